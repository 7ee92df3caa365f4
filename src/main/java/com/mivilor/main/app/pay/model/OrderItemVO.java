/*
 * Serializable pair of a product and a quantity to buy, plus a promotion rule type; all three
 * start null and change only through their setters.
 */
package com.mivilor.main.app.pay.model;

import com.mivilor.main.core.vo.product.ProductVO;
import java.io.Serializable;

public class OrderItemVO implements Serializable {

	private static final long serialVersionUID = 289563465228392030L;

	private ProductVO product = null;
	/**
	 * An Integer wrapper, so null (unset) is distinct from 0; unboxing an unset quantity throws
	 * NullPointerException.
	 */
	private Integer buyQuantity = null;
	//针对促销商品下单，如果满赠为1，如果换购则为2
	private Integer ruleType = null;
	
	
	public Integer getBuyQuantity() {
		return buyQuantity;
	}
	public ProductVO getProduct() {
		return product;
	}
	public void setBuyQuantity(Integer buyQuantity) {
		this.buyQuantity = buyQuantity;
	}
	public void setProduct(ProductVO product) {
		this.product = product;
	}
	public Integer getRuleType() {
		return ruleType;
	}
	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}
}
