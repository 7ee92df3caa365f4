/*
 * Holds a merchant's rating summary for three aspects (attitude, description and logistics), each
 * with a difference value, an expected point and a status code. The three Differ getters do not
 * return the stored value: they multiply it by 100 and round to two places with rounding mode 4
 * (ROUND_HALF_UP), so a stored 0.12345 reads back as 12.35. The ExpPoint and status getters return
 * their fields unchanged.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class GrouponMerchantRateComentaryOut implements Serializable {

	private static final long serialVersionUID = 9141236557111757947L;
	private BigDecimal attitudeDiffer;
	private BigDecimal attitudeExpPoint;
	private Integer attitudeStatus;
	private BigDecimal descriptDiffer;
	private BigDecimal descriptExpPoint;
	private Integer descriptStatus;
	private Long id;
	private BigDecimal logisticsDiffer;
	private BigDecimal logisticsExpPoint;
	private Integer logisticsStatus;
	private Long merchantId;
	
	public BigDecimal getAttitudeDiffer() {
		// Copies the value through its string form before scaling. The result is the same as the
		// direct multiply in getDescriptDiffer, because BigDecimal is immutable and multiply
		// already returns a new object.
		return attitudeDiffer != null?new BigDecimal(attitudeDiffer.toString()).multiply(new BigDecimal(100)).setScale(2, 4):attitudeDiffer;
	}
	public BigDecimal getAttitudeExpPoint() {
		return attitudeExpPoint;
	}
	public Integer getAttitudeStatus() {
		return attitudeStatus;
	}
	public BigDecimal getDescriptDiffer() {
		// Returns null when unset. Otherwise the value is scaled and rounded; for example, a
		// stored -0.01235 gives -1.24, because HALF_UP rounds ties away from zero.
		return descriptDiffer != null?descriptDiffer.multiply(new BigDecimal(100)).setScale(2, 4):descriptDiffer;
	}
	public BigDecimal getDescriptExpPoint() {
		return descriptExpPoint;
	}
	public Integer getDescriptStatus() {
		return descriptStatus;
	}
	public Long getId() {
		return id;
	}
	public BigDecimal getLogisticsDiffer() {
		return logisticsDiffer != null?new BigDecimal(logisticsDiffer.toString()).multiply(new BigDecimal(100)).setScale(2, 4):logisticsDiffer;
	}
	public BigDecimal getLogisticsExpPoint() {
		return logisticsExpPoint;
	}
	public Integer getLogisticsStatus() {
		return logisticsStatus;
	}
	public Long getMerchantId() {
		return merchantId;
	}
	/**
	 * The setters store the raw fraction, and the ×100 scaling is applied on every read. Callers
	 * must pass the unscaled value, or it will be scaled twice.
	 */
	public void setAttitudeDiffer(BigDecimal attitudeDiffer) {
		this.attitudeDiffer = attitudeDiffer;
	}
	public void setAttitudeExpPoint(BigDecimal attitudeExpPoint) {
		this.attitudeExpPoint = attitudeExpPoint;
	}
	public void setAttitudeStatus(Integer attitudeStatus) {
		this.attitudeStatus = attitudeStatus;
	}
	public void setDescriptDiffer(BigDecimal descriptDiffer) {
		this.descriptDiffer = descriptDiffer;
	}
	public void setDescriptExpPoint(BigDecimal descriptExpPoint) {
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
	public void setLogisticsExpPoint(BigDecimal logisticsExpPoint) {
		this.logisticsExpPoint = logisticsExpPoint;
	}
	public void setLogisticsStatus(Integer logisticsStatus) {
		this.logisticsStatus = logisticsStatus;
	}
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}
	
	
}
