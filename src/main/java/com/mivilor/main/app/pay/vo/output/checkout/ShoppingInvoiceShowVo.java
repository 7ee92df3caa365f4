package com.mivilor.main.app.pay.vo.output.checkout;

import java.io.Serializable;

/**
 * 发票显示对象
 */
public class ShoppingInvoiceShowVo implements Serializable {

	/**
	 * Every flag starts false, so an instance nobody fills reports that no invoice can be shown
	 * and no VAT invoice is allowed.
	 */
	private static final long serialVersionUID = 6225575124959442660L;
	private boolean isCanVAT = false;//是否可以开增值发票
	private boolean isContainMust = false;//是否含有非普票商品
	private boolean isShowInvoice = false;//是否可以开发票,true为可开发票
	private boolean isContainComm = false;//是否含有普票商品
	
	/**
	 * @return the isCanVAT
	 */
	public boolean getIsCanVAT() {
		// Named getIs..., so bean introspection sees the property as isCanVAT. The other getters
		// here follow the same pattern.
		return isCanVAT;
	}
	
	/**
	 * @return the isContainComm
	 */
	public boolean getIsContainComm() {
		return isContainComm;
	}
	
	/**
	 * @return the isContainMust
	 */
	public boolean getIsContainMust() {
		return isContainMust;
	}
	
	/**
	 * @return the isShowInvoice
	 */
	public boolean getIsShowInvoice() {
		return isShowInvoice;
	}
	
	/**
	 * @param isCanVAT the isCanVAT to set
	 */
	public void setIsCanVAT(boolean isCanVAT) {
		this.isCanVAT = isCanVAT;
	}
	
	/**
	 * @param isContainComm the isContainComm to set
	 */
	public void setIsContainComm(boolean isContainComm) {
		this.isContainComm = isContainComm;
	}
	
	/**
	 * @param isContainMust the isContainMust to set
	 */
	public void setIsContainMust(boolean isContainMust) {
		this.isContainMust = isContainMust;
	}
	
	/**
	 * @param isShowInvoice the isShowInvoice to set
	 */
	public void setIsShowInvoice(boolean isShowInvoice) {
		this.isShowInvoice = isShowInvoice;
	}
	
	

	/** 是否含有需说明开票方式的商品 */
	private boolean containDSV;

	public boolean isContainDSV() {
		return containDSV;
	}

	public void setContainDSV(boolean containDSV) {
		this.containDSV = containDSV;
	}
}
