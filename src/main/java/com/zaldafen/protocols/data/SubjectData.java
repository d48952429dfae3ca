/*
 * Plain holder for a subject entry: banner, description, name, URL and a page-view count kept as a
 * String.
 */
package com.zaldafen.protocols.data;

public class SubjectData {
	private String banner;
	private String desc;
	private String name;
	private String pvCount;
	private String url;

	public String getBanner() {
		return banner;
	}

	public String getDesc() {
		return desc;
	}

	public String getName() {
		return name;
	}

	public String getPvCount() {
		return pvCount;
	}

	public String getUrl() {
		return url;
	}

	public void setBanner(String ban) {
		this.banner = ban;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPvCount(String pvCount) {
		this.pvCount = pvCount;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
