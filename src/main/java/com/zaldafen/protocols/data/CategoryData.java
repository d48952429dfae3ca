package com.zaldafen.protocols.data;

import java.util.List;

/**
 * One category: its name, icon paths and paged list URL.
 */
public class CategoryData {
	private String name;
	private List<String> icon;
	private String url;

	public List<String> getIcon() {
		return icon;
	}

	public String getName() {
		return name;
	}

	public String getUrl() {
		return url;
	}

	public void setIcon(List<String> icon) {
		this.icon = icon;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setUrl(String url) {
		this.url = url;
	}
}
