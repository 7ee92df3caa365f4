/*
 * Data bean for the member card: each getter returns what its setter stored, without checks or
 * conversion.
 */
package com.mivilor.main.app.mystore.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * The user's member card (the club card): its number, holder, type, validity, the holder's photo
 * and whether the physical card was claimed (entityCardStatus 0 not yet, 1 claimed).
 */
public class QueryECardInfoVO implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * A Long, so it reads null when no user id was given.
	 */
	private Long endUserId;
	private String samCardNo;
	private String name;
	private String cardType;
	/**
	 * Both Date objects are stored and returned as they are, so changing one that a getter
	 * returned also changes this card's validity.
	 */
	private Date startTime;
	private Date endTime;
	private String picUrl;
	/**
	 * An Integer rather than an int, so an unset status reads as null, not as 0 (not yet claimed).
	 */
	private Integer entityCardStatus;

	public Long getEndUserId() {
		return endUserId;
	}

	public void setEndUserId(Long endUserId) {
		this.endUserId = endUserId;
	}

	public String getSamCardNo() {
		return samCardNo;
	}

	public void setSamCardNo(String samCardNo) {
		this.samCardNo = samCardNo;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getCardType() {
		return cardType;
	}

	public void setCardType(String cardType) {
		this.cardType = cardType;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public Date getEndTime() {
		return endTime;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public String getPicUrl() {
		return picUrl;
	}

	public void setPicUrl(String picUrl) {
		this.picUrl = picUrl;
	}

	public Integer getEntityCardStatus() {
		return entityCardStatus;
	}

	public void setEntityCardStatus(Integer entityCardStatus) {
		this.entityCardStatus = entityCardStatus;
	}
}
