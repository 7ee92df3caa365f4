/*
 * Three string fields (title, daily product URL and dateDay) are stored and returned as given; no
 * format is checked, so dateDay holds whatever text the caller sets.
 */
package com.prinevo.mobile.vo.home;

import java.io.Serializable;

public class CalendarBuyVO implements Serializable{

	private static final long serialVersionUID = 6506912826209500252L;
	private String title;
	private String dailyProductUrl;
	private String dateDay;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getDailyProductUrl() {
		return dailyProductUrl;
	}

	public void setDailyProductUrl(String dailyProductUrl) {
		this.dailyProductUrl = dailyProductUrl;
	}

	public String getDateDay() {
		return dateDay;
	}

	public void setDateDay(String dateDay) {
		this.dateDay = dateDay;
	}

}
