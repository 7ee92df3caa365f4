/*
 * Describes one failing order line by its cart index, quantity, product id and name. All four
 * fields are boxed types or Strings and stay null until set, and the class does not implement
 * Serializable.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

public class MobileOrderItemError {
	private String cartItemIndex;
	private Integer num;
	private Long pmInfoId;
	private String productName;

	public String getCartItemIndex() {
		return cartItemIndex;
	}

	public Integer getNum() {
		return num;
	}

	public Long getPmInfoId() {
		return pmInfoId;
	}

	public String getProductName() {
		return productName;
	}

	public void setCartItemIndex(String cartItemIndex) {
		this.cartItemIndex = cartItemIndex;
	}

	public void setNum(Integer num) {
		this.num = num;
	}

	public void setPmInfoId(Long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}
}
