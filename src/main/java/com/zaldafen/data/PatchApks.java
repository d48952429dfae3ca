/*
 * Runs patch jobs on a dedicated background thread and reports each outcome to registered
 * listeners on the main thread. The constructor starts a HandlerThread and binds patchHandler to
 * its Looper. startPatch posts a job that calls PatchUtils.patch and then posts success or failure
 * callbacks through HandlerHolder's main handler. Because every job goes through one looper, jobs
 * run one at a time in the order they were posted. After release quits the looper, later jobs are
 * not run.
 */
package com.zaldafen.data;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import com.zenrivo.HandlerHolder;
import com.zenrivo.PatchListener;
import com.zaldafen.utility.PatchUtils;

import java.util.ArrayList;

public class PatchApks{
	/**
	 * Error code passed to patchFailed when PatchUtils.patch throws instead of returning a result.
	 */
	public static int KPATCHAPKS_PATCHING_ERR = 4113;
	/**
	 * Read inside the callbacks that run on the main thread, so register and unregister listeners
	 * from that thread.
	 */
	ArrayList<PatchListener> listeners = new ArrayList<PatchListener>();
	
	private HandlerThread patchThread = new HandlerThread("zaldaFenPatchApk");
	private Looper patchLooper;
	private Handler patchHandler;
	public PatchApks(){
		patchThread.start();
		patchLooper = patchThread.getLooper();
		patchHandler = new Handler(patchLooper);
	}

	public void dequeListener(PatchListener listener){
		listeners.remove(listener);
	}
	
	public void enqueListener(PatchListener listener){
		listeners.add(listener);
	}
	@Override
	protected final void finalize() throws Throwable {
		release();
	}
	
	public void release(){
		// Looper.quit drops any queued jobs that have not started and ends the background thread's
		// loop.
		patchLooper.quit();
	}
	
	public void startPatch(final String oldApkPath, final String patchFilePath,
			final String newApkPath, final String targetPath) {
		patchHandler.post(new Runnable(){
			@Override
			public final void run() {
				try{
					// PatchUtils.patch takes (old, new, patch), while startPatch takes (old,
					// patch, new), so the last two arguments are swapped here on purpose.
					int result = PatchUtils.patch(oldApkPath, newApkPath, 
							patchFilePath);
					// Zero means success; any other value is forwarded unchanged as the error code
					// in patchFailed.
					if(result == 0){
						HandlerHolder.getMainHandler().post(new Runnable(){
							@Override
							public final void run() {
								for (PatchListener listener : listeners) {
									listener.patchSucceed(newApkPath, targetPath);
								}
							}});
						
					}else{
						final int error = result;
						HandlerHolder.getMainHandler().post(new Runnable(){
							@Override
							public final void run() {
								for (PatchListener listener : listeners) {
									listener.patchFailed(newApkPath, targetPath, error);
								}
							}});
					}
				}catch(Exception ex){
					HandlerHolder.getMainHandler().post(new Runnable(){
						@Override
						public final void run() {
							for (PatchListener listener : listeners) {
								listener.patchFailed(newApkPath, targetPath, KPATCHAPKS_PATCHING_ERR);
							}
						}});
				}
				
			}
		});
	}
}
