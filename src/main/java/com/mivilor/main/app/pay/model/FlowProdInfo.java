/*
 * Holds one record of twelve text fields, each with a plain getter and setter that store and
 * return the value with no checks or conversion, and is Serializable so it can be written and read
 * as a whole. Every value, price and sizes included, is kept as a String, so any parsing or
 * formatting is left to the code that fills or reads it.
 */
package com.mivilor.main.app.pay.model;

import java.io.Serializable;

public class FlowProdInfo implements Serializable {

    /**
     * Fixed at 1 so the serialized form stays readable after recompiling, as long as the field set
     * stays compatible.
     */
    private static final long serialVersionUID = 1L;
	
	private String businessType;
	private String effectiveTime;
	private String flowScope;
	private String flowSize;
	private String ispType;
	private String mobileNo;
	private String netWork;
	private String pmInfoId;
	private String price;
	private String productImg;
	private String provinceName;
	private String validityTime;
	/**
	 * Static, so bean introspection does not treat it as an instance property; it only exposes the
	 * constant.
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
