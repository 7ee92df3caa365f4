package com.mivilor.main.app.groupon.vo;

import java.util.List;

/**
 * The product of a group buy: the fields of the core product VO it extends, plus the series
 * products and colours that the group-buy screens read.
 */
public class ProductVO extends com.mivilor.main.core.vo.product.ProductVO {

	private static final long serialVersionUID = 1L;
	private List<SeriesProductVO> seriesProductVOList;
	private List<SeriesColorVO> colorList;

	public List<SeriesProductVO> getSeriesProductVOList() {
		return seriesProductVOList;
	}

	public List<SeriesColorVO> getColorList() {
		return colorList;
	}
}
