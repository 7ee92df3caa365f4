/*
 * Describes one keyword suggestion: the keyword, parallel id and name lists of related categories,
 * attribute strings and SearchSmartboxAttrVo entries, a result count and a tc string. It is a
 * serializable bean whose setters keep the caller's list references as given.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;
import java.util.List;

public class SearchKeywordVO implements Serializable{

	private static final long serialVersionUID = -1189992654L;
	
	//关键词
	private String keyword;
	//类别id列表
	private List<Long> categoryIdList;
	//类别名称列表
	private List<String> categoryNameList;
	//属性列表
	private List<String> attrs;
	//属性实体列表
	private List<SearchSmartboxAttrVo> attrVoList;
	//结果数目
	private Integer resultCount;
	
	private String tc;
	
	public List<String> getAttrs() {
		return attrs;
	}
	/**
	 * The list is stored by reference, so later changes through the caller's list are visible
	 * here. The other list setters work the same way.
	 */
	public void setAttrs(List<String> attrs) {
		this.attrs = attrs;
	}
	public List<Long> getCategoryIdList() {
		return categoryIdList;
	}
	public void setCategoryIdList(List<Long> categoryIdList) {
		this.categoryIdList = categoryIdList;
	}
	public List<String> getCategoryNameList() {
		return categoryNameList;
	}
	public void setCategoryNameList(List<String> categoryNameList) {
		this.categoryNameList = categoryNameList;
	}
	public String getKeyword() {
		return keyword;
	}
	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	public Integer getResultCount() {
		return resultCount;
	}
	public void setResultCount(Integer resultCount) {
		this.resultCount = resultCount;
	}
	public List<SearchSmartboxAttrVo> getAttrVoList() {
		return attrVoList;
	}
	public void setAttrVoList(List<SearchSmartboxAttrVo> attrVoList) {
		this.attrVoList = attrVoList;
	}
	public String getTc()
	{
		return tc;
	}
	public void setTc(String tc)
	{
		this.tc = tc;
	}
	
}
