/*
 * Pairs a boxed tag id with a tag name, both read-only through getters.
 */
package com.prinevo.mobile.vo.groupon;

import java.io.Serializable;

public class GrouponTagVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long id;
	private String tagName;

	public Long getId() {
		return id;
	}

	public String getTagName() {
		return tagName;
	}
}
