package com.calnera.netmarket.detail;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * Resizes one screenshot view once its bitmap arrives.
 */
final class DetailFragmentAct$10$1 implements Runnable {
	private final int targetHeight;
	private final Bitmap bitmap;
	private final ImageView imageView;
	DetailFragmentAct$10$1(DetailFragmentAct$10 listener, int height, Bitmap loadedImage, ImageView imageView) {
		this.targetHeight = height;
		this.bitmap = loadedImage;
		this.imageView = imageView;
	}

	@Override
	public final void run() {
		// Keeps the aspect ratio at the fixed height. For example, a height of 300 with a 480x800
		// bitmap gives a width of 180.
		int width = (int) ((float) targetHeight * this.bitmap.getWidth() / this.bitmap.getHeight());// 宽度
		LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) imageView.getLayoutParams();
		layoutParams.width = width;
		imageView.setLayoutParams(layoutParams);
		imageView.setImageBitmap(bitmap);
	}
}
