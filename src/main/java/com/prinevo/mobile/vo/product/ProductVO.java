package com.prinevo.mobile.vo.product;

import java.util.List;

/**
 * The mobile product under its service package name: the fields of the core product VO it extends,
 * plus the series, colour and merchant data that the older screens read.
 */
public class ProductVO extends com.mivilor.main.core.vo.product.ProductVO {

	private List<SeriesColorVO> colorList;
	private MerchantInfoVO merchantInfoVO;
	private List<SeriesProductVO> seriesProductVOList;

	public List<SeriesColorVO> getColorList() {
		return colorList;
	}

	public MerchantInfoVO getMerchantInfoVO() {
		return merchantInfoVO;
	}

	public void setMerchantInfoVO(MerchantInfoVO merchantInfoVO) {
		this.merchantInfoVO = merchantInfoVO;
	}

	public List<SeriesProductVO> getSeriesProductVOList() {
		return seriesProductVOList;
	}
}
