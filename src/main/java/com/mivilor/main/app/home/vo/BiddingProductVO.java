/*
 * Serializable bean for one bid product entry: identifiers, display fields, prices, tracking
 * settings and the two text keys tc and tce. Accessors read and write fields directly with no
 * checks, and the initializers give several fields non-null starting values, so an unset instance
 * differs from an all-null one.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;

/**
 * 出价广告
 *
 */
public class BiddingProductVO implements Serializable
{

    /**
     * Fixed so Java serialization can read earlier written instances; changing it makes those
     * streams fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 525645432762769987L;

    private Long productId = 0L;

    /**
     * Starts at 1 rather than 0 or null, while productId starts at 0 and cateId at null.
     */
    private Long merchantId = Long.valueOf(1);

    private Long cateId;

    private String productPicUrl = null;

    private String productName;

    private String code = null;// product服务的唯一标示

    private int biddingAdType = 0;// 广告类型

    /**
     * Both prices are boxed Doubles starting at 0, so getters return 0.0 on a fresh instance but
     * null once a setter is given null.
     */
    private Double maketPrice = 0D;// 原价

    private Double currentPrice = 0D;// 现价

    private int isRecordTracker = 1;// 是否记录出价狗tracker

    private String productDetailUrl = null;// 第三方详情页url

    private String trackerUrl;// 第三方 tracker url

    /**
     * Read bits with masks, e.g. productFeatures & 4 tests the third bit; the starting value 0 has
     * every bit clear.
     */
    private int productFeatures = 0;// 出价狗商品属性:每一个位为一个标示

    private Long pmId = null;// 琥珀平台的活动id

    /**
     * tc and tce start as empty text, not null, unlike code and productDetailUrl.
     */
    private String tc = "";// 印象，关键标识

    private String tce = "";// 场景

    public int getBiddingAdType()
    {
        return biddingAdType;
    }

    public Long getCateId()
    {
        return cateId;
    }

    public String getCode()
    {
        return code;
    }

    public Double getCurrentPrice()
    {
        return currentPrice;
    }

    public int getIsRecordTracker()
    {
        return isRecordTracker;
    }

    public Double getMaketPrice()
    {
        return maketPrice;
    }

    public Long getMerchantId()
    {
        return merchantId;
    }

    public Long getPmId()
    {
        return pmId;
    }

    public String getProductDetailUrl()
    {
        return productDetailUrl;
    }

    public int getProductFeatures()
    {
        return productFeatures;
    }

    public Long getProductId()
    {
        return productId;
    }

    public String getProductName()
    {
        return productName;
    }

    public String getProductPicUrl()
    {
        return productPicUrl;
    }

    public String getTc()
    {
        return tc;
    }

    public String getTce()
    {
        return tce;
    }

    public String getTrackerUrl()
    {
        return trackerUrl;
    }

    public void setBiddingAdType(int biddingAdType)
    {
        this.biddingAdType = biddingAdType;
    }

    public void setCateId(Long cateId)
    {
        this.cateId = cateId;
    }

    public void setCode(String code)
    {
        this.code = code;
    }

    public void setCurrentPrice(Double currentPrice)
    {
        this.currentPrice = currentPrice;
    }

    public void setIsRecordTracker(int isRecordTracker)
    {
        this.isRecordTracker = isRecordTracker;
    }

    public void setMaketPrice(Double maketPrice)
    {
        this.maketPrice = maketPrice;
    }

    public void setMerchantId(Long merchantId)
    {
        this.merchantId = merchantId;
    }

    public void setPmId(Long pmId)
    {
        this.pmId = pmId;
    }

    public void setProductDetailUrl(String productDetailUrl)
    {
        this.productDetailUrl = productDetailUrl;
    }

    public void setProductFeatures(int productFeatures)
    {
        this.productFeatures = productFeatures;
    }

    public void setProductId(Long productId)
    {
        this.productId = productId;
    }

    public void setProductName(String productName)
    {
        this.productName = productName;
    }

    public void setProductPicUrl(String productPicUrl)
    {
        this.productPicUrl = productPicUrl;
    }

    public void setTc(String tc)
    {
        this.tc = tc;
    }

    public void setTce(String tce)
    {
        this.tce = tce;
    }

    public void setTrackerUrl(String trackerUrl)
    {
        this.trackerUrl = trackerUrl;
    }

}
