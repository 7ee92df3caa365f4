/*
 * Read-only serializable product section: a MobileProductVO list plus a title and an extended
 * title, with getters only; PmsProductsVO uses it for its column and guess-you-like sections.
 */
package com.mivilor.main.app.home.vo;

import java.io.Serializable;
import java.util.List;

public class HomeProductResult implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<MobileProductVO> result;
	private String title;
	private String extendTitle;

	public List<MobileProductVO> getResult() {
		return result;
	}

	public String getTitle() {
		return title;
	}

	public String getExtendTitle() {
		return extendTitle;
	}
}
