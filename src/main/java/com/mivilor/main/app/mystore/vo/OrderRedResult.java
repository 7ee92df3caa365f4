/*
 * Holds sharing fields (picture, link, title, content), promotion fields (id, title, text, icon,
 * return link) and two boxed flags, isOK and isAvailable, for one order result. It is a
 * Serializable holder with a getter and a setter for each field and no logic. Every field is an
 * object type and starts null.
 */
package com.mivilor.main.app.mystore.vo;

import java.io.Serializable;

public class OrderRedResult  implements Serializable  {
    /**
     * Keep this value unchanged across compatible edits so instances serialized earlier still
     * deserialize.
     */
    private static final long serialVersionUID = -3702503480034129411L;
    /**
     * 分享图片
     */
    private String sharePic;
    /**
     * 分享链接
     */
    private String shareUrl;
    /**
     * 分享标题
     */
    private String shareTitle;
    /**
     * 分享内容
     */
    private String shareContent;
    /**
     * 促销ID
     */
    private Long promotionId;
    /**
     * 促销标题
     */
    private String promotionTitle;
    /**
     * 促销文本
     */
    private String promotionText;
    /**
     * 促销图标
     */
    private String iconUrl;
    /**
     * 促销返回链接
     */
    private String promotionBackUrl;

    /**
     * Boxed, so it is null until setIsOK is called; unboxing it in a condition then throws
     * NullPointerException.
     */
    private Boolean isOK;

    private Boolean isAvailable;

    public String getIconUrl() {
        return iconUrl;
    }

    public Boolean getIsOK() {
        return isOK;
    }

    public String getPromotionBackUrl() {
        return promotionBackUrl;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    public String getPromotionText() {
        return promotionText;
    }

    public String getPromotionTitle() {
        return promotionTitle;
    }

    public String getShareContent() {
        return shareContent;
    }

    public String getSharePic() {
        return sharePic;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    /**
     * Returns the raw boxed field, null when setAvailable was never called, so Boolean.TRUE.equals
     * on the result treats that case as false without throwing.
     */
    public Boolean isAvailable() {
        return isAvailable;
    }

    /**
     * Writes the isAvailable field; the parameter name drops the is prefix, so the assignment
     * needs no this qualifier.
     */
    public void setAvailable(Boolean available) {
        isAvailable = available;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setIsOK(Boolean isOK) {
        this.isOK = isOK;
    }

    public void setPromotionBackUrl(String promotionBackUrl) {
        this.promotionBackUrl = promotionBackUrl;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    public void setPromotionText(String promotionText) {
        this.promotionText = promotionText;
    }

    public void setPromotionTitle(String promotionTitle) {
        this.promotionTitle = promotionTitle;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setSharePic(String sharePic) {
        this.sharePic = sharePic;
    }

    public void setShareTitle(String shareTitle) {
        this.shareTitle = shareTitle;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }
}
