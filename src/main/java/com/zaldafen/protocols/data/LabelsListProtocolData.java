/*
 * Carries the server's tag list, each entry a LabelData holding a name and list URL.
 */
package com.zaldafen.protocols.data;

import java.util.List;

/**
 * The tags the server offers.
 */
public class LabelsListProtocolData {
	private List<LabelData> tags;

	public List<LabelData> getTags() {
		return tags;
	}

	public void setTags(List<LabelData> tags) {
		this.tags = tags;
	}
}
