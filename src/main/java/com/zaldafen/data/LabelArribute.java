package com.zaldafen.data;

import com.zaldafen.protocols.data.LabelData;

/**
 * One label kept in the local show or hide list; stored through fastjson, so each field needs a
 * getter and a setter.
 */
public class LabelArribute {
	private String name;
	private LabelData labelData;
	private long createTime;

	public long getCreateTime() {
		return createTime;
	}

	public LabelData getLabelData() {
		return labelData;
	}

	public String getName() {
		return name;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setLabelData(LabelData labelData) {
		this.labelData = labelData;
	}

	public void setName(String name) {
		this.name = name;
	}
}
