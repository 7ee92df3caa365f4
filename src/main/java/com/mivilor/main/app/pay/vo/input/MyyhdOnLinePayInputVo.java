/*
 * Serializable input for an online payment request. It carries an order id, code and type, a bank
 * code, a business type and a map of extra string parameters, each read and written through a
 * plain getter and setter with no checks. Every field is null until set, so callers must check the
 * Integer and Long values before unboxing them.
 */
package com.mivilor.main.app.pay.vo.input;

import java.io.Serializable;
import java.util.HashMap;

public class MyyhdOnLinePayInputVo implements Serializable {
    private static final long serialVersionUID = 3854420237112737008L;

    private String bankCode;

    /**
     * The getter and setter hand over this HashMap without copying it, so a caller's later changes
     * to the map show through this object.
     */
    private HashMap<String,String> businessParam;

    private Integer businessType;

    private String orderCode;

    private Long orderId;

    private Integer orderType;

    public String getBankCode() {
        return bankCode;
    }

    public HashMap<String, String> getBusinessParam() {
        return businessParam;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public Long getOrderId() {
        return orderId;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setBusinessParam(HashMap<String, String> businessParam) {
        this.businessParam = businessParam;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setOrderId(Long orderId) {
        this.orderId = orderId;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

}
