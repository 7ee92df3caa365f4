/*
 * Carries a product list together with price ranges: a map from an Integer key to an Integer
 * array, and one selected Integer key.
 */
package com.mivilor.main.app.cart.vo.output;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 页面模拟，商品数据类
 */
public class CouDanProductVO implements Serializable {

    private static final long serialVersionUID = 978706013705415898L;

    private List<PmsHedwigProduct> productList;//商品

    /**
     * The arrays in this map are held by reference. Nothing checks that priceRegion is one of the
     * map's keys, so a lookup with it can return null.
     */
    private Map<Integer,Integer[]> priceRegionMap;//价格区间
    private Integer priceRegion;//价格区间

    public Integer getPriceRegion() {
        return priceRegion;
    }

    public Map<Integer, Integer[]> getPriceRegionMap() {
        return priceRegionMap;
    }

    public List<PmsHedwigProduct> getProductList() {
        return productList;
    }

    public void setPriceRegion(Integer priceRegion) {
        this.priceRegion = priceRegion;
    }

    public void setPriceRegionMap(Map<Integer, Integer[]> priceRegionMap) {
        this.priceRegionMap = priceRegionMap;
    }

    public void setProductList(List<PmsHedwigProduct> productList) {
        this.productList = productList;
    }
}
