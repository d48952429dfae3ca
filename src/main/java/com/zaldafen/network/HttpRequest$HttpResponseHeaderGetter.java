package com.zaldafen.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.calnera.netmarket.ZaldaFenApplication;
import com.zaldafen.data.ContactServer;
import com.zaldafen.utility.FileUtil;

import java.net.HttpURLConnection;
import java.net.URL;

public class HttpRequest$HttpResponseHeaderGetter {
	public ContactServer contactServer;
	
	public HttpRequest$HttpResponseHeaderGetter(ContactServer server) {
	}

	public synchronized boolean needGetBodydata(URL url, HttpURLConnection headerConnection) {
		String lastModified = headerConnection.getHeaderField("Last-Modified");
		if (lastModified == null || lastModified.length() == 0) {
			return true;
		}

		boolean needRefresh = false;
		SharedPreferences prefs = ZaldaFenApplication.yMarketApplication.getSharedPreferences(
				"cache", Context.MODE_PRIVATE);
		String fileNameKey = FileUtil.getCacheFileName(url);
		String oldLastModified = prefs.getString(fileNameKey, "");
		if (lastModified.compareTo(oldLastModified) != 0 ||
				!FileUtil.fileExist(fileNameKey)) {
			Editor editor = prefs.edit();
			editor.putString(fileNameKey, lastModified);
			editor.apply();
			
			needRefresh = true;
		}
		
		return needRefresh;
	}

	public boolean needGetBodydata(URL url, String lastModified) {
		if (lastModified == null || lastModified.length() == 0) {
			return true;
		}

		boolean needRefresh = false;
		SharedPreferences prefs = ZaldaFenApplication.yMarketApplication.getSharedPreferences(
				"cache", Context.MODE_PRIVATE);
		String fileNameKey = FileUtil.getCacheFileName(url);
		String oldLastModified = prefs.getString(fileNameKey, "");
		if (lastModified.compareTo(oldLastModified) != 0 ||
				!FileUtil.fileExist(fileNameKey)) {
			Editor editor = prefs.edit();
			editor.putString(fileNameKey, lastModified);
			editor.apply();
			
			needRefresh = true;
		}
		
		return needRefresh;
	}
}
