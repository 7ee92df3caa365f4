/*
 * Holds a site type with its id, its name and a list of children of a different type, SiteTypeVO,
 * so any nesting below this node is described by that type rather than by SearchSiteTypeVO; every
 * field is null until set.
 */
package com.mivilor.main.app.search.vo;

import com.prinevo.mobile.vo.search.SiteTypeVO;
import java.io.Serializable;
import java.util.List;

public class SearchSiteTypeVO implements Serializable {
	private static final long serialVersionUID = 1998375216L;
	private List<SiteTypeVO> childs;
	private Long id;
	private String name;
	
	public List<SiteTypeVO> getChilds() {
		return childs;
	}
	public Long getId() {
		return id;
	}
	public String getName() {
		return name;
	}
	public void setChilds(List<SiteTypeVO> childs) {
		this.childs = childs;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setName(String name) {
		this.name = name;
	}

}
