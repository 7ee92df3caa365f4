/*
 * Serializable holder for one product variant in a series, with colour and size strings, three
 * ids, a sale flag and a list of series attributes. It has no logic: each getter returns its field
 * as stored, and each setter replaces it.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.util.List;

public class O2OSeriesProductVO implements Serializable {
	private static final long serialVersionUID = -4165657380177485783L;
	/*
	 * 颜色
	 */
	private String productColor; 
	/*
	 * 尺码
	 */
	private String productSize;

	private Long pmId;

	private Long subProductID;
	/*
	 * 商品id
	 */
	private Long mainProductID;
	
	/**
	 * Boxed Integer, so it stays null until set, and callers must check for null before unboxing
	 * it.
	 */
	private Integer isCanSale;
	
	/**
	 * Held by reference: the getter returns this same list, so any change the caller makes to it
	 * shows here. It is null until set.
	 */
	private List<O2OSeriesAttributeVO> seriesAttributeVOList;
	
	public Integer getIsCanSale() {
		return this.isCanSale;
	}

	public Long getMainProductID() {
		return this.mainProductID;
	}

	public Long getPmId() {
		return this.pmId;
	}

	public String getProductColor() {
		return this.productColor;
	}

	public String getProductSize() {
		return this.productSize;
	}

	public List<O2OSeriesAttributeVO> getSeriesAttributeVOList() {
		return this.seriesAttributeVOList;
	}

	public Long getSubProductID() {
		return this.subProductID;
	}

	public void setIsCanSale(Integer isCanSale) {
		this.isCanSale = isCanSale;
	}

	public void setMainProductID(Long mainProductID) {
		this.mainProductID = mainProductID;
	}

	public void setPmId(Long pmId) {
		this.pmId = pmId;
	}

	public void setProductColor(String productColor) {
		this.productColor = productColor;
	}

	public void setProductSize(String productSize) {
		this.productSize = productSize;
	}

	public void setSeriesAttributeVOList(List<O2OSeriesAttributeVO> seriesAttributeVOList) {
		this.seriesAttributeVOList = seriesAttributeVOList;
	}

	public void setSubProductID(Long subProductID) {
		this.subProductID = subProductID;
	}
}
