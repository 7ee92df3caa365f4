/*
 * Holds the paging and filter state for cluster requests: page 1, pages of 10, tag id -1 and sort
 * type 1 by default. Page size has no setter.
 */
package com.mivilor.groupon.cluster.sort;

public final class PageState {
	private int page = 1;
	private int pageSize = 10;
	private long tagId = -1l;
	private int sortType = 1;

	public final int getPage() {
		return page;
	}

	public final void setPage(final int pPage) {
		this.page = pPage;
	}

	public final void setTagId(final long pTagId) {
		this.tagId = pTagId;
	}

	public final int getPageSize() {
		return pageSize;
	}

	public final void setSortType(final int pSortType) {
		this.sortType = pSortType;
	}

	public final int getSortType() {
		return sortType;
	}

	public final long getTagId() {
		return tagId;
	}
}
