/*
 * Describes one cart line item: its ids, display data, quantity, weight, several prices, earned
 * points, purchase limits, and flags about the item's kind and return terms, with optional nested
 * lists of further ShoppingProduct objects in childProducts and yanbaoProducts. Apart from
 * accessors, the only behaviour is clone. It copies the item and gives the copy its own
 * ShoppingPromoteLimit, while every other reference stays shared with the original.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 购物车内商品的信息
 *
 */
public class ShoppingProduct implements Serializable, Cloneable {

	private static final long serialVersionUID = -3942993456156854188L;

	/**
	 * The boxed ids are null until set, whereas primitive fields such as quantity start at 0.
	 */
	private Long productId; //商品ID
	private Long pmId; //PromoteMobile ID
	private Long merchantId; //供应商ID	
	private String name; //商品名称
	private String imgURL4040; //缩略图的URL
	private int quantity; //购买数量
	/**
	 * The BigDecimal amounts default to zero, so arithmetic on a fresh item does not meet nulls.
	 */
	private BigDecimal weight = BigDecimal.ZERO; //重量
	
	private BigDecimal price = BigDecimal.ZERO; //当前价格

	private BigDecimal totalIntegral = BigDecimal.ZERO; //购买所得积分
	
	private BigDecimal nonMemberPrice = BigDecimal.ZERO; //非会员的价格

	private BigDecimal marketPrice = BigDecimal.ZERO; //市场价

	
	private BigDecimal totalAmount = BigDecimal.ZERO; //礼品卡支付上限，暂时不用。
	/**
	 * Each item starts with its own limit object holding all zeros; clone copies this object
	 * through its clone method rather than sharing it.
	 */
	private ShoppingPromoteLimit limit = new ShoppingPromoteLimit(); //限购信息        
	
	/**
	 * Kept apart from quantity; nothing in this class checks one against the other.
	 */
	private int shoppingCount;//可购用数量
    //普通商品类型 = 9;
    //礼品卡 = 1;
    //电子书 = 2;
	//延保购买 = 3;
	//预付款商品 = 4;
    private int  buyType; //购买类型，比如普通产品或者礼品卡，暂时只用0代表普通商品、1礼品卡	

	/**
	 * Both nested lists start null, and clone shares them, so a copy and its original see the same
	 * list objects and any changes to their contents.
	 */
	private List<ShoppingProduct> childProducts; // 礼品卡子商品列表
	private List<ShoppingProduct> yanbaoProducts; // 延保子商品列表
	private int invoiceRequired ; //是否需要发票,0-不需要，1-需要，2-质保单  
	private boolean isGift; //是否是赠品
	private boolean isCard; //是否是礼品卡
	private boolean isNeedBook; //是否是预售
	private Integer ruleType;
	private boolean is3C; // 是3C商品吗
	private boolean return7day; //7天无理由退货


	private boolean isYhd; // 卓越或1号店商品 true表示是卓越或1号店商品
	private int isVTA = 1; // 表示vta商品 1 不是  2是

    private int supportReturnDays; //一号店的退货天数
	
	/**
	 * Object.clone copies every field shallowly. Primitives and immutable values such as
	 * BigDecimal, String and Long therefore behave as independent in the copy, and limit is
	 * replaced with its own copy, so changing a copy's purchase limits leaves the original
	 * untouched.
	 */
	@Override
	public ShoppingProduct clone() { 
		ShoppingProduct o = null; 
        // ShoppingPromoteLimit.clone declares the checked CloneNotSupportedException, so the copy
        // has to sit in a try block; both classes implement Cloneable, which is what lets
        // super.clone succeed.
        try { 
            o = (ShoppingProduct)super.clone(); 
            o.limit = this.limit.clone();
        } catch(CloneNotSupportedException e) {} 
        
        return o; 
	}

    public int getBuyType() {
        return buyType;
    }
	
	public List<ShoppingProduct> getChildProducts() {
		return childProducts;
	}

	public String getImgURL4040() {
		return imgURL4040;
	}

	public int getInvoiceRequired() {
		return invoiceRequired;
	}

	/**
	 * The card flag is read through getIsCard but written through setCard, and the pre-sale flag
	 * through getIsNeedBook and setNeedBook; keep both names of a pair in step when renaming.
	 */
	public boolean getIsCard() {
		return isCard;
	}

	public boolean getIsNeedBook() {
		return isNeedBook;
	}
	
	public int getIsVTA() {
		return isVTA;
	}
	
	public boolean getIsYhd() {
		return isYhd;
	}
	
	public ShoppingPromoteLimit getLimit() {
		return limit;
	}

	public BigDecimal getMarketPrice() {
		return marketPrice;
	}
	
	public Long getMerchantId() {
		return merchantId;
	}

	public String getName() {
		return name;
	}
	
	public BigDecimal getNonMemberPrice() {
		return nonMemberPrice;
	}
	
	public Long getPmId() {
		return pmId;
	}

	public BigDecimal getPrice() {
		return price;
	}

	public Long getProductId() {
		return productId;
	}

	public int getQuantity() {
		return quantity;
	}

	/**
	 * getReturn7day and isReturn7day return the same field, so either accessor style reads the
	 * same value.
	 */
	public boolean getReturn7day() {
		return return7day;
	}

	public Integer getRuleType() {
		return ruleType;
	}

	public int getShoppingCount() {
		return shoppingCount;
	}

	public int getSupportReturnDays() {
		return supportReturnDays;
	}

	public BigDecimal getTotalAmount() {
		return totalAmount;
	}

	public BigDecimal getTotalIntegral() {
		return totalIntegral;
	}

	public BigDecimal getWeight() {
		return weight;
	}

	public List<ShoppingProduct> getYanbaoProducts() {
		return yanbaoProducts;
	}

	public boolean isGift() {
		return isGift;
	}

	public boolean isIs3C() {
		return is3C;
	}

	public boolean isReturn7day() {
		return return7day;
	}

	public void setBuyType(int buyType) {
		this.buyType = buyType;
	}

	public void setCard(boolean isCard) {
		this.isCard = isCard;
	}
	
	
	public void setChildProducts(List<ShoppingProduct> childProducts) {
		this.childProducts = childProducts;
	}
	
	public void setGift(boolean isGift) {
		this.isGift = isGift;
	}
	
	public void setImgURL4040(String imgURL4040) {
		this.imgURL4040 = imgURL4040;
	}
	
	public void setInvoiceRequired(int invoiceRequired) {
		this.invoiceRequired = invoiceRequired;
	}

	public void setIs3C(boolean is3C) {
		this.is3C = is3C;
	}
	
	public void setIsVTA(int isVTA) {
		this.isVTA = isVTA;
	}
	
	public void setIsYhd(boolean isYhd) {
		this.isYhd = isYhd;
	}
	
	public void setLimit(ShoppingPromoteLimit limit) {
		this.limit = limit;
	}
	
	public void setMarketPrice(BigDecimal marketPrice) {
		this.marketPrice = marketPrice;
	}
	
	public void setMerchantId(Long merchantId) {
		this.merchantId = merchantId;
	}
	
	public void setName(String name) {
		this.name = name;
	}

	public void setNeedBook(boolean isNeedBook) {
		this.isNeedBook = isNeedBook;
	}

	public void setNonMemberPrice(BigDecimal nonMemberPrice) {
		this.nonMemberPrice = nonMemberPrice;
	}

	public void setPmId(Long pmId) {
		this.pmId = pmId;
	}
	
	public void setPrice(BigDecimal price) {
		this.price = price;
	}
	public void setProductId(Long productId) {
		this.productId = productId;
	}

	public void setQuantity(int quantity) {
		this.quantity = quantity;
	}
	
	public void setReturn7day(boolean return7day) {
		this.return7day = return7day;
	}

	public void setRuleType(Integer ruleType) {
		this.ruleType = ruleType;
	}
	
	public void setShoppingCount(int shoppingCount) {
		this.shoppingCount = shoppingCount;
	}
	
	public void setSupportReturnDays(int supportReturnDays) {
		this.supportReturnDays = supportReturnDays;
	}
	
	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}
	
	public void setTotalIntegral(BigDecimal totalIntegral) {
		this.totalIntegral = totalIntegral;
	}

	public void setWeight(BigDecimal weight) {
		this.weight = weight;
	}
	
	public void setYanbaoProducts(List<ShoppingProduct> yanbaoProducts) {
		this.yanbaoProducts = yanbaoProducts;
	}

}
