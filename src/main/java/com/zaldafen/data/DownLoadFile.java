/*
 * Downloads files through a two-thread ContactServer while showing progress by polling the size of
 * the target file. download registers a DownloadFilesTask under the request id. When the server
 * calls beginRequest, the task is started from the main thread and reports the file length every
 * 600 ms. requestSucceed or requestFailed then removes the task, cancels its polling and tells the
 * listener. downloadTasks links ids to tasks, and once a task has been removed, any later
 * callbacks for its id are ignored.
 */
package com.zaldafen.data;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

import com.zenrivo.DownloadFileListener;
import com.zenrivo.HandlerHolder;

import java.io.File;
import java.util.HashMap;

public final class DownLoadFile implements ContactServer.ContactSeverCallback {
	private ContactServer contactServer;
	@SuppressLint("UseSparseArrays")
	private HashMap<Integer, DownloadFilesTask> downloadTasks;

	private DownLoadFile() {
		contactServer = new ContactServer(2, null);
		downloadTasks = new HashMap<>();
	}

	private static DownLoadFile instance = null;

	/**
	 * The instance is created lazily on first use and shared after that.
	 */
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


		// This object is the server callback, and the id it returns ties the server's callbacks to
		// the task registered below.
		int id = contactServer.requestByUrl(url, cacheName, bytes, this);

		DownloadFilesTask downloadFileTask  = new DownloadFilesTask(this, id, url, cacheName, bytes, callback);
		downloadTasks.put(id,  downloadFileTask);
		return id;
	}

	/**
	 * Unknown or finished ids do nothing. A cancelled download gets no listener callback.
	 */
	public final void cancelDownload(int id) {
		DownloadFilesTask downloadFileTask = downloadTasks.remove(id);
		if (downloadFileTask != null) {
			contactServer.cancelTask(id);
			downloadFileTask.cancel(true);
		}
	}

	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public final void beginRequest(int id) {
		final DownloadFilesTask downloadFileTask = downloadTasks.get(id);
		if (downloadFileTask != null) {
			new StringBuilder()
			.append("reading ")
			.append(" downloadFileTask.execute")
			.append(" ")
			.append(id); 

			// AsyncTask must be started from the main thread, so the start is posted to the main
			// handler.
			HandlerHolder.getMainHandler().post(new PollerStarter(this, downloadFileTask));
		}
	}

	public final void cleanCache() {

	}

	@Override
	public final void requestFailed(int id, int errCode) {
		// Removing first means a second callback for the same id finds nothing. cancel(true) ends
		// the polling loop before the listener hears the result.
		DownloadFilesTask downloadFileTask = downloadTasks.remove(id);
		if (downloadFileTask != null) {
			downloadFileTask.cancel(true);
			downloadFileTask.yDownloadeFileCallback.downloadFileFailed(downloadFileTask.yId, downloadFileTask.yFileName, errCode);
		}
	}

	@Override
	public final void requestSucceed(int id, byte[] ydata) {
		DownloadFilesTask downloadFileTask = downloadTasks.remove(id);
		if (downloadFileTask != null) {
			downloadFileTask.cancel(true);
			downloadFileTask.yDownloadeFileCallback.downloadFileSucceed(downloadFileTask.yId, downloadFileTask.yFileName);
		}
	}

	static final class PollerStarter implements Runnable {
		private final DownloadFilesTask downloadFileTask;

		PollerStarter(DownLoadFile file, DownloadFilesTask task)
		{
			downloadFileTask = task;
		}
		@TargetApi(Build.VERSION_CODES.HONEYCOMB)
		public final void run()
		{
			// On Honeycomb and later, the pool executor lets several pollers run in parallel
			// instead of queueing on the default serial executor.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
				downloadFileTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
			} else {
				downloadFileTask.execute();
			}
			downloadFileTask.yDownloadeFileCallback.downloadFileBeginDownload(downloadFileTask.yId, downloadFileTask.yFileName);
		}
	}

	/**
	 * yFileName is the cache name given to download, and it is used as the path whose length is
	 * polled.
	 */
	static class DownloadFilesTask  extends AsyncTask {
		public int yId;
		public DownloadFileListener yDownloadeFileCallback;
		public String yFileName;

		public DownloadFilesTask(DownLoadFile downloadFile, int id, String url, String fileName, long bytes, DownloadFileListener callback) {
			super();
			yId = id;
			yDownloadeFileCallback = callback;
			yFileName = fileName;
		}

		// reports the growing file length until the task is cancelled
		private Void monitorFileLength() {
			// File.length gives 0 while the file does not exist yet, so early progress reports are
			// 0.
			long currentLength = 0;
			while (!this.isCancelled()) {
				File file = new File(yFileName);
				currentLength = file.length();

				(new StringBuilder())
				.append("reading res")
				.append(" iscanceled")
				.append(" = ")
				.append(this.isCancelled());

				//yDebug
				(new StringBuilder())
					.append("reading ")
					.append(" doInBackground")
					.append(" = ")
					.append(currentLength);

				this.publishProgress(new Long[]{currentLength});
				// An interrupt from cancel(true) only cuts the sleep short. The loop then exits on
				// the isCancelled check.
				try {
					Thread.sleep(600);
				} catch (InterruptedException e) {

				}
			}
			return null;
		}

		@Override
		protected Object doInBackground(Object... params) {
			return monitorFileLength();
		}

		@Override
		protected void onProgressUpdate(Object... values) {
			//yDebug
			(new StringBuilder())
				.append("reading")
				.append(" onProgressUpdate")
				.append(" = ")
				.append(yFileName)
				.append(" ")
				.append(((Long[])values)[0]);

			// publishProgress was given a Long[], so values is that array and element 0 is the
			// length just read.
			if (yDownloadeFileCallback != null) {
				yDownloadeFileCallback.downloadFileProgress(yId, yFileName, ((Long[])values)[0]);
			} 
		}
	}
}
