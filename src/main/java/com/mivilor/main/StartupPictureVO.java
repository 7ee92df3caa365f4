/*
 * Serializable holder for a startup-picture campaign: a start date, an end date, a show-once flag
 * and a list of picture URLs. It has plain accessors only, with no checks on the dates or the
 * list.
 */
package com.mivilor.main;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class StartupPictureVO implements Serializable {
	/**
	 * A fixed serialVersionUID keeps earlier serialized instances readable as long as the fields
	 * stay compatible.
	 */
	private static final long serialVersionUID = -955736798428145500L;
	private Date startDate;
	private Date endDate;
	private boolean showOnce;
	private List<String> picUrls;

	public Date getEndDate() {
		return endDate;
	}

	public List<String> getPicUrls() {
		return picUrls;
	}

	public Date getStartDate() {
		return startDate;
	}

	public boolean isShowOnce() {
		return showOnce;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public void setPicUrls(List<String> picUrls) {
		this.picUrls = picUrls;
	}

	public void setShowOnce(boolean showOnce) {
		this.showOnce = showOnce;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}
}
