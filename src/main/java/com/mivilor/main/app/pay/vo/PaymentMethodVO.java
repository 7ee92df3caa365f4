/*
 * A serializable, mutable bean for one payment method: its id and name, payment type, gateway id,
 * name and logo, support and default flags, a nested ErrorInfo and a reverse string. Every field
 * except the serial id is an object type, so each can be null when absent rather than defaulting
 * to zero or false.
 */
package com.mivilor.main.app.pay.vo;

import java.io.Serializable;

public class PaymentMethodVO implements Serializable {

    private static final long serialVersionUID = -5228203756492517688L;

    /**
     * Holds a nested code and message. ErrorInfo has no setters, so its values come from wherever
     * that object is built.
     */
    private ErrorInfo errorInfo;
    /**
     * 支付方式的id
     */
    private Long methodId;
    /**
     * 支付方式的名字
     */
    private String methodName;
    private Integer paymentType;
    /**
     * 支付方式的Logo
     */
    private String gatewayImageUrl;
    /**
     * Gateway id and name are stored apart from methodId and methodName, and nothing here keeps
     * the two pairs consistent.
     */
    private Long gatewayId;
    private String gatewayName;
    /**
     * 支付方式是否支持
     */
    private Boolean isSupport;
    /**
     * 是否设为默认的支付方式
     */
    private Boolean isDefaultPaymentMethod;

    private String reverse;

    public ErrorInfo getErrorInfo() {
        return errorInfo;
    }

    public Long getGatewayId() {
        return gatewayId;
    }

    public String getGatewayImageUrl() {
        return gatewayImageUrl;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    /**
     * Returns the boxed flag, so check it for null before unboxing it in a boolean condition; the
     * same applies to getIsSupport.
     */
    public Boolean getIsDefaultPaymentMethod() {
        return isDefaultPaymentMethod;
    }

    public Boolean getIsSupport() {
        return isSupport;
    }

    public Long getMethodId() {
        return methodId;
    }

    public String getMethodName() {
        return methodName;
    }

    public Integer getPaymentType() {
        return paymentType;
    }

    public String getReverse() {
        return reverse;
    }

    public void setErrorInfo(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }

    public void setGatewayId(Long gatewayId) {
        this.gatewayId = gatewayId;
    }

    public void setGatewayImageUrl(String gatewayImageUrl) {
        this.gatewayImageUrl = gatewayImageUrl;
    }

    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }

    public void setIsDefaultPaymentMethod(Boolean isDefaultPaymentMethod) {
        this.isDefaultPaymentMethod = isDefaultPaymentMethod;
    }

    public void setIsSupport(Boolean isSupport) {
        this.isSupport = isSupport;
    }

    public void setMethodId(Long methodId) {
        this.methodId = methodId;
    }

    public void setMethodName(String methodName) {
        this.methodName = methodName;
    }

    public void setPaymentType(Integer paymentType) {
        this.paymentType = paymentType;
    }

    public void setReverse(String reverse) {
        this.reverse = reverse;
    }
}
