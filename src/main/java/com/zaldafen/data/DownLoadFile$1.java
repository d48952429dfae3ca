package com.zaldafen.data;

import android.annotation.TargetApi;
import android.os.AsyncTask;
import android.os.Build;

final class DownLoadFile$1 implements Runnable {
	private final DownLoadFile$DownloadFilesTask downloadFileTask;

	DownLoadFile$1(DownLoadFile file, DownLoadFile$DownloadFilesTask task)
	{
		downloadFileTask = task;
	}
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public final void run()
	{
		// From Honeycomb on, execute() runs tasks one at a time; the thread pool lets several
		// pollers run together.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
			downloadFileTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		} else {
			downloadFileTask.execute();
		}
		// The listener is told about the start only after the poller has been started.
		downloadFileTask.yDownloadeFileCallback.downloadFileBeginDownload(downloadFileTask.yId, downloadFileTask.yFileName);
	}
}
