/*
 * Holds a promotion and share description returned for the typeFour request. It has validity
 * flags, icon and page addresses, promotion and share titles and texts, and integer modes and
 * limits. Every field is a boxed type or a String, so a value the payload leaves out stays null,
 * never zero or false. The flagged type typeFourFlagged is passed to BaseVo, marking the result
 * form of the type FaceInfoRedRequest uses. Beyond that, the class has only plain accessors and a
 * toString.
 */
package com.mivilor.main.app.face.vo;

import com.mivilor.main.app.monster.vo.BaseVo;
import com.mivilor.main.app.monster.vo.RequestTypes;

public class FaceInfoRedResult extends BaseVo{

    /* 是否有效*/
    private Boolean isAvailable;
    /* 分享按钮图标的URL*/
    private String iconUrl;
    /*活动标题*/
    private String promotionTitle;
    /*活动内容*/
    private String promotionText;
    /*活动Url*/
    private String promotionBackUrl;
    /*活动id*/
    private Long promotionId;
    /*活动描述*/
    private String promotionDescription;
    /*分享标题*/
    private String shareTitle;
    /*分享描述*/
    private String shareContent;
    /*分享图片*/
    private String sharePic;
    /* 分享链接*/
    private String shareUrl;
    /*活动标语*/
    private String h5Slogan;
    /*H5页面返回按钮*/
    private String h5BackUrl;
    /*提示*/
    private String hint;
    /*奖品信息*/
    private String awardId;
    /*获红包方式*/
    private Integer giftType;
    /*领取方式*/
    private Integer receivType;
    /*可分享抢红包*/
    private Integer grabMax;
    /*可分享领红包*/
    private Integer shareMax;
    /*成功可获取次数*/
    private Integer receiveMax;
    /*注册类型*/
    private Integer registerType;
    /*可注册帐号*/
    private Integer registerMax;
    /*请求订单分类*/
    private Integer ordersType;
    /*红包是否可用*/
    private Boolean isOK;

    /**
     * Only the flagged type is passed up. Unlike the request classes, no apiURL is assigned here.
     */
    public FaceInfoRedResult() {
        super(RequestTypes.typeFourFlagged);
    }

    public String getAwardId() {
        return awardId;
    }

    /**
     * The Integer getters return null when the field was absent, so unboxing one into an int
     * throws NullPointerException unless it is checked first.
     */
    public Integer getGiftType() {
        return giftType;
    }

    public Integer getGrabMax() {
        return grabMax;
    }

    public String getH5BackUrl() {
        return h5BackUrl;
    }

    public String getH5Slogan() {
        return h5Slogan;
    }

    public String getHint() {
        return hint;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    /**
     * Both flags are Boolean, not boolean, so using the result directly in a condition throws when
     * the value was never set.
     */
    public Boolean getIsAvailable() {
        return isAvailable;
    }

    public Boolean getIsOK() {
        return isOK;
    }

    public Integer getOrdersType() {
        return ordersType;
    }

    public String getPromotionBackUrl() {
        return promotionBackUrl;
    }

    public String getPromotionDescription() {
        return promotionDescription;
    }

    /**
     * This is a Long here but a long in FaceInfoRedRequest, so passing a null result into that
     * request's setter throws on unboxing.
     */
    public Long getPromotionId() {
        return promotionId;
    }

    public String getPromotionText() {
        return promotionText;
    }

    public String getPromotionTitle() {
        return promotionTitle;
    }

    public Integer getReceivType() {
        return receivType;
    }

    public Integer getReceiveMax() {
        return receiveMax;
    }

    public Integer getRegisterMax() {
        return registerMax;
    }

    public Integer getRegisterType() {
        return registerType;
    }

    public String getShareContent() {
        return shareContent;
    }

    public Integer getShareMax() {
        return shareMax;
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

    public void setAwardId(String awardId) {
        this.awardId = awardId;
    }

    public void setGiftType(Integer giftType) {
        this.giftType = giftType;
    }

    public void setGrabMax(Integer grabMax) {
        this.grabMax = grabMax;
    }

    public void setH5BackUrl(String h5BackUrl) {
        this.h5BackUrl = h5BackUrl;
    }

    public void setH5Slogan(String h5Slogan) {
        this.h5Slogan = h5Slogan;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    /**
     * The accessors keep the Is prefix (getIsAvailable/setIsAvailable), so bean tools that work
     * from accessor names see a property called isAvailable, not available.
     */
    public void setIsAvailable(Boolean available) {
        isAvailable = available;
    }

    /**
     * The same naming applies here: the property seen through the accessors is isOK.
     */
    public void setIsOK(Boolean OK) {
        isOK = OK;
    }

    public void setOrdersType(Integer ordersType) {
        this.ordersType = ordersType;
    }

    public void setPromotionBackUrl(String promotionBackUrl) {
        this.promotionBackUrl = promotionBackUrl;
    }

    public void setPromotionDescription(String promotionDescription) {
        this.promotionDescription = promotionDescription;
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

    public void setReceivType(Integer receivType) {
        this.receivType = receivType;
    }

    public void setReceiveMax(Integer receiveMax) {
        this.receiveMax = receiveMax;
    }

    public void setRegisterMax(Integer registerMax) {
        this.registerMax = registerMax;
    }

    public void setRegisterType(Integer registerType) {
        this.registerType = registerType;
    }

    public void setShareContent(String shareContent) {
        this.shareContent = shareContent;
    }

    public void setShareMax(Integer shareMax) {
        this.shareMax = shareMax;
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

    /**
     * Prints all 24 fields in declaration order.
     */
    @Override
    public String toString() {
        // Strings are wrapped in single quotes, numbers and flags are not. A missing awardId
        // prints as awardId='null' and a missing giftType as giftType=null.
        return "FaceInfoRedResult{" +
                "isAvailable=" + isAvailable +
                ", iconUrl='" + iconUrl + '\'' +
                ", promotionTitle='" + promotionTitle + '\'' +
                ", promotionText='" + promotionText + '\'' +
                ", promotionBackUrl='" + promotionBackUrl + '\'' +
                ", promotionId=" + promotionId +
                ", promotionDescription='" + promotionDescription + '\'' +
                ", shareTitle='" + shareTitle + '\'' +
                ", shareContent='" + shareContent + '\'' +
                ", sharePic='" + sharePic + '\'' +
                ", shareUrl='" + shareUrl + '\'' +
                ", h5Slogan='" + h5Slogan + '\'' +
                ", h5BackUrl='" + h5BackUrl + '\'' +
                ", hint='" + hint + '\'' +
                ", awardId='" + awardId + '\'' +
                ", giftType=" + giftType +
                ", receivType=" + receivType +
                ", grabMax=" + grabMax +
                ", shareMax=" + shareMax +
                ", receiveMax=" + receiveMax +
                ", registerType=" + registerType +
                ", registerMax=" + registerMax +
                ", ordersType=" + ordersType +
                ", isOK=" + isOK +
                '}';
    }
}
