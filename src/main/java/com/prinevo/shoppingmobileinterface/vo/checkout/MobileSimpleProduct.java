package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable product summary. Ids and num are primitives, so a missing value reads as 0 and
 * cannot be told apart from an explicit 0.
 */
public class MobileSimpleProduct implements Serializable {


    private static final long serialVersionUID = -368009839999942870L;

    private long merchantId;
    private long productId;
    private long pmInfoId;
    /**
     * Stored as given. Nothing here builds or checks the URL.
     */
    private String detailPageUrl;
    /**
     * images is a single String. Any list format inside it is up to the code that fills it.
     */
    private String images;
    private String productName;
    private int num;
    /**
     * Defaults to zero rather than null. A null passed to setCurrentPrice is stored as is.
     */
    private BigDecimal currentPrice=BigDecimal.ZERO;

    /**
     * @return the currentPrice
     */
    public BigDecimal getCurrentPrice() {
        return currentPrice;
    }

    /**
     * @return the detailPageUrl
     */
    public String getDetailPageUrl() {
        return detailPageUrl;
    }

    /**
     * @return the images
     */
    public String getImages() {
        return images;
    }

    /**
     * @return the merchantId
     */
    public long getMerchantId() {
        return merchantId;
    }

    /**
     * @return the num
     */
    public int getNum() {
        return num;
    }

    /**
     * @return the pmInfoId
     */
    public long getPmInfoId() {
        return pmInfoId;
    }

    /**
     * @return the productId
     */
    public long getProductId() {
        return productId;
    }

    /**
     * @return the productName
     */
    public String getProductName() {
        return productName;
    }

    /**
     * @param currentPrice
     *            the currentPrice to set
     */
    public void setCurrentPrice(BigDecimal currentPrice) {
        this.currentPrice = currentPrice;
    }

    /**
     * @param detailPageUrl
     *            the detailPageUrl to set
     */
    public void setDetailPageUrl(String detailPageUrl) {
        this.detailPageUrl = detailPageUrl;
    }

    /**
     * @param images
     *            the images to set
     */
    public void setImages(String images) {
        this.images = images;
    }

    /**
     * @param merchantId
     *            the merchantId to set
     */
    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * @param num
     *            the num to set
     */
    public void setNum(int num) {
        this.num = num;
    }

    /**
     * @param pmInfoId
     *            the pmInfoId to set
     */
    public void setPmInfoId(long pmInfoId) {
        this.pmInfoId = pmInfoId;
    }

    /**
     * @param productId
     *            the productId to set
     */
    public void setProductId(long productId) {
        this.productId = productId;
    }

    /**
     * @param productName
     *            the productName to set
     */
    public void setProductName(String productName) {
        this.productName = productName;
    }

}
