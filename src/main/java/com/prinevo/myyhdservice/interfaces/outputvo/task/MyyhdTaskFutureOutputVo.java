/*
 * Describes an upcoming task for one user: its code and status, the linked activity, what it
 * rewards, the display links, and how the user's spending stands against the amount needed to
 * claim it. All of it is plain state set through setters. The class compares nothing and computes
 * nothing.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.task;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * 预告任务
 */
public class MyyhdTaskFutureOutputVo implements Serializable {
	private static final long serialVersionUID = -7418229528607537032L;
	private Long userId;// 用户id
	private String taskCode;
	/**
	 * This is a boxed Integer, so null means no status was set rather than a default value.
	 */
	private Integer taskStatus;// 任务状态
	private String noticeInfo;
	private Long activityId;
	private Integer activityType;
	/**
	 * A single string carries the detail, so its format is settled by whoever writes and reads it.
	 */
	private String taskDetail;// 任务细节，是商品还是优惠券，是直接下单还是享受满减
	private String couponImgURL;// 优惠券图片
	private String todoTaskURL;
	/**
	 * The setter stores the caller's own mutable Date object directly.
	 */
	private Date createTime;
	private Integer orderConditionType;// 用户领取任务需要购物的条件
	/**
	 * Callers compare this with totalCondition. For example, 150.00 bought against 200.00 required
	 * leaves 50.00 to go, and this class does not hold that difference.
	 */
	private BigDecimal boughtTotal;// 用户现在购物的金额
	/**
	 * This is a BigDecimal here, while the task definition object keeps the same-named condition
	 * as a Long, so mapping between the two needs a conversion.
	 */
	private BigDecimal totalCondition;// 用户领取任务需要购物的金额

	public Long getActivityId() {
		return activityId;
	}

	public Integer getActivityType() {
		return activityType;
	}

	public BigDecimal getBoughtTotal() {
		return boughtTotal;
	}

	public String getCouponImgURL() {
		return couponImgURL;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public String getNoticeInfo() {
		return noticeInfo;
	}

	public Integer getOrderConditionType() {
		return orderConditionType;
	}

	public String getTaskCode() {
		return taskCode;
	}

	public String getTaskDetail() {
		return taskDetail;
	}

	public Integer getTaskStatus() {
		return taskStatus;
	}

	public String getTodoTaskURL() {
		return todoTaskURL;
	}

	public BigDecimal getTotalCondition() {
		return totalCondition;
	}

	public Long getUserId() {
		return userId;
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}

	public void setActivityType(Integer activityType) {
		this.activityType = activityType;
	}

	public void setBoughtTotal(BigDecimal boughtTotal) {
		this.boughtTotal = boughtTotal;
	}

	public void setCouponImgURL(String couponImgURL) {
		this.couponImgURL = couponImgURL;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setNoticeInfo(String noticeInfo) {
		this.noticeInfo = noticeInfo;
	}

	public void setOrderConditionType(Integer orderConditionType) {
		this.orderConditionType = orderConditionType;
	}

	public void setTaskCode(String taskCode) {
		this.taskCode = taskCode;
	}

	public void setTaskDetail(String taskDetail) {
		this.taskDetail = taskDetail;
	}

	public void setTaskStatus(Integer taskStatus) {
		this.taskStatus = taskStatus;
	}

	public void setTodoTaskURL(String todoTaskURL) {
		this.todoTaskURL = todoTaskURL;
	}

	public void setTotalCondition(BigDecimal totalCondition) {
		this.totalCondition = totalCondition;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

}
