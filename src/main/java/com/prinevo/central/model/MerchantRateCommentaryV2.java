/*
 * Holds three paired rating values, a Float point and an Integer status, for description, attitude
 * and logistics, exposed through getters only.
 */
package com.prinevo.central.model;

import java.io.Serializable;

public class MerchantRateCommentaryV2 implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Each pair is boxed, so a getter returns null when the value is unset; unboxing that into
	 * float or int would throw NullPointerException.
	 */
	private Float descriptExpPoint;
	private Integer descriptStatus;
	private Float attitudeExpPoint;
	private Integer attitudeStatus;
	private Float logisticsExpPoint;
	private Integer logisticsStatus;

	public Float getDescriptExpPoint() {
		return descriptExpPoint;
	}

	public Integer getDescriptStatus() {
		return descriptStatus;
	}

	public Float getAttitudeExpPoint() {
		return attitudeExpPoint;
	}

	public Integer getAttitudeStatus() {
		return attitudeStatus;
	}

	public Float getLogisticsExpPoint() {
		return logisticsExpPoint;
	}

	public Integer getLogisticsStatus() {
		return logisticsStatus;
	}
}
