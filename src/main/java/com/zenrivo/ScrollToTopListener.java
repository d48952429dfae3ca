/*
 * Lets a page be told to jump back to its first row.
 */
package com.zenrivo;

/**
 * 滚动到顶部监听
 */
public interface ScrollToTopListener
{
	void scrollToTop();
}
