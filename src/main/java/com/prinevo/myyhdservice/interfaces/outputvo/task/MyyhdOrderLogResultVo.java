/*
 * Holds one purchase record that ties a user and an order to a task and a product, with quantity,
 * unit price and total. It only stores values and computes nothing.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.task;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class MyyhdOrderLogResultVo implements Serializable {
	private static final long serialVersionUID = 5082553364827361955L;
	private Long endUserId;// 用户id
	private String orderCode;// 订单code
	/**
	 * The setter stores the caller's mutable Date object itself, so later changes to that Date
	 * also change this record.
	 */
	private Date orderReceiveTime;// 接单时间
	private String taskCode;// 任务code
	private Long productId;// 商品id
	private String productName;// 商品名称
	/**
	 * This is a boxed Long, so it stays null until it is set.
	 */
	private Long num;//商品购买数量
	private BigDecimal price;// 实时市场价
	/**
	 * No setter derives this value. Whoever fills the record must keep it equal to num times
	 * price, for example 3 × 12.50 = 37.50.
	 */
	private BigDecimal amount;// 商品购买金额 = 购买数量*实时市场价

	public BigDecimal getAmount() {
		return amount;
	}

	public Long getEndUserId() {
		return endUserId;
	}

	public Long getNum() {
		return num;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public Date getOrderReceiveTime() {
		return orderReceiveTime;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public Long getProductId() {
		return productId;
	}

	public String getProductName() {
		return productName;
	}

	public String getTaskCode() {
		return taskCode;
	}

	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}

	public void setEndUserId(Long endUserId) {
		this.endUserId = endUserId;
	}

	public void setNum(Long num) {
		this.num = num;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setOrderReceiveTime(Date orderReceiveTime) {
		this.orderReceiveTime = orderReceiveTime;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setTaskCode(String taskCode) {
		this.taskCode = taskCode;
	}

}
