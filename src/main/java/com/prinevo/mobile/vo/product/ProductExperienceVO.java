/*
 * Holds one product review as display strings: star rating, reviewer nickname, points, creation
 * date and review text.
 */
package com.prinevo.mobile.vo.product;

import java.io.Serializable;

public class ProductExperienceVO implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * Star and date stay strings, so any numeric or date use needs parsing first.
	 */
	private String star;
	private String nickname;
	private String productPoint;
	private String createDate;
	private String experienceContent;

	public String getStar() {
		return star;
	}

	public String getNickname() {
		return nickname;
	}

	public String getProductPoint() {
		return productPoint;
	}

	public String getCreateDate() {
		return createDate;
	}

	public String getExperienceContent() {
		return experienceContent;
	}
}
