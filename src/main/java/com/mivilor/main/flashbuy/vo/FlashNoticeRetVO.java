/*
 * Holds a date string alongside a list of FlashBuyVO entries, through plain getters and setters
 * that store and return the references with no checks.
 */
package com.mivilor.main.flashbuy.vo;

import com.prinevo.mobile.vo.core.FlashBuyVO;

import java.util.List;

public class FlashNoticeRetVO {
	private String dateForStr;
	private List<FlashBuyVO> datas;
	
	public List<FlashBuyVO> getDatas() {
		return datas;
	}
	public String getDateForStr() {
		return dateForStr;
	}
	public void setDatas(List<FlashBuyVO> datas) {
		this.datas = datas;
	}
	public void setDateForStr(String dateForStr) {
		this.dateForStr = dateForStr;
	}
	

}
