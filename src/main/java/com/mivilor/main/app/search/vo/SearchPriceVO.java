/*
 * Serializable holder pairing an id and a name with a list of PriceRange entries. setChilds stores
 * the given list reference and getChilds returns it, so a change through either side is seen by
 * the other.
 */
package com.mivilor.main.app.search.vo;

import com.prinevo.mobile.vo.bussiness.PriceRange;
import java.io.Serializable;
import java.util.List;

public class SearchPriceVO implements Serializable {
	private static final long serialVersionUID = -244934866L;

	/**
	 * 范围
	 */
	private List<PriceRange> childs;

	private Long id;

	private String name;

	public List<PriceRange> getChilds() {
		return childs;
	}

	public Long getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setChilds(List<PriceRange> childs) {
		this.childs = childs;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}
}
