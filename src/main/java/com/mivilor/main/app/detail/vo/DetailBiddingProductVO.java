/*
 * Holds one bidding product entry as a mutable, serializable bean. Each instance field is private
 * and is reached only through a plain getter and setter pair, which store and return values as
 * given with no validation, conversion or derived state. Callers fill an instance through the
 * setters and read it back through the getters, so call order does not matter and the last value
 * set wins. Unset primitive fields read as zero, except merchantType, adType and screenType, which
 * start at 1, parentProductId at -1 and transStatCycle at 86400. Unset object fields, including
 * the boxed groupon and tracking values, read as null.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class DetailBiddingProductVO implements Serializable {
	/**
	 * Java serialization rejects a stored object whose recorded identifier differs from this one,
	 * so keep it unchanged when adding or removing fields in a compatible way.
	 */
	private static final long serialVersionUID = 6813895830633699958L;
	/**
	 * PC详情通栏
	 */
	public static final int PRODUCT_AD = 1;
	
	/**
	 * The id is kept as a String, unlike productId, pmInfoId and the other ids below, which are
	 * primitive longs that read as 0 until set.
	 */
	private String id;
	private String nameSubtitle;
	/**
	 * Price is a BigDecimal, while currentPrice and marketPrice are Strings and grouponPrice is a
	 * Double. The class converts none of them, so callers must parse or format each one in its own
	 * type.
	 */
	private BigDecimal price;
	private String currentPrice;
    /**
     * Starts at 1 rather than 0, so an instance whose setter is never called reports 1.
     */
    private int merchantType = 1;
    private String pagePicUrl;
    /**
     * Boxed so that "not set" can be told apart from 0. It reads as null until its setter is
     * called, and unboxing that null into an int throws NullPointerException.
     */
    private Integer nextBlockStartIndex;
    private int adTag;
    private int saleNumber;
    private long pmInfoId;
    private long productId;
    private long merchantId;
	private long keywordId;
	private String ref;
	private long planId;
	private long adId;

	/**
	 * A BigDecimal like price, so arithmetic on it avoids binary floating-point rounding; it is
	 * null until set.
	 */
	private BigDecimal biddingPrice;
	private String productName;
	private int ratio;

	/**
	 * 可选字段
	 */
	private String adBgColor;
	private String originalImgUrl;
	private long districId;
	private String commonScreenImgUrl;
	private int segement;
	private int adSourceType;
	/**
	 * adType and the screenType field below also start at 1, not 0, when their setters are never
	 * called.
	 */
	private int adType = 1;
	private long deliveryId;
	private int screenType = 1;
	private long regionId;
	private int showIndex;
	/**
	 * Starts at -1L, not 0, so code reading it must treat -1 as the never-set value; an explicit 0
	 * passed through the setter is a different value.
	 */
	private long parentProductId = -1L;
	private int pageSize;
	private int biddingAdType;
	private long sourceId;
	private String image358x218Url;
	private int mcSiteId; 
	private String wideScreenImgUrl;
	private long adIdeaId;
	private int productFeatures;
	/**
	 * index and showIndex are separate ints, both 0 until set, and this class does not tie either
	 * one to pageSize or nextBlockStartIndex.
	 */
	private int index;
	private long categoryId;
	/**
	 * Defaults to 86400 when the setter is never called; the class applies no unit or scaling to
	 * it.
	 */
	private int transStatCycle = 86400; 
	private String tc;
	private String text;
	private String tc_ext;
	private String extTrackUrl;
	private long topicId;
	private String saleAreas;
	/**
	 * The explicit 0L equals the default a long field already gets, so removing the initializer
	 * would change nothing at runtime.
	 */
	private long parentPmInfoId = 0L;
	private long currentStockNum;
	private String landingPage;
	private long provinceId;
	private long commentCount;
	/**
	 * 拼团信息
	 */
    private Integer grouponAdType;
    /**
     * The groupon fields use boxed types (Integer, Double, Long) so each reads as null until set.
     * grouponStartTime and grouponEndTime are plain Strings that this class never parses.
     */
    private Double grouponPrice;
    private Long grouponCategoryId;
    private Long grouponId;
    private String grouponEndTime;
    private String grouponName;
    private String grouponStartTime;
    private String appCartLandingPage;
    private String marketPrice;
    /**
     * Boxed Integer, so callers may see three distinct states: null, 0, or another value.
     */
    private Integer isRecordTracker;
    private String redirectParams;
    private Integer ruleType;
    private String appDetailLandingPage;
    /**
     * 品质标签
     */
    private int positiveRate;
	/**
	 * Static accessor for the compile-time constant PRODUCT_AD. Code that reads the constant field
	 * directly has its value inlined when compiled, while calls through this method see a changed
	 * value without recompiling.
	 */
	public static int getProductAd() {
		return PRODUCT_AD;
	}
	/**
	 * Getters return the stored field as is. String and BigDecimal values are immutable, so a
	 * returned reference cannot alter this object.
	 */
	public String getId() {
		return id;
	}
	
	public String getNameSubtitle() {
		return nameSubtitle;
	}
	public BigDecimal getPrice() {
		return price;
	}
	public String getCurrentPrice() {
		return currentPrice;
	}
	public int getMerchantType() {
		return merchantType;
	}
	public String getPagePicUrl() {
		return pagePicUrl;
	}
	public Integer getNextBlockStartIndex() {
		return nextBlockStartIndex;
	}
	public int getAdTag() {
		return adTag;
	}
	public int getSaleNumber() {
		return saleNumber;
	}
	public long getPmInfoId() {
		return pmInfoId;
	}
	public long getProductId() {
		return productId;
	}
	public long getMerchantId() {
		return merchantId;
	}
	public long getKeywordId() {
		return keywordId;
	}
	public String getRef() {
		return ref;
	}
	public long getPlanId() {
		return planId;
	}
	public long getAdId() {
		return adId;
	}
	public BigDecimal getBiddingPrice() {
		return biddingPrice;
	}
	public String getProductName() {
		return productName;
	}
	public int getRatio() {
		return ratio;
	}
	public String getAdBgColor() {
		return adBgColor;
	}
	public String getOriginalImgUrl() {
		return originalImgUrl;
	}
	public long getDistricId() {
		return districId;
	}
	public String getCommonScreenImgUrl() {
		return commonScreenImgUrl;
	}
	public int getSegement() {
		return segement;
	}
	public int getAdSourceType() {
		return adSourceType;
	}
	public int getAdType() {
		return adType;
	}
	public long getDeliveryId() {
		return deliveryId;
	}
	public int getScreenType() {
		return screenType;
	}
	public long getRegionId() {
		return regionId;
	}
	public int getShowIndex() {
		return showIndex;
	}
	/**
	 * Returns -1 until setParentProductId is called.
	 */
	public long getParentProductId() {
		return parentProductId;
	}
	public int getPageSize() {
		return pageSize;
	}
	public int getBiddingAdType() {
		return biddingAdType;
	}
	public long getSourceId() {
		return sourceId;
	}
	public String getImage358x218Url() {
		return image358x218Url;
	}
	public int getMcSiteId() {
		return mcSiteId;
	}
	public String getWideScreenImgUrl() {
		return wideScreenImgUrl;
	}
	public long getAdIdeaId() {
		return adIdeaId;
	}
	public int getProductFeatures() {
		return productFeatures;
	}
	public int getIndex() {
		return index;
	}
	public long getCategoryId() {
		return categoryId;
	}
	public int getTransStatCycle() {
		return transStatCycle;
	}
	public String getTc() {
		return tc;
	}
	public String getText() {
		return text;
	}
	/**
	 * The getter and setter keep the underscore, so JavaBeans introspection exposes a property
	 * named tc_ext rather than a camel-case name.
	 */
	public String getTc_ext() {
		return tc_ext;
	}
	public String getExtTrackUrl() {
		return extTrackUrl;
	}
	public long getTopicId() {
		return topicId;
	}
	public String getSaleAreas() {
		return saleAreas;
	}
	public long getParentPmInfoId() {
		return parentPmInfoId;
	}
	public long getCurrentStockNum() {
		return currentStockNum;
	}
	public String getLandingPage() {
		return landingPage;
	}
	public long getProvinceId() {
		return provinceId;
	}
	public long getCommentCount() {
		return commentCount;
	}
	public Integer getGrouponAdType() {
		return grouponAdType;
	}
	public Double getGrouponPrice() {
		return grouponPrice;
	}
	public Long getGrouponCategoryId() {
		return grouponCategoryId;
	}
	public Long getGrouponId() {
		return grouponId;
	}
	public String getGrouponEndTime() {
		return grouponEndTime;
	}
	public String getGrouponName() {
		return grouponName;
	}
	public String getGrouponStartTime() {
		return grouponStartTime;
	}
	public String getAppCartLandingPage() {
		return appCartLandingPage;
	}
	public String getMarketPrice() {
		return marketPrice;
	}
	public Integer getIsRecordTracker() {
		return isRecordTracker;
	}
	public String getRedirectParams() {
		return redirectParams;
	}
	public Integer getRuleType() {
		return ruleType;
	}
	public String getAppDetailLandingPage() {
		return appDetailLandingPage;
	}
	public int getPositiveRate() {
		return positiveRate;
	}
	/**
	 * Setters store the argument without checks, so null, negative or out-of-range values are kept
	 * and returned unchanged by the matching getter.
	 */
	public void setId(String id) {
		this.id = id;
	}
	public void setNameSubtitle(String nameSubtitle) {
		this.nameSubtitle = nameSubtitle;
	}
	public void setPrice(BigDecimal price) {
		this.price = price;
	}
	public void setCurrentPrice(String currentPrice) {
		this.currentPrice = currentPrice;
	}
	public void setMerchantType(int merchantType) {
		this.merchantType = merchantType;
	}
	public void setPagePicUrl(String pagePicUrl) {
		this.pagePicUrl = pagePicUrl;
	}
	/**
	 * Passing null puts the value back into its unset state, which the getter reports as null.
	 */
	public void setNextBlockStartIndex(Integer nextBlockStartIndex) {
		this.nextBlockStartIndex = nextBlockStartIndex;
	}
	public void setAdTag(int adTag) {
		this.adTag = adTag;
	}
	public void setSaleNumber(int saleNumber) {
		this.saleNumber = saleNumber;
	}
	public void setPmInfoId(long pmInfoId) {
		this.pmInfoId = pmInfoId;
	}
	public void setProductId(long productId) {
		this.productId = productId;
	}
	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}
	public void setKeywordId(long keywordId) {
		this.keywordId = keywordId;
	}
	public void setRef(String ref) {
		this.ref = ref;
	}
	public void setPlanId(long planId) {
		this.planId = planId;
	}
	public void setAdId(long adId) {
		this.adId = adId;
	}
	public void setBiddingPrice(BigDecimal biddingPrice) {
		this.biddingPrice = biddingPrice;
	}
	public void setProductName(String productName) {
		this.productName = productName;
	}
	public void setRatio(int ratio) {
		this.ratio = ratio;
	}
	public void setAdBgColor(String adBgColor) {
		this.adBgColor = adBgColor;
	}
	public void setOriginalImgUrl(String originalImgUrl) {
		this.originalImgUrl = originalImgUrl;
	}
	public void setDistricId(long districId) {
		this.districId = districId;
	}
	public void setCommonScreenImgUrl(String commonScreenImgUrl) {
		this.commonScreenImgUrl = commonScreenImgUrl;
	}
	public void setSegement(int segement) {
		this.segement = segement;
	}
	public void setAdSourceType(int adSourceType) {
		this.adSourceType = adSourceType;
	}
	public void setAdType(int adType) {
		this.adType = adType;
	}
	public void setDeliveryId(long deliveryId) {
		this.deliveryId = deliveryId;
	}
	public void setScreenType(int screenType) {
		this.screenType = screenType;
	}
	public void setRegionId(long regionId) {
		this.regionId = regionId;
	}
	public void setShowIndex(int showIndex) {
		this.showIndex = showIndex;
	}
	/**
	 * Overwrites the -1 default; the only way back to the never-set reading is to pass -1 again.
	 */
	public void setParentProductId(long parentProductId) {
		this.parentProductId = parentProductId;
	}
	public void setPageSize(int pageSize) {
		this.pageSize = pageSize;
	}
	public void setBiddingAdType(int biddingAdType) {
		this.biddingAdType = biddingAdType;
	}
	public void setSourceId(long sourceId) {
		this.sourceId = sourceId;
	}
	public void setImage358x218Url(String image358x218Url) {
		this.image358x218Url = image358x218Url;
	}
	public void setMcSiteId(int mcSiteId) {
		this.mcSiteId = mcSiteId;
	}
	public void setWideScreenImgUrl(String wideScreenImgUrl) {
		this.wideScreenImgUrl = wideScreenImgUrl;
	}
	public void setAdIdeaId(long adIdeaId) {
		this.adIdeaId = adIdeaId;
	}
	public void setProductFeatures(int productFeatures) {
		this.productFeatures = productFeatures;
	}
	public void setIndex(int index) {
		this.index = index;
	}
	public void setCategoryId(long categoryId) {
		this.categoryId = categoryId;
	}
	public void setTransStatCycle(int transStatCycle) {
		this.transStatCycle = transStatCycle;
	}
	public void setTc(String tc) {
		this.tc = tc;
	}
	public void setText(String text) {
		this.text = text;
	}
	public void setTc_ext(String tc_ext) {
		this.tc_ext = tc_ext;
	}
	public void setExtTrackUrl(String extTrackUrl) {
		this.extTrackUrl = extTrackUrl;
	}
	public void setTopicId(long topicId) {
		this.topicId = topicId;
	}
	public void setSaleAreas(String saleAreas) {
		this.saleAreas = saleAreas;
	}
	public void setParentPmInfoId(long parentPmInfoId) {
		this.parentPmInfoId = parentPmInfoId;
	}
	public void setCurrentStockNum(long currentStockNum) {
		this.currentStockNum = currentStockNum;
	}
	public void setLandingPage(String landingPage) {
		this.landingPage = landingPage;
	}
	public void setProvinceId(long provinceId) {
		this.provinceId = provinceId;
	}
	public void setCommentCount(long commentCount) {
		this.commentCount = commentCount;
	}
	/**
	 * Passing null clears the value back to its unset state. The same holds for each object-typed
	 * setter from here through setAppDetailLandingPage.
	 */
	public void setGrouponAdType(Integer grouponAdType) {
		this.grouponAdType = grouponAdType;
	}
	public void setGrouponPrice(Double grouponPrice) {
		this.grouponPrice = grouponPrice;
	}
	public void setGrouponCategoryId(Long grouponCategoryId) {
		this.grouponCategoryId = grouponCategoryId;
	}
	public void setGrouponId(Long grouponId) {
		this.grouponId = grouponId;
	}
	public void setGrouponEndTime(String grouponEndTime) {
		this.grouponEndTime = grouponEndTime;
	}
	public void setGrouponName(String grouponName) {
		this.grouponName = grouponName;
	}
	public void setGrouponStartTime(String grouponStartTime) {
		this.grouponStartTime = grouponStartTime;
	}
	public void setAppCartLandingPage(String appCartLandingPage) {
		this.appCartLandingPage = appCartLandingPage;
	}
	public void setMarketPrice(String marketPrice) {
		this.marketPrice = marketPrice;
	}
	public void setIsRecordTracker(Integer isRecordTracker) {
		this.isRecordTracker = isRecordTracker;
	}
	public void setRedirectParams(String redirectParams) {
		this.redirectParams = redirectParams;
	}
	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}
	public void setAppDetailLandingPage(String appDetailLandingPage) {
		this.appDetailLandingPage = appDetailLandingPage;
	}
	/**
	 * positiveRate is a primitive int, so unlike the groupon fields above it can never be null and
	 * reads as 0 until set.
	 */
	public void setPositiveRate(int positiveRate) {
		this.positiveRate = positiveRate;
	}
    
	
}
