/*
 * Carries two Long time values, one named for Android and one for iOS, in a serializable bean with
 * plain accessors; either value stays null until it is set.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

public class DailyTimeVO implements Serializable {
    private static final long serialVersionUID = 2298540965215714122L;

    private Long androidTime;

    private Long iosDailyTime;

    public Long getAndroidTime() {
        return androidTime;
    }

    public Long getIosDailyTime() {
        return iosDailyTime;
    }

    public void setAndroidTime(Long androidTime) {
        this.androidTime = androidTime;
    }

    public void setIosDailyTime(Long iosDailyTime) {
        this.iosDailyTime = iosDailyTime;
    }
}
