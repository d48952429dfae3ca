package com.zaldafen.data;

/**
 * Every callback receives the id returned by the request method that started it.
 */
public interface ContactServer$ContactSeverCallback{
	public static final int KERR_PARSEDATA = 8193;

	void beginRequest(int id);
	void requestSucceed(int id, byte[] ydata);
	void requestFailed(int id, int errCode);
	void cleanCache();
}
