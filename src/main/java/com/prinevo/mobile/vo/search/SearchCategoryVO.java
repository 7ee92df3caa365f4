/*
 * Serializable node of a category tree: each instance holds an id, a level, a name, a count and a
 * list of child SearchCategoryVO nodes, so a tree of any depth is built by nesting instances. The
 * level is set on its own and is not derived from where a node sits in that nesting.
 */
package com.prinevo.mobile.vo.search;

import java.io.Serializable;
import java.util.List;

/**
 * @功能实现： 搜索结果分类对象
 * 
 * @关键字 search
 * 
 */
public class SearchCategoryVO implements Serializable {

    private static final long serialVersionUID = 2491335064246413890L;

    private Long categoryId;

    /**
     * Primitive int, so a node whose level was never set reports 0.
     */
    private int level;

    private String categoryName;

    /**
     * Boxed Long, so a count that was never set is null, and unboxing it into a long throws
     * NullPointerException.
     */
    private Long num;

    /**
     * Stays null until set, so code walking the tree must treat both null and an empty list as a
     * leaf.
     */
    private List<SearchCategoryVO> childCategoryList;

    public Long getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    /**
     * 
     * @return childCategoryList
     */
    public List<SearchCategoryVO> getChildCategoryList() {
        return childCategoryList;
    }

    /**
     * @return the level
     */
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

    /**
     * 
     * @param childCategoryList
     *            the childCategoryList to set
     */
    public void setChildCategoryList(List<SearchCategoryVO> childCategoryList) {
        this.childCategoryList = childCategoryList;
    }

    /**
     * @param level
     *            the level to set
     */
    public void setLevel(int level) {
        this.level = level;
    }

    public void setNum(Long num) {
        this.num = num;
    }
}
