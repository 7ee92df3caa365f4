/*
 * Describes one flow product chosen for a given mobile number: id, province, carrier, business
 * type, flow details, timing, price and image. Every field is a String, including the id and price
 * that ChargeFlowItemVo holds as numbers, so values copied across need parsing or formatting.
 * Setters store values unchanged with no format checks.
 */
package com.mivilor.main.app.virtualbz.mobilecharge.common;

import java.io.Serializable;

public class FlowProdInfo implements Serializable {
	/**
	 * With a fixed UID of 1, any change to field names or types breaks reading older serialized
	 * instances.
	 */
	private static final long serialVersionUID = 1L;
	/**
	 * 充值商品编号
	 */
	private String pmInfoId;
	/**
	 * 手机号码
	 */
	private String mobileNo;
	/**
	 * 省份名称
	 */
	private String provinceName;
	/**
	 * 运营商类型
	 */
	private String ispType;
	/**
	 * 业务类型
	 */
	private String businessType;
	/**
	 * 流量范围
	 */
	private String flowScope;
	/**
	 * 流量上网方式
	 */
	private String netWork;
	/**
	 * 流量大小
	 */
	private String flowSize;
	/**
	 * 生效时间
	 */
	private String effectiveTime;
	/**
	 * 有效期
	 */
	private String validityTime;
	/**
	 * 商品价格
	 */
	private String price;
	/**
	 * 商品图片
	 */
	private String productImg;

	/**
	 * Being static, this accessor is not a property of instances and only returns the constant.
	 */
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}

	public String getBusinessType() {
		return businessType;
	}

	public String getEffectiveTime() {
		return effectiveTime;
	}

	public String getFlowScope() {
		return flowScope;
	}

	public String getFlowSize() {
		return flowSize;
	}

	public String getIspType() {
		return ispType;
	}

	public String getMobileNo() {
		return mobileNo;
	}

	public String getNetWork() {
		return netWork;
	}

	/**
	 * The id is text here; ChargeFlowItemVo uses a long, so Long.parseLong is needed when mapping,
	 * and it throws on null.
	 */
	public String getPmInfoId() {
		return pmInfoId;
	}

	/**
	 * Returns the price text exactly as set; no unit or numeric form is applied, so callers parse
	 * it themselves.
	 */
	public String getPrice() {
		return price;
	}

	public String getProductImg() {
		return productImg;
	}

	public String getProvinceName() {
		return provinceName;
	}

	public String getValidityTime() {
		return validityTime;
	}

	public void setBusinessType(String businessType) {
		this.businessType = businessType;
	}

	public void setEffectiveTime(String effectiveTime) {
		this.effectiveTime = effectiveTime;
	}

	public void setFlowScope(String flowScope) {
		this.flowScope = flowScope;
	}

	public void setFlowSize(String flowSize) {
		this.flowSize = flowSize;
	}

	public void setIspType(String ispType) {
		this.ispType = ispType;
	}

	/**
	 * Stores the number as given; length and digit rules are not checked here.
	 */
	public void setMobileNo(String mobileNo) {
		this.mobileNo = mobileNo;
	}

	public void setNetWork(String netWork) {
		this.netWork = netWork;
	}

	public void setPmInfoId(String pmInfoId) {
		this.pmInfoId = pmInfoId;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setProductImg(String productImg) {
		this.productImg = productImg;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public void setValidityTime(String validityTime) {
		this.validityTime = validityTime;
	}

}
