/*
 * Holds one navigation entry as an id, a display name and a sortSeq position, all nullable and set
 * through plain setters. Nothing here sorts by sortSeq.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

public class GrouponNavigationOut implements Serializable {

	private static final long serialVersionUID = -8028180809932949317L;
	
	private Long id;
	
	private String name;
	
	private Integer sortSeq;

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public Integer getSortSeq() {
		return sortSeq;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setSortSeq(Integer sortSeq) {
		this.sortSeq = sortSeq;
	}
	
}
