package com.zaldafen.data;

import java.util.ArrayList;

/**
 * Wrapper that lets fastjson store one label list as a single JSON object.
 */
public class LabelsAttributeList {
	private ArrayList<LabelArribute> labelAttributeList;

	public ArrayList<LabelArribute> getLabelAttributeList() {
		return labelAttributeList;
	}

	public void setLabelAttributeList(ArrayList<LabelArribute> list) {
		this.labelAttributeList = list;
	}
}
