/*
 * Serializable bean holding a merchant's display details and, through rateCommentarVO, a nested
 * MerchantRateCommentaryV2 record. The name, freight, shipping and payment text fields start as
 * empty strings, so their getters return "" unless a setter stores null. The remaining fields
 * start null.
 */
package com.mivilor.main.app.shop.vo;

import java.io.Serializable;
import java.util.Date;

public class MerchantInfoVO implements Serializable {
    private static final long serialVersionUID = 3969325764017306633L;
    /**
     * The field name begins with a capital letter, but its accessors are getMerchantName and
     * setMerchantName. A tool that goes by the accessors therefore sees the property as
     * merchantName.
     */
    private String            MerchantName = "";
    private String            businessLicences;
    /**
     * The getter and setter pass the same mutable Date object, so changing the Date that is
     * returned also changes this record.
     */
    private Date              createStoreTime;
    private String            provinceName;
    private String            cityName;
    private String            freightInformation = "";
    private String            shippingMethod = "";
    private String            paymentMethod = "";
    /**
     * Starts null, so a chained call such as getRateCommentarVO().getMerchantId() throws
     * NullPointerException until it is set.
     */
    private MerchantRateCommentaryV2 rateCommentarVO;


    public String getBusinessLicences() {
        return this.businessLicences;
    }

    public String getCityName() {
        return this.cityName;
    }

    public Date getCreateStoreTime() {
        return this.createStoreTime;
    }

    public String getFreightInformation() {
        return this.freightInformation;
    }

    public String getMerchantName() {
        return this.MerchantName;
    }

    public String getPaymentMethod() {
        return this.paymentMethod;
    }

    public String getProvinceName() {
        return this.provinceName;
    }


    public MerchantRateCommentaryV2 getRateCommentarVO() {
        return this.rateCommentarVO;
    }

    public String getShippingMethod() {
        return this.shippingMethod;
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

    public void setMerchantName(String merchantName) {
        this.MerchantName = merchantName;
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
