/*
 * Holds one group of cart lines and the group's total. The lines are three lists of
 * ShoppingCartItem: purchased items, gifts and price-promotion entries. The total is a
 * ShoppingPrice amount, and there is also a millisecond value. The lists and amount start non-null
 * (empty lists, a zero price), but the setters store any reference given, including null. equals
 * and hashCode look only at the three lists and milliTime, so two groups with different amounts
 * but the same lists and time count as equal in sets and map keys.
 */
package com.mivilor.main.app.rock.vo.cart;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShoppingItemGroup implements Serializable {
    private static final long serialVersionUID = 7354715381405289288L;
    /*总金额*/
    private ShoppingPrice amount = new ShoppingPrice();
    /*商品信息*/
    private List<ShoppingCartItem> items = new ArrayList<ShoppingCartItem>();
    /*赠品信息*/
    private List<ShoppingCartItem> gifts = new ArrayList<ShoppingCartItem>();
    /*价格促销*/
    private List<ShoppingCartItem> pricePromotions=new ArrayList<ShoppingCartItem>();

    private long milliTime;
    
    
    /**
     * Exact class match means an instance of a subclass never equals an instance of this class.
     * Each list is compared null-safely: two null lists match, but a null list and a non-null list
     * do not. List equality is element by element in order, so the same items in a different order
     * make two groups unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        ShoppingItemGroup other = (ShoppingItemGroup) obj;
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
        // milliTime must match exactly; even a one-millisecond difference makes the groups
        // unequal.
        if (milliTime != other.milliTime)
            return false;
        if (pricePromotions == null) {
            if (other.pricePromotions != null)
                return false;
        } else if (!pricePromotions.equals(other.pricePromotions))
            return false;
        return true;
    }

    public ShoppingPrice getAmount() {
        return amount;
    }

    public List<ShoppingCartItem> getGifts() {
        return gifts;
    }

    public List<ShoppingCartItem> getItems() {
        return items;
    }

    public long getMilliTime() {
        return milliTime;
    }

    public List<ShoppingCartItem> getPricePromotions() {
        return pricePromotions;
    }

    /**
     * Uses the same fields as equals, so groups that are equal always hash alike. amount is left
     * out here too.
     */
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((gifts == null) ? 0 : gifts.hashCode());
        result = prime * result + ((items == null) ? 0 : items.hashCode());
        // Folds the 64-bit time into an int by XORing its high and low halves. For example, 2^32 +
        // 1 shifted right by 32 gives 1; the XOR gives 2^32, which casts to int 0.
        result = prime * result + (int) (milliTime ^ (milliTime >>> 32));
        result = prime * result
                + ((pricePromotions == null) ? 0 : pricePromotions.hashCode());
        return result;
    }

    public void setAmount(ShoppingPrice amount) {
        this.amount = amount;
    }

    public void setGifts(List<ShoppingCartItem> gifts) {
        this.gifts = gifts;
    }

    public void setItems(List<ShoppingCartItem> items) {
        this.items = items;
    }

    public void setMilliTime(long milliTime) {
        this.milliTime = milliTime;
    }

    public void setPricePromotions(List<ShoppingCartItem> pricePromotions) {
        this.pricePromotions = pricePromotions;
    }
    
    
}
