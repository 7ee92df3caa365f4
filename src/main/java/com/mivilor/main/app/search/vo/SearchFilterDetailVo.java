/*
 * Groups eight independent filter entries for a search page, one SearchFilterItemVo per named
 * field, under a simple serializable bean. No method reads any entry other than its own.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;

public class SearchFilterDetailVo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Every entry starts as null and stays so until its setter is called. Code that reads several
	 * entries must null-check each one separately, since setting one never fills another.
	 */
	private SearchFilterItemVo isPointProduct;
	private SearchFilterItemVo promotion;
	private SearchFilterItemVo wirelessPrice;
	private SearchFilterItemVo yhd;
	private SearchFilterItemVo oversea;
	private SearchFilterItemVo freeSingle;
	private SearchFilterItemVo lowestPrice;
	private SearchFilterItemVo dxx;
	
	
	
	/**
	 * The getter and setter pairs below only read and write their own field. Their order in the
	 * class has no effect on behaviour.
	 */
	public SearchFilterItemVo getDxx() {
		return dxx;
	}
	public void setDxx(SearchFilterItemVo dxx) {
		this.dxx = dxx;
	}
	public SearchFilterItemVo getLowestPrice() {
		return lowestPrice;
	}
	public void setLowestPrice(SearchFilterItemVo lowestPrice) {
		this.lowestPrice = lowestPrice;
	}
	public SearchFilterItemVo getFreeSingle() {
		return freeSingle;
	}
	public void setFreeSingle(SearchFilterItemVo freeSingle) {
		this.freeSingle = freeSingle;
	}
	public SearchFilterItemVo getIsPointProduct() {
		return isPointProduct;
	}
	public void setIsPointProduct(SearchFilterItemVo isPointProduct) {
		this.isPointProduct = isPointProduct;
	}
	public SearchFilterItemVo getPromotion() {
		return promotion;
	}
	public void setPromotion(SearchFilterItemVo promotion) {
		this.promotion = promotion;
	}
	public SearchFilterItemVo getWirelessPrice() {
		return wirelessPrice;
	}
	public void setWirelessPrice(SearchFilterItemVo wirelessPrice) {
		this.wirelessPrice = wirelessPrice;
	}
	public SearchFilterItemVo getYhd() {
		return yhd;
	}
	public void setYhd(SearchFilterItemVo yhd) {
		this.yhd = yhd;
	}
	public SearchFilterItemVo getOversea() {
		return oversea;
	}
	public void setOversea(SearchFilterItemVo oversea) {
		this.oversea = oversea;
	}
	
}
