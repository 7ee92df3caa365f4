/*
 * Holds one order's data for a mobile order view: identity and status codes with their display
 * strings, money amounts, presale deposit and final-payment timing, the delivery window, receiver
 * and supplier contact details, electronic card flags and a list of detail rows. Every method is a
 * plain getter or setter that returns or replaces one field, with no checks, conversions or
 * derived values. Any relation between fields, such as amounts that should add up, or an id and
 * the name that goes with it, has to be kept by whoever fills the object. Defaults differ from
 * field to field: some amounts start at zero and others at null, some flags start false and others
 * null, and two dates start at construction time. Readers must therefore check each field before
 * assuming it can never be null.
 */
package com.mivilor.main.app.mystore.model.order;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 移动端订单实体bean
 */
public class MyMobileOrderVo implements Serializable {

    /**
     * Fixed stream id for Java serialization. A serialized instance only reads back if the reading
     * class declares this same value; otherwise deserialization fails with InvalidClassException.
     */
    private static final long serialVersionUID = -5173940323331893648L;
    /**
     * Boxed and null until set, so an order with no id can be told apart from an id of 0.
     */
    private Long orderId = null;

    /**
     * 订单编号
     */
    private String orderCode = null;

    /**
     * 订单创建时间
     */
    private Date orderCreateTime = new Date();

    /**
     *期望收货日期
     */
    private Date expectReceiveDateTo = new Date();

    /**
     *取消订单类型
     */
    private Integer cancelOrderType;

    /**
     *支付方式的描述
     */
    private String paymentMethodForString = null;

    /**
     *订单状态
     */
    private Integer orderStatus = new Integer(0);
    /**
     *订单状态描述字符串
     */
    private String orderStatusForString = "";
    /**
     *订单配送方式
     */
    private Long deliveryMethod = null;
    /**
     *订单配送方式描述
     */
    private String deliveryMethodForString = null;
    /**
     * No initializer, so this is null until a caller sets it.
     */
    private String postCode;
    /**
     * Both codes start null. Their values are not read or checked anywhere in this class.
     */
    private Integer orderType = null;
    private Integer businessType = null;

    /**
     *是否支付成功后调用
     */
    private Boolean orderPaymentSignal = null;
    /**
     * Three states: null means never set, which callers must not treat as false without checking.
     */
    private Boolean isOrderExpire = null;
    /**
     * Kept as text beside the BigDecimal amounts. Nothing here formats it from any amount, so it
     * can differ from them.
     */
    private String distancePayPreFinalAmountStr;

    /**
     * Public, unlike the other fields, so code can write it directly without going through
     * setIsFlashBuyOrder. Search for direct field use as well as the accessors before changing it.
     */
    public Boolean isFlashBuyOrder = null;

    /**
     * 订单总额
     */
    private BigDecimal productAmount = new BigDecimal(0);
    /**
     * 应付对此订单
     */
    private BigDecimal orderAmount = new BigDecimal(0);
    /**
     * 账户金额
     */
    private BigDecimal accountAmount = new BigDecimal(0);
    /**
     * 帐户已付金额
     */
    private BigDecimal orderPaidByAccount = new BigDecimal(0);
    /**
     * 优惠券金额
     */
    private BigDecimal couponAmount = new BigDecimal(0);
     /**
     * 现金卡金额
     */
    private BigDecimal orderPaidByCard = new BigDecimal(0);

    /**
     * 现金卡金额
     */
    private BigDecimal cashAmount = null;

    /**
     * Starts false. canCancelParentOrder below starts null; the two are separate fields with their
     * own accessors, and setting one does not change the other.
     */
    private Boolean canCancelParentNewOrder = false;
    /**
     * Starts false, so a fresh object never reports null here.
     */
    private Boolean cancelParentForChoose = false;
    /**
     * 是否含有特殊商品
     */
    private Boolean haveSensitiveProduct = null;

    /**
     * 是否可以支付尾款,定金预售使用
     */
    private Boolean isCanPayFinalPay;


	/**
	 *纸质发票重新申请(true:可重新申请 false:不可重新申请)
	 */
	private Boolean isCanReissueInvoice;

	/**
	 * Starts null. It is separate from the int flag isEleGitfCardOrder, and nothing here keeps the
	 * two in step.
	 */
	private Boolean isGiftCardOrder;

	/**
	 *是否有重新开发票记录(true:有重新开票记录 false:没有重新开票记录)
	 */
	private Boolean isHaveReissueInvoiceRecord;

	/**
	 * 是否为预售订单
	 */
	private Boolean isPresellOrder;

	/**
	 * 预售定金金额
	 */
	private BigDecimal preFinalDepositAmount;

    /**
     * Boxed and null until set, unlike the flags above that default to false.
     */
    private Boolean showDelete;

    /**
     * Null until set, not zero, so callers adding points must check for null first.
     */
    private Long totalActivityPoint;

    /**
     * 预售订单尾款支付开始时间
     */
    private Date preFinalAmountStartTime;

    /**
     * 预售订单尾款支付结束时间
     */
    private Date preFinalAmountEndTime;

    /**
     * A numeric flag rather than a Boolean. The class defines no meaning for its values.
     */
    private Integer isHalfDayDelivery;

    /**
     * 订单使用的配送金额
     */
    private BigDecimal deliveryAmount = new BigDecimal(0);
    /**
     * 折扣
     */
    private BigDecimal orderDiscount = null;
    /**
     * 支付的总额
     */
    private BigDecimal paymentAccount = new BigDecimal(0);
    /**
     * 订单商品数(包括订单详情里面的总商品数)
     */
    private Long productCount = new Long(0);
    /**
     * 订单产品及子订单
     */
    private List<MyMobileOrderDetailVo> orderdetailList = new ArrayList<MyMobileOrderDetailVo>();
    /**
     * 配送时间区间
     */
    private Date deliverStartDate = null;
    /**
     * Paired with deliverStartDate. Neither setter checks that the end comes after the start, and
     * either one may stay null.
     */
    private Date deliverEndDate = null;
    /**
     * 预计送达时间
     */
    private Date expectDeliveryDate;
    /**
     * 网关
     */
    private String gatewayName = null;
    /**
     * Set apart from gatewayName, so the id and the name are not matched to each other here.
     */
    private Long gatewayId;
    /**
     * 剩余支付时间（小时）
     */
    private Long lefthours = null;
    /**
     * 剩余支付时间(分钟)
     */
    private Long leftminite = null;
    /**
     * 订单是否可以评价标示
     */
    private Integer commentState = 3;

    /**
     * Starts false rather than null.
     */
    private Boolean hasReceived = false;
    /**
     * 是否海外订单
     */
    private Boolean isMerchantOverseas = false;
    /**
     * 是否包含海外订单
     */
    private Boolean isContianOverseasOrder = false;
    /**
     * Null until set. Its values are not read here.
     */
    private Long orderProdType;

    /**
     * The setter keeps the reference it is given, with no copy. Changes made later to that object
     * show through this getter.
     */
    private MyMobileOrderGameInfoVo orderGameInfoVo;

    /**
     * 已付定金
     */
    private BigDecimal depositExpendAmount;
    /**
     * Null until set. No status values are defined in this class.
     */
    private Integer preDepositStatus;
    /**
     * A Double, while depositExpendAmount and preFinalDepositAmount are BigDecimal. Comparing them
     * means converting between the two types, and a double may not hold a decimal amount exactly.
     */
    private Double preDepositAmount;
    /*
    商家类型：0为旺店、1为平台
    商家ID
     */
    private Integer orderSource;
    /**
     * Null until set. The setter accepts any value, whatever orderSource holds.
     */
    private Long merchantId;
    /*
    抵扣金额
     */
    private BigDecimal orderPaidByRebate;

    /**
     * Starts null, while orderPaidByAccount and orderPaidByCard start at zero. Code that adds the
     * paid-by amounts must guard this one.
     */
    private BigDecimal orderPaidByOthers;


    /**
     * Null until set. Its setter's parameter name differs from the field, so it assigns without
     * this.
     */
    private Boolean isShowActiveCoMachine;


    /**
     * Null until the setter is called.
     */
    private Date depositPaidTime;//预订金支付成功时间


    /**
     * Null until set. leftDays, lefthours and leftminite are stored on their own, not computed
     * from this time.
     */
    private Date payEndTime;//订单支付结束时间

    //首页未支付按钮展示倒计时
    private Long leftDays;

    //0-> 按时、半日、夜间送
    //1-> 自提（门店自提、自提柜自提）
    //2-> 虚拟机（电子卡）
    private Integer payServiceType;

    /**
     * 是否可以取消拆单主订单（true：是,null or false:否）
     */
    private Boolean canCancelParentOrder;

    /**
     * 猫超相关业务
     */
    private String supplierName;
    /**
     * Free text. No format is checked.
     */
    private String supplierPhone; //商家电话
    private String receiverMobile;//收货人手机号码
    private String receiverPhone;//收货人固定电话

    /**
     * One address line. The province, city and county fields below hold the region parts
     * separately.
     */
    private String gooodReceiverAddress1;//收货人地址
    private String goodReceiverName;    //收货人
    /**
     * Null until set. Nothing links it to the name or address fields beside it.
     */
    private Long goodReceiverId;    // 收货地址的id
    /**
     * The province id and its name are set through separate setters. Changing one leaves the other
     * as it was.
     */
    private Long goodReceiverProvoinceId; // 收货人所在省id
    private String goodReceiverProvoinceName;
    /**
     * Like the province pair: the city id and name are independent fields.
     */
    private Long goodReceiverCityId; //收货人所在市id
    private String goodReceiverCityName;
    /**
     * Like the province pair: the county id and name are independent fields.
     */
    private Long goodReceiverCountyId; //收货人所有区县id
    private String goodReceiverCountyName;

    /**
     * A primitive long, so a fresh object holds 0, which is none of the three values listed. It
     * can never be null.
     */
    private long deliveryPartitionId;//配送区域Id（1、上海本地；2、上海农村；3、外地区域）
    /**
     * Null until set. Stored as a Double.
     */
    private Double travelBaggageTaxAmount;//行邮税
    /**
     * Null until set. Stored as a Double, like the tax amount above.
     */
    private Double orderEleCardFaceValue;//电子卡面值
    /**
     * A primitive int defaulting to 0, which by its own note means normal. An object never set
     * therefore reads as normal.
     */
    private int orderEleCardStatus;//电子卡状态标识（0→正常；1→非法）
    /**
     * A primitive int defaulting to 0, which by its own note means not an electronic card order.
     */
    private int isEleGitfCardOrder;//是否为电子卡订单（0→不是，1→是）
    /**
     * Null until set. It is a separate field from deliveryMethod, and nothing keeps the two in
     * step.
     */
    private Long orderDeliveryMethodId;//配送方式值（用于区分电子卡和其他商品）

    /**
     * Null until set.
     */
    private Date orderPaymentConfirmDate;//订单付款确认日期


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
     * Returns the stored Date itself. Date is mutable, so a caller that changes it changes this
     * order's creation time, which starts at construction time.
     */
    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    /**
     * Stores the reference as given. Passing null replaces the construction-time default.
     */
    public void setOrderCreateTime(Date orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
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
     * Accepts null, which replaces the starting value of 0. The matching orderStatusForString is
     * not updated.
     */
    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getOrderStatusForString() {
        return orderStatusForString;
    }

    public void setOrderStatusForString(String orderStatusForString) {
        this.orderStatusForString = orderStatusForString;
    }

    public Long getDeliveryMethod() {
        return deliveryMethod;
    }

    public void setDeliveryMethod(Long deliveryMethod) {
        this.deliveryMethod = deliveryMethod;
    }

    public String getDeliveryMethodForString() {
        return deliveryMethodForString;
    }

    public void setDeliveryMethodForString(String deliveryMethodForString) {
        this.deliveryMethodForString = deliveryMethodForString;
    }

    public String getPostCode() {
        return postCode;
    }

    public void setPostCode(String postCode) {
        this.postCode = postCode;
    }

    /**
     * BigDecimal is immutable, so handing out the stored value cannot change this object. The
     * value starts at zero.
     */
    public BigDecimal getProductAmount() {
        return productAmount;
    }

    /**
     * Accepts null, which replaces the zero default. Readers must then guard it.
     */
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

    public BigDecimal getOrderPaidByAccount() {
        return orderPaidByAccount;
    }

    public void setOrderPaidByAccount(BigDecimal orderPaidByAccount) {
        this.orderPaidByAccount = orderPaidByAccount;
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

    /**
     * Unlike most amounts here, cashAmount starts null, so this can return null on an object that
     * was never set.
     */
    public BigDecimal getCashAmount() {
        return cashAmount;
    }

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

    /**
     * Starts at zero. The setter does not check it against the other amounts.
     */
    public BigDecimal getPaymentAccount() {
        return paymentAccount;
    }

    public void setPaymentAccount(BigDecimal paymentAccount) {
        this.paymentAccount = paymentAccount;
    }

    /**
     * Starts at 0. The setter does not check it against the size of the detail list.
     */
    public Long getProductCount() {
        return productCount;
    }

    public void setProductCount(Long productCount) {
        this.productCount = productCount;
    }

    /**
     * Returns the live list, not a copy. Adding or removing rows through it changes this order's
     * details directly.
     */
    public List<MyMobileOrderDetailVo> getOrderdetailList() {
        return orderdetailList;
    }

    /**
     * Replaces the whole list with the caller's list, which may be null. After that,
     * getOrderdetailList returns null instead of the empty list created at construction.
     */
    public void setOrderdetailList(List<MyMobileOrderDetailVo> orderdetailList) {
        this.orderdetailList = orderdetailList;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }

    /**
     * Only returns what was set. Nothing here derives it from payEndTime or the minutes field.
     */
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

    public Boolean getOrderPaymentSignal() {
        return orderPaymentSignal;
    }

    public void setOrderPaymentSignal(Boolean orderPaymentSignal) {
        this.orderPaymentSignal = orderPaymentSignal;
    }

    /**
     * Null means the flag was never set.
     */
    public Boolean getIsOrderExpire() {
        return isOrderExpire;
    }

    public void setIsOrderExpire(Boolean isOrderExpire) {
        this.isOrderExpire = isOrderExpire;
    }

    public Integer getCommentState() {
        return commentState;
    }

    public void setCommentState(Integer commentState) {
        this.commentState = commentState;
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

    public Boolean getHasReceived() {
        return hasReceived;
    }

    public void setHasReceived(Boolean hasReceived) {
        this.hasReceived = hasReceived;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    /**
     * Returns the public field, which code may also have written directly.
     */
    public Boolean getIsFlashBuyOrder() {
        return isFlashBuyOrder;
    }

    public void setIsFlashBuyOrder(Boolean isFlashBuyOrder) {
        this.isFlashBuyOrder = isFlashBuyOrder;
    }

    public Boolean getIsMerchantOverseas() {
        return isMerchantOverseas;
    }

    public void setIsMerchantOverseas(Boolean isMerchantOverseas) {
        this.isMerchantOverseas = isMerchantOverseas;
    }

    public Boolean getIsContianOverseasOrder() {
        return isContianOverseasOrder;
    }

    public void setIsContianOverseasOrder(Boolean isContianOverseasOrder) {
        this.isContianOverseasOrder = isContianOverseasOrder;
    }

    public Long getOrderProdType() {
        return orderProdType;
    }

    public void setOrderProdType(Long orderProdType) {
        this.orderProdType = orderProdType;
    }

	/**
	 * Null until set, so a caller that unboxes it must check for null first.
	 */
	public Boolean getIsCanPayFinalPay() {
		return isCanPayFinalPay;
	}

	public void setIsCanPayFinalPay(Boolean isCanPayFinalPay) {
		this.isCanPayFinalPay = isCanPayFinalPay;
	}

	public BigDecimal getPreFinalDepositAmount() {
		return preFinalDepositAmount;
	}

	public void setPreFinalDepositAmount(BigDecimal preFinalDepositAmount) {
		this.preFinalDepositAmount = preFinalDepositAmount;
	}

    public Boolean getShowDelete() {
        return showDelete;
    }

    public void setShowDelete(Boolean showDelete) {
        this.showDelete = showDelete;
    }

    public Long getTotalActivityPoint() {
        return totalActivityPoint;
    }

    public void setTotalActivityPoint(Long totalActivityPoint) {
        this.totalActivityPoint = totalActivityPoint;
    }

    public Boolean getCanCancelParentOrder() {
        return canCancelParentOrder;
    }

    public void setCanCancelParentOrder(Boolean canCancelParentOrder) {
        this.canCancelParentOrder = canCancelParentOrder;
    }

	public Boolean getIsGiftCardOrder() {
		return isGiftCardOrder;
	}

	public void setIsGiftCardOrder(Boolean isGiftCardOrder) {
		this.isGiftCardOrder = isGiftCardOrder;
	}

	public Boolean getCanCancelParentNewOrder() {
		return canCancelParentNewOrder;
	}

	public void setCanCancelParentNewOrder(Boolean canCancelParentNewOrder) {
		this.canCancelParentNewOrder = canCancelParentNewOrder;
	}
    public Boolean getIsCanReissueInvoice() {
        return isCanReissueInvoice;
    }

    public void setIsCanReissueInvoice(Boolean isCanReissueInvoice) {
        this.isCanReissueInvoice = isCanReissueInvoice;
    }

    public Boolean getIsHaveReissueInvoiceRecord() {
        return isHaveReissueInvoiceRecord;
    }

    public void setIsHaveReissueInvoiceRecord(Boolean isHaveReissueInvoiceRecord) {
        this.isHaveReissueInvoiceRecord = isHaveReissueInvoiceRecord;
    }

    public Boolean getIsPresellOrder() {
        return isPresellOrder;
    }

    public void setIsPresellOrder(Boolean isPresellOrder) {
        this.isPresellOrder = isPresellOrder;
    }

    /**
     * Returns the stored Date itself, which starts at construction time. Changes a caller makes to
     * it show here.
     */
    public Date getExpectReceiveDateTo() {
        return expectReceiveDateTo;
    }

    public void setExpectReceiveDateTo(Date expectReceiveDateTo) {
        this.expectReceiveDateTo = expectReceiveDateTo;
    }

    public Date getPreFinalAmountStartTime() {
        return preFinalAmountStartTime;
    }

    public void setPreFinalAmountStartTime(Date preFinalAmountStartTime) {
        this.preFinalAmountStartTime = preFinalAmountStartTime;
    }

    public Date getPreFinalAmountEndTime() {
        return preFinalAmountEndTime;
    }

    public void setPreFinalAmountEndTime(Date preFinalAmountEndTime) {
        this.preFinalAmountEndTime = preFinalAmountEndTime;
    }

    public Long getGatewayId() {
        return gatewayId;
    }

    public void setGatewayId(Long gatewayId) {
        this.gatewayId = gatewayId;
    }

    public Integer getIsHalfDayDelivery() {
        return isHalfDayDelivery;
    }

    /**
     * The parameter name differs from the field, so the assignment needs no this.
     */
    public void setIsHalfDayDelivery(Integer halfDayDelivery) {
        isHalfDayDelivery = halfDayDelivery;
    }

    public BigDecimal getOrderDiscount() {
        return orderDiscount;
    }

    public void setOrderDiscount(BigDecimal orderDiscount) {
        this.orderDiscount = orderDiscount;
    }

    public Date getExpectDeliveryDate() {
        return expectDeliveryDate;
    }

    public void setExpectDeliveryDate(Date expectDeliveryDate) {
        this.expectDeliveryDate = expectDeliveryDate;
    }

    public BigDecimal getOrderPaidByRebate() {
        return orderPaidByRebate;
    }

    public void setOrderPaidByRebate(BigDecimal orderPaidByRebate) {
        this.orderPaidByRebate = orderPaidByRebate;
    }

    public BigDecimal getOrderPaidByOthers() {
        return orderPaidByOthers;
    }

    public void setOrderPaidByOthers(BigDecimal orderPaidByOthers) {
        this.orderPaidByOthers = orderPaidByOthers;
    }

    /**
     * Reads a primitive boolean declared further down. It defaults to true, so a fresh object
     * reports folded.
     */
    public boolean isFolded() {
        return folded;
    }

    /**
     * Takes a primitive, so callers cannot pass null here.
     */
    public void setFolded(boolean folded) {
        this.folded = folded;
    }

    public BigDecimal getDepositExpendAmount() {
        return depositExpendAmount;
    }

    public void setDepositExpendAmount(BigDecimal depositExpendAmount) {
        this.depositExpendAmount = depositExpendAmount;
    }



    /**
     * Starts true, so every new object begins folded until setFolded(false) is called.
     */
    private boolean folded = true;

    public Boolean getIsShowActiveCoMachine() {
        return isShowActiveCoMachine;
    }

    public void setIsShowActiveCoMachine(Boolean showActiveCoMachine) {
        isShowActiveCoMachine = showActiveCoMachine;
    }

    public Date getDepositPaidTime() {
        return depositPaidTime;
    }

    public void setDepositPaidTime(Date depositPaidTime) {
        this.depositPaidTime = depositPaidTime;
    }

    /**
     * Null is accepted.
     */
    public void setPreDepositStatus(Integer preDepositStatus){
        this.preDepositStatus = preDepositStatus;
    }

    public Integer getPreDepositStatus() {
        return preDepositStatus;
    }

    /**
     * Returns the held reference. May be null when no game info was set.
     */
    public MyMobileOrderGameInfoVo getOrderGameInfoVo() {
        return orderGameInfoVo;
    }

    public void setOrderGameInfoVo(MyMobileOrderGameInfoVo gameInfoVo) {
        this.orderGameInfoVo = gameInfoVo;
    }

    /**
     * Returns the Double as stored. May be null.
     */
    public Double getPreDepositAmount() {
        return preDepositAmount;
    }

    public void setPreDepositAmount(Double preDepositAmount) {
        this.preDepositAmount = preDepositAmount;
    }

    public Date getPayEndTime() {
        return payEndTime;
    }

    public void setPayEndTime(Date payEndTime) {
        this.payEndTime = payEndTime;
    }

    /**
     * Only returns what was set. Nothing here derives it from payEndTime.
     */
    public Long getLeftDays() {
        return leftDays;
    }

    public void setLeftDays(Long leftDays) {
        this.leftDays = leftDays;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public Integer getPayServiceType() {
        return payServiceType;
    }

    public void setPayServiceType(Integer payServiceType) {
        this.payServiceType = payServiceType;
    }

    public Integer getCancelOrderType() {
        return cancelOrderType;
    }

    public void setCancelOrderType(Integer cancelOrderType) {
        this.cancelOrderType = cancelOrderType;
    }

    /**
     * Reads a field declared further down the class. It stays null until set.
     */
    public Long getOrderPaymentMethodId() {
        return orderPaymentMethodId;
    }

    public void setOrderPaymentMethodId(Long orderPaymentMethodId) {
        this.orderPaymentMethodId = orderPaymentMethodId;
    }

    public Boolean getCancelParentForChoose() {
        return cancelParentForChoose;
    }

    public void setCancelParentForChoose(Boolean cancelParentForChoose) {
        this.cancelParentForChoose = cancelParentForChoose;
    }

    /**
     * Null until set. Nothing in this class reads it to make a decision.
     */
    private Long orderPaymentMethodId;//net.xinshi.isoa.dbo.OrderPaymentMethodDBO.id（用于区分是不是海淘订单）

    public String getDistancePayPreFinalAmountStr() {
        return distancePayPreFinalAmountStr;
    }
    /**
     * Stores the text as given. Nothing here parses it or checks it against any amount.
     */
    public void setDistancePayPreFinalAmountStr(String distancePayPreFinalAmountStr) {
        this.distancePayPreFinalAmountStr = distancePayPreFinalAmountStr;
    }

    public String getSupplierName() {
        return supplierName;
    }

    public void setSupplierName(String supplierName) {
        this.supplierName = supplierName;
    }

    public String getSupplierPhone() {
        return supplierPhone;
    }

    public void setSupplierPhone(String supplierPhone) {
        this.supplierPhone = supplierPhone;
    }

    public String getReceiverMobile() {
        return receiverMobile;
    }

    public void setReceiverMobile(String receiverMobile) {
        this.receiverMobile = receiverMobile;
    }

    public String getReceiverPhone() {
        return receiverPhone;
    }

    public void setReceiverPhone(String receiverPhone) {
        this.receiverPhone = receiverPhone;
    }

    public String getGooodReceiverAddress1() {
        return gooodReceiverAddress1;
    }

    public void setGooodReceiverAddress1(String gooodReceiverAddress1) {
        this.gooodReceiverAddress1 = gooodReceiverAddress1;
    }

    public String getGoodReceiverName() {
        return goodReceiverName;
    }

    public void setGoodReceiverName(String goodReceiverName) {
        this.goodReceiverName = goodReceiverName;
    }

    public Long getGoodReceiverProvoinceId() {
        return goodReceiverProvoinceId;
    }

    public void setGoodReceiverProvoinceId(Long goodReceiverProvoinceId) {
        this.goodReceiverProvoinceId = goodReceiverProvoinceId;
    }

    public String getGoodReceiverProvoinceName() {
        return goodReceiverProvoinceName;
    }

    public void setGoodReceiverProvoinceName(String goodReceiverProvoinceName) {
        this.goodReceiverProvoinceName = goodReceiverProvoinceName;
    }

    public Long getGoodReceiverCityId() {
        return goodReceiverCityId;
    }

    public void setGoodReceiverCityId(Long goodReceiverCityId) {
        this.goodReceiverCityId = goodReceiverCityId;
    }

    public String getGoodReceiverCityName() {
        return goodReceiverCityName;
    }

    public void setGoodReceiverCityName(String goodReceiverCityName) {
        this.goodReceiverCityName = goodReceiverCityName;
    }

    public Long getGoodReceiverCountyId() {
        return goodReceiverCountyId;
    }

    public void setGoodReceiverCountyId(Long goodReceiverCountyId) {
        this.goodReceiverCountyId = goodReceiverCountyId;
    }

    public String getGoodReceiverCountyName() {
        return goodReceiverCountyName;
    }

    public void setGoodReceiverCountyName(String goodReceiverCountyName) {
        this.goodReceiverCountyName = goodReceiverCountyName;
    }

    public Long getGoodReceiverId() {
        return goodReceiverId;
    }

    public void setGoodReceiverId(Long goodReceiverId) {
        this.goodReceiverId = goodReceiverId;
    }

    /**
     * Returns a primitive, so the answer is 0, not null, when the value was never set.
     */
    public long getDeliveryPartitionId() {
        return deliveryPartitionId;
    }

    /**
     * Takes a primitive long, so a boxed null from a caller would fail when it is unboxed, before
     * this method runs.
     */
    public void setDeliveryPartitionId(long deliveryPartitionId) {
        this.deliveryPartitionId = deliveryPartitionId;
    }

    public Double getTravelBaggageTaxAmount() {
        return travelBaggageTaxAmount;
    }

    public void setTravelBaggageTaxAmount(Double travelBaggageTaxAmount) {
        this.travelBaggageTaxAmount = travelBaggageTaxAmount;
    }

    public Double getOrderEleCardFaceValue() {
        return orderEleCardFaceValue;
    }

    public void setOrderEleCardFaceValue(Double orderEleCardFaceValue) {
        this.orderEleCardFaceValue = orderEleCardFaceValue;
    }

    /**
     * Returns the primitive status, which is 0 when never set.
     */
    public int getOrderEleCardStatus() {
        return orderEleCardStatus;
    }

    public void setOrderEleCardStatus(int orderEleCardStatus) {
        this.orderEleCardStatus = orderEleCardStatus;
    }

    /**
     * Returns the primitive flag, which is 0 when never set. Nothing here checks it against
     * isGiftCardOrder.
     */
    public int getIsEleGitfCardOrder() {
        return isEleGitfCardOrder;
    }

    public void setIsEleGitfCardOrder(int isEleGitfCardOrder) {
        this.isEleGitfCardOrder = isEleGitfCardOrder;
    }

    public Long getOrderDeliveryMethodId() {
        return orderDeliveryMethodId;
    }

    /**
     * Accepts null. The value stays separate from deliveryMethod.
     */
    public void setOrderDeliveryMethodId(Long orderDeliveryMethodId) {
        this.orderDeliveryMethodId = orderDeliveryMethodId;
    }

    public Date getOrderPaymentConfirmDate() {
        return orderPaymentConfirmDate;
    }

    /**
     * Stores the reference as given. Null clears it.
     */
    public void setOrderPaymentConfirmDate(Date orderPaymentConfirmDate) {
        this.orderPaymentConfirmDate = orderPaymentConfirmDate;
    }
}
