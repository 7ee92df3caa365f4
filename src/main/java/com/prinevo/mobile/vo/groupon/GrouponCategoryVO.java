/*
 * A category entry with settable name and id and a primitive count that reads 0 when unset, since
 * no setter for it is declared.
 */
package com.prinevo.mobile.vo.groupon;

import java.io.Serializable;

public class GrouponCategoryVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private Long id;
	private int count;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public int getCount() {
		return count;
	}
}
