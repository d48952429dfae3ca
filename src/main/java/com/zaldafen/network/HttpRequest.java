/*
 * Fetches a URL with GET, or with POST when body bytes are given, and keeps the reply body in
 * memory, in a file, or both. request tries HttpURLConnection first and, on any result other than
 * 200 or 206, repeats the call with the Apache HttpClient. When yUseProxy is set, both paths
 * choose an HTTP proxy from NetworkStatus. Both send a Range header when yResuming is non-zero and
 * pass the body to readStream. The optional header setter and getter keep each URL's Last-Modified
 * value in the "cache" SharedPreferences, so an unchanged reply can be served from the saved file.
 */
package com.zaldafen.network;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.calnera.netmarket.ZaldaFenApplication;
import com.zaldafen.analytic.ZaldaFenAnalytic;
import com.zaldafen.data.ContactServer;
import com.zaldafen.utility.FileUtil;
import com.zaldafen.utility.HardwareParameter;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.HttpsURLConnection;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;

public class HttpRequest {
	/**
	 * Timeouts are in milliseconds (30 * 1000 = 30 seconds) and are used by both the
	 * HttpURLConnection path and the HttpClient path.
	 */
	public int yConnectTimout = 30 * 1000;
	public int yReadTimeOut = 30 * 1000;
	public boolean yUseProxy = true;
	public boolean yCachedInmem = true;
	/**
	 * Byte offset to resume from. A non-zero value sends a Range header and makes readStream
	 * append to the result file, and a 200 reply resets it to 0.
	 */
	public long yResuming = 0;

	/**
	 * Cleared by cancel and never set back, so once cancelled, every later readStream on this
	 * object stops before reading further.
	 */
	private boolean running = true;
	public String yRequestResultFilePath = null;
	public HttpHeaderSetter yHttpHeaderSetter = null;
	public HttpResponseHeaderGetter yHttpResponseHeaderGetter = null;

	/**
	 * Holds the body of the last completed readStream when yCachedInmem is set; it is left
	 * unchanged when a read fails.
	 */
	private byte[] cachedBytes = null;

	public HttpRequest(){ }
	public HttpRequest(String postResultFilePath) {
		yRequestResultFilePath = postResultFilePath;
	}
	public HttpRequest(boolean cacheInMem, String resutSavedFilePath){
		yCachedInmem = cacheInMem;
		yRequestResultFilePath = resutSavedFilePath;
	}

	/**
	 * Copies the stream in 4 KB chunks to memory, to yRequestResultFilePath, or to both. The file
	 * is opened in append mode only when yResuming is non-zero, so a fresh download overwrites it.
	 * A cancel ends the loop early, and the partial data is still kept.
	 */
	private void readStream(InputStream inputStream) throws IOException {
		byte[] buffer = new byte[1024 * 4];
		ByteArrayOutputStream outStream = null;
		if (yCachedInmem) {
			outStream = new ByteArrayOutputStream(8192);
		}
		BufferedOutputStream outputStream = null;
		if (yRequestResultFilePath != null && yRequestResultFilePath.length() != 0) {
			outputStream = new BufferedOutputStream(new FileOutputStream(
					yRequestResultFilePath, (yResuming != 0)));
		}
		int readed = 0;
		try {
			while (running && (readed = inputStream.read(buffer)) > 0) {
				if (outStream != null) {
					outStream.write(buffer, 0, readed);
				}
				if (outputStream != null) {
					outputStream.write(buffer, 0, readed);
				}
			}
		} catch (IOException e) {
			// Closing flushes the partial data to the file and releases the handle before the
			// error is rethrown; cachedBytes keeps its old value.
			if (outputStream != null) {
				outputStream.close();
			}
			throw e;
		}

		if (outStream != null) {
			outStream.flush();
			cachedBytes = outStream.toByteArray();
			outStream.close();
		}
		if (outputStream != null) {
			outputStream.flush();
			outputStream.close();
		}
	}

	public byte[] bufferedCached() {
		return cachedBytes;
	}

	public void cancel() {
		running = false;
	}
	
	/**
	 * A 206 counts as success along with 200. Any other result, including the local error codes,
	 * triggers the second attempt, whose result is returned as is.
	 */
	public int request(String url, byte[] initialData) {
		int rCode = request1(url, initialData);
		if (rCode != 200 && rCode != 206) {
			// Example: a resume starts at 1000 bytes, and request1 appends 500 more before
			// failing. The offset is re-read from the file as 1500, so request2 asks for
			// bytes=1500- instead of writing the same bytes twice.
			if (yResuming != 0 && yRequestResultFilePath != null) {
				yResuming = new File(yRequestResultFilePath).length();
			}
			rCode = request2(url, initialData);
		}
		
		return rCode;
	}

	public int request1(String url, byte[] initialData) {
		HttpURLConnection urlConnection = null;
		int responseCode = HttpRequestErrorCode.ERR_UNKONWN;
		try {
			URL urlPath = new URL(url);
			String host = urlPath.getHost();
			Proxy aProxy = null;
			if (yUseProxy) {
				// proxyType 1 and 2 share one HTTP proxy and 3 uses another; any other value, or
				// no NetworkStatus, connects directly.
				NetworkStatus networkStatus = NetworkStatus.getNetworkStatusInstance(null);
				if (networkStatus != null) {
					switch (networkStatus.proxyType()) {
					case 1:
					case 2:
						aProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(
								"10.0.0.172", 80));
						break;
					case 3:
						aProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(
								"10.0.0.200", 80));
						break;
					default:
						break;
					}
				}
			}
			if (aProxy == null) {
				urlConnection = (HttpURLConnection) urlPath.openConnection();
			} else {
				urlConnection = (HttpURLConnection) urlPath
						.openConnection(aProxy);
			}
			urlConnection.setReadTimeout(yReadTimeOut);
			urlConnection.setConnectTimeout(yConnectTimout);

			urlConnection.setDoInput(true);
			// Asks the server to close the connection after this reply instead of keeping it open
			// for reuse.
			urlConnection.setRequestProperty("Connection", "close");

			if (urlPath.getProtocol()
					.equalsIgnoreCase("https")) {
				((HttpsURLConnection) urlConnection).setSSLSocketFactory(HttpsURLConnection.getDefaultSSLSocketFactory());
			}

			if (yHttpHeaderSetter != null) {
				yHttpHeaderSetter.setHttpHeader(urlPath, urlConnection);
			}
			// A null body means GET; otherwise the bytes are written out as a POST body.
			if (initialData == null) {
				urlConnection.setRequestMethod("GET");
			} else {
				urlConnection.setRequestMethod("POST");
				urlConnection.setDoOutput(true);
				OutputStream oStream = urlConnection.getOutputStream();
				oStream.write(initialData);
				oStream.flush();
				oStream.close();
			}
			
			if (yResuming != 0) {
				urlConnection.setRequestProperty("Range", "bytes=" + yResuming
						+ "-");
			}
			urlConnection.connect();
			responseCode = urlConnection.getResponseCode();
			// While resuming, only 200 and 206 are accepted; any other status becomes ERR_RSUMFL,
			// so request falls back to request2.
			if (yResuming != 0 && responseCode != 206 && responseCode != 200) {
				responseCode = HttpRequestErrorCode.ERR_RSUMFL;
			} else if (responseCode < 300) {
				// A 200 carries the whole body, so the offset is dropped and readStream rewrites
				// the file from the start. For example, a resume at 1000 that gets 200 leaves a
				// file holding only the new body.
				if (responseCode == 200) {
					yResuming = 0;
				}
				boolean needGet = true;
				if (yHttpResponseHeaderGetter != null) {
					String saveFile = yRequestResultFilePath;
					needGet = yHttpResponseHeaderGetter
							.needGetBodydata(urlPath, urlConnection);
					// Unchanged on the server: reload the cached file instead of the body
					if (!needGet && yRequestResultFilePath != null && yRequestResultFilePath.length() != 0) {
						FileInputStream tempFin = new FileInputStream(yRequestResultFilePath);
						// The path is cleared before reading so readStream does not open the same
						// file for writing while reading it. It stays null afterwards, so later
						// calls on this object keep results only in memory.
						yRequestResultFilePath = null;
						readStream(tempFin);
						tempFin.close();

						return responseCode;
					}
				}
				InputStream inputStream = urlConnection.getInputStream();
				readStream(inputStream);
				inputStream.close();
			} else {
				// Statuses of 300 and above read no body. They are logged as an analytics event
				// with the network type, HardwareParameter.imei(), the URL and the status, then
				// returned as is.
				ZaldaFenAnalytic.sendEvent("Other", "httpLog", "netType = "
						+ NetworkStatus.getNetworkStatusInstance(ZaldaFenApplication.yMarketApplication).networkTypeName() + "\r"
						+ "imei" + HardwareParameter.imei() + "\r"
						+ url + "\r"
						+ "errCode" + responseCode, Long.valueOf(0));
			}
		} catch (Exception e) {
			// Any exception, including a failed connect, a timeout or a failed read, is logged the
			// same way and reported as ERR_UNKONWN.
			ZaldaFenAnalytic.sendEvent("Other", "httpLog", "netType = "
					+ NetworkStatus.getNetworkStatusInstance(ZaldaFenApplication.yMarketApplication).networkTypeName() + "\r"
					+ "imei" + HardwareParameter.imei() + "\r"
					+ url + "\r"
					+ e, Long.valueOf(0));
			responseCode = HttpRequestErrorCode.ERR_UNKONWN;
		} finally {
			if (urlConnection != null) {
				// Disconnect runs on every path, including the early return for a cached file.
				urlConnection.disconnect();
			}
		}
		return responseCode;
	}

	/**
	 * The second attempt goes through the Apache HttpClient. It uses the same GET or POST choice,
	 * proxy choice, Range handling and caching as request1, and adds gzip decoding.
	 */
	@SuppressWarnings("deprecation")
	public int request2(String url, byte[] initialData) {
		HttpUriRequest httpUriRequest = null;
		if (initialData == null) {
			httpUriRequest = new HttpGet(url);
		} else {
			StringEntity stringEntity = null;
			try {
				// The body bytes are decoded with the platform default charset and sent as a UTF-8
				// string entity. If the entity cannot be built, ERR_STRINGENTIRY is returned
				// before any connection is made.
				stringEntity = new StringEntity(new String(initialData),
						"UTF-8");
			} catch (Exception e) {
				return HttpRequestErrorCode.ERR_STRINGENTIRY;
			}
			HttpPost httpPost = new HttpPost(url);
			httpUriRequest = httpPost;
			httpPost.setEntity(stringEntity);
		}

		if (yHttpHeaderSetter != null) {
			yHttpHeaderSetter.setHttpHeader(url, httpUriRequest);
		}

		// Gzip is requested here and undone below only when the reply's Content-Encoding says
		// gzip.
		httpUriRequest.setHeader("Accept-Encoding", "gzip");

		if (yResuming != 0) {
			httpUriRequest.setHeader("Range", "bytes=" + yResuming + "-");
		}

		HttpResponse httpResponse;
		HttpClient httpClient = new DefaultHttpClient();
		int responseCode = HttpRequestErrorCode.ERR_UNKONWN;

		httpClient.getParams().setParameter("http.connection.timeout", yConnectTimout);
		httpClient.getParams().setParameter("http.socket.timeout", yReadTimeOut);
		HttpHost _proxy = null;

		if (yUseProxy) {
			NetworkStatus networkStatus = NetworkStatus.getNetworkStatusInstance(null);
			if (networkStatus != null) {
				switch (networkStatus.proxyType()) {
				case 1:
				case 2:
					_proxy = new HttpHost("10.0.0.172", 80, "http");
					break;
				case 3:
					_proxy = new HttpHost("10.0.0.200", 80, "http");
					break;
				default:
					break;
				}
			}
		}

		if (_proxy != null) {
			httpClient.getParams().setParameter("http.route.default-proxy",
					_proxy);
		}

		try {
			httpResponse = httpClient.execute(httpUriRequest);
			responseCode = httpResponse.getStatusLine().getStatusCode();
			if (yResuming != 0 && responseCode != 206 && responseCode != 200) {
				responseCode = HttpRequestErrorCode.ERR_RSUMFL;
			} else {
				if (responseCode < 300) {
					if (responseCode == 200) {
						yResuming = 0;
					}
					InputStream inputStream = null;
					boolean needGet = true;
					if (yHttpResponseHeaderGetter != null) {
						String saveFile = yRequestResultFilePath;
						Header lastModified = httpResponse.getFirstHeader("Last-Modified");
						// The Last-Modified value, or null when the header is absent, decides
						// whether the body is needed; null always means it is.
						needGet = yHttpResponseHeaderGetter.needGetBodydata(
								new URL(url), lastModified != null ? lastModified.getValue() : null);

						// Unchanged on the server: reload the cached file instead of the body
						if (!needGet && yRequestResultFilePath != null && yRequestResultFilePath.length() != 0) {
							FileInputStream fileInputStream = new FileInputStream(yRequestResultFilePath);
							yRequestResultFilePath = null;
							readStream(fileInputStream);
							fileInputStream.close();

							// The cached-file path reports 200 whatever the actual status was, so
							// a 204 reply is also returned as 200.
							return 200;
						}
					}

					inputStream = httpResponse.getEntity().getContent();
					
					Header contentEncoding = httpResponse.getFirstHeader("Content-Encoding");
					// Wrapping the stream in GZIPInputStream makes readStream store the
					// decompressed bytes.
					if (contentEncoding != null && 
							contentEncoding.getValue().equalsIgnoreCase("gzip")){ 
						inputStream = new GZIPInputStream(new BufferedInputStream(inputStream));
					}

					readStream(inputStream);

					inputStream.close();
					// Every successful response that is not a failed resume is reported as 200
					responseCode = 200;
				}
			}

		} catch (Exception e) {
			// Exceptions from execute or from reading are logged with the same fields as in
			// request1 and reported as ERR_CLTEXCUTE.
			ZaldaFenAnalytic.sendEvent("Other", "httpLog", "netType = "
					+ NetworkStatus.getNetworkStatusInstance(ZaldaFenApplication.yMarketApplication).networkTypeName() + "\r"
					+ "imei" + HardwareParameter.imei() + "\r"
					+ url + "\r"
					+ e, Long.valueOf(0));
			responseCode = HttpRequestErrorCode.ERR_CLTEXCUTE;
		} finally {
			// Shutting down the connection manager frees the client's connections on every path,
			// including the early return.
			httpClient.getConnectionManager().shutdown();
		}

		return responseCode;
	}

	public static class HttpHeaderSetter {
		public ContactServer contactServer = null;

		public HttpHeaderSetter(ContactServer server) {
		}

		/**
		 * Sends the stored value only when one exists for this URL's cache file name and that file
		 * exists; the preferences default of "" counts as absent.
		 */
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

	public static class HttpResponseHeaderGetter {
		public ContactServer contactServer;
	
		public HttpResponseHeaderGetter(ContactServer server) {
		}

		/**
		 * Returns true when the reply has no Last-Modified, when it differs from the stored value,
		 * or when the cache file is missing; in the last two cases the new value is saved first.
		 * For example, equal values with the file present give false, and the caller then reloads
		 * the file.
		 */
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

		/**
		 * Applies the same rule as the HttpURLConnection variant, but takes the header value
		 * directly from request2.
		 */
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
}
