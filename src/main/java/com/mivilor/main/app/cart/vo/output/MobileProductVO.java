/*
 * Holds one product's display, price, promotion, purchase-limit and stock data as a serializable
 * bean that only stores and returns values and computes nothing. Callers fill it through the
 * setters and read it back through the matching getters, and no call order is required. A few
 * fields start with defaults: productId 0, merchantId 1, both prices 0, canBuy true, isNotice
 * false and addType 3. Every other field starts null, so readers must handle null. sameProductList
 * nests PmsFieldProduct entries, and each of those wraps a PmsHedwigProduct.
 */
package com.mivilor.main.app.cart.vo.output;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class MobileProductVO implements Serializable {
	/**
	 * Fixed version id for Java serialization; changing it makes previously serialized instances
	 * fail to deserialize.
	 */
	private static final long serialVersionUID = 2955059680680443600L;
	/**
	 * Starts at 0 rather than null, so an instance that never had setProductId called still
	 * unboxes to 0 without a NullPointerException.
	 */
	private Long productId = 0L;
	/**
	 * Defaults to 1, so callers that never set a merchant read merchant 1 rather than null.
	 */
	private Long merchantId = 1L;
	private String code = null;
	private String cnName = null;
	private String brandName = null;
	private String enName = null;
	private String hotProductUrl = null;
	private String hotProductUrlForWinSys;
	/**
	 * The getter and setter keep the spelling maketPrice, so anything that binds by bean property
	 * name sees that spelling; it starts at 0 like price.
	 */
	private Double maketPrice = new Double(0);
	private Double price = new Double(0);
	/**
	 * Unlike price, this starts null, so an unset value can be told apart from a zero price.
	 */
	private Double yhdPrice = null;

	/**
	 * Defaults to true, so a product reads as buyable until setCanBuy(false) is called.
	 */
	private Boolean canBuy = new Boolean(true);
	private Integer shoppingCount = null;
	/**
	 * String-typed, unlike the Long ids elsewhere in this class.
	 */
	private String promotionId = null; // 秒杀id
	private Double promotionPrice = null;
	private Double promotionSalePercent = null;

	/**
	 * No initializer, so this is null until setSameProductList is called; each element wraps one
	 * PmsHedwigProduct.
	 */
	private List<PmsFieldProduct> sameProductList;

	private Integer isPrinevo = null;
	private Integer buyCount = null; // 活动可购买数量
	private Integer ruleType = null;
	private Integer activitypoint = null; // 活动积分
	private Integer cmsPointProduct = null; // 是否是积分商品
	/**
	 * Held separately from limitNumberPerUser below; nothing in this class keeps the two per-user
	 * limits in step.
	 */
	private Integer landingLimitNumPerUser = null; // 每用户限购数量
	/**
	 * Integer count, while landingTotalStock and stockNumber are Long.
	 */
	private Integer landingSaleProductLimit = null; // 总限购数
	private Long pmId = null;
	private Long stockNumber = null;
	private Integer isIntoCart = null;
	private Long channelId = null;
	private String productDetailUrl = null; // 产品详情页面URL
	private String addCartUrl = null; // 加入购物车URL
	private Integer promotionType = null; // 秒杀类型
	private Integer limitNumberPerUser = null; // 每用户限购数量
	private Integer remainPromotionStock = null; // 秒杀商品秒杀结束前可购买数量
	/**
	 * 活动开始时间/预约开始时间
	 */
	private Date startTime;
	/**
	 * 活动结束时间/预约结束时间
	 */
	private Date endTime;
	private Long activityId;
	private Long cateId;
	private String cateName;
	private Long landingTotalStock;
	/**
	 * 是否预约（true:预约，false:表示不预约）
	 */
	private Boolean isNotice = false;
	private Integer lpType;

	// 添加商品类型
	private Integer addType = 3;

	private String productTag; // 商品特殊标签

	// 是否是山姆商品
	private Integer isSam;
	// 山姆会员价
	private Double samMemberPrice;

	private String subCnName;
	/**
	 * Stored as set; this class does not derive it from price or the other price fields.
	 */
	private Double dxxPriceDifference;
	private String tag;
	private String tce;
	private String tc;
	// 副标题
	private String subTitle;

	/**
	 * Each accessor below only reads or assigns its matching field, with no validation, copying or
	 * derived values; getters come first, then setters, each group in roughly alphabetical order.
	 */
	public Long getActivityId() {
		return activityId;
	}

	public Integer getActivitypoint() {
		return activitypoint;
	}

	public String getAddCartUrl() {
		return addCartUrl;
	}

	public Integer getAddType() {
		return addType;
	}

	public String getBrandName() {
		return brandName;
	}

	public Integer getBuyCount() {
		return buyCount;
	}

	/**
	 * Returns the boxed value; after setCanBuy(null), unboxing this result into a boolean throws
	 * NullPointerException.
	 */
	public Boolean getCanBuy() {
		return canBuy;
	}

	public Long getCateId() {
		return cateId;
	}

	public String getCateName() {
		return cateName;
	}

	public Long getChannelId() {
		return channelId;
	}

	public Integer getCmsPointProduct() {
		return cmsPointProduct;
	}

	public String getCnName() {
		return cnName;
	}

	public String getCode() {
		return code;
	}

	public Double getDxxPriceDifference() {
		return dxxPriceDifference;
	}

	public String getEnName() {
		return enName;
	}

	public Date getEndTime() {
		return endTime;
	}

	public String getHotProductUrl() {
		return hotProductUrl;
	}

	public String getHotProductUrlForWinSys() {
		return hotProductUrlForWinSys;
	}

	public Integer getIsIntoCart() {
		return isIntoCart;
	}

	/**
	 * Defaults to false but can be set to null, so Boolean.TRUE.equals(getIsNotice()) avoids an
	 * unboxing failure when testing it.
	 */
	public Boolean getIsNotice() {
		return isNotice;
	}

	public Integer getIsSam() {
		return isSam;
	}

	public Integer getIsPrinevo() {
		return isPrinevo;
	}

	public Integer getLandingLimitNumPerUser() {
		return landingLimitNumPerUser;
	}

	public Integer getLandingSaleProductLimit() {
		return landingSaleProductLimit;
	}

	public Long getLandingTotalStock() {
		return landingTotalStock;
	}

	public Integer getLimitNumberPerUser() {
		return limitNumberPerUser;
	}

	public Integer getLpType() {
		return lpType;
	}

	public Double getMaketPrice() {
		return maketPrice;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public Long getPmId() {
		return pmId;
	}

	/**
	 * Returns 0.0 on a fresh instance; a setPrice(null) call makes it null.
	 */
	public Double getPrice() {
		return price;
	}

	public String getProductDetailUrl() {
		return productDetailUrl;
	}

	public Long getProductId() {
		return productId;
	}

	public String getProductTag() {
		return productTag;
	}

	public String getPromotionId() {
		return promotionId;
	}

	public Double getPromotionPrice() {
		return promotionPrice;
	}

	public Double getPromotionSalePercent() {
		return promotionSalePercent;
	}

	public Integer getPromotionType() {
		return promotionType;
	}

	public Integer getRemainPromotionStock() {
		return remainPromotionStock;
	}

	public Integer getRuleType() {
		return ruleType;
	}

	public Double getSamMemberPrice() {
		return samMemberPrice;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made through the result show up in
	 * this object.
	 */
	public List<PmsFieldProduct> getSameProductList() {
		return sameProductList;
	}

	public Integer getShoppingCount() {
		return shoppingCount;
	}

	/**
	 * Returns the stored Date instance, so calling a mutator on it changes this object's start
	 * time too.
	 */
	public Date getStartTime() {
		return startTime;
	}

	public Long getStockNumber() {
		return stockNumber;
	}

	public String getSubCnName() {
		return subCnName;
	}

	public String getSubTitle() {
		return subTitle;
	}

	public String getTag() {
		return tag;
	}

	public String getTc() {
		return tc;
	}

	public String getTce() {
		return tce;
	}

	public Double getYhdPrice() {
		return yhdPrice;
	}

	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}

	public void setActivitypoint(Integer activitypoint) {
		this.activitypoint = activitypoint;
	}

	public void setAddCartUrl(String addCartUrl) {
		this.addCartUrl = addCartUrl;
	}

	/**
	 * Passing null replaces the default of 3 with null.
	 */
	public void setAddType(Integer addType) {
		this.addType = addType;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public void setBuyCount(Integer buyCount) {
		this.buyCount = buyCount;
	}

	public void setCanBuy(Boolean canBuy) {
		this.canBuy = canBuy;
	}

	public void setCateId(Long cateId) {
		this.cateId = cateId;
	}

	public void setCateName(String cateName) {
		this.cateName = cateName;
	}

	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}

	public void setCmsPointProduct(Integer cmsPointProduct) {
		this.cmsPointProduct = cmsPointProduct;
	}

	public void setCnName(String cnName) {
		this.cnName = cnName;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setDxxPriceDifference(Double dxxPriceDifference) {
		this.dxxPriceDifference = dxxPriceDifference;
	}

	public void setEnName(String enName) {
		this.enName = enName;
	}

	/**
	 * No check against startTime, so an end before the start is accepted as given.
	 */
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}

	public void setHotProductUrl(String hotProductUrl) {
		this.hotProductUrl = hotProductUrl;
	}

	public void setHotProductUrlForWinSys(String hotProductUrlForWinSys) {
		this.hotProductUrlForWinSys = hotProductUrlForWinSys;
	}

	public void setIsIntoCart(Integer isIntoCart) {
		this.isIntoCart = isIntoCart;
	}

	public void setIsNotice(Boolean isNotice) {
		this.isNotice = isNotice;
	}

	public void setIsSam(Integer isSam) {
		this.isSam = isSam;
	}

	public void setIsPrinevo(Integer isPrinevo) {
		this.isPrinevo = isPrinevo;
	}

	public void setLandingLimitNumPerUser(Integer landingLimitNumPerUser) {
		this.landingLimitNumPerUser = landingLimitNumPerUser;
	}

	public void setLandingSaleProductLimit(Integer landingSaleProductLimit) {
		this.landingSaleProductLimit = landingSaleProductLimit;
	}

	public void setLandingTotalStock(Long landingTotalStock) {
		this.landingTotalStock = landingTotalStock;
	}

	public void setLimitNumberPerUser(Integer limitNumberPerUser) {
		this.limitNumberPerUser = limitNumberPerUser;
	}

	public void setLpType(Integer lpType) {
		this.lpType = lpType;
	}

	public void setMaketPrice(Double maketPrice) {
		this.maketPrice = maketPrice;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setPmId(Long pmId) {
		this.pmId = pmId;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public void setProductDetailUrl(String productDetailUrl) {
		this.productDetailUrl = productDetailUrl;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setProductTag(String productTag) {
		this.productTag = productTag;
	}

	public void setPromotionId(String promotionId) {
		this.promotionId = promotionId;
	}

	public void setPromotionPrice(Double promotionPrice) {
		this.promotionPrice = promotionPrice;
	}

	public void setPromotionSalePercent(Double promotionSalePercent) {
		this.promotionSalePercent = promotionSalePercent;
	}

	public void setPromotionType(Integer promotionType) {
		this.promotionType = promotionType;
	}

	public void setRemainPromotionStock(Integer remainPromotionStock) {
		this.remainPromotionStock = remainPromotionStock;
	}

	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}

	public void setSamMemberPrice(Double samMemberPrice) {
		this.samMemberPrice = samMemberPrice;
	}

	/**
	 * Keeps the caller's list reference, so later changes the caller makes to that list appear
	 * here.
	 */
	public void setSameProductList(List<PmsFieldProduct> sameProductList) {
		this.sameProductList = sameProductList;
	}

	public void setShoppingCount(Integer shoppingCount) {
		this.shoppingCount = shoppingCount;
	}

	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	/**
	 * Not tied to landingTotalStock or remainPromotionStock; each stock figure is set on its own.
	 */
	public void setStockNumber(Long stockNumber) {
		this.stockNumber = stockNumber;
	}

	public void setSubCnName(String subCnName) {
		this.subCnName = subCnName;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public void setTc(String tc) {
		this.tc = tc;
	}

	public void setTce(String tce) {
		this.tce = tce;
	}

	public void setYhdPrice(Double yhdPrice) {
		this.yhdPrice = yhdPrice;
	}

}
