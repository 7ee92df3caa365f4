package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.util.List;

/**
 * A product of a group buy's series: its pmId, its serial and its attribute values (attribute id and value id).
 */
public class SeriesProductOut implements Serializable {

	private static final long serialVersionUID = 1L;
	private Long pmId;
	private GrouponSerialOut grouponSerialOut;
	private List<SeriesAttributeVO> seriesAttributeVOList;

	public Long getPmId() {
		return pmId;
	}

	public GrouponSerialOut getGrouponSerialOut() {
		return grouponSerialOut;
	}

	public List<SeriesAttributeVO> getSeriesAttributeVOList() {
		return seriesAttributeVOList;
	}
}
