/*
 * Describes one delivery time window within a DisplayDeliveryDate: its id, its start time, end
 * time and label as text, its fees, and whether it is disabled or flagged as selected. No accessor
 * validates or converts values.
 */
package com.mivilor.main.app.pay.vo.delivery;

import java.io.Serializable;
import java.math.BigDecimal;

public class DisplayDeliveryPeriod implements Serializable {
	private static final long serialVersionUID = 2592245966398632606L;
	/**
	 * Defaults to false, so a period is enabled unless set otherwise.
	 */
	private boolean    disabled;
    private String     endTime;
    /**
     * Both fee fields default to null, unlike the zero default of DisplayDeliveryDate's fee, so
     * readers must handle null.
     */
    private BigDecimal fee;
    private long    id;
    private BigDecimal onTimeFee;
    private String periodStr;
    private int    selectedFlag;
    private String     startTime;
	public String getEndTime() {
		return endTime;
	}
	public BigDecimal getFee() {
		return fee;
	}
	public long getId() {
		return id;
	}
	public BigDecimal getOnTimeFee() {
		return onTimeFee;
	}
	public String getPeriodStr() {
		return periodStr;
	}
	public int getSelectedFlag() {
		return selectedFlag;
	}
	public String getStartTime() {
		return startTime;
	}
	public boolean isDisabled() {
		return disabled;
	}
	public void setDisabled(boolean disabled) {
		this.disabled = disabled;
	}
	public void setEndTime(String endTime) {
		this.endTime = endTime;
	}
	public void setFee(BigDecimal fee) {
		this.fee = fee;
	}
	public void setId(long id) {
		this.id = id;
	}
	public void setOnTimeFee(BigDecimal onTimeFee) {
		this.onTimeFee = onTimeFee;
	}
	public void setPeriodStr(String periodStr) {
		this.periodStr = periodStr;
	}
	public void setSelectedFlag(int selectedFlag) {
		this.selectedFlag = selectedFlag;
	}
	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}
}
