/*
 * Serializable record of a gift pack: id, name, description, validity window, code and state. The
 * window bounds are strings, so comparing them with a current time needs parsing in a format this
 * class does not define.
 */
package com.zaldafen.protocols.data;

import java.io.Serializable;

/**
 * One gift pack of an app; giftState 0 over, 1 claimable.
 */
public class GiftData implements Serializable {
	private static final long serialVersionUID = 1L;

	private String giftId;
	private String giftName;
	private String giftDesc;
	/**
	 * startTime and endTime are null until set.
	 */
	private String startTime;
	private String endTime;
	private String giftCode;
	/**
	 * An unset giftState reads 0, the over value, so a record missing it looks ended.
	 */
	private int giftState;

	public String getEndTime() {
		return endTime;
	}

	public String getGiftCode() {
		return giftCode;
	}

	public String getGiftDesc() {
		return giftDesc;
	}

	public String getGiftId() {
		return giftId;
	}

	public String getGiftName() {
		return giftName;
	}

	public int getGiftState() {
		return giftState;
	}

	public String getStartTime() {
		return startTime;
	}

	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}

	public void setGiftCode(String giftCode) {
		this.giftCode = giftCode;
	}

	public void setGiftDesc(String giftDesc) {
		this.giftDesc = giftDesc;
	}

	public void setGiftId(String giftId) {
		this.giftId = giftId;
	}

	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}

	public void setGiftState(int giftState) {
		this.giftState = giftState;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
}
