/*
 * Represents a category node in search results as a serializable bean. childCategoryList holds
 * nodes of this same type, so a category tree is built by nesting instances. level, categoryType
 * and num describe each node.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;
import java.util.List;

public class SearchCategoryVO implements Serializable {

    private static final long serialVersionUID = -1864242622L;
    private Long categoryId;
    private String categoryName;
    private int categoryType;
    private int level;
    /**
     * Each child is another SearchCategoryVO, so serialization walks the whole subtree
     * recursively. A very deep tree gives a correspondingly deep call stack.
     */
    private List<SearchCategoryVO> childCategoryList;
    /**
     * 类目查询的应答：查到的类目
     */
    private List<SearchCategoryVO> searchCategorys;
    /**
     * Boxed Long, so null (unknown) is distinct from 0. level and categoryType are primitive int
     * and read as 0 until set.
     */
    private Long num;

    public Long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public int getCategoryType() {
        return categoryType;
    }

    public List<SearchCategoryVO> getChildCategoryList() {
        return childCategoryList;
    }

    public List<SearchCategoryVO> getSearchCategorys() {
        return searchCategorys;
    }

    public int getLevel() {
        return level;
    }

    public Long getNum() {
        return num;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryType(int categoryType) {
        this.categoryType = categoryType;
    }

    public void setChildCategoryList(List<SearchCategoryVO> childCategoryList) {
        this.childCategoryList = childCategoryList;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setNum(Long num) {
        this.num = num;
    }
}
