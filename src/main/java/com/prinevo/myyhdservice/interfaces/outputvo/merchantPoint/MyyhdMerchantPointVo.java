/*
 * Serializable value holder for a merchant's point totals and three integer counters, filled and
 * read only through plain getters and setters with no checks linking one field to another.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.merchantPoint;

import java.io.Serializable;

public class MyyhdMerchantPointVo implements Serializable {

	/**
	 * Fixed serialVersionUID so data serialized earlier stays readable after compatible field
	 * changes; changing it makes those stored instances fail to deserialize.
	 */
	private static final long serialVersionUID = -5725781157283853197L;
	private Long commonPoint;
	private Long freezedPoint;
	/**
	 * The int counters read 0 when never set, while the Long fields read null, so only the Long
	 * getters need a null check before unboxing.
	 */
	private int leftNum;
	private Long merchantId;
	private int sendNum;
	private int totalNum;

	public Long getCommonPoint() {
		return commonPoint;
	}

	public Long getFreezedPoint() {
		return freezedPoint;
	}

	public int getLeftNum() {
		return leftNum;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public int getSendNum() {
		return sendNum;
	}

	public int getTotalNum() {
		return totalNum;
	}

	public void setCommonPoint(Long commonPoint) {
		this.commonPoint = commonPoint;
	}

	public void setFreezedPoint(Long freezedPoint) {
		this.freezedPoint = freezedPoint;
	}

	public void setLeftNum(int leftNum) {
		this.leftNum = leftNum;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setSendNum(int sendNum) {
		this.sendNum = sendNum;
	}

	public void setTotalNum(int totalNum) {
		this.totalNum = totalNum;
	}

}
