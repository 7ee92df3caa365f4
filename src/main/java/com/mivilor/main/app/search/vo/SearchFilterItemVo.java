/*
 * Holds a single filter choice as three strings, tc, filterValue and filterName. All three are
 * null until set; nothing here validates or links them.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;

public class SearchFilterItemVo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	private String tc;
	private String filterValue;
	private String filterName;
	
	public String getTc() {
		return tc;
	}
	public void setTc(String tc) {
		this.tc = tc;
	}
	public String getFilterValue() {
		return filterValue;
	}
	public void setFilterValue(String filterValue) {
		this.filterValue = filterValue;
	}
	public String getFilterName() {
		return filterName;
	}
	public void setFilterName(String filterName) {
		this.filterName = filterName;
	}
	
	
	
	
}
