/*
 * Serializable bean pairing one cut activity with its products; the setters store the given
 * references as they are, so callers share the list they pass in.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 品牌团详情: 活动及其商品.
 */
public class BrandShoppingDetailVO implements Serializable {
    /**
     * Keep unchanged so that serialized instances stay readable across builds.
     */
    private static final long serialVersionUID = 1L;

    private CutActivityVO cutActivity;
    private List<MobileProductVO> productList;

    public CutActivityVO getCutActivity() {
        return cutActivity;
    }

    public void setCutActivity(CutActivityVO cutActivity) {
        this.cutActivity = cutActivity;
    }

    public List<MobileProductVO> getProductList() {
        return productList;
    }

    public void setProductList(List<MobileProductVO> productList) {
        this.productList = productList;
    }
}
