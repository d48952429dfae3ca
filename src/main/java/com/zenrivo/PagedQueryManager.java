/*
 * Paged variant of ProtocolQueryManager holding page counters.
 */
package com.zenrivo;

public abstract class PagedQueryManager extends ProtocolQueryManager {
	protected int currentPage = 1;
	protected int totalPages = 0;

	/**
	 * 判断是否还有下一页可供请求
	 * 
	 * @return 如果有下一页，返回true
	 */
	public final boolean hasNextPage() {
		// True while currentPage <= totalPages: with 3 pages, page 3 gives true and page 4 false.
		return currentPage < totalPages + 1;
	}

	/**
	 * 总页数
	 * 
	 */
	public final int pageCount() {
		return totalPages;
	}

	/**
	 * 请求推荐列表协议数据的下一页
	 */
	public abstract void requestRecommendNextPage();
}
