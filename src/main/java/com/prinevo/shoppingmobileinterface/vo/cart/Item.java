/*
 * Describes one cart entry with its identity, pricing, display data, stock and many boolean flags,
 * plus optional nested entries that let one entry stand for a bundle of others. Most members only
 * store and return values. The logic sits in getTotalWeight, which reads type, warning, weight,
 * num and nestedItems and recurses into nested entries, and in setType, which keeps typeValue
 * aligned with the enum. Because getTotalWeight switches on type, setType must be called before
 * weights are totalled.
 */
package com.prinevo.shoppingmobileinterface.vo.cart;

import com.prinevo.shoppingmobileinterface.enums.ItemType;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Collections;
import java.util.List;

public class Item implements Serializable {

    private static final long serialVersionUID = 6638810546265271727L;
    private String id;
    /**
     * Starts as the shared empty list from Collections, which rejects add calls, so callers
     * replace it through setNestedItems rather than adding to it; a later null is tolerated by the
     * null checks in getTotalWeight.
     */
    private List<Item> nestedItems = Collections.emptyList();
    private ItemType type;
    /**
     * Mirrors the numeric value of type; setType fills it, so a direct setTypeValue call
     * afterwards can leave the two disagreeing.
     */
    private int typeValue;
    private long pmId;
    /**
     * Quantity used as the multiplier in getTotalWeight; a zero gives a zero total in every
     * multiplying branch.
     */
    private int num;

    private boolean flash;
    
    
    private int shoppingCount;
    private Price amount;
    private BigDecimal marketPrice;
    private BigDecimal originalPrice;
    private Price price;
    
    private boolean vip;
    private String vipTag;
    private String name;
    private String pic;
    
    private long merchantId;
    private long productId;
    private int productType;
    private int itemSaleType;
    /**
     * 该宝贝的赠品，优惠券集合
     */
    private Promotion promotion;
    /**
     * 毫秒数，排序用
     */
    private long milliTime;
    
    private boolean checked;
    /**
     * When true, getTotalWeight returns zero for this entry, and through recursion also when it is
     * nested inside a bundle.
     */
    private boolean warning;
    /**
     * Per-unit weight, starting at zero so an entry with no weight set totals zero; setting it to
     * null makes the multiplying branches of getTotalWeight throw NullPointerException.
     */
    private BigDecimal weight = BigDecimal.ZERO;
    private String warningCode;
    private boolean gather;
    private boolean epp;
    private boolean fresh;
    private boolean sensitive;
    private boolean commission;
    private boolean discount;
    private boolean onSale;
    private boolean preSell;
    private boolean groupon;
    private boolean giftCard;
    /**
     * A boxed Long, so null is possible and is distinct from a stock of zero.
     */
    private Long currentRealStockNum;
    /**
    * 获取商品是否需要集货。
    * 
    * @return boolean
    */
    public boolean gather(){
    return gather;
    }
    public Price getAmount() {
        return amount;
    }
    public boolean getChecked() {
        return checked;
    }
    public boolean getCommission() {
        return commission;
    }
    public Long getCurrentRealStockNum() {
        return currentRealStockNum;
    }
    public boolean getDiscount() {
        return discount;
    }
    public boolean getEpp() {
        return epp;
    }
    public boolean getFresh() {
        return fresh;
    }
    public boolean getGather() {
        return gather;
    }
    public boolean getGiftCard() {
        return giftCard;
    }
    public boolean getGroupon() {
        return groupon;
    }
    public String getId() {
        return id;
    }
    public int getItemSaleType() {
        return itemSaleType;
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
    public List<Item> getNestedItems() {
        return nestedItems;
    }
    public int getNum() {
        return num;
    }
    public boolean getOnSale() {
        return onSale;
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
    public boolean getPreSell() {
        return preSell;
    }
    public Price getPrice() {
        return price;
    }
    public long getProductId() {
        return productId;
    }
    public int getProductType() {
        return productType;
    }
    public Promotion getPromotion() {
        return promotion;
    }
    public boolean getSensitive() {
        return sensitive;
    }
    public int getShoppingCount() {
        return shoppingCount;
    }
    
    /**
     * Computes the weight this entry contributes, returning zero for warned entries. Leaf types
     * multiply weight by num, so weight 0.5 and num 3 give 1.5. Bundle types sum the totals of
     * nestedItems, and each of those totals comes from this same method.
     */
    public BigDecimal getTotalWeight() {
        BigDecimal totalWeight = BigDecimal.ZERO;
        if(!warning){
            // Switching on a null type throws NullPointerException, so type must be set before
            // this is called on a non-warning entry.
            switch (type) {
            case NESTED_ITEM:
            case ORIGINAL_ITEM:
            case LANDING_ITEM:
            case POINT_ITEM:
            case PRESENT:
            case POINTLOTTERY:
            case SALE_ITEM:
            case REDEMPTION_ITEM:
            	// new BigDecimal(int) is exact, so the product keeps the scale of weight with no
            	// rounding.
            	totalWeight = weight.multiply(new BigDecimal(num));
            	break;
                case ITEM:
                    totalWeight = weight.multiply(new BigDecimal(num));
                    break;
                // Sums the nested totals without multiplying by this entry's num, unlike the
                // combination and union cases; nested totals 1.5 and 0.2 give 1.7 whatever num is.
                case SALE_AND_ORIGINAL_ITEM:
                    if(nestedItems != null){
                        for(Item item : nestedItems){
                            totalWeight = totalWeight.add(item.getTotalWeight());
                        }
                    }
                    break;
                // Each nested total is multiplied by this entry's num before summing: with num 2
                // and nested totals 1.5 and 0.2 the result is 3.0 plus 0.4, i.e. 3.4.
                case COMBINATION_ITEM:
                    if(nestedItems != null){
                        for(Item item : nestedItems){
                            totalWeight = totalWeight.add(item.getTotalWeight().multiply(new BigDecimal(num)));
                        }
                    }
                    break;
                case GIFT_ITEM:
                    totalWeight = weight.multiply(new BigDecimal(num));
                    break;
                // Contributes nothing; the total stays at the zero it was initialised with.
                case PRICE_PROMO_ITEM:
                    break;
                // Uses the same multiplication of each nested total by num as COMBINATION_ITEM.
                case UNION_ITEM:
                    if(nestedItems != null){
                        for(Item item : nestedItems){
                            totalWeight = totalWeight.add(item.getTotalWeight().multiply(new BigDecimal(num)));
                        }
                    }
                    break;
                // Any type not listed above falls back to weight times num.
                default:
                	totalWeight = weight.multiply(new BigDecimal(num));
                    break;
            }
        }
        return totalWeight;
    }
    public ItemType getType() {
        return type;
    }
    public int getTypeValue() {
        return typeValue;
    }
    public boolean getVip() {
        return vip;
    }
    public String getVipTag() {
        return vipTag;
    }
    public boolean getWarning() {
        return warning;
    }
    public String getWarningCode() {
        return warningCode;
    }
    public BigDecimal getWeight() {
        return weight;
    }
    public boolean isFlash() {
        return flash;
    }
    public void setAmount(Price amount) {
        this.amount = amount;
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
    public void setEpp(boolean epp) {
        this.epp = epp;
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
    public void setGroupon(boolean groupon) {
        this.groupon = groupon;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setItemSaleType(int itemSaleType) {
        this.itemSaleType = itemSaleType;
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
    public void setNestedItems(List<Item> nestedItems) {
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
    public void setPreSell(boolean preSell) {
        this.preSell = preSell;
    }
    public void setPrice(Price price) {
        this.price = price;
    }
    public void setProductId(long productId) {
        this.productId = productId;
    }
    public void setProductType(int productType) {
        this.productType = productType;
    }
    public void setPromotion(Promotion promotion) {
        this.promotion = promotion;
    }
    public void setSensitive(boolean sensitive) {
        this.sensitive = sensitive;
    }
    public void setShoppingCount(int shoppingCount) {
        this.shoppingCount = shoppingCount;
    }
    /**
     * Also copies the enum's numeric value into typeValue; a null argument throws
     * NullPointerException on that call after type has already been assigned.
     */
    public void setType(ItemType type) {
        this.type = type;
        setTypeValue(type.getTypeValue());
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
    public void setWarning(boolean warning) {
        this.warning = warning;
    }
    public void setWarningCode(String warningCode) {
        this.warningCode = warningCode;
    }
    public void setWeight(BigDecimal weight) {
        this.weight = weight;
    }
    
}
