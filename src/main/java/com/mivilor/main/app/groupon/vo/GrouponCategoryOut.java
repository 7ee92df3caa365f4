package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

/**
 * A group-buy category (id and name) of the category lists.
 */
public class GrouponCategoryOut implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long id;
	private String name;

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}
}
