/*
 * Serializable data holder for one product entry attached to a favorite, held by MyyhdFavoriteVo
 * in its search-product list. Every field other than the three strings is a primitive, so unset
 * prices and ids read as 0 rather than null.
 */
package com.mivilor.main.app.mystore.favorite.vo;

import java.io.Serializable;

public class MyyhdFavoriteSearchProduct implements Serializable {
    /**
     * Fixed so that serialized instances still read back after compatible field changes; changing
     * it makes earlier serialized forms fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 2624960844782646360L;
    private String            productName;
    private String productPicUrl;
    private String            imageUrl;
    private double            listPrice;
    private long              pmInfoId;
    private double            facadePrice;
    private long              id;

    public double getFacadePrice() {
        return facadePrice;
    }

    public long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getListPrice() {
        return listPrice;
    }

    public long getPmInfoId() {
        return pmInfoId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPicUrl() {
        return productPicUrl;
    }

    public void setFacadePrice(double facadePrice) {
        this.facadePrice = facadePrice;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setListPrice(double listPrice) {
        this.listPrice = listPrice;
    }

    public void setPmInfoId(long pmInfoId) {
        this.pmInfoId = pmInfoId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPicUrl(String productPicUrl) {
        this.productPicUrl = productPicUrl;
    }

}
