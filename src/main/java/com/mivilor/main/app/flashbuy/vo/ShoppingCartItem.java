/*
 * Describes one cart line: identity and display fields, an item type, quantities, many boolean
 * flags, several prices, flash-buy and merchant ids, and an optional promotion. An item can hold
 * child items of the same type in nestedItems, so a cart line can form a tree. Each field is a
 * plain stored value with a getter and setter, and no method here validates or derives anything.
 * The shown types it references, ShoppingPrice, ShoppingCartItemType and
 * ShoppingCartItemPromotion, implement Serializable, so default serialization covers them.
 */
package com.mivilor.main.app.flashbuy.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

/**
 * 购物车 物品实体
 */
public class ShoppingCartItem implements Serializable {
    /**
     * A fixed serialVersionUID of 1; changing it makes previously serialized items fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String id;
    /**
     * Null until set. Each ShoppingCartItemType constant holds one mutable typeValue, so reading
     * the type value through this field gives whatever was last set on that constant anywhere.
     */
    private ShoppingCartItemType itemType;
    private String name;
    private String vipTag;           //唯品会id标记
    private int num;
    private String pic;
    private int productType;
    /**
     * Starts at BigDecimal.ZERO so weight arithmetic works on an unfilled item; setWeight(null)
     * removes that guarantee.
     */
    private BigDecimal weight = BigDecimal.ZERO; //重量信息
    /**
     * Collections.emptyList() is immutable, so adding to the default list throws
     * UnsupportedOperationException; install a mutable list with setNestedItems before adding
     * children.
     */
    private List<ShoppingCartItem> nestedItems = Collections.emptyList(); //套装子商品
    /**
     * All boolean flags default to false, so a new item is unchecked, not on sale and carries no
     * warning until set.
     */
    private boolean checked;
    private boolean onSale;
    private boolean preSell;
    private boolean fresh;
    private boolean gather;
    private boolean commission;
    private boolean discount;
    private boolean sensitive;
    private boolean groupon;
    private boolean vip;      //是否为唯品会商品
    private boolean epp;
    private boolean giftCard;  //是否为礼品卡
    private boolean warning;
    /**
     * Null until set and independent of the warning flag; nothing keeps the two in step.
     */
    private String warningCode;

    /**
     * ShoppingPrice pairs money and points; this field, like amount below, is null until set.
     */
    private ShoppingPrice price; // 商品的总价
    private BigDecimal marketPrice; // 市场价
    private BigDecimal originalPrice;// 原价
    private int itemSaleType;
    /**
     * Any long is accepted; nothing here reads the clock.
     */
    private long milliTime; //最后变更时间(毫秒)
    /**
     * Separate from num; no setter copies one into the other, so both must be set.
     */
    private int shoppingCount;//购物车中的数量

    /**
     * flash and flashBuyId are set separately, so flash can be true while flashBuyId is still 0.
     */
    private boolean flash;//是否为限时抢购商品
    /**
     * Primitive long, so an unset id reads as 0 rather than null; the same holds for the other
     * long ids below.
     */
    private long flashBuyId;  //限时抢购ID
    private long pmId;
    private long merchantId;
    private long productId;
    /**
     * The item's own int, separate from the typeValue held by its itemType constant.
     */
    private int typeValue;
    private long vpmId;//唯品会ID
    private long vmerchantId;//唯品会商家id

    /**
     * Null when no promotion is bound, so callers must check before reading its redemption list.
     */
    private ShoppingCartItemPromotion promotion;// 商品绑定的促销信息


    /**
     * Returns the amount field declared below, which is separate from price though both are
     * ShoppingPrice.
     */
    public ShoppingPrice getAmount() {
        return amount;
    }

    public void setAmount(ShoppingPrice amount) {
        this.amount = amount;
    }

    /**
     * Declared after its accessors, which Java allows; null until setAmount is called.
     */
    private ShoppingPrice amount;

    public long getFlashBuyId() {
        return flashBuyId;
    }

    public void setFlashBuyId(long flashBuyId) {
        this.flashBuyId = flashBuyId;
    }

    public String getId() {
        return id;
    }

    public ShoppingCartItemType getItemType() {
        return itemType;
    }

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public String getPic() {
        return pic;
    }

    public int getProductType() {
        return productType;
    }

    public BigDecimal getWeight() {
        return weight;
    }


    public boolean isChecked() {
        return checked;
    }

    public boolean isOnSale() {
        return onSale;
    }

    public boolean isPreSell() {
        return preSell;
    }

    public boolean isFresh() {
        return fresh;
    }

    public boolean isGather() {
        return gather;
    }

    public boolean isCommission() {
        return commission;
    }

    public boolean isDiscount() {
        return discount;
    }

    public boolean isSensitive() {
        return sensitive;
    }

    public boolean isGroupon() {
        return groupon;
    }

    public boolean isEpp() {
        return epp;
    }

    public boolean isGiftCard() {
        return giftCard;
    }

    public boolean isWarning() {
        return warning;
    }


    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setItemType(ShoppingCartItemType itemType) {
        this.itemType = itemType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }


    public void setOnSale(boolean onSale) {
        this.onSale = onSale;
    }

    public void setPreSell(boolean preSell) {
        this.preSell = preSell;
    }

    public void setFresh(boolean fresh) {
        this.fresh = fresh;
    }

    public void setGather(boolean gather) {
        this.gather = gather;
    }

    public void setCommission(boolean commission) {
        this.commission = commission;
    }

    public void setDiscount(boolean discount) {
        this.discount = discount;
    }

    public void setSensitive(boolean sensitive) {
        this.sensitive = sensitive;
    }

    public void setGroupon(boolean groupon) {
        this.groupon = groupon;
    }

    public void setEpp(boolean epp) {
        this.epp = epp;
    }

    public void setGiftCard(boolean giftCard) {
        this.giftCard = giftCard;
    }

    public void setWarning(boolean warning) {
        this.warning = warning;
    }

    public int getShoppingCount() {
        return shoppingCount;
    }

    public void setShoppingCount(int shoppingCount) {
        this.shoppingCount = shoppingCount;
    }

    public ShoppingPrice getPrice() {
        return price;
    }

    public void setPrice(ShoppingPrice price) {
        this.price = price;
    }

    public boolean isFlash() {
        return flash;
    }

    public void setFlash(boolean flash) {
        this.flash = flash;
    }

    /**
     * Returns the stored list itself, not a copy; with the default this is the shared immutable
     * empty list.
     */
    public List<ShoppingCartItem> getNestedItems() {
        return nestedItems;
    }

    public void setNestedItems(List<ShoppingCartItem> nestedItems) {
        this.nestedItems = nestedItems;
    }

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public int getItemSaleType() {
        return itemSaleType;
    }

    public void setItemSaleType(int itemSaleType) {
        this.itemSaleType = itemSaleType;
    }

    public long getVpmId() {
        return vpmId;
    }

    public void setVpmId(long vpmId) {
        this.vpmId = vpmId;
    }


    public String getVipTag() {
        return vipTag;
    }

    public void setVipTag(String vipTag) {
        this.vipTag = vipTag;
    }

    public long getPmId() {
        return pmId;
    }

    public void setPmId(long pmId) {
        this.pmId = pmId;
    }

    public String getWarningCode() {
        return warningCode;
    }

    public void setWarningCode(String warningCode) {
        this.warningCode = warningCode;
    }

    public long getMilliTime() {
        return milliTime;
    }

    public void setMilliTime(long milliTime) {
        this.milliTime = milliTime;
    }

    public long getVmerchantId() {
        return vmerchantId;
    }

    public void setVmerchantId(long vmerchantId) {
        this.vmerchantId = vmerchantId;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public BigDecimal getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(BigDecimal marketPrice) {
        this.marketPrice = marketPrice;
    }

    public BigDecimal getOriginalPrice() {
        return originalPrice;
    }

    public void setOriginalPrice(BigDecimal originalPrice) {
        this.originalPrice = originalPrice;
    }

    public int getTypeValue() {
        return typeValue;
    }

    public void setTypeValue(int typeValue) {
        this.typeValue = typeValue;
    }

    public ShoppingCartItemPromotion getPromotion() {
        return promotion;
    }

    public void setPromotion(ShoppingCartItemPromotion promotion) {
        this.promotion = promotion;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }
}
