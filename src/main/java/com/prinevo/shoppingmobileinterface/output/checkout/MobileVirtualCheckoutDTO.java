/*
 * Data bean for the virtual-goods checkout responses, carried as the payload of Output from
 * checkoutVirtualOrder and submitVirtualOrder. It holds the order code and id, the invoice and its
 * content options, payment method groups, products, receivers, an agreement flag and a checkout
 * error. All of these sit behind plain accessors with no checks or derived values.
 */
package com.prinevo.shoppingmobileinterface.output.checkout;

import com.prinevo.shoppingmobileinterface.vo.checkout.MobileCheckoutResult;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentMethodGroup;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileReceiverDTO;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileSimpleProduct;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileVirtualInvoice;

import java.io.Serializable;
import java.util.List;

public class MobileVirtualCheckoutDTO implements Serializable {

	/**
	 * Changing this value makes objects serialized under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = 519659747467570564L;

	private String callUuId;

	/**
	 * The wildcard parameter accepts a MobileCheckoutResult of any payload type.
	 */
	private MobileCheckoutResult<?> checkoutError;

	/**
	 * 发票信息
	 */
	private MobileVirtualInvoice invoice;

	/**
	 * This list and the others below start null because nothing allocates them, so their getters
	 * return null until they are set.
	 */
	private List<String> invoiceContents;

	/**
	 * 订单编码
	 */
	private String orderCode;

	/**
	 * 订单id
	 */
	private Long orderId;

	/**
	 * 支付方式
	 */
	private List<MobilePaymentMethodGroup> payments;

	/**
	 * 商品列表
	 */
	private List<MobileSimpleProduct> products;

	/**
	 * 收货人列表
	 */
	private List<MobileReceiverDTO> receivers;

	/**
	 * 是否可以显示协议的标志
	 */
	private int showAgreementFlag;

	public String getCallUuId() {
		return callUuId;
	}

	public MobileCheckoutResult<?> getCheckoutError() {
		return checkoutError;
	}

	public MobileVirtualInvoice getInvoice() {
		return invoice;
	}

	public List<String> getInvoiceContents() {
		return invoiceContents;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public Long getOrderId() {
		return orderId;
	}

	public List<MobilePaymentMethodGroup> getPayments() {
		return payments;
	}

	public List<MobileSimpleProduct> getProducts() {
		return products;
	}

	public List<MobileReceiverDTO> getReceivers() {
		return receivers;
	}

	/**
	 * Primitive int, so an unset flag reads as 0 and never as null, unlike the other instance
	 * fields here.
	 */
	public int getShowAgreementFlag() {
		return showAgreementFlag;
	}

	public void setCallUuId(String callUuId) {
		this.callUuId = callUuId;
	}

	public void setCheckoutError(MobileCheckoutResult<?> checkoutError) {
		this.checkoutError = checkoutError;
	}

	public void setInvoice(MobileVirtualInvoice invoice) {
		this.invoice = invoice;
	}

	public void setInvoiceContents(List<String> invoiceContents) {
		this.invoiceContents = invoiceContents;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public void setPayments(List<MobilePaymentMethodGroup> payments) {
		this.payments = payments;
	}

	public void setProducts(List<MobileSimpleProduct> products) {
		this.products = products;
	}

	public void setReceivers(List<MobileReceiverDTO> receivers) {
		this.receivers = receivers;
	}

	public void setShowAgreementFlag(int showAgreementFlag) {
		this.showAgreementFlag = showAgreementFlag;
	}

}
