/*
 * Serializable value object describing one recorded operation on an order: who performed it, when
 * it was created and updated, the event before and after it, and the order's previous and current
 * status. Every field is a boxed type exposed only through a getter, so callers must treat each
 * value as possibly null.
 */
package com.mivilor.main.app.mystore.model.order;

import java.io.Serializable;
import java.util.Date;

public class MyMobileOrderStatusTrackVo implements Serializable {
    private static final long serialVersionUID = -6002109255197344616L;
    /**
     * Every field starts explicitly as null, and no setter or constructor exists here, so any
     * other value has to be filled in outside this class's methods.
     */
    private Long id = null;
    private Long oprNum = null;
    private Long oprAttr = null;
    private Date oprCreatetime = null;
    private Date oprUpdatetime = null;
    private String oprContent = null;
    private String oprOperator = null;
    private String oprPreEvent = null;
    private String oprEvent = null;
    private String oprRemark = null;
    private Long orderId = null;
    private String orderCode = null;
    private Date orderCreateTime = null;
    private Long orderPreStatus = null;
    private Long orderCurrentStatus = null;
    private String merchantName = null;

    public Long getId() {
        return id;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public Long getOprAttr() {
        return oprAttr;
    }

    public String getOprContent() {
        return oprContent;
    }

    public Date getOprCreatetime() {
        return oprCreatetime;
    }

    public String getOprEvent() {
        return oprEvent;
    }

    public Long getOprNum() {
        return oprNum;
    }

    public String getOprOperator() {
        return oprOperator;
    }

    public String getOprPreEvent() {
        return oprPreEvent;
    }

    public String getOprRemark() {
        return oprRemark;
    }

    public Date getOprUpdatetime() {
        return oprUpdatetime;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    /**
     * Returns null, not a status code, when the current status was never filled in.
     */
    public Long getOrderCurrentStatus() {
        return orderCurrentStatus;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Long getOrderPreStatus() {
        return orderPreStatus;
    }

}
