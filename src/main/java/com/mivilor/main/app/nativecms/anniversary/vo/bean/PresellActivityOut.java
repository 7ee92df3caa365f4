/*
 * Carries one presale activity record as a serializable bean: purchase limits, deposit and prices,
 * product identifiers, status codes, and the sale, payment and delivery times. Every accessor
 * reads or writes one field with no checks. No relation between fields, such as limitLower against
 * limitUpper or payTime against payEndTime, is checked here.
 */
package com.mivilor.main.app.nativecms.anniversary.vo.bean;

import java.io.Serializable;

public class PresellActivityOut implements Serializable {
	/**
	 * Declared explicitly so deserialization compares this number. Streams written with a
	 * different value fail with InvalidClassException.
	 */
	private static final long serialVersionUID = -7718905099159200043L;
	private Long id;
	/**
	 * 限购数量上限
	 */
	private Integer limitUpper;
	/**
	 * 限购数量下限
	 */
	private Integer limitLower;

	/**
	 * 同一用户分阶梯提价后数量上限
	 */
	private Integer stepPriceUpper;

	/**
	 * 定金
	 */
	private Double depositPrice;
	/**
	 * 预售标题
	 */
	private String name;
	/**
	 * 预售图片SEO
	 */
	private String imageDetail;
	/**
	 * 活动类型
	 */
	private Integer presellType;
	/**
	 * 商品编号
	 */
	private String productCode;
	/**
	 * 商品商家ID
	 */
	private Long productMerchantId;

	/**
	 * 商品ID
	 */
	private Long productId;
	/**
	 * 价格　
	 */
	private Double price;
	/**
	 * 一号店价
	 */
	private Double yhdPrice;

	/**
	 * 版本号
	 */
	private Integer version;
	/**
	 * 是否删除
	 */
	private Integer isDeleted;

	/**
	 * 预售开始时间
	 */
	private long startTime;
	/**
	 * 预售结束时间
	 */
	private long endTime;
	/**
	 * 付款开始时间
	 */
	private long payTime;
	/**
	 * 付款结束时间
	 */
	private long payEndTime;
	/**
	 * 发货时间戳
	 */
	private long deliverTime;

	/**
	 * 预售活动状态
	 */
	private Integer status;
	/**
	 * 促销ID
	 */
	private Long promotionId;

	/**
	 * 站点
	 */
	private Integer siteType;
	/**
	 * 终端
	 */
	private Integer clientType;
	/**
	 * 用户参与上限
	 */
	private Integer upperSaleNum;

	/**
	 * 定金活动中，是否按阶梯提价
	 */
	private Integer priceType;
	/**
	 * 盈利状态
	 */
	private Integer profitStatus;

	/**
	 * An Integer like the other flags here, so it is null until set. Unboxing it without a check
	 * throws a NullPointerException.
	 */
	private Integer isPresellSerial;
	/**
	 * 活动预估人数
	 */
	private Integer peopleNumber;

    /**
     * 承接页ID
     */
    private Long pmInfoId;

	/**
	 * Leaves every wrapper field null and every long time field 0. All values arrive afterwards
	 * through the setters.
	 */
	public PresellActivityOut () {
	}

	public Long getId () {
		return this.id;
	}

	public void setId ( Long id ) {
		this.id = id;
	}

	public Integer getLimitUpper () {
		return limitUpper;
	}

	/**
	 * Stored independently of limitLower. Nothing here rejects a lower bound above the upper one,
	 * or a null bound.
	 */
	public void setLimitUpper ( Integer limitUpper ) {
		this.limitUpper = limitUpper;
	}

	public Integer getLimitLower () {
		return limitLower;
	}

	public void setLimitLower ( Integer limitLower ) {
		this.limitLower = limitLower;
	}

	public Integer getStepPriceUpper () {
		return stepPriceUpper;
	}

	public void setStepPriceUpper ( Integer stepPriceUpper ) {
		this.stepPriceUpper = stepPriceUpper;
	}

	/**
	 * Null until set, so a reader that unboxes it to double must check first.
	 */
	public Double getDepositPrice () {
		return depositPrice;
	}

	public void setDepositPrice ( Double depositPrice ) {
		this.depositPrice = depositPrice;
	}

	public String getName () {
		return name;
	}

	public void setName ( String name ) {
		this.name = name;
	}

	public String getImageDetail () {
		return imageDetail;
	}

	public void setImageDetail ( String imageDetail ) {
		this.imageDetail = imageDetail;
	}

	public Integer getPresellType () {
		return presellType;
	}

	public void setPresellType ( Integer presellType ) {
		this.presellType = presellType;
	}

	public String getProductCode () {
		return productCode;
	}

	public void setProductCode ( String productCode ) {
		this.productCode = productCode;
	}

	public Long getProductMerchantId () {
		return productMerchantId;
	}

	public void setProductMerchantId ( Long productMerchantId ) {
		this.productMerchantId = productMerchantId;
	}

	public Long getProductId () {
		return productId;
	}

	public void setProductId ( Long productId ) {
		this.productId = productId;
	}

	public Double getPrice () {
		return price;
	}

	public void setPrice ( Double price ) {
		this.price = price;
	}

	/**
	 * Kept apart from price. Both are null until set, and neither is computed from the other.
	 */
	public Double getYhdPrice () {
		return yhdPrice;
	}

	public void setYhdPrice ( Double yhdPrice ) {
		this.yhdPrice = yhdPrice;
	}

	public Integer getVersion () {
		return version;
	}

	public void setVersion ( Integer version ) {
		this.version = version;
	}

	public Integer getIsDeleted () {
		return isDeleted;
	}

	public void setIsDeleted ( Integer isDeleted ) {
		this.isDeleted = isDeleted;
	}

	/**
	 * Returns a primitive long, so a start time that was never set reads 0 and can't be told apart
	 * from a real 0. The same holds for endTime, payTime, payEndTime and deliverTime.
	 */
	public long getStartTime () {
		return startTime;
	}

	public void setStartTime ( long startTime ) {
		this.startTime = startTime;
	}

	public long getEndTime () {
		return endTime;
	}

	public void setEndTime ( long endTime ) {
		this.endTime = endTime;
	}

	public long getPayTime () {
		return payTime;
	}

	public void setPayTime ( long payTime ) {
		this.payTime = payTime;
	}

	public long getPayEndTime () {
		return payEndTime;
	}

	public void setPayEndTime ( long payEndTime ) {
		this.payEndTime = payEndTime;
	}

	public long getDeliverTime () {
		return deliverTime;
	}

	public void setDeliverTime ( long deliverTime ) {
		this.deliverTime = deliverTime;
	}

	public Integer getStatus () {
		return status;
	}

	public void setStatus ( Integer status ) {
		this.status = status;
	}

	/**
	 * Typed Long here, while MobileProductVO keeps promotionId as a String. Moving the id between
	 * the two beans needs an explicit conversion, and a null here must be handled before calling
	 * toString.
	 */
	public Long getPromotionId () {
		return promotionId;
	}

	public void setPromotionId ( Long promotionId ) {
		this.promotionId = promotionId;
	}

	public Integer getSiteType () {
		return siteType;
	}

	public void setSiteType ( Integer siteType ) {
		this.siteType = siteType;
	}

	public Integer getClientType () {
		return clientType;
	}

	public void setClientType ( Integer clientType ) {
		this.clientType = clientType;
	}

	/**
	 * Held apart from limitUpper and stepPriceUpper. No code here relates the three limits.
	 */
	public Integer getUpperSaleNum () {
		return upperSaleNum;
	}

	public void setUpperSaleNum ( Integer upperSaleNum ) {
		this.upperSaleNum = upperSaleNum;
	}

	public Integer getPriceType () {
		return priceType;
	}

	/**
	 * Stores its value without touching stepPriceUpper, and this class never reads the two
	 * together.
	 */
	public void setPriceType ( Integer priceType ) {
		this.priceType = priceType;
	}

	public Integer getProfitStatus () {
		return profitStatus;
	}

	public void setProfitStatus ( Integer profitStatus ) {
		this.profitStatus = profitStatus;
	}

	public Integer getIsPresellSerial () {
		return isPresellSerial;
	}

	public void setIsPresellSerial ( Integer isPresellSerial ) {
		this.isPresellSerial = isPresellSerial;
	}

	public Integer getPeopleNumber () {
		return peopleNumber;
	}

	public void setPeopleNumber ( Integer peopleNumber ) {
		this.peopleNumber = peopleNumber;
	}

	public Long getPmInfoId() {
		return pmInfoId;
	}

	public void setPmInfoId(Long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}
}
