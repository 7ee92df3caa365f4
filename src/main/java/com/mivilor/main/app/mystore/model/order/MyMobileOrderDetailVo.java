/*
 * Carries one order's detail: identity, amounts, payment and presale deposit data, delivery and
 * invoice flags, the item list and the order's invoices. It is a serializable holder with no
 * logic; values are read through getters, and only some fields have setters, so the others keep
 * their initializers within this class. Most amounts start at zero and the item list starts empty,
 * while many flags and optional values start as null, so readers must tell "unset" apart from
 * false or zero.
 */
package com.mivilor.main.app.mystore.model.order;

import com.prinevo.myyhdservice.interfaces.outputvo.invoice.MyyhdInvoiceVo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 我的订单-->订单详情
 */
public class MyMobileOrderDetailVo implements Serializable {

	/**
	 * Must stay fixed so that previously serialized detail objects still deserialize.
	 */
	private static final long serialVersionUID = -8183496494017112137L;
	
	private Integer invoiceType;

	/**
	 * Held as a Double, like preDepositAmount, while the other money fields are BigDecimal;
	 * combining them needs an explicit conversion such as
	 * BigDecimal.valueOf(deliveryFeeInsuranceAmount).
	 */
	private Double deliveryFeeInsuranceAmount;
	//订单来源
	private Integer siteType;
	//网关Id
	private long gatewayId;
	//网关名称
	private String gatewayName;
	//订单编号
	private String orderCode;

	//是否预售订单
	private Boolean isPresellOrder;
	//定金实付金额
	private BigDecimal preFinalDepositAmount;
	//预定金，尾款支付开始时间
	private Date preFinalAmountStartTime;
	//预定金，尾款支付结束时间
	private Date preFinalAmountEndTime;
    //是否可以支付尾款标记
	private Boolean isCanPayFinalPay;
	//商家ID
	private Long merchantId;
	//商家名称
	private String merchantName="";
	//订单金额
	private BigDecimal orderAmount = BigDecimal.ZERO;
	//配送费
	private BigDecimal deliveryAmount =new BigDecimal(0);
	//优惠券抵用金额
	private BigDecimal couponAmount =new BigDecimal(0);
	//余额账户金额
	private BigDecimal accountAmount =new BigDecimal(0);
	//卡支付金额
	private BigDecimal orderPaidByCard =BigDecimal.ZERO;
	//在线支付金额
	private BigDecimal paymentAccount =new BigDecimal(0);
	//所购买商品数量
	private Long productCount =new Long(0);
	//订单创建时间
	private Date orderCreateTime;
	//预计送达时间
	private Date expectReceiveDateTo = new Date();
    //订单商品列表
	private List<MyMobileOrderItemVo> myOrderItemVoList = new ArrayList<MyMobileOrderItemVo>();
	//我的订单状态
	private Integer orderStatus;
	//我的订单状态描述
	private String orderStatusForString = "";
	//取消订单类型
	private Integer cancelOrderType = null;
	//主订单ID
	private Long parentSoId;
	//配送方式
	private Long deliveryMethod = null;
	//配送方式描述
	private String deliveryMethodForString = null;
	// 商品类型标识
	private Long orderProdType;
	// 标记是否为生鲜商品
	private Integer isFresh = null;
	//是否快抢订单
	public Boolean isFlashBuyOrder = null;
	
	/**
	 * Kept as text rather than a Date, so it cannot be compared or sorted as a time without
	 * parsing it first.
	 */
	private  String supplierDeliveryTime;
	//商品总额
	private BigDecimal productAmount = BigDecimal.ZERO;
	//送货时间截止日期
	private Date expectDeliveryDate;
	private Integer businessType;

	/**
	 * Starts false, while canCancelChiledOrder below starts null. A Boolean getter result must be
	 * null-checked before unboxing, or a test like if (getCanCancelChiledOrder()) throws
	 * NullPointerException.
	 */
	private Boolean canCancelChildNewOrder = false;
	/**
	 * Has a getter but no setter, so within this class it stays null.
	 */
	private Boolean canCancelChiledOrder;
	private Boolean canConfirmReceipt = false;
	//运费险投保类型
	private Integer deliveryFeeInsuranceType;

	// 最后一条订单操作
	private String lastOrderLog;
	/**
	 * This flag and the two after it start false and have no setters, so within this class they
	 * never change from false.
	 */
	private Boolean isCanReturn = false;
	private Boolean isCanChange = false;
	private Boolean isCanAllReturn = false;
	private Integer vatQualityStatus;
	private String delayInfo;
    private Date trackDate;
    /**
     * Starts as an empty string and has only a getter, so callers get "" rather than null.
     */
    private String deliveryTypeStr = "";
	//是否可以开增值发票
    private Boolean isCanIssueVat;
	//是否可以开普通发票
    private Boolean isCanIssueOrdinary;

    /**
     * isCanIssueVat, isCanIssueOrdinary and this flag all start null, and each has a setter; null
     * here means never set, which is distinct from false.
     */
    private Boolean isCanIssueElectric;
	
	/**
	 * Starts as Boolean.FALSE, unlike the invoice flags above, so it unboxes without a null check.
	 */
	private Boolean isMerchantOverseas = Boolean.FALSE;
	
	private Boolean isContianOverseasOrder = Boolean.FALSE;
	
    private Long supplierDsvId;
    //订单折扣
    private BigDecimal orderDiscount = null;
    /**
     * orderDiscount and cashAmount start null, unlike the zero-initialized amounts. Arithmetic
     * such as cashAmount.add(x) throws NullPointerException until they are set.
     */
    private BigDecimal cashAmount = null;
    //定金金额
    private Double preDepositAmount;
    //定金状态
    private Integer preDepositStatus;
    //定金支付时间
    private Date depositPaidTime;
    // 保存所有的发票
    private List<MyyhdInvoiceVo> invoiceVoList;
    //订单类型
    private Integer orderType;
	private Date payEndTime;//支付截止时间
	/**
	 * Has only a getter, so within this class it stays null.
	 */
	private Boolean isCanReissueInvoice;// 是否允许申请索取发票
	private String distancePayPreFinalAmountStr;
	private Long soId;
	
	//拆成的箱数
	private Integer boxCount;

	/**
	 * Returns the stored BigDecimal; BigDecimal is immutable, so a caller cannot alter the amount
	 * through it.
	 */
	public BigDecimal getAccountAmount() {
		return accountAmount;
	}
	public Integer getBoxCount() {
		return boxCount;
	}
	public Integer getBusinessType() {
		return businessType;
	}
	public Boolean getCanCancelChildNewOrder() {
		return canCancelChildNewOrder;
	}
	public Boolean getCanCancelChiledOrder() {
		return canCancelChiledOrder;
	}
	public Boolean getCanConfirmReceipt() {
		return canConfirmReceipt;
	}
	public Integer getCancelOrderType() {
		return cancelOrderType;
	}
	public BigDecimal getCashAmount() {
		return cashAmount;
	}
	public BigDecimal getCouponAmount() {
		return couponAmount;
	}
	public String getDelayInfo() {
		return delayInfo;
	}
	public BigDecimal getDeliveryAmount() {
		return deliveryAmount;
	}
	public Double getDeliveryFeeInsuranceAmount() {
		return deliveryFeeInsuranceAmount;
	}
	public Integer getDeliveryFeeInsuranceType() {
		return deliveryFeeInsuranceType;
	}
	public Long getDeliveryMethod() {
		return deliveryMethod;
	}
	public String getDeliveryMethodForString() {
		return deliveryMethodForString;
	}
	public String getDeliveryTypeStr() {
		return deliveryTypeStr;
	}
	public Date getDepositPaidTime() {
		return depositPaidTime;
	}
	public Date getExpectDeliveryDate() {
		return expectDeliveryDate;
	}
	/**
	 * Defaults to the moment this object was constructed rather than to null. The getter returns
	 * the stored mutable Date, so changing the returned object changes this detail.
	 */
	public Date getExpectReceiveDateTo() {
		return expectReceiveDateTo;
	}
	/**
	 * gatewayId is a primitive long with no setter, so this never returns null and, within this
	 * class, reads 0.
	 */
	public long getGatewayId() {
		return gatewayId;
	}
	public String getGatewayName() {
		return gatewayName;
	}
	public Integer getInvoiceType() {
		return invoiceType;
	}
	/**
	 * invoiceVoList has no initializer, unlike the item list, so it is null until populated; check
	 * it before iterating.
	 */
	public List<MyyhdInvoiceVo> getInvoiceVoList() {
		return invoiceVoList;
	}
	public Boolean getIsCanAllReturn() {
		return isCanAllReturn;
	}
	public Boolean getIsCanChange() {
		return isCanChange;
	}
	public Boolean getIsCanIssueElectric() {
		return isCanIssueElectric;
	}
	public Boolean getIsCanIssueOrdinary() {
		return isCanIssueOrdinary;
	}
	public Boolean getIsCanIssueVat() {
		return isCanIssueVat;
	}

	public Boolean getIsCanPayFinalPay() {
		return isCanPayFinalPay;
	}
	public Boolean getIsCanReissueInvoice() {
		return isCanReissueInvoice;
	}
	public Boolean getIsCanReturn() {
		return isCanReturn;
	}
	public Boolean getIsContianOverseasOrder() {
		return isContianOverseasOrder;
	}
	/**
	 * isFlashBuyOrder is a public field with no setter, so it can be assigned directly; this
	 * returns that value, or null if it was never assigned.
	 */
	public Boolean getIsFlashBuyOrder() {
		return isFlashBuyOrder;
	}
	public Integer getIsFresh() {
		return isFresh;
	}
	public Boolean getIsMerchantOverseas() {
		return isMerchantOverseas;
	}
	public Boolean getIsPresellOrder() {
		return isPresellOrder;
	}
	public String getLastOrderLog() {
		return lastOrderLog;
	}
	public Long getMerchantId() {
		return merchantId;
	}
	public String getMerchantName() {
		return merchantName;
	}
	/**
	 * The list starts as an empty ArrayList and has no setter, so it is not null within this
	 * class. The internal list is returned rather than a copy, so adding or removing through it
	 * changes this detail.
	 */
	public List<MyMobileOrderItemVo> getMyOrderItemVoList() {
		return myOrderItemVoList;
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
	public BigDecimal getOrderDiscount() {
		return orderDiscount;
	}
	public BigDecimal getOrderPaidByCard() {
		return orderPaidByCard;
	}
	public Long getOrderProdType() {
		return orderProdType;
	}
	/**
	 * Returns the same list reference passed to setOrderSamCodeList, or null before that call.
	 */
	public List<OrderMobileSamCodeVo> getOrderSamCodeList() {
		return orderSamCodeList;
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
	public Long getParentSoId() {
		return parentSoId;
	}
	public Date getPayEndTime() {
		return payEndTime;
	}
	public BigDecimal getPaymentAccount() {
		return paymentAccount;
	}
	public Double getPreDepositAmount() {
		return preDepositAmount;
	}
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
	public Long getProductCount() {
		return productCount;
	}
	public Integer getSiteType() {
		return siteType;
	}
	public Long getSoId() {
		return soId;
	}
	public String getSupplierDeliveryTime() {
		return supplierDeliveryTime;
	}
	public Long getSupplierDsvId() {
		return supplierDsvId;
	}
	public Date getTrackDate() {
		return trackDate;
	}
	public Integer getVatQualityStatus() {
		return vatQualityStatus;
	}
	public void setBoxCount(Integer boxCount) {
		this.boxCount = boxCount;
	}
	public void setCanCancelChildNewOrder(Boolean canCancelChildNewOrder) {
		this.canCancelChildNewOrder = canCancelChildNewOrder;
	}
	public void setCanConfirmReceipt(Boolean canConfirmReceipt) {
		this.canConfirmReceipt = canConfirmReceipt;
	}
	public void setCancelOrderType(Integer cancelOrderType) {
		this.cancelOrderType = cancelOrderType;
	}

	public void setCashAmount(BigDecimal cashAmount) {
		this.cashAmount = cashAmount;
	}

	public void setDelayInfo(String delayInfo) {
		this.delayInfo = delayInfo;
	}
	public void setDeliveryFeeInsuranceAmount(Double deliveryFeeInsuranceAmount) {
		this.deliveryFeeInsuranceAmount = deliveryFeeInsuranceAmount;
	}
	public void setDeliveryFeeInsuranceType(Integer deliveryFeeInsuranceType) {
		this.deliveryFeeInsuranceType = deliveryFeeInsuranceType;
	}
	public void setDeliveryMethod(Long deliveryMethod) {
		this.deliveryMethod = deliveryMethod;
	}
	public void setDepositPaidTime(Date depositPaidTime) {
		this.depositPaidTime = depositPaidTime;
	}
	public void setExpectDeliveryDate(Date expectDeliveryDate) {
		this.expectDeliveryDate = expectDeliveryDate;
	}
	public void setInvoiceType(Integer invoiceType) {
		this.invoiceType = invoiceType;
	}
	public void setIsCanIssueElectric(Boolean isCanIssueElectric) {
		this.isCanIssueElectric = isCanIssueElectric;
	}
	public void setIsCanIssueOrdinary(Boolean isCanIssueOrdinary) {
		this.isCanIssueOrdinary = isCanIssueOrdinary;
	}

	public void setIsCanIssueVat(Boolean isCanIssueVat) {
		this.isCanIssueVat = isCanIssueVat;
	}
	public void setIsCanPayFinalPay(Boolean isCanPayFinalPay) {
		this.isCanPayFinalPay = isCanPayFinalPay;
	}
	public void setIsContianOverseasOrder(Boolean isContianOverseasOrder) {
		this.isContianOverseasOrder = isContianOverseasOrder;
	}
	public void setIsMerchantOverseas(Boolean isMerchantOverseas) {
		this.isMerchantOverseas = isMerchantOverseas;
	}
	public void setIsPresellOrder(Boolean isPresellOrder) {
		this.isPresellOrder = isPresellOrder;
	}
	public void setLastOrderLog(String lastOrderLog) {
		this.lastOrderLog = lastOrderLog;
	}
	public void setOrderDiscount(BigDecimal orderDiscount) {
		this.orderDiscount = orderDiscount;
	}
	public void setOrderProdType(Long orderProdType) {
		this.orderProdType = orderProdType;
	}
	public void setOrderSamCodeList(List<OrderMobileSamCodeVo> orderSamCodeList) {
		this.orderSamCodeList = orderSamCodeList;
	}
	public void setPayEndTime(Date payEndTime) {
		this.payEndTime = payEndTime;
	}
	public void setPreDepositAmount(Double preDepositAmount) {
		this.preDepositAmount = preDepositAmount;
	}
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
	public void setSupplierDeliveryTime(String supplierDeliveryTime) {
		this.supplierDeliveryTime = supplierDeliveryTime;
	}
	public void setSupplierDsvId(Long supplierDsvId) {
		this.supplierDsvId = supplierDsvId;
	}
	public void setTrackDate(Date trackDate) {
		this.trackDate = trackDate;
	}
	public void setVatQualityStatus(Integer vatQualityStatus) {
		this.vatQualityStatus = vatQualityStatus;
	}

	/**
	 * Declared after the accessors that use it; in Java, methods can refer to a field declared
	 * later in the class.
	 */
	private List<OrderMobileSamCodeVo> orderSamCodeList;

}
