/*
 * Serializable holder for one cart line: product ids, name, prices, flags, quantity, stock,
 * merchant ids, promotion, limits, warning data and nested items. Nearly every method reads or
 * replaces one field, and two derive values. getTotalWeight multiplies the unit weight by the
 * count. getShuangshiyiLabel turns a stored code into a display label instead of returning the
 * code. Items can hold other items through nestedItems.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ShoppingCartItem implements Serializable {
	private static final long serialVersionUID = 3715003172355386380L;

	/**
	 * 标识，毫秒时间
	 */
	private long milliTime;

	/**
	 * String id, kept apart from the numeric productId and milliTime. It is null until set.
	 */
	private String id;

	private boolean sensitive;

	/**
	 * 商品ID
	 */
	private long productId;

	/**
	 * 城市的pm id
	 */
	private long pmId;

	/**
	 * 商品序列ID
	 */
	private long serialProductId;

	/**
	 * 系列商品属性
	 */
	private String serialProductAttr;

	/**
	 * 商品名字
	 */
	private String name;

	/**
	 * 原价
	 */
	private BigDecimal originalPrice;

	/**
	 * 市场价
	 */
	private BigDecimal marketPrice;

	/**
	 * 一号店价
	 */
	private ShoppingPrice price;

	/**
	 * 结算价格
	 */
	private ShoppingPrice amount;

	/**
	 * 商品图片
	 */
	private String pic;

	/**
	 * 商品是否有效
	 */
	private boolean onSale;

	/**
	 * 是否被用户选择进行结算
	 */
	private boolean checked;

	/**
	 * 是否限时抢购
	 */
	private boolean flash;

	/**
	 * 是否团购
	 */
	private boolean groupon;

	/**
	 * 是否epp商品
	 */
	private boolean epp;

	/**
	 * 是否预售
	 */
	private boolean preSell;

	/**
	 * 商品类型
	 */
	private int productType;

	/**
	 * 是否生鲜
	 */
	private boolean fresh;

	/**
	 * 促销类型
	 */
	private int promoteType;

	/**
	 * 是否是捆绑商品
	 */
	private boolean binding;

	/**
	 * 结束时间
	 */
	private Date endDate;

	/**
	 * 商品类型值
	 */
	private int typeValue;

	/**
	 * 商品重量
	 */
	private BigDecimal weight = BigDecimal.ZERO;

	/**
	 * 商品个数
	 */
	private int num;

	/**
	 * 当前库存
	 */
	private Long currentRealStockNum;

	/**
	 * 商品归属商家
	 */
	private long merchantId;

	/**
	 * Primitive long ids such as this one and vmerchantId read as 0 when unset, not null.
	 */
	private long vpmId;

	private long vmerchantId;

	/**
	 * Promotion attached to this one item. It is null until set, so callers must check it before
	 * use.
	 */
	private ShoppingCartItemPromotion promotion;

	private boolean commission;

	private boolean gather;

	/**
	 * 是否延保
	 */
	private boolean extendedWarranty;

	/**
	 * 双十一标签编码
	 */
	private String shuangshiyiLabel;

	/**
	 * 商品销售类型
	 */
	private int itemSaleType;

	/**
	 * 个人限购数量
	 */
	private int userLimitNum;

	/**
	 * 活动限购数量
	 */
	private int totalLimitNum;

	/**
	 * 是否折扣
	 */
	private boolean discount;

	/**
	 * 是否是vip商品
	 */
	private boolean vip;

	/**
	 * Free text stored beside the vip flag. Nothing here ties the two together, so a tag can be
	 * set while vip is false.
	 */
	private String vipTag;

	/**
	 * 异常标志
	 */
	private boolean warning;

	/**
	 * 异常类型编码
	 */
	private String warningCode;

	/**
	 * 是否礼品卡
	 */
	private boolean giftCard;

	/**
	 * 嵌套商品列表
	 */
	private List<ShoppingCartItem> nestedItems = Collections.emptyList();

	/**
	 * Kept apart from num. getTotalWeight reads num and never this field.
	 */
	private int shoppingCount;

	public ShoppingPrice getAmount() {
		return this.amount;
	}

	/**
	 * Boxed Long, so an unknown stock level stays null rather than 0. Unbox it only after a null
	 * check.
	 */
	public Long getCurrentRealStockNum() {
		return this.currentRealStockNum;
	}

	public Date getEndDate() {
		return this.endDate;
	}

	public String getId() {
		return this.id;
	}

	public int getItemSaleType() {
		return this.itemSaleType;
	}

	/**
	 * Returns the itemType field declared at the end of the class. A method may use a field that
	 * is declared after it.
	 */
	public ShoppingCartItemType getItemType() {
		return this.itemType;
	}

	public BigDecimal getMarketPrice() {
		return this.marketPrice;
	}

	/**
	 * Primitive merchant id, 0 when unset. vmerchantId is a separate field, and neither is derived
	 * from the other.
	 */
	public long getMerchantId() {
		return this.merchantId;
	}

	public long getMilliTime() {
		return this.milliTime;
	}

	public String getName() {
		return this.name;
	}

	/**
	 * Starts as Collections.emptyList(), which throws UnsupportedOperationException on add.
	 * Callers must pass their own mutable list through setNestedItems before adding sub-items.
	 */
	public List<ShoppingCartItem> getNestedItems() {
		return this.nestedItems;
	}

	public int getNum() {
		return this.num;
	}

	public BigDecimal getOriginalPrice() {
		return this.originalPrice;
	}

	public String getPic() {
		return this.pic;
	}

	public long getPmId() {
		return this.pmId;
	}

	public ShoppingPrice getPrice() {
		return this.price;
	}

	public long getProductId() {
		return this.productId;
	}

	public int getProductType() {
		return this.productType;
	}

	public int getPromoteType() {
		return this.promoteType;
	}

	public ShoppingCartItemPromotion getPromotion() {
		return this.promotion;
	}

	public String getSerialProductAttr() {
		return this.serialProductAttr;
	}

	public long getSerialProductId() {
		return this.serialProductId;
	}

	public int getShoppingCount() {
		return this.shoppingCount;
	}

	/**
	 * Maps the stored code to a fixed display label. "1", "2" and "3" each give their own label,
	 * and any other value, null included, gives an empty string. Because equals is called on the
	 * literal, a null code never throws. The raw code cannot be read back through any getter.
	 */
	public String getShuangshiyiLabel() {
		if ("1".equals(this.shuangshiyiLabel)) {
			return "11.11真5折";
		} else if ("2".equals(this.shuangshiyiLabel)) {
			return "11.11狂欢价";
		} else if ("3".equals(this.shuangshiyiLabel)) {
			return "11.11揭秘";
		} else {
			return "";
		}
	}

	public int getTotalLimitNum() {
		return this.totalLimitNum;
	}

	/**
	 * Unit weight times num, computed exactly in BigDecimal: a weight of 0.25 with num 4 gives
	 * 1.00. Weight starts at BigDecimal.ZERO, so an item with no weight set totals 0. After
	 * setWeight(null), this call throws NullPointerException.
	 */
	public BigDecimal getTotalWeight() {
		return this.weight.multiply(new BigDecimal(this.num));
	}

	public int getTypeValue() {
		return this.typeValue;
	}

	public int getUserLimitNum() {
		return this.userLimitNum;
	}

	public String getVipTag() {
		return this.vipTag;
	}

	public long getVmerchantId() {
		return this.vmerchantId;
	}

	public long getVpmId() {
		return this.vpmId;
	}

	public String getWarningCode() {
		return this.warningCode;
	}

	/**
	 * Weight of one piece, not the line total, which comes from getTotalWeight.
	 */
	public BigDecimal getWeight() {
		return this.weight;
	}

	public boolean isBinding() {
		return this.binding;
	}

	public boolean isChecked() {
		return this.checked;
	}

	public boolean isCommission() {
		return this.commission;
	}

	public boolean isDiscount() {
		return this.discount;
	}

	public boolean isEpp() {
		return this.epp;
	}

	public boolean isExtendedWarranty() {
		return this.extendedWarranty;
	}

	public boolean isFlash() {
		return this.flash;
	}

	public boolean isFresh() {
		return this.fresh;
	}

	public boolean isGather() {
		return this.gather;
	}

	public boolean isGiftCard() {
		return this.giftCard;
	}

	public boolean isGroupon() {
		return this.groupon;
	}

	public boolean isOnSale() {
		return this.onSale;
	}

	public boolean isPreSell() {
		return this.preSell;
	}

	public boolean isSensitive() {
		return this.sensitive;
	}

	public boolean isVip() {
		return this.vip;
	}

	public boolean isWarning() {
		return this.warning;
	}

	public void setAmount(ShoppingPrice amount) {
		this.amount = amount;
	}

	public void setBinding(boolean binding) {
		this.binding = binding;
	}

	public void setChecked(boolean checked) {
		this.checked = checked;
	}

	public void setCommission(boolean commission) {
		this.commission = commission;
	}

	/**
	 * Null is stored as given, and getCurrentRealStockNum then returns null.
	 */
	public void setCurrentRealStockNum(Long currentRealStockNum) {
		this.currentRealStockNum = currentRealStockNum;
	}

	public void setDiscount(boolean discount) {
		this.discount = discount;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public void setEpp(boolean epp) {
		this.epp = epp;
	}

	public void setExtendedWarranty(boolean extendedWarranty) {
		this.extendedWarranty = extendedWarranty;
	}

	public void setFlash(boolean flash) {
		this.flash = flash;
	}

	public void setFresh(boolean fresh) {
		this.fresh = fresh;
	}

	public void setGather(boolean gather) {
		this.gather = gather;
	}

	public void setGiftCard(boolean giftCard) {
		this.giftCard = giftCard;
	}

	public void setGroupon(boolean groupon) {
		this.groupon = groupon;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setItemSaleType(int itemSaleType) {
		this.itemSaleType = itemSaleType;
	}

	public void setItemType(ShoppingCartItemType itemType) {
		this.itemType = itemType;
	}

	public void setMarketPrice(BigDecimal marketPrice) {
		this.marketPrice = marketPrice;
	}

	public void setMerchantId(long merchantId) {
		this.merchantId = merchantId;
	}

	/**
	 * Takes any long. Nothing here checks or fills this value, so it stays 0 until set.
	 */
	public void setMilliTime(long milliTime) {
		this.milliTime = milliTime;
	}

	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Replaces the list by reference, so later changes to the caller's list show here. A null is
	 * stored as given and replaces the empty default.
	 */
	public void setNestedItems(List<ShoppingCartItem> nestedItems) {
		this.nestedItems = nestedItems;
	}

	/**
	 * No range check: zero or negative counts are stored as given and flow into getTotalWeight.
	 */
	public void setNum(int num) {
		this.num = num;
	}

	public void setOnSale(boolean onSale) {
		this.onSale = onSale;
	}

	public void setOriginalPrice(BigDecimal originalPrice) {
		this.originalPrice = originalPrice;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public void setPmId(long pmId) {
		this.pmId = pmId;
	}

	public void setPreSell(boolean preSell) {
		this.preSell = preSell;
	}

	public void setPrice(ShoppingPrice price) {
		this.price = price;
	}

	public void setProductId(long productId) {
		this.productId = productId;
	}

	public void setProductType(int productType) {
		this.productType = productType;
	}

	public void setPromoteType(int promoteType) {
		this.promoteType = promoteType;
	}

	public void setPromotion(ShoppingCartItemPromotion promotion) {
		this.promotion = promotion;
	}

	public void setSensitive(boolean sensitive) {
		this.sensitive = sensitive;
	}

	public void setSerialProductAttr(String serialProductAttr) {
		this.serialProductAttr = serialProductAttr;
	}

	public void setSerialProductId(long serialProductId) {
		this.serialProductId = serialProductId;
	}

	public void setShoppingCount(int shoppingCount) {
		this.shoppingCount = shoppingCount;
	}

	/**
	 * Only "1", "2" or "3" give a label. Any other value, including a label passed back in, makes
	 * getShuangshiyiLabel return an empty string.
	 */
	public void setShuangshiyiLabel(String shuangshiyiLabel) {
		this.shuangshiyiLabel = shuangshiyiLabel;
	}

	public void setTotalLimitNum(int totalLimitNum) {
		this.totalLimitNum = totalLimitNum;
	}

	public void setTypeValue(int typeValue) {
		this.typeValue = typeValue;
	}

	public void setUserLimitNum(int userLimitNum) {
		this.userLimitNum = userLimitNum;
	}

	public void setVip(boolean vip) {
		this.vip = vip;
	}

	public void setVipTag(String vipTag) {
		this.vipTag = vipTag;
	}

	public void setVmerchantId(long vmerchantId) {
		this.vmerchantId = vmerchantId;
	}

	public void setVpmId(long vpmId) {
		this.vpmId = vpmId;
	}

	public void setWarning(boolean warning) {
		this.warning = warning;
	}

	public void setWarningCode(String warningCode) {
		this.warningCode = warningCode;
	}

	/**
	 * Stores the unit weight by reference. A null here makes getTotalWeight throw, since it calls
	 * multiply on this field.
	 */
	public void setWeight(BigDecimal weight) {
		this.weight = weight;
	}

	/**
	 * 商品类型
	 */
	 private ShoppingCartItemType itemType;
}
