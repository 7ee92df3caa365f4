/*
 * Holds a merchant's descriptive details in a serializable bean with one getter and setter per
 * field and no logic between them; SearchProductVO carries one instance per product through its
 * merchantInfoVO field.
 */
package com.mivilor.main.app.nativecms.o2o.search.vo;

import java.io.Serializable;
import java.util.Date;

public class MerchantInfoVO implements Serializable {
    /**
     * Fixed serial version for Java serialization; changing it makes streams written with the old
     * value fail to deserialize.
     */
    private static final long serialVersionUID = 3969325764017306633L;
    private String businessLicences;
    private String cityName;
    private Date createStoreTime;
    /**
     * merchantName and the next three strings start as empty strings, so a fresh instance returns
     * "" rather than null for them, while businessLicences, cityName, createStoreTime and
     * provinceName start null; the setters accept null and overwrite these defaults.
     */
    private String merchantName = "";
    private String freightInformation = "";
    private String shippingMethod = "";
    private String paymentMethod = "";
    private String provinceName;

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
        return merchantName;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public String getProvinceName() {
        return provinceName;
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
        // Stores the caller's Date reference itself, so later changes the caller makes to that
        // Date show through getCreateStoreTime.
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

    public void setShippingMethod(String shippingMethod) {
        this.shippingMethod = shippingMethod;
    }
}
