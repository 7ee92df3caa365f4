/*
 * Read-only holder of five values; with no setters or constructor, fields keep Java defaults (0 or
 * null) unless filled at field level, such as by deserialization.
 */
package com.prinevo.mobile.vo.groupon;

import java.io.Serializable;

public class GrouponExperienceVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private int productRate;
	private long experienceCount;
	private String content;
	private int score;
	private int hasPic;

	public int getProductRate() {
		return productRate;
	}

	public long getExperienceCount() {
		return experienceCount;
	}

	public String getContent() {
		return content;
	}

	public int getScore() {
		return score;
	}

	public int getHasPic() {
		return hasPic;
	}
}
