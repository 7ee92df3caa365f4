/*
 * Describes one rock product entry: a ProductVO, a Long productAging value, a record id and an
 * Integer type. The ProductVO field and both of its accessors use the spelling prodcutVO, so any
 * code that looks them up by name must use that spelling. Each setter stores the reference it
 * receives without copying it.
 */
package com.mivilor.main.app.rock.vo.promotion;

import com.mivilor.main.app.rock.vo.product.ProductVO;

import java.io.Serializable;

public class RockProductV2 implements Serializable {

	private static final long serialVersionUID = -7229439909952492344L;
	
	
	/**
	 * ProductVO
	 */
	private ProductVO prodcutVO;
	
	/**
	 * 商品寿命
	 */
	private Long productAging;
	
	private Long rockProductId;
	
	private Integer rockProductType;

	public ProductVO getProdcutVO() {
		return prodcutVO;
	}

	public Long getProductAging() {
		return productAging;
	}

	public Long getRockProductId() {
		return rockProductId;
	}

	public Integer getRockProductType() {
		return rockProductType;
	}

	public void setProdcutVO(ProductVO prodcutVO) {
		this.prodcutVO = prodcutVO;
	}

	public void setProductAging(Long productAging) {
		this.productAging = productAging;
	}

	public void setRockProductId(Long rockProductId) {
		this.rockProductId = rockProductId;
	}

	public void setRockProductType(Integer rockProductType) {
		this.rockProductType = rockProductType;
	}
}
