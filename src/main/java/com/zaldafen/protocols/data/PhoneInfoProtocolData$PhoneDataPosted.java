package com.zaldafen.protocols.data;

/**
 * Wrapper that puts the phone info under the key phoneInfo when serialized.
 */
public class PhoneInfoProtocolData$PhoneDataPosted {
	private PhoneInfoProtocolData phoneInfo;

	public PhoneInfoProtocolData$PhoneDataPosted(PhoneInfoProtocolData data) {
	}

	public PhoneInfoProtocolData getPhoneInfo() {
		return phoneInfo;
	}

	public void setPhoneInfo(PhoneInfoProtocolData pi) {
		this.phoneInfo = pi;
	}
}
