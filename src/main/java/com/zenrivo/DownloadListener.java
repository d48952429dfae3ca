package com.zenrivo;

public interface DownloadListener {

	/**
	 * 下载出错时回调
	 * 
	 * @param packageName
	 *            包名
	 * @param errcode
	 *            错误码
	 */
	void downloadErr(String packageName, int errcode);

	/**
	 * Reports the downloaded size so far for the named package.
	 */
	void downloadedSize(String packageName, long size);

	void downloadFinished(String packageName);
}
