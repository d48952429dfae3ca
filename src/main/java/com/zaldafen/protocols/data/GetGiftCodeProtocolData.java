package com.zaldafen.protocols.data;

/**
 * Reply to a gift code request.
 */
public class GetGiftCodeProtocolData {
	private GiftCodeData getGift;

	public GiftCodeData getGetGift() {
		return getGift;
	}

	public void setGetGift(GiftCodeData getGift) {
		this.getGift = getGift;
	}
}
