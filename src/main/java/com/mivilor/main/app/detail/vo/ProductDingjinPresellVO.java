/*
 * Carries one product's deposit presale data for the detail page: money amounts, the activity,
 * payment and delivery times, price bounds, a participant count and the list of tiered step
 * prices. Every member is a plain field with a getter and a setter, so nothing is checked or
 * derived here. Callers fill it and readers consume it in any order. Dates and the step list are
 * held by reference, so the getters hand back the same objects the setters received.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ProductDingjinPresellVO implements Serializable {
	private Integer clientType;		//	客户端类型: 0 全平台、1 Web、2 APP、3 WAP、4 From 5 POP(内部字段,不可见)
	private Date deliverTime;		//	发货时间
	private Double depositPrice; 	//	定金
	/**
	 * Nothing here derives this from depositPrice, so whoever sets the deposit also sets this
	 * total. For example, a deposit of 50 and a balance of 150 should arrive here as 200.
	 */
	private Double earnestProductPayablePrice;		//	定金预售商品应付金额(定金+尾款)
	private Double earnestWorth;	//定金价值
	private Date endTime;			//	活动结束时间
	/**
	 * Boxed, so it stays null until set, and a reader should treat null like 0 to match the stated
	 * default.
	 */
	private Integer isDepositExpansion;	//	是否定金膨胀 0:非膨胀,1:定金膨胀 默认是非膨胀的，未做设置时非定金膨胀
	/**
	 * These bounds are Integer, unlike the Double price fields, so they hold whole numbers only.
	 */
	private Integer limitLower;		//	预售价下限
	private Integer limitUpper;		//	预售价上限
	private Date payEndTime;		//	支付结束时间
	private Date payTime;			//	支付时间
	private Integer peopleNumber;	//	参与人数
	/**
	 * Each element is one ProductDingjinStepVO tier. The list is null when no tiers were set.
	 */
	private List<ProductDingjinStepVO> presellActivityStepPrices;//	阶梯集合
	private Integer priceType;		//	价格类型: 1 定金预售商品 2 全款预售商品
	private Long productId;			//	商品ID
	private Double promNonMemberPrice; //	全款预售商品非会员价
	private Date startTime;			//	活动开始时间
	/**
	 * Boxed count with no default, so it reads as null until setUpperSaleNum is called.
	 */
	private Integer upperSaleNum;
	private String freightInfo;	//	预售商品上限

	public Integer getClientType() {
		return clientType;
	}

	public Date getDeliverTime() {
		return deliverTime;
	}

	public Double getDepositPrice() {
		return depositPrice;
	}

	public Double getEarnestProductPayablePrice() {
		return earnestProductPayablePrice;
	}

	public Double getEarnestWorth() {
		return earnestWorth;
	}

	public Date getEndTime() {
		return endTime;
	}

	public Integer getIsDepositExpansion() {
		return isDepositExpansion;
	}

	public Integer getLimitLower() {
		return limitLower;
	}

	public Integer getLimitUpper() {
		return limitUpper;
	}

	public Date getPayEndTime() {
		return payEndTime;
	}

	public Date getPayTime() {
		return payTime;
	}

	public Integer getPeopleNumber() {
		return peopleNumber;
	}

	public List<ProductDingjinStepVO> getPresellActivityStepPrices() {
		return presellActivityStepPrices;
	}

	public Integer getPriceType() {
		return priceType;
	}

	public Long getProductId() {
		return productId;
	}

	public Double getPromNonMemberPrice() {
		return promNonMemberPrice;
	}

	public Date getStartTime() {
		return startTime;
	}

	public Integer getUpperSaleNum() {
		return upperSaleNum;
	}

	public void setClientType(Integer clientType) {
		this.clientType = clientType;
	}

	public void setDeliverTime(Date deliverTime) {
		this.deliverTime = deliverTime;
	}

	public void setDepositPrice(Double depositPrice) {
		this.depositPrice = depositPrice;
	}

	public void setEarnestProductPayablePrice(Double earnestProductPayablePrice) {
		this.earnestProductPayablePrice = earnestProductPayablePrice;
	}

	public void setEarnestWorth(Double earnestWorth) {
		this.earnestWorth = earnestWorth;
	}

	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setIsDepositExpansion(Integer isDepositExpansion) {
		this.isDepositExpansion = isDepositExpansion;
	}

	public void setLimitLower(Integer limitLower) {
		this.limitLower = limitLower;
	}

	public void setLimitUpper(Integer limitUpper) {
		this.limitUpper = limitUpper;
	}

	public void setPayEndTime(Date payEndTime) {
		this.payEndTime = payEndTime;
	}

	public void setPayTime(Date payTime) {
		this.payTime = payTime;
	}

	public void setPeopleNumber(Integer peopleNumber) {
		this.peopleNumber = peopleNumber;
	}

	/**
	 * Keeps the caller's list itself rather than a copy, so later changes to that list show
	 * through getPresellActivityStepPrices.
	 */
	public void setPresellActivityStepPrices(
			List<ProductDingjinStepVO> presellActivityStepPrices) {
		this.presellActivityStepPrices = presellActivityStepPrices;
	}

	public void setPriceType(Integer priceType) {
		this.priceType = priceType;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setPromNonMemberPrice(Double promNonMemberPrice) {
		this.promNonMemberPrice = promNonMemberPrice;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setUpperSaleNum(Integer upperSaleNum) {
		this.upperSaleNum = upperSaleNum;
	}

	public String getFreightInfo() {
		return freightInfo;
	}

	public void setFreightInfo(String freightInfo) {
		this.freightInfo = freightInfo;
	}
}
