/*
 * Holds the data for one product detail view as a serializable bean: ids, names, prices, stock
 * counts, promotion times, many 0/1 flags, and nested objects for merchant, badge, points,
 * experience, landing page, colors, sizes and series variants. Each instance field has a plain
 * getter and setter with no checks, so a setter can store null in any object-typed field. Only two
 * methods hold logic. getHasBadgePrice checks the badge data. getBadgePrice uses that check to
 * either apply the badge discount as a percentage of currentPrice or return currentPrice
 * unchanged.
 */
package com.mivilor.main.app.search.footmark.adapter.vo;

import com.mivilor.main.app.search.vo.MerchantInfoVO;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class ProductDetailVO implements Serializable {

	/**
	 * Fixed so that serialized copies stay readable after the class changes; changing this value
	 * makes earlier serialized instances fail to deserialize.
	 */
	private static final long serialVersionUID = 4464112678034853783L;

	/**
	 * Both ids start at 0 rather than null, so an unset id reads as 0 and unboxing it does not
	 * throw.
	 */
	private Long productId = 0L;
	private Long mainProductId = 0L;
	/**
	 * Starts at 1, not 0 like the product ids, so an instance whose merchant was never set reports
	 * merchant 1.
	 */
	private Long merchantId = 1L;// 店铺ID
	private String code = null;// 编号
	private String cnName = null;// 产品名称
	private String brandName = null;// 品牌中文名CNname
	private String color;
	private String h5DetailUrl;
	private String size;
	private String subName = null;// 产品副标题
	/**
	 * All three prices start at BigDecimal.ZERO, so arithmetic on an unset price, such as in
	 * getBadgePrice, yields zero instead of throwing, unless a setter has stored null.
	 */
	private BigDecimal maketPrice = BigDecimal.ZERO;// 原价
	private BigDecimal currentPrice = BigDecimal.ZERO;// 普通售价
	private BigDecimal yhdPrice = BigDecimal.ZERO;// 1号店售价
	private String description;// 描述
	/**
	 * Boxed Boolean that starts true; setCanBuy can replace it with null, and getCanBuy then
	 * returns null.
	 */
	private Boolean canBuy = new Boolean(true);// 能否购买
	/**
	 * List fields keep whatever list reference the setter received; nothing here copies or wraps
	 * it.
	 */
	private List<String> defaultPictureURL;// 产品图片
	/**
	 * Primitive long, so an unset count reads as 0; shareStockNum and localStockNum are Long and
	 * stay null until set.
	 */
	private long currentStockNum;// 当前库存
	/**
	 * Integer-typed fields like this stay null until set, so callers that unbox them must check
	 * for null first.
	 */
	private Integer shoppingCount = null;// 购买次数
	private Integer favoriteNum;// 收藏数量
	private Long pmId;// 商品所在商品组
	private Integer isPrinevo = null;// 是否是第三方商品
	/**
	 * The color, size and series lists have no empty default and are null until their setters run.
	 */
	private List<SeriesColorVO> colorList = null;// 所有颜色
	private List<String> sizeList = null;// 所有尺码
	private List<SeriesProductVO> seriesProductVOList = null;// 所有商品详情
	private String stockDesc = null;// 库存描述
	private Integer currentPriceType;
	private MerchantInfoVO merchantInfoVO = null;// 供应商相关信息
	private Integer saleType = null;
	private Integer productType = null;
	private String keyword;

	private Integer isFresh = null;

	/**
	 * The promotion window is kept twice, as Date here and as Long in promStartTime and
	 * promEndTime; each is set on its own, and nothing in this class derives one from the other.
	 */
	private Date promPriceStartTime;// 限时抢购开始时间

	private Date promPriceEndTime;// 限时抢购结束时间

	private Long promStartTime;// 限时抢购开始时间

	private Long promEndTime;// 限时抢购结束时间

	/**
	 * Primitive int defaults to 0, which is neither of the listed codes 1 and 2 until
	 * setPromoteType runs.
	 */
	private int promoteType;// 1：秒杀 2：积分秒杀


	private List<AttributeVO> attributeVOList;// 属性值列表
	private Long productSaleNumber;// 累计销售

	private Long shareStockNum;

	private long tsf;

	private long vsf;

	private long provinceId;

	/**
	 * Read by getHasBadgePrice and getBadgePrice; while it is null, getBadgePrice returns
	 * currentPrice unchanged.
	 */
	private DetailBadgeVo detailBadgeVo;

	/**
	 * score, experienceCount and channelId are set to 0 explicitly, which is the same as the
	 * default for a primitive long.
	 */
	private long score = 0;

	private long experienceCount = 0;

	private long channelId = 0;

	private Long sourceId;// 拼团使用的，拼团ID

	/**
	 * Integer, so until set it is null and matches neither code 1 nor code 0.
	 */
	private Integer ruleType;// 商品类型 拼团是1，售卖是0

	/**
	 * These 0/1 flags are primitive ints, so an unset flag reads as 0, the "no" value in their own
	 * codes.
	 */
	private int isSeriesProduct;// 是否是多属性商品，1：是，0：否

	private int isSeriesCombine;// 是否是套装商品，1：是，0：否

	private int isContractProduct;// 是否是合约商品 0：否，1：是

    private int isLiuBai=0; //是否是留白

	/**
	 * Boxed Boolean that starts false but accepts null through its setter.
	 */
	private Boolean isSuitDiscount = false;

	private int isBigPromotion;// 是否是夺宝商品 0：否，1：是

	private int isGift;

	private String brandImageUrl;// 品牌logo

	private DetailPointVo detailPointVo;// 商品数据分析积分

	private int userPriceLimitNumber;



	private int canBeReturn;

	private int returnDay;

	private int canShow;

	private int priceChangeRemind;

	private ProductDetailExperienceVo productDetailExperienceVo;// 体验申请

	private int isSupportOnekeyGo;

	private Long localStockNum;

    private long vs;

    private long ts;

	//商品限制购买数量
    private int productLimitNum;

    //是否是二手机
    private int isSecondHandProduct;

    /**
     * Primitive int defaults to 0 until setCanSale runs.
     */
    private int canSale;

    //是否覆盖省市
    private int isCoverProvince;

    private String cardProtocolUrl;

    private String returnFrontUrl;

    private String cardRulesUrl;

    private String title;

    //是否是闪购商品 0：否，1：闪购
    private int isSupportVirtualStock;

    /**
     * Null until set; the getter returns it as it is.
     */
    private LandingPageVo landingPageVo;


	/**
	 * Returns the stored list itself, so a caller that adds or removes items changes this object's
	 * list.
	 */
	public List<AttributeVO> getAttributeVOList() {
		return attributeVOList;
	}
	/**
	 * 返回按徽章折扣计算后的价格，无徽章折扣时返回当前售价
	 */
	public BigDecimal getBadgePrice(){
		if(getHasBadgePrice()){
			// The discount's string form becomes a BigDecimal, so a value like 85 or 85.5 is used
			// as written. For currentPrice 200.00 and discount 85, the product is 17000.00 and
			// dividing by 100 gives 170.00. Dividing by 100 always gives a finite decimal, so
			// divide without a rounding mode does not throw here.
			return this.currentPrice.multiply(new BigDecimal(this.detailBadgeVo.getDiscount().toString())).divide(new BigDecimal(100));
		}else {
			// Returns the same currentPrice object; BigDecimal is immutable, so callers cannot
			// change this object through it.
			return this.currentPrice;
		}
	}

	public String getBrandImageUrl() {
		return brandImageUrl;
	}

	public String getBrandName() {
		return brandName;
	}

	public int getCanBeReturn() {
		return canBeReturn;
	}

	public Boolean getCanBuy() {
		return this.canBuy;
	}

	public int getCanSale() {
		return canSale;
	}

	public int getCanShow() {
		return canShow;
	}

	public String getCardProtocolUrl() {
		return cardProtocolUrl;
	}

	public String getCardRulesUrl() {
		return cardRulesUrl;
	}

	public long getChannelId() {
		return channelId;
	}

	public String getCnName() {
		return cnName;
	}

	public String getCode() {
		return code;
	}

	public String getColor() {
		return this.color;
	}

	public List<SeriesColorVO> getColorList() {
		return colorList;
	}

	public BigDecimal getCurrentPrice() {
		return currentPrice;
	}

	public Integer getCurrentPriceType() {
		return currentPriceType;
	}

	public long getCurrentStockNum() {
		return currentStockNum;
	}

	public List<String> getDefaultPictureURL() {
		return this.defaultPictureURL;
	}

	public String getDescription() {
		return description;
	}

	public DetailBadgeVo getDetailBadgeVo() {
		return detailBadgeVo;
	}
	public DetailPointVo getDetailPointVo() {
		return detailPointVo;
	}

	public long getExperienceCount() {
		return experienceCount;
	}

	public Integer getFavoriteNum() {
		return favoriteNum;
	}

	public String getH5DetailUrl() {
		return h5DetailUrl;
	}

	/**
	 * True only when all three hold: a badge object is present, its getIsBadgeMerchant value
	 * equals 1, and its discount is non-null. A badge with discount set but a merchant flag of 0
	 * still gives false.
	 */
	public boolean getHasBadgePrice() {
		if(this.detailBadgeVo != null && this.detailBadgeVo.getIsBadgeMerchant()==1 &&  this.detailBadgeVo.getDiscount() != null ){
			return true;
		}
		return false ;
	}
	public int getIsBigPromotion() {
		return this.isBigPromotion;
	}

	public int getIsContractProduct() {
		return isContractProduct;
	}

	public int getIsCoverProvince() {
		return isCoverProvince;
	}
	/**
	 * Returns null when setIsFresh was never called.
	 */
	public Integer getIsFresh() {
		return isFresh;
	}
	public int getIsGift() {
		return isGift;
	}
	public int getIsLiuBai() {
		return isLiuBai;
	}
	public int getIsSecondHandProduct() {
		return isSecondHandProduct;
	}
	public int getIsSeriesCombine() {
		return this.isSeriesCombine;
	}
	public int getIsSeriesProduct() {
		return isSeriesProduct;
	}
	/**
	 * Returns false by default, but null if a caller stored null.
	 */
	public Boolean getIsSuitDiscount() {
		return isSuitDiscount;
	}
	public int getIsSupportOnekeyGo() {
		return isSupportOnekeyGo;
	}
	public int getIsSupportVirtualStock() {
		return isSupportVirtualStock;
	}
	public Integer getIsPrinevo() {
		return isPrinevo;
	}

	public String getKeyword() {
		return keyword;
	}

	public LandingPageVo getLandingPageVo() {
		return landingPageVo;
	}

	public Long getLocalStockNum() {
		return localStockNum;
	}

	public Long getMainProductId() {
		return mainProductId;
	}
	/**
	 * Returns the original-price field under the name maketPrice as spelled; a bean tool that maps
	 * by property name sees it as maketPrice.
	 */
	public BigDecimal getMaketPrice() {
		return maketPrice;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	public MerchantInfoVO getMerchantInfoVO() {
		return merchantInfoVO;
	}

	public Long getPmId() {
		return pmId;
	}

	public int getPriceChangeRemind() {
		return priceChangeRemind;
	}

	public ProductDetailExperienceVo getProductDetailExperienceVo() {
		return productDetailExperienceVo;
	}

	public Long getProductId() {
		return this.productId;
	}

	public int getProductLimitNum() {
		return productLimitNum;
	}

	public Long getProductSaleNumber() {
		return productSaleNumber;
	}

	public Integer getProductType() {
		return productType;
	}

	public Long getPromEndTime() {
		return promEndTime;
	}

	public Date getPromPriceEndTime() {
		return promPriceEndTime;
	}

	public Date getPromPriceStartTime() {
		return promPriceStartTime;
	}

	public Long getPromStartTime() {
		return promStartTime;
	}

	public int getPromoteType() {
		return promoteType;
	}

	public long getProvinceId() {
		return provinceId;
	}

	public int getReturnDay() {
		return returnDay;
	}

	public String getReturnFrontUrl() {
		return returnFrontUrl;
	}

	public Integer getRuleType() {
		return ruleType;
	}

	public Integer getSaleType() {
		return saleType;
	}

	public long getScore() {
		return score;
	}

	public List<SeriesProductVO> getSeriesProductVOList() {
		return seriesProductVOList;
	}

	public Long getShareStockNum() {
		return shareStockNum;
	}

	public Integer getShoppingCount() {
		return shoppingCount;
	}

	public String getSize() {
		return this.size;
	}

	public List<String> getSizeList() {
		return sizeList;
	}

	public Long getSourceId() {
		return sourceId;
	}

	public String getStockDesc() {
		return stockDesc;
	}

	public String getSubName() {
		return subName;
	}

	public String getTitle() {
		return title;
	}
	public long getTs() {
		return ts;
	}

	public long getTsf() {
		return tsf;
	}

	public int getUserPriceLimitNumber() {
		return userPriceLimitNumber;
	}
	public long getVs() {
		return vs;
	}
	public long getVsf() {
		return vsf;
	}

	public BigDecimal getYhdPrice() {
		return yhdPrice;
	}

	public void setAttributeVOList(List<AttributeVO> attributeVOList) {
		this.attributeVOList = attributeVOList;
	}

	public void setBrandImageUrl(String brandImageUrl) {
		this.brandImageUrl = brandImageUrl;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public void setCanBeReturn(int canBeReturn) {
		this.canBeReturn = canBeReturn;
	}

	/**
	 * Accepts null; getCanBuy then returns null, not the starting true.
	 */
	public void setCanBuy(Boolean canBuy) {
		this.canBuy = canBuy;
	}

	public void setCanSale(int canSale) {
		this.canSale = canSale;
	}

	public void setCanShow(int canShow) {
		this.canShow = canShow;
	}

	public void setCardProtocolUrl(String cardProtocolUrl) {
		this.cardProtocolUrl = cardProtocolUrl;
	}

	public void setCardRulesUrl(String cardRulesUrl) {
		this.cardRulesUrl = cardRulesUrl;
	}

	public void setChannelId(long channelId) {
		this.channelId = channelId;
	}

	public void setCnName(String cnName) {
		this.cnName = cnName;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public void setColorList(List<SeriesColorVO> colorList) {
		this.colorList = colorList;
	}

	/**
	 * The stored value is what getBadgePrice multiplies, so it must be non-null whenever a badge
	 * price is read.
	 */
	public void setCurrentPrice(BigDecimal currentPrice) {
		this.currentPrice = currentPrice;
	}

	public void setCurrentPriceType(Integer currentPriceType) {
		this.currentPriceType = currentPriceType;
	}

	public void setCurrentStockNum(long currentStockNum) {
		this.currentStockNum = currentStockNum;
	}

	public void setDefaultPictureURL(List<String> defaultPictureURL) {
		this.defaultPictureURL = defaultPictureURL;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Passing null switches getBadgePrice back to returning currentPrice.
	 */
	public void setDetailBadgeVo(DetailBadgeVo detailBadgeVo) {
		this.detailBadgeVo = detailBadgeVo;
	}

	public void setDetailPointVo(DetailPointVo detailPointVo) {
		this.detailPointVo = detailPointVo;
	}

	public void setExperienceCount(long experienceCount) {
		this.experienceCount = experienceCount;
	}

	public void setFavoriteNum(Integer favoriteNum) {
		this.favoriteNum = favoriteNum;
	}

	public void setH5DetailUrl(String h5DetailUrl) {
		this.h5DetailUrl = h5DetailUrl;
	}

	public void setIsBigPromotion(int isBigPromotion) {
		this.isBigPromotion = isBigPromotion;
	}

	public void setIsContractProduct(int isContractProduct) {
		this.isContractProduct = isContractProduct;
	}

	public void setIsCoverProvince(int isCoverProvince) {
		this.isCoverProvince = isCoverProvince;
	}

	public void setIsFresh(Integer isFresh) {
		this.isFresh = isFresh;
	}

	public void setIsGift(int isGift) {
		this.isGift = isGift;
	}

	public void setIsLiuBai(int isLiuBai) {
		this.isLiuBai = isLiuBai;
	}

	public void setIsSecondHandProduct(int isSecondHandProduct) {
		this.isSecondHandProduct = isSecondHandProduct;
	}

	public void setIsSeriesCombine(int isSeriesCombine) {
		this.isSeriesCombine = isSeriesCombine;
	}

	public void setIsSeriesProduct(int isSeriesProduct) {
		this.isSeriesProduct = isSeriesProduct;
	}

	public void setIsSuitDiscount(Boolean isSuitDiscount) {
		this.isSuitDiscount = isSuitDiscount;
	}

	public void setIsSupportOnekeyGo(int isSupportOnekeyGo) {
		this.isSupportOnekeyGo = isSupportOnekeyGo;
	}
	public void setIsSupportVirtualStock(int isSupportVirtualStock) {
		this.isSupportVirtualStock = isSupportVirtualStock;
	}

	public void setIsPrinevo(Integer isPrinevo) {
		this.isPrinevo = isPrinevo;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	public void setLandingPageVo(LandingPageVo landingPageVo) {
		this.landingPageVo = landingPageVo;
	}

	public void setLocalStockNum(Long localStockNum) {
		this.localStockNum = localStockNum;
	}

	public void setMainProductId(Long mainProductId) {
		this.mainProductId = mainProductId;
	}
	public void setMaketPrice(BigDecimal maketPrice) {
		this.maketPrice = maketPrice;
	}
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setMerchantInfoVO(MerchantInfoVO merchantInfoVO) {
		this.merchantInfoVO = merchantInfoVO;
	}

	public void setPmId(Long pmId) {
		this.pmId = pmId;
	}

	public void setPriceChangeRemind(int priceChangeRemind) {
		this.priceChangeRemind = priceChangeRemind;
	}

	public void setProductDetailExperienceVo(ProductDetailExperienceVo productDetailExperienceVo) {
		this.productDetailExperienceVo = productDetailExperienceVo;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setProductLimitNum(int productLimitNum) {
		this.productLimitNum = productLimitNum;
	}

	public void setProductSaleNumber(Long productSaleNumber) {
		this.productSaleNumber = productSaleNumber;
	}
	public void setProductType(Integer productType) {
		this.productType = productType;
	}

	/**
	 * Sets only the Long form of the window end; promPriceEndTime keeps its own value.
	 */
	public void setPromEndTime(Long promEndTime) {
		this.promEndTime = promEndTime;
	}

	public void setPromPriceEndTime(Date promPriceEndTime) {
		this.promPriceEndTime = promPriceEndTime;
	}

	public void setPromPriceStartTime(Date promPriceStartTime) {
		this.promPriceStartTime = promPriceStartTime;
	}

	/**
	 * Sets only the Long form of the window start; promPriceStartTime is unaffected.
	 */
	public void setPromStartTime(Long promStartTime) {
		this.promStartTime = promStartTime;
	}

	public void setPromoteType(int promoteType) {
		this.promoteType = promoteType;
	}

	public void setProvinceId(long provinceId) {
		this.provinceId = provinceId;
	}

	public void setReturnDay(int returnDay) {
		this.returnDay = returnDay;
	}
	public void setReturnFrontUrl(String returnFrontUrl) {
		this.returnFrontUrl = returnFrontUrl;
	}

	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}

	public void setSaleType(Integer saleType) {
		this.saleType = saleType;
	}

	public void setScore(long score) {
		this.score = score;
	}

	/**
	 * Stores the caller's list itself; later edits by the caller show through
	 * getSeriesProductVOList.
	 */
	public void setSeriesProductVOList(List<SeriesProductVO> seriesProductVOList) {
		this.seriesProductVOList = seriesProductVOList;
	}

	public void setShareStockNum(Long shareStockNum) {
		this.shareStockNum = shareStockNum;
	}

	public void setShoppingCount(Integer shoppingCount) {
		this.shoppingCount = shoppingCount;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public void setSizeList(List<String> sizeList) {
		this.sizeList = sizeList;
	}

	public void setSourceId(Long sourceId) {
		this.sourceId = sourceId;
	}

	 public void setStockDesc(String stockDesc) {
		this.stockDesc = stockDesc;
	}

	public void setSubName(String subName) {
		this.subName = subName;
	}

	public void setTitle(String title) {
		this.title = title;
	}
	public void setTs(long ts) {
		this.ts = ts;
	}

	public void setTsf(long tsf) {
		this.tsf = tsf;
	}

	public void setUserPriceLimitNumber(int userPriceLimitNumber) {
		this.userPriceLimitNumber = userPriceLimitNumber;
	}

	public void setVs(long vs) {
		this.vs = vs;
	}

	public void setVsf(long vsf) {
		this.vsf = vsf;
	}

	/**
	 * Sets yhdPrice alone; currentPrice, which getBadgePrice reads, is not touched.
	 */
	public void setYhdPrice(BigDecimal yhdPrice) {
		this.yhdPrice = yhdPrice;
	}

}
