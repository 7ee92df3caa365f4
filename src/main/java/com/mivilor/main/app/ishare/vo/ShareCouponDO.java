package com.mivilor.main.app.ishare.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * Serializable bean describing one shareable coupon, its share and receive state, and the users
 * involved. All fields are boxed types, so any of them may be null when the source left it unset.
 */
public class ShareCouponDO implements Serializable {

    /**
     * Fixed serialVersionUID keeps previously serialized instances readable; changing it makes
     * them fail to deserialize.
     */
    private static final long serialVersionUID = -7618762720126346637L;

    private Long couponActiveId;

    /**
     * Held as a Double, so the amount is binary floating point and may not represent decimal
     * currency values exactly.
     */
    private Double couponAmount;

    private Long couponId;

    private Integer couponType;

    /**
     * The Desc strings pair with the Integer codes of the same stem and are stored independently;
     * nothing here keeps a code and its text consistent.
     */
    private String couponTypeDesc;

    private String description;

    /**
     * Date is mutable and both accessors pass the same instance through, so a caller changing it
     * changes this object too.
     */
    private Date endTime;

    private Integer receiveStatus;

    /**
     * The list reference is stored and returned as is, so edits through the getter alter this
     * object; it may also be null rather than empty.
     */
    private List<MobileUserDO> receiveUserList;

    private String ruleDescription;

    private Integer sharableCount;

    /**
     * Its setter and getter are spelled shareFormDesc, not shareFromDesc, so any name-based
     * mapping must use this exact spelling.
     */
    private String shareFormDesc;

    private Integer shareFrom;

    private Integer shareStatus;

    private String shareStatusDesc;

    private Integer shareType;

    private String shareTypeDesc;

    /**
     * Shares the MobileUserDO type with receiveUserList; the same reference is kept, so it is not
     * copied on set or get.
     */
    private MobileUserDO shareUserInfo;

    /**
     * No check ties startTime to endTime; either may be null or may come after the other.
     */
    private Date startTime;

    private String title;

    /**
     * @return the couponActiveId
     */
    public Long getCouponActiveId() {
        return couponActiveId;
    }

    /**
     * @return the couponAmount
     */
    public Double getCouponAmount() {
        return couponAmount;
    }

    /**
     * @return the couponId
     */
    public Long getCouponId() {
        return couponId;
    }

    /**
     * @return the couponType
     */
    public Integer getCouponType() {
        return couponType;
    }

    /**
     * @return the couponTypeDesc
     */
    public String getCouponTypeDesc() {
        return couponTypeDesc;
    }

    /**
     * @return the description
     */
    public String getDescription() {
        return description;
    }

    /**
     * @return the endTime
     */
    public Date getEndTime() {
        return endTime;
    }

    /**
     * @return the receiveStatus
     */
    public Integer getReceiveStatus() {
        return receiveStatus;
    }

    /**
     * @return the receiveUserList
     */
    public List<MobileUserDO> getReceiveUserList() {
        return receiveUserList;
    }

    /**
     * @return the ruleDescription
     */
    public String getRuleDescription() {
        return ruleDescription;
    }

    /**
     * @return the sharableCount
     */
    public Integer getSharableCount() {
        return sharableCount;
    }

    /**
     * @return the shareFormDesc
     */
    public String getShareFormDesc() {
        return shareFormDesc;
    }

    /**
     * @return the shareFrom
     */
    public Integer getShareFrom() {
        return shareFrom;
    }

    /**
     * @return the shareStatus
     */
    public Integer getShareStatus() {
        return shareStatus;
    }

    /**
     * @return the shareStatusDesc
     */
    public String getShareStatusDesc() {
        return shareStatusDesc;
    }

    /**
     * @return the shareType
     */
    public Integer getShareType() {
        return shareType;
    }

    /**
     * @return the shareTypeDesc
     */
    public String getShareTypeDesc() {
        return shareTypeDesc;
    }

    /**
     * @return the shareUserInfo
     */
    public MobileUserDO getShareUserInfo() {
        return shareUserInfo;
    }

    /**
     * @return the startTime
     */
    public Date getStartTime() {
        return startTime;
    }

    /**
     * @return the title
     */
    public String getTitle() {
        return title;
    }

    /**
     * @param couponActiveId the couponActiveId to set
     */
    public void setCouponActiveId(Long couponActiveId) {
        this.couponActiveId = couponActiveId;
    }

    /**
     * @param couponAmount the couponAmount to set
     */
    public void setCouponAmount(Double couponAmount) {
        this.couponAmount = couponAmount;
    }

    /**
     * @param couponId the couponId to set
     */
    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    /**
     * @param couponType the couponType to set
     */
    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    /**
     * @param couponTypeDesc the couponTypeDesc to set
     */
    public void setCouponTypeDesc(String couponTypeDesc) {
        this.couponTypeDesc = couponTypeDesc;
    }

    /**
     * @param description the description to set
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * @param endTime the endTime to set
     */
    public void setEndTime(Date endTime) {
        this.endTime = endTime;
    }

    /**
     * @param receiveStatus the receiveStatus to set
     */
    public void setReceiveStatus(Integer receiveStatus) {
        this.receiveStatus = receiveStatus;
    }

    /**
     * @param receiveUserList the receiveUserList to set
     */
    public void setReceiveUserList(List<MobileUserDO> receiveUserList) {
        this.receiveUserList = receiveUserList;
    }

    /**
     * @param ruleDescription the ruleDescription to set
     */
    public void setRuleDescription(String ruleDescription) {
        this.ruleDescription = ruleDescription;
    }

    /**
     * @param sharableCount the sharableCount to set
     */
    public void setSharableCount(Integer sharableCount) {
        this.sharableCount = sharableCount;
    }

    /**
     * @param shareFormDesc the shareFormDesc to set
     */
    public void setShareFormDesc(String shareFormDesc) {
        this.shareFormDesc = shareFormDesc;
    }

    /**
     * @param shareFrom the shareFrom to set
     */
    public void setShareFrom(Integer shareFrom) {
        this.shareFrom = shareFrom;
    }

    /**
     * @param shareStatus the shareStatus to set
     */
    public void setShareStatus(Integer shareStatus) {
        this.shareStatus = shareStatus;
    }

    /**
     * @param shareStatusDesc the shareStatusDesc to set
     */
    public void setShareStatusDesc(String shareStatusDesc) {
        this.shareStatusDesc = shareStatusDesc;
    }

    /**
     * @param shareType the shareType to set
     */
    public void setShareType(Integer shareType) {
        this.shareType = shareType;
    }

    /**
     * @param shareTypeDesc the shareTypeDesc to set
     */
    public void setShareTypeDesc(String shareTypeDesc) {
        this.shareTypeDesc = shareTypeDesc;
    }

    /**
     * @param shareUserInfo the shareUserInfo to set
     */
    public void setShareUserInfo(MobileUserDO shareUserInfo) {
        this.shareUserInfo = shareUserInfo;
    }

    /**
     * @param startTime the startTime to set
     */
    public void setStartTime(Date startTime) {
        this.startTime = startTime;
    }

    /**
     * @param title the title to set
     */
    public void setTitle(String title) {
        this.title = title;
    }

}
