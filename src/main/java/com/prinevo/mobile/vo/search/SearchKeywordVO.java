/*
 * Serializable bean for one keyword suggestion, holding the keyword, its result count and two
 * separate lists, one of Long category ids and one of String category names. AutoCompleteKeyword
 * holds a list of these. Nothing in the class ties the two lists' lengths or order together.
 */
package com.prinevo.mobile.vo.search;

import java.io.Serializable;
import java.util.List;

public class SearchKeywordVO implements Serializable {

    private static final long serialVersionUID = -5254425470282094798L;

    private List<Long> categoryIdList;

    private List<String> categoryNameList;

    private String keyword;

    /**
     * Boxed Integer: null when no count was set, so unboxing needs a null check first.
     */
    private Integer resultCount;

    public List<Long> getCategoryIdList() {
        return categoryIdList;
    }

    public List<String> getCategoryNameList() {
        return categoryNameList;
    }

    public String getKeyword() {
        return keyword;
    }

    public Integer getResultCount() {
        return resultCount;
    }

    public void setCategoryIdList(List<Long> categoryIdList) {
        this.categoryIdList = categoryIdList;
    }

    public void setCategoryNameList(List<String> categoryNameList) {
        this.categoryNameList = categoryNameList;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setResultCount(Integer resultCount) {
        this.resultCount = resultCount;
    }
}
