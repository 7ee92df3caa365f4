/*
 * Serializable set of search filters: a sort value, a category, a keyword, a merchant id and name,
 * and a merchant category id and name. Five fields are public and also have accessors, so they can
 * be read or written either way. The two merchant category fields are private.
 */
package com.mivilor.main.app.shop.vo;

import java.io.Serializable;

public class SearchCondition implements Serializable {

    private static final long serialVersionUID = -8295017284607600324L;

    public int                sort             = 0;

    public Long                category         = 0L;

    public String             keyWord          = "";

    /**
     * Starts at 1 rather than null or 0, so a condition built without calling setMerchantId
     * carries merchant id 1.
     */
    public Long               merchantId       = 1L;

    public String             merchantName     = "";

    /**
     * The only field that starts null. The others start at 0, 0L, 1L or an empty string.
     */
    private Long              merchantCategoryId   = null;

    private String            merchantCategoryName = "";


    /**
     * Returns a Long that starts at 0, but it can be null after setCategory(null), so unboxing it
     * needs a check.
     */
    public Long getCategory() {
        return this.category;
    }

    public String getKeyWord() {
        return this.keyWord;
    }

    public Long getMerchantCategoryId() {
        return this.merchantCategoryId;
    }

    public String getMerchantCategoryName() {
        return this.merchantCategoryName;
    }

    public Long getMerchantId() {
        return this.merchantId;
    }

    public String getMerchantName() {
        return this.merchantName;
    }

    public int getSort() {
        return this.sort;
    }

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
