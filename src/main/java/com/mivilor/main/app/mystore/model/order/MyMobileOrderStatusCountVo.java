/*
 * Holds order counts per status (all, awaiting payment, paid awaiting handling, awaiting delivery,
 * awaiting receipt, finished, cancelled, awaiting comment) plus the ids of orders awaiting
 * comment. Each count is a primitive int with a getter and setter and starts at 0. The counts are
 * stored independently; nothing here derives one from another.
 */
package com.mivilor.main.app.mystore.model.order;

import java.io.Serializable;
import java.util.List;

public class MyMobileOrderStatusCountVo implements Serializable {
	private static final long serialVersionUID = 1001267333401602420L;
	
	private int orderAllNum; 	// 全部订单
	
	private int orderAwaitPayNum; // 待付款

	private int orderWaitSendNum;	// 待处理(已付款）

	private int orderSendNum; // 待配送
	
	private int orderAwaitReceiveNum; // 待收货
	
	private int orderFinishNum;//已完成

	private int orderCancelNum; // 已取消

	/**
	 * Set separately from awaitCommentOrderIds below, and nothing keeps this count equal to that
	 * list's size. The list has package access, no accessors, and starts null.
	 */
	private int orderAwaitCommentNum; // 待评论
	/**
	 * 待评论订单id
	 */
	List<Long> awaitCommentOrderIds;
	
	public int getOrderAllNum() {
		return orderAllNum;
	}

	public int getOrderAwaitCommentNum() {
		return orderAwaitCommentNum;
	}

	public int getOrderAwaitPayNum() {
		return orderAwaitPayNum;
	}

	public int getOrderAwaitReceiveNum() {
		return orderAwaitReceiveNum;
	}

	public int getOrderCancelNum() {
		return orderCancelNum;
	}

	public int getOrderFinishNum() {
		return orderFinishNum;
	}

	public int getOrderSendNum() {
		return orderSendNum;
	}

	public int getOrderWaitSendNum() {
		return orderWaitSendNum;
	}

	/**
	 * Accepts any int, including negatives. For example, setting orderAwaitPayNum to 3 leaves this
	 * total unchanged, so callers keep it consistent with the status counts themselves.
	 */
	public void setOrderAllNum(int orderAllNum) {
		this.orderAllNum = orderAllNum;
	}

	public void setOrderAwaitCommentNum(int orderAwaitCommentNum) {
		this.orderAwaitCommentNum = orderAwaitCommentNum;
	}

	public void setOrderAwaitPayNum(int orderAwaitPayNum) {
		this.orderAwaitPayNum = orderAwaitPayNum;
	}

	public void setOrderAwaitReceiveNum(int orderAwaitReceiveNum) {
		this.orderAwaitReceiveNum = orderAwaitReceiveNum;
	}

	public void setOrderCancelNum(int orderCancelNum) {
		this.orderCancelNum = orderCancelNum;
	}

	public void setOrderFinishNum(int orderFinishNum) {
		this.orderFinishNum = orderFinishNum;
	}

	public void setOrderSendNum(int orderSendNum) {
		this.orderSendNum = orderSendNum;
	}

	public void setOrderWaitSendNum(int orderWaitSendNum) {
		this.orderWaitSendNum = orderWaitSendNum;
	}
}
