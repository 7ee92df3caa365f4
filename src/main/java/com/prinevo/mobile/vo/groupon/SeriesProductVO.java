/*
 * One variant in a product series: its pmId, a boxed isCanSale flag and its list of
 * SeriesAttributeVO id pairs, which setSeriesAttributeVOList replaces by reference without
 * copying.
 */
package com.prinevo.mobile.vo.groupon;

import java.io.Serializable;
import java.util.List;

public class SeriesProductVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private List<SeriesAttributeVO> seriesAttributeVOList;
	private Long pmId;
	private Integer isCanSale;

	public List<SeriesAttributeVO> getSeriesAttributeVOList() {
		return seriesAttributeVOList;
	}

	public void setSeriesAttributeVOList(List<SeriesAttributeVO> seriesAttributeVOList) {
		this.seriesAttributeVOList = seriesAttributeVOList;
	}

	public Long getPmId() {
		return pmId;
	}

	public Integer getIsCanSale() {
		return isCanSale;
	}
}
