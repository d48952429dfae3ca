/*
 * Single no-argument callback; DownloadApksLoadTask calls it on each registered listener once
 * loading ends.
 */
package com.zenrivo;

public abstract interface RequestListener
{
	public abstract void requestSucceed();
}
