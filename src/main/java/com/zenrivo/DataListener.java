/*
 * Callback interface through which data holders report failure, updates and removal by key.
 */
package com.zenrivo;

public interface DataListener {

	/**
	 * 在本地数据和服务端数据都失败之后调用
	 */
	void dataConstructErr(int errcode);

	/**
	 * 在数据更新后调用
	 */
	void dataChanged();

	void dateRemoved(String key);
}
