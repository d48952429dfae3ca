package com.zenrivo;

/**
 * type is the value of NetworkStatus.networkType(); -1 means offline.
 */
public interface NetworkTypeListener {
	/**
	 * 由NetworkHandler调用，传入当前网络类型
	 * 
	 * @param type
	 *            network type
	 */
	void onNetworkChanged(int type);
}
