/*
 * Pairs a title with a list of PmsHedwigProduct results; both start null, and the list is kept by
 * reference, not copied.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.util.List;

public class PmsHedwigProductVo implements Serializable {

	private List <PmsHedwigProduct> result;
	private String title;
	
	public List<PmsHedwigProduct> getResult() {
		return result;
	}
	public String getTitle() {
		return title;
	}
	public void setResult(List<PmsHedwigProduct> result) {
		this.result = result;
	}
	public void setTitle(String title) {
		this.title = title;
	}
	
	
}
