/*
 * Ties a main product id to a sub product id together with the colour and size that separate them,
 * and nests the sub product's full MyyhdProductVo. It is a plain serializable bean; every field is
 * null until its setter is called.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.product;

import java.io.Serializable;

public class MyyhdSeriesProductVo implements Serializable {

	private static final long	serialVersionUID	= -3707201552855944534L;

	private Long				id;

	private Long				mainProductID;

	private String				productColor;

	private String				productSize;

	/**
	 * Must stay Serializable for this class to serialize; the setter keeps the passed reference,
	 * so later changes to that object show here too.
	 */
	private MyyhdProductVo		productVO;

	private Long				subProductID;

	public Long getId() {
		return id;
	}

	public Long getMainProductID() {
		return mainProductID;
	}

	public String getProductColor() {
		return productColor;
	}

	public String getProductSize() {
		return productSize;
	}

	public MyyhdProductVo getProductVO() {
		return productVO;
	}

	public Long getSubProductID() {
		return subProductID;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setMainProductID(Long mainProductID) {
		this.mainProductID = mainProductID;
	}

	public void setProductColor(String productColor) {
		this.productColor = productColor;
	}

	public void setProductSize(String productSize) {
		this.productSize = productSize;
	}

	public void setProductVO(MyyhdProductVo productVO) {
		this.productVO = productVO;
	}

	public void setSubProductID(Long subProductID) {
		this.subProductID = subProductID;
	}

}
