/*
 * Holds one product's display, price, promotion, stock, tax and after-sale data as a mutable bean
 * that other code fills through setters and reads through getters. It runs no logic of its own.
 * Every accessor reads or writes exactly one field with no checks, conversion or copying, so
 * whatever a caller stores comes back unchanged, null included. A few property names differ from
 * field names: getBrandId and setBrandId work on productBrandId, and two differently cased
 * accessor pairs share salesVolume. Fields without an initializer start null, 0 or false, and the
 * non-null defaults (productId 0, merchantId 1, price 0.0, canBuy true, empty description and
 * advertisement, an empty merchantIds list, flags 0) hold only until a setter replaces them.
 */
package com.mivilor.main.app.flashbuy.vo;

import com.mivilor.main.app.detail.vo.AttributeVO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Silences all warnings for the class, including those raised by the deprecated Double and Boolean
 * boxing constructors used in the field initializers below. Removing it changes no behaviour; it
 * only brings those warnings back.
 */
@SuppressWarnings("all")
public class ProductVO implements Serializable {
	/**
	 * Fixes the serialization stream identity. While it stays the same, fields can be added or
	 * removed and older serialized instances still load. Fields absent from the stream then get
	 * plain Java defaults (null, 0, false), because deserialization does not run this class's
	 * field initializers. A loaded object can therefore have a null price even though new
	 * instances start at 0.0. Changing the number makes reading older data fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 4464112678034853783L;
	/**
	 * 登陆之后唯一的标明用户身份的标识.
	 */
	private String userParams;
	/** 产品id */
	private Long productId = 0L;
	/** 商户id列表 */
	private List<Long> merchantIds = new ArrayList<Long>(1);
	/** 商户id */
	private Long merchantId = 1L;
	/** 商户名称 */
	private String merchantName;
	/** 产品的编号 */
	private String code = null;
	/** 产品中文名称 */
	private String cnName = null;
	
	/** 国家名称 */
	private String countryName;
	/** 国旗图片地址 */
	private String nationalFlagUrl;
	
	/** 分类搜索名称 */
	private String categorySearchName;
	
	 /** 产品售后信息 */
	private String afterSaleInfo ;
	/** 产品品牌,用|隔开（如：aaa|bbb） */
	private String brandName = null;
	/** 产品英文名称 */
	private String enName = null;
	/** 热销产品小尺寸图片链接 */
	private String hotProductUrl = null;
	/** windows版本热销产品小尺寸图片链接 */
	private String hotProductUrlForWinSys = null;
	/** 中等尺寸默认产品链接 */
	private String midleDefaultProductUrl = null;
	/** 中等尺寸默认产品图片的宽度*/
	private int midleDefaultProductUrlPicWidth;
	/** 中等尺寸默认产品图片的高度*/
	private int midleDefaultProductUrlPicHeight;
	/** 中等尺寸产品链接 */
	private String[] midleProductUrl = null;
	/** 大尺寸产品链接 */
	private String[] largeProductUrl = null;
	/** 小尺寸默认产品链接 */
	private String miniDefaultProductUrl = null;
	/** 80*80产品图片url */
	private String[] product80x80Url = null;
	/** 380*380产品图片url */
	private String[] product380x380Url = null;
	/** 600*600产品图片url */
	private String[] product600x600Url = null;
	/** 产品市场价 ,new Double()*/
	@Deprecated
	private Double maketPrice = new Double(0);
	/** 产品当前最终卖价 ,new Double()*/
	private Double price = new Double(0);
	/** 一号店价格 */
	private Double yhdPrice = null;
	/** 产品是否能够上架购物车，默认都有 */
	private Boolean canBuy = new Boolean(true);
	/** 产品的详细描述，默认为empty */
	private String description = "";
	/** 产品的广告词，默认为empty */
	private String advertisement = "";
	/** 产品被买的次数，默认为null */
	private Integer shoppingCount = null;
	/** 产品参加促销的id，如果不为空，说明产品参加了促销 */
	private String promotionId = null;
	/** 产品目前所处促销的状态，1--预热 2--激活 3--失效 0--已下架 */
	private Integer promStatus = null;
	/** 产品的促销价，如果存在的话 */
	private Double promotionPrice = null;
	/** 产品的促销的百分比，如果存在的话 */
	private Double promotionSalePercent = null;
	/** 是否一号店商品 */
	private Integer isPrinevo = null;
	/** 购物车标志，如果不为空，说明该产品可以上买车 */
	private Integer buyCount = null;
	/** 版本标志，如果不为空，说明该产品可以上体验车 */
	private Integer experienceCount = null;
	/** 产品的评价，默认为空 */
	private Integer score = null;
	/** 产品是否有赠品 */
	private Integer hasGift = null;
	/** 产品的赠品名称 */
	private String giftName = null;
	/** 是的有代价券 */
	private String hasCash = null;
	/** 是否有赎回 */
	private Integer hasRedemption = null;
	/** 对应的关联产品 */
	private List<SeriesProductVO> seriesProductVOList = null;
	
	/** 名品的销售价 */
	private Double famousSalePrice = null;
	
	/** 是否是明品 */
	private String isMingPin = null;
	
	/** 明品的剩余次数 */
	private Long mingPinRemainTimes = null;
	
	/** 规则类型，1表示散装按照斤计算 2表示散装按照件来计算 */
	private Integer ruleType = null;
	
	/**商品优惠券积分**/
	private Integer activitypoint = null;
	
	/** 积分商品 */
	private Integer cmsPointProduct = null;

	/**
	 * Primitive boolean, so it is never null and starts false. Its accessors are setPointProduct
	 * and isPointProduct, which makes the bean property pointProduct rather than isPointProduct
	 * for any tool that maps by accessor name.
	 */
	private boolean isPointProduct = false;
	
	/** 优惠券使用积分 */
	private Double promotionPoint = null;
	
	/** 优惠积分使用下的商品的价格 **/
	private Double pointPrice = null;
	
	/** 是否是大促 */
	private Integer isBigPromotion = null;
	
	/** 大促的开始时间 */
	private Long promStartTime = null;
	
	/**  大促的结束时间 */
	private Long promEndTime = null;
	
	/** 购物车列表页判断产品是否在购物车中  */
	private Integer isIntoCart = null;

	/** condition for search page */
	private String barcodeKeyword = null;
	
	/**
	 * Kept as a boxed Integer despite the two-value rule, so a setter can still store null. The
	 * default 0 applies only to objects built with new.
	 */
	private Integer hasBought = 0; // 0-no; 1-yes.
	
	/** CMS产品是否是广告,如果不为空，则说明是广告课 */
	private Integer isAdProduct = 0;
	
	/** CMS产品落地页连接 */
	private String landingPage = null;
	

	/**
	 * 座位产品是否用于阅读.
	 */
	private Integer isReadSub = 0;
	/**
	 * 是否被选中用于促销套装
	 */
	
	private Boolean selected = null;
	/**
	 * 是否是关联产品.
	 */
	private Integer seriseProduct=null;
	/**
	 * 落地页活动每用户限制数量
	 */
	
	private Integer landingLimitNumPerUser = null ;
	
	/**
	 * 落地页单品类活动售卖数量
	 */
	
	private Integer landingSaleProductLimit = null ;
	
	/**
	 * 产品的450*450的图片
	 */
	
	private String[] product450x450Url = null;
	
	/**
	 * 产品的1000*1000的图片
	 */
	
	private String[] product1000x1000Url = null;
	
	/** 购物车商品库存 **/
	private Long stockNumber = null;
	
	/** 购物车商品库存状况描述 **/
	private String stockDesc = null;
	
	/** CMS产品跟移动产品类型 主要是职业装（1)及特卖（2)的限制 **/
	private Integer mobileProductType = null;
	
	
	/** 名品街的滚动数字id　*/
	private  Long diaryRemainTimes = null;
	
	/**活动区域标识**/
	private String prefixTitle;
	
	/** 销售数量 *****/
	private String totalQuantityLimit ;
	
	/** 当前页面剩余数量 *****/
	private Integer quantity ;
	
	/** 是否已售罄  *****/
	private Integer isSoldOut ;
	
	/** 是否是赠品 *****/
	private Integer isGift ;
	
	/** 特殊商品标识 *****/
	private Long specialType ;
	
	/** 商品销售类型 *****/
	private Integer productSaleType ;
	
	/** 商品类型 *****/
	private Integer productType ;
	private Integer isFresh;
	
	private String samCardPmId;
	
	/**sam会员价***/
	private Double samMemberPrice;
	
	/***折扣***/
	private Double discount;
	
	private Integer isDiscount;
	
	/***不含角标优惠的当前价格***/
	private Double currentPriceWithoutBadge;
	
	//角标商品折扣优惠百分比
	private Double badgeDiscountRate;
	/***是否有折扣***/
	private String hasDiscount;
	
	private String discountHtml;
	/***新品推荐使用 图片类型**/
	private  Integer picModle ;
	/***商品活动更新 价格时 返回用**/
	private  Integer businessType ;
	
	/*** OFC商品类型*/
	private Integer cateExtType;
	/**  关联标签 */
	private String labelName;
	/**  标签图片 */
	private String labelPic;

	//活动开始时间
	private Date startTime;

	//活动结束时间
	private Date endTime;
	
	private String logoPicUrl;
	
	//一填最高返利金额、返利倍数、返利方式
	private String offerName;
	
	//商品是否可退货
	private int productCanBeReturn;
	
	//商品无理由退货天数
	private int productReturnDay;
	
	//非特殊商品，可享受的无理由退货天数 0为不支持无理由退货
	private Integer returnDaysReasonless;
	
	//每天每用户特价限购数量，不设值为库存
	private int SpecialPriceLimitNumber;
	//剩余可售数量
	private int promRemainNumber;
	
	//商品销售数量
	private Long productSaleNumber;
	//税额 人民币
	private BigDecimal taxAmt;
	//不含税金额 人民币
	private BigDecimal taxFreeAmt;
	//税率 仅国际业务使用
	private BigDecimal postTaxRate;
	//品牌id
	private Long productBrandId;
	/** 第三方商户产品id*/
	private String productCode;
		
	//品牌CMS域名
	private String brandCode;
	
	/** 配送类型（1 一号仓配送类型，3 第三方配送类型，5 京东配送类型）*/
	private Integer deliveryType;
	
	//保税区名称
	private String bondedAreaName;
	//保税区
	private  Integer bondedArea;
	
	/**
	 * Starts null, unlike merchantIds, so readers must check for null before iterating. The setter
	 * keeps the caller's list reference, so later changes to that list show through this object.
	 */
	private List<AttributeVO> attributeVOList;
	/**
	 * 频道Id 目前只用于新CMS
	 */
	private Long channelId;
	
	/**
	 * 几月几号，带的商品信息提示语
	 */
	private String story;
	
	/**
	 * 商品详情页地址
	 */
	private String productDetailUrl;
	
	private Long landingTotalStock;
	
	/** 收藏数 */
	private Integer favoriteNum;
	
	public String getUserParams() {
		return userParams;
	}
	public void setUserParams(String userParams) {
		this.userParams = userParams;
	}
	public List<AttributeVO> getAttributeVOList() {
		return attributeVOList;
	}
	public void setAttributeVOList(List<AttributeVO> attributeVOList) {
		this.attributeVOList = attributeVOList;
	}
	/**
	 * pmId is declared below its accessors. Field visibility in Java covers the whole class, so
	 * the placement has no effect, and the field starts null.
	 */
	public Long getPmId() {
		return pmId;
	}
	public void setPmId(Long pmId) {
		this.pmId = pmId;
	}
	private Long pmId;

	public String getNationalFlagUrl() {
		return nationalFlagUrl;
	}
	public void setNationalFlagUrl(String nationalFlagUrl) {
		this.nationalFlagUrl = nationalFlagUrl;
	}
	public String getCountryName() {
		return countryName;
	}
	public void setCountryName(String countryName) {
		this.countryName = countryName;
	}
	public String getLabelName() {
		return labelName;
	}
	public void setLabelName(String labelName) {
		this.labelName = labelName;
	}
	public String getLabelPic() {
		return labelPic;
	}
	public void setLabelPic(String labelPic) {
		this.labelPic = labelPic;
	}
	public Integer getBusinessType() {
		return businessType;
	}
	public void setBusinessType(Integer businessType) {
		this.businessType = businessType;
	}
	
	public Integer getPicModle() {
		return picModle;
	}
	public void setPicModle(Integer picModle) {
		this.picModle = picModle;
	}
	public String getDiscountHtml() {
		return discountHtml;
	}
	public void setDiscountHtml(String discountHtml) {
		this.discountHtml = discountHtml;
	}
	public Integer getIsDiscount() {
		return isDiscount;
	}
	public void setIsDiscount(Integer isDiscount) {
		this.isDiscount = isDiscount;
	}
	public Double getBadgeDiscountRate() {
		return badgeDiscountRate;
	}
	public void setBadgeDiscountRate(Double badgeDiscountRate) {
		this.badgeDiscountRate = badgeDiscountRate;
	}
	public Long getChannelId() {
		return channelId;
	}
	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}
	/**
	 * This limit is stored as a String while quantity is an Integer, so callers must parse it.
	 * Integer.parseInt throws NumberFormatException both for null and for non-numeric text such as
	 * an empty string.
	 */
	public String getTotalQuantityLimit() {
		return totalQuantityLimit;
	}
	public void setTotalQuantityLimit(String totalQuantityLimit) {
		this.totalQuantityLimit = totalQuantityLimit;
	}
	/**
	 * Returns the boxed value as stored. Assigning a null result to an int unboxes it and throws
	 * NullPointerException, so check for null first.
	 */
	public Integer getQuantity() {
		return quantity;
	}
	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}
	public Double getCurrentPriceWithoutBadge() {
		return currentPriceWithoutBadge;
	}
	public void setCurrentPriceWithoutBadge(Double currentPriceWithoutBadge) {
		this.currentPriceWithoutBadge = currentPriceWithoutBadge;
	}
	/**
	 * New instances return an empty string rather than null. The setter accepts null, though, so
	 * the empty default does not guarantee a non-null read.
	 */
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getAdvertisement() {
		return advertisement;
	}
	public void setAdvertisement(String advertisement) {
		this.advertisement = advertisement;
	}
	public String getSamCardPmId() {
		return samCardPmId;
	}
	public void setSamCardPmId(String samCardPmId) {
		this.samCardPmId = samCardPmId;
	}
	public Double getSamMemberPrice() {
		return samMemberPrice;
	}
	public void setSamMemberPrice(Double samMemberPrice) {
		this.samMemberPrice = samMemberPrice;
	}
	public Integer getIsFresh() {
		return isFresh;
	}
	public void setIsFresh(Integer isFresh) {
		this.isFresh = isFresh;
	}
	public Integer getProductType() {
		return productType;
	}
	public void setProductType(Integer productType) {
		this.productType = productType;
	}
	public Long getSpecialType() {
		return specialType;
	}
	public void setSpecialType(Long specialType) {
		this.specialType = specialType;
	}
	public Integer getProductSaleType() {
		return productSaleType;
	}
	public void setProductSaleType(Integer productSaleType) {
		this.productSaleType = productSaleType;
	}
	public Integer getIsGift() {
		return isGift;
	}
	public void setIsGift(Integer isGift) {
		this.isGift = isGift;
	}
	public Integer getIsSoldOut() {
		return isSoldOut;
	}
	public void setIsSoldOut(Integer isSoldOut) {
		this.isSoldOut = isSoldOut;
	}
	
	public String getLogoPicUrl() {
		return logoPicUrl;
	}
	public void setLogoPicUrl(String logoPicUrl) {
		this.logoPicUrl = logoPicUrl;
	}
	public String getPrefixTitle() {
		return prefixTitle;
	}
	public void setPrefixTitle(String prefixTitle) {
		this.prefixTitle = prefixTitle;
	}
	public Long getDiaryRemainTimes() {
		return diaryRemainTimes;
	}
	public void setDiaryRemainTimes(Long diaryRemainTimes) {
		this.diaryRemainTimes = diaryRemainTimes;
	}
	public Integer getMobileProductType() {
		return mobileProductType;
	}
	public void setMobileProductType(Integer mobileProductType) {
		this.mobileProductType = mobileProductType;
	}
	/**
	 * Boxed Long, null until set. Comparing two Long values with == compares references and only
	 * happens to work for small cached values (-128 to 127), so compare stock numbers with equals
	 * or after unboxing.
	 */
	public Long getStockNumber() {
		return stockNumber;
	}
	public void setStockNumber(Long stockNumber) {
		this.stockNumber = stockNumber;
	}
	public String getStockDesc() {
		return stockDesc;
	}
	public void setStockDesc(String stockDesc) {
		this.stockDesc = stockDesc;
	}
	/**
	 * Image arrays are stored and returned by reference. Writing into the returned array changes
	 * this object's contents. The default is null, not an empty array, so check before reading
	 * length.
	 */
	public String[] getProduct1000x1000Url() {
		return product1000x1000Url;
	}
	public void setProduct1000x1000Url(String[] product1000x1000Url) {
		this.product1000x1000Url = product1000x1000Url;
	}
	public String[] getProduct450x450Url() {
		return product450x450Url;
	}
	public void setProduct450x450Url(String[] product450x450Url) {
		this.product450x450Url = product450x450Url;
	}
	public Integer getLandingLimitNumPerUser() {
		return landingLimitNumPerUser;
	}
	public void setLandingLimitNumPerUser(Integer landingLimitNumPerUser) {
		this.landingLimitNumPerUser = landingLimitNumPerUser;
	}
	public Integer getLandingSaleProductLimit() {
		return landingSaleProductLimit;
	}
	public void setLandingSaleProductLimit(Integer landingSaleProductLimit) {
		this.landingSaleProductLimit = landingSaleProductLimit;
	}
	public Integer getSeriseProduct() {
		return seriseProduct;
	}
	public void setSeriseProduct(Integer seriseProduct) {
		this.seriseProduct = seriseProduct;
	}
	/**
	 * Has three states: null (the default, meaning not yet decided), TRUE and FALSE. Using the
	 * result directly in an if while it is still null unboxes it and throws NullPointerException.
	 */
	public Boolean getSelected() {
		return selected;
	}
	public void setSelected(Boolean selected) {
		this.selected = selected;
	}
	public Integer getIsReadSub() {
		return isReadSub;
	}
	public void setIsReadSub(Integer isReadSub) {
		this.isReadSub = isReadSub;
	}
	public String getLandingPage() {
		return landingPage;
	}
	public void setLandingPage(String landingPage) {
		this.landingPage = landingPage;
	}
	public Integer getIsAdProduct() {
		return isAdProduct;
	}
	public void setIsAdProduct(Integer isAdProduct) {
		this.isAdProduct = isAdProduct;
	}
	public Integer getHasBought() {
		return hasBought;
	}
	public void setHasBought(Integer hasBought) {
		this.hasBought = hasBought;
	}
	public String getBarcodeKeyword() {
		return barcodeKeyword;
	}
	public void setBarcodeKeyword(String barcodeKeyword) {
		this.barcodeKeyword = barcodeKeyword;
	}
	public Long getPromEndTime() {
		return promEndTime;
	}
	public void setPromEndTime(Long promEndTime) {
		this.promEndTime = promEndTime;
	}
	public Integer getIsIntoCart() {
		return isIntoCart;
	}
	public void setIsIntoCart(Integer isIntoCart) {
		this.isIntoCart = isIntoCart;
	}
	public Long getPromStartTime() {
		return promStartTime;
	}
	public void setPromStartTime(Long promStartTime) {
		this.promStartTime = promStartTime;
	}
	public Integer getIsBigPromotion() {
		return isBigPromotion;
	}
	public void setIsBigPromotion(Integer isBigPromotion) {
		this.isBigPromotion = isBigPromotion;
	}
	public Double getPointPrice() {
		return pointPrice;
	}
	public void setPointPrice(Double pointPrice) {
		this.pointPrice = pointPrice;
	}
	public Double getPromotionPoint() {
		return promotionPoint;
	}
	/**
	 * Writes the primitive flag. Passing a Boolean here unboxes it automatically and throws
	 * NullPointerException if that Boolean is null.
	 */
	public void setPointProduct(boolean isPointProduct) {
		this.isPointProduct = isPointProduct;
	}
	public boolean isPointProduct() {
		return isPointProduct;
	}
	public void setPromotionPoint(Double promotionPoint) {
		this.promotionPoint = promotionPoint;
	}
	public Integer getActivitypoint() {
		return activitypoint;
	}
	public void setActivitypoint(Integer activitypoint) {
		this.activitypoint = activitypoint;
	}
	public Integer getCmsPointProduct() {
		return cmsPointProduct;
	}
	public void setCmsPointProduct(Integer cmsPointProduct) {
		this.cmsPointProduct = cmsPointProduct;
	}
	public Integer getRuleType() {
		return ruleType;
	}
	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}
	public String getIsMingPin() {
		return isMingPin;
	}
	public void setIsMingPin(String isMingPin) {
		this.isMingPin = isMingPin;
	}
	public Long getMingPinRemainTimes() {
		return mingPinRemainTimes;
	}
	public void setMingPinRemainTimes(Long mingPinRemainTimes) {
		this.mingPinRemainTimes = mingPinRemainTimes;
	}
	public Double getFamousSalePrice() {
		return famousSalePrice;
	}
	public void setFamousSalePrice(Double famousSalePrice) {
		this.famousSalePrice = famousSalePrice;
	}
	/**
	 * Starts null and is kept by reference, like the other lists in this class.
	 */
	public List<SeriesProductVO> getSeriesProductVOList() {
		return seriesProductVOList;
	}
	public void setSeriesProductVOList(
			List<SeriesProductVO> seriesProductVOList) {
		this.seriesProductVOList = seriesProductVOList;
	}
	public Integer getHasRedemption() {
		return hasRedemption;
	}
	public void setHasRedemption(Integer hasRedemption) {
		this.hasRedemption = hasRedemption;
	}
	public String getHasCash() {
		return hasCash;
	}
	public void setHasCash(String hasCash) {
		this.hasCash = hasCash;
	}
	public String getGiftName() {
		return giftName;
	}
	public void setGiftName(String giftName) {
		this.giftName = giftName;
	}
	public Integer getHasGift() {
		return hasGift;
	}
	public void setHasGift(Integer hasGift) {
		this.hasGift = hasGift;
	}
	public Integer getScore() {
		return score;
	}
	public void setScore(Integer score) {
		this.score = score;
	}
	public Integer getExperienceCount() {
		return experienceCount;
	}
	public void setExperienceCount(Integer experienceCount) {
		this.experienceCount = experienceCount;
	}
	public Integer getBuyCount() {
		return buyCount;
	}
	public void setBuyCount(Integer buyCount) {
		this.buyCount = buyCount;
	}
	public Integer getIsPrinevo() {
		return isPrinevo;
	}
	public void setIsPrinevo(Integer isPrinevo) {
		this.isPrinevo = isPrinevo;
	}
	public Double getPromotionSalePercent() {
		return promotionSalePercent;
	}
	public void setPromotionSalePercent(Double promotionSalePercent) {
		this.promotionSalePercent = promotionSalePercent;
	}
	public Double getPromotionPrice() {
		return promotionPrice;
	}
	public void setPromotionPrice(Double promotionPrice) {
		this.promotionPrice = promotionPrice;
	}
	public Integer getPromStatus() {
		return promStatus;
	}
	public void setPromStatus(Integer promStatus) {
		this.promStatus = promStatus;
	}
	public String getPromotionId() {
		return promotionId;
	}
	public void setPromotionId(String promotionId) {
		this.promotionId = promotionId;
	}
	public Integer getShoppingCount() {
		return shoppingCount;
	}
	public void setShoppingCount(Integer shoppingCount) {
		this.shoppingCount = shoppingCount;
	}
	
	public String getCode() {
		return code;
	}
	public void setCode(String code) {
		this.code = code;
	}
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}
	/**
	 * merchantIds and merchantId are independent fields. Setting one leaves the other untouched,
	 * so a caller that needs them to agree must set both.
	 */
	public void setMerchantIds(List<Long> merchantIds) {
		this.merchantIds = merchantIds;
	}
	/**
	 * Returns 1 on a new instance unless set, so this default cannot be told apart from a real
	 * merchant id of 1.
	 */
	public Long getMerchantId() {
		return merchantId;
	}
	/**
	 * Returns the live list. On a new instance it is an empty ArrayList (capacity 1, size 0), so
	 * callers can add to it without a null check unless setMerchantIds stored null.
	 */
	public List<Long> getMerchantIds() {
		return merchantIds;
	}
	public String getMerchantName() {
		return merchantName;
	}
	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}
	public Double getYhdPrice() {
		return yhdPrice;
	}
	public void setYhdPrice(Double yhdPrice) {
		this.yhdPrice = yhdPrice;
	}
	/**
	 * The field is marked deprecated but these accessors are not, so callers using them get no
	 * deprecation warning. New instances return 0.0, not null.
	 */
	public void setMaketPrice(Double maketPrice) {
		this.maketPrice = maketPrice;
	}
	public void setPrice(Double price) {
		this.price = price;
	}
	public Double getMaketPrice() {
		return maketPrice;
	}
	/**
	 * Prices here are binary Double values, so arithmetic on them is inexact: for example, 0.1 +
	 * 0.2 gives 0.30000000000000004. The tax fields below use BigDecimal instead. Returns 0.0 on a
	 * new instance, or null if a caller stored null.
	 */
	public Double getPrice() {
		return price;
	}
	public String getOfferName() {
		return offerName;
	}
	public void setOfferName(String offerName) {
		this.offerName = offerName;
	}
	/**
	 * @param productId the productId to set
	 */
	public void setProductId(Long productId) {
		this.productId = productId;
	}
	/**
	 * @return the productId
	 */
	public Long getProductId() {
		// New instances return 0, not null. A zero check rather than a null check tells whether an
		// id was ever set, unless a caller explicitly stored null.
		return productId;
	}
	/**
	 * @param cnName the cnName to set
	 */
	public void setCnName(String cnName) {
		this.cnName = cnName;
	}
	/**
	 * @return the cnName
	 */
	public String getCnName() {
		return cnName;
	}
	/**
	 * @param brandName the brandName to set
	 */
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	/**
	 * @return the brandName
	 */
	public String getBrandName() {
		// Several brands come back as one string. String.split takes a regular expression, so
		// splitting on the pipe needs split("\\|"). Plain split("|") matches the empty pattern and
		// breaks the text into single characters.
		return brandName;
	}
	/**
	 * @param enName the enName to set
	 */
	public void setEnName(String enName) {
		this.enName = enName;
	}
	/**
	 * @return the enName
	 */
	public String getEnName() {
		return enName;
	}
	/**
	 * @param hotProductUrl the hotProductUrl to set
	 */
	public void setHotProductUrl(String hotProductUrl) {
		this.hotProductUrl = hotProductUrl;
	}
	/**
	 * @return the hotProductUrl
	 */
	public String getHotProductUrl() {
		return hotProductUrl;
	}
	/**
	 * @param hotProductUrlForWinSys the hotProductUrlForWinSys to set
	 */
	public void setHotProductUrlForWinSys(String hotProductUrlForWinSys) {
		this.hotProductUrlForWinSys = hotProductUrlForWinSys;
	}
	/**
	 * @return the hotProductUrlForWinSys
	 */
	public String getHotProductUrlForWinSys() {
		return hotProductUrlForWinSys;
	}
	/**
	 * @param midleDefaultProductUrl the midleDefaultProductUrl to set
	 */
	public void setMidleDefaultProductUrl(String midleDefaultProductUrl) {
		this.midleDefaultProductUrl = midleDefaultProductUrl;
	}
	/**
	 * @return the midleDefaultProductUrl
	 */
	public String getMidleDefaultProductUrl() {
		return midleDefaultProductUrl;
	}
	/**
	 * @param midleDefaultProductUrlPicHeight the midleDefaultProductUrlPicHeight to set
	 */
	public void setMidleDefaultProductUrlPicHeight(
			int midleDefaultProductUrlPicHeight) {
		this.midleDefaultProductUrlPicHeight = midleDefaultProductUrlPicHeight;
	}
	/**
	 * @return the midleDefaultProductUrlPicHeight
	 */
	public int getMidleDefaultProductUrlPicHeight() {
		// Primitive int, so an unset height reads as 0 and cannot be told apart from a stored
		// zero. The width field behaves the same way.
		return midleDefaultProductUrlPicHeight;
	}
	/**
	 * @param midleDefaultProductUrlPicWidth the midleDefaultProductUrlPicWidth to set
	 */
	public void setMidleDefaultProductUrlPicWidth(
			int midleDefaultProductUrlPicWidth) {
		this.midleDefaultProductUrlPicWidth = midleDefaultProductUrlPicWidth;
	}
	/**
	 * @return the midleDefaultProductUrlPicWidth
	 */
	public int getMidleDefaultProductUrlPicWidth() {
		return midleDefaultProductUrlPicWidth;
	}
	/**
	 * @param miniDefaultProductUrl the miniDefaultProductUrl to set
	 */
	public void setMiniDefaultProductUrl(String miniDefaultProductUrl) {
		this.miniDefaultProductUrl = miniDefaultProductUrl;
	}
	/**
	 * @return the miniDefaultProductUrl
	 */
	public String getMiniDefaultProductUrl() {
		return miniDefaultProductUrl;
	}
	/**
	 * @param midleProductUrl the midleProductUrl to set
	 */
	public void setMidleProductUrl(String[] midleProductUrl) {
		this.midleProductUrl = midleProductUrl;
	}
	/**
	 * @return the midleProductUrl
	 */
	public String[] getMidleProductUrl() {
		return midleProductUrl;
	}
	/**
	 * @param largeProductUrl the largeProductUrl to set
	 */
	public void setLargeProductUrl(String[] largeProductUrl) {
		this.largeProductUrl = largeProductUrl;
	}
	/**
	 * @return the largeProductUrl
	 */
	public String[] getLargeProductUrl() {
		return largeProductUrl;
	}
	public String[] getProduct80x80Url() {
		return product80x80Url;
	}
	public void setProduct80x80Url(String[] product80x80Url) {
		this.product80x80Url = product80x80Url;
	}
	public String[] getProduct380x380Url() {
		return product380x380Url;
	}
	/**
	 * The parameter name differs from the field, but the method still writes product380x380Url,
	 * keeping the caller's array reference.
	 */
	public void setProduct380x380Url(String[] productUrl) {
		this.product380x380Url = productUrl;
	}
	public String[] getProduct600x600Url() {
		return product600x600Url;
	}
	public void setProduct600x600Url(String[] product600x600Url) {
		this.product600x600Url = product600x600Url;
	}
	
	/**
	 * @param canBuy the canBuy to set
	 */
	public void setCanBuy(Boolean canBuy) {
		// New instances start with Boolean.TRUE. The setter accepts null, after which using
		// getCanBuy() directly in a condition throws NullPointerException.
		this.canBuy = canBuy;
	}
	/**
	 * @return the canBuy
	 */
	public Boolean getCanBuy() {
		return canBuy;
	}
	public Double getDiscount() {
		return discount;
	}
	public void setDiscount(Double discount) {
		this.discount = discount;
	}
	public String getHasDiscount() {
		return hasDiscount;
	}
	public void setHasDiscount(String hasDiscount) {
		this.hasDiscount = hasDiscount;
	}
	public Integer getBondedArea() {
		return bondedArea;
	}
	public void setBondedArea(Integer bondedArea) {
		this.bondedArea = bondedArea;
	}
	public String getBondedAreaName() {
		return bondedAreaName;
	}
	public void setBondedAreaName(String bondedAreaName) {
		this.bondedAreaName = bondedAreaName;
	}
	public String getBrandCode() {
		return brandCode;
	}
	public void setBrandCode(String brandCode) {
		this.brandCode = brandCode;
	}
	/**
	 * Reads productBrandId. Any mapping by accessor name therefore sees a property called brandId,
	 * never productBrandId.
	 */
	public Long getBrandId() {
		return productBrandId;
	}
	public void setBrandId(Long brandId) {
		this.productBrandId = brandId;
	}
	/**
	 * Compare these BigDecimal amounts with compareTo rather than equals. equals also compares
	 * scale, so 1.0 and 1.00 are not equal under it but compare as 0.
	 */
	public BigDecimal getTaxAmt() {
		return taxAmt;
	}
	public void setTaxAmt(BigDecimal taxAmt) {
		this.taxAmt = taxAmt;
	}
	public BigDecimal getTaxFreeAmt() {
		return taxFreeAmt;
	}
	public void setTaxFreeAmt(BigDecimal taxFreeAmt) {
		this.taxFreeAmt = taxFreeAmt;
	}
	public Long getProductSaleNumber() {
		return productSaleNumber;
	}
	public void setProductSaleNumber(Long productSaleNumber) {
		this.productSaleNumber = productSaleNumber;
	}
	public BigDecimal getPostTaxRate() {
		return postTaxRate;
	}
	public void setPostTaxRate(BigDecimal postTaxRate) {
		this.postTaxRate = postTaxRate;
	}
	public String getProductCode() {
		return productCode;
	} 
	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getCategorySearchName() {
		return categorySearchName;
	}
	public void setCategorySearchName(String categorySearchName) {
		this.categorySearchName = categorySearchName;
	}
	public String getAfterSaleInfo() {
		return afterSaleInfo;
	}
	public void setAfterSaleInfo(String afterSaleInfo) {
		this.afterSaleInfo = afterSaleInfo;
	}
	/**
	 * getSalesVolume and getSalesvolume read the same field, and both setters write it. A value
	 * written through either name is visible through both.
	 */
	public Integer getSalesVolume() {
		return salesVolume;
	}
	public void setSalesVolume(Integer salesVolume) {
		this.salesVolume = salesVolume;
	}
	public Integer getSalesvolume() {
		return salesVolume;
	}
	public void setSalesvolume(Integer salesVolume) {
		this.salesVolume = salesVolume;
	}
	/**
	 * Declared after the accessors that use it. It starts null.
	 */
	private Integer salesVolume;
	public String getCategoryId() {
		return categoryId;
	}
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}
	private String categoryId;
	public String getStory() {
		return story;
	}
	public void setStory(String story) {
		this.story = story;
	}
	public String getProductDetailUrl() {
		return productDetailUrl;
	}
	public void setProductDetailUrl(String productDetailUrl) {
		this.productDetailUrl = productDetailUrl;
	}
	public Integer getCateExtType() {
		return cateExtType;
	}
	public void setCateExtType(Integer cateExtType) {
		this.cateExtType = cateExtType;
	}
	/**
	 * Date is mutable and stored by reference. Calling setTime on the returned object, or on the
	 * Date passed to the setter, changes this product's start time too. The same holds for
	 * endTime.
	 */
	public Date getStartTime() {
		return startTime;
	}
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}
	public Date getEndTime() {
		return endTime;
	}
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	/**
     * @param productReturnDay the productReturnDay to set
     */
    public void setProductReturnDay(int productReturnDay) {
        // Primitive int, so an unset return period reads as 0, which is the same value as an
        // explicitly stored zero.
        this.productReturnDay = productReturnDay;
    }
    /**
     * @param productCanBeReturn the productCanBeReturn to set
     */
    public void setProductCanBeReturn(int productCanBeReturn) {
        this.productCanBeReturn = productCanBeReturn;
    }
    /**
     * @return the productReturnDay
     */
    public int getProductReturnDay() {
        return productReturnDay;
    }
    /**
     * @return the productCanBeReturn
     */
    public int getProductCanBeReturn() {
        return productCanBeReturn;
    }
    /**
     * @param specialPriceLimitNumber the specialPriceLimitNumber to set
     */
    public void setSpecialPriceLimitNumber(int specialPriceLimitNumber) {
        // The field name starts with a capital letter, so it differs from the lowercase parameter.
        // The assignment needs no this. prefix because nothing is shadowed.
        SpecialPriceLimitNumber = specialPriceLimitNumber;
    }
    /**
     * @return the specialPriceLimitNumber
     */
    public int getSpecialPriceLimitNumber() {
        return SpecialPriceLimitNumber;
    }
    /**
     * @param promRemainNumber the promRemainNumber to set
     */
    public void setPromRemainNumber(int promRemainNumber) {
        this.promRemainNumber = promRemainNumber;
    }
    /**
     * @return the promRemainNumber
     */
    public int getPromRemainNumber() {
        return promRemainNumber;
    }
    /**
     * Boxed, unlike productReturnDay, so null (never set) stays distinct from 0. By the field
     * comment, 0 means reasonless returns are not supported.
     */
    public Integer getReturnDaysReasonless() {
        return returnDaysReasonless;
    }
    public void setReturnDaysReasonless(Integer returnDaysReasonless) {
        this.returnDaysReasonless = returnDaysReasonless;
    }
    public Integer getDeliveryType() {
		return deliveryType;
	}
	public void setDeliveryType(Integer deliveryType) {
		this.deliveryType = deliveryType;
	}
	/**
	 * Long like stockNumber. Both start null, and neither setter touches the other field.
	 */
	public Long getLandingTotalStock() {
		return landingTotalStock;
	}
	public void setLandingTotalStock(Long landingTotalStock) {
		this.landingTotalStock = landingTotalStock;
	}
	/**
	 * Starts null. A count of zero and an unknown count stay distinct only as long as callers
	 * store 0 explicitly.
	 */
	public Integer getFavoriteNum() {
		return favoriteNum;
	}
	public void setFavoriteNum(Integer favoriteNum) {
		this.favoriteNum = favoriteNum;
	}
}
