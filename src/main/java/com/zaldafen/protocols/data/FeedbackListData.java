/*
 * Plain holder for a feedback entry: its description text and a talkPeople count.
 */
package com.zaldafen.protocols.data;

public class FeedbackListData {
	private String description;
	private int talkPeople;

	public String getDescription() {
		return description;
	}

	public int getTalkPeople() {
		return talkPeople;
	}

	public void setDescription(String desc) {
		this.description = desc;
	}

	public void setTalkPeople(int t) {
		this.talkPeople = t;
	}
}
