/*
 * Holds the state shown on the questionnaire result page. Every field starts with a non-null
 * default (0, 0, 3, 2 and 0L), which any setter overwrites, including one given null.
 */
package com.mivilor.main.questionnaire.vo;

import java.io.Serializable;

/**
 * 问卷调查结果页面VO
 * 
 * 
 */
public class QuestionnaireResultVO implements Serializable {

	private static final long serialVersionUID = 1L;

	// 问卷调查展示状态
	private Integer isShown = 0;
	// 问卷调查是否填写过
	private Integer isSubmitted = 0;
	// 宝宝状况
	private Integer babyStateInfo = 3;
	// 宝宝性别
	private Integer genderInfo = 2;
	// 奖品ID
	private Long rewardId = 0L;

	public Integer getIsShown() {
		return isShown;
	}

	public void setIsShown(Integer isShown) {
		this.isShown = isShown;
	}

	public Integer getIsSubmitted() {
		return isSubmitted;
	}

	public void setIsSubmitted(Integer isSubmitted) {
		this.isSubmitted = isSubmitted;
	}

	/**
	 * Returns the default of 3 until setBabyStateInfo is called; getGenderInfo likewise returns 2
	 * until it is set.
	 */
	public Integer getBabyStateInfo() {
		return babyStateInfo;
	}

	public void setBabyStateInfo(Integer babyStateInfo) {
		this.babyStateInfo = babyStateInfo;
	}

	public Integer getGenderInfo() {
		return genderInfo;
	}

	public void setGenderInfo(Integer genderInfo) {
		this.genderInfo = genderInfo;
	}

	public Long getRewardId() {
		return rewardId;
	}

	public void setRewardId(Long rewardId) {
		this.rewardId = rewardId;
	}

}
