/*
 * Holds one merchant's store-rating row as a serializable bean: scores for description, service
 * attitude and logistics, an Integer status and a Float difference for each, plus ids and creation
 * and update times. The accessors read and overwrite fields directly, and toString prints every
 * field for logging.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.util.Date;

/**
 * 店铺评分表
 */
public class MerchantRateCommentary implements Serializable {
	/**
	 * Pinned so serialized rows stay readable across recompiles.
	 */
	private static final long serialVersionUID = 5328368322198572743L;
	//表主键id
	private Long            id;
	//商家id
	private Long            merchantId;
	//描述相符得分，即货描得分
	private Float            descriptExactExpPoint;
	//服务态度得分
	private Float            attitudeExactExpPoint;
	//物流得分
	private Float            logisticsExactExpPoint;
	//描述相符比前一日得分
	private Integer           descriptStatus;
	//服务态度比前一日得分
	private Integer           attitudeStatus;
	//物流得分
	private Integer           logisticsStatus;
	//描述相符逐日情况
	private Float            descriptDiffer;
	//服务态度逐日情况
	private Float            attitudeDiffer;
	//物流得分逐日情况
	private Float            logisticsDiffer;
	
	/**
	 * Public, unlike the other fields, so callers can write createTime and updateTime directly and
	 * skip their setters; both hold the Date object passed in, not a copy.
	 */
	public Date createTime;
	public Date updateTime;
	public Float getAttitudeDiffer() {
		return attitudeDiffer;
	}
	public Float getAttitudeExactExpPoint() {
		return attitudeExactExpPoint;
	}
	/**
	 * Returns the boxed Integer, null when never set; it is separate from attitudeDiffer, which
	 * holds a Float.
	 */
	public Integer getAttitudeStatus() {
		return attitudeStatus;
	}
	public Date getCreateTime() {
		return createTime;
	}
	public Float getDescriptDiffer() {
		return descriptDiffer;
	}
	/**
	 * Returns the Float score as stored; no scale or range is enforced.
	 */
	public Float getDescriptExactExpPoint() {
		return descriptExactExpPoint;
	}
	public Integer getDescriptStatus() {
		return descriptStatus;
	}
	public Long getId() {
		return id;
	}
	public Float getLogisticsDiffer() {
		return logisticsDiffer;
	}
	public Float getLogisticsExactExpPoint() {
		return logisticsExactExpPoint;
	}
	public Integer getLogisticsStatus() {
		return logisticsStatus;
	}
	public Long getMerchantId() {
		return merchantId;
	}
	public Date getUpdateTime() {
		return updateTime;
	}
	public void setAttitudeDiffer(Float attitudeDiffer) {
		this.attitudeDiffer = attitudeDiffer;
	}
	public void setAttitudeExactExpPoint(Float attitudeExactExpPoint) {
		this.attitudeExactExpPoint = attitudeExactExpPoint;
	}
	public void setAttitudeStatus(Integer attitudeStatus) {
		this.attitudeStatus = attitudeStatus;
	}
	/**
	 * Has the same effect as assigning the public field createTime directly.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}
	public void setDescriptDiffer(Float descriptDiffer) {
		this.descriptDiffer = descriptDiffer;
	}
	public void setDescriptExactExpPoint(Float descriptExactExpPoint) {
		this.descriptExactExpPoint = descriptExactExpPoint;
	}
	public void setDescriptStatus(Integer descriptStatus) {
		this.descriptStatus = descriptStatus;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setLogisticsDiffer(Float logisticsDiffer) {
		this.logisticsDiffer = logisticsDiffer;
	}
	public void setLogisticsExactExpPoint(Float logisticsExactExpPoint) {
		this.logisticsExactExpPoint = logisticsExactExpPoint;
	}
	public void setLogisticsStatus(Integer logisticsStatus) {
		this.logisticsStatus = logisticsStatus;
	}
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}
	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}
	@Override
	public String toString() {
		// Concatenates each field with its name; null fields print as null, Floats use
		// Float.toString and the two Dates use Date.toString, so the output depends on the default
		// time zone.
		return "MerchantRateCommentary [id=" + id + ", merchantId="
				+ merchantId + ", descriptExactExpPoint="
				+ descriptExactExpPoint + ", attitudeExactExpPoint="
				+ attitudeExactExpPoint + ", logisticsExactExpPoint="
				+ logisticsExactExpPoint + ", descriptStatus=" + descriptStatus
				+ ", attitudeStatus=" + attitudeStatus + ", logisticsStatus="
				+ logisticsStatus + ", descriptDiffer=" + descriptDiffer
				+ ", attitudeDiffer=" + attitudeDiffer + ", logisticsDiffer="
				+ logisticsDiffer + ", createTime=" + createTime
				+ ", updateTime=" + updateTime + "]";
	}
}
