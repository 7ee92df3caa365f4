/*
 * Holds one merchant's ratings in three areas: service attitude, product description and
 * logistics. Each area has a Float score, a BigDecimal difference and an Integer status, and the
 * record also has an id and a merchant id. All fields are boxed and start null. No code here
 * computes a difference or status from a score.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class MerchantRateCommentaryV2 implements Serializable {

	private static final long	serialVersionUID	= 697887177722762825L;
	// 服务态度差异
	private BigDecimal			attitudeDiffer;
	// 服务态度评分
	private Float				attitudeExpPoint;
	// 服务态度与同行比较的评价
	private Integer				attitudeStatus;
	// 商品描述差异
	private BigDecimal			descriptDiffer;
	// 商品描述评分
	private Float				descriptExpPoint;
	// 商品描述与同行比较的评价
	private Integer				descriptStatus;
	/**
	 * Record id, distinct from merchantId below; nothing here links the two.
	 */
	private Long				id;
	// 物流服务差异
	private BigDecimal			logisticsDiffer;
	// 物流服务评分
	private Float				logisticsExpPoint;
	// 物流服务与同行比较的评价
	private Integer				logisticsStatus;
	private Long				merchantId;

	/**
	 * BigDecimal equals also compares scale, so 2.0 and 2.00 are unequal; compare differences with
	 * compareTo.
	 */
	public BigDecimal getAttitudeDiffer() {
		return attitudeDiffer;
	}

	/**
	 * Unboxing a null Float, as in getAttitudeExpPoint() + 1, throws NullPointerException; the
	 * other two scores behave the same.
	 */
	public Float getAttitudeExpPoint() {
		return attitudeExpPoint;
	}

	/**
	 * Compare statuses with equals; == on Integer objects outside -128 to 127 compares identity,
	 * not value.
	 */
	public Integer getAttitudeStatus() {
		return attitudeStatus;
	}

	public BigDecimal getDescriptDiffer() {
		return descriptDiffer;
	}

	public Float getDescriptExpPoint() {
		return descriptExpPoint;
	}

	public Integer getDescriptStatus() {
		return descriptStatus;
	}

	public Long getId() {
		return id;
	}

	public BigDecimal getLogisticsDiffer() {
		return logisticsDiffer;
	}

	public Float getLogisticsExpPoint() {
		return logisticsExpPoint;
	}

	public Integer getLogisticsStatus() {
		return logisticsStatus;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public void setAttitudeDiffer(BigDecimal attitudeDiffer) {
		this.attitudeDiffer = attitudeDiffer;
	}

	public void setAttitudeExpPoint(Float attitudeExpPoint) {
		this.attitudeExpPoint = attitudeExpPoint;
	}

	public void setAttitudeStatus(Integer attitudeStatus) {
		this.attitudeStatus = attitudeStatus;
	}

	public void setDescriptDiffer(BigDecimal descriptDiffer) {
		this.descriptDiffer = descriptDiffer;
	}

	public void setDescriptExpPoint(Float descriptExpPoint) {
		this.descriptExpPoint = descriptExpPoint;
	}

	public void setDescriptStatus(Integer descriptStatus) {
		this.descriptStatus = descriptStatus;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setLogisticsDiffer(BigDecimal logisticsDiffer) {
		this.logisticsDiffer = logisticsDiffer;
	}

	public void setLogisticsExpPoint(Float logisticsExpPoint) {
		this.logisticsExpPoint = logisticsExpPoint;
	}

	public void setLogisticsStatus(Integer logisticsStatus) {
		this.logisticsStatus = logisticsStatus;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}
}
