package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.impl.TotalSizeLimitedDiscCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.io.File;

/**
 * Stand-in for xUtils' BitmapUtils (not served by any registry), with only the members the app
 * calls. Loading is handed to Universal Image Loader's shared ImageLoader, which it initialises,
 * if nobody has yet, with a disk cache of the given size in the given folder.
 */
public class BitmapUtils {
	private DisplayImageOptions options;

	public BitmapUtils(Context context, String diskCachePath, int diskCacheSize) {
		ImageLoader loader = ImageLoader.getInstance();
		if (!loader.isInited()) {
			loader.init(new ImageLoaderConfiguration.Builder(context.getApplicationContext())
					.discCache(new TotalSizeLimitedDiscCache(new File(diskCachePath), diskCacheSize))
					.build());
		}
		configDefaultBitmapConfig(Bitmap.Config.ARGB_8888);
	}

	public void configDefaultBitmapConfig(Bitmap.Config config) {
		options = new DisplayImageOptions.Builder().cacheInMemory(true).cacheOnDisc(true)
				.bitmapConfig(config).build();
	}

	public void display(ImageView imageView, String uri) {
		ImageLoader.getInstance().displayImage(uri, imageView, options);
	}
}
