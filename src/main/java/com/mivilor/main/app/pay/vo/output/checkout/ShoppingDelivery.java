/*
 * Serializable delivery option with an Integer id, a name, an order mark, and lists of
 * timed-delivery dates and periods. Both lists start as empty ArrayLists, so a new instance
 * returns empty lists rather than null. The setters store the caller's list without copying it.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingDelivery implements Serializable {
    private static final long serialVersionUID = 5013642872516482284L;

    private List<ShoppingTimedDeliveryDate> deliveryDate = new ArrayList<ShoppingTimedDeliveryDate>();

    private List<ShoppingTimedDeliveryPeriod> deliveryPeriod = new ArrayList<>();

    private Integer id;

    private String name;

    /**
     * 配送方式后的一些其他标识，如特快等
     */
    private String orderMark;

    public List<ShoppingTimedDeliveryDate> getDeliveryDate() {
        return deliveryDate;
    }

    public List<ShoppingTimedDeliveryPeriod> getDeliveryPeriod() {
        return deliveryPeriod;
    }

    /**
     * Integer wrapper that is null until set; compare ids with equals, because == compares object
     * references and can fail for equal values outside the small cached range.
     */
    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getOrderMark() {
        return orderMark;
    }

    public void setDeliveryDate(List<ShoppingTimedDeliveryDate> deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setDeliveryPeriod(List<ShoppingTimedDeliveryPeriod> deliveryPeriod) {
        this.deliveryPeriod = deliveryPeriod;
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
