/*
 * Serializable view object for one order's detail screen. It groups order identity (code, soId,
 * parentSoId, type, site), status as both a code and display text, money amounts, dates, delivery
 * and payment labels, after-sale flags, a list of MyMobileOrderItemVo lines and a list of invoice
 * objects. Each getter returns the stored reference itself and each setter replaces it, so a
 * caller that changes a returned list or Date changes this object too. Nothing is computed here:
 * totals, discounts and the card-paid amount are independent fields that whoever fills the object
 * must keep in agreement.
 */
package com.mivilor.main.app.pay.model;

import com.prinevo.myyhdservice.interfaces.outputvo.invoice.MyyhdInvoiceVo;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class MyMobileOrderDetailVo implements Serializable {
    private static final long serialVersionUID = -8183496494017112137L;

    /**
     * 商家名称
     */
	private String merchantName = "";

    /*
     * 订单的支付状态 如：等待付款、等待收货等 （具体见enmu）
     */
	private Integer orderStatus;
	
	/*
     * 具体订单状态信息（等待付款、等待收货等）
     */
	private String orderStatusForString = "";
	
	/*
     * 订单号
     */
	private String orderCode;

	/*
     * 订单序号
     */
	private Long soId;

	/*
     * 父订单号
     */
	private Long parentSoId;
	
	/*
     * 订单类型
     */
	private Integer orderType;
	
	/*
     * 商家id
     */
	private Long merchantId;
	
	/*
     * 站点类型
     */
	private Integer siteType;

	/*
     * 总金额
     */
	private BigDecimal orderAmount = BigDecimal.ZERO;

	/*
     * 运费
     */
	private BigDecimal deliveryAmount = new BigDecimal(0);

	/*
     * 优惠金额
     */
	private BigDecimal couponAmount = new BigDecimal(0);

	/*
     * 使用的虚拟或预余额金额
     */
	private BigDecimal accountAmount = new BigDecimal(0);

	/*
     * 支付中需要付款的金额
     */
	private BigDecimal orderPaidByCard = BigDecimal.ZERO;

	/*
     * 支付账户
     */
	private BigDecimal paymentAccount = new BigDecimal(0);

	/*
     * 订单中产品的数量
     */
	private Long productCount = new Long(0);

	/*
     * 最晚收货日期
     */
	private Date expectReceiveDateTo = new Date();

	/*
     * 下单日期
     */
	private Date orderCreateTime;

	/*
     * 配送方式
     */
	private String deliveryMethodForString = null;
	
	/*
     * 是否是生鲜订单
     */
	private Integer isFresh = null;

    /*
     * 限时抢购的orderVo
     */
    public Boolean isFlashBuyOrder = null;
	 
	/*
     * 商品明细
     */
	private List<MyMobileOrderItemVo> myOrderItemVoList = new ArrayList<MyMobileOrderItemVo>();
	
	/*
     * 发票信息
     */
	private List<MyyhdInvoiceVo> invoiceVoList;
	
	/*
     * 款到发货：
     * 0：没有付款 1: 货到付款 2：预付完成
     */
	private long gatewayId;

    /**
     * gatewayName is paired with gatewayId and starts null. gatewayId is a primitive long, so it
     * defaults to 0, which is the "not paid" code in its field comment.
     */
    private String gatewayName;

	//商品总金额
	private BigDecimal productAmount = BigDecimal.ZERO;

	//是否能申请退货
	private Boolean isCanReturn = false;
	
	//是否能申请换货
	private Boolean isCanChange = false;
	
	//是否能申请全额退款
	private Boolean isCanAllReturn = false;

    /*
     * 配送类型
     */
    private String deliveryTypeStr = "";

    /*
     * 是否标记为重开发票
     */
    private Boolean isCanReissueInvoice;

    /*
     * 是否可以取消子订单
     */
    private Boolean canCancelChiledOrder;

	//下单渠道
	private Integer businessType;

    public BigDecimal getAccountAmount() {
        return accountAmount;
    }

    public Integer getBusinessType() {
        return businessType;
    }

    public Boolean getCanCancelChiledOrder() {
        return canCancelChiledOrder;
    }

    public BigDecimal getCouponAmount() {
        return couponAmount;
    }

    public BigDecimal getDeliveryAmount() {
        return deliveryAmount;
    }

    public String getDeliveryMethodForString() {
        return deliveryMethodForString;
    }

    public String getDeliveryTypeStr() {
        return deliveryTypeStr;
    }

    /**
     * expectReceiveDateTo defaults to the moment the object was created (new Date()), not null, so
     * an unset value looks like a real date. orderCreateTime stays null until set.
     */
    public Date getExpectReceiveDateTo() {
        return expectReceiveDateTo;
    }

    public long getGatewayId() {
        return gatewayId;
    }

    public String getGatewayName() {
        return gatewayName;
    }

    public List<MyyhdInvoiceVo> getInvoiceVoList() {
        return invoiceVoList;
    }

    /**
     * isCanReturn, isCanChange and isCanAllReturn default to false. isCanReissueInvoice and
     * canCancelChiledOrder default to null, so code that unboxes those two needs a null check.
     */
    public Boolean getIsCanAllReturn() {
        return isCanAllReturn;
    }

    public Boolean getIsCanChange() {
        return isCanChange;
    }

    public Boolean getIsCanReissueInvoice() {
        return isCanReissueInvoice;
    }

    public Boolean getIsCanReturn() {
        return isCanReturn;
    }

    /**
     * isFlashBuyOrder is a public field, so it can be read or written directly as well as through
     * this getter and setIsFlashBuyOrder. It starts null, so unboxing it into a boolean throws
     * NullPointerException until it is set.
     */
    public Boolean getIsFlashBuyOrder() {
        return isFlashBuyOrder;
    }

    /**
     * isFresh is an Integer flag, not a Boolean, and it starts null.
     */
    public Integer getIsFresh() {
        return isFresh;
    }

    public Long getMerchantId() {
        return merchantId;
    }

    public String getMerchantName() {
        return merchantName;
    }

    /**
     * The item list starts as an empty ArrayList, so a fresh object returns an empty list. Calling
     * setMyOrderItemVoList(null) makes later calls return null. invoiceVoList has no default and
     * is null until set.
     */
    public List<MyMobileOrderItemVo> getMyOrderItemVoList() {
        return myOrderItemVoList;
    }

    /**
     * The amount fields start at zero, through either BigDecimal.ZERO or new BigDecimal(0). Both
     * have scale 0, so they compare equal under both equals and compareTo. A fresh object reports
     * 0 rather than null, but the setters accept null, and the getter then returns null.
     */
    public BigDecimal getOrderAmount() {
        return orderAmount;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public Date getOrderCreateTime() {
        return orderCreateTime;
    }

    /**
     * orderPaidByCard is not derived from orderAmount, couponAmount, deliveryAmount or
     * accountAmount. For example, setting orderAmount to 100 leaves this at 0 unless it is set
     * separately.
     */
    public BigDecimal getOrderPaidByCard() {
        return orderPaidByCard;
    }

    /**
     * orderStatus (a code) and orderStatusForString (display text) are stored separately with no
     * mapping here, so setting one does not update the other. The text defaults to "" and the code
     * to null.
     */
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

    public BigDecimal getPaymentAccount() {
        return paymentAccount;
    }

    public BigDecimal getProductAmount() {
        return productAmount;
    }

    /**
     * productCount starts as a boxed 0 and is not kept in step with myOrderItemVoList, so adding
     * items does not change it.
     */
    public Long getProductCount() {
        return productCount;
    }

    public Integer getSiteType() {
        return siteType;
    }

    public Long getSoId() {
        return soId;
    }

    public void setAccountAmount(BigDecimal accountAmount) {
        this.accountAmount = accountAmount;
    }

    public void setBusinessType(Integer businessType) {
        this.businessType = businessType;
    }

    public void setCanCancelChiledOrder(Boolean canCancelChiledOrder) {
        this.canCancelChiledOrder = canCancelChiledOrder;
    }

    public void setCouponAmount(BigDecimal couponAmount) {
        this.couponAmount = couponAmount;
    }

    public void setDeliveryAmount(BigDecimal deliveryAmount) {
        this.deliveryAmount = deliveryAmount;
    }

    public void setDeliveryMethodForString(String deliveryMethodForString) {
        this.deliveryMethodForString = deliveryMethodForString;
    }

    public void setDeliveryTypeStr(String deliveryTypeStr) {
        this.deliveryTypeStr = deliveryTypeStr;
    }

    public void setExpectReceiveDateTo(Date expectReceiveDateTo) {
        this.expectReceiveDateTo = expectReceiveDateTo;
    }

    public void setGatewayId(long gatewayId) {
        this.gatewayId = gatewayId;
    }

    public void setGatewayName(String gatewayName) {
        this.gatewayName = gatewayName;
    }

    public void setInvoiceVoList(List<MyyhdInvoiceVo> invoiceVoList) {
        this.invoiceVoList = invoiceVoList;
    }

    public void setIsCanAllReturn(Boolean isCanAllReturn) {
        this.isCanAllReturn = isCanAllReturn;
    }

    public void setIsCanChange(Boolean isCanChange) {
        this.isCanChange = isCanChange;
    }

    public void setIsCanReissueInvoice(Boolean isCanReissueInvoice) {
        this.isCanReissueInvoice = isCanReissueInvoice;
    }

    public void setIsCanReturn(Boolean isCanReturn) {
        this.isCanReturn = isCanReturn;
    }

    public void setIsFlashBuyOrder(Boolean isFlashBuyOrder) {
        this.isFlashBuyOrder = isFlashBuyOrder;
    }

    public void setIsFresh(Integer isFresh) {
        this.isFresh = isFresh;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setMyOrderItemVoList(List<MyMobileOrderItemVo> myOrderItemVoList) {
        this.myOrderItemVoList = myOrderItemVoList;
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

    public void setOrderPaidByCard(BigDecimal orderPaidByCard) {
        this.orderPaidByCard = orderPaidByCard;
    }

    public void setOrderStatus(Integer orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setOrderStatusForString(String orderStatusForString) {
        this.orderStatusForString = orderStatusForString;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public void setParentSoId(Long parentSoId) {
        this.parentSoId = parentSoId;
    }

    public void setPaymentAccount(BigDecimal paymentAccount) {
        this.paymentAccount = paymentAccount;
    }

    public void setProductAmount(BigDecimal productAmount) {
        this.productAmount = productAmount;
    }

    public void setProductCount(Long productCount) {
        this.productCount = productCount;
    }

    public void setSiteType(Integer siteType) {
        this.siteType = siteType;
    }

    public void setSoId(Long soId) {
        this.soId = soId;
    }
}
