/*
 * Describes one order: creation time, status, the amount breakdown, payment info, receiver, items,
 * invoices and a parent id with a list of child orders typed as OrderV2. Because OrderV2 extends
 * this class, childOrderList lets an order nest further orders of the same shape. Only gatewayName
 * has a setter; every other field is read through getters.
 */
package com.prinevo.mobile.vo.order;

import com.prinevo.mobile.vo.address.GoodReceiverVO;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class OrderVO implements Serializable {
	private static final long serialVersionUID = 1L;

	private Date orderCreateTime;
	private Integer orderStatus;
	/**
	 * Amounts mix BigDecimal with Double (couponAmount, paymentAccount); combining them needs a
	 * conversion such as BigDecimal.valueOf, and this class does not check that the parts add up
	 * to orderAmount.
	 */
	private BigDecimal orderAmount;
	private BigDecimal productAmount;
	private BigDecimal deliveryAmount;
	private Double couponAmount;
	private BigDecimal cardAmount;
	private BigDecimal accountAmount;
	private BigDecimal cashAmount;
	/**
	 * needPoint is a boxed Long, so it reads null, not 0, when no point count is stored.
	 */
	private Long needPoint;
	private Double paymentAccount;
	private Integer isPrinevo;
	private Long orderId;
	private String gatewayName;
	private GoodReceiverVO goodReceiver;
	private String orderCode;
	private String merchantName;
	private List<OrderItemVO> orderItemList;
	private Integer orderType;
	/**
	 * Children and parentOrderId are stored separately; nothing here keeps a child's parentOrderId
	 * equal to this orderId.
	 */
	private List<OrderV2> childOrderList;
	private String orderStatusForString;
	private String paymentMethodForString;
	private List<InvoiceVO> invoiceList;
	private Long parentOrderId;

	public Date getOrderCreateTime() {
		return orderCreateTime;
	}

	public Integer getOrderStatus() {
		return orderStatus;
	}

	public BigDecimal getOrderAmount() {
		return orderAmount;
	}

	public BigDecimal getProductAmount() {
		return productAmount;
	}

	public BigDecimal getDeliveryAmount() {
		return deliveryAmount;
	}

	public Double getCouponAmount() {
		return couponAmount;
	}

	public BigDecimal getCardAmount() {
		return cardAmount;
	}

	public BigDecimal getAccountAmount() {
		return accountAmount;
	}

	public BigDecimal getCashAmount() {
		return cashAmount;
	}

	public Long getNeedPoint() {
		return needPoint;
	}

	public Double getPaymentAccount() {
		return paymentAccount;
	}

	public Integer getIsPrinevo() {
		return isPrinevo;
	}

	public Long getOrderId() {
		return orderId;
	}

	public void setGatewayName(String gatewayName) {
		this.gatewayName = gatewayName;
	}

	public String getGatewayName() {
		return gatewayName;
	}

	public GoodReceiverVO getGoodReceiver() {
		return goodReceiver;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public List<OrderItemVO> getOrderItemList() {
		return orderItemList;
	}

	public Integer getOrderType() {
		return orderType;
	}

	public List<OrderV2> getChildOrderList() {
		return childOrderList;
	}

	public String getOrderStatusForString() {
		return orderStatusForString;
	}

	public String getPaymentMethodForString() {
		return paymentMethodForString;
	}

	public List<InvoiceVO> getInvoiceList() {
		return invoiceList;
	}

	public Long getParentOrderId() {
		return parentOrderId;
	}
}
