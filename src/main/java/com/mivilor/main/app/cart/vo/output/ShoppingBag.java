/*
 * Serializable container for one merchant's section of the cart: its item groups, warning items,
 * reduce-cash, redemption and gift item lists, two promotion lists, a promotion reminder and a
 * summary. Getters hand back the held references and setters store the given references, so a list
 * obtained from a getter and changed afterwards changes the bag itself. Only the two promotion
 * lists are created up front; every other reference field is null until its setter runs, and
 * callers need to check for that.
 */
package com.mivilor.main.app.cart.vo.output;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ShoppingBag implements Serializable {

    private static final long serialVersionUID = -8992653328285329290L;

    /**
     * Primitive long, so it reads 0 before setMerchantId is called; the separate merchantIds set
     * is filled independently and nothing here keeps the two consistent.
     */
    private long merchantId;
    private String merchantName;
    private List<ShoppingCartItem> warningItems;
    private Set<Long> merchantIds;
    private CartPromotionRemind cartPromotionRemind;
    private List<ShoppingItemGroup> itemGroups;
    
    /**
     * The two promotion lists start as empty ArrayLists, so callers can add to them without a null
     * check; passing null to their setters removes that guarantee.
     */
    private List<ShoppingCartItemPromotion> bagReadyPricePromotions =new ArrayList<ShoppingCartItemPromotion>();//直降
    private List<ShoppingCartItemPromotion> bagBuyMorePricePromotions=new ArrayList<ShoppingCartItemPromotion>();//满赠
    /**
     * reductCashes, redemptions and gifts hold ShoppingCartItem entries and start null, unlike the
     * promotion lists above.
     */
    private List<ShoppingCartItem> reductCashes;
    private List<ShoppingCartItem> redemptions;
    private List<ShoppingCartItem> gifts;

    private ShoppingSummary summary;
    private boolean yhdMerchant;

    /**
     * Returns the bag's own list instance, not a copy, so items added through it show up in the
     * bag.
     */
    public List<ShoppingCartItemPromotion> getBagBuyMorePricePromotions() {
        return bagBuyMorePricePromotions;
    }

    public List<ShoppingCartItemPromotion> getBagReadyPricePromotions() {
        return bagReadyPricePromotions;
    }

    public CartPromotionRemind getCartPromotionRemind() {
        return cartPromotionRemind;
    }

    public List<ShoppingCartItem> getGifts() {
        return gifts;
    }

    /**
     * @return the itemGroups
     */
    public List<ShoppingItemGroup> getItemGroups() {
        return itemGroups;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public Set<Long> getMerchantIds() {
        return merchantIds;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public List<ShoppingCartItem> getRedemptions() {
        return redemptions;
    }

    public List<ShoppingCartItem> getReductCashes() {
        return reductCashes;
    }

    public ShoppingSummary getSummary() {
        return summary;
    }

    public List<ShoppingCartItem> getWarningItems() {
        return warningItems;
    }

    public boolean isYhdMerchant() {
        return yhdMerchant;
    }

    public void setBagBuyMorePricePromotions(
            List<ShoppingCartItemPromotion> bagBuyMorePricePromotions) {
        this.bagBuyMorePricePromotions = bagBuyMorePricePromotions;
    }

    public void setBagReadyPricePromotions(
            List<ShoppingCartItemPromotion> bagReadyPricePromotions) {
        this.bagReadyPricePromotions = bagReadyPricePromotions;
    }

    public void setCartPromotionRemind(CartPromotionRemind cartPromotionRemind) {
        this.cartPromotionRemind = cartPromotionRemind;
    }

    public void setGifts(List<ShoppingCartItem> gifts) {
        this.gifts = gifts;
    }

    /**
     * @param itemGroups
     *            the itemGroups to set
     */
    public void setItemGroups(List<ShoppingItemGroup> itemGroups) {
        this.itemGroups = itemGroups;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public void setMerchantIds(Set<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public void setRedemptions(List<ShoppingCartItem> redemptions) {
        this.redemptions = redemptions;
    }

    public void setReductCashes(List<ShoppingCartItem> reductCashes) {
        this.reductCashes = reductCashes;
    }

    public void setSummary(ShoppingSummary summary) {
        this.summary = summary;
    }

    public void setWarningItems(List<ShoppingCartItem> warningItems) {
        this.warningItems = warningItems;
    }

    public void setYhdMerchant(boolean yhdMerchant) {
        this.yhdMerchant = yhdMerchant;
    }

}
