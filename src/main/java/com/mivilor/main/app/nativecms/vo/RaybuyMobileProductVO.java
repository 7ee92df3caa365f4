/*
 * Holds one product's identifiers, names, image and page URLs, several prices, promotion, stock
 * and purchase-limit figures, and status flags as a serializable bean. Every instance field is
 * read and written through a paired getter and setter with no logic, except setPurchased, which
 * ignores null. Most fields start null and must be checked before unboxing. A few carry defaults:
 * productId 0, merchantId 1, maketPrice and price 0.0, canBuy true, isNotice false, addType 3,
 * productStatus 0, tc and tce empty, purchased 0 and an empty sameProductList.
 */
package com.mivilor.main.app.nativecms.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Instances are mutable holders with only the default constructor, so callers fill them through
 * setters. No field is checked against another; for example promotionPrice may exceed price, or
 * endTime may precede startTime, and nothing objects.
 */
public class RaybuyMobileProductVO implements Serializable {

	/**
	 * Java serialization compares this value when reading a stored instance, so changing it makes
	 * previously serialized objects fail to deserialize with an InvalidClassException.
	 */
	private static final long serialVersionUID = 2955059680680443600L;
	
	/**
	 * Defaults to 0 rather than null, so getProductId returns 0 for an unfilled object unless a
	 * caller has explicitly set null.
	 */
	private Long productId=0l;
	
	/**
	 * Defaults to 1, so an object whose merchant is never set reports merchant 1 rather than null.
	 */
	private Long merchantId=1l;
	
	private String code=null ;
	
	private String cnName=null ;
	
	private String brandName=null;
	
	private String enName =null;
	
	private String hotProductUrl=null;
	
	/**
	 * maketPrice and price start at 0.0, so unboxing them on a fresh object yields zero instead of
	 * throwing. yhdPrice, promotionPrice and the other prices below start null and need a null
	 * check first.
	 */
	private Double maketPrice=new Double(0);
	
	private Double price =new Double(0);
	
	private Double yhdPrice=null;
	
	/**
	 * Starts true, so a product counts as buyable until setCanBuy(false) or setCanBuy(null) is
	 * called.
	 */
	private Boolean canBuy=new Boolean(true);
	
	private Integer shoppingCount=null;
	
	private String promotionId =null;
	
	private Double promotionPrice =null;
	
	private Double promotionSalePercent =null;
	
	private Integer isPrinevo =null;
	
	private Integer buyCount=null;
	
	/**
	 * The setter stores any Integer, including null or numbers outside the listed codes, so
	 * readers must handle unknown values themselves.
	 */
	private Integer ruleType=null; //1,满额赠，2:排列赠，3:单品促销 4:排列优惠  5：每满优惠,6:套装促销
	
	private Integer activitypoint=null;
	
	private Integer cmsPointProduct=null;
	
	private Integer landingLimitNumPerUser =null;
	
	private Integer landingSaleProductLimit =null;
	
	private Long pmId=null;
	
	private Long stockNumber=null;
	
	private Integer isIntoCart=null;
	
	private Long channelId=null;
	
	private String productDetailUrl = null;
	
	private String addCartUrl = null;
	
	private String tag;
	
	private Integer promotionType = null;
	
	/**
	 * A zero limit is stored as given and is distinct from null. Because the type is boxed,
	 * callers must check for null before comparing it against a purchase count.
	 */
	private Integer limitNumberPerUser = null; //该商品限购数量, null 为不限购
	
	private Integer remainPromotionStock = null;
	
	/**
	 * Starts false instead of null, so a fresh object can be unboxed without a null check.
	 */
	private Boolean isNotice = false ;
	
	/**
	 * The default 3 applies until setAddType is called. The setter takes any Integer, including
	 * null or codes not listed here.
	 */
	private Integer addType = 3 ;		//商品加车类型 1：直接加入购物车；2：提示加车成功；3：跳到购物车；-1：不知道；4,渠道.tag.json接口读取;5，渠道.tag.ddj接口读取
	
	private Integer isSam;				// 是否为Sam商品
	
	private Double samMemberPrice;    //SAM商品折后价格
	
	/**
	 * startTime and endTime pass the same Date instance in and out. Changing a Date after setting
	 * it, or one returned by a getter, changes the value held here.
	 */
	private Date startTime; 	//商品突抢活动开始时间
	
	private Date endTime;		//商品突抢活动结束时间;
	
	private Double dxxPriceDifference;	//聊天面对面价格
	
	private Double currentPriceWithoutBadge; //当前真实价格，不含Badge,用于面对面页面显示

	private String cateName;
	private Long cateId;
	
	private Integer isAppHomeShow; //是否APP启动页小编推荐的商品
	
	private Long groupouId;
	
	private Integer lpType;
	
	/**
	 * landingTotalStock and stockNumber are Long, while remainPromotionStock is Integer. All three
	 * start null, so each needs its own null check before arithmetic.
	 */
	private Long landingTotalStock; //前台一起购商品总库存
	
	private Integer opType; //前台经营方式
	
	/**
	 * Stored independently of activityId; setting one does not touch the other.
	 */
	private Long rayBuyActiveId; //RayBuy活动ID
	
	
	public Integer getActivitypoint() {
		return activitypoint;
	}
	public Integer getAddType() {
		return addType;
	}
	public String getBrandName() {
		return brandName;
	}
	public Integer getBuyCount() {
		return buyCount;
	}
	public Boolean getCanBuy() {
		return canBuy;
	}

	public Integer getCmsPointProduct() {
		return cmsPointProduct;
	}
	
	public String getCnName() {
		return cnName;
	}
	public String getCode() {
		return code;
	}
		
	public Double getCurrentPriceWithoutBadge() {
		return currentPriceWithoutBadge;
	}
	
	public Double getDxxPriceDifference() {
		return dxxPriceDifference;
	}
	
	public String getEnName() {
		return enName;
	}
	
	public Date getEndTime() {
		return endTime;
	}
	
	public String getHotProductUrl() {
		return hotProductUrl;
	}
	public Integer getIsAppHomeShow() {
		return isAppHomeShow;
	}
	public Integer getIsIntoCart() {
		return isIntoCart;
	}
	
	public Boolean getIsNotice() {
		return isNotice;
	}
	
	public Integer getIsSam() {
		return isSam;
	}
	
	public Integer getIsPrinevo() {
		return isPrinevo;
	}
	public Integer getLandingLimitNumPerUser() {
		return landingLimitNumPerUser;
	}
	public Integer getLandingSaleProductLimit() {
		return landingSaleProductLimit;
	}
	public Integer getLimitNumberPerUser() {
		return limitNumberPerUser;
	}
	public Double getMaketPrice() {
		return maketPrice;
	}
	public Long getMerchantId() {
		return merchantId;
	}

	public Long getPmId() {
		return pmId;
	}
	public Double getPrice() {
		return price;
	}

	public Long getProductId() {
		return productId;
	}
	public String getPromotionId() {
		return promotionId;
	}
	public Double getPromotionPrice() {
		return promotionPrice;
	}
	public Double getPromotionSalePercent() {
		return promotionSalePercent;
	}
	public Integer getRemainPromotionStock() {
		return remainPromotionStock;
	}
	public Integer getRuleType() {
		return ruleType;
	}
	public Double getSamMemberPrice() {
		return samMemberPrice;
	}
	public Integer getShoppingCount() {
		return shoppingCount;
	}
	public Date getStartTime() {
		return startTime;
	}

	public Long getStockNumber() {
		return stockNumber;
	}
	public String getTag() {
		return tag;
	}
	public Double getYhdPrice() {
		return yhdPrice;
	}
	public void setActivitypoint(Integer activitypoint) {
		this.activitypoint = activitypoint;
	}
	public void setAddType(Integer addType) {
		this.addType = addType;
	}
	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}
	public void setBuyCount(Integer buyCount) {
		this.buyCount = buyCount;
	}
	public void setCanBuy(Boolean canBuy) {
		this.canBuy = canBuy;
	}

	public void setCmsPointProduct(Integer cmsPointProduct) {
		this.cmsPointProduct = cmsPointProduct;
	}
	public void setCnName(String cnName) {
		this.cnName = cnName;
	}
	public void setCode(String code) {
		this.code = code;
	}
	
	public void setCurrentPriceWithoutBadge(Double currentPriceWithoutBadge) {
		this.currentPriceWithoutBadge = currentPriceWithoutBadge;
	}
	
	public void setDxxPriceDifference(Double dxxPriceDifference) {
		this.dxxPriceDifference = dxxPriceDifference;
	}
	public void setEnName(String enName) {
		this.enName = enName;
	}
	
	public void setEndTime(Date endTime) {
		this.endTime = endTime;
	}
	public void setHotProductUrl(String hotProductUrl) {
		this.hotProductUrl = hotProductUrl;
	}
	public void setIsAppHomeShow(Integer isAppHomeShow) {
		this.isAppHomeShow = isAppHomeShow;
	}
	public void setIsIntoCart(Integer isIntoCart) {
		this.isIntoCart = isIntoCart;
	}
	public void setIsNotice(Boolean isNotice) {
		this.isNotice = isNotice;
	}
	public void setIsSam(Integer isSam) {
		this.isSam = isSam;
	}
	public void setIsPrinevo(Integer isPrinevo) {
		this.isPrinevo = isPrinevo;
	}
	public void setLandingLimitNumPerUser(Integer landingLimitNumPerUser) {
		this.landingLimitNumPerUser = landingLimitNumPerUser;
	}
	public void setLandingSaleProductLimit(Integer landingSaleProductLimit) {
		this.landingSaleProductLimit = landingSaleProductLimit;
	}
	public void setLimitNumberPerUser(Integer limitNumberPerUser) {
		this.limitNumberPerUser = limitNumberPerUser;
	}
	public void setMaketPrice(Double maketPrice) {
		this.maketPrice = maketPrice;
	}
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}

	public void setPmId(Long pmId) {
		this.pmId = pmId;
	}
	public void setPrice(Double price) {
		this.price = price;
	}

	public void setProductId(Long productId) {
		this.productId = productId;
	}
	public void setPromotionId(String promotionId) {
		this.promotionId = promotionId;
	}
	public void setPromotionPrice(Double promotionPrice) {
		this.promotionPrice = promotionPrice;
	}
	public void setPromotionSalePercent(Double promotionSalePercent) {
		this.promotionSalePercent = promotionSalePercent;
	}
	public void setRemainPromotionStock(Integer remainPromotionStock) {
		this.remainPromotionStock = remainPromotionStock;
	}
	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}
	public void setSamMemberPrice(Double samMemberPrice) {
		this.samMemberPrice = samMemberPrice;
	}
	public void setShoppingCount(Integer shoppingCount) {
		this.shoppingCount = shoppingCount;
	}
	public void setStartTime(Date startTime) {
		this.startTime = startTime;
	}

	public void setStockNumber(Long stockNumber) {
		this.stockNumber = stockNumber;
	}
	public void setTag(String tag) {
		this.tag = tag;
	}
	public void setYhdPrice(Double yhdPrice) {
		this.yhdPrice = yhdPrice;
	}
	public Long getChannelId() {
		return channelId;
	}
	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}
	public String getProductDetailUrl() {
		return productDetailUrl;
	}
	public void setProductDetailUrl(String productDetailUrl) {
		this.productDetailUrl = productDetailUrl;
	}
	public String getAddCartUrl() {
		return addCartUrl;
	}
	public void setAddCartUrl(String addCartUrl) {
		this.addCartUrl = addCartUrl;
	}
	public Integer getPromotionType() {
		return promotionType;
	}
	public void setPromotionType(Integer promotionType) {
		this.promotionType = promotionType;
	}
	public String getCateName() {
		return cateName;
	}
	public void setCateName(String cateName) {
		this.cateName = cateName;
	}
	public Long getCateId() {
		return cateId;
	}
	public void setCateId(Long cateId) {
		this.cateId = cateId;
	}

	/**
	 * Reads hotProductUrlForWinSys, which is declared further down; field order in a Java class
	 * does not limit access from methods.
	 */
	public String getHotProductUrlForWinSys() {
		return hotProductUrlForWinSys;
	}
	public void setHotProductUrlForWinSys(String hotProductUrlForWinSys) {
		this.hotProductUrlForWinSys = hotProductUrlForWinSys;
	}

	/**
	 * These constants name values for productStatus, whose default 0 equals productStatus_ok.
	 * setProductStatus does not restrict input to them, so any Integer, including null, can be
	 * stored.
	 */
	public static final int productStatus_ok =0;  //正常
	public static final int productStatus_no_stock=1;  //无库存
	public static final int productStatus_promotionNotBegin=2;  //商品活动未开始
	public static final int productStatus_current_noStock=3;  //只有当前区域无库存
	
	private Integer productStatus=0;
	
	public Integer getProductStatus() {
		return productStatus;
	}
	public void setProductStatus(Integer productStatus) {
		this.productStatus = productStatus;
	}

	/**
	 * getTc and getTce return an empty string rather than null until set, because both fields
	 * start as "". Setting null makes them return null.
	 */
	public String getTc() {
		return tc;
	}
	public void setTc(String tc) {
		this.tc = tc;
	}
	public String getTce() {
		return tce;
	}
	public void setTce(String tce) {
		this.tce = tce;
	}

	private String specification;
	
	private Long activityId;
	
	public String getSpecification() {
		return specification;
	}
	public void setSpecification(String specification) {
		this.specification = specification;
	}
	public Long getActivityId() {
		return activityId;
	}
	public void setActivityId(Long activityId) {
		this.activityId = activityId;
	}
	public Long getGroupouId() {
		return groupouId;
	}
	public void setGroupouId(Long groupouId) {
		this.groupouId = groupouId;
	}
	public Integer getLpType() {
		return lpType;
	}
	public void setLpType(Integer lpType) {
		this.lpType = lpType;
	}

	public Long getLandingTotalStock() {
		return landingTotalStock;
	}
	public void setLandingTotalStock(Long landingTotalStock) {
		this.landingTotalStock = landingTotalStock;
	}
	public Integer getOpType() {
		return opType;
	}
	public void setOpType(Integer opType) {
		this.opType = opType;
	}
	private String tc = "";
	private String tce = "";
	/**
	 * A primitive int, so it is never null and starts at 0; setPurchased bridges from a boxed
	 * Integer.
	 */
	private int purchased = 0;
	
	/**
	 * A raw List, so elements are untyped and casting is left to readers. It starts as an empty
	 * ArrayList, so getSameProductList returns a non-null list until setSameProductList(null) is
	 * called.
	 */
	private List sameProductList = new ArrayList();
	
	private String hotProductUrlForWinSys;
	
	private String productTag;
	
	private String midleDefaultProductUrl;
	
	private String subCnName;
	
	public String getSubCnName() {
		return subCnName;
	}
	public void setSubCnName(String subCnName) {
		this.subCnName = subCnName;
	}
	public String getMidleDefaultProductUrl() {
		return midleDefaultProductUrl;
	}
	public void setMidleDefaultProductUrl(String midleDefaultProductUrl) {
		this.midleDefaultProductUrl = midleDefaultProductUrl;
	}
	public String getProductTag() {
		return productTag;
	}
	public void setProductTag(String productTag) {
		this.productTag = productTag;
	}
	private Long promotionLevel;
	
	public Long getPromotionLevel() {
		return promotionLevel;
	}
	public void setPromotionLevel(Long promotionLevel) {
		this.promotionLevel = promotionLevel;
	}
	
	/**
	 * Returns a primitive, so callers get 0 rather than null when nothing was ever set.
	 */
	public int getPurchased() {
		return purchased;
	}
	/**
	 * A null argument is ignored and the previous count is kept. After setPurchased(5) then
	 * setPurchased(null), getPurchased still returns 5; a non-null value is unboxed and stored.
	 */
	public void setPurchased(Integer purchased) {
		if (purchased != null) {
			this.purchased = purchased;
		}
	}
	
	/**
	 * Returns the held list itself, so a caller that adds or removes elements changes this
	 * object's contents.
	 */
	public List getSameProductList() {
		return sameProductList;
	}
	/**
	 * Stores the given reference without copying, so later changes to the caller's list show up
	 * here. Passing null makes the getter return null.
	 */
	public void setSameProductList(List sameProductList) {
		this.sameProductList = sameProductList;
	}

	public Long getRayBuyActiveId() {
		return rayBuyActiveId;
	}
	public void setRayBuyActiveId(Long rayBuyActiveId) {
		this.rayBuyActiveId = rayBuyActiveId;
	}
	
	
}
