/*
 * Plain holder for one comment: app and comment IDs, the text, a parent name, a pid and a float
 * score. CommentProtocolData nests it for serialization.
 */
package com.zaldafen.protocols.data;

public class CommentInfoData {
	private String appId;
	private String coId;
	private String comment;
	private String parentName;
	private String pid;
	/**
	 * Defaults to 0 when never set.
	 */
	private float score;

	public String getAppId() {
		return this.appId;
	}

	public String getCoId() {
		return this.coId;
	}

	public String getComment() {
		return this.comment;
	}

	public String getParentName() {
		return this.parentName;
	}

	public String getPid() {
		return this.pid;
	}

	public float getScore() {
		return this.score;
	}

	public void setAppId(String ai) {
		this.appId = ai;
	}

	public void setCoId(String cis) {
		this.coId = cis;
	}

	public void setComment(String c) {
		this.comment = c;
	}

	public void setParentName(String pn) {
		this.parentName = pn;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public void setScore(float s) {
		this.score = s;
	}
}
