package com.oblarix.flashlight.domain;

/**
 * One banner entry: the image shown, the APK it downloads and the download's title.
 */
public class ImgList {
	private String imgUrl;
	private String downloadUrl;
	private String name;

	public String getImgUrl() {
		return imgUrl;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public String getDownloadUrl() {
		return downloadUrl;
	}

	public void setDownloadUrl(String downloadUrl) {
		this.downloadUrl = downloadUrl;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
