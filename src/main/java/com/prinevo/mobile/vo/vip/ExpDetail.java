/*
 * Records one experience entry for a VIP user of a merchant as a plain serializable bean. It holds
 * the experience gained, the accumulated total, a log type, order reference fields with an amount,
 * a remark, and creation data. It does no arithmetic, and curExp is stored as given rather than
 * derived from exp. Every field may be null until its setter is called.
 */
package com.prinevo.mobile.vo.vip;

import java.util.Date;

/**
 * 经验明细
 */
public class ExpDetail extends BaseModel {

	/**
	 * An explicit version number; altering it breaks reading of objects serialized before the
	 * change.
	 */
	private static final long serialVersionUID = -705756327482784651L;
	private Long id; // ID
	private Long merchantId; // 商家ID
	private Long endUserId; // 普通VIP用户ID
	private Long exp; // 获得的经验
	private Long curExp; // 累计经验
	/**
	 * A boxed code with no range check; unboxing a null value throws NullPointerException.
	 */
	private Integer logType; // 日志类型
	/**
	 * orderCode, orderId, orderCreateTime and amount have no checks tying them together, and any
	 * subset may be set.
	 */
	private String orderCode;
	private Long orderId;
	private Date orderCreateTime;
	/**
	 * A Double, so decimal money values are approximated in binary floating point.
	 */
	private Double amount;
	private String remark; // 备注
	private Long createOperatorId; // 创建人id
	private String createOperatorName; // 创建人名称
	private Date createTime; // 创建时间
	/**
	 * grfHeaderId and receiveDate are plain pass-through values with no logic attached in this
	 * class.
	 */
	private Long grfHeaderId;
	private Date receiveDate;
	public Double getAmount() {
		return amount;
	}
	public Long getCreateOperatorId() {
		return createOperatorId;
	}
	public String getCreateOperatorName() {
		return createOperatorName;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public Long getCurExp() {
		return curExp;
	}
	public Long getEndUserId() {
		return endUserId;
	}
	public Long getExp() {
		return exp;
	}
	public Long getGrfHeaderId() {
		return grfHeaderId;
	}
	public Long getId() {
		return id;
	}
	public Integer getLogType() {
		return logType;
	}
	public Long getMerchantId() {
		return merchantId;
	}
	public String getOrderCode() {
		return orderCode;
	}
	public Date getOrderCreateTime() {
		return orderCreateTime;
	}
	public Long getOrderId() {
		return orderId;
	}
	public Date getReceiveDate() {
		return receiveDate;
	}
	public String getRemark() {
		return remark;
	}
	public void setAmount(Double amount) {
		this.amount = amount;
	}
	public void setCreateOperatorId(Long createOperatorId) {
		this.createOperatorId = createOperatorId;
	}
	public void setCreateOperatorName(String createOperatorName) {
		this.createOperatorName = createOperatorName;
	}
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setCurExp(Long curExp) {
		this.curExp = curExp;
	}
	public void setEndUserId(Long endUserId) {
		this.endUserId = endUserId;
	}
	public void setExp(Long exp) {
		this.exp = exp;
	}
	public void setGrfHeaderId(Long grfHeaderId) {
		this.grfHeaderId = grfHeaderId;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setLogType(Integer logType) {
		this.logType = logType;
	}
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
	public void setOrderCreateTime(Date orderCreateTime) {
		this.orderCreateTime = orderCreateTime;
	}
	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
	public void setReceiveDate(Date receiveDate) {
		this.receiveDate = receiveDate;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
}
