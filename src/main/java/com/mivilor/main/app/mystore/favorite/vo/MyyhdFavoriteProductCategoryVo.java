/*
 * Serializable data holder for one top-level category entry: an id and name plus two int counts,
 * each read and written through a plain getter and setter with no checks, and
 * MyyhdFavoriteProductVo keeps a list of these.
 */
package com.mivilor.main.app.mystore.favorite.vo;

import java.io.Serializable;

public class MyyhdFavoriteProductCategoryVo implements Serializable {
    /**
     * Both counts are primitives, so an entry whose counts were never set reads as 0 rather than
     * null.
     */
    private int categoryNum;
    private int processCategoryNum;
    private Long topCategoryId;
    private String topCategoryName;


    public int getCategoryNum() {
        return categoryNum;
    }

    public int getProcessCategoryNum() {
        return processCategoryNum;
    }

    public Long getTopCategoryId() {
        return topCategoryId;
    }

    public String getTopCategoryName() {
        return topCategoryName;
    }

    public void setCategoryNum(int categoryNum) {
        this.categoryNum = categoryNum;
    }

    public void setProcessCategoryNum(int processCategoryNum) {
        this.processCategoryNum = processCategoryNum;
    }

    public void setTopCategoryId(Long topCategoryId) {
        this.topCategoryId = topCategoryId;
    }

    public void setTopCategoryName(String topCategoryName) {
        this.topCategoryName = topCategoryName;
    }
}
