/*
 * Only getters are declared, so nothing in this class assigns a field. Any field left unset keeps
 * Java's default: false, 0, or null for the boxed Double, Long and Boolean fields.
 */
package com.mivilor.main.component;

import java.io.Serializable;

/**
 * What the comment page's buy bar needs to know of the product it adds to the cart: the buy
 * button, the quantity limits and the kind of sale (groupon, package, landing page, ray buy,
 * gift card, series, points exchange).
 */
public class CartAddInfo implements Serializable {
    /**
     * Fixed at 1 so serialized forms stay readable across builds while the fields are unchanged.
     */
    private static final long serialVersionUID = 1L;

    private String buyButtonText;
    private boolean buyButtonEnabled;
    private int buyNum;
    private int minNum;
    private int limitNum;
    private String productName;
    /**
     * Boxed, so the price can be null where the int counts above cannot.
     */
    private Double price;
    private String merchantId;
    private String promotionId;
    private String cmsId;
    private String provinceId;
    private String grouponId;
    private int grouponBuyType;
    private boolean serialGroupon;
    private int saleType;
    /**
     * Boxed and possibly null, unlike the primitive fields.
     */
    private Long startTime;
    /**
     * Boxed, so three states are possible: true, false and null when never set.
     */
    private Boolean packageProduct;
    /**
     * Both package limits are boxed Longs and can be null, unlike the int minNum and limitNum.
     */
    private Long packageMaxNum;
    private Long packageMinNum;
    private boolean comingSoon;
    private boolean landingPage;
    private boolean loginRequired;
    private boolean giftCard;
    private boolean rayBuy;
    private boolean serialsProduct;
    private boolean serialAttributes;
    private boolean pointsExchange;

    public String getBuyButtonText() {
        return buyButtonText;
    }

    public boolean isBuyButtonEnabled() {
        return buyButtonEnabled;
    }

    public int getBuyNum() {
        return buyNum;
    }

    public int getMinNum() {
        return minNum;
    }

    public int getLimitNum() {
        return limitNum;
    }

    public String getProductName() {
        return productName;
    }

    public Double getPrice() {
        return price;
    }

    public String getMerchantId() {
        return merchantId;
    }

    public String getPromotionId() {
        return promotionId;
    }

    public String getCmsId() {
        return cmsId;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getGrouponId() {
        return grouponId;
    }

    public int getGrouponBuyType() {
        return grouponBuyType;
    }

    public boolean isSerialGroupon() {
        return serialGroupon;
    }

    public int getSaleType() {
        return saleType;
    }

    public Long getStartTime() {
        return startTime;
    }

    /**
     * Returns the boxed value as it is; using a null result in a condition unboxes it and throws
     * NullPointerException.
     */
    public Boolean isPackage() {
        return packageProduct;
    }

    public Long getPackageMaxNum() {
        return packageMaxNum;
    }

    public Long getPackageMinNum() {
        return packageMinNum;
    }

    public boolean isComingSoon() {
        return comingSoon;
    }

    public boolean isLandingPage() {
        return landingPage;
    }

    public boolean isLoginRequired() {
        return loginRequired;
    }

    public boolean isGiftCard() {
        return giftCard;
    }

    public boolean isRayBuy() {
        return rayBuy;
    }

    public boolean isSerialsProduct() {
        return serialsProduct;
    }

    public boolean hasSerialAttributes() {
        return serialAttributes;
    }

    public boolean isPointsExchange() {
        return pointsExchange;
    }
}
