package com.mivilor.main.app.cart.vo.output;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;

/**
 * Serializable product record. Primitive fields default to 0 when unset; boxed fields default to
 * null.
 */
public class PmsHedwigProduct implements Serializable {

	private static final long serialVersionUID = 1919439898338010360L;
	private Long pmId;
	/**
	 * productId, merchantId and brandId are primitives, so 0 cannot be told apart from "not
	 * provided".
	 */
	private long productId;
	private long merchantId;
	private String productCName;
	private long brandId;
	private int canSale;
	private int isGift;
	private int isDeleted;
	private int productType;
	private String productImageUrl;
	private Long score;// 系统权重
	private String flag;
	private int start;
	private int end;
	private Long userId;
	private Long cateId;
	private String cateName;
	private Long mainProduct;
	private Long subProduct;
	private Long product_id2;
	private String product_cname1; // 已废弃
	private String product_cname2; // 已废弃
	private int isPromotion;
	private int isNew;
	private int ecount;
	private int specialFlag;
	private int shoppingcount;
	private int rateInfo;
	private Double non_price;
	private Double common_price;
	private Double market_price;
	private Long stockNum;
	private String product_code;
	private String product_url;
	private String pic_url;
	/**
	 * trackerCode and exposeCode start as empty strings rather than null.
	 */
	private String trackerCode = "";
	private String exposeCode = "";
	private int buttonType;
	/**
	 * categories and tags are copied on set but returned as the stored array, so changing an
	 * element of a returned array changes this object.
	 */
	private String[] categories; // 归属分类
	private String[] tags;
	private String productTag;
	/**
	 * 当前实时售价（不包含角标）
	 */
	private Double currentPriceWithoutBadge;
	/**
	 * 山姆会员价
	 */
	private Double samMemberPrice;
	/**
	 * 区域ID
	 */
	private Long channelId;
	/**
	 * 商品所在区域
	 */
	private List<Long> channelIdList;
	private String tcCode;
	private String tceCode;

	public PmsHedwigProduct() {
		super();
	}

	/**
	 * @return the brandId
	 */
	public long getBrandId() {
		return brandId;
	}

	/**
	 * @return the buttonType
	 */
	public int getButtonType() {
		return buttonType;
	}

	/**
	 * @return the canSale
	 */
	public int getCanSale() {
		return canSale;
	}

	/**
	 * @return the cateId
	 */
	public Long getCateId() {
		return cateId;
	}

	/**
	 * @return the cateName
	 */
	public String getCateName() {
		return cateName;
	}

	/**
	 * Returns the internal array, not a copy.
	 */
	public String[] getCategories() {
		return categories;
	}

	/**
	 * @return the channelId
	 */
	public Long getChannelId() {
		return channelId;
	}

	/**
	 * @return the channelIdList
	 */
	public List<Long> getChannelIdList() {
		return channelIdList;
	}

	/**
	 * @return the common_price
	 */
	public Double getCommon_price() {
		return common_price;
	}

	/**
	 * @return the currentPriceWithoutBadge
	 */
	public Double getCurrentPriceWithoutBadge() {
		return currentPriceWithoutBadge;
	}

	/**
	 * @return the ecount
	 */
	public int getEcount() {
		return ecount;
	}

	/**
	 * @return the end
	 */
	public int getEnd() {
		return end;
	}

	public String getExposeCode() {
		return exposeCode;
	}

	/**
	 * @return the flag
	 */
	public String getFlag() {
		return flag;
	}

	/**
	 * @return the isDeleted
	 */
	public int getIsDeleted() {
		return isDeleted;
	}

	/**
	 * @return the isGift
	 */
	public int getIsGift() {
		return isGift;
	}

	/**
	 * @return the isNew
	 */
	public int getIsNew() {
		return isNew;
	}

	/**
	 * @return the isPromotion
	 */
	public int getIsPromotion() {
		return isPromotion;
	}

	@Deprecated
	public Float getList_price() {
		// Narrows market_price to float and keeps null as null. Precision can be lost: for
		// example, 123456789.12 becomes 1.23456792E8.
		return market_price != null ? Float.valueOf(market_price.floatValue()) : null;
	}

	/**
	 * @return the mainProduct
	 */
	public Long getMainProduct() {
		return mainProduct;
	}

	/**
	 * @return the market_price
	 */
	public Double getMarket_price() {
		return market_price;
	}

	/**
	 * @return the merchantId
	 */
	public long getMerchantId() {
		return merchantId;
	}

	/**
	 * @return the non_price
	 */
	public Double getNon_price() {
		return non_price;
	}

	/**
	 * @return the pic_url
	 */
	public String getPic_url() {
		return pic_url;
	}

	public Long getPmId() {
		return pmId;
	}

	/**
	 * @return the productCName
	 */
	public String getProductCName() {
		return productCName;
	}

	/**
	 * @return the productId
	 */
	public long getProductId() {
		return productId;
	}

	/**
	 * @return the productImageUrl
	 */
	public String getProductImageUrl() {
		return productImageUrl;
	}

	/**
	 * @return the productTag
	 */
	public String getProductTag() {
		return productTag;
	}

	/**
	 * @return the productType
	 */
	public int getProductType() {
		return productType;
	}

	public String getProduct_cname1() {
		return product_cname1;
	}

	public String getProduct_cname2() {
		return product_cname2;
	}

	/**
	 * @return the product_code
	 */
	public String getProduct_code() {
		return product_code;
	}

	/**
	 * @return the product_id2
	 */
	public Long getProduct_id2() {
		return product_id2;
	}

	/**
	 * @return the product_url
	 */
	public String getProduct_url() {
		return product_url;
	}

	/**
	 * @return the rateInfo
	 */
	public int getRateInfo() {
		return rateInfo;
	}

	/**
	 * @return the samMemberPrice
	 */
	public Double getSamMemberPrice() {
		return samMemberPrice;
	}

	/**
	 * @return the score
	 */
	public Long getScore() {
		return score;
	}

	/**
	 * @return the shoppingcount
	 */
	public int getShoppingcount() {
		return shoppingcount;
	}

	/**
	 * @return the specialFlag
	 */
	public int getSpecialFlag() {
		return specialFlag;
	}

	/**
	 * @return the start
	 */
	public int getStart() {
		return start;
	}

	/**
	 * @return the stockNum
	 */
	public Long getStockNum() {
		return stockNum;
	}

	/**
	 * @return the subProduct
	 */
	public Long getSubProduct() {
		return subProduct;
	}

	/**
	 * @return the tags
	 */
	public String[] getTags() {
		// Returns the internal array, not a copy.
		return tags;
	}

	/**
	 * @return the tcCode
	 */
	public String getTcCode() {
		return tcCode;
	}

	/**
	 * @return the tceCode
	 */
	public String getTceCode() {
		return tceCode;
	}

	public String getTrackerCode() {
		return trackerCode;
	}

	/**
	 * @return the userId
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * @param brandId
	 *            the brandId to set
	 */
	public void setBrandId(long brandId) {
		this.brandId = brandId;
	}

	/**
	 * @param buttonType
	 *            the buttonType to set
	 */
	public void setButtonType(int buttonType) {
		this.buttonType = buttonType;
	}

	/**
	 * @param canSale
	 *            the canSale to set
	 */
	public void setCanSale(int canSale) {
		this.canSale = canSale;
	}

	/**
	 * @param cateId
	 *            the cateId to set
	 */
	public void setCateId(Long cateId) {
		this.cateId = cateId;
	}

	/**
	 * @param cateName
	 *            the cateName to set
	 */
	public void setCateName(String cateName) {
		this.cateName = cateName;
	}

	/**
	 * Clones the array so later changes to the caller's array do not affect this object. Null is
	 * stored as null.
	 */
	public void setCategories(String[] categories) {
		if (categories != null)
			this.categories = categories.clone();
		else this.categories = null;
	}

	/**
	 * @param channelId
	 *            the channelId to set
	 */
	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}

	/**
	 * @param channelIdList
	 *            the channelIdList to set
	 */
	public void setChannelIdList(List<Long> channelIdList) {
		// The list is stored by reference and is not copied like the arrays.
		this.channelIdList = channelIdList;
	}

	/**
	 * @param common_price
	 *            the common_price to set
	 */
	public void setCommon_price(Double common_price) {
		this.common_price = common_price;
	}

	/**
	 * @param currentPriceWithoutBadge
	 *            the currentPriceWithoutBadge to set
	 */
	public void setCurrentPriceWithoutBadge(Double currentPriceWithoutBadge) {
		this.currentPriceWithoutBadge = currentPriceWithoutBadge;
	}

	/**
	 * @param ecount
	 *            the ecount to set
	 */
	public void setEcount(int ecount) {
		this.ecount = ecount;
	}

	/**
	 * @param end
	 *            the end to set
	 */
	public void setEnd(int end) {
		this.end = end;
	}

	public void setExposeCode(String exposeCode) {
		this.exposeCode = exposeCode;
	}

	/**
	 * @param flag
	 *            the flag to set
	 */
	public void setFlag(String flag) {
		this.flag = flag;
	}

	/**
	 * @param isDeleted
	 *            the isDeleted to set
	 */
	public void setIsDeleted(int isDeleted) {
		this.isDeleted = isDeleted;
	}

	/**
	 * @param isGift
	 *            the isGift to set
	 */
	public void setIsGift(int isGift) {
		this.isGift = isGift;
	}

	/**
	 * @param isNew
	 *            the isNew to set
	 */
	public void setIsNew(int isNew) {
		this.isNew = isNew;
	}

	/**
	 * @param isPromotion
	 *            the isPromotion to set
	 */
	public void setIsPromotion(int isPromotion) {
		this.isPromotion = isPromotion;
	}

	/**
	 * @param mainProduct
	 *            the mainProduct to set
	 */
	public void setMainProduct(Long mainProduct) {
		this.mainProduct = mainProduct;
	}

	/**
	 * @param market_price
	 *            the market_price to set
	 */
	public void setMarket_price(Double market_price) {
		this.market_price = market_price;
	}

	/**
	 * @param merchantId
	 *            the merchantId to set
	 */
	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}

	/**
	 * @param non_price
	 *            the non_price to set
	 */
	public void setNon_price(Double non_price) {
		this.non_price = non_price;
	}

	/**
	 * @param pic_url
	 *            the pic_url to set
	 */
	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
	}

	/**
	 * @param pmId
	 *            the pmId to set
	 */
	public void setPmId(Long pmId) {
		this.pmId = pmId;
	}

	/**
	 * @param productCName
	 *            the productCName to set
	 */
	public void setProductCName(String productCName) {
		this.productCName = productCName;
	}

	/**
	 * @param productId
	 *            the productId to set
	 */
	public void setProductId(long productId) {
		this.productId = productId;
	}

	/**
	 * @param productImageUrl
	 *            the productImageUrl to set
	 */
	public void setProductImageUrl(String productImageUrl) {
		this.productImageUrl = productImageUrl;
	}

	/**
	 * @param productTag
	 *            the productTag to set
	 */
	public void setProductTag(String productTag) {
		this.productTag = productTag;
	}

	/**
	 * @param productType
	 *            the productType to set
	 */
	public void setProductType(int productType) {
		this.productType = productType;
	}

	@Deprecated
	public void setProduct_cname1(String product_cname1) {
		this.product_cname1 = product_cname1;
	}

	@Deprecated
	public void setProduct_cname2(String product_cname2) {
		this.product_cname2 = product_cname2;
	}

	/**
	 * @param product_code
	 *            the product_code to set
	 */
	public void setProduct_code(String product_code) {
		this.product_code = product_code;
	}

	/**
	 * @param product_id2
	 *            the product_id2 to set
	 */
	public void setProduct_id2(Long product_id2) {
		this.product_id2 = product_id2;
	}

	/**
	 * @param product_url
	 *            the product_url to set
	 */
	public void setProduct_url(String product_url) {
		this.product_url = product_url;
	}

	/**
	 * @param rateInfo
	 *            the rateInfo to set
	 */
	public void setRateInfo(int rateInfo) {
		this.rateInfo = rateInfo;
	}

	/**
	 * @param samMemberPrice
	 *            the samMemberPrice to set
	 */
	public void setSamMemberPrice(Double samMemberPrice) {
		this.samMemberPrice = samMemberPrice;
	}

	/**
	 * @param score
	 *            the score to set
	 */
	public void setScore(Long score) {
		this.score = score;
	}

	/**
	 * @param shoppingcount
	 *            the shoppingcount to set
	 */
	public void setShoppingcount(int shoppingcount) {
		this.shoppingcount = shoppingcount;
	}

	/**
	 * @param specialFlag
	 *            the specialFlag to set
	 */
	public void setSpecialFlag(int specialFlag) {
		this.specialFlag = specialFlag;
	}

	/**
	 * @param start
	 *            the start to set
	 */
	public void setStart(int start) {
		this.start = start;
	}

	/**
	 * @param stockNum
	 *            the stockNum to set
	 */
	public void setStockNum(Long stockNum) {
		this.stockNum = stockNum;
	}

	/**
	 * @param subProduct
	 *            the subProduct to set
	 */
	public void setSubProduct(Long subProduct) {
		this.subProduct = subProduct;
	}

	/**
	 * Clones the array like setCategories; null clears the field.
	 */
	public void setTags(String[] tags) {
		if (tags != null)
			this.tags = tags.clone();
		else this.tags = null;
	}

	/**
	 * @param tcCode
	 *            the tcCode to set
	 */
	public void setTcCode(String tcCode) {
		this.tcCode = tcCode;
	}

	/**
	 * @param tceCode
	 *            the tceCode to set
	 */
	public void setTceCode(String tceCode) {
		this.tceCode = tceCode;
	}

	public void setTrackerCode(String trackerCode) {
		this.trackerCode = trackerCode;
	}

	/**
	 * @param userId
	 *            the userId to set
	 */
	public void setUserId(Long userId) {
		this.userId = userId;
	}

	/**
	 * exposeCode, currentPriceWithoutBadge, samMemberPrice, channelId, channelIdList, tcCode and
	 * tceCode are not included in this output. Arrays.toString is used so the array contents, or
	 * "null", are printed instead of an identity hash.
	 */
	@Override
	public String toString() {
		return new StringBuilder().append("PmsHedwigProduct [pmId=").append(pmId).append(", productId=")
				.append(productId).append(", merchantId=").append(merchantId).append(", productCName=")
				.append(productCName).append(", brandId=").append(brandId).append(", canSale=").append(canSale)
				.append(", isGift=").append(isGift).append(", isDeleted=").append(isDeleted).append(", productType=")
				.append(productType).append(", productImageUrl=").append(productImageUrl).append(", score=")
				.append(score).append(", flag=").append(flag).append(", start=").append(start).append(", end=")
				.append(end).append(", userId=").append(userId).append(", cateId=").append(cateId)
				.append(", cateName=").append(cateName).append(", mainProduct=").append(mainProduct)
				.append(", subProduct=").append(subProduct).append(", product_id2=").append(product_id2)
				.append(", product_cname1=").append(product_cname1).append(", product_cname2=").append(product_cname2)
				.append(", isPromotion=").append(isPromotion).append(", isNew=").append(isNew).append(", ecount=")
				.append(ecount).append(", specialFlag=").append(specialFlag).append(", shoppingcount=")
				.append(shoppingcount).append(", rateInfo=").append(rateInfo).append(", non_price=").append(non_price)
				.append(", common_price=").append(common_price).append(", market_price=").append(market_price)
				.append(", stockNum=").append(stockNum).append(", product_code=").append(product_code)
				.append(", product_url=").append(product_url).append(", pic_url=").append(pic_url)
				.append(", trackerCode=").append(trackerCode).append(", buttonType=").append(buttonType)
				.append(", categories=").append(Arrays.toString(categories)).append(", tags=")
				.append(Arrays.toString(tags)).append(", productTag=").append(productTag).append("]")
				.toString();
	}

}
