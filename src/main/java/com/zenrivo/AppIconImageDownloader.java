package com.zenrivo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.core.download.ImageDownloader.Scheme;
import com.zaldafen.network.NetworkStatus;
import com.zaldafen.utility.PreferenceUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class AppIconImageDownloader extends BaseImageDownloader {
	/** Icon sources UIL's Scheme lacks: an installed app (app://pkg) and an APK file (apk://path). */
	private static final String APP = "app://";
	private static final String APK = "apk://";

	/**
	 * Constructor.
	 * 
	 * @param context
	 *            Context used to load images
	 */
	public AppIconImageDownloader(final Context context) {
		super(context);
	}

	private InputStream loadApkIcon(final String imageUri) {
		InputStream imageStream = null;
		try {
			final String pkg = imageUri.substring(APK.length());
			final PackageManager pm = context.getPackageManager();
			final PackageInfo pkgInfo = pm.getPackageArchiveInfo(pkg,
					PackageManager.GET_ACTIVITIES);
			// Points both source directories at the archive so that loadIcon reads resources from
			// the uninstalled file.
			pkgInfo.applicationInfo.sourceDir = pkg;
			pkgInfo.applicationInfo.publicSourceDir = pkg;
			// Icons that are not a BitmapDrawable throw ClassCastException here, which the catch
			// turns into a null result.
			final Bitmap bitmap = ((BitmapDrawable) pkgInfo.applicationInfo
					.loadIcon(pm)).getBitmap();

			final ByteArrayOutputStream baos = new ByteArrayOutputStream();
			// PNG is lossless, so the quality argument of 0 has no effect.
			bitmap.compress(Bitmap.CompressFormat.PNG, 0, baos);
			imageStream = new ByteArrayInputStream(baos.toByteArray());

		} catch (final Exception e) {

		}
		return imageStream;
	}

	private InputStream loadAppIcon(final String imageUri) {
		InputStream imageStream = null;
		try {
			final String pkg = imageUri.substring(APP.length());
			// Throws NameNotFoundException if the package is not installed, and the method then
			// returns null.
			final Context packageContext = context.createPackageContext(pkg,
					Context.CONTEXT_IGNORE_SECURITY
							| Context.CONTEXT_INCLUDE_CODE);
			final Bitmap bitmap = ((BitmapDrawable) packageContext
					.getResources().getDrawable(
							packageContext.getApplicationInfo().icon))
					.getBitmap();

			final ByteArrayOutputStream baos = new ByteArrayOutputStream();
			bitmap.compress(Bitmap.CompressFormat.PNG, 0, baos);
			imageStream = new ByteArrayInputStream(baos.toByteArray());
		} catch (final Exception e) {

		}
		return imageStream;
	}

	@Override
	public final InputStream getStream(final String imageUri, final Object extra)
			throws IOException {
		InputStream imageStream;
		// Prefix checks come first because Scheme.ofUri does not know these prefixes.
		if (imageUri.startsWith(APP)) {
			imageStream = loadAppIcon(imageUri);
		} else if (imageUri.startsWith(APK)) {
			imageStream = loadApkIcon(imageUri);
		} else switch (Scheme.ofUri(imageUri)) {
		case HTTP:
		case HTTPS:
			// When the display-image preference is true and networkType() is not 0, the request
			// fails with an IOException instead of downloading.
			if (PreferenceUtil.get().isDisplayImg()) {
				if (NetworkStatus
						.getNetworkStatusInstance(context).networkType() != 0) {
					throw new IOException("Setting Display Image = false");
				}
			}
			imageStream = getStreamFromNetwork(imageUri, extra);
			break;
		default:
			imageStream = super.getStream(imageUri, extra);
			break;
		}
		return imageStream;
	}

}
