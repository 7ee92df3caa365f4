/*
 * Holds one activity as a plain serializable bean. It carries ids, name, code, title, rules,
 * status, picture, a share description, a participant count, and the start and end times. Every
 * field is a reference type with no initializer, so any value that was never set reads back as
 * null. The getters and setters only read and write their fields, with no checks or conversions.
 */
package com.mivilor.main.app.baby.vo;

import java.io.Serializable;
import java.util.Date;

public class ActivityVO implements Serializable {

	/**
	 * Fixed so that serialized copies stay loadable after fields are added. Removing or retyping a
	 * field can still change what deserialization restores, or make it fail.
	 */
	private static final long serialVersionUID = -2865859857624275271L;
	/**
	 * id
	 */
	private Long id ;
	/**
	 * 活动id
	 */
	private Long activityId;
		
	/**
	 * 活动名称
	 */
	private String activityName ;
	
	/**
	 * 活动code
	 */
	private String activityCode ;
	/**
	 * 标题
	 */
	private String title ;
	/**
	 * 活动规则
	 */
	private String activityRule ;
	/**
	 * 状态
	 */
	private Integer status ;
	/**
	 * 开始时间 
	 */
	private Date startTime ;
	/**
	 * 结束时间
	 */
	private Date endTime ;
	
	/**
	 * 活动图片URL
	 */
	private String activityPic ;
	
	/**
	 * 开始时间时间戳
	 */
	private Long startTimeLong ;
	/**
	 * 结束时间时间戳
	 */
	private Long endTimeLong ;
	/**
	 * 微信描述
	 */
	private String weixinDescription; 
	/**
	 * 参加活动宝宝总数
	 */
	private Long totalBabys;

	public String getActivityCode() {
		return activityCode;
	}
	public Long getActivityId() {
		return activityId;
	}
	public String getActivityName() {
		return activityName;
	}
	public String getActivityPic() {
		return activityPic;
	}
	public String getActivityRule() {
		return activityRule;
	}
	public Date getEndTime() {
		return endTime;
	}
	public Long getEndTimeLong() {
		return endTimeLong;
	}
	public Long getId() {
		return id;
	}
	/**
	 * Returns the stored Date itself, not a copy, so changing it through the returned reference
	 * also changes this object.
	 */
	public Date getStartTime() {
		return startTime;
	}
	/**
	 * The Long timestamp and the Date are set separately. Nothing here keeps startTimeLong and
	 * startTime in agreement, so each has to be set on its own.
	 */
	public Long getStartTimeLong() {
		return startTimeLong;
	}
	public Integer getStatus() {
		return status;
	}
	public String getTitle() {
		return title;
	}
	/**
	 * Unboxing this to a long when it was never set throws a NullPointerException.
	 */
	public Long getTotalBabys() {
		return totalBabys;
	}
	public String getWeixinDescription() {
		return weixinDescription;
	}
	public void setActivityCode(String activityCode) {
		this.activityCode = activityCode;
	}
	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}
	public void setActivityName(String activityName) {
		this.activityName = activityName;
	}
	public void setActivityPic(String activityPic) {
		this.activityPic = activityPic;
	}
	public void setActivityRule(String activityRule) {
		this.activityRule = activityRule;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	public void setEndTimeLong(Long endTimeLong) {
		this.endTimeLong = endTimeLong;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	public void setStartTimeLong(Long startTimeLong) {
		this.startTimeLong = startTimeLong;
	}
	public void setStatus(Integer status) {
		this.status = status;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	public void setTotalBabys(Long totalBabys) {
		this.totalBabys = totalBabys;
	}
	public void setWeixinDescription(String weixinDescription) {
		this.weixinDescription = weixinDescription;
	}
}
