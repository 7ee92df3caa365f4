/*
 * Carries one request's card inputs as a plain serializable bean: user, site type, product, order
 * ids and remaining stock, each with an unchecked getter and setter.
 */
package com.prinevo.myyhdservice.interfaces.inputvo.card;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyyhdCardInputVo implements Serializable {
	private static final long serialVersionUID = 4068355223022280936L;

	private long userId;
	
	private int siteType;
	
	private long productId;
	
	/**
	 * Starts as an empty list, so a fresh object returns an empty list here rather than null,
	 * unless setOrderIds was given null.
	 */
	private List<Long> orderIds = new ArrayList<Long>();
	
	private int remainStock; 

	public long getUserId() {
		return userId;
	}

	public void setUserId(long userId) {
		this.userId = userId;
	}

	public int getSiteType() {
		return siteType;
	}

	public void setSiteType(int siteType) {
		this.siteType = siteType;
	}

	/**
	 * Hands back the stored list itself, not a copy, so edits made by the caller change this
	 * object.
	 */
	public List<Long> getOrderIds() {
		return orderIds;
	}

	public void setOrderIds(List<Long> orderIds) {
		this.orderIds = orderIds;
	}

	public int getRemainStock() {
		return remainStock;
	}

	public void setRemainStock(int remainStock) {
		this.remainStock = remainStock;
	}

	public long getProductId() {
		return productId;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}


}
