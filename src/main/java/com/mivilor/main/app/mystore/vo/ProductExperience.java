/*
 * Holds one product experience entry tied to an order: content text, picture URL, merchant,
 * product and order ids, a score, a site type, and two int flags, canAppend and canEdit. It is a
 * Serializable holder with a getter and a setter per field and no logic.
 */
package com.mivilor.main.app.mystore.vo;

import java.io.Serializable;

public class ProductExperience implements Serializable {


    /**
     * Fixed stream identifier; changing it breaks deserialization of instances serialized earlier.
     */
    private static final long serialVersionUID = 4452335261954597766L;

    /**
     * canAppend and canEdit are primitive ints that default to 0; this class does not restrict
     * them to any particular values.
     */
    private int canAppend;

    private int canEdit;
    /**
     * 内容
     */
    private String contentGood;
    /**
     * 图片URL
     */
    private String defaultPictureURL;

    /**
     * Ids are boxed Long, so they stay null until set.
     */
    private Long id;
    /**
     * 商户ID
     */
    private Long merchantID;

    private String orderCode;

    private Long pmId;
    /**
     * 商品名称
     */
    private String productCname;
    /**
     * 商品Id
     */
    private Long productID;
    /**
     * 评分
     */
    private int score;

    private int siteType;
    /**
     * 订单ID
     */
    private Long soId;

    /**
     * The no-argument constructor leaves reference fields null and the int fields at 0.
     */
    public ProductExperience() {

    }

    public int getCanAppend() {
        return canAppend;
    }

    public int getCanEdit() {
        return canEdit;
    }

    public String getContentGood() {
        return contentGood;
    }

    public String getDefaultPictureURL() {
        return defaultPictureURL;
    }

    public Long getId() {
        return id;
    }

    public Long getMerchantID() {
        return merchantID;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public Long getPmId() {
        return pmId;
    }

    public String getProductCname() {
        return productCname;
    }

    public Long getProductID() {
        return productID;
    }

    /**
     * Returns 0 both when no score was set and when 0 was set explicitly.
     */
    public int getScore() {
        return score;
    }

    /**
     * siteType is a primitive int here, as in PeProduct, so it also defaults to 0.
     */
    public int getSiteType() {
        return siteType;
    }

    public Long getSoId() {
        return soId;
    }

    public void setCanAppend(int canAppend) {
        this.canAppend = canAppend;
    }

    public void setCanEdit(int canEdit) {
        this.canEdit = canEdit;
    }

    public void setContentGood(String contentGood) {
        this.contentGood = contentGood;
    }

    public void setDefaultPictureURL(String defaultPictureURL) {
        this.defaultPictureURL = defaultPictureURL;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMerchantID(Long merchantID) {
        this.merchantID = merchantID;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public void setPmId(Long pmId) {
        this.pmId = pmId;
    }

    public void setProductCname(String productCname) {
        this.productCname = productCname;
    }

    public void setProductID(Long productID) {
        this.productID = productID;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setSiteType(int siteType) {
        this.siteType = siteType;
    }

    public void setSoId(Long soId) {
        this.soId = soId;
    }


}
