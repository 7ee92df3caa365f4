/*
 * Holds one order's data for the after-sale screens (return, exchange, repair): refund amounts
 * split by payment channel, order identity and parent link, receiver address, eligibility codes,
 * derived yes/no flags, the order's item list and a header object. It has no logic of its own. A
 * caller fills it through the setters and readers take values back through the getters, with no
 * required order of calls. Wrapper fields start null, except the eight Boolean flags, which start
 * false, and the item list, which starts empty.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.returns;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Serialization writes every non-static field, so a non-null header and each item in the list must
 * be serializable, or ObjectOutputStream throws NotSerializableException.
 */
public class MyyhdReturnSoVo implements Serializable
{

	/**
	 * Fixed id that Java serialization checks when reading; changing it makes objects written
	 * earlier fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = 3927238343963038015L;

	/*
	 * selectSoInfo接口返回 开始
	 */

	// 退款信息
	private BigDecimal foreignOrderAmount;// 外部订单总金额（售价）
	/**
	 * Amounts are null until set. Compare them with compareTo rather than equals, because
	 * BigDecimal.equals also compares scale: 10.0 and 10.00 are not equal, yet compareTo gives 0.
	 */
	private BigDecimal orderAmount;// 实付（售价）
	private BigDecimal orderPaidByAccount;// 余额支付
	private BigDecimal orderPaidByCard;// 易付宝支付
	private BigDecimal orderPaidByCoupon;// 优惠卷支付
	private BigDecimal orderPaidByOthers;// 其他支付
	private BigDecimal orderPaidByRebate;// 返利网

	/**
	 * This and the other Integer fields start null, so comparing one with an int literal unboxes
	 * it and throws NullPointerException when nothing was set.
	 */
	private Integer isLeaf;// 是否是子订单
	private Long orderId;// 订单id
	/**
	 * Date is mutable, and both the getter and the setter pass the same object, so a caller that
	 * changes it also changes this field.
	 */
	private Date orderCreateTime; // 订单生成时间
	private Long orderDeliveryMethodId;// 原物流方式
	private Long orderPaymentMethodId;// 原支付方式
	/**
	 * Null until set; nothing here checks it against isLeaf or orderId.
	 */
	private Long parentSoId;// 订单的父订单id
	private String orderCode;// 订单号
	private Date receiveDate;// 买家期望收货时间
	private Long goodReceiverId;// 券寄接收人ID
	private Long endUserId;// 最终用户ID
	private String goodReceiverName;// 收货人姓名
	private Long goodReceiverProvinceId;// 省/直辖市ID
	private String goodReceiverProvinceName;// 省/直辖市名
	private Long goodReceiverCityId;// 市ID
	private String goodReceiverCityName;// 市名
	private Long goodReceiverAreaId;// 地区/郊县级市 ID
	private String goodReceiverAreaName;// 地区/郊县级市名
	private Long goodReceiverCountyId;// 县ID
	private String goodReceiverCountyName;// 县名
	private String goodReceiverAddress;// 详细收货地址
	private String goodReceiverMobile;// 手机号码
	private String goodReceiverPhone;// 电话号码
	/**
	 * The setters for the three range codes accept any Integer without checking it against the
	 * listed codes.
	 */
	private Integer returnRange;// 是否支持退货 0 不支持 1 支持第三方渠道支付支持退货 2 支持体验金支付支持退货
	private Integer repairRange;// 是否支持维修 0 不支持 1 支持
	private Integer changeRange;// 是否支持换货 0 不支持 1 支持
	private Long deliveryPartitionId;// 配送区域

	private Integer orderType;// 订单类型
	private Long warehouseId;// 仓库id
	private Integer orderStatus;// 订单状态
	private Integer payServiceType;// 第三方支付对应类型，现阶段市场上易宝一账通和快钱快捷支付统一记为1，快钱专业代付记为2
	private Long paymentGatewayId;// 支付方式
	/**
	 * Stays null until setGrfForbidReason is called; the setter stores any value unchecked.
	 */
	private Integer grfForbidReason;
	private Integer businessType; // 业务类型
	private String returnExpiredMsg; // 退货时间过期提示
	private String changeExpiredMsg; // 换货时间过期提示
	private Integer siteType; // 下单站点类型 0.平台
	/**
	 * Starts as an empty list, so the getter returns non-null by default and items can be added to
	 * it directly; passing null to the setter removes that guarantee.
	 */
	private List<MyyhdReturnSoItemVo> myReturnSoItemVoList = new ArrayList<MyyhdReturnSoItemVo>();
	/**
	 * Null until setMyyhdRetrunHeaderVo is called; no default object is created.
	 */
	private MyyhdReturnHeaderVo myyhdRetrunHeaderVo;
	private Long versionNo;

	/**
	 * These flags start false instead of null, so unboxing them is safe until a setter is given
	 * null.
	 */
	private Boolean canRepair = false;
	private Boolean canOneKeyReturn = false;
	private Boolean isCanReturn = false;
	private Boolean isCanChange = false;
	private Boolean isCanReAndChg = false;
	private Boolean isExistReturn = false;
	private Boolean isReturnExpired = false;
	private Boolean isChangeExpired = false;

	/*
	 * selectSoInfo接口返回 结束
	 */

	public Integer getBusinessType()
	{
		return businessType;
	}

	public Boolean getCanOneKeyReturn()
	{
		return canOneKeyReturn;
	}

	public Boolean getCanRepair()
	{
		return canRepair;
	}

	public String getChangeExpiredMsg()
	{
		return changeExpiredMsg;
	}

	public Integer getChangeRange()
	{
		return changeRange;
	}

	public Long getDeliveryPartitionId()
	{
		return deliveryPartitionId;
	}

	public Long getEndUserId()
	{
		return endUserId;
	}

	public BigDecimal getForeignOrderAmount()
	{
		return foreignOrderAmount;
	}

	public String getGoodReceiverAddress()
	{
		return goodReceiverAddress;
	}

	public Long getGoodReceiverAreaId()
	{
		return goodReceiverAreaId;
	}

	public String getGoodReceiverAreaName()
	{
		return goodReceiverAreaName;
	}

	public Long getGoodReceiverCityId()
	{
		return goodReceiverCityId;
	}

	public String getGoodReceiverCityName()
	{
		return goodReceiverCityName;
	}

	public Long getGoodReceiverCountyId()
	{
		return goodReceiverCountyId;
	}

	public String getGoodReceiverCountyName()
	{
		return goodReceiverCountyName;
	}

	public Long getGoodReceiverId()
	{
		return goodReceiverId;
	}

	public String getGoodReceiverMobile()
	{
		return goodReceiverMobile;
	}

	public String getGoodReceiverName()
	{
		return goodReceiverName;
	}

	public String getGoodReceiverPhone()
	{
		return goodReceiverPhone;
	}

	public Long getGoodReceiverProvinceId()
	{
		return goodReceiverProvinceId;
	}

	public String getGoodReceiverProvinceName()
	{
		return goodReceiverProvinceName;
	}

	public Integer getGrfForbidReason()
	{
		return grfForbidReason;
	}

	/**
	 * Because the field is a Boolean wrapper, JavaBeans introspection recognises only a
	 * get-prefixed getter, so the property name seen by bean tools is isCanChange, matching the
	 * field.
	 */
	public Boolean getIsCanChange()
	{
		return isCanChange;
	}

	public Boolean getIsCanReAndChg()
	{
		return isCanReAndChg;
	}

	public Boolean getIsCanReturn()
	{
		return isCanReturn;
	}

	public Boolean getIsChangeExpired()
	{
		return isChangeExpired;
	}

	public Boolean getIsExistReturn()
	{
		return isExistReturn;
	}

	public Integer getIsLeaf()
	{
		return isLeaf;
	}

	public Boolean getIsReturnExpired()
	{
		return isReturnExpired;
	}

	/**
	 * Returns the stored list itself, not a copy, so adding or removing items through it changes
	 * this object.
	 */
	public List<MyyhdReturnSoItemVo> getMyReturnSoItemVoList()
	{
		return myReturnSoItemVoList;
	}

	/**
	 * May return null when no header was set, so callers check before dereferencing.
	 */
	public MyyhdReturnHeaderVo getMyyhdRetrunHeaderVo()
	{
		return myyhdRetrunHeaderVo;
	}

	public BigDecimal getOrderAmount()
	{
		return orderAmount;
	}

	public String getOrderCode()
	{
		return orderCode;
	}

	public Date getOrderCreateTime()
	{
		return orderCreateTime;
	}

	public Long getOrderDeliveryMethodId()
	{
		return orderDeliveryMethodId;
	}

	public Long getOrderId()
	{
		return orderId;
	}

	public BigDecimal getOrderPaidByAccount()
	{
		return orderPaidByAccount;
	}

	public BigDecimal getOrderPaidByCard()
	{
		return orderPaidByCard;
	}

	public BigDecimal getOrderPaidByCoupon()
	{
		return orderPaidByCoupon;
	}

	public BigDecimal getOrderPaidByOthers()
	{
		return orderPaidByOthers;
	}

	public BigDecimal getOrderPaidByRebate()
	{
		return orderPaidByRebate;
	}

	public Long getOrderPaymentMethodId()
	{
		return orderPaymentMethodId;
	}

	public Integer getOrderStatus()
	{
		return orderStatus;
	}

	public Integer getOrderType()
	{
		return orderType;
	}

	public Long getParentSoId()
	{
		return parentSoId;
	}

	public Integer getPayServiceType()
	{
		return payServiceType;
	}

	public Long getPaymentGatewayId()
	{
		return paymentGatewayId;
	}

	public Date getReceiveDate()
	{
		return receiveDate;
	}

	public Integer getRepairRange()
	{
		return repairRange;
	}

	public String getReturnExpiredMsg()
	{
		return returnExpiredMsg;
	}

	public Integer getReturnRange()
	{
		return returnRange;
	}

	public Integer getSiteType()
	{
		return siteType;
	}

	public Long getVersionNo()
	{
		return versionNo;
	}

	public Long getWarehouseId()
	{
		return warehouseId;
	}

	public void setBusinessType(Integer businessType)
	{
		this.businessType = businessType;
	}

	/**
	 * Passing null here makes the flag null again, and callers that unbox it would then throw
	 * NullPointerException.
	 */
	public void setCanOneKeyReturn(Boolean canOneKeyReturn)
	{
		this.canOneKeyReturn = canOneKeyReturn;
	}

	public void setCanRepair(Boolean canRepair)
	{
		this.canRepair = canRepair;
	}

	public void setChangeExpiredMsg(String changeExpiredMsg)
	{
		this.changeExpiredMsg = changeExpiredMsg;
	}

	public void setChangeRange(Integer changeRange)
	{
		this.changeRange = changeRange;
	}

	public void setDeliveryPartitionId(Long deliveryPartitionId)
	{
		this.deliveryPartitionId = deliveryPartitionId;
	}

	public void setEndUserId(Long endUserId)
	{
		this.endUserId = endUserId;
	}

	public void setForeignOrderAmount(BigDecimal foreignOrderAmount)
	{
		this.foreignOrderAmount = foreignOrderAmount;
	}

	public void setGoodReceiverAddress(String goodReceiverAddress)
	{
		this.goodReceiverAddress = goodReceiverAddress;
	}

	public void setGoodReceiverAreaId(Long goodReceiverAreaId)
	{
		this.goodReceiverAreaId = goodReceiverAreaId;
	}

	public void setGoodReceiverAreaName(String goodReceiverAreaName)
	{
		this.goodReceiverAreaName = goodReceiverAreaName;
	}

	public void setGoodReceiverCityId(Long goodReceiverCityId)
	{
		this.goodReceiverCityId = goodReceiverCityId;
	}

	public void setGoodReceiverCityName(String goodReceiverCityName)
	{
		this.goodReceiverCityName = goodReceiverCityName;
	}

	public void setGoodReceiverCountyId(Long goodReceiverCountyId)
	{
		this.goodReceiverCountyId = goodReceiverCountyId;
	}

	public void setGoodReceiverCountyName(String goodReceiverCountyName)
	{
		this.goodReceiverCountyName = goodReceiverCountyName;
	}

	public void setGoodReceiverId(Long goodReceiverId)
	{
		this.goodReceiverId = goodReceiverId;
	}

	public void setGoodReceiverMobile(String goodReceiverMobile)
	{
		this.goodReceiverMobile = goodReceiverMobile;
	}

	public void setGoodReceiverName(String goodReceiverName)
	{
		this.goodReceiverName = goodReceiverName;
	}

	public void setGoodReceiverPhone(String goodReceiverPhone)
	{
		this.goodReceiverPhone = goodReceiverPhone;
	}

	public void setGoodReceiverProvinceId(Long goodReceiverProvinceId)
	{
		this.goodReceiverProvinceId = goodReceiverProvinceId;
	}

	public void setGoodReceiverProvinceName(String goodReceiverProvinceName)
	{
		this.goodReceiverProvinceName = goodReceiverProvinceName;
	}

	public void setGrfForbidReason(Integer grfForbidReason)
	{
		this.grfForbidReason = grfForbidReason;
	}

	public void setIsCanChange(Boolean isCanChange)
	{
		this.isCanChange = isCanChange;
	}

	public void setIsCanReAndChg(Boolean isCanReAndChg)
	{
		this.isCanReAndChg = isCanReAndChg;
	}

	/**
	 * Each flag is set separately; nothing here keeps isCanReAndChg consistent with isCanReturn
	 * and isCanChange.
	 */
	public void setIsCanReturn(Boolean isCanReturn)
	{
		this.isCanReturn = isCanReturn;
	}

	public void setIsChangeExpired(Boolean isChangeExpired)
	{
		this.isChangeExpired = isChangeExpired;
	}

	public void setIsExistReturn(Boolean isExistReturn)
	{
		this.isExistReturn = isExistReturn;
	}

	public void setIsLeaf(Integer isLeaf)
	{
		this.isLeaf = isLeaf;
	}

	public void setIsReturnExpired(Boolean isReturnExpired)
	{
		this.isReturnExpired = isReturnExpired;
	}

	/**
	 * Stores the given list by reference, so the caller's later changes show up here, and null
	 * replaces the empty default.
	 */
	public void setMyReturnSoItemVoList(List<MyyhdReturnSoItemVo> myReturnSoItemVoList)
	{
		this.myReturnSoItemVoList = myReturnSoItemVoList;
	}

	public void setMyyhdRetrunHeaderVo(MyyhdReturnHeaderVo myyhdRetrunHeaderVo)
	{
		this.myyhdRetrunHeaderVo = myyhdRetrunHeaderVo;
	}

	public void setOrderAmount(BigDecimal orderAmount)
	{
		this.orderAmount = orderAmount;
	}

	public void setOrderCode(String orderCode)
	{
		this.orderCode = orderCode;
	}

	/**
	 * Keeps the caller's Date object rather than a copy.
	 */
	public void setOrderCreateTime(Date orderCreateTime)
	{
		this.orderCreateTime = orderCreateTime;
	}

	public void setOrderDeliveryMethodId(Long orderDeliveryMethodId)
	{
		this.orderDeliveryMethodId = orderDeliveryMethodId;
	}

	public void setOrderId(Long orderId)
	{
		this.orderId = orderId;
	}

	public void setOrderPaidByAccount(BigDecimal orderPaidByAccount)
	{
		this.orderPaidByAccount = orderPaidByAccount;
	}

	/**
	 * The payment-channel amounts are set independently; nothing here checks that they add up to
	 * orderAmount.
	 */
	public void setOrderPaidByCard(BigDecimal orderPaidByCard)
	{
		this.orderPaidByCard = orderPaidByCard;
	}

	public void setOrderPaidByCoupon(BigDecimal orderPaidByCoupon)
	{
		this.orderPaidByCoupon = orderPaidByCoupon;
	}

	public void setOrderPaidByOthers(BigDecimal orderPaidByOthers)
	{
		this.orderPaidByOthers = orderPaidByOthers;
	}

	public void setOrderPaidByRebate(BigDecimal orderPaidByRebate)
	{
		this.orderPaidByRebate = orderPaidByRebate;
	}

	public void setOrderPaymentMethodId(Long orderPaymentMethodId)
	{
		this.orderPaymentMethodId = orderPaymentMethodId;
	}

	/**
	 * Accepts any value; no status transition is checked here.
	 */
	public void setOrderStatus(Integer orderStatus)
	{
		this.orderStatus = orderStatus;
	}

	public void setOrderType(Integer orderType)
	{
		this.orderType = orderType;
	}

	public void setParentSoId(Long parentSoId)
	{
		this.parentSoId = parentSoId;
	}

	public void setPayServiceType(Integer payServiceType)
	{
		this.payServiceType = payServiceType;
	}

	public void setPaymentGatewayId(Long paymentGatewayId)
	{
		this.paymentGatewayId = paymentGatewayId;
	}

	/**
	 * Like setOrderCreateTime, keeps the caller's Date rather than a copy.
	 */
	public void setReceiveDate(Date receiveDate)
	{
		this.receiveDate = receiveDate;
	}

	public void setRepairRange(Integer repairRange)
	{
		this.repairRange = repairRange;
	}

	public void setReturnExpiredMsg(String returnExpiredMsg)
	{
		// Stored as given; nothing here ties this message to the isReturnExpired flag, so callers
		// set both.
		this.returnExpiredMsg = returnExpiredMsg;
	}

	public void setReturnRange(Integer returnRange)
	{
		this.returnRange = returnRange;
	}

	public void setSiteType(Integer siteType)
	{
		this.siteType = siteType;
	}

	/**
	 * Plain assignment; nothing here compares or increments the number.
	 */
	public void setVersionNo(Long versionNo)
	{
		this.versionNo = versionNo;
	}

	public void setWarehouseId(Long warehouseId)
	{
		this.warehouseId = warehouseId;
	}

}
