/*
 * Serializable data holder for one order as a mobile client sees it: identifiers, status codes
 * with their display text, money amounts split by payment source, delivery dates and countdown
 * values, receiver address, and the list of detail lines. It computes nothing; every method is a
 * plain getter or setter that reads or replaces one field. Whatever code fills an instance decides
 * which fields are set and how they relate to each other. Some fields start with a ready default
 * and others start null, so a reader must handle null field by field; the defaults are noted at
 * the fields below.
 */
package com.mivilor.main.app.pay.model;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyMobileOrderVo implements Serializable{
	
	/**
	 * Fixed serialization id; changing it makes instances serialized with the old value fail to
	 * deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = -5173940323331893648L;

	private Long orderId = null;
	private String orderCode = null;
	/**
	 * Both dates default to the moment the object is built, not to null, so a value that was never
	 * set still looks like a real time.
	 */
	private Date orderCreateTime = new Date();
	private Date expectReceiveDateTo = new Date();
	private String paymentMethodForString = null;
	/**
	 * Starts at 0, and the display text on the next field starts empty, so an order whose status
	 * was never set reads as status 0 rather than null.
	 */
	private Integer orderStatus = new Integer(0);
	private String orderStatusForString="";
	private String deliveryMethodForString = null;
	/**
	 * These codes stay null until set; unboxing an unset one into an int throws
	 * NullPointerException.
	 */
	private Integer orderType = null;
	private Integer businessType = null;
	/**
	 * These Boolean wrappers start as null, a third state apart from true and false; unboxing an
	 * unset flag, for example in an if test, throws NullPointerException.
	 */
	private Boolean orderPaymentSignal = null;
	private Boolean isOrderExpire = null;
	/**
	 * Unlike the other fields this one is public, so code can read or write it directly as well as
	 * through getIsFlashBuyOrder and setIsFlashBuyOrder; both paths touch the same value.
	 */
	public Boolean isFlashBuyOrder=null;

	
	/**
	 * Money amounts start at BigDecimal zero with scale 0, so sums over them need no null check; a
	 * zero made here and a 0.00 from elsewhere are equal by compareTo but not by equals, so
	 * compare amounts with compareTo.
	 */
	private BigDecimal productAmount = new BigDecimal(0);
	private BigDecimal orderAmount = new BigDecimal(0);
	private BigDecimal accountAmount = new BigDecimal(0);
	private BigDecimal orderPaidByAccount=new BigDecimal(0);
	private BigDecimal couponAmount = new BigDecimal(0);
	private BigDecimal orderPaidByCard=new BigDecimal(0);
	/**
	 * Unlike the amounts around it, cash starts as null, so code adding it to the others must
	 * guard against null first.
	 */
	private BigDecimal cashAmount = null;
	
	private Boolean haveSensitiveProduct = null;
	/**
	 * The delivery fee and the payment account amount also default to zero.
	 */
	private BigDecimal deliveryAmount = new BigDecimal(0);
	private BigDecimal paymentAccount = new BigDecimal(0);

	/**
	 * The count starts at 0 and the detail list starts empty rather than null, so callers can
	 * iterate or add lines without a check.
	 */
	private Long productCount = new Long(0);
	private List<MyMobileOrderDetailVo> orderdetailList = new ArrayList<MyMobileOrderDetailVo>();
	private Date deliverStartDate = null;
	private Date deliverEndDate = null;
	private String gatewayName = null;
	private Long gatewayId;
	/**
	 * Remaining time is kept as three separate values; nothing here keeps them consistent with
	 * each other or with the order dates, and all three start null.
	 */
	private Long lefthours = null;
	private Long leftDays;
	private Long leftminite = null;
	/**
	 * Defaults to 3 rather than null or 0; what each value means is decided by the code that sets
	 * and reads it.
	 */
	private Integer commentState=3;
//--------物流供应商编号-----------------------
	private Long orderDeliveryMethodId;


	private Date orderPaymentConfirmDate;

	private String receiverPhone;

	private Boolean canCancelParentOrder;
	
	private Long goodReceiverId;
	
	/**
	 * The receiver's name and address parts are separate strings; nothing here joins or checks
	 * them, so a full address has to be built by the caller.
	 */
	private String goodReceiverName;
	private String goodReceiverProvoinceName;
	private String goodReceiverCityName;
	private String goodReceiverCountyName;
	private String gooodReceiverAddress1;
	private String postCode;
	
	private String receiverMobile;
	
	private BigDecimal orderPaidByRebate;
	
	private Long orderPaymentMethodId;
	private Long totalActivityPoint;
	/**
	 * These int fields are primitives, so they start at 0 and can never be null, unlike the
	 * Boolean isGiftCardOrder nearby; 0 is the only way they can show an unset value.
	 */
	private int isEleGitfCardOrder;
	/**
	 * The face value is a Double while the other amounts are BigDecimal, so mixing them needs a
	 * conversion; BigDecimal.valueOf keeps the double's decimal text, for example 0.1 stays 0.1.
	 */
	private Double orderEleCardFaceValue;
	private int orderEleCardStatus;
	private Boolean isGiftCardOrder;// 是否是礼品卡订单
	private BigDecimal orderPaidByOthers;// 礼品卡支付

	private Integer payServiceType;

	private Integer isHalfDayDelivery;
	private Boolean isCanReissueInvoice;//是否有权重开发票
	private Boolean isHaveReissueInvoiceRecord;//是否重开过发票（冲红的）开票记录

	private Integer orderSource;
	
	
	
	
	public Integer getIsHalfDayDelivery() {
		return isHalfDayDelivery;
	}

	public void setIsHalfDayDelivery(Integer isHalfDayDelivery) {
		this.isHalfDayDelivery = isHalfDayDelivery;
	}

	public Integer getPayServiceType() {
		return payServiceType;
	}

	public void setPayServiceType(Integer payServiceType) {
		this.payServiceType = payServiceType;
	}

	public Boolean getIsGiftCardOrder() {
		return isGiftCardOrder;
	}

	public void setIsGiftCardOrder(Boolean isGiftCardOrder) {
		this.isGiftCardOrder = isGiftCardOrder;
	}

	public BigDecimal getOrderPaidByOthers() {
		return orderPaidByOthers;
	}

	public void setOrderPaidByOthers(BigDecimal orderPaidByOthers) {
		this.orderPaidByOthers = orderPaidByOthers;
	}

	public Long getTotalActivityPoint() {
		return totalActivityPoint;
	}

	public void setTotalActivityPoint(Long totalActivityPoint) {
		this.totalActivityPoint = totalActivityPoint;
	}

	public Date getOrderPaymentConfirmDate() {
		return orderPaymentConfirmDate;
	}

	public void setOrderPaymentConfirmDate(Date orderPaymentConfirmDate) {
		this.orderPaymentConfirmDate = orderPaymentConfirmDate;
	}

	public String getReceiverPhone() {
		return receiverPhone;
	}

	public void setReceiverPhone(String receiverPhone) {
		this.receiverPhone = receiverPhone;
	}

	public Long getOrderPaymentMethodId() {
		return orderPaymentMethodId;
	}

	public void setOrderPaymentMethodId(Long orderPaymentMethodId) {
		this.orderPaymentMethodId = orderPaymentMethodId;
	}

	public Long getOrderDeliveryMethodId() {
		return orderDeliveryMethodId;
	}

	public void setOrderDeliveryMethodId(Long orderDeliveryMethodId) {
		this.orderDeliveryMethodId = orderDeliveryMethodId;
	}

	public Boolean getCanCancelParentOrder() {
		return canCancelParentOrder;
	}

	public void setCanCancelParentOrder(Boolean canCancelParentOrder) {
		this.canCancelParentOrder = canCancelParentOrder;
	}

	public Long getOrderId() {
		return orderId;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	/**
	 * Returns the stored Date itself, not a copy, so a caller that changes it with setTime also
	 * changes this order's create time.
	 */
	public Date getOrderCreateTime() {
		return orderCreateTime;
	}

	public void setOrderCreateTime(Date orderCreateTime) {
		this.orderCreateTime = orderCreateTime;
	}

	public Date getExpectReceiveDateTo() {
		return expectReceiveDateTo;
	}

	public void setExpectReceiveDateTo(Date expectReceiveDateTo) {
		this.expectReceiveDateTo = expectReceiveDateTo;
	}

	public String getPaymentMethodForString() {
		return paymentMethodForString;
	}

	public void setPaymentMethodForString(String paymentMethodForString) {
		this.paymentMethodForString = paymentMethodForString;
	}

	public Integer getOrderStatus() {
		return orderStatus;
	}

	/**
	 * Accepts null, which replaces the 0 default, so later reads may unbox a null.
	 */
	public void setOrderStatus(Integer orderStatus) {
		this.orderStatus = orderStatus;
	}

	public String getDeliveryMethodForString() {
		return deliveryMethodForString;
	}

	public void setDeliveryMethodForString(String deliveryMethodForString) {
		this.deliveryMethodForString = deliveryMethodForString;
	}

	public Integer getOrderType() {
		return orderType;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	public Boolean getOrderPaymentSignal() {
		return orderPaymentSignal;
	}

	public void setOrderPaymentSignal(Boolean orderPaymentSignal) {
		this.orderPaymentSignal = orderPaymentSignal;
	}

	public Boolean getIsOrderExpire() {
		return isOrderExpire;
	}

	public void setIsOrderExpire(Boolean isOrderExpire) {
		this.isOrderExpire = isOrderExpire;
	}

	public BigDecimal getProductAmount() {
		return productAmount;
	}

	public void setProductAmount(BigDecimal productAmount) {
		this.productAmount = productAmount;
	}

	public BigDecimal getOrderAmount() {
		return orderAmount;
	}

	public void setOrderAmount(BigDecimal orderAmount) {
		this.orderAmount = orderAmount;
	}

	public BigDecimal getAccountAmount() {
		return accountAmount;
	}

	public void setAccountAmount(BigDecimal accountAmount) {
		this.accountAmount = accountAmount;
	}

	public BigDecimal getCashAmount() {
		return cashAmount;
	}

	/**
	 * Storing a value here removes the null that cash starts with; passing null again brings it
	 * back.
	 */
	public void setCashAmount(BigDecimal cashAmount) {
		this.cashAmount = cashAmount;
	}

	public Boolean getHaveSensitiveProduct() {
		return haveSensitiveProduct;
	}

	public void setHaveSensitiveProduct(Boolean haveSensitiveProduct) {
		this.haveSensitiveProduct = haveSensitiveProduct;
	}

	public BigDecimal getDeliveryAmount() {
		return deliveryAmount;
	}

	public void setDeliveryAmount(BigDecimal deliveryAmount) {
		this.deliveryAmount = deliveryAmount;
	}

	public Long getProductCount() {
		return productCount;
	}

	public void setProductCount(Long productCount) {
		this.productCount = productCount;
	}

	/**
	 * Returns the live list, so adding to or clearing the result changes this order's detail
	 * lines.
	 */
	public List<MyMobileOrderDetailVo> getOrderdetailList() {
		return orderdetailList;
	}

	/**
	 * Stores the given list itself without copying it; passing null replaces the empty default, so
	 * later calls to getOrderdetailList return null.
	 */
	public void setOrderdetailList(List<MyMobileOrderDetailVo> orderdetailList) {
		this.orderdetailList = orderdetailList;
	}

	public Boolean getIsFlashBuyOrder() {
		return isFlashBuyOrder;
	}

	public void setIsFlashBuyOrder(Boolean isFlashBuyOrder) {
		this.isFlashBuyOrder = isFlashBuyOrder;
	}

	public Date getDeliverStartDate() {
		return deliverStartDate;
	}

	public void setDeliverStartDate(Date deliverStartDate) {
		this.deliverStartDate = deliverStartDate;
	}

	public Date getDeliverEndDate() {
		return deliverEndDate;
	}

	public void setDeliverEndDate(Date deliverEndDate) {
		this.deliverEndDate = deliverEndDate;
	}

	public BigDecimal getPaymentAccount() {
		return paymentAccount;
	}

	public void setPaymentAccount(BigDecimal paymentAccount) {
		this.paymentAccount = paymentAccount;
	}

	public Long getGatewayId() {
		return gatewayId;
	}

	public void setGatewayId(Long gatewayId) {
		this.gatewayId = gatewayId;
	}

	public String getGatewayName() {
		return gatewayName;
	}

	public void setGatewayName(String gatewayName) {
		this.gatewayName = gatewayName;
	}

	public Long getLefthours() {
		return lefthours;
	}

	public void setLefthours(Long lefthours) {
		this.lefthours = lefthours;
	}

	public Long getLeftminite() {
		return leftminite;
	}

	public void setLeftminite(Long leftminite) {
		this.leftminite = leftminite;
	}

	public String getOrderStatusForString() {
		return orderStatusForString;
	}

	public void setOrderStatusForString(String orderStatusForString) {
		this.orderStatusForString = orderStatusForString;
	}

	public Integer getCommentState() {
		return commentState;
	}

	public void setCommentState(Integer commentState) {
		this.commentState = commentState;
	}

	public Long getLeftDays() {
		return leftDays;
	}

	public void setLeftDays(Long leftDays) {
		this.leftDays = leftDays;
	}

	public Long getGoodReceiverId() {
		return goodReceiverId;
	}

	public void setGoodReceiverId(Long goodReceiverId) {
		this.goodReceiverId = goodReceiverId;
	}

	public String getGoodReceiverName() {
		return goodReceiverName;
	}

	public void setGoodReceiverName(String goodReceiverName) {
		this.goodReceiverName = goodReceiverName;
	}

	public String getGoodReceiverProvoinceName() {
		return goodReceiverProvoinceName;
	}

	public void setGoodReceiverProvoinceName(String goodReceiverProvoinceName) {
		this.goodReceiverProvoinceName = goodReceiverProvoinceName;
	}

	public String getGoodReceiverCityName() {
		return goodReceiverCityName;
	}

	public void setGoodReceiverCityName(String goodReceiverCityName) {
		this.goodReceiverCityName = goodReceiverCityName;
	}

	public String getGoodReceiverCountyName() {
		return goodReceiverCountyName;
	}

	public void setGoodReceiverCountyName(String goodReceiverCountyName) {
		this.goodReceiverCountyName = goodReceiverCountyName;
	}

	public String getGooodReceiverAddress1() {
		return gooodReceiverAddress1;
	}

	public void setGooodReceiverAddress1(String gooodReceiverAddress1) {
		this.gooodReceiverAddress1 = gooodReceiverAddress1;
	}

	public String getPostCode() {
		return postCode;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	public String getReceiverMobile() {
		return receiverMobile;
	}

	public void setReceiverMobile(String receiverMobile) {
		this.receiverMobile = receiverMobile;
	}

	public BigDecimal getOrderPaidByRebate() {
		return orderPaidByRebate;
	}

	public void setOrderPaidByRebate(BigDecimal orderPaidByRebate) {
		this.orderPaidByRebate = orderPaidByRebate;
	}

	public BigDecimal getCouponAmount() {
		return couponAmount;
	}

	public void setCouponAmount(BigDecimal couponAmount) {
		this.couponAmount = couponAmount;
	}

	public BigDecimal getOrderPaidByCard() {
		return orderPaidByCard;
	}

	public void setOrderPaidByCard(BigDecimal orderPaidByCard) {
		this.orderPaidByCard = orderPaidByCard;
	}

	public BigDecimal getOrderPaidByAccount() {
		return orderPaidByAccount;
	}

	public void setOrderPaidByAccount(BigDecimal orderPaidByAccount) {
		this.orderPaidByAccount = orderPaidByAccount;
	}

	
	
	/**
	 * Returns a primitive, so there is no unset state to check; a never-set field reads as 0.
	 */
	public int getIsEleGitfCardOrder() {
		return isEleGitfCardOrder;
	}

	public void setIsEleGitfCardOrder(int isEleGitfCardOrder) {
		this.isEleGitfCardOrder = isEleGitfCardOrder;
	}

	public Double getOrderEleCardFaceValue() {
		return orderEleCardFaceValue;
	}

	public void setOrderEleCardFaceValue(Double orderEleCardFaceValue) {
		this.orderEleCardFaceValue = orderEleCardFaceValue;
	}

	public int getOrderEleCardStatus() {
		return orderEleCardStatus;
	}

	public void setOrderEleCardStatus(int orderEleCardStatus) {
		this.orderEleCardStatus = orderEleCardStatus;
	}

	public Integer getBusinessType() {
		return businessType;
	}

	public void setBusinessType(Integer businessType) {
		this.businessType = businessType;
	}

	public Boolean getIsCanReissueInvoice() {
		return isCanReissueInvoice;
	}

	public void setIsCanReissueInvoice(Boolean isCanReissueInvoice) {
		this.isCanReissueInvoice = isCanReissueInvoice;
	}

	/**
	 * Like the other Boolean flags, this returns null until a setter has stored a value.
	 */
	public Boolean getIsHaveReissueInvoiceRecord() {
		return isHaveReissueInvoiceRecord;
	}

	public void setIsHaveReissueInvoiceRecord(Boolean isHaveReissueInvoiceRecord) {
		this.isHaveReissueInvoiceRecord = isHaveReissueInvoiceRecord;
	}

	/**
	 * Returns the raw source code, or null until set; no mapping to a display name happens here.
	 */
	public Integer getOrderSource() {
		return orderSource;
	}

	public void setOrderSource(Integer orderSource) {
		this.orderSource = orderSource;
	}
	
	
}
