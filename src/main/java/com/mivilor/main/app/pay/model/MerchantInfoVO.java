/*
 * Serializable value object carrying a merchant's display details: name, freight, shipping and
 * payment text, registration province, city and time, business licence text, and a nested
 * MerchantRateCommentaryV2 with rating comparisons. Getters and setters only read and write the
 * fields, with no checks or conversion.
 */
package com.mivilor.main.app.pay.model;

import java.io.Serializable;
import java.util.Date;

public class MerchantInfoVO implements Serializable {
    /**
     * This fixed serialVersionUID ties the serialized form to this class; changing it makes data
     * serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 3969325764017306633L;

    /*
     * 商家名称
     */
	private String MerchantName = "";
	
	/*
     * 物流信息
     */
	private String freightInformation = "";
	
	/*
     * 配送方式
     */
	private String shippingMethod = "";
	
	/*
     * 付款方式
     */
	private String paymentMethod = "";

    /**
     * 商家入驻所在省
     */
	private String provinceName;

    /**
     * 商家入驻所在市
     */
	private String cityName;

    /**
     * 商家入驻时间
     */
	private Date createStoreTime;
	
	/**
     * 营业执照
     */
	private String businessLicences;

    /**
     * 评论
     */
	private MerchantRateCommentaryV2 rateCommentarVO;

    public String getBusinessLicences() {
        return businessLicences;
    }

    public String getCityName() {
        return cityName;
    }

    public Date getCreateStoreTime() {
        return createStoreTime;
    }

    public String getFreightInformation() {
        return freightInformation;
    }

    public String getMerchantName() {
        return MerchantName;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public MerchantRateCommentaryV2 getRateCommentarVO() {
        return rateCommentarVO;
    }

    public String getShippingMethod() {
        return shippingMethod;
    }

    public void setBusinessLicences(String businessLicences) {
        this.businessLicences = businessLicences;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCreateStoreTime(Date createStoreTime) {
        this.createStoreTime = createStoreTime;
    }

    public void setFreightInformation(String freightInformation) {
        this.freightInformation = freightInformation;
    }

    /**
     * The field is spelled MerchantName with a capital M, so the assignment needs no this prefix.
     * Passing null replaces the empty-string default with null.
     */
    public void setMerchantName(String merchantName) {
        MerchantName = merchantName;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setRateCommentarVO(MerchantRateCommentaryV2 rateCommentarVO) {
        this.rateCommentarVO = rateCommentarVO;
    }

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }
	
	
}
