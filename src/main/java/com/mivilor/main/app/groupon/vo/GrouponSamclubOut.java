/*
 * Carries the samMemberPrice, the samCardPmId and the samIntroductUrl as one nested object of
 * GrouponMobileOut. Each field is stored and returned unchanged, and null until set.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

public class GrouponSamclubOut implements Serializable {
	
	private static final long serialVersionUID = 8624201876605368774L;

	/**
	 * 山姆价
	 */
	private Double samMemberPrice;
	
	/**
	 * 开通会员PMID
	 */
	private Long samCardPmId;
	
	/**
	 * 介绍页url
	 */
	private String samIntroductUrl;

	public Long getSamCardPmId() {
		return samCardPmId;
	}

	public String getSamIntroductUrl() {
		return samIntroductUrl;
	}

	/**
	 * Independent of the prices in GrouponMobileOut; nothing here compares or derives them.
	 */
	public Double getSamMemberPrice() {
		return samMemberPrice;
	}

	public void setSamCardPmId(Long samCardPmId) {
		this.samCardPmId = samCardPmId;
	}

	public void setSamIntroductUrl(String samIntroductUrl) {
		this.samIntroductUrl = samIntroductUrl;
	}

	public void setSamMemberPrice(Double samMemberPrice) {
		this.samMemberPrice = samMemberPrice;
	}




}
