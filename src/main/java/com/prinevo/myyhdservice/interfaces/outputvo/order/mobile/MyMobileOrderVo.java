/*
 * Describes one order for mobile screens: identity, status, timing, payment gateway, receiver
 * address, detail entries and a breakdown of amounts. Only gatewayName and gatewayId have setters;
 * the other fields are read through getters alone.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.order.mobile;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class MyMobileOrderVo implements Serializable {
	private static final long serialVersionUID = 1L;

	private Long orderId;
	private String orderCode;
	private Integer orderType;
	private List<MyMobileOrderDetailVo> orderdetailList;
	/**
	 * Creation time as java.util.Date, which is mutable; the getter hands back the same instance.
	 */
	private Date orderCreateTime;
	/**
	 * Money amounts are BigDecimal for exact decimal sums; combine them with add rather than
	 * through double, and expect null when unset.
	 */
	private BigDecimal paymentAccount;
	private Integer payServiceType;
	private String gatewayName;
	private String paymentMethodForString;
	/**
	 * Status comes as an Integer code and, separately, as orderStatusForString; the two are
	 * independent fields.
	 */
	private Integer orderStatus;
	/**
	 * Boolean flags here are boxed and may be null, so use Boolean.TRUE.equals instead of
	 * unboxing.
	 */
	private Boolean orderPaymentSignal;
	private Boolean isOrderExpire;
	private BigDecimal orderAmount;
	private Boolean isGiftCardOrder;
	/**
	 * Unlike the Boolean gift-card flag, this one is a primitive int and reads 0 when unset.
	 */
	private int isEleGitfCardOrder;
	/**
	 * Gateway id and name are the only fields with setters, so they can be changed on an existing
	 * instance.
	 */
	private Long gatewayId;
	private Boolean isCanReissueInvoice;
	private Boolean isHaveReissueInvoiceRecord;
	private Boolean canCancelParentOrder;
	private String orderStatusForString;
	private String goodReceiverName;
	/**
	 * Receiver address split into province, city, county and street parts, each kept as given
	 * text.
	 */
	private String goodReceiverProvoinceName;
	private String goodReceiverCityName;
	private String goodReceiverCountyName;
	private String gooodReceiverAddress1;
	private String receiverMobile;
	private String receiverPhone;
	private Integer businessType;
	private BigDecimal productAmount;
	private BigDecimal cashAmount;
	private BigDecimal deliveryAmount;
	private BigDecimal accountAmount;
	/**
	 * Activity points are a count, kept as a boxed Long rather than money.
	 */
	private Long totalActivityPoint;
	private BigDecimal couponAmount;
	private BigDecimal orderPaidByCard;
	/**
	 * Face value is a Double, not BigDecimal, so mixing it with the other amounts needs a
	 * conversion such as BigDecimal.valueOf.
	 */
	private Double orderEleCardFaceValue;
	/**
	 * lefthours and leftminite are separate boxed Long fields and may each be null.
	 */
	private Long lefthours;
	private Long leftminite;

	public Long getOrderId() {
		return orderId;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public Integer getOrderType() {
		return orderType;
	}

	public List<MyMobileOrderDetailVo> getOrderdetailList() {
		return orderdetailList;
	}

	public Date getOrderCreateTime() {
		return orderCreateTime;
	}

	public BigDecimal getPaymentAccount() {
		return paymentAccount;
	}

	public Integer getPayServiceType() {
		return payServiceType;
	}

	public String getGatewayName() {
		return gatewayName;
	}

	public void setGatewayName(String gatewayName) {
		this.gatewayName = gatewayName;
	}

	public String getPaymentMethodForString() {
		return paymentMethodForString;
	}

	public Integer getOrderStatus() {
		return orderStatus;
	}

	public Boolean getOrderPaymentSignal() {
		return orderPaymentSignal;
	}

	public Boolean getIsOrderExpire() {
		return isOrderExpire;
	}

	public BigDecimal getOrderAmount() {
		return orderAmount;
	}

	public Boolean getIsGiftCardOrder() {
		return isGiftCardOrder;
	}

	public int getIsEleGitfCardOrder() {
		return isEleGitfCardOrder;
	}

	public void setGatewayId(Long gatewayId) {
		this.gatewayId = gatewayId;
	}

	public Long getGatewayId() {
		return gatewayId;
	}

	public Boolean getIsCanReissueInvoice() {
		return isCanReissueInvoice;
	}

	public Boolean getIsHaveReissueInvoiceRecord() {
		return isHaveReissueInvoiceRecord;
	}

	public Boolean getCanCancelParentOrder() {
		return canCancelParentOrder;
	}

	public String getOrderStatusForString() {
		return orderStatusForString;
	}

	public String getGoodReceiverName() {
		return goodReceiverName;
	}

	public String getGoodReceiverProvoinceName() {
		return goodReceiverProvoinceName;
	}

	public String getGoodReceiverCityName() {
		return goodReceiverCityName;
	}

	public String getGoodReceiverCountyName() {
		return goodReceiverCountyName;
	}

	public String getGooodReceiverAddress1() {
		return gooodReceiverAddress1;
	}

	public String getReceiverMobile() {
		return receiverMobile;
	}

	public String getReceiverPhone() {
		return receiverPhone;
	}

	public Integer getBusinessType() {
		return businessType;
	}

	public BigDecimal getProductAmount() {
		return productAmount;
	}

	public BigDecimal getCashAmount() {
		return cashAmount;
	}

	public BigDecimal getDeliveryAmount() {
		return deliveryAmount;
	}

	public BigDecimal getAccountAmount() {
		return accountAmount;
	}

	public Long getTotalActivityPoint() {
		return totalActivityPoint;
	}

	public BigDecimal getCouponAmount() {
		return couponAmount;
	}

	public BigDecimal getOrderPaidByCard() {
		return orderPaidByCard;
	}

	public Double getOrderEleCardFaceValue() {
		return orderEleCardFaceValue;
	}

	public Long getLefthours() {
		return lefthours;
	}

	public Long getLeftminite() {
		return leftminite;
	}
}
