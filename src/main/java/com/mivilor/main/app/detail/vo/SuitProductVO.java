/*
 * Holds one bundled-product offer as a serializable bean: prices, purchase count, image and name,
 * stock, a list of item entries and two int flags. Each field has only a matching getter and
 * setter, with no validation or derived values, so callers fill it and read it back as is.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * 套装商品
 *
 */
public class SuitProductVO implements Serializable {

    /**
     * A fixed value keeps serialized instances readable after compatible edits to the class;
     * changing it makes older serialized forms fail to load.
     */
    private static final long serialVersionUID = 2157343575039744085L;
    private BigDecimal combinePrice; //加入组合的总价
    private Long count; //购买数量
    private String imageUrl; //图片url
    private String name;  //名称
    private BigDecimal perPrice; //单价
    private Long pmId;
    private List<suitProductItemVO> items;
    /**
     * Unlike the two BigDecimal price fields this is a Double, so any arithmetic that mixes them
     * needs an explicit conversion.
     */
    private Double nonMemberPrice;
    private Integer realStockNum;
    /**
     * Primitive int, so an unset flag reads as 0, while the boxed fields above start as null.
     */
    private int isDingJingPresell;
    private int isSeriesCombine;  //商品id

    public BigDecimal getCombinePrice() {
        return combinePrice;
    }

    public Long getCount() {
        return count;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public BigDecimal getPerPrice() {
        return perPrice;
    }

    public Long getPmId() {
        return pmId;
    }

    public void setCombinePrice(BigDecimal combinePrice) {
        this.combinePrice = combinePrice;
    }

    public void setCount(Long count) {
        this.count = count;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPerPrice(BigDecimal perPrice) {
        this.perPrice = perPrice;
    }

    public void setPmId(Long pmId) {
        this.pmId = pmId;
    }

    /**
     * Returns the stored list reference itself, so changes made through it show up in this object.
     */
    public List<suitProductItemVO> getItems() {
        return items;
    }

    public void setItems(List<suitProductItemVO> items) {
        this.items = items;
    }

    public Double getNonMemberPrice() {
        return nonMemberPrice;
    }

    public void setNonMemberPrice(Double nonMemberPrice) {
        this.nonMemberPrice = nonMemberPrice;
    }

    public Integer getRealStockNum() {
        return realStockNum;
    }

    public void setRealStockNum(Integer realStockNum) {
        this.realStockNum = realStockNum;
    }

    public int getIsDingJingPresell() {
        return isDingJingPresell;
    }

    public void setIsDingJingPresell(int isDingJingPresell) {
        this.isDingJingPresell = isDingJingPresell;
    }

    public int getIsSeriesCombine() {
        return isSeriesCombine;
    }

    public void setIsSeriesCombine(int isSeriesCombine) {
        this.isSeriesCombine = isSeriesCombine;
    }
}
