/*
 * Serializable record for one product slot in a sub-group: product, merchant and landing ids,
 * picture and size pairs, labels, links, title, weight and a stock count. It extends AbsColumnVO,
 * so it also carries the shared column fields, and its accessors are plain, with no validation.
 */
package com.mivilor.main.app.nativecms.venue.vo.floor;

import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;

import java.io.Serializable;

public class CmsNativeProduct extends AbsColumnVO implements Serializable {
	private String code;
    private String comment;
    /**
     * landingpageId, grouponId and moneyPreSoldId are independent nullable Longs; nothing here
     * makes them exclusive of each other.
     */
    private Long grouponId;
    /**
     * A Boolean has three states: null, true and false. Testing it directly in an if unboxes it
     * and throws on null. CmsNativeAd keeps the matching flag as an Integer instead.
     */
    private Boolean hasPms;
    private String label;
    private Long landingpageId;
    /**
     * merchartId and merchartName are kept side by side, with no check that they agree.
     */
    private Long merchartId;
    private String merchartName;
    private Long moneyPreSoldId;
    /**
     * Two boxed size pairs. An aspect ratio from the original pair, for example 600 wide by 400
     * high giving 1.5, needs null and zero checks before dividing.
     */
    private Integer originalHeight;
    private Integer originalWidth;
    private String picUrl;
    private String proBottomLink;
    private Long productId;
    private Integer setupHeight;
    private Integer setupWidth;
    /**
     * Starts at 100 when built through a constructor, and as a primitive it is never null. Java
     * deserialization runs no constructor of this class, so the stream value wins, and a stream
     * written before this field existed leaves it at 0, not 100.
     */
    private int stock = 100;
    private Long subGroupId;
    private String tagLink;
    private String title;
    /**
     * A String, while CmsNativeProductGroup keeps productType as an Integer; the two are not
     * converted into each other here.
     */
    private String type;
    /**
     * Null until set; unboxing it for sorting throws NullPointerException on a missing weight.
     */
    private Integer weight;

    public String getCode() {
        return this.code;
    }

    public String getComment() {
        return this.comment;
    }

    public Long getGrouponId() {
        return this.grouponId;
    }

    public Boolean getHasPms() {
        return this.hasPms;
    }

    public String getLabel() {
        return this.label;
    }

    public Long getLandingpageId() {
        return this.landingpageId;
    }

    public Long getMerchartId() {
        return this.merchartId;
    }

    public String getMerchartName() {
        return this.merchartName;
    }

    public Long getMoneyPreSoldId() {
        return this.moneyPreSoldId;
    }

    public Integer getOriginalHeight() {
        return this.originalHeight;
    }

    public Integer getOriginalWidth() {
        return this.originalWidth;
    }

    public String getPicUrl() {
        return this.picUrl;
    }

    public String getProBottomLink() {
        return this.proBottomLink;
    }

    public Long getProductId() {
        return this.productId;
    }

    public Integer getSetupHeight() {
        return this.setupHeight;
    }

    public Integer getSetupWidth() {
        return this.setupWidth;
    }

    public int getStock() {
        return this.stock;
    }

    public Long getSubGroupId() {
        return this.subGroupId;
    }

    public String getTagLink() {
        return this.tagLink;
    }

    public String getTitle() {
        return this.title;
    }

    public String getType() {
        return this.type;
    }

    public Integer getWeight() {
        return this.weight;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setGrouponId(Long grouponId) {
        this.grouponId = grouponId;
    }

    public void setHasPms(Boolean hasPms) {
        this.hasPms = hasPms;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setLandingpageId(Long landingpageId) {
        this.landingpageId = landingpageId;
    }

    public void setMerchartId(Long merchartId) {
        this.merchartId = merchartId;
    }

    public void setMerchartName(String merchartName) {
        this.merchartName = merchartName;
    }

    public void setMoneyPreSoldId(Long moneyPreSoldId) {
        this.moneyPreSoldId = moneyPreSoldId;
    }

    public void setOriginalHeight(Integer originalHeight) {
        this.originalHeight = originalHeight;
    }

    public void setOriginalWidth(Integer originalWidth) {
        this.originalWidth = originalWidth;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setProBottomLink(String proBottomLink) {
        this.proBottomLink = proBottomLink;
    }

    public void setProductId(Long productId) {
        this.productId = productId;
    }

    public void setSetupHeight(Integer setupHeight) {
        this.setupHeight = setupHeight;
    }

    public void setSetupWidth(Integer setupWidth) {
        this.setupWidth = setupWidth;
    }

    /**
     * Accepts any int, including negatives; no lower bound is applied.
     */
    public void setStock(int stock) {
        this.stock = stock;
    }

    public void setSubGroupId(Long subGroupId) {
        this.subGroupId = subGroupId;
    }

    public void setTagLink(String tagLink) {
        this.tagLink = tagLink;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setWeight(Integer weight) {
        this.weight = weight;
    }
}
