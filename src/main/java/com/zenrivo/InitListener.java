/*
 * Single callback for a finished initial load; LabelsLoadTask calls it on its DBLabelsInfo
 * listener.
 */
package com.zenrivo;

public abstract interface InitListener
{
  public abstract void initSucceed();
}
