/*
 * Pairs one date string with a single FlashBuyVO through plain getters and setters; neither field
 * is validated.
 */
package com.mivilor.main.flashbuy.vo;

import com.prinevo.mobile.vo.core.FlashBuyVO;

public class FlashNoticeVO {
	private String date;
	private FlashBuyVO fvo;
	public String getDate() {
		return date;
	}
	public FlashBuyVO getFvo() {
		return fvo;
	}
	public void setDate(String date) {
		this.date = date;
	}
	public void setFvo(FlashBuyVO fvo) {
		this.fvo = fvo;
	}
	

}
