/*
 * Carries one groupon sub-item for a product: ids for the item, product, channel, area, category,
 * brand and merchant, plus a nested GProductVo, image URLs, prices, a people count and a start
 * time. All fields are plain nullable values with getters and setters that store and return them
 * unchanged. Numbers that look related, such as price, origionalPrice, discount and saveCost, are
 * each set independently, and no method computes or checks one against another.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.util.Date;

public class GrouponProductVo implements Serializable {
	
	private static final long serialVersionUID = 2070104482728891910L;
	
	/**
	 * 商品信息
	 */
	private GProductVo productVO;
	/**
	 * 商品ID
	 */
	private Long productId;
	/**
	 * 团购ID
	 */
	private Long id;
	/**
	 * 团购子项名称
	 */
	private String name;
	/**
	 * 详情图
	 */
	private String imageDetail;
	/**
	 * 160*160
	 */
	private String image160x160;
	/**
	 * 小图
	 */
	private String miniImageUrl;
	/**
	 * 折扣
	 */
	private Double discount;
	/**
	 * 现价
	 */
	private Double price;
	/**
	 * 原价
	 */
	private Double origionalPrice;
	/**
	 * 参团人数
	 */
	private Integer peopleNumber;
	/**
	 * 商品渠道
	 */
	private Long channelId;
	/**
	 * 区域ID
	 */
	private Long areaId;
	/**
	 * 开始时间
	 */
	private Date startTime;

	/**
	 * A Long here, unlike the Integer categoryId in GrouponOut and the String in
	 * GrouponProductOut.
	 */
	private Long categoryId;
	/**
	 * 品牌ID
	 */
	private Long grouponBrandId;
	/**
	 * 商家ID
	 */
	private Long merchantId;
	/**
	 * 节省多少钱
	 */
	private Double saveCost;
	
	

	public Long getAreaId() {
		return areaId;
	}

	public Long getCategoryId() {
		return categoryId;
	}

	public Long getChannelId() {
		return channelId;
	}

	public Double getDiscount() {
		return discount;
	}

	public Long getGrouponBrandId() {
		return grouponBrandId;
	}

	public Long getId() {
		return id;
	}

	public String getImage160x160() {
		return image160x160;
	}

	public String getImageDetail() {
		return imageDetail;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public String getMiniImageUrl() {
		return miniImageUrl;
	}

	public String getName() {
		return name;
	}

	public Double getOrigionalPrice() {
		return origionalPrice;
	}

	public Integer getPeopleNumber() {
		return peopleNumber;
	}

	/**
	 * Stored as given; setting it does not update saveCost or discount.
	 */
	public Double getPrice() {
		return price;
	}

	public Long getProductId() {
		return productId;
	}

	/**
	 * productVO and productId are set separately; nothing keeps productId matching the product
	 * held in productVO.
	 */
	public GProductVo getProductVO() {
		return productVO;
	}

	/**
	 * Not derived: for example, price 80 and origionalPrice 100 leave this null until setSaveCost
	 * is called.
	 */
	public Double getSaveCost() {
		return saveCost;
	}

	public Date getStartTime() {
		return startTime;
	}

	public void setAreaId(Long areaId) {
		this.areaId = areaId;
	}

	public void setCategoryId(Long categoryId) {
		this.categoryId = categoryId;
	}

	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}

	public void setDiscount(Double discount) {
		this.discount = discount;
	}

	public void setGrouponBrandId(Long grouponBrandId) {
		this.grouponBrandId = grouponBrandId;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public void setImage160x160(String image160x160) {
		this.image160x160 = image160x160;
	}

	public void setImageDetail(String imageDetail) {
		this.imageDetail = imageDetail;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setMiniImageUrl(String miniImageUrl) {
		this.miniImageUrl = miniImageUrl;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setOrigionalPrice(Double origionalPrice) {
		this.origionalPrice = origionalPrice;
	}

	public void setPeopleNumber(Integer peopleNumber) {
		this.peopleNumber = peopleNumber;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setProductVO(GProductVo productVO) {
		this.productVO = productVO;
	}

	public void setSaveCost(Double saveCost) {
		this.saveCost = saveCost;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}


}
