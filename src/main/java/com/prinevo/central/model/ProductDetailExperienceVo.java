/*
 * Read-only holder with getters only: score is a primitive int that defaults to 0, while
 * experienceCount and hasPic are boxed and read null when never written.
 */
package com.prinevo.central.model;

import java.io.Serializable;

public class ProductDetailExperienceVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long experienceCount;
	private String content;
	private int score;
	private Boolean hasPic;

	public Long getExperienceCount() {
		return experienceCount;
	}

	public String getContent() {
		return content;
	}

	public int getScore() {
		return score;
	}

	public Boolean getHasPic() {
		return hasPic;
	}
}
