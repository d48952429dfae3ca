package com.zaldafen.protocols.data;

import java.util.List;

/**
 * One page of comments and the number of pages.
 */
public class CommentLIstProtocolData {
	private List<CommentListData> list;
	private int totalPage;

	public List<CommentListData> getList() {
		return list;
	}

	public int getTotalPage() {
		return totalPage;
	}

	public void setList(List<CommentListData> list) {
		this.list = list;
	}

	public void setTotalPage(int totalPage) {
		this.totalPage = totalPage;
	}
}
