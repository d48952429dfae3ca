/*
 * Outcome of one gift code request, with the gift's id and code.
 */
package com.zaldafen.protocols.data;

/**
 * A gift code; returnState 0 ok, -1 none left, -2 off the shelf, -3 expired.
 */
public class GiftCodeData {
	private String giftId;
	private String giftCode;
	/**
	 * An unset returnState reads 0, the same as success, so also check giftCode for null.
	 */
	private int returnState;

	public String getGiftCode() {
		return giftCode;
	}

	public String getGiftId() {
		return giftId;
	}

	public int getReturnState() {
		return returnState;
	}

	public void setGiftCode(String giftCode) {
		this.giftCode = giftCode;
	}

	public void setGiftId(String giftId) {
		this.giftId = giftId;
	}

	public void setReturnState(int returnState) {
		this.returnState = returnState;
	}
}
