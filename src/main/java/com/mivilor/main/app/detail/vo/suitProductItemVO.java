/*
 * Serializable data for one product of a suit: its merchant product id, name, an image URL, a
 * price, a count and a list of series variants. All fields are boxed or reference types, so each
 * may be null until set. The outer class is read through getters and setters, while the nested
 * variant exposes public fields.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.util.List;

/**
 * One product of a suit (combination), with its series variants.
 */
public class suitProductItemVO implements Serializable {
    /**
     * Fixed at 1, as in the nested class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Boxed, so it is null when unset; unboxing a null value throws NullPointerException.
     */
    private Long productMerchantID;
    private String cnName;
    private String pictureURL80_80;
    /**
     * May be null; check before doing arithmetic with it.
     */
    private Double facadePrice;
    private Integer singleProductNum;
    /**
     * May be null. The setter stores the given list and the getter returns that same list, so a
     * caller's changes show through.
     */
    private List<SeriesSuitProductItem> seriesSuitProductItem;

    /**
     * A series variant of a suit product; callers read its fields directly.
     */
    public static class SeriesSuitProductItem implements Serializable {
        /**
         * The nested class is serialized on its own terms and needs its own id.
         */
        private static final long serialVersionUID = 1L;
        public Long productMerchantID;
        public String pictureURL80_80;
        public Double facadePrice;
        public Integer singleProductNum;
    }

    public Long getProductMerchantID() {
        return productMerchantID;
    }

    public void setProductMerchantID(Long productMerchantID) {
        this.productMerchantID = productMerchantID;
    }

    public String getCnName() {
        return cnName;
    }

    public void setCnName(String cnName) {
        this.cnName = cnName;
    }

    public String getPictureURL80_80() {
        return pictureURL80_80;
    }

    public void setPictureURL80_80(String pictureURL80_80) {
        this.pictureURL80_80 = pictureURL80_80;
    }

    public Double getFacadePrice() {
        return facadePrice;
    }

    public void setFacadePrice(Double facadePrice) {
        this.facadePrice = facadePrice;
    }

    public Integer getSingleProductNum() {
        return singleProductNum;
    }

    public void setSingleProductNum(Integer singleProductNum) {
        this.singleProductNum = singleProductNum;
    }

    public List<SeriesSuitProductItem> getSeriesSuitProductItem() {
        return seriesSuitProductItem;
    }

    public void setSeriesSuitProductItem(List<SeriesSuitProductItem> seriesSuitProductItem) {
        this.seriesSuitProductItem = seriesSuitProductItem;
    }
}
