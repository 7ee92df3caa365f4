/*
 * Holds a delivery option as an Integer id, a name and an order mark, and serves as the base type
 * for MobileCommonDelivery.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;

public class MobileDelivery implements Serializable {
    private static final long serialVersionUID = 5013642872516482284L;

    /**
     * Boxed Integer, so an unset id is null rather than 0.
     */
    private Integer id;

    private String name;

    private String orderMark;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOrderMark() {
        return orderMark;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrderMark(String orderMark) {
        this.orderMark = orderMark;
    }

}
