/*
 * Carries merchant display information: the name, province and city, business licence, store
 * opening date, freight, shipping and payment texts, and a nested O2OMerchantRateCommentaryV2 for
 * ratings. The name, freight, shipping and payment fields start as empty strings rather than null.
 * The others, including the rating object, are null until set. All members are plain accessors.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.util.Date;

/**
 *商家信息VO
 */
public class O2OMerchantInfoVO implements Serializable {

    private static final long serialVersionUID = 3969325764017306633L;
    /** 商家名称  */
    private String merchantName="";
    /** 省名称  */
    private String provinceName;
    /** 城市名称  */
    private String cityName;
    /** 营业执照地址  */
    private String businessLicences;
    /** 商家开张时间  */
    private Date createStoreTime;
    /** 运费信息  */
    private String freightInformation="";
    /** 物流方式  */
    private String shippingMethod="";
    /** 支付方式  */
    private String paymentMethod="";
    /** 商家评分信息  */
    private O2OMerchantRateCommentaryV2 rateCommentarVO;
    
    
    
    public String getBusinessLicences() {
        return businessLicences;
    }
    public String getCityName() {
        return cityName;
    }
    /**
     * Returns the stored Date object itself, so calling setTime on the result changes this bean's
     * value.
     */
    public Date getCreateStoreTime() {
        return createStoreTime;
    }
    public String getFreightInformation() {
        return freightInformation;
    }
    public String getMerchantName() {
        return merchantName;
    }
    public String getPaymentMethod() {
        return paymentMethod;
    }
    public String getProvinceName() {
        return provinceName;
    }
    /**
     * Returns the shared nested object, or null if it was never set.
     */
    public O2OMerchantRateCommentaryV2 getRateCommentarVO() {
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
    /**
     * Stores the caller's Date reference; later changes to that Date show up here.
     */
    public void setCreateStoreTime(Date createStoreTime) {
        this.createStoreTime = createStoreTime;
    }
    public void setFreightInformation(String freightInformation) {
        this.freightInformation = freightInformation;
    }
    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }
    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }
    /**
     * Stores the reference rather than a copy, so later changes to the rating object are visible
     * through this bean.
     */
    public void setRateCommentarVO(O2OMerchantRateCommentaryV2 rateCommentarVO) {
        this.rateCommentarVO = rateCommentarVO;
    }
    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }
    
    

}
