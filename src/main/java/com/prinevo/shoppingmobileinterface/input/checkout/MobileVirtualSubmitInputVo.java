/*
 * Carries a virtual-goods order submission: the products, the selected payment method, invoice
 * details with a separate needInvoice flag, and tracking, GUID and IP values. Each field is stored
 * on its own; the class does not check that an invoice is present when needInvoice is set.
 */
package com.prinevo.shoppingmobileinterface.input.checkout;

import com.prinevo.shoppingmobileinterface.input.ShoppingMobileInput;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentMethod;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileVirtualInvoice;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileVirtualProduct;

import java.util.List;

public class MobileVirtualSubmitInputVo extends ShoppingMobileInput {
	private static final long serialVersionUID = 2861307036382006662L;
	
	/** 发票 */
	private MobileVirtualInvoice invoice;
	
	/**选中的支付方式  */
	private MobilePaymentMethod selectedPayment;
	
	/** 是否需要发票*/
	private int needInvoice;
	
	/**  虚拟商品列表 */
	private List<MobileVirtualProduct> products;
	
	/** 跟踪会话ID */
	private String trackerSessionId;
	
	/**用户的GUID, 可选的*/
	private String userGUID;
	
	/** 用户的IP信息, 可选的*/
	private String userIp;

	
	/**
	 * Returns null until setInvoice runs; the invoice object and the needInvoice int are set
	 * separately.
	 */
	public MobileVirtualInvoice getInvoice() {
		return invoice;
	}

	
	public int getNeedInvoice() {
		return needInvoice;
	}

	
	/**
	 * products and selectedPayment are held by reference, so changes the caller makes after
	 * setting them show through here.
	 */
	public List<MobileVirtualProduct> getProducts() {
		return products;
	}

	
	public MobilePaymentMethod getSelectedPayment() {
		return selectedPayment;
	}

	
	public String getTrackerSessionId() {
		return trackerSessionId;
	}

	
	/**
	 * userGUID, userIp and trackerSessionId stay null unless they are set.
	 */
	public String getUserGUID() {
		return userGUID;
	}

	
	public String getUserIp() {
		return userIp;
	}

	
	public void setInvoice(MobileVirtualInvoice invoice) {
		this.invoice = invoice;
	}

	
	public void setNeedInvoice(int needInvoice) {
		this.needInvoice = needInvoice;
	}

	
	public void setProducts(List<MobileVirtualProduct> products) {
		this.products = products;
	}

	
	public void setSelectedPayment(MobilePaymentMethod selectedPayment) {
		this.selectedPayment = selectedPayment;
	}

	
	public void setTrackerSessionId(String trackerSessionId) {
		this.trackerSessionId = trackerSessionId;
	}

	
	public void setUserGUID(String userGUID) {
		this.userGUID = userGUID;
	}

	
	public void setUserIp(String userIp) {
		this.userIp = userIp;
	}

	

}
