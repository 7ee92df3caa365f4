/*
 * Holds one group of cart entries with its gifts and price-promotion entries, a timestamp and an
 * amount, and defines equality for such groups. The lists start as empty ArrayLists and amount
 * starts as a zero Price, so a fresh group can be filled without null checks. equals and hashCode
 * use the same four fields, gifts, items, pricePromotions and milliTime, and leave amount out.
 */
package com.prinevo.shoppingmobileinterface.vo.cart;

import com.googlecode.jsonplugin.annotations.JSON;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ItemGroup implements Serializable 
{
    private static final long serialVersionUID = 3073591839376208376L;
    private List<Item> gifts = new ArrayList<Item>() ;
    private List<Item> items = new ArrayList<Item>();
    private List<Item> pricePromotions = new ArrayList<Item>();
    
    private long milliTime;
    private Price amount = new Price();
    
    
    /**
     * Two groups that differ only in amount compare equal. List equality compares elements with
     * Item.equals, which Item does not override, so the lists match only when they hold the very
     * same Item objects in the same order.
     */
    @Override
    public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		ItemGroup other = (ItemGroup) obj;
		if (gifts == null) {
			if (other.gifts != null)
				return false;
		} else if (!gifts.equals(other.gifts))
			return false;
		if (items == null) {
			if (other.items != null)
				return false;
		} else if (!items.equals(other.items))
			return false;
		if (milliTime != other.milliTime)
			return false;
		if (pricePromotions == null) {
			if (other.pricePromotions != null)
				return false;
		} else if (!pricePromotions.equals(other.pricePromotions))
			return false;
		return true;
    }

    public Price getAmount() {
        return amount;
    }

    public List<Item> getGifts() {
        return gifts;
    }

    public List<Item> getItems() {
        return items;
    }

    /**
     * Excluded from JSON output by the jsonplugin annotation, though it still takes part in equals
     * and hashCode.
     */
    @JSON(serialize=false)
    public long getMilliTime() {
        return milliTime;
    }

    public List<Item> getPricePromotions() {
        return pricePromotions;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((gifts == null) ? 0 : gifts.hashCode());
        result = prime * result + ((items == null) ? 0 : items.hashCode());
        // Folds the 64-bit milliTime into an int by XOR-ing its high and low halves, the usual way
        // to hash a long.
        result = prime * result + (int) (milliTime ^ (milliTime >>> 32));
        result = prime * result + ((pricePromotions == null) ? 0 : pricePromotions.hashCode());
        return result;
    }

    public void setAmount(Price amount) {
        this.amount = amount;
    }

    public void setGifts(List<Item> gifts) {
        this.gifts = gifts;
    }

    public void setItems(List<Item> items) {
        this.items = items;
    }

    public void setMilliTime(long milliTime) {
        this.milliTime = milliTime;
    }

    public void setPricePromotions(List<Item> pricePromotions) {
        this.pricePromotions = pricePromotions;
    }

    

    
}
