package com.zenrivo;

/**
 * 统计item个数的接口
 */
public interface ItemCounter
{
	/**
	 * 用于获取当前item的个数
	 */
	int getItemCount();
}
