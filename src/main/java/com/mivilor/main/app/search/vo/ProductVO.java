/*
 * Carries the data for one product in a search result as a mutable, serializable bean. The fields
 * hold identifiers, names, image URLs, several prices, many flags, promotion data and nested
 * merchant and kits objects. Callers fill an instance through the setters and read it back through
 * the getters. No setter checks its argument, and every getter but one returns its field
 * unchanged. Several fields have non-null defaults, so a product that was never populated still
 * reports id 0, merchant 1, price 0.0, canBuy true and a shopping count of 1. getIsBigPromotion is
 * the exception: it returns the constant 0 instead of the stored field.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * @annotation 搜索中返回商品信息
 */
public class ProductVO implements Serializable {
	/**
	 * Fixed stream version for Java serialization; changing it makes instances written under the
	 * old value fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 731238295L;
	/**
	 * productId and pmId start at 0 rather than null, so their getters return 0 for a product
	 * whose ids were never set, and an unset id reads the same as a real id of 0.
	 */
	private Long productId = 0L;
	private String code = null;
	private Long pmId = 0L;
	/**
	 * Defaults to 1, so a product built without a merchant is reported as belonging to merchant 1
	 * rather than having no merchant.
	 */
	private Long merchantId = 1L;
	private String merchantName = null;
	private String cnName = null;
	private String miniDefaultProductUrl = null;
	private String midleDefaultProductUrl = null;
	/**
	 * This is the only price field with a non-null default (0.0); yhdPrice, maketPrice and the
	 * other Double prices stay null until set, so callers must null-check them before unboxing.
	 */
	private Double price = new Double(0);//折扣价
	private Double yhdPrice = null;//易店价
	private Double maketPrice = null;//市场价
	private Long channelId = null;
	private Long salesVolume = null;
	/**
	 * Boxed and true by default, so a product counts as buyable unless a setter says otherwise;
	 * after setCanBuy(null) the getter returns null, which throws a NullPointerException if
	 * unboxed into a boolean.
	 */
	private Boolean canBuy = new Boolean(true);
	private Integer productType = null;
	//是否是一键购产品，如果该值是1，则说明，本产品的所有库存都在配送站点，可以进行一件购买
	private Integer isOneKeyGo = null;
	/**
	 * Starts at 1, so an instance reports a single unit per purchase until setShoppingCount
	 * changes it.
	 */
	private Integer shoppingCount = 1;//单次购买个数
	private Integer experienceCount = null;//经验个数
	private Integer score = null;//体验分数
	private Integer specialTag = null;
	private String specialInfo = null;
	private String dxxCompetitor = null;
	private String hasCash = null;
	private String offerName = null;
	private Integer hasRedemption = null;
	private Integer hasGift = null;//是否有礼品
	private Integer isDiscount = null;
	private Integer isPrinevo = null;
	private Integer isGoldMerchant = null;
	private Integer seriseProduct = null;
	
	/**
	 * tc and tcExt have no initializer, so they read null until setTc and setTcExt are called.
	 */
	private String tc;
	/**
	 * 商品规则类型 
	 * 0:普通商品规则 
	 * 1:疯抢单品规则
	 */
	private Integer ruleType = null;
	
	/**
	 * 是否有大促销 0：没有 ，1：有
	 */
	private Integer isBigPromotion = null;
	/**
	 * 大促销图标 
	 */
	private String bigPromotionIconUrl = null;
	
	/**
	 * 是否折扣商品  0：不是  1，是 
	 */
	private Integer isDiscountPrice = null;
	/**
	 * This flag, like the other Integer flags here, is boxed and starts null, so a null check is
	 * needed before comparing it with 0 or 1.
	 */
	private Integer isAdProduct = null;//是否是广告商品
	private Integer hasBought = null;//是否已购买
	private String landingPage = null;//商品详情链接

	private Integer overSeaMail = null;
	//促销ID
	private String promotionId = null;
	//促销规则使用后的价格
	private Double promotionPrice = null;
	//当前登陆用户剩余积分
	private Integer currentPoint;
	private String tcExt;
	
	/**
	 * The nested merchant object is held by reference, so changes to it after setMerchantInfoVO
	 * are visible through this product.
	 */
	private MerchantInfoVO merchantInfoVO = null;
	
	private Integer mobileProductType = null; //手机客户端产品标志 0:一般；1:秒杀
	/**
	 * 商品排序方式
	 * 0:不按京东商品排序原则
	 * 1:按京东商品排序原则
	 */
	private Integer isWalMartPrice = 0;
	
	/**
	 * 是否是跨境商品
	 */
	private int isOverseaShopping = 0;
	/**
	 * 商品是否属于促销，满赠信息
	 */
	private String fullFree = null;
	
	/**
	 * 商品是否跳转到详情页
	 */
	private boolean toDetail = false;
	
	
	/**
	 * 是否是预约商品
	 */
	private boolean isReserveProduct = false;
	/**
	 * 商品是否属于热销；
	 */
	private boolean hotProduct = false;
	
	/**
	 * 商品所属的大促销。
	 */
	private List<BigPromotionTagInfoVO> effectBigPromotionTag;
	
	/**
	 * 标准商品
	 */
	private Long normativeProductId;
	
	/**
	 * 库存状态
	 */
	private Integer stockStatus;
	
	/**
	 * Boxed with no initializer, so it reads null until set; a test such as getIsSamMerchantProd()
	 * == 1 throws on an unset value.
	 */
	private Integer isSamMerchantProd;
	
	private Double samMemberPrice;
	
	/**
	 * 是否是积分产品
	 */
	private boolean pointProduct;
	
	/**
	 * Null until set, like lpPromNonMemberPrice below, because neither field has an initializer.
	 */
	private Long lpPromotionId;// 大促限时抢购 促销id
	private Double lpPromNonMemberPrice;// 大促限时抢购 非会员价
	
	/**
	 * Held by reference like merchantInfoVO; the setter stores whatever object it is given, null
	 * included.
	 */
	private KitsResultVO kitsResultVO = null;
	
	//价差
	private Double priceDiff;
	//更多商家数量
	private Integer moreMerchantsNum;
	//好评率
	private int positiveRate;
	//商品详情落地页
	private String appDetailLandingPage;
	//购物车落地页
	private String appCartLandingPage;
	//是否是最低价
	private Integer isLowestPrice;
	/**
	 * toDetail is a primitive boolean, so this returns false for a new instance and can never be
	 * null.
	 */
	public boolean isToDetail() {
		return toDetail;
	}

	public void setToDetail(boolean toDetail) {
		this.toDetail = toDetail;
	}

	/**
	 * Returns 0 rather than null for an unset id, because of the field initializer.
	 */
	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public Long getPmId() {
		return pmId;
	}

	public void setPmId(Long pmId) {
		this.pmId = pmId;
	}

	/**
	 * Returns 1 for a product whose merchant was never set.
	 */
	public Long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public String getMerchantName() {
		return merchantName;
	}

	public void setMerchantName(String merchantName) {
		this.merchantName = merchantName;
	}

	public String getCnName() {
		return cnName;
	}

	public void setCnName(String cnName) {
		this.cnName = cnName;
	}

	public String getMiniDefaultProductUrl() {
		return miniDefaultProductUrl;
	}

	public void setMiniDefaultProductUrl(String miniDefaultProductUrl) {
		this.miniDefaultProductUrl = miniDefaultProductUrl;
	}

	public String getMidleDefaultProductUrl() {
		return midleDefaultProductUrl;
	}

	public void setMidleDefaultProductUrl(String midleDefaultProductUrl) {
		this.midleDefaultProductUrl = midleDefaultProductUrl;
	}

	/**
	 * A new instance returns 0.0 here, while getYhdPrice, getMaketPrice and getPromotionPrice
	 * return null until they are set.
	 */
	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

	public Double getYhdPrice() {
		return yhdPrice;
	}

	public void setYhdPrice(Double yhdPrice) {
		this.yhdPrice = yhdPrice;
	}

	public Double getMaketPrice() {
		return maketPrice;
	}

	public void setMaketPrice(Double maketPrice) {
		this.maketPrice = maketPrice;
	}

	public Long getChannelId() {
		return channelId;
	}

	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}

	public Long getSalesVolume() {
		return salesVolume;
	}

	public void setSalesVolume(Long salesVolume) {
		this.salesVolume = salesVolume;
	}

	/**
	 * Returns the Boolean object as stored; unboxing it directly is only safe while no caller has
	 * set it to null.
	 */
	public Boolean getCanBuy() {
		return canBuy;
	}

	public void setCanBuy(Boolean canBuy) {
		this.canBuy = canBuy;
	}

	public Integer getProductType() {
		return productType;
	}

	public void setProductType(Integer productType) {
		this.productType = productType;
	}

	/**
	 * Returns 1 until set; setShoppingCount(null) makes it return null.
	 */
	public Integer getShoppingCount() {
		return shoppingCount;
	}

	public void setShoppingCount(Integer shoppingCount) {
		this.shoppingCount = shoppingCount;
	}

	public Integer getExperienceCount() {
		return experienceCount;
	}

	public void setExperienceCount(Integer experienceCount) {
		this.experienceCount = experienceCount;
	}

	public Integer getScore() {
		return score;
	}

	public void setScore(Integer score) {
		this.score = score;
	}

	public Integer getSpecialTag() {
		return specialTag;
	}

	public void setSpecialTag(Integer specialTag) {
		this.specialTag = specialTag;
	}

	public String getSpecialInfo() {
		return specialInfo;
	}

	public void setSpecialInfo(String specialInfo) {
		this.specialInfo = specialInfo;
	}

	public String getDxxCompetitor() {
		return dxxCompetitor;
	}

	public void setDxxCompetitor(String dxxCompetitor) {
		this.dxxCompetitor = dxxCompetitor;
	}

	public String getHasCash() {
		return hasCash;
	}

	public void setHasCash(String hasCash) {
		this.hasCash = hasCash;
	}

	public String getOfferName() {
		return offerName;
	}

	public void setOfferName(String offerName) {
		this.offerName = offerName;
	}

	public Integer getHasRedemption() {
		return hasRedemption;
	}

	public void setHasRedemption(Integer hasRedemption) {
		this.hasRedemption = hasRedemption;
	}

	public Integer getHasGift() {
		return hasGift;
	}

	public void setHasGift(Integer hasGift) {
		this.hasGift = hasGift;
	}

	public Integer getIsDiscount() {
		return isDiscount;
	}

	public void setIsDiscount(Integer isDiscount) {
		this.isDiscount = isDiscount;
	}
	public Integer getIsPrinevo() {
		return isPrinevo;
	}

	public void setIsPrinevo(Integer isPrinevo) {
		this.isPrinevo = isPrinevo;
	}

	public Integer getIsGoldMerchant() {
		return isGoldMerchant;
	}

	public void setIsGoldMerchant(Integer isGoldMerchant) {
		this.isGoldMerchant = isGoldMerchant;
	}

	public Integer getSeriseProduct() {
		return seriseProduct;
	}

	public void setSeriseProduct(Integer seriseProduct) {
		this.seriseProduct = seriseProduct;
	}

	/**
	 * Ignores whatever setIsBigPromotion stored. After setIsBigPromotion(1), this still yields 0,
	 * while bigPromotionIconUrl and effectBigPromotionTag come back unchanged through their own
	 * getters.
	 */
	public Integer getIsBigPromotion() {
		// 大促销标志固定返回0
		return 0;
	}

	/**
	 * Writes the isBigPromotion field; no getter in this class returns that field.
	 */
	public void setIsBigPromotion(Integer isBigPromotion) {
		this.isBigPromotion = isBigPromotion;
	}

	public Integer getIsDiscountPrice() {
		return isDiscountPrice;
	}

	public void setIsDiscountPrice(Integer isDiscountPrice) {
		this.isDiscountPrice = isDiscountPrice;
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

	public String getLandingPage() {
		return landingPage;
	}

	public void setLandingPage(String landingPage) {
		this.landingPage = landingPage;
	}

	public Integer getOverSeaMail() {
		return overSeaMail;
	}

	public void setOverSeaMail(Integer overSeaMail) {
		this.overSeaMail = overSeaMail;
	}

	public String getPromotionId() {
		return promotionId;
	}

	public Double getPromotionPrice() {
		return promotionPrice;
	}


	public void setPromotionId(String promotionId) {
		this.promotionId = promotionId;
	}

	public void setPromotionPrice(Double promotionPrice) {
		this.promotionPrice = promotionPrice;
	}

	public String getBigPromotionIconUrl() {
		return bigPromotionIconUrl;
	}

	public void setBigPromotionIconUrl(String bigPromotionIconUrl) {
		this.bigPromotionIconUrl = bigPromotionIconUrl;
	}

	/**
	 * Returns the stored reference itself, so edits made through it change this product's merchant
	 * data.
	 */
	public MerchantInfoVO getMerchantInfoVO() {
		return merchantInfoVO;
	}

	public void setMerchantInfoVO(MerchantInfoVO merchantInfoVO) {
		this.merchantInfoVO = merchantInfoVO;
	}
	
	public Integer getMobileProductType() {
		return mobileProductType;
	}

	public void setMobileProductType(Integer mobileProductType) {
		this.mobileProductType = mobileProductType;
	}

	/**
	 * Null until set, which is different from 0, the ordinary rule in the field comment.
	 */
	public Integer getRuleType() {
		return ruleType;
	}

	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}

	/**
	 * Boxed but initialised to 0, so this returns 0 rather than null before it is set.
	 */
	public Integer getIsWalMartPrice() {
		return isWalMartPrice;
	}

	public void setIsWalMartPrice(Integer isWalMartPrice) {
		this.isWalMartPrice = isWalMartPrice;
	}

	/**
	 * Backed by a primitive int, so it returns 0 for a new instance and never null.
	 */
	public int getIsOverseaShopping() {
		return isOverseaShopping;
	}

	public void setIsOverseaShopping(int isOverseaShopping) {
		this.isOverseaShopping = isOverseaShopping;
	}

	public String getFullFree() {
		return fullFree;
	}

	public void setFullFree(String fullFree) {
		this.fullFree = fullFree;
	}

	/**
	 * The field and this accessor share the name isReserveProduct, so under JavaBeans naming the
	 * property is reserveProduct, matching setReserveProduct.
	 */
	public boolean isReserveProduct() {
		return isReserveProduct;
	}

	public void setReserveProduct(boolean isReserveProduct) {
		this.isReserveProduct = isReserveProduct;
	}

	/**
	 * Primitive boolean, so it is false until setHotProduct(true).
	 */
	public boolean isHotProduct() {
		return hotProduct;
	}

	public void setHotProduct(boolean hotProduct) {
		this.hotProduct = hotProduct;
	}

	/**
	 * Returns the stored list, not a copy, so a caller that adds or removes tags changes this
	 * product's tags.
	 */
	public List<BigPromotionTagInfoVO> getEffectBigPromotionTag() {
		return effectBigPromotionTag;
	}

	public void setEffectBigPromotionTag(
			List<BigPromotionTagInfoVO> effectBigPromotionTag) {
		// Keeps the caller's list reference; later changes to that list show up through the
		// getter.
		this.effectBigPromotionTag = effectBigPromotionTag;
	}

	public Long getNormativeProductId() {
		return normativeProductId;
	}

	public void setNormativeProductId(Long normativeProductId) {
		this.normativeProductId = normativeProductId;
	}

	/**
	 * Uses the get prefix on a primitive boolean and returns false until setPointProduct(true) is
	 * called.
	 */
	public boolean getPointProduct() {
		return pointProduct;
	}

	public void setPointProduct(boolean pointProduct) {
		this.pointProduct = pointProduct;
	}

	public Integer getStockStatus() {
		return stockStatus;
	}

	public void setStockStatus(Integer stockStatus) {
		this.stockStatus = stockStatus;
	}

	public Integer getIsSamMerchantProd() {
		return isSamMerchantProd;
	}

	public void setIsSamMerchantProd(Integer isSamMerchantProd) {
		this.isSamMerchantProd = isSamMerchantProd;
	}

	public Double getSamMemberPrice() {
		return samMemberPrice;
	}

	public void setSamMemberPrice(Double samMemberPrice) {
		this.samMemberPrice = samMemberPrice;
	}
	
	public Long getLpPromotionId() {
		return lpPromotionId;
	}

	public void setLpPromotionId(Long lpPromotionId) {
		this.lpPromotionId = lpPromotionId;
	}

	public Double getLpPromNonMemberPrice() {
		return lpPromNonMemberPrice;
	}

	public void setLpPromNonMemberPrice(Double lpPromNonMemberPrice) {
		this.lpPromNonMemberPrice = lpPromNonMemberPrice;
	}

	public KitsResultVO getKitsResultVO() {
		return kitsResultVO;
	}

	public void setKitsResultVO(KitsResultVO kitsResultVO) {
		this.kitsResultVO = kitsResultVO;
	}

	public String getTc() {
		return tc;
	}

	public void setTc(String tc) {
		this.tc = tc;
	}

	/**
	 * Null until set, because currentPoint has no initializer.
	 */
	public Integer getCurrentPoint() {
		return currentPoint;
	}

	public void setCurrentPoint(Integer currentPoint) {
		this.currentPoint = currentPoint;
	}

	public String getTcExt() {
		return tcExt;
	}

	public void setTcExt(String tcExt) {
		this.tcExt = tcExt;
	}

	/**
	 * Null until set. Comparing with Integer.valueOf(1).equals(getIsOneKeyGo()) picks out the
	 * value 1 named in the field comment and also copes with null.
	 */
	public Integer getIsOneKeyGo() {
		return isOneKeyGo;
	}

	public void setIsOneKeyGo(Integer isOneKeyGo) {
		this.isOneKeyGo = isOneKeyGo;
	}

	public Double getPriceDiff() {
		return priceDiff;
	}

	public void setPriceDiff(Double priceDiff) {
		this.priceDiff = priceDiff;
	}

	public Integer getMoreMerchantsNum() {
		return moreMerchantsNum;
	}

	public void setMoreMerchantsNum(Integer moreMerchantsNum) {
		this.moreMerchantsNum = moreMerchantsNum;
	}

	/**
	 * positiveRate is a primitive int, so an unset rate reads 0 and can't be null.
	 */
	public int getPositiveRate() {
		return positiveRate;
	}

	public void setPositiveRate(int positiveRate) {
		this.positiveRate = positiveRate;
	}

    public String getAppDetailLandingPage() {
        return appDetailLandingPage;
    }

    public void setAppDetailLandingPage(String appDetailLandingPage) {
        this.appDetailLandingPage = appDetailLandingPage;
    }

    public String getAppCartLandingPage() {
        return appCartLandingPage;
    }

    public void setAppCartLandingPage(String appCartLandingPage) {
        this.appCartLandingPage = appCartLandingPage;
    }

	public Integer getIsLowestPrice() {
		return isLowestPrice;
	}

	public void setIsLowestPrice(Integer isLowestPrice) {
		this.isLowestPrice = isLowestPrice;
	}

}
