/*
 * Serializable bean for one account log entry: the kind of funds involved, the operation code and
 * its text, the order code, the amount, a remark and a timestamp. Accessors copy values in and out
 * with no checks. Nothing here derives operationTypeStr from operationType or checks the codes
 * against the documented ranges.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.account;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class MyyhdAccountLogVo implements Serializable {

	private static final long serialVersionUID = -4006904645315899353L;

	/**
     * 消费类型：1：可用金额，2：红包
	 */
	private int consumerType;

	/**
	 * 时间
	 */
	private Date createDate;
	
	/**     
     * 操作类型
     * 1：收入 2： *支付 3：提现 4：返利收入 5：返利提现 6：消耗积分  7：返还积分   8：提现积分  9：提现返还积分 10:消耗红包卡券 11:退回红包卡券 12:兑换積分
     * 13:兑換積分回退 14:預存款充值 15:获取积分 16:积分失效 17:兑换红包卡。使用*金额：CONSUMER 18：*退款金额：REFUND 
     */
	private int operationType;
	
	/**
	 * 操作类型描述
	 */
	private String operationTypeStr;
	
	/**
	 * 订单编号
	 */
	private String orderCode;
	
	/**
	 * 余额数目
	 */
	private BigDecimal price;
	
	/**
	 * 备注 
	 */
	private String remark;

	/**
	 * Returns 0 if never set, which is neither documented code (1 or 2).
	 */
	public int getConsumerType() {
		return consumerType;
	}

	public Date getCreateDate() {
		return createDate;
	}

	/**
	 * Returns 0 if never set; the documented codes start at 1.
	 */
	public int getOperationType() {
		return operationType;
	}


	/**
	 * Set on its own, so it may not match getOperationType.
	 */
	public String getOperationTypeStr() {
		return operationTypeStr;
	}

	public String getOrderCode() {
		return orderCode;
	}

	/**
	 * May be null, because a BigDecimal field has no default value.
	 */
	public BigDecimal getPrice() {
		return price;
	}

	public String getRemark() {
		return remark;
	}

	public void setConsumerType(int consumerType) {
		this.consumerType = consumerType;
	}

	/**
	 * Stores the caller's Date object itself, so later changes to that object show up here.
	 */
	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public void setOperationType(int operationType) {
		this.operationType = operationType;
	}

	public void setOperationTypeStr(String operationTypeStr) {
		this.operationTypeStr = operationTypeStr;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setPrice(BigDecimal price) {
		this.price = price;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

}
