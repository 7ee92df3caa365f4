/*
 * A serializable, read-only animation entry: keywords, start and end dates as Longs, an int
 * hoursOrCount, a per-day count, start and end hours, a URL, an int type, a frequency and a
 * duration. The boxed Long and Integer fields may be null and must be checked before unboxing. The
 * int fields default to 0.
 */
package com.mivilor.main.core.vo.home;

import java.io.Serializable;

public class AppAnimation implements Serializable {
	private static final long serialVersionUID = 1L;

	private String keyWords;
	private Long startDate;
	private Long endDate;
	private int hoursOrCount;
	private Integer countPerDay;
	private Integer startHours;
	private Integer endHours;
	private String url;
	private int type;
	private Integer frequency;
	private Integer duration;

	public String getKeyWords() {
		return keyWords;
	}

	public Long getStartDate() {
		return startDate;
	}

	public Long getEndDate() {
		return endDate;
	}

	public int getHoursOrCount() {
		return hoursOrCount;
	}

	public Integer getCountPerDay() {
		return countPerDay;
	}

	public Integer getStartHours() {
		return startHours;
	}

	public Integer getEndHours() {
		return endHours;
	}

	public String getUrl() {
		return url;
	}

	public int getType() {
		return type;
	}

	public Integer getFrequency() {
		return frequency;
	}

	public Integer getDuration() {
		return duration;
	}
}
