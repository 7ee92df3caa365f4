/*
 * Carries the detail data for one groupon item to mobile callers, adding prices, links, nested
 * product, merchant, image, parameter, promotion and coupon objects and several Integer flags on
 * top of whatever GrouponBaseOut holds. Almost every member is a plain field with a matching
 * getter and setter, so values appear exactly as the caller set them and stay null until set. The
 * exception is reserveNumber: its setter turns values below 1 into null and its getter turns null
 * back into 0, so unset and non-positive counts both read as 0. Nested objects and lists are kept
 * as the same references passed in.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.util.List;

public class GrouponMobileOut extends GrouponBaseOut implements Serializable {

	/**
	 * Java serialization compares this value when reading a stream. Changing it makes instances
	 * written earlier fail to read with InvalidClassException. Adding a field while keeping it
	 * lets old streams load, with the new field left at null.
	 */
	private static final long serialVersionUID = -2865724167470591527L;

	/**
	 * 节省
	 */
	private Double savePrice;
	/**
	 * 原价
	 */
	private Double origionalPrice;
	/**
	 * 折扣
	 */
	private Double discount;
	
	private Long channelId;
	/**
	 * 详情页链接
	 */
	private String h5DetailUrl;
	/**
	 * 原分类名称
	 */
	private String CategorySearchName = "";
	/**
	 * 商品
	 */
	private GrouponProductOut grouponProductOut;
	/**
	 * 系列
	 */
	private List<SeriesProductOut> seriesProductOutList;
	/**
	 * 属性
	 */
	private List<AttributeOut> attributeOutList;
	/**
	 * 商品图片
	 */
	private List<GrouponProductImageOut> grouponProductImageOutList;
	/**
	 * 商品折扣信息
	 */
	private List<GrouponPromotionOut> grouponPromotionOutList;
	/**
	 * 商品团购
	 */
	private GrouponExperienceOut grouponExperienceOut;
	/**
	 * 商家信息
	 */
	private GrouponMerchantInfoOut grouponMerchantInfoOut;
	/**
	 * 商品参数
	 */
	private List<GrouponProductParamOut> grouponProductParamOutList;
	/**
	 * 店铺评分
	 */
	private GrouponMerchantRateComentaryOut grouponMerchantRateComentaryOut;
	/**
	 * 海外购
	 */
	private AbroadBuyOut abroadBuyOut; 
	
	/**
	 * Like the other nested objects, this stays null unless setGrouponSamclubOut is called; no
	 * method here builds it.
	 */
	private GrouponSamclubOut grouponSamclubOut;
	
	/**
	 * 系列团标志
	 */
	private Integer isGrouponSerial;
	
	/**
	 * 优惠券
	 */
	private GrouponCouponOut grouponCouponOut;
	
	/**
	 * 是否开启评论
	 */
	private Integer productRate;
	
	/**
	 * 商品品牌ID
	 */
	private Long grouponBrandId;
	/**
	 * 品牌模板类型
	 */
	private Integer brandShowType;
	/**
	 * 价格变化提醒
	 */
	private Integer priceChangeRemind;
	/**
	 * 无理由退货天数
	 */
	private Integer returnDaysReasonless;
	/**
	 * 整点购类型
	 */
	private Integer hourbuyType;
	/**
	 * 详情页提示语
	 */
	private String prompt;
	/**
	 * Kept as Integer, so null (never set) is a separate state from any numeric value; the same
	 * holds for the other Integer flags below.
	 */
	private Integer isIntoCart;
	
	private String appDetailUrl;
	
	/**
	 * Holds either null or a value of at least 1, because setReserveNumber is the only writer.
	 * Code inside this class that reads the field directly must handle null, unlike callers of
	 * getReserveNumber.
	 */
	private Long reserveNumber;

	private Integer freeShipType;

	private Integer objectType;

	private Integer stockAvailable;

	/**
	 * Plain string stored beside grouponPromotionOutList; no code in this class keeps the two
	 * consistent.
	 */
	private String promotions;
	private String drugStepImg;
	private Integer drugType;
	public AbroadBuyOut getAbroadBuyOut() {
		return abroadBuyOut;
	}

	public String getAppDetailUrl() {
		return appDetailUrl;
	}

	/**
	 * Returns the stored list itself, so changes a caller makes to it show up in this object; the
	 * other list getters work the same way.
	 */
	public List<AttributeOut> getAttributeOutList() {
		return attributeOutList;
	}

	public Integer getBrandShowType() {
		return brandShowType;
	}

	/**
	 * The field starts as "", so a fresh object returns an empty string rather than null; it
	 * returns null only if setCategorySearchName was given null.
	 */
	public String getCategorySearchName() {
		return CategorySearchName;
	}

	public Long getChannelId() {
		return channelId;
	}

	public Double getDiscount() {
		return discount;
	}

	public Integer getFreeShipType() {
		return freeShipType;
	}

	public Long getGrouponBrandId() {
		return grouponBrandId;
	}

	public GrouponCouponOut getGrouponCouponOut() {
		return grouponCouponOut;
	}

	public GrouponExperienceOut getGrouponExperienceOut() {
		return grouponExperienceOut;
	}

	public GrouponMerchantInfoOut getGrouponMerchantInfoOut() {
		return grouponMerchantInfoOut;
	}

	public GrouponMerchantRateComentaryOut getGrouponMerchantRateComentaryOut() {
		return grouponMerchantRateComentaryOut;
	}

	public List<GrouponProductImageOut> getGrouponProductImageOutList() {
		return grouponProductImageOutList;
	}

	public GrouponProductOut getGrouponProductOut() {
		return grouponProductOut;
	}

	public List<GrouponProductParamOut> getGrouponProductParamOutList() {
		return grouponProductParamOutList;
	}

	public List<GrouponPromotionOut> getGrouponPromotionOutList() {
		return grouponPromotionOutList;
	}

	public GrouponSamclubOut getGrouponSamclubOut() {
		return grouponSamclubOut;
	}

	public String getH5DetailUrl() {
		return h5DetailUrl;
	}

	public Integer getHourbuyType() {
		return hourbuyType;
	}

	public Integer getIsGrouponSerial() {
		return isGrouponSerial;
	}

	public Integer getIsIntoCart() {
		return isIntoCart;
	}

	public Integer getObjectType() {
		return objectType;
	}

	public Double getOrigionalPrice() {
		return origionalPrice;
	}

	public Integer getPriceChangeRemind() {
		return priceChangeRemind;
	}

	public Integer getProductRate() {
		return productRate;
	}

	public String getPrompt() {
		return prompt;
	}

	public Long getReserveNumber() {
		// The ternary mixes Long and int, so its type is long: a stored value is unboxed and
		// reboxed, and the null branch yields 0 without unboxing null. Example: after
		// setReserveNumber(0) the field is null and this returns 0; after setReserveNumber(5) it
		// returns 5.
		return reserveNumber!=null?reserveNumber:0;
	}

	public Integer getReturnDaysReasonless() {
		return returnDaysReasonless;
	}

	public Double getSavePrice() {
		return savePrice;
	}

	public  List<SeriesProductOut>  getSeriesProductOutList() {
		return seriesProductOutList;
	}

	public Integer getStockAvailable() {
		return stockAvailable;
	}

	public void setAbroadBuyOut(AbroadBuyOut abroadBuyOut) {
		this.abroadBuyOut = abroadBuyOut;
	}

	public void setAppDetailUrl(String appDetailUrl) {
		this.appDetailUrl = appDetailUrl;
	}

	public void setAttributeOutList(List<AttributeOut> attributeOutList) {
		this.attributeOutList = attributeOutList;
	}

	public void setBrandShowType(Integer brandShowType) {
		this.brandShowType = brandShowType;
	}

	public void setCategorySearchName(String categorySearchName) {
		// The field name starts with a capital C and the parameter with a lowercase c, so this
		// assignment reaches the field without this. Renaming the parameter to match the field
		// would turn the line into a self-assignment that leaves the field unchanged.
		CategorySearchName = categorySearchName;
	}

	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}

	public void setDiscount(Double discount) {
		this.discount = discount;
	}

	public void setFreeShipType(Integer freeShipType) {
		this.freeShipType = freeShipType;
	}

	public void setGrouponBrandId(Long grouponBrandId) {
		this.grouponBrandId = grouponBrandId;
	}

	public void setGrouponCouponOut(GrouponCouponOut grouponCouponOut) {
		this.grouponCouponOut = grouponCouponOut;
	}

	public void setGrouponExperienceOut(GrouponExperienceOut grouponExperienceOut) {
		this.grouponExperienceOut = grouponExperienceOut;
	}

	public void setGrouponMerchantInfoOut(
			GrouponMerchantInfoOut grouponMerchantInfoOut) {
		this.grouponMerchantInfoOut = grouponMerchantInfoOut;
	}

	public void setGrouponMerchantRateComentaryOut(
			GrouponMerchantRateComentaryOut grouponMerchantRateComentaryOut) {
		this.grouponMerchantRateComentaryOut = grouponMerchantRateComentaryOut;
	}

	public void setGrouponProductImageOutList(
			List<GrouponProductImageOut> grouponProductImageOutList) {
		this.grouponProductImageOutList = grouponProductImageOutList;
	}

	public void setGrouponProductOut(GrouponProductOut grouponProductOut) {
		this.grouponProductOut = grouponProductOut;
	}

	public void setGrouponProductParamOutList(
			List<GrouponProductParamOut> grouponProductParamOutList) {
		this.grouponProductParamOutList = grouponProductParamOutList;
	}

	public void setGrouponPromotionOutList(
			List<GrouponPromotionOut> grouponPromotionOutList) {
		this.grouponPromotionOutList = grouponPromotionOutList;
	}

	public void setGrouponSamclubOut(GrouponSamclubOut grouponSamclubOut) {
		this.grouponSamclubOut = grouponSamclubOut;
	}

	public void setH5DetailUrl(String h5DetailUrl) {
		this.h5DetailUrl = h5DetailUrl;
	}

	public void setHourbuyType(Integer hourbuyType) {
		this.hourbuyType = hourbuyType;
	}

	public void setIsGrouponSerial(Integer isGrouponSerial) {
		this.isGrouponSerial = isGrouponSerial;
	}

	public void setIsIntoCart(Integer isIntoCart) {
		this.isIntoCart = isIntoCart;
	}

	public void setObjectType(Integer objectType) {
		this.objectType = objectType;
	}

	public void setOrigionalPrice(Double origionalPrice) {
		this.origionalPrice = origionalPrice;
	}

	public void setPriceChangeRemind(Integer priceChangeRemind) {
		this.priceChangeRemind = priceChangeRemind;
	}

	public void setProductRate(Integer productRate) {
		this.productRate = productRate;
	}

	public void setPrompt(String prompt) {
		this.prompt = prompt;
	}

	/**
	 * The comparison unboxes the argument, so passing null throws NullPointerException instead of
	 * storing null. Example: -3 and 0 are stored as null and later read back as 0, while 1 is
	 * kept.
	 */
	public void setReserveNumber(Long reserveNumber) {
		// values below 1 are stored as null
		this.reserveNumber = reserveNumber<1?null:reserveNumber;
	}

	public void setReturnDaysReasonless(Integer returnDaysReasonless) {
		this.returnDaysReasonless = returnDaysReasonless;
	}

	public void setSavePrice(Double savePrice) {
		this.savePrice = savePrice;
	}

	public void setSeriesProductOutList(List<SeriesProductOut> seriesProductOutList) {
		this.seriesProductOutList = seriesProductOutList;
	}

	public void setStockAvailable(Integer stockAvailable) {
		this.stockAvailable = stockAvailable;
	}

	public String getPromotions() {
		return promotions;
	}

	public String getDrugStepImg() {
		return drugStepImg;
	}

	public Integer getDrugType() {
		return drugType;
	}

	public void setPromotions(String promotions) {
		this.promotions = promotions;
	}

	public void setDrugStepImg(String drugStepImg) {
		this.drugStepImg = drugStepImg;
	}

	public void setDrugType(Integer drugType) {
		this.drugType = drugType;
	}
}
