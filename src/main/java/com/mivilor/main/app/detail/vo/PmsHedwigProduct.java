/*
 * Serializable bean describing one product entry, carrying ids, names, prices, flags, counts, tags
 * and tracking codes, each exposed through a plain getter and setter. Most accessors read or write
 * a field unchanged; the exceptions are the deprecated getList_price, which derives a Float from
 * market_price, and setCategories and setTags, which store copies of the incoming arrays. Fields
 * declared with primitive types read 0 when never set, while boxed fields read null, so callers
 * must null-check the boxed getters before unboxing. exposeCode and trackerCode start as empty
 * strings instead of null.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

public class PmsHedwigProduct implements Serializable {

	/**
	 * Fixed stream identifier: keeping it unchanged lets instances serialized before a compatible
	 * field change still deserialize, while changing it makes old streams fail with
	 * InvalidClassException.
	 */
	private static final long serialVersionUID = 1919439898338010360L;

	/**
	 * Primitive long, so an unset brand id reads 0 and cannot be told apart from an explicit 0;
	 * the same holds for every int and long field here, such as canSale, isNew and productId.
	 */
	private long brandId;
	private int buttonType;
	private int canSale;
	/**
	 * Boxed Long: null means never set, and assigning getCateId() to a long throws
	 * NullPointerException in that case; the other Long, Double and Integer fields behave the same
	 * way.
	 */
	private Long cateId;
	private String cateName;
	/**
	 * Assigned in setCategories as a copy, so later edits to the caller's array do not reach this
	 * field.
	 */
	private String[] categories;
	private Long channelId;
	/**
	 * Stored and returned by reference, so changes made through the caller's list or the returned
	 * list are visible here.
	 */
	private List<Long> channelIdList;
	private Double common_price;
	/**
	 * Map from Long keys to Double values, kept by reference like channelIdList; it may be null,
	 * and get on an absent key returns null rather than 0.
	 */
	private Map<Long,Double> currentPriceMap;
	private Double currentPriceWithoutBadge;

    private Double dxxPriceDifference;

	private int ecount;
	private int end;
	private int experienceCount;
    /**
     * Starts as the empty string so an unset code is non-null, but setExposeCode accepts null and
     * stores it as given.
     */
    private String exposeCode = "";
	private String flag;
	private int isDeleted;
	private int isGift;
	private int isNew;
	private int isPromotion;
	private Long mainProduct;
	/**
	 * Source value for the deprecated getList_price; both read null while this is unset.
	 */
	private Double market_price;
	private Long mcSiteType;
	private long merchantId;
	private Double non_price;
	private String percent;
	private String personalRecSource;
	private String personalRedSourceType;
	private String pic_url;
	private Long pmId;
	private int positiveRate;

	private String productCName;
	private long productId;
	private String productImageUrl;
	private String productTag;
	private int productType;
	private String product_cname1;
	private String product_cname2;
	private String product_code;
	private Long product_id2;
	private String product_url;
	private int rateInfo;

	/**
	 * Boxed Integer rather than int, so unlike productType an unset rule type reads null, not 0.
	 */
	private Integer ruleType;

	private Double samMemberPrice;

	private Long score;
	private int shoppingcount;
	private int specialFlag;
	private int start;
	private Long stockNum;
	private Long subProduct;

	private String[] tags;
	private String tcCode;
	private String tceCode;

	/**
	 * Same empty-string default as exposeCode; toString prints this one, while exposeCode is left
	 * out of that output.
	 */
	private String trackerCode = "";
	private Long userId;

	public long getBrandId() {
		return brandId;
	}

	public int getButtonType() {
		return buttonType;
	}

	public int getCanSale() {
		return canSale;
	}

	public Long getCateId() {
		return cateId;
	}

	public String getCateName() {
		return cateName;
	}

	public String[] getCategories() {
		return categories;
	}

	public Long getChannelId() {
		return channelId;
	}

	public List<Long> getChannelIdList() {
		return channelIdList;
	}

	public Double getCommon_price() {
		return common_price;
	}

	public Map<Long, Double> getCurrentPriceMap() {
		return currentPriceMap;
	}

	public Double getCurrentPriceWithoutBadge() {
		return currentPriceWithoutBadge;
	}

    public Double getDxxPriceDifference() {
        return dxxPriceDifference;
    }

	public int getEcount() {
		return ecount;
	}

	public int getEnd() {
		return end;
	}

	public int getExperienceCount() {
		return experienceCount;
	}

	public String getExposeCode() {
		return exposeCode;
	}

	public String getFlag() {
		return flag;
	}

	public int getIsDeleted() {
		return isDeleted;
	}

	public int getIsGift() {
		return isGift;
	}

	public int getIsNew() {
		return isNew;
	}

	public int getIsPromotion() {
		return isPromotion;
	}

	/**
	 * Deprecated view of market_price as a Float: null stays null; otherwise the double is
	 * narrowed and loses digits beyond float precision, e.g. 123456.789 comes back as 123456.79.
	 */
	@Deprecated
	public Float getList_price() {
		if(market_price != null) {
			return market_price.floatValue();
		}else {
			return null;
		}
	}

	public Long getMainProduct() {
		return mainProduct;
	}

	public Double getMarket_price() {
		return market_price;
	}

	public Long getMcSiteType() {
		return mcSiteType;
	}

	public long getMerchantId() {
		return merchantId;
	}

	public Double getNon_price() {
		return non_price;
	}

	public String getPercent() {
		return percent;
	}

	public String getPersonalRecSource() {
		return personalRecSource;
	}

	public String getPersonalRedSourceType() {
		return personalRedSourceType;
	}

	public String getPic_url() {
		return pic_url;
	}

	public Long getPmId() {
		return pmId;
	}

	public int getPositiveRate() {
		return positiveRate;
	}

	public String getProductCName() {
		return productCName;
	}

	public long getProductId() {
		return productId;
	}

	public String getProductImageUrl() {
		return productImageUrl;
	}

	public String getProductTag() {
		return productTag;
	}

	public int getProductType() {
		return productType;
	}

	public String getProduct_cname1() {
		return product_cname1;
	}

	public String getProduct_cname2() {
		return product_cname2;
	}

	public String getProduct_code() {
		return product_code;
	}

	public Long getProduct_id2() {
		return product_id2;
	}

	public String getProduct_url() {
		return product_url;
	}

	public int getRateInfo() {
		return rateInfo;
	}

	public Integer getRuleType() {
		return ruleType;
	}

	public Double getSamMemberPrice() {
		return samMemberPrice;
	}

	public Long getScore() {
		return score;
	}

	public int getShoppingcount() {
		return shoppingcount;
	}

	public int getSpecialFlag() {
		return specialFlag;
	}

	public int getStart() {
		return start;
	}

	public Long getStockNum() {
		return stockNum;
	}

	public Long getSubProduct() {
		return subProduct;
	}

	public String[] getTags() {
		return tags;
	}

	public String getTcCode() {
		return tcCode;
	}

	public String getTceCode() {
		return tceCode;
	}

	public String getTrackerCode() {
		return trackerCode;
	}

	public Long getUserId() {
		return userId;
	}

	public void setBrandId(long brandId) {
		this.brandId = brandId;
	}

	public void setButtonType(int buttonType) {
		this.buttonType = buttonType;
	}

	public void setCanSale(int canSale) {
		this.canSale = canSale;
	}

	public void setCateId(Long cateId) {
		this.cateId = cateId;
	}

	public void setCateName(String cateName) {
		this.cateName = cateName;
	}

	/**
	 * Clones a non-null array so the object keeps its own copy; the clone is shallow, which is
	 * enough for immutable String elements. A null argument clears the field. getCategories
	 * returns that stored copy itself, not a fresh one.
	 */
	public void setCategories(String[] categories) {
		if (categories != null) {
			this.categories = categories.clone();
		} else {
			this.categories = null;
		}
	}

	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}

	public void setChannelIdList(List<Long> channelIdList) {
		this.channelIdList = channelIdList;
	}

	public void setCommon_price(Double common_price) {
		this.common_price = common_price;
	}

	public void setCurrentPriceMap(Map<Long, Double> currentPriceMap) {
		this.currentPriceMap = currentPriceMap;
	}

	public void setCurrentPriceWithoutBadge(Double currentPriceWithoutBadge) {
		this.currentPriceWithoutBadge = currentPriceWithoutBadge;
	}

    public void setDxxPriceDifference(Double dxxPriceDifference) {
        this.dxxPriceDifference = dxxPriceDifference;
    }

	public void setEcount(int ecount) {
		this.ecount = ecount;
	}

	public void setEnd(int end) {
		this.end = end;
	}

	public void setExperienceCount(int experienceCount) {
		this.experienceCount = experienceCount;
	}

	public void setExposeCode(String exposeCode) {
		this.exposeCode = exposeCode;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public void setIsDeleted(int isDeleted) {
		this.isDeleted = isDeleted;
	}

	public void setIsGift(int isGift) {
		this.isGift = isGift;
	}

	public void setIsNew(int isNew) {
		this.isNew = isNew;
	}

	public void setIsPromotion(int isPromotion) {
		this.isPromotion = isPromotion;
	}

	public void setMainProduct(Long mainProduct) {
		this.mainProduct = mainProduct;
	}

	public void setMarket_price(Double market_price) {
		this.market_price = market_price;
	}

	public void setMcSiteType(Long mcSiteType) {
		this.mcSiteType = mcSiteType;
	}

	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}

	public void setNon_price(Double non_price) {
		this.non_price = non_price;
	}

	public void setPercent(String percent) {
		this.percent = percent;
	}

	public void setPersonalRecSource(String personalRecSource) {
		this.personalRecSource = personalRecSource;
	}

	public void setPersonalRedSourceType(String personalRedSourceType) {
		this.personalRedSourceType = personalRedSourceType;
	}

	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
	}

	public void setPmId(Long pmId) {
		this.pmId = pmId;
	}

	public void setPositiveRate(int positiveRate) {
		this.positiveRate = positiveRate;
	}

	public void setProductCName(String productCName) {
		this.productCName = productCName;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public void setProductImageUrl(String productImageUrl) {
		this.productImageUrl = productImageUrl;
	}

	public void setProductTag(String productTag) {
		this.productTag = productTag;
	}

	public void setProductType(int productType) {
		this.productType = productType;
	}

	/**
	 * Only the setter carries the deprecation; getProduct_cname1 is not marked, and toString still
	 * prints the field.
	 */
	@Deprecated
	public void setProduct_cname1(String product_cname1) {
		this.product_cname1 = product_cname1;
	}

	/**
	 * Deprecated in the same way as setProduct_cname1, with its getter unmarked and the field
	 * still printed by toString.
	 */
	@Deprecated
	public void setProduct_cname2(String product_cname2) {
		this.product_cname2 = product_cname2;
	}

	public void setProduct_code(String product_code) {
		this.product_code = product_code;
	}

	public void setProduct_id2(Long product_id2) {
		this.product_id2 = product_id2;
	}

	public void setProduct_url(String product_url) {
		this.product_url = product_url;
	}

	public void setRateInfo(int rateInfo) {
		this.rateInfo = rateInfo;
	}

	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}

	public void setSamMemberPrice(Double samMemberPrice) {
		this.samMemberPrice = samMemberPrice;
	}

	public void setScore(Long score) {
		this.score = score;
	}

	public void setShoppingcount(int shoppingcount) {
		this.shoppingcount = shoppingcount;
	}

	public void setSpecialFlag(int specialFlag) {
		this.specialFlag = specialFlag;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public void setStockNum(Long stockNum) {
		this.stockNum = stockNum;
	}

	public void setSubProduct(Long subProduct) {
		this.subProduct = subProduct;
	}

	/**
	 * Same copy-on-set rule as setCategories: a non-null array is cloned, and null clears the
	 * field.
	 */
	public void setTags(String[] tags) {
		if (tags != null) {
			this.tags = tags.clone();
		} else {
			this.tags = null;
		}
	}

	public void setTcCode(String tcCode) {
		this.tcCode = tcCode;
	}

	public void setTceCode(String tceCode) {
		this.tceCode = tceCode;
	}

	public void setTrackerCode(String trackerCode) {
		this.trackerCode = trackerCode;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}



	/**
	 * Builds a debugging string in a fixed field order, using Arrays.toString for categories and
	 * tags so element contents print, or null for a null array, instead of the array's type and
	 * hash. It leaves out twelve fields, among them channelId, channelIdList, currentPriceMap,
	 * dxxPriceDifference, exposeCode, samMemberPrice, tcCode and tceCode, so they never appear in
	 * output built from it.
	 */
	@Override
	public String toString() {
		return "PmsHedwigProduct [pmId=" + pmId + ", productId=" + productId
				+ ", merchantId=" + merchantId + ", productCName="
				+ productCName + ", brandId=" + brandId + ", canSale="
				+ canSale + ", isGift=" + isGift + ", isDeleted=" + isDeleted
				+ ", productType=" + productType + ", productImageUrl="
				+ productImageUrl + ", score=" + score + ", flag=" + flag
				+ ", start=" + start + ", end=" + end + ", userId=" + userId
				+ ", cateId=" + cateId + ", cateName=" + cateName
				+ ", mainProduct=" + mainProduct + ", subProduct=" + subProduct
				+ ", product_id2=" + product_id2 + ", product_cname1="
				+ product_cname1 + ", product_cname2=" + product_cname2
				+ ", isPromotion=" + isPromotion + ", isNew=" + isNew
				+ ", ecount=" + ecount + ", specialFlag=" + specialFlag
				+ ", shoppingcount=" + shoppingcount + ", rateInfo=" + rateInfo
				+ ", non_price=" + non_price + ", common_price=" + common_price
				+ ", market_price=" + market_price + ", stockNum=" + stockNum
				+ ", product_code=" + product_code + ", product_url="
				+ product_url + ", pic_url=" + pic_url + ", trackerCode="
				+ trackerCode + ", buttonType=" + buttonType + ", categories="
				+ Arrays.toString(categories) + ", tags="
				+ Arrays.toString(tags) + ", productTag=" + productTag
				+ ",positiveRate=" + positiveRate +",experienceCount=" + experienceCount 
				+ ",ruleType=" + ruleType +",mcSiteType=" + mcSiteType+"]";
	}
}
