/*
 * Holds two boxed Long times, one for iOS and one for Android, each null until set, so callers
 * that unbox them must handle null.
 */
package com.prinevo.mobile.vo.home;

import java.io.Serializable;

public class DailyTimeVO implements Serializable {
	
	private static final long serialVersionUID = 2298540965215714122L;
	
	private Long iosDailyTime;
	
	private Long androidTime;

	public Long getIosDailyTime() {
		return iosDailyTime;
	}

	public void setIosDailyTime(Long iosDailyTime) {
		this.iosDailyTime = iosDailyTime;
	}
	
	public Long getAndroidTime() {
		return androidTime;
	}

	public void setAndroidTime(Long androidTime) {
		this.androidTime = androidTime;
	}
	
}
