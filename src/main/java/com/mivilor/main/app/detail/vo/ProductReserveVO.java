/*
 * Holds a product's reservation and presale purchase data: buying and reserving windows, purchase
 * limits, notification texts and times, reservation count and price, and whether the current user
 * has reserved. Apart from getBuyStartTimeStr, which formats buyStartTime on each call, every
 * method just reads or writes one field. The two time strings differ in origin. The start string
 * is derived from buyStartTime, while buyEndTimeStr is stored as given and is not updated when
 * buyEndTime changes.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class ProductReserveVO implements Serializable{
	private Date buyEndTime;   //购买结束时间
	private Integer buyLimit;  //预售限购 <= 0 代表不限购
	private Integer buyLimitNum; //限购数量
	private Date buyStartTime; //购买开始时间
	private Integer isShowReserveNum; 
	private String notifyContent; 
	private Date notifyTime; 
	private Long pmInfoId; 
	private Long productId; 
	private Integer productType; 
	private String pushNotifyContent; 
	private Date pushNotifyTime; 
	private Date reserveEndTime; 
	private Long reserveId; //自增长的id
	private Long reserveNum; //预定数
	private Double reservePrice; 
	private Date reserveStartTime; 
	/**
	 * Primitive int, so it reads as 0 until set.
	 */
	private int userHasReserve;
	private String buyEndTimeStr;//-1 没登录，1 已预定，0 未预定
	
	public Date getBuyEndTime() {
		return buyEndTime;
	}
	public Integer getBuyLimit() {
		return buyLimit;
	}
	public Integer getBuyLimitNum() {
		return buyLimitNum;
	}
	public Date getBuyStartTime() {
		return buyStartTime;
	}
	/**
	 * Formats buyStartTime as minute-precision text in the JVM default time zone. For example, a
	 * start at 9:05 and 40 seconds gives a string ending in 09:05, with the seconds dropped. It
	 * returns null rather than throwing when buyStartTime is null. A new SimpleDateFormat is built
	 * on every call, so no formatter instance is shared across threads.
	 */
	public String getBuyStartTimeStr() {
		if(buyStartTime==null) return null;
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
		return sdf.format(buyStartTime);
	}
	public Integer getIsShowReserveNum() {
		return isShowReserveNum;
	}
	public String getNotifyContent() {
		return notifyContent;
	}
	public Date getNotifyTime() {
		return notifyTime;
	}
	public Long getPmInfoId() {
		return pmInfoId;
	}
	public Long getProductId() {
		return productId;
	}
	public Integer getProductType() {
		return productType;
	}
	public String getPushNotifyContent() {
		return pushNotifyContent;
	}
	public Date getPushNotifyTime() {
		return pushNotifyTime;
	}
	public Date getReserveEndTime() {
		return reserveEndTime;
	}
	public Long getReserveId() {
		return reserveId;
	}
	public Long getReserveNum() {
		return reserveNum;
	}
	public Double getReservePrice() {
		return reservePrice;
	}
	public Date getReserveStartTime() {
		return reserveStartTime;
	}
	public int getUserHasReserve() {
		return userHasReserve;
	}
	public void setBuyEndTime(Date buyEndTime) {
		this.buyEndTime = buyEndTime;
	}
	public void setBuyLimit(Integer buyLimit) {
		this.buyLimit = buyLimit;
	}
	public void setBuyLimitNum(Integer buyLimitNum) {
		this.buyLimitNum = buyLimitNum;
	}
	public void setBuyStartTime(Date buyStartTime) {
		this.buyStartTime = buyStartTime;
	}
	public void setIsShowReserveNum(Integer isShowReserveNum) {
		this.isShowReserveNum = isShowReserveNum;
	}
	public void setNotifyContent(String notifyContent) {
		this.notifyContent = notifyContent;
	}
	public void setNotifyTime(Date notifyTime) {
		this.notifyTime = notifyTime;
	}
	public void setPmInfoId(Long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}
	public void setProductId(Long productId) {
		this.productId = productId;
	}
	public void setProductType(Integer productType) {
		this.productType = productType;
	}
	public void setPushNotifyContent(String pushNotifyContent) {
		this.pushNotifyContent = pushNotifyContent;
	}
	public void setPushNotifyTime(Date pushNotifyTime) {
		this.pushNotifyTime = pushNotifyTime;
	}
	public void setReserveEndTime(Date reserveEndTime) {
		this.reserveEndTime = reserveEndTime;
	}
	public void setReserveId(Long reserveId) {
		this.reserveId = reserveId;
	}
	public void setReserveNum(Long reserveNum) {
		this.reserveNum = reserveNum;
	}
	public void setReservePrice(Double reservePrice) {
		this.reservePrice = reservePrice;
	}
	public void setReserveStartTime(Date reserveStartTime) {
		this.reserveStartTime = reserveStartTime;
	}
	public void setUserHasReserve(int userHasReserve) {
		this.userHasReserve = userHasReserve;
	}

	/**
	 * Returns only what setBuyEndTimeStr stored. Unlike getBuyStartTimeStr it does not format
	 * buyEndTime, so it stays null until set, even when buyEndTime is present.
	 */
	public String getBuyEndTimeStr() {
		return buyEndTimeStr;
	}

	public void setBuyEndTimeStr(String buyEndTimeStr) {
		this.buyEndTimeStr = buyEndTimeStr;
	}
}
