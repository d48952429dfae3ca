/*
 * Flat serializable comment record in which every field but score is a String. Because pid is
 * text, testing it against "0" needs equals, since == compares references and can be false for
 * equal strings.
 */
package com.zaldafen.protocols.data;

import java.io.Serializable;

/**
 * One comment; pid "0" marks a top-level comment.
 */
public class CommentListData implements Serializable {
	private static final long serialVersionUID = 1L;

	private String id;
	private String pid;
	private String nickName;
	private String parentName;
	private String avatar;
	private String comment;
	private String date;
	/**
	 * A String, so it must be parsed before any arithmetic or numeric sort.
	 */
	private String count;
	/**
	 * A float that reads 0.0 when unset.
	 */
	private float score;

	public String getAvatar() {
		return avatar;
	}

	public String getComment() {
		return comment;
	}

	public String getCount() {
		return count;
	}

	public String getDate() {
		return date;
	}

	public String getId() {
		return id;
	}

	public String getNickName() {
		return nickName;
	}

	public String getParentName() {
		return parentName;
	}

	public String getPid() {
		return pid;
	}

	public float getScore() {
		return score;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public void setComment(String comment) {
		this.comment = comment;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public void setDate(String date) {
		this.date = date;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	public void setScore(float score) {
		this.score = score;
	}
}
