/*
 * Tracks each screenshot thumbnail's image load. It shows a placeholder when the load starts; when
 * the load completes, it posts a task that sets the view's width to match the bitmap's aspect
 * ratio at a fixed height and then shows the bitmap.
 */
package com.calnera.netmarket.detail;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.calnera.netmarketsdk.R;
import com.zenrivo.HandlerHolder;
import com.nostra13.universalimageloader.core.assist.FailReason;
import com.nostra13.universalimageloader.core.assist.ImageLoadingListener;

final class DetailScreenshotLoadingListener implements ImageLoadingListener {
	private final ImageView imageView;
	/**
	 * Despite its name, this holds the third constructor argument, which DetailFragmentAct passes
	 * as the snapshot row height; it is used as the target height in ScreenshotResizer.
	 */
	private final int position;
	DetailScreenshotLoadingListener(DetailFragmentAct act, ImageView shotIV, int i) {
		this.imageView = shotIV;
		this.position = i;
	}

	@Override
	public final void onLoadingStarted(final String imageUri, final View view) {
		this.imageView.setImageResource(R.drawable.snapshot_placeholder);
	}

	/**
	 * Failure and cancellation do nothing, so the placeholder stays and the view keeps the width
	 * it was created with.
	 */
	@Override
	public final void onLoadingFailed(final String imageUri, final View view,
									  final FailReason failReason) {
	}

	@Override
	public final void onLoadingComplete(final String imageUri, final View view, Bitmap loadedImage) {
		HandlerHolder.getMainHandler().post(new ScreenshotResizer(this, this.position, loadedImage, this.imageView));
	}

	@Override
	public final void onLoadingCancelled(final String imageUri, final View view) {
	}

	static final class ScreenshotResizer implements Runnable {
		private final int targetHeight;
		private final Bitmap bitmap;
		private final ImageView imageView;
		ScreenshotResizer(DetailScreenshotLoadingListener listener, int height, Bitmap loadedImage, ImageView imageView) {
			this.targetHeight = height;
			this.bitmap = loadedImage;
			this.imageView = imageView;
		}

		@Override
		public final void run() {
			// Example: a 300 px target height with a 500×800 bitmap gives 300 × 500 / 800 = 187.5,
			// which the int cast truncates to 187. The height set at creation is left unchanged.
			int width = (int) ((float) targetHeight * this.bitmap.getWidth() / this.bitmap.getHeight());// 宽度
			LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
			layoutParams.width = width;
			imageView.setLayoutParams(layoutParams);
			imageView.setImageBitmap(bitmap);
		}
	}
}
