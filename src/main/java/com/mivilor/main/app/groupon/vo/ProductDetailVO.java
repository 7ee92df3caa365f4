/*
 * Carries one product's detail data as a serializable bean: ids, names, prices, stock counts,
 * integer flags, promotion times and nested view objects, each in a private field behind a plain
 * getter and setter with no checks. The only computed values are the badge ones. getHasBadgePrice
 * tests the nested DetailBadgeVo, and getBadgePrice uses that test to choose between discounting
 * currentPrice by the badge percentage and returning currentPrice as it is. Both read the fields
 * on every call and cache nothing, so setting currentPrice or the badge object changes their
 * results at once, whatever order the setters run in.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import com.mivilor.main.app.detail.vo.MerchantInfoVO;

public class ProductDetailVO implements Serializable {
	/**
	 * Default Java serialization writes every non-static, non-transient field here, so each nested
	 * object and list element stored in an instance must itself be Serializable for the write to
	 * succeed. Keeping this value fixed lets a stream written before fields were added or removed
	 * still be read. A field absent from the stream then gets 0, false or null, not the
	 * initializer written below, because deserialization does not run this class's field
	 * initializers.
	 */
	private static final long serialVersionUID = 4464112678034853783L;

	/**
	 * Both ids start at 0L instead of null, so a product whose ids were never set reports 0; the
	 * setters still accept null, which then reaches callers of the getters.
	 */
	private Long productId = 0L; // 商品id

	private Long mainProductId = 0L; // 主商品id

	/**
	 * Starts at 1L, so an object built without setMerchantId reports merchant 1 rather than 0 or
	 * null.
	 */
	private Long merchantId = 1L; // 商家id

	private String code = null; // 商品短码

	private String cnName = null; // 商品中文名称

	private String brandName = null; // 品牌名

	private String subName = null; // 商品副标题

	/**
	 * Prices start at BigDecimal.ZERO and are never derived from one another here; only
	 * currentPrice feeds a calculation, as the base that getBadgePrice discounts.
	 */
	private BigDecimal maketPrice = BigDecimal.ZERO; // 市场价

	private BigDecimal currentPrice = BigDecimal.ZERO; // 当前运营价

	private BigDecimal yhdPrice = BigDecimal.ZERO; // 当前天天价

	/**
	 * Starts as true, so a product counts as buyable until setCanBuy says otherwise; being a boxed
	 * Boolean it can also be set to null.
	 */
	private Boolean canBuy = new Boolean(true); // 是否可购买

	private String keyword; // 关键字

	/**
	 * 购物车商品数量，通过购物车接口获取
	 */
	private Integer shoppingCount = null;

	/**
	 * 是否一号店自营(1:表示是;0:非本店)
	 */
	private Integer isPrinevo = null;

	/**
	 * 同款不同颜色的SKU数目，可以理解为商品有N个颜色，则返回长度为N的json数组。 不同颜色SKU没有同名的，则此项返回为空。
	 */
	private List<SeriesColorVO> colorList = null;

	/**
	 * 同款不同尺寸的SKU数目，可以理解为商品有N个尺寸，则返回长度为N的json数组。 不同尺寸SKU没有同名的，则此项返回为空。
	 */
	private List<String> sizeList = null;

	/**
	 * 同款不同颜色同款不同尺寸的SKU信息
	 */
	private List<SeriesProductVO> seriesProductVOList = null;

	/**
	 * 库存描述
	 */
	private String stockDesc = null;

	/**
	 * 正常商品，限购：0:全部可见，1:不可见
	 */
	private int userPriceLimitNumber;

	/**
	 * 特价商品，限购：0:全部可见，1:不可见
	 */
	private int productLimitNum;

	/**
	 * 分享共享库存
	 */
	private Long shareStockNum;

	/**
	 * 本地库存
	 */
	private Long localStockNum;

	/**
	 * 1.商品是普通商品还是秒杀还是团购 2.团购还是秒杀商品详情中还需要一些额外的字段 3.团购商品还有一个活动id
	 */
	private Integer saleType = null;

	/**
	 * 1表示一小时达商品，其它表示不是一小时达商品
	 */
	private Integer isFresh = null;

	private String cardProtocolUrl;// 充值卡协议url地址

	private String cardRulesUrl;// 充值卡规则url地址

	/**
	 * 制定这个商品有唯一的经销商赠送这个分数 如果为0表示没有分数
	 */
	private long score = 0l;

	private long experienceCount = 0L;

	private String brandImageUrl;// 品牌Logo属性:

	private String title; // 商品标题

	/**
	 * channelId and the longs below are primitives: they cannot hold null, and any that is never
	 * set reads as 0.
	 */
	private long channelId = 0;
	private long provinceId;
	private long ts;
	private long tsf;
	private long vs;
	private long vsf;

	private String size;
	private String color;
	/**
	 * These int flags use 1 for the condition named in their comments; as primitives they start at
	 * 0, so a flag never set reads as the other case.
	 */
	private int canShow; // 1表示当前用户不能直接看到这个渠道下所有的商品;
	private int canSale; // 1表示在这个地区不能买这个商品
	private int isSecondHandProduct; // 1表示这是一个二手商品
	private int isGift; // 1表示这是一个赠品。其他的商品列表页面查询的时候应该把0，作为默认值
	private int isLiuBai;
	private int isSeriesProduct; // 1表示这是商品是一个套装
	private int isSeriesCombine; // 1表示商品套装捆绑销售
	private int isContractProduct; // 1表示商品是合约产品
	private int isBigPromotion; // 1表了大促商品
	private int isCoverProvince;// 该商品在当前地区是否配送
	private int isSupportOnekeyGo; // 表示商品是否支持随意购功能,0表示不支持，1表示支持

	private int isSupportVirtualStock; // 表示商品是否支持虚拟库存功能,0表示不支持，1表示支持

	/**
	 * currentStockNum is a primitive that reads 0 when unset, while shareStockNum and
	 * localStockNum are Long and may be null; nothing in this class computes one stock figure from
	 * the others.
	 */
	private long currentStockNum;
	private String h5DetailUrl;
	/**
	 * The list reference is kept as passed to the setter and returned as is by the getter, so a
	 * caller that changes the list changes this object's pictures.
	 */
	private List<String> defaultPictureURL; // 商品默认图片

	private String returnFrontUrl; // 返回当前页面的url
	private int returnDay; // 商品在自营信息中含有的可退换货的天数
	private int canBeReturn;

	private List<AttributeVO> attributeVOList;

	private Long sourceId; // 商品来源

	/******************************
	 * 以下字段是关于不同商品促销价格返回功能的
	 *******************************/
	private Date promPriceStartTime; // 促销开始时间
	/**
	 * Both promotion Date fields hold the caller's Date object; Date is mutable, so changing that
	 * object later also changes the time this bean reports.
	 */
	private Date promPriceEndTime;
	private int promoteType; // 促销类型, 1商品促销 2赠品促销 3两者都有
	/**
	 * ruleType is boxed and starts null, while promoteType is a primitive that starts at 0, a
	 * value none of its listed codes use.
	 */
	private Integer ruleType; // 1:优惠 2:满赠 3:满减 4:返券
	private Long productSaleNumber; // 方便商品属性中使用
	private Long grouponId; // 团购id
	/**
	 * Starts as false rather than null; setIsSuitDiscount can still store null.
	 */
	private Boolean isSuitDiscount = false;
	private Long pmId;

	private String description;

	/**
	 * 商家的详情信息
	 */
	private MerchantInfoVO merchantInfoVO = null;

	//秒杀开始时间
	private Long promStartTime;
	//秒杀结束时间
	private Long promEndTime;
	/*
	 * 标识当前商品的价格类型（团购和正常的价格）
	 */
	private Integer currentPriceType;
	/*
	 * 标识商品详情页的徽章促销的回显字段
	 */
	private DetailBadgeVo detailBadgeVo;
	//成长值描述
	private DetailPointVo detailPointVo;
	/**
	 * 售卖体验商品描述信息
	 */
	private ProductDetailExperienceVo productDetailExperienceVo;

	/**
	 * Integer fields such as productType start as null, which keeps an unset value apart from 0.
	 */
	private Integer productType;
	/**
	 * 商品是否开启降价提醒功能 开启为1
	 */
	private int priceChangeRemind;

	//收藏数量
	private Integer favoriteNum;
	//着陆页信息
	private LandingPageVo landingPageVo;

	/**
	 * Each accessor below reads or writes one field directly, with no validation or copying.
	 */
	public List<AttributeVO> getAttributeVOList() {
		return attributeVOList;
	}

	//返回商品的徽章价格
	public BigDecimal getBadgePrice() {
		//如果商品参与徽章活动，并且折扣力度不为空，则在当前售价基础上打折
		if (getHasBadgePrice()) {
			// The discount is a percentage of the current price; with currentPrice 200 and
			// discount 85 the result is 200 × 85 / 100 = 170. The discount becomes a BigDecimal
			// from its decimal string form, so its decimal value is carried into the product
			// exactly. divide() is called with no scale or rounding mode and throws
			// ArithmeticException when the quotient has no exact decimal form. A null currentPrice
			// throws NullPointerException here.
			return currentPrice.multiply(new BigDecimal(detailBadgeVo.getDiscount().toString()))
					.divide(new BigDecimal(100));
		} else {
			//否则维持当前售价
			return currentPrice;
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

	/**
	 * Unboxing the result, as in if (vo.getCanBuy()), throws NullPointerException when null was
	 * set.
	 */
	public Boolean getCanBuy() {
		return canBuy;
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
		return color;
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
		return defaultPictureURL;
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

	/**
	 * Null until setGrouponId runs; this class does not check it against saleType.
	 */
	public Long getGrouponId() {
		return grouponId;
	}

	public String getH5DetailUrl() {
		return h5DetailUrl;
	}

	//判断商品属不属于商户徽章(是否参加#徽章活动#)
	public boolean getHasBadgePrice() {
		// The null check comes first so the two calls after it never run on a missing badge
		// object, and && stops at the first false test. getBadgePrice discounts only when all
		// three hold, which keeps the discount non-null in its multiply. Bean tools that read
		// public get methods see this as a read-only hasBadgePrice property and getBadgePrice as
		// badgePrice, neither with a setter.
		return (detailBadgeVo != null && detailBadgeVo.getIsBadgeMerchant() == 1 && detailBadgeVo.getDiscount() != null);
	}

	public int getIsBigPromotion() {
		return isBigPromotion;
	}

	public int getIsContractProduct() {
		return isContractProduct;
	}

	public int getIsCoverProvince() {
		return isCoverProvince;
	}

	/**
	 * 返回是否是生鲜
	 *
	 * @return
	 */
	public Integer getIsFresh() {
		// Returns null when setIsFresh was never called, which differs from an explicit 0.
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
		return isSeriesCombine;
	}

	public int getIsSeriesProduct() {
		return isSeriesProduct;
	}

	/**
	 * Unboxing this value throws NullPointerException if null was stored through the setter.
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

	/**
	 * 返回是否是1号店的商品
	 *
	 * @return
	 */
	public Integer getIsPrinevo() {
		// Returns null when setIsPrinevo was never called.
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
	 * Returns BigDecimal.ZERO when no market price was set, and null only if null was passed to
	 * setMaketPrice.
	 */
	public BigDecimal getMaketPrice() {
		return maketPrice;
	}

	public Long getMerchantId() {
		return merchantId;
	}

	/**
	 * Null until set; merchantId is kept in its own field and is not read from this object.
	 */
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
		return productId;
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

	/**
	 * promStartTime and promEndTime are Long values while the promPrice times are Date objects;
	 * this class converts neither into the other.
	 */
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

	/**
	 * Null until setSaleType runs; the field's comment names ordinary, flash-sale and group-buy
	 * products, but no mapping of values to those kinds is fixed here.
	 */
	public Integer getSaleType() {
		return saleType;
	}

	public long getScore() {
		// score is a primitive long that starts at 0L, and per the field's comment 0 means no
		// score.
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
		return size;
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
	 * getBadgePrice reads this field, and its scale carries into the result: 199.99 with discount
	 * 85 gives 16999.15 / 100 = 169.9915, left unrounded. If null is set here, getBadgePrice
	 * returns null when no badge applies.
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
	 * getHasBadgePrice and getBadgePrice read this object on every call; passing null here makes
	 * both fall back to the undiscounted currentPrice.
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

	public void setGrouponId(Long grouponId) {
		this.grouponId = grouponId;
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

	public void setPromEndTime(Long promEndTime) {
		this.promEndTime = promEndTime;
	}

	public void setPromPriceEndTime(Date promPriceEndTime) {
		this.promPriceEndTime = promPriceEndTime;
	}

	public void setPromPriceStartTime(Date promPriceStartTime) {
		this.promPriceStartTime = promPriceStartTime;
	}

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

	public void setYhdPrice(BigDecimal yhdPrice) {
		this.yhdPrice = yhdPrice;
	}
}
