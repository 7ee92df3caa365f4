/*
 * Read-only suggestion bundle for typed text: keyword and shop lists plus two recommended
 * categories, each given as an id and name pair.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;
import java.util.List;

/**
 * Suggestions for the text typed: keywords, shops and two recommended categories.
 */
public class AutoCompleteKeyword implements Serializable {
	private static final long serialVersionUID = 1757275777L;

	private List<SearchKeywordVO> keywordList;
	private List<AutoCompleteKeywordBrandShopVO> shopKeywords;
	/**
	 * Id 1 pairs with name 1 and id 2 with name 2; as primitives the ids read 0 when unset, while
	 * the lists may be null.
	 */
	private long recommendCID1;
	private long recommendCID2;
	private String recommendCNA1;
	private String recommendCNA2;

	public List<SearchKeywordVO> getKeywordList() {
		return keywordList;
	}

	public List<AutoCompleteKeywordBrandShopVO> getShopKeywords() {
		return shopKeywords;
	}

	public long getRecommendCID1() {
		return recommendCID1;
	}

	public long getRecommendCID2() {
		return recommendCID2;
	}

	public String getRecommendCNA1() {
		return recommendCNA1;
	}

	public String getRecommendCNA2() {
		return recommendCNA2;
	}
}
