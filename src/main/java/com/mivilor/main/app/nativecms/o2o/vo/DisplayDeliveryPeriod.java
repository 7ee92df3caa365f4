/*
 * Serializable holder for one delivery time slot listed under a DisplayDeliveryDate: an id, start
 * and end times as unparsed strings, a display string, a fee and an on-time fee, a disabled flag
 * and an int selection flag, all read and written through plain accessors without checks.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class DisplayDeliveryPeriod implements Serializable {
    private static final long serialVersionUID = 2592245966398632606L;
    /**
     * 是否不可用
     */
    private boolean disabled;
    /**
     * 结束时间
     */
    private String endTime;
    /**
     * 费用
     */
    private BigDecimal fee;
    /**
     * 唯一Id
     */
    private long id;
    /**
     * 准时上门费
     */
    private BigDecimal onTimeFee;
    /**
     * 时间段的字符串展示
     */
    private String periodStr;
    /**
     * 是否被选中
     */
    private int selectedFlag;
    /**
     * 开始时间
     */
    private String startTime;

    public String getEndTime() {
        return endTime;
    }

    /**
     * No default, unlike DisplayDeliveryDate's fee, so this and getOnTimeFee return null until
     * set.
     */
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

    /**
     * An int, not a boolean, reading 0 until set; this class assigns no meaning to its values.
     */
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
