/*
 * Thread that, while the activity's auto-scroll flag is on, waits 4 seconds and then sends empty
 * message 0 to the activity's handler, repeating until interrupted.
 */
package com.zenrivo;

import com.oblarix.flashlight.activity.MainActivity;

/**
 * 定时向 MainActivity 的 Handler 发送消息
 *
 */
public final class MainActivityPoller extends Thread
{
	private MainActivity activity;

	public MainActivityPoller(MainActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public final void run()
	{
		super.run();
		while (!isInterrupted())
		{
			try
			{
				if (MainActivity.isAutoScrolling(activity))
				{
					Thread.sleep(4000);
					MainActivity.getHandler(activity).sendEmptyMessage(0);
				}
			}
			catch (InterruptedException e)
			{
				// An interrupt during sleep clears the interrupted flag, so it is set again here
				// to end the loop.
				interrupt();
			}
		}
	}
}
