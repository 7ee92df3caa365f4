/*
 * Holds the settings of a product block on a rush-buy floor: the product group, its target id, an
 * attribute count, a countdown switch and text, display switches, and the buy and out-of-stock
 * texts. Ids, counts and flags are primitives, so unset values read as 0 or false rather than
 * null. The class only stores and reads values, with no checks.
 */
package com.mivilor.main.app.nativecms.venue.vo.floor;

import com.mivilor.main.app.nativecms.venue.vo.AbsColumnVO;

import java.io.Serializable;

/**
 * 商品块（抢购楼层）
 */
public class ColumnPrushVO extends AbsColumnVO implements Serializable {
    
    /**
     * 属性数量
     */
    private long attrsNum;

    /**
     * 倒计时间文案
     */
    private String countDownWords;
    
    /**
     * 是否显示参考价格
     */
    private boolean displayRefPrice;
    
    /**
     * 是否显示文字
     */
    private boolean displayWords;
    
    /**
     * 是否有倒计时
     */
    private boolean hasCountDown;
    
    /**
     * 商品组信息
     */
    private CmsNativeProductGroupVO proGroup;
    
    /**
     * 购买文案
     */
    private String productBuyInfo;
    
    /**
     * 缺货时显示文案
     */
    private String productNoStockShow;

    /**
     * 商品组Id
     */
    private long targetId;

    public long getAttrsNum() {
        return attrsNum;
    }

    /**
     * Null until set; hasCountDown is a separate flag and does not depend on whether this text
     * exists.
     */
    public String getCountDownWords() {
        return countDownWords;
    }

    public CmsNativeProductGroupVO getProGroup() {
        return proGroup;
    }

    public String getProductBuyInfo() {
        return productBuyInfo;
    }

    public String getProductNoStockShow() {
        return productNoStockShow;
    }

    /**
     * Returns 0 when never set, which cannot be told apart from an explicit id of 0.
     */
    public long getTargetId() {
        return targetId;
    }

    public boolean isDisplayRefPrice() {
        return displayRefPrice;
    }

    public boolean isDisplayWords() {
        return displayWords;
    }

    public boolean isHasCountDown() {
        return hasCountDown;
    }

    /**
     * Takes a long, while ColumnPgeneralVO uses an Integer for the same name; passing that Integer
     * here unboxes it, which throws NullPointerException when it is null.
     */
    public void setAttrsNum(long attrsNum) {
        this.attrsNum = attrsNum;
    }

    public void setCountDownWords(String countDownWords) {
        this.countDownWords = countDownWords;
    }

    public void setDisplayRefPrice(boolean displayRefPrice) {
        this.displayRefPrice = displayRefPrice;
    }

    public void setDisplayWords(boolean displayWords) {
        this.displayWords = displayWords;
    }

    public void setHasCountDown(boolean hasCountDown) {
        this.hasCountDown = hasCountDown;
    }

    public void setProGroup(CmsNativeProductGroupVO proGroup) {
        this.proGroup = proGroup;
    }

    public void setProductBuyInfo(String productBuyInfo) {
        this.productBuyInfo = productBuyInfo;
    }

    public void setProductNoStockShow(String productNoStockShow) {
        this.productNoStockShow = productNoStockShow;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

}
