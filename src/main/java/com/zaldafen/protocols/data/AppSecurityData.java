/*
 * Four separate int states with no combined verdict; a caller wanting one must check each state
 * against 2 itself.
 */
package com.zaldafen.protocols.data;

import java.io.Serializable;

/**
 * Security scan states of an app; 2 means scanned clean.
 */
public class AppSecurityData implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * An unset state reads 0, which is not the clean value.
	 */
	private int qqState;
	private int aqgjState;
	private int qihuState;
	private int jinshanState;

	public int getAqgjState() {
		return aqgjState;
	}

	public int getJinshanState() {
		return jinshanState;
	}

	public int getQihuState() {
		return qihuState;
	}

	public int getQqState() {
		return qqState;
	}

	public void setAqgjState(int aqgjState) {
		this.aqgjState = aqgjState;
	}

	public void setJinshanState(int jinshanState) {
		this.jinshanState = jinshanState;
	}

	public void setQihuState(int qihuState) {
		this.qihuState = qihuState;
	}

	public void setQqState(int qqState) {
		this.qqState = qqState;
	}
}
