/*
 * Holds one product's details as a serializable bean: prices, stock, category, promotion, delivery
 * and merchant data, most stored and returned unchanged through their own getter and setter. Four
 * accessors compute values instead. getThirdCategoryId and getLastCategoryId parse
 * categorySearchName, and getBadgePrice uses getHasBadgePrice to derive a discounted price from
 * currentPrice and detailBadgeVo. For that reason, categorySearchName, currentPrice and
 * detailBadgeVo should be set before those getters are read. getThirdCategoryId also writes its
 * parsed result back into thirdCategoryId, so reading it changes the object's state.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import android.text.TextUtils;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Instances can go through Java serialization, so every field value present at that moment has to
 * be serializable, including the nested VO objects and the concrete List implementations, or
 * writing the object throws NotSerializableException.
 */
public class O2OProductDetailVo implements Serializable {

	/**
	 * Kept fixed so serialized instances still read back after compatible field changes; changing
	 * this number makes previously serialized forms fail to load with InvalidClassException.
	 */
	private static final long serialVersionUID = -5625806071380252728L;

	/**
	 * 商品ID
	 */
	private Long productId = 0L;

	/**
	 * 组合商品主核心单品ID
	 */
	private Long mainProductId = 0L;

	/**
	 * 商家ID
	 */
	private Long merchantId = 1L;

	/**
	 * 商品编号
	 */
	private String code = null;

	private String cnName = null;

	/**
	 * 品牌名称
	 */
	private String brandName = null;

	/**
	 * Starts as an empty string, unlike the other text fields, which start null, so reading it
	 * before any set call gives "" rather than null.
	 */
	private String brandImageUrl ="";

	/**
	 * 商品名称
	 */
	private String subName = null;

	/**
	 * 市场参考价
	 */
	private BigDecimal maketPrice = BigDecimal.ZERO;

	/**
	 * 当前价格
	 */
	private BigDecimal currentPrice = BigDecimal.ZERO;

	/**
	 * Starts at BigDecimal.ZERO like the two prices above, so all three read as zero rather than
	 * null until a setter replaces them.
	 */
	private BigDecimal yhdPrice = BigDecimal.ZERO;

	/**
	 * 是否可购买
	 */
	private Boolean canBuy = new Boolean(true);

	/**
	 * 购买数量限制
	 */
	private Integer shoppingCount = null;
	
	/**
	 * 限购模式
	 */
	private int promoteType;
	
	/**
	 * 是否是自营商品
	 */
	private Integer isPrinevo = null;

	/**
	 * 促销开始时间
	 */
	private Long promStartTime;

	/**
	 * 促销结束时间
	 */
	private Long promEndTime;
	/**
	 * 是否是保税区商品
	 */
	private Long bondedArea;

	/**
	 * 是否药妆
	 */
	private int isYaoCategory = 0;

	/**
	 * 商品颜色
	 */
	private List<O2OSeriesColorVO> colorList = null;

	/**
	 * 商品尺寸
	 */
	private List<String> sizeList = null;

	/**
	 * 同色同种商品
	 */
	private List<O2OSeriesProductVO> seriesProductVOList = null;

	/**
	 * 商品库存提醒
	 */
	private String stockDesc = null;

	/**
	 * 商家信息
	 */
	private O2OMerchantInfoVO merchantInfoVO = null;

	/**
	 * 该商品是否需要自提
	 */
	private Integer saleType = null;

	/**
	 * 商家类型
	 */
	private Integer businessType;
	/**
	 * 是否需要散套
	 */
	private int isSeriesCombine;

	/**
	 * Primitive, so it reads 0 until set; unlike thirdCategoryId, neither this nor
	 * secondCategoryId is ever filled in from categorySearchName.
	 */
	private long topCategoryId;

	private long secondCategoryId;

	/**
	 * Holds whatever setThirdCategoryId stored, but getThirdCategoryId overwrites it whenever
	 * categorySearchName parses to four or more IDs, so a value set here can be replaced on the
	 * next read.
	 */
	private String thirdCategoryId;

	private List<String> defaultPictureURL;

	private int hasBuyNum;

	private String h5DetailUrl;

	private String title;

	private long ts;

	private long vs;

	private long tsf;

	private long vsf;

	private int isContractProduct;

	private int isBigPromotion;

	/**
	 * 类目搜索名称
	 */
	private String categorySearchName;

	private Long sourceId;
	/**
	 * 商品类型
	 */
	private Integer productType;

	private int canSale;

	/**
	 * 商品的省会城市id
	 */
	private long provinceId;

	private String keyword;

	private int isSeriesProduct;

	private String size;
	
	private String color;

	private Integer favoriteNum;
	
	private Long pmId;
	
	private Integer deliveryType;

	private int isCod;

	private BigDecimal taxAmt;

	private BigDecimal taxFreeAmt;
	/**
	 * 关税率
	 */
	private BigDecimal postTaxRate;

	private String description;

	private String returnFrontUrl;

    private Integer currentPriceType;

    private String departurePlace;
    
    private int canShow;
    
    private String canBeReturnContent;
    
    private String samIntroductURL;
    
    private String cardProtocolUrl;
    
    private String cardRulesUrl;
    
    private Integer ruleType;
    
    private BigDecimal samMemberPrice;
    
    private int isSam;
    
    private int isSamMember;
    
    private int isSamCard;
    
    private String samCardPmid;
    
    private long brandId;
    
    private String reminder;
    
    private int isGift;
    
    private int isLiuBai;
    
    private String serviceCommitment;
    
    private long score = 0L;
    
    private long experienceCount = 0L;
    
    private String mobilePriceDesc;
    
    private long channelId = 0L;
    
    /**
     * A primitive boolean whose accessors are isDsv and setDsv, so bean tools that derive property
     * names from accessors see this property as dsv, not isDsv.
     */
    private boolean isDsv;
    
    private Integer isFresh = null;
    
    /**
     * Stored as a primitive int even though the getter returns Integer and there are both int and
     * Integer setters; the getter therefore never returns null, and passing null to the Integer
     * setter throws NullPointerException when it is unboxed.
     */
    private int deliveryFeeInsure = 0;
    
    /**
     * Backs two accessor pairs, getSuitDiscount/setSuitDiscount and
     * getIsSuitDiscount/setIsSuitDiscount, which all read and write this one field; it starts as
     * Boolean.FALSE through autoboxing but either setter can make it null.
     */
    private Boolean isSuitDiscount = false;
    
	/**
	 * Kept as Date, while promStartTime and promEndTime hold Long values; the two pairs are
	 * separate fields, and nothing in this class keeps them consistent with each other.
	 */
	private Date promPriceStartTime;
	
	private Date promPriceEndTime;

	private int isCoverProvince;

	private O2OBlockDeliveryVO blockDeliveryVO;	//区域配送信息

	private Double currentPriceWithoutBadge;	//无认证折扣价格

	private int userPriceLimitNumber;	//用户级别限购数量

	private O2ODetailPointVo detailPointVo;

	private int rxIScale;

	private String rxProcessImgURL;

	private int isSecondHandProduct;

	private List<O2OAttributeVO> attributeVOList;

	/**
	 * Boxed but starting at 0 rather than null, so its getter returns 0 until a setter call
	 * replaces it, possibly with null.
	 */
	private Integer isWalMartPrice = 0;

	private Long productSaleNumber;

    public String getSamCardPmid() {
		return samCardPmid;
	}

	public void setSamCardPmid(String samCardPmid) {
		this.samCardPmid = samCardPmid;
	}

	public int getHasBuyNum() {
        return hasBuyNum;
    }

    public void setHasBuyNum(int hasBuyNum) {
        this.hasBuyNum = hasBuyNum;
    }

	public Integer getIsWalMartPrice() {
		return isWalMartPrice;
	}

	public void setIsWalMartPrice(Integer isWalMartPrice) {
		this.isWalMartPrice = isWalMartPrice;
	}
 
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

	public BigDecimal getPostTaxRate() {
		return postTaxRate;
	}

	public void setPostTaxRate(BigDecimal postTaxRate) {
		this.postTaxRate = postTaxRate;
	}

	/**
	 * Boxed and null until set, unlike promoteType, userPriceLimitNumber and productLimitNum,
	 * which are primitives that read 0 when unset.
	 */
	public Integer getShoppingCount() {
		return shoppingCount;
	}

	public void setShoppingCount(Integer shoppingCount) {
		this.shoppingCount = shoppingCount;
	}

	public int getCanSale() {
		return canSale;
	}

	public void setCanSale(int canSale) {
		this.canSale = canSale;
	}

	public List<O2OAttributeVO> getAttributeVOList() {
		return attributeVOList;
	}

	public void setAttributeVOList(List<O2OAttributeVO> attributeVOList) {
		this.attributeVOList = attributeVOList;
	}

	public O2OMerchantInfoVO getMerchantInfoVO() {
		return merchantInfoVO;
	}

	public void setMerchantInfoVO(O2OMerchantInfoVO merchantInfoVO) {
		this.merchantInfoVO = merchantInfoVO;
	}

	/**
	 * productId and mainProductId both start at 0, so an unset ID reads 0 rather than null,
	 * although the setter accepts null.
	 */
	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	/**
	 * Starts at 1, not 0 or null, so an object that was never given a merchant reads 1 here.
	 */
	public Long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getCnName() {
		return cnName;
	}

	public void setCnName(String cnName) {
		this.cnName = cnName;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getSubName() {
		return subName;
	}

	public void setSubName(String subName) {
		this.subName = subName;
	}

	public BigDecimal getMaketPrice() {
		return maketPrice;
	}

	public void setMaketPrice(BigDecimal maketPrice) {
		this.maketPrice = maketPrice;
	}

	public BigDecimal getCurrentPrice() {
		return currentPrice;
	}

	/**
	 * getBadgePrice starts from this value; a null here makes it throw NullPointerException when a
	 * badge discount applies and return null otherwise.
	 */
	public void setCurrentPrice(BigDecimal currentPrice) {
		this.currentPrice = currentPrice;
	}

	public BigDecimal getYhdPrice() {
		return yhdPrice;
	}

	public void setYhdPrice(BigDecimal yhdPrice) {
		this.yhdPrice = yhdPrice;
	}

	/**
	 * Returns true until set, because the field starts out holding true; the setter also accepts
	 * null.
	 */
	public Boolean getCanBuy() {
		return canBuy;
	}

	public void setCanBuy(Boolean canBuy) {
		this.canBuy = canBuy;
	}


	public Integer getIsPrinevo() {
		return isPrinevo;
	}

	public void setIsPrinevo(Integer isPrinevo) {
		this.isPrinevo = isPrinevo;
	}


	public List<O2OSeriesColorVO> getColorList() {
		return colorList;
	}

	/**
	 * Stores the caller's list reference, not a copy, so later changes to that list show through
	 * getColorList; the other list setters behave the same way.
	 */
	public void setColorList(List<O2OSeriesColorVO> colorList) {
		this.colorList = colorList;
	}

	public List<String> getSizeList() {
		return sizeList;
	}

	public void setSizeList(List<String> sizeList) {
		this.sizeList = sizeList;
	}

	public List<O2OSeriesProductVO> getSeriesProductVOList() {
		return seriesProductVOList;
	}

	public void setSeriesProductVOList(
			List<O2OSeriesProductVO> seriesProductVOList) {
		this.seriesProductVOList = seriesProductVOList;
	}

	public String getStockDesc() {
		return stockDesc;
	}

	public void setStockDesc(String stockDesc) {
		this.stockDesc = stockDesc;
	}

	public Integer getSaleType() {
		return saleType;
	}

	public void setSaleType(Integer saleType) {
		this.saleType = saleType;
	}

	public int getIsYaoCategory() {
		return isYaoCategory;
	}

	public void setIsYaoCategory(int isYaoCategory) {
		this.isYaoCategory = isYaoCategory;
	}

	public Long getMainProductId() {
		return mainProductId;
	}

	public void setMainProductId(Long mainProductId) {
		this.mainProductId = mainProductId;
	}


	public int getIsSeriesCombine() {
		return isSeriesCombine;
	}

	public void setIsSeriesCombine(int isSeriesCombine) {
		this.isSeriesCombine = isSeriesCombine;
	}

	public String getBrandImageUrl() {
		return brandImageUrl;
	}

	public void setBrandImageUrl(String brandImageUrl) {
		this.brandImageUrl = brandImageUrl;
	}

	public long getTopCategoryId() {
		return topCategoryId;
	}

	public void setTopCategoryId(long topCategoryId) {
		this.topCategoryId = topCategoryId;
	}

	public long getSecondCategoryId() {
		return secondCategoryId;
	}

	public void setSecondCategoryId(long secondCategoryId) {
		this.secondCategoryId = secondCategoryId;
	}

	/**
	 * Expects categorySearchName to be dash-joined IDs, one colon, then a name. For
	 * "1-20-300-4000:Shoes" the colon split gives two parts, the ID part splits into four entries,
	 * and cids[3], which is "4000", is stored in thirdCategoryId and returned. A null or empty
	 * name, a name with no colon or more than one, or fewer than four IDs leaves the field as it
	 * was and returns it, which may be null.
	 */
	public String getThirdCategoryId() {
		if (!TextUtils.isEmpty(this.categorySearchName)) {  //以"-"连接的类目ID:名称
			// String.split drops trailing empty strings, so a value ending in a colon, such as
			// "1-2-3-4:", yields one part and fails the length check.
			String[] splitArray = this.categorySearchName.split(":");
			if (splitArray.length == 2) {
				String ids = splitArray[0];
				String[] cids = ids.split("-");
				// Index 3 is the fourth ID, so a value with only three IDs, such as "1-2-3:Shoes",
				// leaves the field untouched.
				if (cids.length >= 4)
					this.thirdCategoryId = cids[3];
			}
		}
		// Returned whether or not the parse above succeeded; since the parse result is stored
		// first, repeated calls keep returning the same value.
		return thirdCategoryId;
	}

	public void setThirdCategoryId(String thirdCategoryId) {
		this.thirdCategoryId = thirdCategoryId;
	}
    public List<String> getDefaultPictureURL() {
        return defaultPictureURL;
    }

    public void setDefaultPictureURL(List<String> defaultPictureURL) {
        this.defaultPictureURL = defaultPictureURL;
    }

	public String getH5DetailUrl() {
		return h5DetailUrl;
	}

	public void setH5DetailUrl(String h5DetailUrl) {
		this.h5DetailUrl = h5DetailUrl;
	}
	
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public long getTs() {
		return ts;
	}

	public void setTs(long ts) {
		this.ts = ts;
	}

	public long getVs() {
		return vs;
	}

	public void setVs(long vs) {
		this.vs = vs;
	}

	public long getTsf() {
		return tsf;
	}

	public void setTsf(long tsf) {
		this.tsf = tsf;
	}

	public long getVsf() {
		return vsf;
	}

	public void setVsf(long vsf) {
		this.vsf = vsf;
	}

	public int getDeliveryLimitation() {
		return deliveryLimitation;
	}

	public void setDeliveryLimitation(int deliveryLimitation) {
		this.deliveryLimitation = deliveryLimitation;
	}

	public int getIsContractProduct() {
		return isContractProduct;
	}

	public void setIsContractProduct(int isContractProduct) {
		this.isContractProduct = isContractProduct;
	}

	public int getIsBigPromotion() {
		return isBigPromotion;
	}

	public void setIsBigPromotion(int isBigPromotion) {
		this.isBigPromotion = isBigPromotion;
	}

	public String getCategorySearchName() {
		return categorySearchName;
	}

	public void setCategorySearchName(String categorySearchName) {
		this.categorySearchName = categorySearchName;
	}

	public Long getShareStockNum() {
		return shareStockNum;
	}

	public void setShareStockNum(Long shareStockNum) {
		this.shareStockNum = shareStockNum;
	}

	public Long getLocalStockNum() {
		return localStockNum;
	}

	public void setLocalStockNum(Long localStockNum) {
		this.localStockNum = localStockNum;
	}

	public Long getSourceId() {
		return sourceId;
	}

	public void setSourceId(Long sourceId) {
		this.sourceId = sourceId;
	}
	
	

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}
	
	

	public int getIsSeriesProduct() {
		return isSeriesProduct;
	}

	public void setIsSeriesProduct(int isSeriesProduct) {
		this.isSeriesProduct = isSeriesProduct;
	}


	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}
	
	

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}
	

	public Integer getFavoriteNum() {
		return favoriteNum;
	}

	public void setFavoriteNum(Integer favoriteNum) {
		this.favoriteNum = favoriteNum;
	}

	/**
	 * Returns currentPrice unchanged when getHasBadgePrice is false; otherwise applies the badge
	 * discount as a percentage, and rounds only when the result has more than two decimal digits.
	 */
	public BigDecimal getBadgePrice(){
		BigDecimal badgePrice;
		if(getHasBadgePrice()){
			// Example: currentPrice 19.99 with discount 95 gives 19.99 * 95 = 1899.05, then / 100
			// = 18.9905. Dividing by 100 always terminates, so divide does not throw here. The
			// discount becomes a BigDecimal from its decimal string form, so a fractional
			// percentage is carried into the product exactly.
			badgePrice = this.currentPrice.multiply(new BigDecimal(detailBadgeVo.getDiscount().toString())).divide(new BigDecimal(100));
			// The decimal digits are counted in the double's string form: 18.9905 prints as
			// "18.9905", with four digits after the dot, so it is rounded; a result of 18.90
			// prints as "18.9" and is returned with whatever scale the division produced.
			String strBadgePrice = badgePrice.doubleValue()+"";
			if(strBadgePrice.lastIndexOf(".") != -1 && strBadgePrice.substring((strBadgePrice.lastIndexOf(".")+1),(strBadgePrice.length())).length()>2){
				// ROUND_UP moves away from zero whenever a discarded digit is nonzero, so 18.9905
				// becomes 19.00, not 18.99.
				badgePrice = badgePrice.setScale(2, BigDecimal.ROUND_UP);
			}
		}else{
			// No rounding on this branch, so the result keeps whatever scale currentPrice was set
			// with.
			badgePrice = this.currentPrice;
		}
		return badgePrice;
	}

	/**
	 * All three conditions must hold, and && stops at the first false one, so a null detailBadgeVo
	 * never reaches its getters. The merchant flag is a boxed value whose intValue is called, so a
	 * badge object with a null flag throws NullPointerException here and in getBadgePrice.
	 */
	public boolean getHasBadgePrice(){
		return detailBadgeVo != null && detailBadgeVo.getIsBadgeMerchant().intValue() == 1  && detailBadgeVo.getDiscount() != null;
	}

	public Long getPmId() {
		return pmId;
	}

	public void setPmId(Long pmId) {
		this.pmId = pmId;
	}

	

	public O2OLandingPageVo getLandingPageVo() {
		return landingPageVo;
	}

	public void setLandingPageVo(O2OLandingPageVo landingPageVo) {
		this.landingPageVo = landingPageVo;
	}

	

	public Integer getDeliveryType() {
		return deliveryType;
	}

	public void setDeliveryType(Integer deliveryType) {
		this.deliveryType = deliveryType;
	}
	

	public long getChannelId() {
		return channelId;
	}

	public void setChannelId(long channelId) {
		this.channelId = channelId;
	}
	/**
	 * Parses categorySearchName the same way as getThirdCategoryId, but returns the last
	 * dash-separated ID without storing it: "1-20-300:Shoes" gives "300", and "7:Shoes" gives "7".
	 * Any value that does not split into exactly two parts at the colon, including null or empty,
	 * returns an empty string, never null.
	 */
	public String getLastCategoryId() {
		if (!TextUtils.isEmpty(this.categorySearchName)) {  //以"-"连接的类目ID:名称
			String[] splitArray = this.categorySearchName.split(":");
			if (splitArray.length == 2) {
				String ids = splitArray[0];
				String[] cids = ids.split("-");
				// An ID part made only of dashes, such as "--", splits into an empty array and
				// fails this check; an empty ID part, as in ":Shoes", splits into one empty entry
				// and returns "".
				if (cids.length > 0)
					return cids[cids.length-1];
			}
		}
		return "";
	}
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}


	public BigDecimal getSamMemberPrice() {
		return samMemberPrice;
	}

	public void setSamMemberPrice(BigDecimal samMemberPrice) {
		this.samMemberPrice = samMemberPrice;
	}

	public int getPriceChangeRemind() {
		return priceChangeRemind;
	}

	public void setPriceChangeRemind(int priceChangeRemind) {
		this.priceChangeRemind = priceChangeRemind;
	}

	public boolean isDsv() {
		return isDsv;
	}

	public void setDsv(boolean isDsv) {
		this.isDsv = isDsv;
	}

	public long getBrandId() {
		return brandId;
	}

	public void setBrandId(long brandId) {
		this.brandId = brandId;
	}

	public String getDeparturePlace() {
		return departurePlace;
	}

	public void setDeparturePlace(String departurePlace) {
		this.departurePlace = departurePlace;
	}

	public int getUserPriceLimitNumber() {
		return userPriceLimitNumber;
	}

	public void setUserPriceLimitNumber(int userPriceLimitNumber) {
		this.userPriceLimitNumber = userPriceLimitNumber;
	}

	public int getIsCoverProvince() {
		return isCoverProvince;
	}

	public void setIsCoverProvince(int isCoverProvince) {
		this.isCoverProvince = isCoverProvince;
	}

	public O2OBlockDeliveryVO getBlockDeliveryVO() {
		return blockDeliveryVO;
	}

	public void setBlockDeliveryVO(O2OBlockDeliveryVO blockDeliveryVO) {
		this.blockDeliveryVO = blockDeliveryVO;
	}

	public Integer getDeliveryFeeInsure() {
		return deliveryFeeInsure;
	}

	public void setDeliveryFeeInsure(int deliveryFeeInsure) {
		this.deliveryFeeInsure = deliveryFeeInsure;
	}

	public void setDeliveryFeeInsure(Integer deliveryFeeInsure) {
		this.deliveryFeeInsure = deliveryFeeInsure;
	}

	public O2ODetailBadgeVo getDetailBadgeVo() {
		return detailBadgeVo;
	}

	public void setDetailBadgeVo(O2ODetailBadgeVo detailBadgeVo) {
		this.detailBadgeVo = detailBadgeVo;
	}

	public Long getPromEndTime() {
		return promEndTime;
	}

	public void setPromEndTime(Long promEndTime) {
		this.promEndTime = promEndTime;
	}

	public Long getPromStartTime() {
		return promStartTime;
	}

	public void setPromStartTime(Long promStartTime) {
		this.promStartTime = promStartTime;
	}

	public Integer getRuleType() {
		return ruleType;
	}

	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}

	public Boolean getSuitDiscount() {
		return isSuitDiscount;
	}

	public void setSuitDiscount(Boolean isSuitDiscount) {
		this.isSuitDiscount = isSuitDiscount;
	}
	
	public Boolean getIsSuitDiscount() {
		return isSuitDiscount;
	}

	public void setIsSuitDiscount(Boolean isSuitDiscount) {
		this.isSuitDiscount = isSuitDiscount;
	}

	public Integer getCurrentPriceType() {
		return currentPriceType;
	}

	public void setCurrentPriceType(Integer currentPriceType) {
		this.currentPriceType = currentPriceType;
	}

	public Date getPromPriceStartTime() {
		return promPriceStartTime;
	}

	public void setPromPriceStartTime(Date promPriceStartTime) {
		this.promPriceStartTime = promPriceStartTime;
	}

	public Date getPromPriceEndTime() {
		return promPriceEndTime;
	}

	public void setPromPriceEndTime(Date promPriceEndTime) {
		this.promPriceEndTime = promPriceEndTime;
	}

	public O2ODetailPointVo getDetailPointVo() {
		return detailPointVo;
	}

	public void setDetailPointVo(O2ODetailPointVo detailPointVo) {
		this.detailPointVo = detailPointVo;
	}

	public int getIsSupportVirtualStock() {
		return isSupportVirtualStock;
	}

	public void setIsSupportVirtualStock(int isSupportVirtualStock) {
		this.isSupportVirtualStock = isSupportVirtualStock;
	}

	public Long getProductSaleNumber() {
		return productSaleNumber;
	}

	public void setProductSaleNumber(Long productSaleNumber) {
		this.productSaleNumber = productSaleNumber;
	}

	public long getCurrentStockNum() {
		return currentStockNum;
	}

	public void setCurrentStockNum(long currentStockNum) {
		this.currentStockNum = currentStockNum;
	}

	public Integer getProductType() {
		return productType;
	}

	public void setProductType(Integer productType) {
		this.productType = productType;
	}

	/**
	 * Not computed from currentPrice or the badge discount: this Double holds only what was last
	 * set, independent of getBadgePrice.
	 */
	public Double getCurrentPriceWithoutBadge() {
		return currentPriceWithoutBadge;
	}

	public void setCurrentPriceWithoutBadge(Double currentPriceWithoutBadge) {
		this.currentPriceWithoutBadge = currentPriceWithoutBadge;
	}

	/**
	 * These fields sit after the methods that use them; Java resolves field names across the whole
	 * class body, so their position has no effect on behavior.
	 */
	private int deliveryLimitation;

	private O2OLandingPageVo landingPageVo;

	private int productLimitNum;

	/**
	 * localStockNum and shareStockNum are boxed and start null, while currentStockNum is a
	 * primitive starting at 0; none of the three is derived from the others in this class.
	 */
	private Long localStockNum;

	private Long shareStockNum;

	private O2OProductDetailExperienceVo productDetailExperienceVo;

	private int returnDay;

	private int isSupportVirtualStock;

	private long currentStockNum;

	private int canBeReturn;

	/**
	 * Read by getHasBadgePrice and getBadgePrice; while it is null, getBadgePrice returns
	 * currentPrice as is.
	 */
	private O2ODetailBadgeVo detailBadgeVo;

	private int isSupportOnekeyGo;

	private int priceChangeRemind;

	public String getReturnFrontUrl() {
		return returnFrontUrl;
	}

	public void setReturnFrontUrl(String returnFrontUrl) {
		this.returnFrontUrl = returnFrontUrl;
	}

	public int getPromoteType() {
		return promoteType;
	}

	public void setPromoteType(int promoteType) {
		this.promoteType = promoteType;
	}

	public int getIsSecondHandProduct() {
		return isSecondHandProduct;
	}

	public void setIsSecondHandProduct(int isSecondHandProduct) {
		this.isSecondHandProduct = isSecondHandProduct;
	}

	

	public int getRxIScale() {
		return rxIScale;
	}

	public void setRxIScale(int rxIScale) {
		this.rxIScale = rxIScale;
	}

	public String getRxProcessImgURL() {
		return rxProcessImgURL;
	}

	public void setRxProcessImgURL(String rxProcessImgURL) {
		this.rxProcessImgURL = rxProcessImgURL;
	}

	public String getCanBeReturnContent() {
		return canBeReturnContent;
	}

	public void setCanBeReturnContent(String canBeReturnContent) {
		this.canBeReturnContent = canBeReturnContent;
	}

	public int getCanBeReturn() {
		return canBeReturn;
	}

	public void setCanBeReturn(int canBeReturn) {
		this.canBeReturn = canBeReturn;
	}

	public String getMobilePriceDesc() {
		return mobilePriceDesc;
	}

	public void setMobilePriceDesc(String mobilePriceDesc) {
		this.mobilePriceDesc = mobilePriceDesc;
	}

	public long getScore() {
		return score;
	}

	public void setScore(long score) {
		this.score = score;
	}

	public long getExperienceCount() {
		return experienceCount;
	}

	public void setExperienceCount(long experienceCount) {
		this.experienceCount = experienceCount;
	}

	public O2OProductDetailExperienceVo getProductDetailExperienceVo() {
		return productDetailExperienceVo;
	}

	public void setProductDetailExperienceVo(O2OProductDetailExperienceVo productDetailExperienceVo) {
		this.productDetailExperienceVo = productDetailExperienceVo;
	}

	public String getServiceCommitment() {
		return serviceCommitment;
	}

	public void setServiceCommitment(String serviceCommitment) {
		this.serviceCommitment = serviceCommitment;
	}

	public int getIsLiuBai() {
		return isLiuBai;
	}

	public void setIsLiuBai(int isLiuBai) {
		this.isLiuBai = isLiuBai;
	}

	public int getIsGift() {
		return isGift;
	}

	public void setIsGift(int isGift) {
		this.isGift = isGift;
	}

	public String getReminder() {
		return reminder;
	}

	public void setReminder(String reminder) {
		this.reminder = reminder;
	}

	public int getIsSamCard() {
		return isSamCard;
	}

	public void setIsSamCard(int isSamCard) {
		this.isSamCard = isSamCard;
	}

	public int getIsSamMember() {
		return isSamMember;
	}

	public void setIsSamMember(int isSamMember) {
		this.isSamMember = isSamMember;
	}

	public int getIsSam() {
		return isSam;
	}

	public void setIsSam(int isSam) {
		this.isSam = isSam;
	}

	public String getSamIntroductURL() {
		return samIntroductURL;
	}

	public void setSamIntroductURL(String samIntroductURL) {
		this.samIntroductURL = samIntroductURL;
	}

	public String getCardProtocolUrl() {
		return cardProtocolUrl;
	}

	public void setCardProtocolUrl(String cardProtocolUrl) {
		this.cardProtocolUrl = cardProtocolUrl;
	}

	public String getCardRulesUrl() {
		return cardRulesUrl;
	}

	public void setCardRulesUrl(String cardRulesUrl) {
		this.cardRulesUrl = cardRulesUrl;
	}

	public int getCanShow() {
		return canShow;
	}

	public void setCanShow(int canShow) {
		this.canShow = canShow;
	}

	public Integer getBusinessType() {
		return businessType;
	}

	public void setBusinessType(Integer businessType) {
		this.businessType = businessType;
	}

	public Long getBondedArea() {
		return bondedArea;
	}

	public void setBondedArea(Long bondedArea) {
		this.bondedArea = bondedArea;
	}

	public int getIsCod() {
		return isCod;
	}

	public void setIsCod(int isCod) {
		this.isCod = isCod;
	}

	public Integer getIsFresh() {
		return isFresh;
	}

	public void setIsFresh(Integer isFresh) {
		this.isFresh = isFresh;
	}

	public int getIsSupportOnekeyGo() {
		return isSupportOnekeyGo;
	}

	public void setIsSupportOnekeyGo(int isSupportOnekeyGo) {
		this.isSupportOnekeyGo = isSupportOnekeyGo;
	}

	public int getProductLimitNum() {
		return productLimitNum;
	}

	public void setProductLimitNum(int productLimitNum) {
		this.productLimitNum = productLimitNum;
	}

	public long getProvinceId() {
		return provinceId;
	}

	public void setProvinceId(long provinceId) {
		this.provinceId = provinceId;
	}

	public int getReturnDay() {
		return returnDay;
	}

	public void setReturnDay(int returnDay) {
		this.returnDay = returnDay;
	}
}
