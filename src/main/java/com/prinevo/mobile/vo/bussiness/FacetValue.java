/*
 * One facet choice with a name, a boxed id and a primitive count; num reads 0, never null, until
 * setNum is called.
 */
package com.prinevo.mobile.vo.bussiness;

import java.io.Serializable;

public class FacetValue implements Serializable {
	private static final long serialVersionUID = 1L;

	private String name;
	private Long id;
	private long num;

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

	public void setNum(long num) {
		this.num = num;
	}

	public long getNum() {
		return num;
	}
}
