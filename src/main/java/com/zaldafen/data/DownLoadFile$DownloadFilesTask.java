package com.zaldafen.data;

import android.os.AsyncTask;

import com.zenrivo.DownloadFileListener;

import java.io.File;

/**
 * Reports download progress by polling the cache file's length; it transfers nothing itself.
 */
class DownLoadFile$DownloadFilesTask  extends AsyncTask {
		public int yId;
		public DownloadFileListener yDownloadeFileCallback;
		public String yFileName;

		public DownLoadFile$DownloadFilesTask(DownLoadFile downloadFile, int id, String url, String fileName, long bytes, DownloadFileListener callback) {
			super();
			yId = id;
			yDownloadeFileCallback = callback;
			yFileName = fileName;
		}

		// reports the growing file length until the task is cancelled
		private Void monitorFileLength() {
			long currentLength = 0;
			// File.length() is 0 while the file does not exist yet, so progress starts at 0. A
			// null file name makes the File constructor throw.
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
				try {
					// Polls every 600 ms; cancel(true) interrupts the sleep, and the loop then
					// sees isCancelled.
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

			// With no listener, progress values are dropped.
			if (yDownloadeFileCallback != null) {
				yDownloadeFileCallback.downloadFileProgress(yId, yFileName, ((Long[])values)[0]);
			} 
		}
	}
