package com.zaldafen.protocols.data;

import com.alibaba.fastjson.JSON;
import com.calnera.netmarket.bean.GetInfoByPkNamePostItem;

import java.util.List;

/**
 * Request body asking for apps by package name, sent with the shared phone info.
 */
public class GetInfoByPkNameProtocolPostData {
	private List<GetInfoByPkNamePostItem> appInfo;
	private PhoneInfoProtocolData phoneInfo;

	public String buildToString() {
		return JSON.toJSONString(this);
	}

	public List<GetInfoByPkNamePostItem> getAppInfo() {
		return appInfo;
	}

	public PhoneInfoProtocolData getPhoneInfo() {
		return phoneInfo;
	}

	public void setAppInfo(List<GetInfoByPkNamePostItem> ai) {
		this.appInfo = ai;
	}

	public void setPhoneInfo(PhoneInfoProtocolData pi) {
		this.phoneInfo = pi;
	}
}
