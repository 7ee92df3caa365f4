/*
 * Serializable pair of an order type and its count.
 */
package com.mivilor.main.app.mystore.model.order;

import java.io.Serializable;

/**
 * 订单类型及数量VO
 */
public class MyMobileOrderTypeCountVo implements Serializable {
    private static final long serialVersionUID = -539832630784464366L;
    private Integer type;// 订单类型
    private Integer count;// 数量

    /**
     * The field is boxed, so this returns null rather than 0 when unset.
     */
    public Integer getCount() {
        return count;
    }

    public Integer getType() {
        return type;
    }


}
