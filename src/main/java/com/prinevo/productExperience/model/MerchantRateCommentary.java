package com.prinevo.productExperience.model;

import java.io.Serializable;
import java.util.Date;

/**
 * 商家点评
 */
public class MerchantRateCommentary implements Serializable {
	/**
	 * Every score, status and rate is a wrapper type, so a missing value stays null. Unboxing one
	 * into float or int throws NullPointerException.
	 */
	private static final long serialVersionUID = 1L;
	// id
	private Long id;
	// 商家id
	private Long merchantId;
	// 描述相符确切的点
	private Float descriptExactExpPoint;
	// 服务态度确切的点
	private Float attitudeExactExpPoint;
	// 物流速度确切的点
	private Float logisticsExactExpPoint;
	// 描述相符
	private Integer descriptStatus;
	// 服务态度
	private Integer attitudeStatus;
	// 物流速度
	private Integer logisticsStatus;
	// 描述相符差评率
	private Float descriptDiffer;
	// 服务态度差评率
	private Float attitudeDiffer;
	// 物流速度差评率
	private Float logisticsDiffer;
	// 记录创建时间
	public Date createTime;
	// 记录更新时间
	public Date updateTime;

	/**
	 * Every field starts null and gets a value only through its setter or, for the two dates,
	 * direct access.
	 */
	public MerchantRateCommentary() {
	}

	/**
	 * 服务态度差评率
	 * 
	 * @return the attitudeDiffer
	 */
	public Float getAttitudeDiffer() {
		return attitudeDiffer;
	}

	/**
	 * 服务态度确切的点
	 * 
	 * @return the attitudeExactExpPoint
	 */
	public Float getAttitudeExactExpPoint() {
		return attitudeExactExpPoint;
	}

	/**
	 * 服务态度
	 * 
	 * @return the attitudeStatus
	 */
	public Integer getAttitudeStatus() {
		return attitudeStatus;
	}

	/**
	 * createTime and updateTime are public as well as having accessors, so code can change them
	 * without calling the setters.
	 */
	public Date getCreateTime() {
		return createTime;
	}

	/**
	 * 描述相符差评率
	 * 
	 * @return the descriptDiffer
	 */
	public Float getDescriptDiffer() {
		return descriptDiffer;
	}

	/**
	 * 描述相符确切的点
	 * 
	 * @return the descriptExactExpPoint
	 */
	public Float getDescriptExactExpPoint() {
		return descriptExactExpPoint;
	}

	/**
	 * 描述相符
	 * 
	 * @return the descriptStatus
	 */
	public Integer getDescriptStatus() {
		return descriptStatus;
	}

	public Long getId() {
		return id;
	}

	/**
	 * 物流速度差评率
	 * 
	 * @return the logisticsDiffer
	 */
	public Float getLogisticsDiffer() {
		return logisticsDiffer;
	}

	/**
	 * 物流速度确切的点
	 * 
	 * @return the logisticsExactExpPoint
	 */
	public Float getLogisticsExactExpPoint() {
		return logisticsExactExpPoint;
	}

	/**
	 * 物流速度
	 * 
	 * @return the logisticsStatus
	 */
	public Integer getLogisticsStatus() {
		return logisticsStatus;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	/**
	 * 服务态度差评率
	 * 
	 * @param attitudeDiffer
	 *            the attitudeDiffer to set
	 */
	public void setAttitudeDiffer(Float attitudeDiffer) {
		this.attitudeDiffer = attitudeDiffer;
	}

	/**
	 * 服务态度确切的点
	 * 
	 * @param attitudeExactExpPoint
	 *            the attitudeExactExpPoint to set
	 */
	public void setAttitudeExactExpPoint(Float attitudeExactExpPoint) {
		this.attitudeExactExpPoint = attitudeExactExpPoint;
	}

	/**
	 * 服务态度
	 * 
	 * @param attitudeStatus
	 *            the attitudeStatus to set
	 */
	public void setAttitudeStatus(Integer attitudeStatus) {
		this.attitudeStatus = attitudeStatus;
	}

	/**
	 * Stores the Date reference itself. Later changes to that Date object show through this getter
	 * and in toString.
	 */
	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	/**
	 * 描述相符差评率
	 * 
	 * @param descriptDiffer
	 *            the descriptDiffer to set
	 */
	public void setDescriptDiffer(Float descriptDiffer) {
		this.descriptDiffer = descriptDiffer;
	}

	/**
	 * 描述相符确切的点
	 * 
	 * @param descriptExactExpPoint
	 *            the descriptExactExpPoint to set
	 */
	public void setDescriptExactExpPoint(Float descriptExactExpPoint) {
		this.descriptExactExpPoint = descriptExactExpPoint;
	}

	/**
	 * 描述相符
	 * 
	 * @param descriptStatus
	 *            the descriptStatus to set
	 */
	public void setDescriptStatus(Integer descriptStatus) {
		this.descriptStatus = descriptStatus;
	}

	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * 物流速度差评率
	 * 
	 * @param logisticsDiffer
	 *            the logisticsDiffer to set
	 */
	public void setLogisticsDiffer(Float logisticsDiffer) {
		this.logisticsDiffer = logisticsDiffer;
	}

	/**
	 * 物流速度确切的点
	 * 
	 * @param logisticsExactExpPoint
	 *            the logisticsExactExpPoint to set
	 */
	public void setLogisticsExactExpPoint(Float logisticsExactExpPoint) {
		this.logisticsExactExpPoint = logisticsExactExpPoint;
	}

	/**
	 * 物流速度
	 * 
	 * @param logisticsStatus
	 *            the logisticsStatus to set
	 */
	public void setLogisticsStatus(Integer logisticsStatus) {
		this.logisticsStatus = logisticsStatus;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
	}

	/**
	 * Lists every field in declaration order, and null fields print as "null". Dates use
	 * Date.toString, so the text depends on the JVM default time zone.
	 */
	@Override
	public String toString() {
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
