/*
 * Serializable wrapper around one PmsHedwigProduct, created eagerly so the getter returns a blank
 * product rather than null until the setter replaces it.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;

public class PmsFieldProduct implements Serializable {


	private static final long serialVersionUID = 1307655795184318566L;
    private PmsHedwigProduct pmsHedwigProduct= new PmsHedwigProduct();

	public PmsHedwigProduct getPmsHedwigProduct() {
		return pmsHedwigProduct;
	}

	public void setPmsHedwigProduct(PmsHedwigProduct pmsHedwigProduct) {
		this.pmsHedwigProduct = pmsHedwigProduct;
	}
    
}
