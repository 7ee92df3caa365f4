/*
 * Serializable holder of search parameters with public fields and matching getters and setters
 * over the same state. Defaults are sort 0, category 0L, an empty keyword and merchant category
 * name, and, from the constructor, an empty merchantName and merchantId 1L.
 */
package com.mivilor.main.mall;

import java.io.Serializable;

public class SearchCondition implements Serializable {
	/**
	 * Fixed so that serialized instances still deserialize after the class is recompiled. Changing
	 * it makes previously stored instances fail to load.
	 */
	private static final long serialVersionUID = 1901471490327170817L;
    public int sort=0;

    public Long category=0l;

    /** 搜索关键字 */
    public String keyWord="";

	public Long merchantId;

    /**
     * Unlike the other fields, this has no initializer and starts null.
     */
    private Long merchantCategoryId;

    private String merchantCategoryName="";

    public String merchantName;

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

	/**
	 * Sets merchantName and merchantId here instead of at their declarations; the other defaults
	 * come from field initializers.
	 */
	public SearchCondition(){
		merchantName="";
		merchantId=1L;
	}
}
