package com.zenrivo;

/**
 * Both callbacks name the main package and the patch package; failures add an error code.
 */
public interface PatchListener {

	/**
	 * 补丁包成功
	 * 
	 * @param packageName
	 *            主体包名
	 * @param patchName
	 *            补丁包名
	 */
	void patchSucceed(String packageName, String patchName);

	/**
	 * 补丁包失败
	 * 
	 * @param packageName
	 *            主体包名
	 * @param patchName
	 *            补丁包名
	 */
	void patchFailed(String packageName, String patchName, int errcode);
}
