package com.zaldafen.network;

import android.content.Context;
import android.content.SharedPreferences;

import com.calnera.netmarket.ZaldaFenApplication;
import com.zaldafen.data.ContactServer;
import com.zaldafen.utility.FileUtil;

import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.client.methods.HttpUriRequest;

public class HttpRequest$HttpHeaderSetter {
	public ContactServer contactServer = null;

	public HttpRequest$HttpHeaderSetter(ContactServer server) {
	}

	public void setHttpHeader(String url, HttpUriRequest header) {
		SharedPreferences prefs = ZaldaFenApplication.yMarketApplication.getSharedPreferences("cache",
				Context.MODE_PRIVATE);

		String fileNameKey = FileUtil.getCacheFileName(url);
		String lastModified = prefs.getString(fileNameKey, "");
		if (lastModified != null && lastModified.length() != 0){
			if(FileUtil.fileExist(fileNameKey)){
				header.setHeader("Last-Modified", lastModified);
			}
		}
	}
	public synchronized void setHttpHeader(URL url, HttpURLConnection headerConnection) {
		SharedPreferences prefs = ZaldaFenApplication.yMarketApplication.getSharedPreferences(
				"cache", Context.MODE_PRIVATE);

		String fileNameKey = FileUtil.getCacheFileName(url);
		String lastModified = prefs.getString(fileNameKey, "");

		if (lastModified != null && lastModified.length() != 0){
			if(FileUtil.fileExist(fileNameKey)){
				headerConnection.setRequestProperty(
					"Last-Modified", lastModified);
			}
		}
	}
}
