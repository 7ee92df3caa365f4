/*
 * Holds one product entry for search and promotion listings as a mutable, serializable bean: ids,
 * prices, sale and type flags, paging bounds and display strings, each read and written through
 * its own getter and setter. Only two setters do more than assign. setCategories and setTags copy
 * the incoming array, so later edits to the caller's array do not reach this object. One derived
 * read, getList_price, turns market_price into a Float. The methods share no state beyond their
 * own field and need no call order.
 */
package com.mivilor.main.app.search.vo;

import java.io.Serializable;
import java.util.List;

/**
 * The fixed serialVersionUID lets Java serialization accept older streams. Changing a field's type
 * or removing a field can still make those streams fail to load.
 */
public class PromotionProductVO implements Serializable {

    /** serialVersionUID */
    private static final long serialVersionUID = 1919439898338010360L;
    // 产品ID
    private long productId;
    // 店铺ID
    private long merchantId;
    /**
     * brandId, productId and merchantId are primitive long, so an unset value reads as 0 rather
     * than null. cateId, userId and the other Long fields read as null.
     */
    private long brandId;
    // 分类ID
    private Long cateId;
    // 用户ID
    private Long userId;
    /**
     * The two prices are boxed Double and start as null. Unboxing them into double without a null
     * check throws NullPointerException.
     */
    private Double common_price;
    private Double non_price;
    // 上架标志
    private int canSale;
    // 类型
    private int productType;
    /**
     * A primitive int like the other numeric flags here, so it reads as 0 until set.
     */
    private int rateInfo;
    // 分页使用
    private int start;
    // 分页使用
    private int end;
    private String flag;
    // 图片路径
    private String pic_url;
    /**
     * A primitive int, so an unset count reads as 0 and cannot be told apart from a real zero.
     */
    private int shoppingcount;
    // 是不是已删除产品
    private int isDeleted;
    // 商品活动 标志位
    private int isPromotion;
    // 是不是新品  
    private int isNew;
    private int ecount;
    //分类名称
    private String cateName;
    //点击按钮类型
    private int buttonType;
    //是否赠品所需条件
    private int isGift;
    //所属频道ID
    private Long channelId;
    /**
     * setChannelIdList keeps the caller's list reference, so changes made to that list afterwards
     * show up here.
     */
    private List<Long> channelIdList;

    // 商品名称
    private String productCName;

	private String product_code;
    /**
     * Only setCategories copies into this array; getCategories returns the stored array itself, so
     * edits through the getter change this object.
     */
    private String[] categories;
    /**
     * The only input to getList_price. Setting it to null makes that getter return null.
     */
    private Double market_price;
    private Long mainProduct;
    private Long pmId;
    private String product_cname1;
    private String product_cname2;
    private Long product_id2;
    private String product_url;
    private Long score;
    private int specialFlag;
    /**
     * stockNum is boxed, so null (never set) is distinct from a stock of 0.
     */
    private Long stockNum;
    private Long subProduct;
    private String[] tags;
    private String productImageUrl;
    /**
     * Both codes start as an empty string, so reading them before any setter call never yields
     * null. A later setter call can still store null.
     */
    private String trackerCode = "";// 数据分析标识
    private String exposeCode = "";// 曝光标识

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

    public int getEcount() {
        return ecount;
    }

    public int getEnd() {
        return end;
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
     * Derived view with no field or setter of its own. It narrows market_price to float, so 12.5
     * becomes 12.5f and 1234567.891 becomes about 1234568.0f, losing digits beyond float
     * precision.
     */
    @Deprecated
	public Float getList_price(){
		// The null check is needed because calling floatValue on a null Double would throw. With
		// the check, a missing market price yields null instead.
		return this.market_price!=null?this.market_price.floatValue():null;
	}

    public Long getMainProduct() {
 		return mainProduct;
     }

    public Double getMarket_price() {
        return market_price;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public Double getNon_price() {
        return non_price;
    }

    public String getPic_url() {
        return pic_url;
    }

    public Long getPmId() {
        return pmId;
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
     * clone makes a new array holding the same String references, so the caller can reuse or
     * change its array without affecting this object. Passing null clears the field.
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

    public void setEcount(int ecount) {
        this.ecount = ecount;
    }

    public void setEnd(int end) {
        this.end = end;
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

    public void setMainProduct(Long subProduct) {
		this.mainProduct = subProduct;
	}

    public void setMarket_price(Double market_price) {
        this.market_price = market_price;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public void setNon_price(Double non_price) {
        this.non_price = non_price;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public void setPmId(Long pmId) {
        this.pmId = pmId;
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

    public void setProductType(int productType) {
        this.productType = productType;
    }

    /**
     * Still assigns normally; the annotation only makes the compiler warn callers.
     */
    @Deprecated
    public void setProduct_cname1(String product_cname1) {
        this.product_cname1 = product_cname1;
    }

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
     * Same copy-on-set rule as setCategories: a fresh array for non-null input, null to clear.
     * getTags still returns the stored array.
     */
    public void setTags(String[] tags) {
        if (tags != null) {
            this.tags = tags.clone();
        } else {
            this.tags = null;
        }
    }

    public void setTrackerCode(String trackerCode) {
        this.trackerCode = trackerCode;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
