/*
 * Serializable line item of a virtual-goods purchase that pairs a product activity id with a
 * quantity; buyNum starts at 0 and pmInfoId at null, and the setters do no range checks.
 */
package com.mivilor.main.app.pay.vo.input.virtualorder;

import java.io.Serializable;

/**
 * 虚拟商品
 */
public class ShoppingVirtualProduct implements Serializable{

    private static final long serialVersionUID = -1099123411418797390L;

    /**
     * 购买数量
     */
    private int buyNum;

    /**
     * 产品活动id
     */
    private Long pmInfoId;

    public int getBuyNum() {
        return buyNum;
    }

    public Long getPmInfoId() {
        return pmInfoId;
    }

    public void setBuyNum(int buyNum) {
        this.buyNum = buyNum;
    }

    public void setPmInfoId(Long pmInfoId) {
        this.pmInfoId = pmInfoId;
    }

}
