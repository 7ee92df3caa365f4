/*
 * Groups one merchant's share of a cart: a merchant name and set of merchant ids, a flag, the
 * grouped entries, separate lists of redemption, cash-reduction, gift and warning entries, and a
 * summary. It only stores the references handed to its setters and returns them unchanged, so
 * callers share and may mutate the same lists. Nothing is copied or checked, and every reference
 * field stays null until it is set.
 */
package com.prinevo.shoppingmobileinterface.vo.cart;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

public class Bag implements Serializable {

    /**
     * Fixed serial version id; changing it makes Bag instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = -3668173007966510433L;
    private String merchantName;
    /**
     * A Set, so repeated merchant ids collapse to a single entry.
     */
    private Set<Long> merchantIds;
    private boolean yhdMerchant;
    private List<Item> redemptions;
    private List<Item> reductCashes;
    private List<ItemGroup> itemGroups;
    private List<Item> gifts;
    private Summary summary;
    private List<Item> warningItems;
    
    public List<Item> getGifts() {
        return gifts;
    }
    public List<ItemGroup> getItemGroups() {
        return itemGroups;
    }
    public Set<Long> getMerchantIds() {
        return merchantIds;
    }
    public String getMerchantName() {
        return merchantName;
    }
    public List<Item> getRedemptions() {
        return redemptions;
    }
    public List<Item> getReductCashes() {
        return reductCashes;
    }
    public Summary getSummary() {
        return summary;
    }
    public List<Item> getWarningItems() {
        return warningItems;
    }
    public boolean getYhdMerchant() {
        return yhdMerchant;
    }
    public void setGifts(List<Item> gift) {
        this.gifts = gift;
    }
    public void setItemGroups(List<ItemGroup> itemGroups) {
        this.itemGroups = itemGroups;
    }
    public void setMerchantIds(Set<Long> merchantIds) {
        this.merchantIds = merchantIds;
    }
    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }
    public void setRedemptions(List<Item> redemptions) {
        this.redemptions = redemptions;
    }
    public void setReductCashes(List<Item> reductCashes) {
        this.reductCashes = reductCashes;
    }
    public void setSummary(Summary summary) {
        this.summary = summary;
    }
    public void setWarningItems(List<Item> warningItems) {
        this.warningItems = warningItems;
    }
    public void setYhdMerchant(boolean yhdMerchant) {
        this.yhdMerchant = yhdMerchant;
    }
}
