/*
 * Describes the device in one shared instance, gathered once: screen size and density, SDK level,
 * product identifiers, locale, IMEI, IMSI, network label and operator, plus values from AppConfig.
 * On first use, instance fills every field from HardwareParameter and AppConfig. Later calls
 * return the same object without re-reading, so values such as the network label stay as first
 * read. buildToString wraps the shared instance in PhoneDataPosted, so the JSON nests it under
 * phoneInfo, and caches that string on first use.
 */
package com.zaldafen.protocols.data;

import com.alibaba.fastjson.JSON;
import com.zenrivo.AppConfig;
import com.zaldafen.utility.HardwareParameter;

public class PhoneInfoProtocolData {
	public static PhoneInfoProtocolData yPhoneInfoData = null;

	/**
	 * The setters stay public, so a later setter call changes the shared object but not a JSON
	 * string that buildToString has already cached.
	 */
	public static PhoneInfoProtocolData instance() {
		if (null == yPhoneInfoData) {
			yPhoneInfoData = new PhoneInfoProtocolData();

			yPhoneInfoData.setHeigth(HardwareParameter
					.screenHeightWithPixels());
			yPhoneInfoData.setWidth(HardwareParameter.screenWidthWithPixels());
			yPhoneInfoData.setDpi(HardwareParameter.screenDensityDPI());
			yPhoneInfoData.setSdk(HardwareParameter.sdkLevel());
			yPhoneInfoData.setPid(HardwareParameter.productId());
			yPhoneInfoData.setBrand(HardwareParameter.brand());
			yPhoneInfoData.setPm(HardwareParameter.productModel());
			yPhoneInfoData.setProduct(HardwareParameter.productName());
			yPhoneInfoData.setPid(HardwareParameter.productId());
			yPhoneInfoData.setLocale(HardwareParameter.Local());
			yPhoneInfoData.setImei(HardwareParameter.imei());
			yPhoneInfoData.setImsi(HardwareParameter.imsi());

			// vc, cp and channel take the AppConfig values as returned rather than anything read
			// from the device.
			yPhoneInfoData.setVc(AppConfig.getTimeoutMillis());
			yPhoneInfoData.setCp(AppConfig.getNoValueId());
			yPhoneInfoData.setChannel(AppConfig.getPayloadPrefix());

			yPhoneInfoData.setNetwork(HardwareParameter.networkTypeName());

			yPhoneInfoData.setOperator(HardwareParameter.operator());
		}

		return yPhoneInfoData;
	}

	private String brand;
	private String channel;
	private String cp;
	private int dpi;
	/**
	 * The field and setter spell it heigth, but the getter is getHeight, and fastjson takes key
	 * names from getters, so the JSON key is height.
	 */
	private int heigth;
	private String imei;
	private String imsi;
	/**
	 * The getter is getLocal, so fastjson writes the key local rather than locale.
	 */
	private String locale;
	private String network;
	private String operator;
	private String pid;
	private String pm;
	private String product;
	private int sdk;
	private int vc;
	private int width;

	/**
	 * Has no getter, so fastjson leaves it out of the serialized fields.
	 */
	private String yPhoneInfoJSONStr = null;

	/**
	 * Private, so instances come only from instance().
	 */
	private PhoneInfoProtocolData() {

	}

	/**
	 * Gives the wrapper the shared yPhoneInfoData as its phoneInfo, producing JSON of the form
	 * {"phoneInfo":{...}}, and keeps the string for later calls.
	 */
	public final String buildToString() {
		if (null == yPhoneInfoJSONStr) {
			PhoneDataPosted phoneDataposted = new PhoneDataPosted(this);
			phoneDataposted.setPhoneInfo(yPhoneInfoData);

			yPhoneInfoJSONStr = JSON.toJSONString(phoneDataposted);
		}

		return yPhoneInfoJSONStr;
	}

	public String getBrand() {
		return brand;
	}

	public String getChannel() {
		return channel;
	}

	public String getCp() {
		return cp;
	}

	public int getDpi() {
		return dpi;
	}

	public int getHeight() {
		return heigth;
	}

	public String getImei() {
		return imei;
	}

	public String getImsi() {
		return imsi;
	}

	public String getLocal() {
		return locale;
	}

	public String getNetwork() {
		return network;
	}

	public String getOperator() {
		return operator;
	}

	public String getPid() {
		return pid;
	}

	public String getPm() {
		return pm;
	}

	public String getProduct() {
		return product;
	}

	public int getSdk() {
		return sdk;
	}

	public int getVc() {
		return vc;
	}

	public int getWidth() {
		return width;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public void setChannel(String channel) {
		this.channel = channel;
	}

	public void setCp(String cp) {
		this.cp = cp;
	}

	public void setDpi(int dpi) {
		this.dpi = dpi;
	}

	public void setHeigth(int heigth) {
		this.heigth = heigth;
	}

	public void setImei(String imei) {
		this.imei = imei;
	}

	public void setImsi(String imsi) {
		this.imsi = imsi;
	}

	public void setLocale(String locale) {
		this.locale = locale;
	}

	public void setNetwork(String network) {
		this.network = network;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public void setPm(String pm) {
		this.pm = pm;
	}

	public void setProduct(String product) {
		this.product = product;
	}

	public void setSdk(int sdk) {
		this.sdk = sdk;
	}

	public void setVc(int vc) {
		this.vc = vc;
	}

	public void setWidth(int width) {
		this.width = width;
	}

	/**
	 * Wrapper that puts the phone info under the key phoneInfo when serialized.
	 */
	public static class PhoneDataPosted {
		private PhoneInfoProtocolData phoneInfo;

		public PhoneDataPosted(PhoneInfoProtocolData data) {
		}

		public PhoneInfoProtocolData getPhoneInfo() {
			return phoneInfo;
		}

		public void setPhoneInfo(PhoneInfoProtocolData pi) {
			this.phoneInfo = pi;
		}
	}
}
