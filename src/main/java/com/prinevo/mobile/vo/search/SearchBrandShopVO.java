/*
 * Serializable bean carrying one merchant's display data: a logo URL string, a description, an int
 * id and a name. Getters return and setters store each value exactly as given, with no validation
 * or copying.
 */
package com.prinevo.mobile.vo.search;

import java.io.Serializable;

/**
 * 品牌馆的品牌信息
 * 
 * 
 */
public class SearchBrandShopVO implements Serializable {

    private static final long serialVersionUID = 7872680423370099056L;

    private String brandLogoUrl;

    private String merchantDes;

    /**
     * Primitive int, so an id that was never set reads as 0 rather than null, unlike the boxed
     * Long ids of SearchAttributeVO and SearchBrandVO.
     */
    private int merchantId;

    private String merchantName;

    public String getBrandLogoUrl() {
        return brandLogoUrl;
    }

    public String getMerchantDes() {
        return merchantDes;
    }

    public int getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setBrandLogoUrl(String brandLogoUrl) {
        this.brandLogoUrl = brandLogoUrl;
    }

    public void setMerchantDes(String merchantDes) {
        this.merchantDes = merchantDes;
    }

    public void setMerchantId(int merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

}
