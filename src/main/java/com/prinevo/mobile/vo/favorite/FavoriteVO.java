/*
 * Serializable holder pairing a favorite's id and mcsiteid with the ProductVO it refers to; every
 * field starts null, and the getters return whatever the setters last stored, with no checks.
 */
package com.prinevo.mobile.vo.favorite;

import com.prinevo.mobile.vo.product.ProductVO;

import java.io.Serializable;

public class FavoriteVO implements Serializable {
	/**
	 * Fixed so serialized instances stay compatible while the field layout is unchanged.
	 */
	private static final long serialVersionUID = -368611415853310351L;
	private Long id = null;
	private Long mcsiteid = null;
	private ProductVO product = null;

	public Long getId() {
		return this.id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getMcsiteid() {
		return this.mcsiteid;
	}

	public void setMcsiteid(Long mcsiteid) {
		this.mcsiteid = mcsiteid;
	}

	public ProductVO getProduct() {
		return this.product;
	}

	public void setProduct(ProductVO product) {
		this.product = product;
	}
}
