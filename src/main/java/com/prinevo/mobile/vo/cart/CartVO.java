/*
 * Keeps two cart quantity totals of different types, a settable Long and a read-only Integer, so
 * each may be null independently.
 */
package com.prinevo.mobile.vo.cart;

import java.io.Serializable;

public class CartVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long totalquantity;
	private Integer totalquantityMall;

	public Long getTotalquantity() {
		return totalquantity;
	}

	public void setTotalquantity(Long totalquantity) {
		this.totalquantity = totalquantity;
	}

	public Integer getTotalquantityMall() {
		return totalquantityMall;
	}
}
