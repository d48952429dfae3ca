/*
 * Plain serializable bean of an app's detail fields, with nested score, security and gift objects
 * and lists of permissions and screenshots. AppDetailScoreData, AppSecurityData and GiftData also
 * implement Serializable, which Java serialization requires of every object reached from an
 * instance.
 */
package com.zaldafen.protocols.data;

import java.io.Serializable;
import java.util.List;

/**
 * Details of one app shown on the detail page.
 */
public class AppDetailData implements Serializable {
	/**
	 * Keeping this fixed lets copies serialized earlier still deserialize after compatible field
	 * changes; changing it makes them fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private int status;
	private String coId;
	private String desc;
	private String changeLog;
	/**
	 * Held as text, unlike the numeric score counts, so any arithmetic on it needs parsing first.
	 */
	private String commentCount;
	private String ads;
	/**
	 * Lists and nested objects stay null until set, so callers check them before reading.
	 */
	private List<String> permission;
	private List<ScreenImgData> screen;
	private List<GiftData> gifts;
	private AppDetailScoreData score;
	private AppSecurityData security;

	public String getAds() {
		return ads;
	}

	public String getChangeLog() {
		return changeLog;
	}

	public String getCoId() {
		return coId;
	}

	public String getCommentCount() {
		return commentCount;
	}

	public String getDesc() {
		return desc;
	}

	public List<GiftData> getGifts() {
		return gifts;
	}

	public List<String> getPermission() {
		return permission;
	}

	public AppDetailScoreData getScore() {
		return score;
	}

	public List<ScreenImgData> getScreen() {
		return screen;
	}

	public AppSecurityData getSecurity() {
		return security;
	}

	public int getStatus() {
		return status;
	}

	public void setAds(String ads) {
		this.ads = ads;
	}

	public void setChangeLog(String changeLog) {
		this.changeLog = changeLog;
	}

	public void setCoId(String coId) {
		this.coId = coId;
	}

	public void setCommentCount(String commentCount) {
		this.commentCount = commentCount;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}

	public void setGifts(List<GiftData> gifts) {
		this.gifts = gifts;
	}

	public void setPermission(List<String> permission) {
		this.permission = permission;
	}

	public void setScore(AppDetailScoreData score) {
		this.score = score;
	}

	public void setScreen(List<ScreenImgData> screen) {
		this.screen = screen;
	}

	public void setSecurity(AppSecurityData security) {
		this.security = security;
	}

	public void setStatus(int status) {
		this.status = status;
	}
}
