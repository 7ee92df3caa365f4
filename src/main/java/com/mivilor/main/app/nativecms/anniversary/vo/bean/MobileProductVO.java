/*
 * Carries the data of one product as a plain serializable bean: identifiers, names, several
 * prices, purchase limits, stock counts, promotion and activity data, and a status code drawn from
 * the four productStatus constants. Nothing here computes or checks a value. Each getter returns
 * its field, and each setter stores its argument as given, except setPurchased, which ignores
 * null. Some fields start with non-null defaults so a new instance can be read before it is
 * filled: the two ids, maketPrice, price, canBuy, isNotice, addType, tc, tce, purchased,
 * productStatus and the list. The rest stay null until set.
 */
package com.mivilor.main.app.nativecms.anniversary.vo.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MobileProductVO implements Serializable {
	/**
	 * Declared explicitly so Java serialization compares this value instead of one computed from
	 * the class shape. Changing it makes streams written with the old value fail to deserialize
	 * with InvalidClassException.
	 */
	private static final long serialVersionUID = 2955059680680443600L;
	/**
	 * Starts at 0 rather than null, so getProductId can be unboxed on a new instance without a
	 * NullPointerException. A product whose id was never set reads as id 0.
	 */
	private Long productId = 0L; // 商品id
	/**
	 * Defaults to 1, so an instance whose merchant is never set reports merchant 1, not null.
	 */
	private Long merchantId = 1L; // 商家id

    /**
     * The productStatus codes run from 0 to 3. They are plain ints, not an enum, so nothing stops
     * other numbers from being stored in the productStatus field.
     */
    public static final int productStatus_ok = 0;//正常
    public static final int productStatus_no_stock = 1;//无货
    public static final int productStatus_promotionNotBegin = 2;//促销未开始
    public static final int productStatus_current_noStock = 3;//当场无货

	private String code = null; // 商品编号
	private String cnName = null; // 商品中文名字
	private String brandName = null; // 品牌名字
	private String enName = null; // 商品英文名字
    private String hotProductUrl = null;
    private String hotProductUrlForWinSys = null;//商品专用
	/**
	 * maketPrice and price start at 0.0, while yhdPrice starts null. Unboxing yhdPrice on an
	 * instance where it was never set throws a NullPointerException, whereas the other two give
	 * 0.0.
	 */
	private Double maketPrice = new Double(0); // 市场价
	private Double price = new Double(0); // 一号店价
	private Double yhdPrice = null; // 一号店价
	/**
	 * Defaults to true, so a product counts as buyable unless a caller sets false. The setter also
	 * accepts null, which getCanBuy then returns.
	 */
	private Boolean canBuy = new Boolean(true);// 商品是否可购买
	private Integer shoppingCount = null; // 限购数量
    private String promotionId = null;
    private Double promotionPrice = null;//促销价格
    private Double promotionSalePercent = null; // 折扣
	private Integer isPrinevo = null; // 是否一号店产品 1是 100否
	private Integer buyCount = null; // 当前商品购买数量
	private Integer ruleType = null;// 0表示其他，1表示折扣
	private Integer activitypoint = null;//0:普通产品   1一元1积分产品
    private Integer cmsPointProduct = null;//0:积分商品  1：会员专享商品  2：一号币商品（目前不支持） 3：定金商品
	private Integer landingLimitNumPerUser = null;
	private Integer landingSaleProductLimit = null;
    private Long pmId = null; // 降价商品促销id
	private Long stockNumber = null; // 总库存
	private Integer isIntoCart = null; // 是否加入购物车

	private Long channelId = null; // 频道id，导航id
    private String productDetailUrl = null; // 商品详情地址
    private String addCartUrl = null; // 只包含controller,action,pid(productId),nid(navigateId)参数
    private Integer promotionType = null; // 标示乐天砍价1        0、或null都表示非砍价
    private Integer limitNumberPerUser = null; // 限购数量
    private Integer remainPromotionStock = null; // 剩余的促销库存
    /**
     * Starts as false rather than null, unlike most of the wrapper fields in this class.
     */
    private Boolean isNotice = false;
    /**
     * Defaults to 3, so an instance reads as the purchase type until it is set to 1 or 2.
     * setAddType stores any Integer without checking that range.
     */
    private Integer addType = 3; // 商品上架类型 : 1:降价  2:促销(包括疯抢) 3:购买
    private Long rayBuyActiveId = null; // 专项降价id
    private String productTag;// 商品标签

    private String specification;//商品规格
    private String subCnName;
    private Long activityId;
    private String tag;
    /**
     * startTime and endTime are primitive longs. They can never be null and read 0 until set, so
     * an unset time and a time of 0 look the same.
     */
    private long startTime;
    private long endTime;


    private Long groupouId;// 组团活动id

    private Integer isSam;//是否是SAM商品

    private Integer isAppHomeShow;// 商品是否在全微购最新热卖上展示
    private Double samMemberPrice;//sam会员价格
    private Double dxxPriceDifference;//dxx与sam会员价格差
    private Double currentPriceWithoutBadge;//当前价格
    /**
     * Starts as an empty string, not null, so string calls on a new instance don't throw. setTc
     * can still store null.
     */
    private String tc = "";
    private Long cateId;
    private String cateName;
    private Long promotionLevel;//促销层级，多层级促销用
    
    private Long landingTotalStock;//当场购库存
    private Integer lpType;//0,普通降价，1，限时降价，2，当场购降价，4 62当场购...
    private Integer opType;//order0,item1,sku2
    /**
     * Same empty-string default as tc, with the same exception: setTce can store null.
     */
    private String tce = "";
    /**
     * A primitive int, so getPurchased always returns a number, 0 until a non-null value reaches
     * setPurchased.
     */
    private int purchased = 0;

    /**
     * A raw List that starts empty; this class does not fix its element type. Serializing the
     * product succeeds only if the list and every element are Serializable; the default ArrayList
     * is.
     */
    private List sameProductList = new ArrayList();

    /**
     * Starts as productStatus_ok (0), so a product reads as normal until a status is set.
     */
    private Integer productStatus = productStatus_ok;

	public Integer getProductStatus() {
		return productStatus;
	}

	/**
	 * Stores any Integer, including null or a number outside the four productStatus constants. A
	 * stored null comes back from getProductStatus and throws if unboxed to int.
	 */
	public void setProductStatus(Integer productStatus) {
		this.productStatus = productStatus;
	}

	public Long getGroupouId() {
		return groupouId;
	}

	public void setGroupouId(Long groupouId) {
		this.groupouId = groupouId;
	}

	public Integer getIsSam() {
		return isSam;
	}

	public void setIsSam(Integer isSam) {
		this.isSam = isSam;
	}

	public Integer getActivitypoint() {
		return activitypoint;
	}

	public void setActivitypoint(Integer activitypoint) {
		this.activitypoint = activitypoint;
	}

    public String getAddCartUrl() {
        return addCartUrl;
    }

    public void setAddCartUrl(String addCartUrl) {
        this.addCartUrl = addCartUrl;
    }

    public Integer getAddType() {
        return addType;
    }

    public void setAddType(Integer addType) {
        this.addType = addType;
    }

    public Integer getBuyCount() {
		return buyCount;
	}

	public void setBuyCount(Integer buyCount) {
		this.buyCount = buyCount;
	}

	public Boolean getCanBuy() {
		return canBuy;
	}

	public void setCanBuy(Boolean canBuy) {
		this.canBuy = canBuy;
	}

    public Long getChannelId() {
		return channelId;
	}

	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}

	public String getCnName() {
		return cnName;
	}

	public void setCnName(String cnName) {
		this.cnName = cnName;
	}

	public String getCode() {
		return code;
	}

    public Integer getCmsPointProduct() {
        return this.cmsPointProduct;
    }

    public void setCmsPointProduct( Integer cmsPointProduct ) {
        this.cmsPointProduct = cmsPointProduct;
    }

	public void setCode(String code) {
		this.code = code;
	}

	public String getHotProductUrl() {
		return hotProductUrl;
	}

	public void setHotProductUrl(String hotProductUrl) {
		this.hotProductUrl = hotProductUrl;
	}

	public Integer getIsIntoCart() {
		return isIntoCart;
	}

	public void setIsIntoCart(Integer isIntoCart) {
		this.isIntoCart = isIntoCart;
	}

	public Boolean getIsNotice() {
        return isNotice;
    }

	public void setIsNotice(Boolean isNotice) {
        this.isNotice = isNotice;
    }

	public Integer getIsPrinevo() {
		return isPrinevo;
	}

	public void setIsPrinevo(Integer isPrinevo) {
		this.isPrinevo = isPrinevo;
	}

    public Integer getLandingLimitNumPerUser() {
        return this.landingLimitNumPerUser;
    }

    public void setLandingLimitNumPerUser( Integer landingLimitNumPerUser ) {
        this.landingLimitNumPerUser = landingLimitNumPerUser;
    }

    public Integer getLandingSaleProductLimit() {
        return this.landingSaleProductLimit;
    }

    public void setLandingSaleProductLimit( Integer landingSaleProductLimit ) {
        this.landingSaleProductLimit = landingSaleProductLimit;
    }

	public Integer getLimitNumberPerUser() {
		return limitNumberPerUser;
	}

	/**
	 * Independent of shoppingCount and landingLimitNumPerUser. Setting one limit does not update
	 * the others.
	 */
	public void setLimitNumberPerUser(Integer limitNumberPerUser) {
		this.limitNumberPerUser = limitNumberPerUser;
	}

	public Double getMaketPrice() {
		return maketPrice;
	}

	public void setMaketPrice(Double maketPrice) {
		this.maketPrice = maketPrice;
	}

    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId( Long merchantId ) {
        this.merchantId = merchantId;
    }

	public Long getPmId() {
		return pmId;
	}

	public void setPmId(Long pmId) {
		this.pmId = pmId;
	}

	public Double getPrice() {
		return price;
	}

	public void setPrice(Double price) {
		this.price = price;
	}

    public String getProductDetailUrl() {
        return  productDetailUrl;
    }

    public void setProductDetailUrl( String productDetailUrl ) {
        this.productDetailUrl = productDetailUrl;
    }

	public Long getProductId() {
		return productId;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}

    public String getProductTag() {
		return productTag;
	}

	public void setProductTag(String productTag) {
		this.productTag = productTag;
	}

    public String getPromotionId() {
        return promotionId;
    }

    public void setPromotionId( String promotionId ) {
        this.promotionId = promotionId;
    }

    public Double getPromotionPrice() {
        return promotionPrice;
    }

    public void setPromotionPrice( Double promotionPrice ) {
        this.promotionPrice = promotionPrice;
    }

    public Double getPromotionSalePercent() {
		return promotionSalePercent;
	}

	public void setPromotionSalePercent(Double promotionSalePercent) {
		this.promotionSalePercent = promotionSalePercent;
	}

    public Integer getPromotionType() {
		return promotionType;
	}

	public void setPromotionType(Integer promotionType) {
		this.promotionType = promotionType;
	}

    public Long getRayBuyActiveId() {
        return rayBuyActiveId;
    }

    public void setRayBuyActiveId( Long rayBuyActiveId ) {
        this.rayBuyActiveId = rayBuyActiveId;
    }

    public Integer getRemainPromotionStock() {
		return remainPromotionStock;
	}

	public void setRemainPromotionStock(Integer remainPromotionStock) {
		this.remainPromotionStock = remainPromotionStock;
	}

    public Integer getRuleType() {
		return ruleType;
	}

	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}

	/**
	 * Typed Long, while remainPromotionStock is an Integer and landingTotalStock another Long.
	 * Copying a value between the Integer and Long fields needs an explicit conversion.
	 */
	public Long getStockNumber() {
		return stockNumber;
	}

	public void setStockNumber(Long stockNumber) {
		this.stockNumber = stockNumber;
	}

	public Integer getShoppingCount() {
		return shoppingCount;
	}

	public void setShoppingCount(Integer shoppingCount) {
		this.shoppingCount = shoppingCount;
	}

	public Double getYhdPrice() {
		return yhdPrice;
	}

	public void setYhdPrice(Double yhdPrice) {
		this.yhdPrice = yhdPrice;
	}

	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	public String getEnName() {
		return enName;
	}

	public void setEnName(String enName) {
		this.enName = enName;
	}

    public String getSpecification() {
        return specification;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public String getSubCnName() {
        return subCnName;
    }

    public void setSubCnName(String subCnName) {
        this.subCnName = subCnName;
    }

    public Long getActivityId() {
        return activityId;
    }

    public void setActivityId(Long activityId) {
        this.activityId = activityId;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public Double getSamMemberPrice() {
        return samMemberPrice;
    }

    public void setSamMemberPrice(Double samMemberPrice) {
        this.samMemberPrice = samMemberPrice;
    }

    public Double getDxxPriceDifference() {
        return dxxPriceDifference;
    }

    /**
     * No price is derived from another here. Changing price, promotionPrice or samMemberPrice does
     * not recompute the difference stored by this setter.
     */
    public void setDxxPriceDifference(Double dxxPriceDifference) {
        this.dxxPriceDifference = dxxPriceDifference;
    }

    public Double getCurrentPriceWithoutBadge() {
        return currentPriceWithoutBadge;
    }

    public void setCurrentPriceWithoutBadge(Double currentPriceWithoutBadge) {
        this.currentPriceWithoutBadge = currentPriceWithoutBadge;
    }

    public String getTc() {
        return tc;
    }

    public void setTc(String tc) {
        this.tc = tc;
    }

    public String getHotProductUrlForWinSys() {
        return hotProductUrlForWinSys;
    }

    public void setHotProductUrlForWinSys(String hotProductUrlForWinSys) {
        this.hotProductUrlForWinSys = hotProductUrlForWinSys;
    }

    public Long getCateId() {
        return cateId;
    }

    public void setCateId(Long cateId) {
        this.cateId = cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    /**
     * Returns the stored list itself, so adding to or clearing the result changes this object's
     * list.
     */
    public List getSameProductList() {
        return sameProductList;
    }

    /**
     * Keeps the caller's list reference without copying. Passing null replaces the default empty
     * list, and getSameProductList then returns null.
     */
    public void setSameProductList(List sameProductList) {
        this.sameProductList = sameProductList;
    }

    public Long getPromotionLevel() {
        return promotionLevel;
    }

    public void setPromotionLevel(Long promotionLevel) {
        this.promotionLevel = promotionLevel;
    }

    public Integer getIsAppHomeShow() {
        return isAppHomeShow;
    }

    public void setIsAppHomeShow(Integer isAppHomeShow) {
        this.isAppHomeShow = isAppHomeShow;
    }

    public Long getLandingTotalStock() {
        return landingTotalStock;
    }

    public void setLandingTotalStock(Long landingTotalStock) {
        this.landingTotalStock= landingTotalStock;
    }

    public Integer getLpType() {
        return lpType;
    }

    public void setLpType(Integer lpType) {
        this.lpType = lpType;
    }

    public Integer getOpType() {
        return opType;
    }
    public void setOpType(Integer opType) {
        this.opType = opType;
    }

    public String getTce() {
        return tce;
    }

    public void setTce(String tce) {
        this.tce = tce;
    }

    /**
     * The setter takes an Integer but this getter returns an int. A stored count is unboxed once
     * on set and never reads back as null.
     */
    public int getPurchased() {
        return purchased;
    }

    // null leaves the current value unchanged
    public void setPurchased(Integer purchased) {
        // The null check must come before the assignment, because unboxing null into the int field
        // would throw a NullPointerException. Example: setPurchased(4) followed by
        // setPurchased(null) leaves getPurchased() at 4.
        if(purchased!=null) this.purchased = purchased;
    }
    
}
