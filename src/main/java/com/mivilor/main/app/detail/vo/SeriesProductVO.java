/*
 * Describes one sub-product of a series: its id, its main product's id, pm id, a saleability flag,
 * color and size text, and the attribute id/value pairs that identify it. Accessors store and
 * return values directly, with no checks.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.util.List;

public class SeriesProductVO implements Serializable {
	private static final long serialVersionUID = -4165657380177485783L;

	/**
	 * Starts null, not empty. The setter keeps the caller's list itself, so later changes to that
	 * list show here. List lookups such as contains use SeriesAttributeVO.equals, which matches on
	 * both ids.
	 */
	private List<SeriesAttributeVO> seriesAttributeVOList;
	private Long subProductID;// 子商品id
	private Long mainProductID;// 主商品id
	private Integer isCanSale;// 是否可卖
	private String productColor; // 商品颜色
	private String productSize; // 商品尺寸
	private Long pmId;// 商品pmId

	public Integer getIsCanSale() {
		return isCanSale;
	}

	public Long getMainProductID() {
		return mainProductID;
	}

	public Long getPmId() {
		return pmId;
	}

	public String getProductColor() {
		return productColor;
	}

	public String getProductSize() {
		return productSize;
	}

	public List<SeriesAttributeVO> getSeriesAttributeVOList() {
		return seriesAttributeVOList;
	}

	public Long getSubProductID() {
		return subProductID;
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

	public void setSeriesAttributeVOList(
			List<SeriesAttributeVO> seriesAttributeVOList) {
		this.seriesAttributeVOList = seriesAttributeVOList;
	}

	public void setSubProductID(Long subProductID) {
		this.subProductID = subProductID;
	}

}
