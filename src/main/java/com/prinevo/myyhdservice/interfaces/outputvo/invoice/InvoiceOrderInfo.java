/*
 * Gathers what invoicing needs to know about one order: the buying user, order id and code, type
 * and creation time, the goods receiver's name, phones, postcode, street address, province, city
 * and county, the site type the order was placed on, and its product lines as InvoiceSoItemInfo
 * objects. Values are set and read back through plain accessors with no checks or copying, so the
 * object only carries data between callers.
 */
package com.prinevo.myyhdservice.interfaces.outputvo.invoice;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class InvoiceOrderInfo implements Serializable {
	
	private static final long serialVersionUID = 3270689791756927560L;
	/**
	 * 终端用户id
	 */
	private Long endUserId;
	/**
	 * 订单id
	 */
	private Long orderId;
	/**
	 * 订单code
	 */
	private String orderCode;
	/**
	 * 订单类型
	 */
	private int orderType;
	/**
	 * 订单创建时间
	 */
	private Date orderCreateTime;
	/**
	 * 收货人名称
	 */
	private String goodReceiverName;
	/**
	 * 收货人地址
	 */
	private String goodReceiverAddress;
	/**
	 * 收货人手机
	 */
	private String goodReceiverMobile;
	/**
	 * 收货人电话
	 */
	private String goodReceiverPhone;
	/**
	* 收货人邮编
	*/
	private String goodReceiverPostCode;
	/**
	 * 收货人省份
	 */
	private String goodReceiverProvince;
	/**
	 *  收货人城市
	 */
	private String goodReceiverCity;
	/**
	 * 收货人区县
	 */
	private String goodReceiverCounty;
	/**
	 * 下单站点类型
	 */
	private Integer siteType;
	/**
	 * 订单产品详情集合
	 */
	private List<InvoiceSoItemInfo> invoiceSoItemInfoList;
	public Long getEndUserId() {
		return endUserId;
	}
	/**
	 * Kept apart from province, city and county; nothing here joins them into one full address.
	 */
	public String getGoodReceiverAddress() {
		return goodReceiverAddress;
	}
	public String getGoodReceiverCity() {
		return goodReceiverCity;
	}
	public String getGoodReceiverCounty() {
		return goodReceiverCounty;
	}
	public String getGoodReceiverMobile() {
		return goodReceiverMobile;
	}
	public String getGoodReceiverName() {
		return goodReceiverName;
	}
	public String getGoodReceiverPhone() {
		return goodReceiverPhone;
	}
	public String getGoodReceiverPostCode() {
		return goodReceiverPostCode;
	}
	public String getGoodReceiverProvince() {
		return goodReceiverProvince;
	}
	/**
	 * Returns the list as stored, and it is null until set, so callers that iterate it must check
	 * for null; changes they make to it change this object.
	 */
	public List<InvoiceSoItemInfo> getInvoiceSoItemInfoList() {
		return invoiceSoItemInfoList;
	}
	public String getOrderCode() {
		return orderCode;
	}
	/**
	 * Returns the stored mutable Date itself, so editing the result changes this object's value.
	 */
	public Date getOrderCreateTime() {
		return orderCreateTime;
	}
	public Long getOrderId() {
		return orderId;
	}
	/**
	 * Primitive int, so it reads 0 until set and can never be null, while siteType is a boxed
	 * Integer that can.
	 */
	public int getOrderType() {
		return orderType;
	}
	public Integer getSiteType() {
		return siteType;
	}
	public void setEndUserId(Long endUserId) {
		this.endUserId = endUserId;
	}
	public void setGoodReceiverAddress(String goodReceiverAddress) {
		this.goodReceiverAddress = goodReceiverAddress;
	}
	public void setGoodReceiverCity(String goodReceiverCity) {
		this.goodReceiverCity = goodReceiverCity;
	}
	public void setGoodReceiverCounty(String goodReceiverCounty) {
		this.goodReceiverCounty = goodReceiverCounty;
	}
	public void setGoodReceiverMobile(String goodReceiverMobile) {
		this.goodReceiverMobile = goodReceiverMobile;
	}
	public void setGoodReceiverName(String goodReceiverName) {
		this.goodReceiverName = goodReceiverName;
	}
	public void setGoodReceiverPhone(String goodReceiverPhone) {
		this.goodReceiverPhone = goodReceiverPhone;
	}
	public void setGoodReceiverPostCode(String goodReceiverPostCode) {
		this.goodReceiverPostCode = goodReceiverPostCode;
	}
	public void setGoodReceiverProvince(String goodReceiverProvince) {
		this.goodReceiverProvince = goodReceiverProvince;
	}
	/**
	 * Keeps the caller's list reference; an empty list and null are both accepted and stay
	 * distinct.
	 */
	public void setInvoiceSoItemInfoList(
			List<InvoiceSoItemInfo> invoiceSoItemInfoList) {
		this.invoiceSoItemInfoList = invoiceSoItemInfoList;
	}
	public void setOrderCode(String orderCode) {
		this.orderCode = orderCode;
	}
	public void setOrderCreateTime(Date orderCreateTime) {
		this.orderCreateTime = orderCreateTime;
	}
	public void setOrderId(Long orderId) {
		this.orderId = orderId;
	}
	public void setOrderType(int orderType) {
		this.orderType = orderType;
	}
	/**
	 * Null is accepted and returned unchanged by getSiteType.
	 */
	public void setSiteType(Integer siteType) {
		this.siteType = siteType;
	}
}
