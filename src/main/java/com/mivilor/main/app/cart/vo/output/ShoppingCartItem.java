/*
 * Serializable model of one cart line: identity, type, prices and amounts, weight, stock, numerous
 * boolean flags, an attached promotion, its bag/group/item position and any nested items. Most
 * members only store and return values. A few compute: getTotalWeight multiplies weight by num,
 * getShuangshiyiLabel turns a stored code into fixed display text, and setPositon writes all three
 * position indices in one call. weight and nestedItems carry non-null defaults; the other
 * reference fields stay null until set.
 */
package com.mivilor.main.app.cart.vo.output;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ShoppingCartItem implements Serializable {

    private static final long serialVersionUID = 3715003172355386380L;

    /**
     * Boxed Long, so unlike the other numeric fields it can be null when no stock figure was set.
     */
    private Long currentRealStockNum;
    private String id;
    /**
     * itemType and typeValue are set separately; nothing in this class keeps them consistent with
     * each other.
     */
    private ShoppingCartItemType itemType;
    private int typeValue;
    private long productId;
    private String name;
    private String pic;
    private int itemSaleType;// 订单选中颜色标注方式
    /**
     * price and amount are both ShoppingPrice and stay null until their setters run.
     */
    private ShoppingPrice price;

    private ShoppingPrice amount;
    
    private BigDecimal originalPrice;// 原价
    private BigDecimal marketPrice;// 市场价
    /**
     * Starts at BigDecimal.ZERO so getTotalWeight works before setWeight is called.
     */
    private BigDecimal weight = BigDecimal.ZERO;// 重量

    private long merchantId;
    /**
     * Collections.emptyList() is immutable, so calling add on the default list throws
     * UnsupportedOperationException; setNestedItems must be given a mutable list first.
     */
    private List<ShoppingCartItem> nestedItems = Collections.emptyList();
    private int num;

    private long pmId;
    private int productType;
    /**
     * This and the boolean flags below default to false; no method here derives one flag from
     * another.
     */
    private boolean checked;
    private boolean onSale;
    private boolean discount;
    private boolean warning;
    private String warningCode;
    private boolean gather;
    private boolean flash;
    private boolean commission;
    private boolean groupon;
    private boolean preSell;
    private boolean binding;
    private boolean fresh;
    private boolean vip;
    private boolean sensitive;
    private boolean extendedWarranty;
    private boolean epp;
    
    private boolean giftCard;
    private String serialProductAttr;
    private long serialProductId;
    
    
    /**
     * Null until set.
     */
    private ShoppingCartItemPromotion promotion;
    /**
     * Spelled bagPositon in the field and its accessors; setPositon sets it together with
     * groupPosition and itemPosition.
     */
    private int bagPositon;// 第几个购物袋
    private int groupPosition;// 第几组
    private int itemPosition;// 组中第几个元素
    private String vipTag;

    // 争抢购
    private Date endDate;

    private int shoppingCount;
    
    // 双十一活动标签
    private String shuangshiyiLabel;
    
    private long milliTime;			//购物车时间
    
    /**
     * vpmId and vmerchantId default to 0 and are set independently of pmId and merchantId.
     */
    private long vpmId;
    private long vmerchantId;
    public ShoppingPrice getAmount() {
		return amount;
	}

	public int getBagPositon() {
        return bagPositon;
    }

    public Long getCurrentRealStockNum() {
        return currentRealStockNum;
    }

    /**
     * Returns the held Date instance, which is mutable, so changing it changes this item.
     */
    public Date getEndDate() {
        return endDate;
    }

    public int getGroupPosition() {
        return groupPosition;
    }

    public String getId() {
        return id;
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public int getItemSaleType() {
        return itemSaleType;
    }

    public ShoppingCartItemType getItemType() {
        return itemType;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public long getMilliTime() {
		return milliTime;
	}

	public String getName() {
        return name;
    }

    /**
     * @return the nestedItems
     */
    public List<ShoppingCartItem> getNestedItems() {
        // Returns the held list; unless setNestedItems replaced it, this is the immutable empty
        // default.
        return nestedItems;
    }

    public int getNum() {
        return num;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public String getPic() {
        return pic;
    }

    public long getPmId() {
        return pmId;
    }

    public ShoppingPrice getPrice() {
        return price;
    }

    public long getProductId() {
        return productId;
    }

    public int getProductType() {
        return productType;
    }

    public ShoppingCartItemPromotion getPromotion() {
        return promotion;
    }

    public String getSerialProductAttr() {
        return serialProductAttr;
    }

    public long getSerialProductId() {
        return serialProductId;
    }

    public int getShoppingCount() {
        return shoppingCount;
    }

    public String getShuangshiyiLabel() {
		// Returns fixed label text for the stored codes "1", "2" and "3", and "" for any other
		// value including null, because equals is called on the literal. The raw code stored by
		// setShuangshiyiLabel cannot be read back through this getter.
		if("1".equals(shuangshiyiLabel)) return "11.11真5折";
		else if("2".equals(shuangshiyiLabel)) return "11.11狂欢价";
		else if("3".equals(shuangshiyiLabel)) return "11.11揭秘";
		else return "";
	}

    public BigDecimal getTotalWeight() {
        // Multiplies the unit weight by the quantity, e.g. weight 0.25 and num 4 give 1.00,
        // keeping the scale of weight. A num of 0 yields zero; a null weight makes this throw
        // NullPointerException.
        return weight.multiply(new BigDecimal(num));
    }

     public int getTypeValue() {
        return typeValue;
    }

    public String getVipTag() {
        return vipTag;
    }

    public long getVmerchantId() {
		return vmerchantId;
	}

    public long getVpmId() {
		return vpmId;
	}

	public String getWarningCode() {
        return warningCode;
    }

    public BigDecimal getWeight() {
        return weight;
    }

    public boolean isBinding() {
        return binding;
    }

    public boolean isChecked() {
        return checked;
    }

    public boolean isCommission() {
        return commission;
    }

    public boolean isDiscount() {
        return discount;
    }

    public boolean isEpp() {
        return epp;
    }

    public boolean isExtendedWarranty() {
        return extendedWarranty;
    }

    public boolean isFlash() {
        return flash;
    }

    public boolean isFresh() {
        return fresh;
    }

    public boolean isGather() {
        return gather;
    }
    
    public boolean isGiftCard() {
		return giftCard;
	}

    public boolean isGroupon() {
        return groupon;
    }

    public boolean isOnSale() {
        return onSale;
    }

    public boolean isPreSell() {
        return preSell;
    }

    public boolean isSensitive() {
        return sensitive;
    }

    public boolean isVip() {
        return vip;
    }

    public boolean isWarning() {
        return warning;
    }

	public void setAmount(ShoppingPrice amount) {
		this.amount = amount;
	}

	public void setBagPositon(int bagPositon) {
        this.bagPositon = bagPositon;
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

    public void setGroupPosition(int groupPosition) {
        this.groupPosition = groupPosition;
    }

    public void setGroupon(boolean groupon) {
        this.groupon = groupon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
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

    public void setMilliTime(long milliTime) {
		this.milliTime = milliTime;
	}
    
    public void setName(String name) {
        this.name = name;
    }

    /**
     * @param nestedItems
     *            the nestedItems to set
     */
    public void setNestedItems(List<ShoppingCartItem> nestedItems) {
        // Stores the given reference; passing null replaces the empty default, and callers that
        // iterate getNestedItems would then throw NullPointerException.
        this.nestedItems = nestedItems;
    }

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

    /**
     * Delegates to the three individual setters in bag, group, item order.
     */
    public void setPositon(int bagPositon, int groupPosition, int itemPosition) {
        this.setBagPositon(bagPositon);
        this.setGroupPosition(groupPosition);
        this.setItemPosition(itemPosition);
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
     * Stores the raw code; getShuangshiyiLabel maps it to display text instead of returning it.
     */
    public void setShuangshiyiLabel(String shuangshiyiLabel) {
		this.shuangshiyiLabel = shuangshiyiLabel;
	}

    public void setTypeValue(int typeValue) {
        this.typeValue = typeValue;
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
     * Replaces the ZERO default; passing null makes getTotalWeight throw NullPointerException.
     */
    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }

}
