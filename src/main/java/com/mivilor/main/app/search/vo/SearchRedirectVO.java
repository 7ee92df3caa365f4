package com.mivilor.main.app.search.vo;

import java.io.Serializable;

/**
 * Where a keyword redirects to; an empty target means a normal search.
 */
public class SearchRedirectVO implements Serializable {
	private static final long serialVersionUID = 1405292559L;

	private String targetUrl;

	public String getTargetUrl() {
		return targetUrl;
	}
}
