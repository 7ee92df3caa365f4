/*
 * Holds one order's data as a serializable bean: identifiers, numeric status and type codes with
 * separate string counterparts, money amounts, receiver address, timing and presale fields, and a
 * list of MyMobileOrderDetailVo lines. Every method returns or replaces a single field, with no
 * checks, conversions or copies, so readers get exactly what a caller last set. Construction gives
 * zero amounts, an empty detail list, current-time dates and false for several flags, while many
 * other fields start null. No field is derived from another, so related values such as a code and
 * its string must each be set.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderDetailVo;

public class MyMobileOrderVo implements Serializable{
	/**
	 * Keep this value when adding fields. Java serialization then tolerates the difference, while
	 * a changed value makes previously serialized instances fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -5173940323331893648L;
	/**
     * Order attributes.
     */
    private Long orderId = null;
    private String orderCode = null;
    /**
     * Both dates default to the moment the object is built, not null, so an unset time looks like
     * a real one until setOrderCreateTime or setExpectReceiveDateTo replaces it.
     */
    private Date orderCreateTime = new Date();
    private Date expectReceiveDateTo = new Date();
    
    private String paymentMethodForString = null;
    /**
     * An untouched order has status 0 and an empty status string, both non-null. The two are
     * independent fields, so setting one never updates the other.
     */
    private Integer orderStatus = new Integer(0);
    private String orderStatusForString = "";
    private Long deliveryMethod = null;
    private String deliveryMethodForString = null;
    
    private Integer orderType = null;
    private Integer businessType = null;
    /**
     * orderPaymentSignal and isOrderExpire start null, not false. Unboxing them directly, as in if
     * (getIsOrderExpire()), throws NullPointerException until a setter gives a value.
     */
    private Boolean orderPaymentSignal = null;
    private Boolean isOrderExpire = null;
    /**
     * The field is public, so code can read or assign it directly as well as through
     * getIsFlashBuyOrder and setIsFlashBuyOrder. Both routes see the same value.
     */
    public Boolean isFlashBuyOrder = null;
    
    /**
     * These amounts start as BigDecimal zero with scale 0. Compare them with compareTo, because
     * equals also checks scale: new BigDecimal(0).equals(new BigDecimal("0.00")) is false.
     */
    private BigDecimal productAmount = new BigDecimal(0);
    private BigDecimal orderAmount = new BigDecimal(0);
    private BigDecimal accountAmount = new BigDecimal(0);
    private BigDecimal orderPaidByAccount = new BigDecimal(0);
	private BigDecimal couponAmount = new BigDecimal(0);
    private BigDecimal orderPaidByCard = new BigDecimal(0);
    /**
     * cashAmount alone in this block starts null. A sum over these amounts must treat it as zero
     * before calling add, or add throws NullPointerException.
     */
    private BigDecimal cashAmount = null;
    /**
     * The receiver fields up to totalActivityPoint start null. They are plain strings and ids that
     * are stored as given.
     */
    private String goodReceiverName;
    private String goodReceiverProvoinceName;
    private String goodReceiverCityName;
    private Long goodReceiverCountyId;
    private String goodReceiverCountyName;
    private String gooodReceiverAddress1;
    private String postCode;
    private String receiverPhone;
    private String receiverMobile;
    private Long totalActivityPoint;
    /**
     * canCancelParentOrder starts null while the two flags after it start false.
     * Boolean.TRUE.equals(...) reads all three without risking an unboxing NullPointerException.
     */
    private Boolean canCancelParentOrder;
    private Boolean canCancelParentNewOrder = false;
    private Boolean cancelParentForChoose = false;
    private Boolean haveSensitiveProduct = null;
    private Long goodReceiverId;
    private BigDecimal deliveryAmount = new BigDecimal(0);
    private BigDecimal paymentAccount = new BigDecimal(0);
    /**
     * productCount is stored separately and is not computed from orderdetailList. Adding detail
     * lines leaves it at 0 unless setProductCount is called.
     */
    private Long productCount = new Long(0);
    /**
     * Starts as an empty ArrayList, so a new order iterates zero lines instead of throwing.
     * Serializing this object also serializes each MyMobileOrderDetailVo in the list, and an
     * element that is not serializable raises NotSerializableException.
     */
    private List<MyMobileOrderDetailVo> orderdetailList = new ArrayList<MyMobileOrderDetailVo>();
    private Date deliverStartDate = null;
    private Date deliverEndDate = null;
    private String gatewayName = null;
    private String supplierName;
	private String supplierPhone;
    /**
     * lefthours and leftminite are independent of leftDays and of every date field. Nothing here
     * computes them, so they stay null until set.
     */
    private Long lefthours = null;
    private Long leftminite = null;
    /**
     * commentState starts at 3 rather than null, so a check for an unset state has to compare
     * against that starting value.
     */
    private Integer commentState = 3;
    private Date orderPaymentConfirmDate;
    private Long merchantId;
    private Boolean hasReceived = Boolean.FALSE;
    /**
     * Unlike the earlier paid amounts, orderPaidByRebate and orderPaidByOthers have no zero
     * default and start null.
     */
    private BigDecimal orderPaidByRebate;
    private BigDecimal orderPaidByOthers;
    private Integer payServiceType;
    private Boolean isGiftCardOrder;
    private Long leftDays;
    private Boolean isHaveReissueInvoiceRecord;
    private Boolean isCanReissueInvoice;
    private Integer cancelOrderType;
    private Boolean isCanPayFinalPay;
    /**
     * preDepositAmount is a Double while preFinalDepositAmount is a BigDecimal. To combine them,
     * convert with BigDecimal.valueOf, which turns 0.1 into exactly 0.1; new BigDecimal(0.1)
     * instead keeps the long binary expansion of the double.
     */
    private Double preDepositAmount;
    private BigDecimal preFinalDepositAmount;
	private Date depositPaidTime;
    private Date preFinalAmountStartTime;
    private Date preFinalAmountEndTime;
    private Date payEndTime;
    private Boolean isPresellOrder;
    /**
     * deliveryPartitionId is a primitive long, so it reads 0 when never set and can never be null.
     */
    private long deliveryPartitionId;
    private Integer isHalfDayDelivery;
    private String distancePayPreFinalAmountStr;
    private Boolean showDelete;
    private Integer orderSource;
    private Date expectDeliveryDate;
    private Long gatewayId;
    /**
     * Both overseas flags start Boolean.FALSE, so they unbox without a null check unless a setter
     * stores null.
     */
    private Boolean isMerchantOverseas = Boolean.FALSE;
    private Boolean isContianOverseasOrder = Boolean.FALSE;
    private Double travelBaggageTaxAmount;
    /**
     * 是否电子卡订单
     */
    private int isEleGitfCardOrder;
    /**
     * 订单卡密状态
     */
    private int orderEleCardStatus;
    /**
     * 电子卡面值
     */
    private Double orderEleCardFaceValue;
    
	/**
	 * These three ids start null. They are held separately from deliveryMethod and
	 * paymentMethodForString, and setting either group leaves the other unchanged.
	 */
	private Long orderDeliveryMethodId;
	private Long orderPaymentMethodId;
	private Long orderProdType;
    
	/**
	 * Getters come first, then setters. Each returns or assigns its field directly, so
	 * reference-typed values are shared with the caller, not copied.
	 */
	public BigDecimal getAccountAmount() {
		return accountAmount;
	}

	public Integer getBusinessType() {
		return businessType;
	}

	public Boolean getCanCancelParentNewOrder() {
		return canCancelParentNewOrder;
	}

	public Boolean getCanCancelParentOrder() {
		return canCancelParentOrder;
	}

	public Integer getCancelOrderType() {
		return cancelOrderType;
	}

	public Boolean getCancelParentForChoose() {
		return cancelParentForChoose;
	}

	public BigDecimal getCashAmount() {
		return cashAmount;
	}

	public Integer getCommentState() {
		return commentState;
	}

	public BigDecimal getCouponAmount() {
		return couponAmount;
	}

	public Date getDeliverEndDate() {
		return deliverEndDate;
	}

	public Date getDeliverStartDate() {
		return deliverStartDate;
	}

	public BigDecimal getDeliveryAmount() {
		return deliveryAmount;
	}

	public Long getDeliveryMethod() {
		return deliveryMethod;
	}

	public String getDeliveryMethodForString() {
		return deliveryMethodForString;
	}

	/**
	 * Returns 0 when the field was never set, and that is indistinguishable from an explicit 0.
	 */
	public long getDeliveryPartitionId() {
		return deliveryPartitionId;
	}

	/**
	 * The returned Date is the object held here. Calling setTime on it changes this order's value
	 * too, which also holds for the other Date getters.
	 */
	public Date getDepositPaidTime() {
		return depositPaidTime;
	}

	public String getDistancePayPreFinalAmountStr() {
		return distancePayPreFinalAmountStr;
	}

	public Date getExpectDeliveryDate() {
		return expectDeliveryDate;
	}

	public Date getExpectReceiveDateTo() {
		return expectReceiveDateTo;
	}

	public Long getGatewayId() {
		return gatewayId;
	}

	public String getGatewayName() {
		return gatewayName;
	}

	public String getGoodReceiverCityName() {
		return goodReceiverCityName;
	}

	public Long getGoodReceiverCountyId() {
		return goodReceiverCountyId;
	}

	public String getGoodReceiverCountyName() {
		return goodReceiverCountyName;
	}

	public Long getGoodReceiverId() {
		return goodReceiverId;
	}

	public String getGoodReceiverName() {
		return goodReceiverName;
	}

	public String getGoodReceiverProvoinceName() {
		return goodReceiverProvoinceName;
	}

	/**
	 * Bean-based mappers derive the property name from this getter and setter pair, so renaming
	 * either changes the key they read or write.
	 */
	public String getGooodReceiverAddress1() {
		return gooodReceiverAddress1;
	}

	public Boolean getHasReceived() {
		return hasReceived;
	}

	public Boolean getHaveSensitiveProduct() {
		return haveSensitiveProduct;
	}

	/**
	 * Like the other Boolean getters whose fields have no default, this returns null until set.
	 * Unbox it only after a null check.
	 */
	public Boolean getIsCanPayFinalPay() {
		return isCanPayFinalPay;
	}

	public Boolean getIsCanReissueInvoice() {
		return isCanReissueInvoice;
	}

	public Boolean getIsContianOverseasOrder() {
		return isContianOverseasOrder;
	}

	/**
	 * Returns a primitive int that is 0 when never set. getOrderEleCardStatus behaves the same
	 * way, since both fields are int.
	 */
	public int getIsEleGitfCardOrder() {
		return isEleGitfCardOrder;
	}

	/**
	 * Because the field is public, this returns whatever was last assigned, whether directly or
	 * through the setter.
	 */
	public Boolean getIsFlashBuyOrder() {
		return isFlashBuyOrder;
	}

	public Boolean getIsGiftCardOrder() {
		return isGiftCardOrder;
	}

	public Integer getIsHalfDayDelivery() {
		return isHalfDayDelivery;
	}

	public Boolean getIsHaveReissueInvoiceRecord() {
		return isHaveReissueInvoiceRecord;
	}

	public Boolean getIsMerchantOverseas() {
		return isMerchantOverseas;
	}

	public Boolean getIsOrderExpire() {
		return isOrderExpire;
	}

	public Boolean getIsPresellOrder() {
		return isPresellOrder;
	}

	public Long getLeftDays() {
		return leftDays;
	}

	public Long getLefthours() {
		return lefthours;
	}

	public Long getLeftminite() {
		return leftminite;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public BigDecimal getOrderAmount() {
		return orderAmount;
	}

	public String getOrderCode() {
		return orderCode;
	}

	public Date getOrderCreateTime() {
		return orderCreateTime;
	}

	public Long getOrderDeliveryMethodId() {
		return orderDeliveryMethodId;
	}

	public Double getOrderEleCardFaceValue() {
		return orderEleCardFaceValue;
	}

	public int getOrderEleCardStatus() {
		return orderEleCardStatus;
	}

	public Long getOrderId() {
		return orderId;
	}

	public BigDecimal getOrderPaidByAccount() {
		return orderPaidByAccount;
	}

	public BigDecimal getOrderPaidByCard() {
		return orderPaidByCard;
	}

	public BigDecimal getOrderPaidByOthers() {
		return orderPaidByOthers;
	}

	public BigDecimal getOrderPaidByRebate() {
		return orderPaidByRebate;
	}

	public Date getOrderPaymentConfirmDate() {
		return orderPaymentConfirmDate;
	}

	public Long getOrderPaymentMethodId() {
		return orderPaymentMethodId;
	}

	public Boolean getOrderPaymentSignal() {
		return orderPaymentSignal;
	}

	public Long getOrderProdType() {
		return orderProdType;
	}

	public Integer getOrderSource() {
		return orderSource;
	}

	public Integer getOrderStatus() {
		return orderStatus;
	}

	public String getOrderStatusForString() {
		return orderStatusForString;
	}

	public Integer getOrderType() {
		return orderType;
	}

	/**
	 * Returns the live list. Adding or removing elements through it changes this order's lines,
	 * and the getter returns null after setOrderdetailList(null).
	 */
	public List<MyMobileOrderDetailVo> getOrderdetailList() {
		return orderdetailList;
	}

	public Date getPayEndTime() {
		return payEndTime;
	}

	public Integer getPayServiceType() {
		return payServiceType;
	}

	public BigDecimal getPaymentAccount() {
		return paymentAccount;
	}

	public String getPaymentMethodForString() {
		return paymentMethodForString;
	}

	public String getPostCode() {
		return postCode;
	}

	public Double getPreDepositAmount() {
		return preDepositAmount;
	}

	/**
	 * preDepositStatus is declared at the end of the class, which Java allows for fields used in
	 * methods. It starts null.
	 */
	public Integer getPreDepositStatus() {
		return preDepositStatus;
	}

	public Date getPreFinalAmountEndTime() {
		return preFinalAmountEndTime;
	}

	public Date getPreFinalAmountStartTime() {
		return preFinalAmountStartTime;
	}

	public BigDecimal getPreFinalDepositAmount() {
		return preFinalDepositAmount;
	}

	public BigDecimal getProductAmount() {
		return productAmount;
	}

	/**
	 * Holds whatever setProductCount stored, 0 by default, regardless of how many lines
	 * getOrderdetailList holds.
	 */
	public Long getProductCount() {
		return productCount;
	}

	public String getReceiverMobile() {
		return receiverMobile;
	}

	public String getReceiverPhone() {
		return receiverPhone;
	}

	public Boolean getShowDelete() {
		return showDelete;
	}

	public String getSupplierName() {
		return supplierName;
	}

	public String getSupplierPhone() {
		return supplierPhone;
	}

	public Long getTotalActivityPoint() {
		return totalActivityPoint;
	}

	public Double getTravelBaggageTaxAmount() {
		return travelBaggageTaxAmount;
	}

	/**
	 * Setters accept null for every reference-typed property and replace even non-null defaults.
	 * For example, setAccountAmount(null) makes getAccountAmount return null instead of zero.
	 */
	public void setAccountAmount(BigDecimal accountAmount) {
		this.accountAmount = accountAmount;
	}

	public void setBusinessType(Integer businessType) {
		this.businessType = businessType;
	}

	public void setCanCancelParentNewOrder(Boolean canCancelParentNewOrder) {
		this.canCancelParentNewOrder = canCancelParentNewOrder;
	}

	public void setCanCancelParentOrder(Boolean canCancelParentOrder) {
		this.canCancelParentOrder = canCancelParentOrder;
	}

	public void setCancelOrderType(Integer cancelOrderType) {
		this.cancelOrderType = cancelOrderType;
	}

	public void setCancelParentForChoose(Boolean cancelParentForChoose) {
		this.cancelParentForChoose = cancelParentForChoose;
	}

	public void setCashAmount(BigDecimal cashAmount) {
		this.cashAmount = cashAmount;
	}

	public void setCommentState(Integer commentState) {
		this.commentState = commentState;
	}

	public void setCouponAmount(BigDecimal couponAmount) {
		this.couponAmount = couponAmount;
	}

	public void setDeliverEndDate(Date deliverEndDate) {
		this.deliverEndDate = deliverEndDate;
	}

	public void setDeliverStartDate(Date deliverStartDate) {
		this.deliverStartDate = deliverStartDate;
	}

	public void setDeliveryAmount(BigDecimal deliveryAmount) {
		this.deliveryAmount = deliveryAmount;
	}

	public void setDeliveryMethod(Long deliveryMethod) {
		this.deliveryMethod = deliveryMethod;
	}

	public void setDeliveryMethodForString(String deliveryMethodForString) {
		this.deliveryMethodForString = deliveryMethodForString;
	}

	/**
	 * The parameter is a primitive long, so passing a null Long unboxes at the call site and
	 * throws NullPointerException there.
	 */
	public void setDeliveryPartitionId(long deliveryPartitionId) {
		this.deliveryPartitionId = deliveryPartitionId;
	}

	public void setDepositPaidTime(Date depositPaidTime) {
		this.depositPaidTime = depositPaidTime;
	}

	public void setDistancePayPreFinalAmountStr(String distancePayPreFinalAmountStr) {
		this.distancePayPreFinalAmountStr = distancePayPreFinalAmountStr;
	}

	public void setExpectDeliveryDate(Date expectDeliveryDate) {
		this.expectDeliveryDate = expectDeliveryDate;
	}

	/**
	 * Stores the caller's Date reference, so later changes the caller makes to that Date show up
	 * here.
	 */
	public void setExpectReceiveDateTo(Date expectReceiveDateTo) {
		this.expectReceiveDateTo = expectReceiveDateTo;
	}

	public void setGatewayId(Long gatewayId) {
		this.gatewayId = gatewayId;
	}

	public void setGatewayName(String gatewayName) {
		this.gatewayName = gatewayName;
	}

	public void setGoodReceiverCityName(String goodReceiverCityName) {
		this.goodReceiverCityName = goodReceiverCityName;
	}

	public void setGoodReceiverCountyId(Long goodReceiverCountyId) {
		this.goodReceiverCountyId = goodReceiverCountyId;
	}

	public void setGoodReceiverCountyName(String goodReceiverCountyName) {
		this.goodReceiverCountyName = goodReceiverCountyName;
	}

	public void setGoodReceiverId(Long goodReceiverId) {
		this.goodReceiverId = goodReceiverId;
	}

	public void setGoodReceiverName(String goodReceiverName) {
		this.goodReceiverName = goodReceiverName;
	}

	public void setGoodReceiverProvoinceName(String goodReceiverProvoinceName) {
		this.goodReceiverProvoinceName = goodReceiverProvoinceName;
	}

	public void setGooodReceiverAddress1(String gooodReceiverAddress1) {
		this.gooodReceiverAddress1 = gooodReceiverAddress1;
	}

	public void setHasReceived(Boolean hasReceived) {
		this.hasReceived = hasReceived;
	}

	public void setHaveSensitiveProduct(Boolean haveSensitiveProduct) {
		this.haveSensitiveProduct = haveSensitiveProduct;
	}

	public void setIsCanPayFinalPay(Boolean isCanPayFinalPay) {
		this.isCanPayFinalPay = isCanPayFinalPay;
	}

	public void setIsCanReissueInvoice(Boolean isCanReissueInvoice) {
		this.isCanReissueInvoice = isCanReissueInvoice;
	}

	public void setIsContianOverseasOrder(Boolean isContianOverseasOrder) {
		this.isContianOverseasOrder = isContianOverseasOrder;
	}

	/**
	 * Takes an int, so the value can never be null. Any int is stored without a range check.
	 */
	public void setIsEleGitfCardOrder(int isEleGitfCardOrder) {
		this.isEleGitfCardOrder = isEleGitfCardOrder;
	}

	/**
	 * Has the same effect as assigning the public isFlashBuyOrder field directly.
	 */
	public void setIsFlashBuyOrder(Boolean isFlashBuyOrder) {
		this.isFlashBuyOrder = isFlashBuyOrder;
	}

	public void setIsGiftCardOrder(Boolean isGiftCardOrder) {
		this.isGiftCardOrder = isGiftCardOrder;
	}
	
	public void setIsHalfDayDelivery(Integer isHalfDayDelivery) {
		this.isHalfDayDelivery = isHalfDayDelivery;
	}

	public void setIsHaveReissueInvoiceRecord(Boolean isHaveReissueInvoiceRecord) {
		this.isHaveReissueInvoiceRecord = isHaveReissueInvoiceRecord;
	}

	public void setIsMerchantOverseas(Boolean isMerchantOverseas) {
		this.isMerchantOverseas = isMerchantOverseas;
	}

	public void setIsOrderExpire(Boolean isOrderExpire) {
		this.isOrderExpire = isOrderExpire;
	}
	
	public void setIsPresellOrder(Boolean isPresellOrder) {
		this.isPresellOrder = isPresellOrder;
	}

	public void setLeftDays(Long leftDays) {
		this.leftDays = leftDays;
	}

	/**
	 * No range check or carry into other fields is done: setting 90 stores 90, and leftDays is not
	 * touched.
	 */
	public void setLefthours(Long lefthours) {
		this.lefthours = lefthours;
	}

	public void setLeftminite(Long leftminite) {
		this.leftminite = leftminite;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setOrderAmount(BigDecimal orderAmount) {
		this.orderAmount = orderAmount;
	}

	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}

	public void setOrderCreateTime(Date orderCreateTime) {
		this.orderCreateTime = orderCreateTime;
	}

	public void setOrderDeliveryMethodId(Long orderDeliveryMethodId) {
		this.orderDeliveryMethodId = orderDeliveryMethodId;
	}

	public void setOrderEleCardFaceValue(Double orderEleCardFaceValue) {
		this.orderEleCardFaceValue = orderEleCardFaceValue;
	}

	public void setOrderEleCardStatus(int orderEleCardStatus) {
		this.orderEleCardStatus = orderEleCardStatus;
	}

	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}

	public void setOrderPaidByAccount(BigDecimal orderPaidByAccount) {
		this.orderPaidByAccount = orderPaidByAccount;
	}

	public void setOrderPaidByCard(BigDecimal orderPaidByCard) {
		this.orderPaidByCard = orderPaidByCard;
	}

	public void setOrderPaidByOthers(BigDecimal orderPaidByOthers) {
		this.orderPaidByOthers = orderPaidByOthers;
	}

	public void setOrderPaidByRebate(BigDecimal orderPaidByRebate) {
		this.orderPaidByRebate = orderPaidByRebate;
	}

	public void setOrderPaymentConfirmDate(Date orderPaymentConfirmDate) {
		this.orderPaymentConfirmDate = orderPaymentConfirmDate;
	}

	public void setOrderPaymentMethodId(Long orderPaymentMethodId) {
		this.orderPaymentMethodId = orderPaymentMethodId;
	}

	public void setOrderPaymentSignal(Boolean orderPaymentSignal) {
		this.orderPaymentSignal = orderPaymentSignal;
	}

	public void setOrderProdType(Long orderProdType) {
		this.orderProdType = orderProdType;
	}

	public void setOrderSource(Integer orderSource) {
		this.orderSource = orderSource;
	}

	/**
	 * Only the numeric code changes. orderStatusForString keeps its earlier value until
	 * setOrderStatusForString is called.
	 */
	public void setOrderStatus(Integer orderStatus) {
		this.orderStatus = orderStatus;
	}

	public void setOrderStatusForString(String orderStatusForString) {
		this.orderStatusForString = orderStatusForString;
	}

	public void setOrderType(Integer orderType) {
		this.orderType = orderType;
	}

	/**
	 * Stores the given list itself, so the caller and this object share one list. Passing null
	 * replaces the empty default, and callers of getOrderdetailList must then check for null.
	 */
	public void setOrderdetailList(List<MyMobileOrderDetailVo> orderdetailList) {
		this.orderdetailList = orderdetailList;
	}

	public void setPayEndTime(Date payEndTime) {
		this.payEndTime = payEndTime;
	}

	public void setPayServiceType(Integer payServiceType) {
		this.payServiceType = payServiceType;
	}

	public void setPaymentAccount(BigDecimal paymentAccount) {
		this.paymentAccount = paymentAccount;
	}

	public void setPaymentMethodForString(String paymentMethodForString) {
		this.paymentMethodForString = paymentMethodForString;
	}

	public void setPostCode(String postCode) {
		this.postCode = postCode;
	}

	/**
	 * Stores a Double while the other deposit amount is a BigDecimal, so the two cannot be added
	 * without converting one of them.
	 */
	public void setPreDepositAmount(Double preDepositAmount) {
		this.preDepositAmount = preDepositAmount;
	}

	/**
	 * Sets the field declared at the end of the class. The value is stored as given, and null is
	 * allowed.
	 */
	public void setPreDepositStatus(Integer preDepositStatus) {
		this.preDepositStatus = preDepositStatus;
	}

	public void setPreFinalAmountEndTime(Date preFinalAmountEndTime) {
		this.preFinalAmountEndTime = preFinalAmountEndTime;
	}

	public void setPreFinalAmountStartTime(Date preFinalAmountStartTime) {
		this.preFinalAmountStartTime = preFinalAmountStartTime;
	}

	public void setPreFinalDepositAmount(BigDecimal preFinalDepositAmount) {
		this.preFinalDepositAmount = preFinalDepositAmount;
	}

	public void setProductAmount(BigDecimal productAmount) {
		this.productAmount = productAmount;
	}

	/**
	 * Sets the count independently of the detail list. It is not checked against the number of
	 * lines.
	 */
	public void setProductCount(Long productCount) {
		this.productCount = productCount;
	}

	public void setReceiverMobile(String receiverMobile) {
		this.receiverMobile = receiverMobile;
	}

	public void setReceiverPhone(String receiverPhone) {
		this.receiverPhone = receiverPhone;
	}

	public void setShowDelete(Boolean showDelete) {
		this.showDelete = showDelete;
	}

	public void setSupplierName(String supplierName) {
		this.supplierName = supplierName;
	}

	public void setSupplierPhone(String supplierPhone) {
		this.supplierPhone = supplierPhone;
	}

	public void setTotalActivityPoint(Long totalActivityPoint) {
		this.totalActivityPoint = totalActivityPoint;
	}

	/**
	 * Stores a Double amount, like preDepositAmount, rather than a BigDecimal. Null is allowed.
	 */
	public void setTravelBaggageTaxAmount(Double travelBaggageTaxAmount) {
		this.travelBaggageTaxAmount = travelBaggageTaxAmount;
	}

    /**
     * 预售订单状态
     */
    private Integer preDepositStatus;
}
