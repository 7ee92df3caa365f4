/*
 * Holds one pre-sale price period: a deposit amount, begin and end dates, and those dates as
 * epoch-millisecond timestamps. Instances sort by end timestamp. Each no-argument timestamp setter
 * reads its Date field, so call setBeginTime or setEndTime first and the matching timestamp setter
 * after it.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

public class PreSellDetailVo implements Serializable,
        Comparable<PreSellDetailVo> {

    private static final long serialVersionUID = -4302665123931516267L;

    /**
     * 定金
     */
    private BigDecimal presellPrice;
    /**
     * 开始时间
     */
    private Date beginTime;
    /**
     * 时间戳
     */
    private Long beginTimeLong;
    /**
     * 结束时间
     */
    private Date endTime;
    /**
     * 时间戳
     */
    private Long endTimeLong;

    /**
     * Sorts ascending by endTimeLong. For example, an end of 2000 sorts before an end of 5000.
     * Both objects need endTimeLong set by either setter, or the Long compare throws
     * NullPointerException.
     */
    @Override
    public int compareTo(PreSellDetailVo o) {

        return this.endTimeLong.compareTo(o.getEndTimeLong());
    }

    public Date getBeginTime() {

        return beginTime;
    }

    public Long getBeginTimeLong() {

        return beginTimeLong;
    }

    public Date getEndTime() {

        return endTime;
    }

    public Long getEndTimeLong() {

        return endTimeLong;
    }

    public BigDecimal getPresellPrice() {

        return presellPrice;

    }

    public void setBeginTime(Date beginTime) {

        this.beginTime = beginTime;
    }

    /**
     * Copies beginTime as milliseconds. A null beginTime stores 0L, which sorts like the epoch
     * rather than staying null.
     */
    public void setBeginTimeLong() {

        if (beginTime != null) {
            this.beginTimeLong = beginTime.getTime();
        } else {
            this.beginTimeLong = 0L;
        }
    }

    public void setBeginTimeLong(Long beginTimeLong) {

        this.beginTimeLong = beginTimeLong;
    }

    public void setEndTime(Date endTime) {

        this.endTime = endTime;
    }

    /**
     * Works the same way as setBeginTimeLong, but for endTime, which compareTo reads.
     */
    public void setEndTimeLong() {

        if (endTime != null) {
            this.endTimeLong = endTime.getTime();
        } else {
            this.endTimeLong = 0L;
        }
    }

    public void setEndTimeLong(Long endTimeLong) {

        this.endTimeLong = endTimeLong;
    }

    public void setPresellPrice(BigDecimal presellPrice) {

        this.presellPrice = presellPrice;
    }

}
