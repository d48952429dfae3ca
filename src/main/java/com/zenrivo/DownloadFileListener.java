/*
 * Callbacks for a single file download, each naming the file by id and name: start, progress as a
 * long, success, and failure with a status code.
 */
package com.zenrivo;

public abstract interface DownloadFileListener
{
	public abstract void downloadFileBeginDownload(int fileId, String fileName);
	public abstract void downloadFileFailed(int fileId, String fileName, int statusCode);
	public abstract void downloadFileProgress(int fileId, String fileName, long progress);
	public abstract void downloadFileSucceed(int fileId, String fileName);
}
