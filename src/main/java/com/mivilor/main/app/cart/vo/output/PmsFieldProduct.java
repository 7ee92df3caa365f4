/*
 * Wraps a single PmsHedwigProduct so lists such as sameProductList can hold it; the getter and
 * setter only read and replace that one reference.
 */
package com.mivilor.main.app.cart.vo.output;

import java.io.Serializable;

/**
 * 运营导航通返回结果
 * 
 */
public class PmsFieldProduct implements Serializable {

	private static final long serialVersionUID = 1307655795184318566L;
	/**
	 * Starts as an empty product, not null.
	 */
	private PmsHedwigProduct pmsHedwigProduct = new PmsHedwigProduct();

	/**
	 * @return the pmsHedwigProduct
	 */
	public PmsHedwigProduct getPmsHedwigProduct() {
		return pmsHedwigProduct;
	}

	/**
	 * @param pmsHedwigProduct
	 *            the pmsHedwigProduct to set
	 */
	public void setPmsHedwigProduct(PmsHedwigProduct pmsHedwigProduct) {
		this.pmsHedwigProduct = pmsHedwigProduct;
	}
}
