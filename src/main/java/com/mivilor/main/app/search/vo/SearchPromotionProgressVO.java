/*
 * Holds a shopper's progress toward a tiered promotion for a search result: the cart items counted
 * toward it (checkoutList, redemptionList), the running totals, and the list of levels with the
 * index of the one reached. The getters for condition type, condition value, content value and
 * promotion id are not stored fields. Each reads through to one entry of levelList chosen by
 * currentLevel, and falls back to the first entry when no level is set. Two inner classes describe
 * a cart line and a promotion level; both are non-static, so each instance is tied to an enclosing
 * SearchPromotionProgressVO.
 */
package com.mivilor.main.app.search.vo;

import com.mivilor.main.app.search.cartvo.ShoppingCartItemType;
import com.mivilor.main.app.search.cartvo.ShoppingPrice;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class SearchPromotionProgressVO implements Serializable {

    private static final long serialVersionUID = -7000511003328442293L;

    private BigDecimal buyMore;
    private List<PromotionCartItem> checkoutList;
    private List<PromotionCartItem> redemptionList;
    /**
     * Index into levelList, counted from 0, not a value taken from the level data; null means no
     * level is selected, and the delegating getters then use index 0.
     */
    private Integer currentLevel;
    private List<PromotionLevelVO> levelList;
    /**
     * limitNumPerUser, repeat, userType, currentLevel, levelList and redemptionList have getters
     * but no setters in this class, so they stay null unless filled by means other than these
     * methods.
     */
    private Integer limitNumPerUser;
    private Boolean repeat;
    private BigDecimal totalAmount;
    private Integer totalNum;
    private Integer userType;

    public BigDecimal getBuyMore() {
        return buyMore;
    }

    public List<PromotionCartItem> getCheckoutList() {
        return checkoutList;
    }

    /**
     * Returns the condition type of the selected level: with currentLevel null it reads
     * levelList.get(0), otherwise levelList.get(currentLevel), so currentLevel 2 reads the third
     * entry. levelList must be non-null and non-empty, and currentLevel must lie within 0..size-1;
     * otherwise this throws NullPointerException or IndexOutOfBoundsException.
     */
    public int getConditionType() {
        if (currentLevel == null) {
            return levelList.get(0).getConditionType();
        } else {
            return levelList.get(currentLevel).getConditionType();
        }
    }

    /**
     * Uses the same selection rule as getConditionType; the BigDecimal returned is the level's own
     * value and is null if that level never had one set.
     */
    public BigDecimal getConditionValue() {
        if (currentLevel == null) {
            return levelList.get(0).getConditionValue();
        } else {
            return levelList.get(currentLevel).getConditionValue();
        }
    }

    /**
     * Chooses the level the same way as getConditionValue, so for a given state both values come
     * from the same PromotionLevelVO.
     */
    public BigDecimal getContentValue() {
        if (currentLevel == null) {
            return levelList.get(0).getContentValue();
        } else {
            return levelList.get(currentLevel).getContentValue();
        }
    }

    public Integer getCurrentLevel() {
        return currentLevel;
    }

    public List<PromotionLevelVO> getLevelList() {
        return levelList;
    }

    public Integer getLimitNumPerUser() {
        return this.limitNumPerUser;
    }

    /**
     * Taken from the selected level rather than stored here, so it can differ between levels in
     * levelList; returns null when that level's promotionId is unset.
     */
    public Long getPromotionId() {
        if (currentLevel == null) {
            return levelList.get(0).getPromotionId();
        } else {
            return levelList.get(currentLevel).getPromotionId();
        }
    }

    public List<PromotionCartItem> getRedemptionList() {
        return redemptionList;
    }

    public Boolean getRepeat() {
        return repeat;
    }

    public BigDecimal getTotalAmount() {
        return totalAmount;
    }

    public Integer getTotalNum() {
        return totalNum;
    }

    public Integer getUserType() {
        return userType;
    }

    /**
     * Only buyMore, checkoutList, totalAmount and totalNum can be written through this class's own
     * setters.
     */
    public void setBuyMore(BigDecimal buyMore) {
        this.buyMore = buyMore;
    }

    public void setCheckoutList(List<PromotionCartItem> checkoutList) {
        this.checkoutList = checkoutList;
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public void setTotalNum(Integer totalNum) {
        this.totalNum = totalNum;
    }

    /**
     * One cart line counted toward the promotion, with prices, stock, quantity and identifiers. As
     * a non-static inner class it can only be created through an enclosing instance (outer.new
     * PromotionCartItem()), and serializing it also serializes that enclosing object.
     */
    public class PromotionCartItem implements Serializable {
        /**
         * amount and price are ShoppingPrice objects, while marketPrice and originalPrice are
         * plain BigDecimal values.
         */
        private ShoppingPrice amount;
        private boolean checked;
        private Integer checkoutType;
        /**
         * Boxed, so it may be null, unlike the primitive num, which reads 0 until set.
         */
        private Long currentRealStockNum;
        private boolean discount;
        private String id;
        private int itemSaleType;
        private ShoppingCartItemType itemType;
        private BigDecimal marketPrice;
        private long merchantId;
        private String name;
        private int num;
        private BigDecimal originalPrice;
        private String pic;
        private long pmId;
        private ShoppingPrice price;
        private long productId;
        private int typeValue;

        public ShoppingPrice getAmount() {
            return this.amount;
        }

        public Integer getCheckoutType() {
            return checkoutType;
        }

        public Long getCurrentRealStockNum() {
            return currentRealStockNum;
        }

        public String getId() {
            return this.id;
        }

        public int getItemSaleType() {
            return itemSaleType;
        }

        public ShoppingCartItemType getItemType() {
            return this.itemType;
        }

        public BigDecimal getMarketPrice() {
            return marketPrice;
        }

        public long getMerchantId() {
            return merchantId;
        }

        public String getName() {
            return this.name;
        }

        public int getNum() {
            return this.num;
        }

        public BigDecimal getOriginalPrice() {
            return originalPrice;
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

        public int getTypeValue() {
            return typeValue;
        }

        public boolean isChecked() {
            return this.checked;
        }

        public boolean isDiscount() {
            return this.discount;
        }

        public void setAmount(ShoppingPrice amount) {
            this.amount = amount;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }

        public void setCheckoutType(Integer checkoutType) {
            this.checkoutType = checkoutType;
        }

        public void setCurrentRealStockNum(Long currentRealStockNum) {
            this.currentRealStockNum = currentRealStockNum;
        }

        public void setDiscount(boolean discount) {
            this.discount = discount;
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

        public void setName(String name) {
            this.name = name;
        }

        public void setNum(int num) {
            this.num = num;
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

        public void setPrice(ShoppingPrice price) {
            this.price = price;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public void setTypeValue(int typeValue) {
            this.typeValue = typeValue;
        }
    }

    /**
     * One tier of the promotion, pairing a condition type and value with a content type and value
     * and carrying its own id and promotionId. It is also a non-static inner class, so creating it
     * needs an enclosing SearchPromotionProgressVO.
     */
    public class PromotionLevelVO implements Serializable {
        private int conditionType;
        private BigDecimal conditionValue;
        private int contentType;
        private BigDecimal contentValue;
        /**
         * id and promotionId have package access, so classes in this package can read and write
         * them without going through the accessors below.
         */
        Long id;
        Long promotionId;

        public int getConditionType() {
            return this.conditionType;
        }

        public BigDecimal getConditionValue() {
            return this.conditionValue;
        }

        public int getContentType() {
            return this.contentType;
        }

        public BigDecimal getContentValue() {
            return this.contentValue;
        }

        public Long getId() {
            return this.id;
        }

        public Long getPromotionId() {
            return this.promotionId;
        }

        public void setConditionType(int conditionType) {
            this.conditionType = conditionType;
        }

        public void setConditionValue(BigDecimal conditionValue) {
            this.conditionValue = conditionValue;
        }

        public void setContentType(int contentType) {
            this.contentType = contentType;
        }

        public void setContentValue(BigDecimal contentValue) {
            this.contentValue = contentValue;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setPromotionId(Long promotionId) {
            this.promotionId = promotionId;
        }
    }
}
