/*
 * Serializable holder for a merchant's ratings in three dimensions: attitude, description and
 * logistics. Each dimension uses the same three values: a BigDecimal difference against peers, a
 * Float expected score and an Integer status. id and merchantId tie the record to a merchant, and
 * MerchantInfoVO holds it through its rateCommentarVO field. All fields are boxed and start null,
 * so any of them may be absent.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class MerchantRateCommentaryV2 implements Serializable {
	
	/**
	 * Part of the serialized form; altering it breaks deserialization of instances written with
	 * the old value.
	 */
	private static final long serialVersionUID = 697887177722762825L;
	
	/**
	 * The attitude, description and logistics groups mirror each other field by field, so another
	 * dimension would take the same three fields with matching accessors.
	 */
	private BigDecimal attitudeDiffer;//态度相比同行高多少
	private Float attitudeExpPoint;//态度期望分数
	private Integer attitudeStatus;//态度是卖家服务态度
	private BigDecimal descriptDiffer;//描述相比同行高多少
	private Float descriptExpPoint;//描述期望分数
	private Integer descriptStatus;//描述是卖家服务态度
	/**
	 * Boxed ids stay null until set, so a freshly built object carries no link to any merchant.
	 */
	private Long id;
	private BigDecimal logisticsDiffer;//物流相比同行高多少
	private Float logisticsExpPoint;//物流期望分数
	private Integer logisticsStatus;//物流卖家服务态度
	private Long merchantId;
	
	public BigDecimal getAttitudeDiffer() {
		return attitudeDiffer;
	}
	public Float getAttitudeExpPoint() {
		return attitudeExpPoint;
	}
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
