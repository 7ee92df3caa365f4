/*
 * Read-only view of a pm id, a combined price, a per-unit price and a count; the fields start null
 * and only getters are declared.
 */
package com.prinevo.central.model;

import java.io.Serializable;
import java.math.BigDecimal;

public class SuitProductVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long pmId;
	private BigDecimal combinePrice;
	private BigDecimal perPrice;
	private Long count;

	public Long getPmId() {
		return pmId;
	}

	public BigDecimal getCombinePrice() {
		return combinePrice;
	}

	public BigDecimal getPerPrice() {
		return perPrice;
	}

	public Long getCount() {
		return count;
	}
}
