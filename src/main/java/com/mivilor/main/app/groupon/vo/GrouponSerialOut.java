/*
 * Carries one group-buy item's data as a serializable bean: ids linking the main product, sub
 * product, groupon activity, promotions, channel and price record, plus price, mobile price,
 * bought count, color, size, stock flag and sale cap. Each accessor only reads or overwrites its
 * own field, with no checks, so callers can fill it with setters in any order and read it back
 * with getters.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;

public class GrouponSerialOut implements Serializable{


    /**
     * Pinned so serialized instances stay readable across recompiles; changing it makes earlier
     * serialized forms fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 8836530904473553998L;

    /**
     * 拼团id
     */

    private Long id;

    /**
     * 石柱和子项拼团基础属性设置 与系列拼团主key
     */
    private Long  mainProductId;
    /**
     * 石柱或子项拼团价格
     */
    private Double price;
    /**
     * 石柱或子项移动端拼团价格
     */
    private Double mobilePrice;
    /**
     * 系列拼团productid 主key
     */
    private Long  subProductId;
    /**
     * 参团人数
     */
    private Integer boughtNum;
    /**
     * 颜色
     */
    private String productColor;
    /**
     * 尺寸
     */
    private String productSize;
    /**
     * 系列拼团活动ID
     */
    private Long grouponId;
    /**
     * 是否有货
     */
    private Integer stockAvailable = 1;
    /**
     * 库存上限
     */
    private Integer upperSaleNum;

    /**
     * 促销ID
     */
    private Long promotionId;
    /**
     * 手机Id
     * */
    private Long mobilePromotionId;

    /**
     * Null until setChannelId is called; nothing here derives it from the other ids.
     */
    private Long channelId;

    /**
     * price的ID，石柱的话是price另一个就是sub商品的特贺价
     */
    private Long pmId;

    /**
     * The getters return boxed types that are null when never set, so unboxing one into a
     * primitive throws NullPointerException.
     */
    public Integer getBoughtNum() {
        return boughtNum;
    }

    public Long getChannelId() {
        return channelId;
    }

    public Long getGrouponId() {
        return grouponId;
    }

    public Long getId() {
        return id;
    }

    public Long getMainProductId() {
        return mainProductId;
    }

    public Double getMobilePrice() {
        return mobilePrice;
    }

    public Long getMobilePromotionId() {
        return mobilePromotionId;
    }

    public Long getPmId() {
        return pmId;
    }

    public Double getPrice() {
        return price;
    }

    public String getProductColor() {
        return productColor;
    }

    public String getProductSize() {
        return productSize;
    }

    public Long getPromotionId() {
        return promotionId;
    }

    /**
     * Returns 1 for a new instance, from the field initializer, until setStockAvailable overwrites
     * it.
     */
    public Integer getStockAvailable() {
        return stockAvailable;
    }

    public Long getSubProductId() {
        return subProductId;
    }

    public Integer getUpperSaleNum() {
        return upperSaleNum;
    }

    public void setBoughtNum(Integer boughtNum) {
        this.boughtNum = boughtNum;
    }

    public void setChannelId(Long channelId) {
        this.channelId = channelId;
    }

    public void setGrouponId(Long grouponId) {
        this.grouponId = grouponId;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setMainProductId(Long mainProductId) {
        this.mainProductId = mainProductId;
    }

    public void setMobilePrice(Double mobilePrice) {
        this.mobilePrice = mobilePrice;
    }

    public void setMobilePromotionId(Long mobilePromotionId) {
        this.mobilePromotionId = mobilePromotionId;
    }

    public void setPmId(Long pmId) {
        this.pmId = pmId;
    }

    /**
     * Stores the value as given, with no rounding or sign check; the mobile price is kept
     * separately through setMobilePrice.
     */
    public void setPrice(Double price) {
        this.price = price;
    }

    public void setProductColor(String productColor) {
        this.productColor = productColor;
    }

    public void setProductSize(String productSize) {
        this.productSize = productSize;
    }

    public void setPromotionId(Long promotionId) {
        this.promotionId = promotionId;
    }

    /**
     * Overwrites the default 1 with any value, null included; no range is enforced.
     */
    public void setStockAvailable(Integer stockAvailable) {
        this.stockAvailable = stockAvailable;
    }

    public void setSubProductId(Long subProductId) {
        this.subProductId = subProductId;
    }

    public void setUpperSaleNum(Integer upperSaleNum) {
        this.upperSaleNum = upperSaleNum;
    }
}
