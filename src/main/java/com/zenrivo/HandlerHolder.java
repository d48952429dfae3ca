package com.zenrivo;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

// Provides threading primitives. Can be used to create background task. Some functions be called by any thread, some are only for main thread.
public final class HandlerHolder
{
	private static Handler mainHandler    = null;
	private static Handler threadHandler  = null;
	private static HandlerThread handlerThread = null;
	private static Looper looper        = null;

	public static final Handler getMainHandler()
	{
		if (mainHandler != null)
			return mainHandler;

		mainHandler = new Handler(); // Bound to the calling thread's looper
		return mainHandler;
	}

	public static final synchronized Handler getThreadHandler()
	{
		if (threadHandler != null)
			return threadHandler;

		handlerThread = new HandlerThread("yiGlobalThreadHandler");
		handlerThread.start();
		looper = handlerThread.getLooper();
		threadHandler = new Handler(looper);

		return threadHandler;
	}

	@Override
	protected final void finalize()
	{
		try
		{
			looper.quit();
		}
		catch (Throwable t)
		{
		}
	}
}
