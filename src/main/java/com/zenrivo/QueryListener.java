package com.zenrivo;

/**
 * Callbacks carry the manager's item index; err -1 is used for offline.
 */
public interface QueryListener {

	/**
	 * 请求失败
	 * 
	 * @param model
	 *            出错的model
	 * @param err
	 *            错误码
	 */
	void queryFalied(int model, int err);

	/**
	 * 请求成功
	 * 
	 * @param modelIndex
	 *            请求成功的model的索引
	 */
	void querySucceed(int modelIndex);

	/**
	 * 所有请求已完成
	 */
	void queryAllOver();
}
