/*
 * Top-level cart snapshot made of per-merchant Bag entries, cart-wide promotion lists, gift
 * choices, promotion counts, an overall summary, tips and an int type. Like the other holders it
 * stores and returns references as given, with no copying, validation or defaults. Every reference
 * field is null and each count zero until set.
 */
package com.prinevo.shoppingmobileinterface.vo.cart;

import java.io.Serializable;
import java.util.List;

public class MobileCart implements Serializable {

    /**
     * Changing this id breaks deserialization of MobileCart instances serialized earlier.
     */
    private static final long serialVersionUID = 9201591489614858137L;
    private List<Promotion> buyMorePricePromotions;
    private List<Promotion> readyPricePromotions;
    /**
     * Flat list of gifts, in contrast to selectOneGifts, which keeps its gifts in separate inner
     * lists.
     */
    private List<PromotionGift> selectAllGifts;
    /**
     * Ids are kept in a List, so duplicates and their order are preserved as supplied.
     */
    private List<Long> pmsPmIds;

    // 显示在购物车内的促销活动数量
    private int giftPromotionCount;
    // 显示在购物车内的促销活动数量
    private int pricePromotionCount;
    // 所有总价，库存数
    private Summary summary;
    // 购物车中的所有商家
    private List<Bag> bags;
    /**
     * Plain int with no constants defined here; it is zero until setType is called.
     */
    private int type;

    /**
     * A list of lists in which each inner list is kept as its own group of PromotionGift entries;
     * either level may be null or empty, since nothing here fills them.
     */
    private List<List<PromotionGift>> selectOneGifts;

    private List<Tip> tips;

    public List<Bag> getBags() {
        return bags;
    }

    public List<Promotion> getBuyMorePricePromotions() {
        return buyMorePricePromotions;
    }

    public int getGiftPromotionCount() {
        return giftPromotionCount;
    }

    public List<Long> getPmsPmIds() {
        return pmsPmIds;
    }

    public int getPricePromotionCount() {
        return pricePromotionCount;
    }

    public List<Promotion> getReadyPricePromotions() {
        return readyPricePromotions;
    }

    public List<PromotionGift> getSelectAllGifts() {
        return selectAllGifts;
    }

    public List<List<PromotionGift>> getSelectOneGifts() {
        return selectOneGifts;
    }

    public Summary getSummary() {
        return summary;
    }

    public List<Tip> getTips() {
        return tips;
    }

    public int getType() {
        return type;
    }

    public void setBags(List<Bag> bags) {
        this.bags = bags;
    }

    public void setBuyMorePricePromotions(List<Promotion> buyMorePricePromotions) {
        this.buyMorePricePromotions = buyMorePricePromotions;
    }

    public void setGiftPromotionCount(int giftPromotionCount) {
        this.giftPromotionCount = giftPromotionCount;
    }

    public void setPmsPmIds(List<Long> pmsPmIds) {
        this.pmsPmIds = pmsPmIds;
    }

    public void setPricePromotionCount(int pricePromotionCount) {
        this.pricePromotionCount = pricePromotionCount;
    }

    public void setReadyPricePromotions(List<Promotion> readyPricePromotions) {
        this.readyPricePromotions = readyPricePromotions;
    }

    public void setSelectAllGifts(List<PromotionGift> selectAllGifts) {
        this.selectAllGifts = selectAllGifts;
    }

    public void setSelectOneGifts(List<List<PromotionGift>> selectOneGifts) {
        this.selectOneGifts = selectOneGifts;
    }

    public void setSummary(Summary summary) {
        this.summary = summary;
    }

    public void setTips(List<Tip> tips) {
        this.tips = tips;
    }

    public void setType(int type) {
        this.type = type;
    }

}
