/*
 * Reports the outcome of checking a user's reward task: a result string, plus the task's notice
 * and the amount spent compared with the amount required.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.task;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 验证礼品券任务
 */
public class MyyhdValidateUserTaskRewardOutputVo implements Serializable {
	private static final long serialVersionUID = -4244714703472969221L;
	private String taskCode;
	private String noticeInfo;
	private BigDecimal boughtTotal;// 用户当前消费金额
	private Integer orderConditionType;
	private BigDecimal totalCondition;// 用户领取任务需要累计消费的金额
	/**
	 * This is free text, so the possible outcomes are fixed by the code that writes it, not by
	 * this type.
	 */
	private String result;

	/**
	 * Leaves every field null.
	 */
	public MyyhdValidateUserTaskRewardOutputVo() {
	}

	/**
	 * Sets only result. The task code, the amounts and the condition type stay null, so readers of
	 * a result-only reply must expect nulls there.
	 */
	public MyyhdValidateUserTaskRewardOutputVo(String result) {
		this.result = result;
	}

	public BigDecimal getBoughtTotal() {
		return boughtTotal;
	}

	public String getNoticeInfo() {
		return noticeInfo;
	}

	public Integer getOrderConditionType() {
		return orderConditionType;
	}

	public String getResult() {
		return result;
	}

	public String getTaskCode() {
		return taskCode;
	}

	public BigDecimal getTotalCondition() {
		return totalCondition;
	}

	public void setBoughtTotal(BigDecimal boughtTotal) {
		this.boughtTotal = boughtTotal;
	}

	public void setNoticeInfo(String noticeInfo) {
		this.noticeInfo = noticeInfo;
	}

	public void setOrderConditionType(Integer orderConditionType) {
		this.orderConditionType = orderConditionType;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public void setTaskCode(String taskCode) {
		this.taskCode = taskCode;
	}

	public void setTotalCondition(BigDecimal totalCondition) {
		this.totalCondition = totalCondition;
	}

}
