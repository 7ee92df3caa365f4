/*
 * Carries one product's listing and purchase data as a mutable, serializable bean: quantity
 * bounds, stock, prices, promotion and channel ids, flags and display text. No method derives one
 * field from another; each accessor reads or writes a single field. getList_price is the one
 * accessor that converts a value, turning the market price into a Float. The array setters store
 * copies. Primitive fields read 0 when never set, most reference fields read null, and exposeCode
 * and trackerCode start as empty strings.
 */
package com.mivilor.main.app.cart.vo;

import java.io.Serializable;
import java.util.List;

public class PromotionProductVO implements Serializable{


	/**
	 * A fixed stream identifier: if it changes, instances serialized under the old value fail to
	 * deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 1919439898338010360L;
	
	/**
	 * No setter checks that start stays at or below end, or that either is positive. An unset
	 * bound reads 0, so 0 can mean a real bound of zero or a field never set.
	 */
	private int start;//该商品允许的最小购买数量
	private int end;//该商品允许的最大购买数量
	/**
	 * Held apart from stockNum; nothing in this class combines the two.
	 */
	private int ecount;//该商品在没有库存的情况下允许超卖的最大数量
    private Long score;//评分
    /**
     * Boxed Long, so null (never set) differs from 0 (set to zero). Unboxing a null value into a
     * long throws NullPointerException.
     */
    private Long stockNum;//该商品在当前的商品界面下，显示的库存
    private Long pmId;//该商品所对应正在进行中的促销活动
    private Long channelId;//上架频道id
    private List<Long> channelIdList;//频道列表
    private Long userId;//商品的生产商,如在前台显示为：生产者：xxx
    private Long subProduct; //组装产品的其中一项
    private Long mainProduct; //组装产品的主要件

	/**
	 * Boxed and null by default, unlike the primitive productId below, which reads 0 when never
	 * set. The two are stored separately and nothing here keeps them in step.
	 */
	private Long product_id2;
	private long productId;//商品id
	private long merchantId;//商家编号
	private int buttonType;


	private int productType;//商品类型
	/**
	 * 推广明细ID
	 */
	private String tceCode;
	/**
	 * 导购ID
	 */
	private String tcCode;
	
	/**
	 * 全称
	 */
	private String productCName;

	/**
	 * 标识为特殊商品的标志的集合
	 * specialKey = 0 	正常
	 * specialKey 中前两位的数字定义如下：
	 * bit 0：为1表示适合FREE_SHIPPING
	 * bit 1：为1表示	适合SPEC_PRODUCT
	 * bit:2: 预约购买
	 */
	private	int	specialFlag;

	/**
	 * 网页上用来跟踪用户来源
	 */
	private String	exposeCode = "";

	/**
	 * 套装关联商品
	 */
	private String product_cname1;
	private String product_cname2;

	/**
	 * 标签关联商品
	 */
	private String product_code;
	private String product_url;
	private String pic_url;

	/**
	 * 频道分类
	 */
	private Long cateId;
	/**
	 * Written through setCategories, which stores a copy, so later edits to the caller's array do
	 * not reach this object.
	 */
	private String[] categories;
	
	/**
	 * 默认价格 必填项
	 */
	private Double common_price;
	
	/**
	 * 市场价格
	 */
	private Double market_price;
	/**
	 * 云钻金额
	 */
	private Double samMemberPrice;

    /**
     * Stored separately from cateId; nothing here keeps the name and the id consistent.
     */
    private String cateName;

	/**
	 * 上架状态
	 */
	private int canSale;//1有货 2无货 -1立刻购物车 -2立刻购买
	
	/**
	 * 是否新产品
	 */
	private int isNew;
	
	/**
	 * 是否删除
	 * 1为删除状态，0为非删除状态
	 * 默认为非删除状态
	 */
	private int isDeleted;
	
	/**
	 * 商品标志位
	 * 0-2位位标志位
	 * 第零位:CashStatus 
	 * 0-支持货到付款0
	 * 1-不支持货到付款1
	 * 第一位:WarrantStatus
	 *  0-有保修时间0
	 *  1-没保修时间1
	 * 4-6位位标志位 
	 * (0)0000:默认0
	 * (4)0100:免运费4
	 * (5)0101:生鲜免邮5
	 */
	private String flag;
	
	/**
	 * 获取搜索关键词标签,为名人姓名+文字符号
	 */
	private String [] tags;
	
	private String productImageUrl;
	
	/**
	 * 电器评分（后台录入）
	 */
	private int rateInfo;
	
	/**
	 * 商品是否赠品
	 */
	private int isGift;
	
	/**
	 * 商品是否特价品
	 */
	private int isPromotion;

    /**
     * 商品的追踪码
     */
    private String trackerCode = "";

	/**
	 * 奢侈品按钮展示控制
	 */
	private int shoppingcount;

	/**
	 * brandId is declared further down, after its accessors; as a primitive long it reads 0 until
	 * set.
	 */
	public long getBrandId() {
		return brandId;
	}

	public void setBrandId(long brandId) {
		this.brandId = brandId;
	}

	private long brandId;

	/**
	 * Deprecated float view of market_price; a null market price gives null rather than throwing.
	 * For example, 19.9 comes back as the nearest float, which reads as 19.899999618530273 when
	 * widened back to double, so it is not exactly the stored value.
	 */
	@Deprecated
	public Float getList_price() {

		// The null test must come first, because floatValue on a null Double would throw
		// NullPointerException.
		return market_price!=null?market_price.floatValue():null;
		
	}

    /**
     * trackerCode starts non-null, so this returns a string until a caller stores null through the
     * setter.
     */
    public String getTrackerCode() {
        return trackerCode;
    }

    public void setTrackerCode(String trackerCode) {
        this.trackerCode = trackerCode;
    }

    /**
     * Like trackerCode, exposeCode starts non-null; setExposeCode accepts null, and after that
     * this getter returns null.
     */
    public String getExposeCode() {
		return exposeCode;
	}

	public void setExposeCode(String exposeCode) {
		this.exposeCode = exposeCode;
	}

	public Double getSamMemberPrice() {
		return samMemberPrice;
	}

	public void setSamMemberPrice(Double samMemberPrice) {
		this.samMemberPrice = samMemberPrice;
	}

	/**
	 * Leaves every field at its declared default; nothing is validated or filled in here.
	 */
	public PromotionProductVO() {

	}

	public Long getProduct_id2() {
		return product_id2;
	}

	public void setProduct_id2(Long product_id2) {
		this.product_id2 = product_id2;
	}

	
	public int getIsNew() {
		return isNew;
	}

	public void setIsNew(int isNew) {
		this.isNew = isNew;
	}

	/**
	 * 非延保价
	 */
	private Double non_price;

	public long getProductId() {
		return productId;
	}

	public Double getCommon_price() {
		return common_price;
	}

	public Double getMarket_price() {
		return market_price;
	}
	/**
	 * Returns the stored array itself, not a copy, so element changes made through the result are
	 * seen by this object.
	 */
	public String[] getCategories() {
		return categories;
	}

	/**
	 * A null argument clears the field; otherwise the clone decouples this object from the
	 * caller's array.
	 */
	public void setCategories(String[] categories) {
        if(categories != null){
            // The clone is shallow, but String elements are immutable, so the two arrays share
            // only values that cannot change.
            this.categories = categories.clone();
        }else{
            this.categories = null;
        }

    }

	public Double getNon_price() {
		return non_price;
	}

	public int getStart() {
		return start;
	}

	public int getEnd() {
		return end;
	}

	public int getEcount() {
		return ecount;
	}

	public String getPic_url() {
		return pic_url;
	}

	public String getProduct_code() {
		return product_code;
	}

	public String getProduct_url() {
		return product_url;
	}

	public Long getCateId() {
		return cateId;
	}

	public String getCateName() {
		return cateName;
	}

	public void setCateName(String cateName) {
		this.cateName = cateName;
	}

	public Long getStockNum() {
		return stockNum;
	}

	public Long getPmId() {
		return pmId;
	}

	public Long getUserId() {
		return userId;
	}

	public Long getChannelId() {
		return channelId;
	}

	public Long getScore() {
		return score;
	}

	public Long getSubProduct() {
		return subProduct;
	}

	public Long getMainProduct() {
		return mainProduct;
	}

	public String getProduct_cname1() {
		return product_cname1;
	}

	public String getProduct_cname2() {
		return product_cname2;
	}

	public String getProductCName() {
		return productCName;
	}

	/**
	 * The field comment lists 1, 2, -1 and -2; this returns whatever int was set, with no check
	 * against those values.
	 */
	public int getCanSale() {
		return canSale;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public void setCommon_price(Double common_price) {
		this.common_price = common_price;
	}

	public void setMarket_price(Double market_price) {
		this.market_price = market_price;
	}

	public void setNon_price(Double non_price) {
		this.non_price = non_price;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public void setEnd(int end) {
		this.end = end;
	}

	public void setEcount(int ecount) {
		this.ecount = ecount;
	}

	public void setPic_url(String pic_url) {
		this.pic_url = pic_url;
	}

	public void setProduct_code(String product_code) {
		this.product_code = product_code;
	}

	public void setProduct_url(String product_url) {
		this.product_url = product_url;
	}

	public void setCateId(Long cateId) {
		this.cateId = cateId;
	}

	public void setStockNum(Long stockNum) {
		this.stockNum = stockNum;
	}

	public void setPmId(Long pmId) {
		this.pmId = pmId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public void setChannelId(Long channelId) {
		this.channelId = channelId;
	}

	public void setScore(Long score) {
		this.score = score;
	}

	public void setSubProduct(Long subProduct) {
		this.subProduct = subProduct;
	}

	public void setMainProduct(Long mainProduct) {
		this.mainProduct = mainProduct;
	}

	/**
	 * 热销 开始很流行,合并时只用base的下的属性,所以不再使用.
	 *@Deprecated
	 */
	@Deprecated
	public void setProduct_cname1(String product_cname1) {
		// Deprecation only warns at compile time; the value is still stored and returned by
		// getProduct_cname1.
		this.product_cname1 = product_cname1;
	}

	/**
	 * 热销 开始很流行,合并时只用base的下的属性,所以不再使用.
	 *@Deprecated
	 */
	@Deprecated
	public void setProduct_cname2(String product_cname2) {
		// Same as setProduct_cname1: the value is still stored despite the deprecation.
		this.product_cname2 = product_cname2;
	}

	public void setProductCName(String productCName) {
		this.productCName = productCName;
	}

	public void setCanSale(int canSale) {
		this.canSale = canSale;
	}

	/**
	 * 返回商家ID
	 * @return merchantId 商家ID
	 */
	public long getMerchantId() {
		return merchantId;
	}

	/**
	 * 设置商家ID
	 * @param merchantId 商家ID
	 */
	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}

	public int getIsDeleted() {
		return isDeleted;
	}

	public void setIsDeleted(int isDeleted) {
		this.isDeleted = isDeleted;
	}

	public String getFlag() {
		return flag;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getTceCode() {
		return tceCode;
	}

	public void setTceCode(String tceCode) {
		this.tceCode = tceCode;
	}

	public String getTcCode() {
		return tcCode;
	}

	public void setTcCode(String tcCode) {
		this.tcCode = tcCode;
	}

	
	public int getSpecialFlag() {
		return specialFlag;
	}

	public void setSpecialFlag(int specialFlag) {
		this.specialFlag = specialFlag;
	}

	/**
	 * Returns the stored array directly; unlike setTags, no copy is made on the way out.
	 */
	public String[] getTags() {
		return tags;
	}

	/**
	 * Copies a non-null array so the caller's later edits are not seen; null clears the tags.
	 */
	public void setTags(String[] tags) {
       if(tags !=null){
            this.tags = tags.clone();
       }else{
            this.tags = null;
       }
	}

	public int getProductType() {
		return productType;
	}

	public void setProductType(int productType) {
		this.productType = productType;
	}

	public int getRateInfo() {
		return rateInfo;
	}

	public void setRateInfo(int rateInfo) {
		this.rateInfo = rateInfo;
	}

	public int getIsGift() {
		return isGift;
	}

	public void setIsGift(int isGift) {
		this.isGift = isGift;
	}

	public int getIsPromotion() {
		return isPromotion;
	}

	public void setIsPromotion(int isPromotion) {
		this.isPromotion = isPromotion;
	}

	public List<Long> getChannelIdList() {
		return channelIdList;
	}

	/**
	 * Stores the list reference as given, without the copy the array setters make, so later
	 * changes to the caller's list show up here.
	 */
	public void setChannelIdList(List<Long> channelIdList) {
		this.channelIdList = channelIdList;
	}

	public int getButtonType() {
		return buttonType;
	}

	public void setButtonType(int buttonType) {
		this.buttonType = buttonType;
	}

    public String getProductImageUrl() {
        return productImageUrl;
    }

    public void setProductImageUrl(String productImageUrl) {
        this.productImageUrl = productImageUrl;
    }

	public void setShoppingcount(int shoppingcount){
		this.shoppingcount = shoppingcount;
	}

	public int getShoppingcount(){
		return shoppingcount;
	}

}
