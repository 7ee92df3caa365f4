/*
 * A serializable batch holding Long start and end dates, a Long id, and brand pictures held in one
 * string. The Long fields may be null, so check them before unboxing.
 */
package com.mivilor.main.core.vo.redpackagerain;

import java.io.Serializable;

public class RedPacketRainBatchVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long endDate;
	private Long startDate;
	private Long id;
	private String brandPics;

	public Long getEndDate() {
		return endDate;
	}

	public Long getStartDate() {
		return startDate;
	}

	public Long getId() {
		return id;
	}

	public String getBrandPics() {
		return brandPics;
	}
}
