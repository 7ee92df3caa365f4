/*
 * Holds tracking values attached to a search: an abtest string, an integer commission flag and an
 * ad-tracking record, each stored and returned unchanged. None has a default, so commisionFlag is
 * null until set and must be checked before unboxing.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;

public class SearchTrackerVO implements Serializable {

	private static final long serialVersionUID = 6878977867952752020L;
	private String abtest;
	private Integer commisionFlag; 
	private String recordAdTracker; 
	public String getAbtest() {
		return abtest;
	}
	public Integer getCommisionFlag() {
		return commisionFlag;
	}
	public String getRecordAdTracker() {
		return recordAdTracker;
	}
	public void setAbtest(String abtest) {
		this.abtest = abtest;
	}
	public void setCommisionFlag(Integer commisionFlag) {
		this.commisionFlag = commisionFlag;
	}
	public void setRecordAdTracker(String recordAdTracker) {
		this.recordAdTracker = recordAdTracker;
	}
	
}
