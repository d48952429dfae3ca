package com.zaldafen.protocols.data;

/**
 * Result of a comment or feedback submit; submitState 1 means accepted.
 */
public class CommentResultData {
	private int submitState;

	public int getSubmitState() {
		return submitState;
	}

	public void setSubmitState(int submitState) {
		this.submitState = submitState;
	}
}
