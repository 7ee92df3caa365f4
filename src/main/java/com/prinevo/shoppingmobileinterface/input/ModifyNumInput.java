/*
 * Carries a cart quantity change for one item, named by its productId_merchantId string, with a
 * target number and a change type.
 */
package com.prinevo.shoppingmobileinterface.input;

public class ModifyNumInput extends ShoppingMobileInput{

	private static final long serialVersionUID = 7016095893176048701L;

	/**
	 * 数量修改的编号,格式为: productId_merchantId
	 */
	private String modifyItemId;
	
	/**
	 * 修改到数量到多少
	 */
	private Integer num;
	
	/**
	 * 修改类型 pc 端的 2: 减号(-) ;1:加号(+)
	 * 0 : 输入值
	 */
	private Integer type;

	
	public String getModifyItemId() {
		return modifyItemId;
	}

	
	/**
	 * num and type are boxed Integers, so either one comes back null when the client leaves it
	 * out, rather than 0.
	 */
	public Integer getNum() {
		return num;
	}

	
	public Integer getType() {
		return type;
	}

	
	public void setModifyItemId(String modifyItemId) {
		this.modifyItemId = modifyItemId;
	}

	
	public void setNum(Integer num) {
		this.num = num;
	}

	
	public void setType(Integer type) {
		this.type = type;
	}
	
	
	
}
