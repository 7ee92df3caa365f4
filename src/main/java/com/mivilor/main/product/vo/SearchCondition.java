/*
 * Carries product search criteria (sort, category, keyword, merchant and merchant category) as a
 * serializable bean. The first five fields are public, so callers may read or assign them directly
 * as well as through the getters and setters. The getters and setters only store and return
 * values, with no checks.
 */
package com.mivilor.main.product.vo;

import java.io.Serializable;

public class SearchCondition implements  Serializable {
	/**
	 * Changing this value makes instances serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 1901471490327170817L;
	/**
     * 排序方式.
     */
    public int sort = 0;

    /**
     * 分类.
     */
    public Long category = 0L;

    /**
     * 关键字.
     */
    public String keyWord = "";

    /**
     * 商家ID.
     */
    public Long merchantId = 1L;

    /**
     * 商家名称.
     */
    public String merchantName = "";

    /**
     * Unlike the other fields this starts as null, so callers of getMerchantCategoryId must handle
     * null.
     */
    private Long merchantCategoryId=null;
    private String merchantCategoryName="";

    public Long getCategory() {
        return category;
    }

    public String getKeyWord() {
        return keyWord;
    }

    public Long getMerchantCategoryId() {
        return merchantCategoryId;
    }

    public String getMerchantCategoryName() {
        return merchantCategoryName;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public int getSort() {
        return sort;
    }


    /**
     * Accepts null, which replaces the 0L default; the other Long and String setters behave the
     * same way.
     */
    public void setCategory(Long category) {
        this.category = category;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    public void setMerchantCategoryId(Long merchantCategoryId) {
        this.merchantCategoryId = merchantCategoryId;
    }

    public void setMerchantCategoryName(String merchantCategoryName) {
        this.merchantCategoryName = merchantCategoryName;
    }


    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
