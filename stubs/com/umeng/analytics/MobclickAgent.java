package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.Properties;

/**
 * Stand-in for UMeng's analytics agent (the served 6.x SDK lacks the online-config calls). It
 * sends nothing and only logs each call. getConfigParams answers from the properties file named by
 * the system property "umeng.online.config"; unset, unreadable or without the key it answers "".
 */
public class MobclickAgent {
	private static final String TAG = "MobclickAgent";

	public static void setDebugMode(boolean debug) {
		Log.d(TAG, "setDebugMode " + debug);
	}

	public static void updateOnlineConfig(Context context) {
		Log.d(TAG, "updateOnlineConfig");
	}

	public static String getConfigParams(Context context, String key) {
		String path = System.getProperty("umeng.online.config");
		if (path == null) {
			return "";
		}
		Properties properties = new Properties();
		try {
			Reader reader = new InputStreamReader(new FileInputStream(path), "UTF-8");
			try {
				properties.load(reader);
			} finally {
				reader.close();
			}
		} catch (Exception e) {
			Log.w(TAG, "cannot read online config " + path, e);
			return "";
		}
		return properties.getProperty(key, "");
	}

	public static void onPause(Context context) {
		Log.d(TAG, "onPause " + context);
	}

	public static void onResume(Context context) {
		Log.d(TAG, "onResume " + context);
	}

	public static void onPageStart(String page) {
		Log.d(TAG, "onPageStart " + page);
	}

	public static void onPageEnd(String page) {
		Log.d(TAG, "onPageEnd " + page);
	}

	public static void onEvent(Context context, String eventId) {
		Log.d(TAG, "onEvent " + eventId);
	}
}
