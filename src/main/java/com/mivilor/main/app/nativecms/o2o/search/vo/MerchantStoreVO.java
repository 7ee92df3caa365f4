/*
 * Describes one store in a search result together with the products listed under it in plist;
 * SearchDaojiaResultVO holds a list of these next to its page of products. Every member is a plain
 * field accessor with no validation or derived values.
 */
package com.mivilor.main.app.nativecms.o2o.search.vo;

import java.io.Serializable;
import java.util.List;

public class MerchantStoreVO implements Serializable {
    /**
     * Fixed serial version; changing it breaks reading instances serialized with the earlier
     * value.
     */
    private static final long serialVersionUID = 5378461554287177543L;
    private String deliveryEffectivenessContent;
    /**
     * Boxed Long, so it stays null when unset, unlike the primitive int and boolean fields, which
     * default to 0 and false.
     */
    private Long distributionType;
    private int isBGoStore;
    private int isInshop;
    private boolean open;
    private String shippingRules;
    private String storeLogo;
    private String storeWelcom;
    /**
     * merchantCompanyName and merchantId have package access rather than private, so other classes
     * in this package can read and write them directly without the accessors; merchantId, being a
     * primitive long, defaults to 0.
     */
    String merchantCompanyName;
    long merchantId;
    /**
     * The list reference is stored and returned as given, so the caller and this object share one
     * list; it is null until setPlist is called.
     */
    private List<SearchProductVO> plist;

    public String getDeliveryEffectivenessContent() {
        return deliveryEffectivenessContent;
    }

    public Long getDistributionType() {
        return distributionType;
    }

    public int getIsBGoStore() {
        return isBGoStore;
    }

    public int getIsInshop() {
        return isInshop;
    }

    public boolean isOpen() {
        return open;
    }

    public String getMerchantCompanyName() {
        return merchantCompanyName;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public List<SearchProductVO> getPlist() {
        return plist;
    }

    public String getShippingRules() {
        return shippingRules;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public String getStoreWelcom() {
        return storeWelcom;
    }

    public void setDeliveryEffectivenessContent(String deliveryEffectivenessContent) {
        this.deliveryEffectivenessContent = deliveryEffectivenessContent;
    }

    public void setDistributionType(Long distributionType) {
        this.distributionType = distributionType;
    }

    public void setIsBGoStore(int isBGoStore) {
        this.isBGoStore = isBGoStore;
    }

    public void setIsInshop(int isInshop) {
        this.isInshop = isInshop;
    }

    public void setMerchantCompanyName(String merchantCompanyName) {
        this.merchantCompanyName = merchantCompanyName;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * The parameter is named isOpen but it writes the open field that isOpen() reads, so bean
     * tools see a property named open.
     */
    public void setOpen(boolean isOpen) {
        this.open = isOpen;
    }

    public void setPlist(List<SearchProductVO> plist) {
        this.plist = plist;
    }

    public void setShippingRules(String shippingRules) {
        this.shippingRules = shippingRules;
    }

    public void setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
    }

    public void setStoreWelcom(String storeWelcom) {
        this.storeWelcom = storeWelcom;
    }
}
