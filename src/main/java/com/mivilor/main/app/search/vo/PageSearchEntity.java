/*
 * Serializable bean for one page search result holding a page id, title and image URL, each read
 * and written through plain accessors; the boxed pageId stays null until set.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;

public class PageSearchEntity implements Serializable {

	private static final long serialVersionUID = 3233872306784809185L;

	private Long pageId;

	private String title;

	private String imgUrl;

	public String getImgUrl() {
		return imgUrl;
	}

	public Long getPageId() {
		return pageId;
	}

	public String getTitle() {
		return title;
	}

	public void setImgUrl(String imgUrl) {
		this.imgUrl = imgUrl;
	}

	public void setPageId(Long pageId) {
		this.pageId = pageId;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
