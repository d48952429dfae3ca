package com.calnera.netmarket.detail;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.calnera.netmarketsdk.R;
import com.zenrivo.HandlerHolder;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

/**
 * Listener for one screenshot. It shows a placeholder while loading and keeps it if loading fails
 * or is cancelled.
 */
final class DetailFragmentAct$10 implements ImageLoadingListener {
	private final ImageView imageView;
	/**
	 * Holds the third constructor argument, which showAppDetail passes as the screenshot height.
	 */
	private final int position;
	DetailFragmentAct$10(DetailFragmentAct act, ImageView shotIV, int i) {
		this.imageView = shotIV;
		this.position = i;
	}

	@Override
	public final void onLoadingStarted(final String imageUri, final View view) {
		this.imageView.setImageResource(R.drawable.snapshot_placeholder);
	}

	@Override
	public final void onLoadingFailed(final String imageUri, final View view,
									  final FailReason failReason) {
	}

	@Override
	public final void onLoadingComplete(final String imageUri, final View view, Bitmap loadedImage) {
		// The resize is posted to the main handler, so the view is changed on the UI thread.
		HandlerHolder.getMainHandler().post(new DetailFragmentAct$10$1(this, this.position, loadedImage, this.imageView));
	}

	@Override
	public final void onLoadingCancelled(final String imageUri, final View view) {
	}
}
