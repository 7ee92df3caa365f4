/*
 * Describes one variant within a product series: its group id, main and sub product ids, color and
 * size text, the attribute id pairs that mark it out, a nested ProductVO, and a sale flag.
 * ProductDetailVO holds these in seriesProductVOList. The attribute items are SeriesAttributeVO,
 * whose equals compares both ids null-safely. As a result, lists of them can be searched or
 * matched with contains or equals.
 */
package com.mivilor.main.app.search.footmark.adapter.vo;

import com.mivilor.main.app.search.vo.ProductVO;

import java.io.Serializable;
import java.util.List;

public class SeriesProductVO implements Serializable {

	private static final long serialVersionUID = -4165657380177485783L;

	private Long pmId;// 商品所在商品组

	private Long mainProductID;// 主商品ID(对应单件商品ProductID)

	private Long subProductID;// 子商品ID(对应SKUID)

	private String productColor;
	
    private String productSize;
	// 该组属性信息-颜色/尺码/规格等等
	private List<SeriesAttributeVO> seriesAttributeVOList;
	
	private ProductVO productVO;
	
	/**
	 * Integer, so it is null until setIsCanSale runs; callers that unbox it need a null check
	 * first.
	 */
	private Integer isCanSale;

	public Integer getIsCanSale() {
		return isCanSale;
	}

	public Long getMainProductID() {
		return this.mainProductID;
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

	public ProductVO getProductVO() {
		return this.productVO;
	}

	public List<SeriesAttributeVO> getSeriesAttributeVOList() {
		return seriesAttributeVOList;
	}

	public Long getSubProductID() {
		return subProductID;
	}

	public void setIsCanSale( Integer isCanSale) {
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

	public void setProductVO(ProductVO productVO) {
		this.productVO = productVO;
	}

	public void setSeriesAttributeVOList(List<SeriesAttributeVO> seriesAttributeVOList) {
		this.seriesAttributeVOList = seriesAttributeVOList;
	}

	public void setSubProductID(Long subProductID) {
		this.subProductID = subProductID;
	}

}
