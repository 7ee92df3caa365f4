/*
 * Bundles a list of recommended products with two purchase limits and a sort weight. The limits
 * are boxed Integer, so null means never set. Nothing here enforces either limit against the list.
 */
package com.mivilor.main.app.cart.vo.output;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：凑单多首推荐的结构类
 */
public class CartCouDanDuoShouProducts implements Serializable {

	private static final long serialVersionUID = 4409593847840079595L;

	//商品列表
    private List<MobileProductVO> prodcutVOList;

    //该商家可以购买的凑单商品的最大数量
    private Integer saleProductLimit;

    //商家可以给单题购买的凑单商品种类多少种
    private Integer saleProductTypeLimit;

    public List<MobileProductVO> getProdcutVOList() {
        return prodcutVOList;
    }

    public Integer getSaleProductLimit() {
        return saleProductLimit;
    }

    public Integer getSaleProductTypeLimit() {
        return saleProductTypeLimit;
    }

    public void setProdcutVOList(List<MobileProductVO> prodcutVOList) {
        this.prodcutVOList = prodcutVOList;
    }

    public void setSaleProductLimit(Integer saleProductLimit) {
        this.saleProductLimit = saleProductLimit;
    }

    public void setSaleProductTypeLimit(Integer saleProductTypeLimit) {
        this.saleProductTypeLimit = saleProductTypeLimit;
    }

    /**
     * 排序权重
     */
    private int weight;

    /**
     * weight is a primitive int, so it reads 0 unless assigned.
     */
    public int getWeight() {
        return weight;
    }
}
