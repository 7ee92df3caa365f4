/*
 * A price span from start to end as boxed Longs; either bound may be null, and nothing here checks
 * that start does not exceed end.
 */
package com.prinevo.mobile.vo.bussiness;

import java.io.Serializable;

public class PriceRange implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long start;
	private Long end;

	public Long getStart() {
		return start;
	}

	public void setStart(Long start) {
		this.start = start;
	}

	public Long getEnd() {
		return end;
	}

	public void setEnd(Long end) {
		this.end = end;
	}
}
