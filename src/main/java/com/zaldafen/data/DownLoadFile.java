package com.zaldafen.data;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.Build;

import com.zenrivo.DownloadFileListener;
import com.zenrivo.HandlerHolder;

import java.util.HashMap;

/**
 * Singleton that turns ContactServer callbacks into DownloadFileListener events, with one progress
 * task per request id.
 */
public final class DownLoadFile implements ContactServer.ContactSeverCallback {
	private ContactServer contactServer;
	@SuppressLint("UseSparseArrays")
	private HashMap<Integer, DownLoadFile$DownloadFilesTask> downloadTasks;

	private DownLoadFile() {
		contactServer = new ContactServer(2, null);
		downloadTasks = new HashMap<>();
	}

	private static DownLoadFile instance = null;

	public static DownLoadFile getInstance() {
		if (instance == null) {
			instance = new DownLoadFile();
		}
		return instance;
	}

	public final int download(final String url, final String cacheName, long bytes, final DownloadFileListener callback) {
		//yDebug
		(new StringBuilder())
			.append("download")
			.append(" bytes")
			.append(" = ")
			.append(bytes);


		// This instance is the ContactServer callback; the listener is reached through the task
		// stored under the same id.
		int id = contactServer.requestByUrl(url, cacheName, bytes, this);

		// The progress task is created now but only started once the request begins.
		DownLoadFile$DownloadFilesTask downloadFileTask  = new DownLoadFile$DownloadFilesTask(this, id, url, cacheName, bytes, callback);
		downloadTasks.put(id,  downloadFileTask);
		return id;
	}

	/**
	 * Unknown or finished ids are ignored; otherwise both the request and the progress poller are
	 * stopped.
	 */
	public final void cancelDownload(int id) {
		DownLoadFile$DownloadFilesTask downloadFileTask = downloadTasks.remove(id);
		if (downloadFileTask != null) {
			contactServer.cancelTask(id);
			downloadFileTask.cancel(true);
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public final void beginRequest(int id) {
		final DownLoadFile$DownloadFilesTask downloadFileTask = downloadTasks.get(id);
		if (downloadFileTask != null) {
			new StringBuilder()
			.append("reading ")
			.append(" downloadFileTask.execute")
			.append(" ")
			.append(id); 

			HandlerHolder.getMainHandler().post(new DownLoadFile$1(this, downloadFileTask));
		}
	}

	public final void cleanCache() {

	}

	@Override
	public final void requestFailed(int id, int errCode) {
		// The entry is removed first, so a later success or failure for the same id does nothing.
		DownLoadFile$DownloadFilesTask downloadFileTask = downloadTasks.remove(id);
		if (downloadFileTask != null) {
			// The poller is stopped before the listener hears the result, so no progress follows
			// the failure.
			downloadFileTask.cancel(true);
			downloadFileTask.yDownloadeFileCallback.downloadFileFailed(downloadFileTask.yId, downloadFileTask.yFileName, errCode);
		}
	}

	@Override
	public final void requestSucceed(int id, byte[] ydata) {
		// Same ordering as in requestFailed: remove, stop the poller, then notify.
		DownLoadFile$DownloadFilesTask downloadFileTask = downloadTasks.remove(id);
		if (downloadFileTask != null) {
			downloadFileTask.cancel(true);
			downloadFileTask.yDownloadeFileCallback.downloadFileSucceed(downloadFileTask.yId, downloadFileTask.yFileName);
		}
	}
}
