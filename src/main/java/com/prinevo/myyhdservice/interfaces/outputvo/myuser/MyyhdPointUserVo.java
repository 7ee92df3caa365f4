/*
 * Serializable view of a user's points: current, frozen, expired and today's totals, an expiry
 * date, identity and picture fields, and a flag for having signed in today. The accessors only
 * store and return values and never compute one point total from another.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.myuser;

import java.io.Serializable;
import java.util.Date;

public class MyyhdPointUserVo implements Serializable {

	private static final long serialVersionUID = -4993092825317770127L;
	private Date pointExpiredDate;
	/**
	 * The int point fields read 0 until set, so an unset total cannot be told apart from a real
	 * zero.
	 */
	private int todayPoint;
	private int userExpiredPoint;
	private int userFreezePoint;
	private Long userId;
	private String userName;
	private String userPicture;
	private int userPoint;
	private String userRealName;
	private Long validMobilePhoneNum;
	/**
	 * Starts as false, so getIsSignToday() returns false rather than null by default; after
	 * setIsSignToday(null) an unboxing caller would throw NullPointerException.
	 */
	private Boolean isSignToday = false;

	public Boolean getIsSignToday() {
		return isSignToday;
	}

	/**
	 * Returns the stored mutable Date itself, so changing it changes this object's expiry date.
	 */
	public Date getPointExpiredDate() {
		return pointExpiredDate;
	}

	public int getTodayPoint() {
		return todayPoint;
	}

	public int getUserExpiredPoint() {
		return userExpiredPoint;
	}

	public int getUserFreezePoint() {
		return userFreezePoint;
	}

	public Long getUserId() {
		return userId;
	}

	public String getUserName() {
		return userName;
	}

	public String getUserPicture() {
		return userPicture;
	}

	public int getUserPoint() {
		return userPoint;
	}

	public String getUserRealName() {
		return userRealName;
	}

	public Long getValidMobilePhoneNum() {
		return validMobilePhoneNum;
	}

	public void setIsSignToday(Boolean isSignToday) {
		this.isSignToday = isSignToday;
	}

	public void setPointExpiredDate(Date pointExpiredDate) {
		this.pointExpiredDate = pointExpiredDate;
	}

	public void setTodayPoint(int todayPoint) {
		this.todayPoint = todayPoint;
	}

	public void setUserExpiredPoint(int userExpiredPoint) {
		this.userExpiredPoint = userExpiredPoint;
	}

	public void setUserFreezePoint(int userFreezePoint) {
		this.userFreezePoint = userFreezePoint;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public void setUserPicture(String userPicture) {
		this.userPicture = userPicture;
	}

	public void setUserPoint(int userPoint) {
		this.userPoint = userPoint;
	}

	public void setUserRealName(String userRealName) {
		this.userRealName = userRealName;
	}

	public void setValidMobilePhoneNum(Long validMobilePhoneNum) {
		this.validMobilePhoneNum = validMobilePhoneNum;
	}

}
