/*
 * Groups four boolean flags that decide which invoice options the front end shows. Each flag
 * starts false and is reached through a getIs/setIs pair, so bean-based serializers derive
 * property names such as isCanVAT.
 */
package com.prinevo.shoppingmobileinterface.vo.checkout;

import java.io.Serializable;

public class MobileInvoiceShowVo implements Serializable{
	private static final long serialVersionUID = 6225575124959442660L;
	/**
	 * Defaults to false, so unless a caller sets it the options follow the non-VAT path this
	 * comment describes.
	 */
	private boolean isCanVAT = false;// true表示程序认定可以开增值，页面选择增值税，否则需要开POP（除非用户选择800发票），false表示程序认定为不可以开增值税，隐藏选择项，直接认定为POP(除非选择800).
	private boolean isContainMust = false;//true表示购物车中包含赠品，是：显示可修改发票，否：不显示.
	private boolean isShowInvoice = false;//true:判断赠品后需要显示发票相关信息,否则不显示.
	private boolean isContainComm = false;//true:购物车中含有常规商品，否则没有相关商品。可以改变发票任务.
	
	public boolean getIsCanVAT() {
		return isCanVAT;
	}
	public boolean getIsContainComm() {
		return isContainComm;
	}
	public boolean getIsContainMust() {
		return isContainMust;
	}
	public boolean getIsShowInvoice() {
		return isShowInvoice;
	}
	public void setIsCanVAT(boolean isCanVAT) {
		this.isCanVAT = isCanVAT;
	}
	public void setIsContainComm(boolean isContainComm) {
		this.isContainComm = isContainComm;
	}
	public void setIsContainMust(boolean isContainMust) {
		this.isContainMust = isContainMust;
	}
	public void setIsShowInvoice(boolean isShowInvoice) {
		this.isShowInvoice = isShowInvoice;
	}
	
}
