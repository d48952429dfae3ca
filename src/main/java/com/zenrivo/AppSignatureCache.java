/*
 * Caches an MD5 digest of each installed app's package file in a private SharedPreferences file,
 * keyed by package name, and computes it only when no value is stored. One lazily created instance
 * keeps the Context from the first getInstance call. Every public method opens the preferences
 * file on first use. getAppId reads and falls back to computeApkMd5; refreshAppId always
 * recomputes; removeAppId drops an entry. needsScan and markScanned keep a "scaned" flag in the
 * same file.
 */
package com.zenrivo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.security.MessageDigest;

/**
 * App安装包的MD5指纹缓存管理
 */
@SuppressLint("NewApi")
public final class AppSignatureCache
{
	/**
	 * 自身
	 */
	private static AppSignatureCache instance = null;

	/**
	 * SharedPreferences popular local storage
	 */
	private SharedPreferences prefs = null;

	/**
	 * 当前所在的上下文环境
	 */
	private Context context;

	private AppSignatureCache(Context context)
	{
		this.context = context;
	}

	/**
	 * Later calls ignore their argument and return the instance built with the first context.
	 */
	public static AppSignatureCache getInstance(Context context)
	{
		if (instance == null)
		{
			instance = new AppSignatureCache(context);
		}
		return instance;
	}

	/**
	 * 计算应用安装包的MD5
	 *
	 * @param packageName 包名
	 *
	 * @return MD5
	 */
	private String computeApkMd5(String packageName)
	{
		String computeResult = null;
		try
		{
			// sourceDir is the path of the installed package file; an unknown package makes
			// getApplicationInfo throw, which the catch below turns into null.
			File packageFile = new File(context.getPackageManager().getApplicationInfo(packageName, 0).sourceDir);
			final InputStream fis = new FileInputStream(packageFile);
			MessageDigest md = MessageDigest.getInstance("MD5");
			byte[] buffer = new byte[8192];
			int length;
			// The file is hashed in 8 KB chunks, so a large package is never held in memory; read
			// returns -1 at end of file, which ends the loop.
			while ((length = fis.read(buffer)) > 0)
			{
				md.update(buffer, 0, length);
			}
			byte[] md5Bytes = md.digest();
			computeResult = Md5Utils.toHexString(md5Bytes);
			fis.close();
		}
		catch (Exception e)
		{
			// Any failure, whether a missing package, an I/O error or a missing digest algorithm,
			// gives null.
			computeResult = null;
		}
		return computeResult;
	}

	/**
	 * 根据包名获取一个应用程序MD5指纹
	 *
	 * @param packageName 包名
	 *
	 * @return MD5
	 */
	public final String getAppId(String packageName)
	{
		if (prefs == null)
		{
			prefs = context.getSharedPreferences("yiAppsID", Context.MODE_PRIVATE);
		}
		String appId = prefs.getString(packageName, null);
		if (appId == null)
		{
			// A null digest is still written; in SharedPreferences, putString with null works as
			// remove, so the next lookup computes it again.
			appId = computeApkMd5(packageName);

			if (prefs == null)
			{
				prefs = context.getSharedPreferences("yiAppsID", Context.MODE_PRIVATE);
			}
			SharedPreferences.Editor editor = prefs.edit();
			editor.putString(packageName, appId);
			// apply updates the in-memory values at once and writes the file in the background, so
			// a following getString already sees the new value.
			editor.apply();
		}
		return appId;
	}

	/**
	 * 重新计算并缓存指定App的MD5指纹
	 *
	 * @param packageName 包名
	 */
	public final void refreshAppId(String packageName)
	{
		if (prefs == null)
		{
			prefs = context.getSharedPreferences("yiAppsID", Context.MODE_PRIVATE);
		}
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(packageName, computeApkMd5(packageName));
		editor.apply();
	}

	/**
	 * 删除缓存App的指纹信息
	 *
	 * @param packageName 包名
	 */
	public final void removeAppId(String packageName)
	{
		if (prefs == null)
		{
			prefs = context.getSharedPreferences("yiAppsID", Context.MODE_PRIVATE);
		}
		SharedPreferences.Editor editor = prefs.edit();
		editor.remove(packageName);
		editor.apply();
	}

	/**
	 * 应用程序缓存扫描状态查询
	 *
	 * @return true表示尚未扫描
	 */
	public final boolean needsScan()
	{
		if (prefs == null)
		{
			prefs = context.getSharedPreferences("yiAppsID", Context.MODE_PRIVATE);
		}
		// Any stored value counts as scanned; in this class only markScanned writes the key.
		return prefs.getString("scaned", null) == null;
	}

	/**
	 * 标注已扫描
	 */
	public final void markScanned()
	{
		if (prefs == null)
		{
			prefs = context.getSharedPreferences("yiAppsID", Context.MODE_PRIVATE);
		}
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("scaned", "1");
		editor.apply();
	}
}
