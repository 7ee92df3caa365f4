/*
 * Serializable pair of a product id and a count, both null until set and stored without any range
 * check.
 */
package com.prinevo.mobile.vo.cart;

import java.io.Serializable;

/**
 * 商品价值对象
 * 
 *
 */
public class UnionProductItemVO  implements Serializable {
	private static final long serialVersionUID = -5516181752976539833L;
	private Long productId;
	private Integer num;
	public Integer getNum() {
		return num;
	}
	public Long getProductId() {
		return productId;
	}
	public void setNum(Integer num) {
		this.num = num;
	}
	public void setProductId(Long productId) {
		this.productId = productId;
	}
}
