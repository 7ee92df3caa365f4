/*
 * Holds one bag of a shopping cart as a serializable data object: item groups, several side lists
 * of cart items (gifts, reduced-cash entries, warnings, redemptions), merchant details, a summary
 * and two bag-level promotion lists. Every member is a plain getter or setter, so nothing here
 * computes, validates or copies. The lists and the set are stored and returned by reference, so a
 * caller that edits a returned list edits the bag's own state.
 */
package com.mivilor.main.app.search.cartvo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ShoppingBag implements Serializable {

	/**
	 * Fixed stream identifier for Java serialization; changing it makes bags serialized under the
	 * old value fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = -8992653328285329290L;
	/**
	 * Unlike the two promotion lists below, these collections start as null until a setter stores
	 * them, so readers must null-check them.
	 */
	private List<ShoppingItemGroup> itemGroups;
	private List<ShoppingCartItem> reductCashes;
    private List<ShoppingCartItem> gifts;
    private List<ShoppingCartItem> warningItems;
    private List<ShoppingCartItem> redemptions;
    private boolean yhdMerchant;
    private long merchantId;
    private String merchantName;
    private ShoppingSummary summary;
    private Set<Long> merchantIds;
    /**
     * Starts as an empty ArrayList so callers can add promotions at once;
     * setBagReadyPricePromotions can still replace it with null.
     */
    private List<ShoppingCartItemPromotion> bagReadyPricePromotions = new ArrayList<ShoppingCartItemPromotion>();
    private List<ShoppingCartItemPromotion> bagBuyMorePricePromotions = new ArrayList<ShoppingCartItemPromotion>();
    
    public List<ShoppingCartItemPromotion> getBagBuyMorePricePromotions() {
		return bagBuyMorePricePromotions;
	}

	public List<ShoppingCartItemPromotion> getBagReadyPricePromotions() {
		return bagReadyPricePromotions;
	}

	public List<ShoppingCartItem> getGifts() {
        return gifts;
    }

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

    /**
     * Stores the given list itself, not a copy, so later changes made through the caller's
     * reference show up in this bag.
     */
    public void setBagBuyMorePricePromotions(
			List<ShoppingCartItemPromotion> bagBuyMorePricePromotions) {
		this.bagBuyMorePricePromotions = bagBuyMorePricePromotions;
	}

	public void setBagReadyPricePromotions(
			List<ShoppingCartItemPromotion> bagReadyPricePromotions) {
		this.bagReadyPricePromotions = bagReadyPricePromotions;
	}

	public void setGifts(List<ShoppingCartItem> gifts) {
        this.gifts = gifts;
    }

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
