/*
 * Holds what is shown for one shared coupon: the share copy and usage rules, the coupon itself
 * (id, amount, type, validity window, batch id), share status, type and source codes with their
 * text descriptions, the users who received it and the user who shared it. It is a plain
 * serializable bean with one getter and one setter per field and no logic of its own.
 */
package com.mivilor.main.app.mystore.coupon.model;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/***************************************************************************
  * 功能：优惠券分享详情
  **************************************************************************/

public class ShareCouponDO implements Serializable{

	//优惠券文案相关信息
	private String title;//分享优惠券文案标题
	private String description;//优惠券文案描述
	/**
	 * Boxed, so an unset count is null rather than 0.
	 */
	private Integer sharableCount;//分享后可领取数量
	private String ruleDescription;//优惠券使用规则
	
	//优惠券信息
	private Long couponId;//优惠券Id
	private Double couponAmount;//优惠券面额
	private Integer couponType;//优惠券类型
	private String couponTypeDesc;//优惠券类型描述
	/**
	 * startTime and endTime bound the coupon's validity. Date is mutable and the setters store the
	 * caller's object, so later changes to that object show through this bean.
	 */
	private Date startTime;//优惠券开始时间
	private Date endTime;//优惠券结束时间
	private Long couponActiveId;//优惠券批次Id
	
	//分享统计信息
	private Integer receiveStatus;//优惠券用户领取状态
	/**
	 * shareStatus, shareType and shareFrom are numeric codes whose readable text sits in
	 * shareStatusDesc, shareTypeDesc and shareFormDesc. Nothing here keeps a code and its text in
	 * step, so set both together.
	 */
	private Integer shareStatus;//优惠券分享状态
	private String shareStatusDesc;//优惠券分享状态描述
	private String shareTypeDesc;//分享类型描述
	private Integer shareFrom;//分享来源
	private String shareFormDesc; //分享来源描述
	private Integer shareType;//分享类型
	/**
	 * The setter keeps the given list itself, not a copy, and the getter hands back that same
	 * list, so changes made through any holder are seen by all; null until set.
	 */
	private List<MobileUserDO> receiveUserList;//领券用户列表
	
	//分享人信息
	private MobileUserDO shareUserInfo;//分享人信息
	
	public Long getCouponActiveId() {
		return couponActiveId;
	}
	public Double getCouponAmount() {
		return couponAmount;
	}
	public Long getCouponId() {
		return couponId;
	}
	public Integer getCouponType() {
		return couponType;
	}
	public String getCouponTypeDesc() {
		return couponTypeDesc;
	}
	public String getDescription() {
		return description;
	}
	public Date getEndTime() {
		return endTime;
	}
	public Integer getReceiveStatus() {
		return receiveStatus;
	}
	public List<MobileUserDO> getReceiveUserList() {
		return receiveUserList;
	}
	public String getRuleDescription() {
		return ruleDescription;
	}
	public Integer getSharableCount() {
		return sharableCount;
	}
	public String getShareFormDesc() {
		return shareFormDesc;
	}
	public Integer getShareFrom() {
		return shareFrom;
	}
	public Integer getShareStatus() {
		return shareStatus;
	}
	public String getShareStatusDesc() {
		return shareStatusDesc;
	}
	public Integer getShareType() {
		return shareType;
	}
	public String getShareTypeDesc() {
		return shareTypeDesc;
	}
	/**
	 * Returns the stored MobileUserDO reference as is, or null if no sharer was set.
	 */
	public MobileUserDO getShareUserInfo() {
		return shareUserInfo;
	}
	public Date getStartTime() {
		return startTime;
	}
	public String getTitle() {
		return title;
	}
	public void setCouponActiveId(Long couponActiveId) {
		this.couponActiveId = couponActiveId;
	}
	public void setCouponAmount(Double couponAmount) {
		this.couponAmount = couponAmount;
	}
	public void setCouponId(Long couponId) {
		this.couponId = couponId;
	}
	public void setCouponType(Integer couponType) {
		this.couponType = couponType;
	}
	public void setCouponTypeDesc(String couponTypeDesc) {
		this.couponTypeDesc = couponTypeDesc;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	public void setReceiveStatus(Integer receiveStatus) {
		this.receiveStatus = receiveStatus;
	}
	public void setReceiveUserList(List<MobileUserDO> receiveUserList) {
		this.receiveUserList = receiveUserList;
	}
	public void setRuleDescription(String ruleDescription) {
		this.ruleDescription = ruleDescription;
	}
	public void setSharableCount(Integer sharableCount) {
		this.sharableCount = sharableCount;
	}
	public void setShareFormDesc(String shareFormDesc) {
		this.shareFormDesc = shareFormDesc;
	}
	public void setShareFrom(Integer shareFrom) {
		this.shareFrom = shareFrom;
	}
	public void setShareStatus(Integer shareStatus) {
		this.shareStatus = shareStatus;
	}
	public void setShareStatusDesc(String shareStatusDesc) {
		this.shareStatusDesc = shareStatusDesc;
	}
	public void setShareType(Integer shareType) {
		this.shareType = shareType;
	}
	public void setShareTypeDesc(String shareTypeDesc) {
		this.shareTypeDesc = shareTypeDesc;
	}
	public void setShareUserInfo(MobileUserDO shareUserInfo) {
		this.shareUserInfo = shareUserInfo;
	}
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	/**
	 * Stored as given, with no trimming, length or null check.
	 */
	public void setTitle(String title) {
		this.title = title;
	}
	
}
