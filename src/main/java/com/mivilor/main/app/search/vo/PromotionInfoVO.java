/*
 * Holds one promotion shown in search results: its message, threshold amount, gift type, validity
 * dates, gift list and H5 link. Each value sits in a field with plain accessors, and no method
 * checks or derives one value from another.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * 搜索中的商品促销信息返回VO
 */

public class PromotionInfoVO implements Serializable{
	private static final long serialVersionUID = -1122050774057754606L;
	private String promotionMessage;//促销文案
	private Long conditionValue;//条件金额
	private int contentType;//促销赠送类型
	private Date startDate;//促销开始时间
	private Date endDate;//促销结束时间
	private List<ConcisePromotionGift> giftList;//赠品（加价购的时候要用到）
	private String promotionH5Url;//H5页面跳转URL
	
	
	public String getPromotionH5Url() {
		return promotionH5Url;
	}

	public void setPromotionH5Url(String promotionH5Url) {
		this.promotionH5Url = promotionH5Url;
	}

	/**
	 * Returns the list reference as stored; changes to it alter this promotion's gifts.
	 */
	public List<ConcisePromotionGift> getGiftList() {
		return giftList;
	}

	public void setGiftList(List<ConcisePromotionGift> giftList) {
		this.giftList = giftList;
	}

	/**
	 * contentType is a primitive int with no initializer, so a newly constructed instance returns
	 * 0 here.
	 */
	public int getContentType() {
		return contentType;
	}
	
	public String getPromotionMessage() {
		return promotionMessage;
	}

	public void setPromotionMessage(String promotionMessage) {
		this.promotionMessage = promotionMessage;
	}

	public Long getConditionValue() {
		return conditionValue;
	}

	public void setConditionValue(Long conditionValue) {
		this.conditionValue = conditionValue;
	}

	/**
	 * Returns the stored Date itself, so a caller that mutates it shifts this promotion's start;
	 * the same holds for getEndDate.
	 */
	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}
}
