/*
 * Holds questionnaire switch flags and a reward ID for the front end. Every field starts null,
 * unlike the defaults in QuestionnaireResultVO.
 */
package com.mivilor.main.questionnaire.vo;

import java.io.Serializable;

/**
 * 此DO向前端返回问卷开关控制信息
 *
 */
public class QuestionnaireSwitchDO implements Serializable {
	private static final long serialVersionUID = 1L;
	private Long rewardId; //奖品ID
	/**
	 * Boxed Integer: unboxing to int while it is still null throws NullPointerException, so use
	 * null checks or equals when comparing.
	 */
	private Integer isOpen; //问卷调查开关
	private Integer fillStatus; //是否填写问卷调查
	private Integer isEnforce; //强行向客户展示

	public Integer getFillStatus() {
		return fillStatus;
	}
	public Integer getIsEnforce() {
		return isEnforce;
	}
	public Integer getIsOpen() {
		return isOpen;
	}
	public Long getRewardId() {
		return rewardId;
	}
	public void setFillStatus(Integer fillStatus) {
		this.fillStatus = fillStatus;
	}
	public void setIsEnforce(Integer isEnforce) {
		this.isEnforce = isEnforce;
	}
	public void setIsOpen(Integer isOpen) {
		this.isOpen = isOpen;
	}
	public void setRewardId(Long rewardId) {
		this.rewardId = rewardId;
	}


}
