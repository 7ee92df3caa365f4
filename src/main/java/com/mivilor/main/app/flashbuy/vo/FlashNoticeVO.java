/*
 * Pairs one flash-buy session with two date strings. It is a plain holder that neither parses the
 * dates nor checks them against the session's times, and it is not Serializable.
 */
package com.mivilor.main.app.flashbuy.vo;

public class FlashNoticeVO{

    private String date;
    private String floatDate;
    private FlashBuyVO fvo;

    public String getDate() {
        return date;
    }

    public String getFloatDate() {
        return floatDate;
    }

    public FlashBuyVO getFvo() {
        return fvo;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setFloatDate(String floatDate) {
        this.floatDate = floatDate;
    }

    public void setFvo(FlashBuyVO fvo) {
        this.fvo = fvo;
    }
}
