/*
 * Carries search flags that switch how results are handled: whether the keyword was corrected, the
 * spellcheck word, and several integer flags. Most fields start with a default, so an unset switch
 * reads false or 0. The exceptions are filterByMultiAreasFlag and spellcheckWord, which start
 * null.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;

public class SearchSwitchVO implements Serializable {

	private static final long serialVersionUID = 1650459856241015342L;

	private boolean correctedKeyword = false;
	private Integer filterByMultiAreasFlag;
	private Integer freshCateType = 0;
	private Integer isFlowProduct = 0;
	private Integer needMispellKw = 0;
	
	public Integer getNeedMispellKw() {
		return needMispellKw;
	}

	/**
	 * The boxed setters accept null, which replaces the 0 default, so readers of needMispellKw,
	 * freshCateType and isFlowProduct may still get null and should check before unboxing.
	 */
	public void setNeedMispellKw(Integer needMispellKw) {
		this.needMispellKw = needMispellKw;
	}

	private String spellcheckWord;

	public Integer getFilterByMultiAreasFlag() {
		return filterByMultiAreasFlag;
	}

	public Integer getFreshCateType() {
		return freshCateType;
	}

	public Integer getIsFlowProduct() {
		return isFlowProduct;
	}

	public boolean isCorrectedKeyword() {
		return correctedKeyword;
	}

	public String getSpellcheckWord() {
		return spellcheckWord;
	}

	public void setCorrectedKeyword(boolean correctedKeyword) {
		this.correctedKeyword = correctedKeyword;
	}

	public void setFilterByMultiAreasFlag(Integer filterByMultiAreasFlag) {
		this.filterByMultiAreasFlag = filterByMultiAreasFlag;
	}

	public void setFreshCateType(Integer freshCateType) {
		this.freshCateType = freshCateType;
	}

	public void setIsFlowProduct(Integer isFlowProduct) {
		this.isFlowProduct = isFlowProduct;
	}

	public void setSpellcheckWord(String spellcheckWord) {
		this.spellcheckWord = spellcheckWord;
	}

}
