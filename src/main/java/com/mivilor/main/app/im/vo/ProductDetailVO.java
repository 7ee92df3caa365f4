package com.mivilor.main.app.im.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * 商品详细信息实体
 */
public class ProductDetailVO  implements Serializable{
	/**
	 * Fixed stream identifier for Java serialization; changing it makes previously serialized
	 * instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 4464112678034853783L;
	

	/*默认图片地址 */
	private List<String> defaultPictureURL;
	/*详细信息*/
	private String description;
	/*关键字*/
	private String keyword;
	/*尺码*/
	private String size;
	/*颜色*/
	private String color;
	private long vs;
	private long ts;
	/*省份*/
	private long vsf;
	/*城市*/
	private long tsf;
	/**
	 * Carried as a plain int flag; no value meaning is checked or enforced here, so callers decide
	 * how to read it.
	 */
	private	int  canBeReturn; //退换货标示
	private	int  canSale;
	private  int canShow;
	/*是否支持一键购*/
	private int isSupportOnekeyGo;
	/*是否支持虚拟库存商品*/
	private int isSupportVirtualStock;
	/*商品ID*/
	private Long productId=0L;
	/**
	 * Primitive int, so an unset return window reads as 0 rather than null.
	 */
	private int returnDay;
	/*mainProductId*/
	private Long mainProductId=0l;
	/*merchantId*/
	private Long merchantId=1L;
	/*商品code*/
	private String code=null;
	
	/*H5跳转URL*/
	private String h5DetailUrl;
	/*是否下柜*/
	private int isLiuBai;
	/*is_Cover_Province Int 是否覆盖省份 1 是，0 否*/
	private int isCoverProvince;

	/**
	 * Only stored and returned; nothing here checks that the value is a well-formed URL.
	 */
	private String returnFrontUrl;

	/*商品名称*/
	private String cnName=null;
	/*品牌名*/
	private String brandName=null;
	//品牌图标
	private String brandImageUrl;
	/*副名称 */
	private String subName=null;
	/*市场价*/
	private BigDecimal maketPrice= BigDecimal.ZERO;
	/*商品价格*/
	private BigDecimal currentPrice=BigDecimal.ZERO;
	/*优惠后的价格*/
	private BigDecimal yhdPrice=BigDecimal.ZERO;
	/*是否可以购买 true可购买，false 不可购买，null 库存未得到 */
	private Boolean canBuy=new Boolean(true);
	/*最大可购买数量*/
	private Integer shoppingCount = null;
	/*是否是一号店商品 1 是一号店商品， 2 不是一号店商品*/
	private Integer isPrinevo=null;
	/*是否为原价 1->特卖 2->直降 3->原价*/
	private Integer currentPriceType=null;
	/*特卖类型 1->世界尖货 2->海淘旗舰店 3->一号公航 4->原特卖*/
	private Integer ruleType=null;
	/**
	 * Primitive int, so an unset value reads as 0, which falls outside any 1/2 style flag used by
	 * neighbouring fields.
	 */
	private int isBigPromotion;
	/*是否是系列商品 1 是系列商品 2 不是系列商品*/
	private int isSeriesProduct;
	/*是否系列商品上下架 1系列商品上下架处理；2不是系列商品上下架处理*/
	private int isSeriesCombine;
	/*尺码列表*/
	private List<String> sizeList=null;
	/*可购买状态描述*/
	private String stockDesc = null;
	/**
	 * Stays null until set; readers of getMerchantInfoVO must handle null.
	 */
	private MerchantInfoVO merchantInfoVO = null;
	private Integer saleType = null;
	private Integer productType = null;
	private Integer isFresh = null;
	/**
	 * Score, experienceCount and channelId start at 0, so "not provided" and a real zero look the
	 * same.
	 */
	private long score = 0;
	private long experienceCount = 0;
	private long channelId = 0;
	/*预售商品使用：关注人数*/
	private Integer favoriteNum;
	/*预售商品使用：活动开卖时间*/
	private Date promPriceStartTime;
	/*预售商品使用：活动最迟开卖时间*/
	private Date promPriceEndTime;
	/*预售商品使用：预售活动的id*/
	private Long pmId;
	/*预售商品使用：预售目前成功的数量*/
	private Long productSaleNumber;
	/*预售商品使用：首付款截止时间*/
	private Long promEndTime;
	/*预售商品使用：尾款支付开始时间*/
	private Long promStartTime;
	/**
	 * Primitive int flags default to 0 when never set.
	 */
	private int isGift;
	private int promoteType;
	/*加套折扣套装标识true套装 ，false单品*/
	private Boolean isSuitDiscount=false;
	/*限购数量*/
	private int productLimitNum;
	/*用户限购数量*/
	private int userPriceLimitNumber;
	/**
	 * Not checked or normalised on set; any string, including null, is kept as given.
	 */
	private String cardProtocolUrl;
	/*会员权益信息-权益规则信息 URL*/
	private String cardRulesUrl;
	/*是否支持二手商品购买*/
	private int isSecondHandProduct;
	/**
	 * Defaults to 0 when unset, as the other primitive flags do.
	 */
	private int isContractProduct;
	/*是否可以降价提醒  1:可以   2：不可以*/
	private int priceChangeRemind;
	
	/**
	 * Primitive long, so 0 is returned until a province is set; there is no null state.
	 */
	private long provinceId;
	
	/**
	 * Null until set.
	 */
	private String title;


	/**
	 * Local and shared stock are boxed Long and may be null when stock was not fetched, while
	 * currentStockNum is a primitive that reads 0 in that case; unboxing a null here throws
	 * NullPointerException.
	 */
	private Long localStockNum; //本地库存量
	
	private Long shareStockNum; //总库存量
	
	private long currentStockNum; //当前库存量	
	

	
	/**
	 * The getters and setters below store and return references as given: no copy, no validation,
	 * no null check.
	 */
	public long getProvinceId() {
		return provinceId;
	}


	public void setProvinceId(long provinceId) {
		this.provinceId = provinceId;
	}


	public Long getLocalStockNum() {
		return localStockNum;
	}


	public void setLocalStockNum(Long localStockNum) {
		this.localStockNum = localStockNum;
	}


	public Long getShareStockNum() {
		return shareStockNum;
	}


	public void setShareStockNum(Long shareStockNum) {
		this.shareStockNum = shareStockNum;
	}


	public long getCurrentStockNum() {
		return currentStockNum;
	}


	public void setCurrentStockNum(long currentStockNum) {
		this.currentStockNum = currentStockNum;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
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

	public Long getPmId() {
		return pmId;
	}

	public void setPmId(Long pmId) {
		this.pmId = pmId;
	}

	public Long getProductSaleNumber() {
		return productSaleNumber;
	}

	public void setProductSaleNumber(Long productSaleNumber) {
		this.productSaleNumber = productSaleNumber;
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

	public int getIsGift() {
		return isGift;
	}

	public void setIsGift(int isGift) {
		this.isGift = isGift;
	}

	public int getPromoteType() {
		return promoteType;
	}

	public void setPromoteType(int promoteType) {
		this.promoteType = promoteType;
	}

	public Boolean getIsSuitDiscount() {
		return isSuitDiscount;
	}

	public void setIsSuitDiscount(Boolean isSuitDiscount) {
		this.isSuitDiscount = isSuitDiscount;
	}

	public int getProductLimitNum() {
		return productLimitNum;
	}

	public void setProductLimitNum(int productLimitNum) {
		this.productLimitNum = productLimitNum;
	}

	public int getUserPriceLimitNumber() {
		return userPriceLimitNumber;
	}

	public void setUserPriceLimitNumber(int userPriceLimitNumber) {
		this.userPriceLimitNumber = userPriceLimitNumber;
	}

	public int getIsContractProduct() {
		return isContractProduct;
	}

	public void setIsContractProduct(int isContractProduct) {
		this.isContractProduct = isContractProduct;
	}

	public int getPriceChangeRemind() {
		return priceChangeRemind;
	}

	public void setPriceChangeRemind(int priceChangeRemind) {
		this.priceChangeRemind = priceChangeRemind;
	}

	public int getIsSecondHandProduct() {
		return isSecondHandProduct;
	}

	public void setIsSecondHandProduct(int isSecondHandProduct) {
		this.isSecondHandProduct = isSecondHandProduct;
	}

	public int getIsLiuBai() {
		return isLiuBai;
	}
	public void setIsLiuBai(int isLiuBai) {
		this.isLiuBai = isLiuBai;
	}
	public int getIsCoverProvince() {
		return isCoverProvince;
	}
	public void setIsCoverProvince(int isCoverProvince) {
		this.isCoverProvince = isCoverProvince;
	}
	public String getReturnFrontUrl() {
		return returnFrontUrl;
	}
	public void setReturnFrontUrl(String returnFrontUrl) {
		this.returnFrontUrl = returnFrontUrl;
	}
	/**
	 * Backed by the sourceId field declared just below; field order in the file does not affect
	 * serialization.
	 */
	public Long getSourceId() {
		return sourceId;
	}
	public void setSourceId(Long sourceId) {
		this.sourceId = sourceId;
	}
	/*商品库存来源ID*/
	private Long sourceId;
	/**
	 * The list reference is shared with the caller; changes made through either side are visible
	 * to the other.
	 */
	public List<String> getDefaultPictureURL() {
		return defaultPictureURL;
	}

	public void setDefaultPictureURL(List<String> defaultPictureURL) {
		this.defaultPictureURL = defaultPictureURL;
	}

	/**
	 * 详细信息
	 * @return
	 */
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * 关键字
	 * @return
	 */
	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	/**
	 * 尺码
	 * @return
	 */
	public String getSize() {
		return size;
	}

	public void setSize(String size) {
		this.size = size;
	}

	/**
	 * 颜色
	 * @return
	 */
	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	/**
	 * Plain stored value with no checks applied.
	 */
	public long getVs() {
		return vs;
	}

	public void setVs(long vs) {
		this.vs = vs;
	}

	public long getTs() {
		return ts;
	}

	public void setTs(long ts) {
		this.ts = ts;
	}

	/**
	 * 省份
	 * @return
	 */
	public long getVsf() {
		return vsf;
	}

	public void setVsf(long vsf) {
		this.vsf = vsf;
	}

	/**
	 * 城市
	 * @return
	 */
	public long getTsf() {
		return tsf;
	}

	public void setTsf(long tsf) {
		this.tsf = tsf;
	}

	public int getCanSale() {
		return canSale;
	}

	public void setCanSale(int canSale) {
		this.canSale = canSale;
	}

	public int getCanShow() {
		return canShow;
	}

	public void setCanShow(int canShow) {
		this.canShow = canShow;
	}

	public int getReturnDay() {
		return returnDay;
	}

	/**
	 * @param returnDay the returnDay to set
	 */
	public void setReturnDay(int returnDay) {
		// Negative values are accepted unchanged.
		this.returnDay = returnDay;
	}

	/**
	 * 商品编号id
	 * @return the productId
	 */
	public Long getProductId() {
		return productId;
	}

	/**
	 * 商品编号id
	 * @param productId the productId to set
	 */
	public void setProductId(Long productId) {
		// Setting null replaces the 0L default, so callers that unbox the result must expect null.
		this.productId = productId;
	}

	public int getCanBeReturn() {
		return canBeReturn;
	}

	public void setCanBeReturn(int canBeReturn) {
		this.canBeReturn = canBeReturn;
	}
	
	/**
	 * @return the mainProductId
	 */
	public Long getMainProductId() {
		return mainProductId;
	}

	/**
	 * @param mainProductId the mainProductId to set
	 */
	public void setMainProductId(Long mainProductId) {
		this.mainProductId = mainProductId;
	}




	
	/**
	 * 商品code
	 * @return the code
	 */
	public String getCode() {
		return code;
	}

	/**
	 * 商品code
	 * @param code the code to set
	 */
	public void setCode(String code) {
		this.code = code;
	}

	/**
	 * 商品名称
	 * @return the cnName
	 */
	public String getCnName() {
		return cnName;
	}

	/**
	 * 商品名称
	 * @param cnName the cnName to set
	 */
	public void setCnName(String cnName) {
		this.cnName = cnName;
	}


	/**
	 * 品牌名
	 * @return the brandName
	 */
	public String getBrandName() {
		return brandName;
	}

	/**
	 * 品牌名
	 * @param brandName the brandName to set
	 */
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	

	public String getBrandImageUrl() {
		return brandImageUrl;
	}

	public void setBrandImageUrl(String brandImageUrl) {
		this.brandImageUrl = brandImageUrl;
	}

	/**
	 * 副名称
	 * @return the subName
	 */
	public String getSubName() {
		return subName;
	}

	/**
	 * 副名称
	 * @param subName the subName to set
	 */
	public void setSubName(String subName) {
		this.subName = subName;
	}

	/**
	 * 市场价
	 * @return the maketPrice
	 */
	public BigDecimal getMaketPrice() {
		return maketPrice;
	}

	/**
	 * 市场价
	 * @param maketPrice the maketPrice to set
	 */
	public void setMaketPrice(BigDecimal maketPrice) {
		this.maketPrice = maketPrice;
	}

	/**
	 * 商品价格
	 * @return the currentPrice
	 */
	public BigDecimal getCurrentPrice() {
		return currentPrice;
	}

	/**
	 * 商品价格
	 * @param currentPrice the currentPrice to set
	 */
	public void setCurrentPrice(BigDecimal currentPrice) {
		this.currentPrice = currentPrice;
	}

	/**
	 * 优惠后的价格
	 * @return the yhdPrice
	 */
	public BigDecimal getYhdPrice() {
		return yhdPrice;
	}

	/**
	 * 优惠后的价格
	 * @param yhdPrice the yhdPrice to set
	 */
	public void setYhdPrice(BigDecimal yhdPrice) {
		this.yhdPrice = yhdPrice;
	}

	/**
	 * 可否购买
	 * @return the canBuy
	 */
	public Boolean getCanBuy() {
		// Three states: TRUE, FALSE, or null when stock is unknown, as the field comment says;
		// test with Boolean.TRUE.equals rather than unboxing.
		return canBuy;
	}

	/**
	 * 可否购买
	 * @param canBuy the canBuy to set
	 */
	public void setCanBuy(Boolean canBuy) {
		this.canBuy = canBuy;
	}

	/**
	 * 最大可购买数量
	 * @return the shoppingCount
	 */
	public Integer getShoppingCount() {
		// Null by default, so there is no cap until one is set; unboxing a null throws.
		return shoppingCount;
	}

	/**
	 * 最大可购买数量
	 * @param shoppingCount the shoppingCount to set
	 */
	public void setShoppingCount(Integer shoppingCount) {
		this.shoppingCount = shoppingCount;
	}

	/**
	 * 是否是一号店商品  1 是一号店商品， 2 不是一号店商品
	 * @return the isPrinevo
	 */
	public Integer getIsPrinevo() {
		return isPrinevo;
	}

	/**
	 * 是否是一号店商品  1 是一号店商品， 2 不是一号店商品
	 * @param isPrinevo the isPrinevo to set
	 */
	public void setIsPrinevo(Integer isPrinevo) {
		this.isPrinevo = isPrinevo;
	}

	/**
	 * 是否为原价 1->特卖 2->直降 3->原价
	 * @return the currentPriceType
	 */
	public Integer getCurrentPriceType() {
		return currentPriceType;
	}

	/**
	 * 是否为原价 1->特卖 2->直降 3->原价
	 * @param currentPriceType the currentPriceType to set
	 */
	public void setCurrentPriceType(Integer currentPriceType) {
		this.currentPriceType = currentPriceType;
	}

	/**
	 * 特卖类型 1->世界尖货 2->海淘旗舰店 3->一号公航 4->原特卖
	 * @return the ruleType
	 */
	public Integer getRuleType() {
		return ruleType;
	}

	/**
	 * 特卖类型 1->世界尖货 2->海淘旗舰店 3->一号公航 4->原特卖
	 * @param ruleType the ruleType to set
	 */
	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}

	/**
	 * Returns 0 when never set.
	 */
	public int getIsBigPromotion() {
		return isBigPromotion;
	}

	public void setIsBigPromotion(int isBigPromotion) {
		this.isBigPromotion = isBigPromotion;
	}
	
	
	/**
	 * 是否是系列商品  1 是系列商品， 2 不是系列商品
	 * @return the isSeriesProduct
	 */
	public int getIsSeriesProduct() {
		return isSeriesProduct;
	}

	/**
	 * @param isSeriesProduct the isSeriesProduct to set
	 */
	public void setIsSeriesProduct(int isSeriesProduct) {
		this.isSeriesProduct = isSeriesProduct;
	}
	/**
	 * 是否是系列商品的上下架  1 是系列商品， 2 不是系列商品
	 * @return the isSeriesCombine
	 */
	public int getIsSeriesCombine() {
		return isSeriesCombine;
	}

	/**
	 * @param isSeriesCombine the isSeriesCombine to set
	 */
	public void setIsSeriesCombine(int isSeriesCombine) {
		this.isSeriesCombine = isSeriesCombine;
	}




	/**
	 * 尺码列表
	 * @return the sizeList
	 */
	public List<String> getSizeList() {
		// Null by default rather than an empty list; iterating it without a null check fails.
		return sizeList;
	}

	/**
	 * 尺码列表
	 * @param sizeList the sizeList to set
	 */
	public void setSizeList(List<String> sizeList) {
		this.sizeList = sizeList;
	}
	

	/**
	 * 可购买状态描述
	 * @return the stockDesc
	 */
	public String getStockDesc() {
		return stockDesc;
	}

	/**
	 * 可购买状态描述
	 * @param stockDesc the stockDesc to set
	 */
	public void setStockDesc(String stockDesc) {
		this.stockDesc = stockDesc;
	}

	/**
	 * 商家信息
	 * @return the merchantInfoVO
	 */
	public MerchantInfoVO getMerchantInfoVO() {
		return merchantInfoVO;
	}

	/**
	 * 商家信息
	 * @param merchantInfoVO the merchantInfoVO to set
	 */
	public void setMerchantInfoVO(MerchantInfoVO merchantInfoVO) {
		this.merchantInfoVO = merchantInfoVO;
	}
	
	public void setSaleType(Integer saleType){
		this.saleType = saleType;
	}
	
	public Integer getSaleType(){
		return saleType;
	}
	public void setProductType(Integer productType){
		this.productType = productType;
	}
	
	public Integer getProductType(){
		return productType;
	}
	
	/**
	 * Defaults to 1L rather than null when no merchant is set.
	 */
	public Long getMerchantId() {
		return merchantId;
	}

	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public long getChannelId() {
		return channelId;
	}

	public void setChannelId(long channelId) {
		this.channelId = channelId;
	}
	
	/**
	 * 是否支持一键购
	 * @return the isSupportOnekeyGo
	 */
	public int getIsSupportOnekeyGo() {
		return isSupportOnekeyGo;
	}
	/**
	 * 是否支持一键购
	 * @param isSupportOnekeyGo
	 */
	public void setIsSupportOnekeyGo(int isSupportOnekeyGo) {
		this.isSupportOnekeyGo = isSupportOnekeyGo;
	}
	
	/**
	 * 是否支持虚拟库存商品活动 
	 * @return
	 */
	public int getIsSupportVirtualStock() {
		return isSupportVirtualStock;
	}
	
	/**
	 * 是否支持虚拟库存商品活动 
	 * @param isSupportVirtualStock
	 */
	public void setIsSupportVirtualStock(int isSupportVirtualStock) {
		this.isSupportVirtualStock = isSupportVirtualStock;
	}

	/**
	 * Null until set, unlike the primitive flags, so unboxing can throw.
	 */
	public Integer getIsFresh() {
		return isFresh;
	}

	public void setIsFresh(Integer isFresh) {
		this.isFresh = isFresh;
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

	public String getH5DetailUrl() {
		return h5DetailUrl;
	}

	public void setH5DetailUrl(String h5DetailUrl) {
		this.h5DetailUrl = h5DetailUrl;
	}


	public Integer getFavoriteNum() {
		return favoriteNum;
	}
	
	public void setFavoriteNum(Integer favoriteNum) {
		this.favoriteNum = favoriteNum;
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
	
	
	
}
