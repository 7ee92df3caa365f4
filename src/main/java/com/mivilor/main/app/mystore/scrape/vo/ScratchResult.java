/*
 * Holds the outcome of a scratch-card attempt for an order, including whether scratching is
 * allowed and whether it already happened, through plain getters and setters.
 */
package com.mivilor.main.app.mystore.scrape.vo;

import java.io.Serializable;

public class ScratchResult implements Serializable {

	/**
	 *  刮奖结果
	 */
	private String scratchResult;
	/**
	 * 订单ID
	 */
	private Long orderId;
	/**
	 * 是否可以刮奖
	 */
	private Boolean canScratch;
	/**
	 * 是否刮过奖
	 */
	private Boolean isScratch;

	/**
	 * Has package visibility, so classes in this package can read or assign it without going
	 * through the accessors.
	 */
	Integer resultType;	//刮奖结果类型
	
	private static final long serialVersionUID = 6612270092502585444L;

	/**
	 * The flags are Boolean wrappers, so an unset flag is null and unboxing it in a condition
	 * throws.
	 */
	public Boolean getCanScratch() {
		return canScratch;
	}

	public Boolean getIsScratch() {
		return isScratch;
	}

	public Long getOrderId() {
		return orderId;
	}

	public Integer getResultType() {
		return resultType;
	}

	public String getScratchResult() {
		return scratchResult;
	}

	public void setCanScratch(Boolean canScratch) {
		this.canScratch = canScratch;
	}

	public void setIsScratch(Boolean isScratch) {
		this.isScratch = isScratch;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public void setResultType(Integer resultType) {
		this.resultType = resultType;
	}

	public void setScratchResult(String scratchResult) {
		this.scratchResult = scratchResult;
	}
	
	
}
