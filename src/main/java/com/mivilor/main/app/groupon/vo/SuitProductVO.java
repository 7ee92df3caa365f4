/*
 * Serializable line of a product bundle, holding a quantity, a pm id, a name, a per-item price, a
 * combined price and an image URL. Nothing here derives one price from another or checks the
 * count, so callers must fill each field consistently; every field is boxed and stays null until
 * it is set.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class SuitProductVO implements Serializable {

    private static final long serialVersionUID = 2157343575039744085L;
    private Long count;        //数量
    private Long pmId;        //商品pmid
    private String name;        //商品（组合）名称
    /**
     * Per-item price, kept separate from combinePrice; no arithmetic links the two here.
     */
    private BigDecimal perPrice;
    private BigDecimal combinePrice;        //组合价
    private String imageUrl;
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

}
