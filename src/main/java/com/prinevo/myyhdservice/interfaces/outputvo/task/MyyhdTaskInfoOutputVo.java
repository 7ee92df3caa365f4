/*
 * Describes one configured task as read back by a query: who runs it, whether it repeats, the
 * activity it belongs to, any order conditions, the product range, the baby-age window, the
 * display links and how often its reward may be issued. The fields only hold values. No method
 * checks ranges or links one field to another, so any relation between fields, such as the start
 * and end of the baby-age window, must be kept by whoever fills the object.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.task;

import java.io.Serializable;
import java.util.Date;

/**
 * 接口任务查询
 */
public class MyyhdTaskInfoOutputVo implements Serializable {
	private static final long serialVersionUID = 8346897899091715291L;
	private String taskCode;// 任务Code
	private String remark;// 任务描述
	private Integer taskType; // 任务类型，0 商家系统，1 云平台；
	/**
	 * This is an Integer flag rather than a boolean, so besides 1 and 0 it may also be null when
	 * unset.
	 */
	private Integer repeatable;// 是否可重复执行 1 可重复，0 不可重复
	private Long activityId;// 活动ID
	private Integer activityType;// 活动类型
	private Date activityStartTime;//活动开始时间
	private Integer isNeedOrderCondition;// 是否有下单条件
	private Integer orderConditionType;// 下单条件类型
	/**
	 * This is a Long here, whereas the upcoming-task and reward-check results carry totalCondition
	 * as a BigDecimal, so copying it across needs a conversion.
	 */
	private Long totalCondition;// 下单条件中的，累计下单金额
	private Long monthlyCondition;// 下单条件中的，单月下单金额
	/**
	 * Because -1 means unrestricted, any check on this field must treat a negative value as valid,
	 * not as missing.
	 */
	private Integer productRangeType;// 商品范围 -1 不限，0 商家商品，1 非商家商品，2 非商家专属商品
	private String taskDetail;// 任务对应细节，商品Ids,或者优惠券Code等；
	private String noticeInfo;// 任务通知
	/**
	 * This is paired with babyAgeStart below. Both are boxed and may be null, so a range check has
	 * to handle an open end.
	 */
	private Integer babyAgeEnd;//宝宝年龄阶段截止时间
	private Integer babyAgeStart;//宝宝年龄阶段起始时间
	private String couponUrl;//优惠券展示图片
	private String toDoTaskUrl;//说明页面，亦即“去赚奖品劵”按钮链接
	/**
	 * This also supplies the day count when frequencyType is 3.
	 */
	private Integer effectiveDays;//领取的礼品券有效期，比如：3天、7天、14天等等
	
	/**
	 * For example, frequencyType 1 with frequency 2 allows at most two rewards per 30-day window.
	 * With frequencyType null, frequency 5 means five rewards in total.
	 */
	private Integer frequencyType;//频次类型类型,0:周(对应数值为7),1:月(对应数值为30),2:年(对应数值为365),3:优惠券生效日期(具体的天数在effective_days字段定义),null:total_times表示总次数
	private Integer frequency;//频次当类型为周/月/年时，指带的是某个时间范围内可发放的个数当频次类型为总次数时，指的总数量
	public Integer getEffectiveDays() {
		return effectiveDays;
	}

	public void setEffectiveDays(Integer effectiveDays) {
		this.effectiveDays = effectiveDays;
	}

	public Integer getFrequencyType() {
		return frequencyType;
	}

	public void setFrequencyType(Integer frequencyType) {
		this.frequencyType = frequencyType;
	}

	public Integer getFrequency() {
		return frequency;
	}

	public void setFrequency(Integer frequency) {
		this.frequency = frequency;
	}

	public String getToDoTaskUrl() {
		return toDoTaskUrl;
	}

	public void setToDoTaskUrl(String toDoTaskUrl) {
		this.toDoTaskUrl = toDoTaskUrl;
	}

	public Integer getActivityType() {
		return activityType;
	}

	public String getCouponUrl() {
		return couponUrl;
	}

	public void setActivityType(Integer activityType) {
		this.activityType = activityType;
	}

	public void setCouponUrl(String couponUrl) {
		this.couponUrl =  couponUrl;

	}
	
	public Integer getBabyAgeEnd() {
		return babyAgeEnd;
	}

	public void setBabyAgeEnd(Integer babyAgeEnd) {
		this.babyAgeEnd = babyAgeEnd;
	}

	public Integer getBabyAgeStart() {
		return babyAgeStart;
	}

	public void setBabyAgeStart(Integer babyAgeStart) {
		this.babyAgeStart = babyAgeStart;
	}

	public String getTaskCode() {
		return taskCode;
	}

	public String getRemark() {
		return remark;
	}

	public Integer getTaskType() {
		return taskType;
	}

	public Integer getRepeatable() {
		return repeatable;
	}

	public Long getActivityId() {
		return activityId;
	}

	public Integer getIsNeedOrderCondition() {
		return isNeedOrderCondition;
	}

	public Integer getOrderConditionType() {
		return orderConditionType;
	}

	public Long getTotalCondition() {
		return totalCondition;
	}

	public Long getMonthlyCondition() {
		return monthlyCondition;
	}

	public Integer getProductRangeType() {
		return productRangeType;
	}

	public String getTaskDetail() {
		return taskDetail;
	}

	public String getNoticeInfo() {
		return noticeInfo;
	}

	public void setTaskCode(String taskCode) {
		this.taskCode = taskCode;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public void setTaskType(Integer taskType) {
		this.taskType = taskType;
	}

	public void setRepeatable(Integer repeatable) {
		this.repeatable = repeatable;
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}

	public void setIsNeedOrderCondition(Integer isNeedOrderCondition) {
		this.isNeedOrderCondition = isNeedOrderCondition;
	}

	public void setOrderConditionType(Integer orderConditionType) {
		this.orderConditionType = orderConditionType;
	}

	public void setTotalCondition(Long totalCondition) {
		this.totalCondition = totalCondition;
	}

	public void setMonthlyCondition(Long monthlyCondition) {
		this.monthlyCondition = monthlyCondition;
	}

	public void setProductRangeType(Integer productRangeType) {
		this.productRangeType = productRangeType;
	}

	public void setTaskDetail(String taskDetail) {
		this.taskDetail = taskDetail;
	}

	public void setNoticeInfo(String noticeInfo) {
		this.noticeInfo = noticeInfo;
	}

	public Date getActivityStartTime() {
		return activityStartTime;
	}

	/**
	 * Stores the caller's mutable Date object directly, without copying it.
	 */
	public void setActivityStartTime(Date activityStartTime) {
		this.activityStartTime = activityStartTime;
	}

}
