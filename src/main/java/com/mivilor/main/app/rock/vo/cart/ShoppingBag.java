/*
 * Holds one group of cart contents for display: merchant identity, the item groups, separate lists
 * of gifts, redemption and cash-reduction items, items flagged with warnings, and a summary for
 * this bag. It is a plain serializable bean with no logic. Whatever builds it sets each field
 * through the setters, and readers get the same references back, so a list handed in can still be
 * changed by the caller. A ShoppingCart collects these bags in its bags list.
 */
package com.mivilor.main.app.rock.vo.cart;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class ShoppingBag implements Serializable {
	
	/**
	 * Fixed so that bags serialized by one build still deserialize in another; changing it makes
	 * bags stored or sent earlier unreadable.
	 */
	private static final long serialVersionUID = -8992653328285329290L;

	private boolean yhdMerchant;
	/**
	 * 门店ID
	 */
	private long merchantId;
	/**
	 * 门店名称
	 */
	private String merchantName;

	/**
	 * Kept apart from merchantId, and nothing here keeps the set and the single id in step, so
	 * code that fills one must fill the other itself.
	 */
	private Set<Long> merchantIds;
	
	/**
	 * 商品分组
	 */
	private List<ShoppingItemGroup> itemGroups;
	/**
	 * 赠品
	 */
	private List<ShoppingCartItem> gifts;
	/**
	 * 兑换券
	 */
    private List<ShoppingCartItem> redemptions;
    /**
     * 抵现券
     */
    private List<ShoppingCartItem> reductCashes;
	/**
	 * 汇总信息
	 */
	private ShoppingSummary summary;
	/**
	 * 商品错误提示
	 */
	private List<ShoppingCartItem> warningItems;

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
