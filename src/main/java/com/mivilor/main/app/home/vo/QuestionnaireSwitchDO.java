/*
 * Holds questionnaire switch settings as nullable integer flags for fill status, enforcement and
 * openness, plus a reward id; unlike QuestionnaireResultVO, every field starts null.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;

public class QuestionnaireSwitchDO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Integer flags are stored as given; no allowed range of values is enforced here.
	 */
	private Integer fillStatus;

	private Integer isEnforce;

	private Integer isOpen;

	private Long rewardId;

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
