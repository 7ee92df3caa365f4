/*
 * Serializable, getter-only record of one delivery period; start, end and fee are plain strings,
 * so any time or amount parsing is left to whoever reads them.
 */
package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;

/**
 * 定时配送的时段：开始、结束时间和服务费
 */
public class ShoppingTimedDeliveryPeriod implements Serializable {

    private static final long serialVersionUID = -258268252345456135L;

    /**
     * A primitive int, so a period whose id was never set reports 0, not null.
     */
    private int id;

    private String startTime;

    private String endTime;

    public int getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    /** 该时段的服务费 */
    private String fee;

    public String getFee() {
        return fee;
    }
}
