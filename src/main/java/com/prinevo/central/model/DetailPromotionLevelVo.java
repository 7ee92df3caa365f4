/*
 * A serializable record of one promotion level: its title, description, ids, type and the gifts it
 * offers, each field possibly null.
 */
package com.prinevo.central.model;

import java.io.Serializable;
import java.util.List;

public class DetailPromotionLevelVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<DetailPromotionGift> giftList;
	private String title;
	private Long promotionId;
	private Long id;
	private Integer promotionType;
	private String description;

	public List<DetailPromotionGift> getGiftList() {
		return giftList;
	}

	/**
	 * The only setter here, so the gift list is the one field that code can replace after the
	 * object is built.
	 */
	public void setGiftList(List<DetailPromotionGift> giftList) {
		this.giftList = giftList;
	}

	public String getTitle() {
		return title;
	}

	public Long getPromotionId() {
		return promotionId;
	}

	public Long getId() {
		return id;
	}

	public Integer getPromotionType() {
		return promotionType;
	}

	public String getDescription() {
		return description;
	}
}
