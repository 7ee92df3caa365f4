/*
 * Holds one data-traffic product as plain strings, with a getter and setter per field and no logic
 * between them. Every value, including price, size and times, stays text, so any parsing or
 * formatting is left to whoever reads the object. It is Serializable, so it can travel in an
 * Android Intent or Bundle or be written out with Java serialization.
 */
package com.mivilor.main.app.mystore.scrape.vo;

import java.io.Serializable;

public class FlowProdInfo implements Serializable {
	/**
	 * Fixed stream version; changing it makes previously serialized instances fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	private String businessType;//业务类型
	private String effectiveTime;//生效时间
	private String flowScope;//流量范围
	private String flowSize;//流量大小
	private String ispType;
	private String mobileNo;//手机号
	private String netWork;
	private String pmInfoId;
	/**
	 * Kept as the raw string it was set with; no unit conversion or currency formatting happens in
	 * this class.
	 */
	private String price;
	private String productImg;//产品图片
	private String provinceName;//省份
	private String validityTime;//有效时间

	/**
	 * Static accessor for the serialization version; it reads no instance state.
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

	public String getPmInfoId() {
		return pmInfoId;
	}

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
