/*
 * Groups a product's pre-sale settings: the type, the rule text, the number of payment segments,
 * the term, the delivery date, per-order quantity limits, and a list of PreSellDetailVo price
 * periods. It holds only getters and setters with no checks, so any consistency between fields,
 * such as the minimum not exceeding the maximum, is up to the code that fills it.
 */
package com.mivilor.main.app.detail.vo;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class PreSellInfoVo implements Serializable {

    private static final long serialVersionUID = -9163164084987368652L;

    /**
     * 商品预售类型 0:现货 1：预售
     */
    private Integer presellType;
    /**
     * 商品预售规则
     */
    private String presellRule;
    /**
     * 预售商品的首付款分期付
     */
    private int presellSegments;
    /**
     * 预售期限
     */
    private Long presellNumber;
    /**
     * 商品预售期限的结束时间或预期发货时间
     */
    private Date deliveryTime;
    /**
     * 商品单次最小购买数量
     */
    private Long minNumByOrder;
    /**
     * 商品单次最大购买数量
     */
    private Long maxNumByOrder;
    /**
     * 预售信息详情列表
     */
    private List<PreSellDetailVo> detailList;

    public Date getDeliveryTime() {

        return deliveryTime;
    }

    public List<PreSellDetailVo> getDetailList() {

        return detailList;
    }

    public Long getMaxNumByOrder() {

        return maxNumByOrder;
    }

    public Long getMinNumByOrder() {

        return minNumByOrder;
    }

    public Long getPresellNumber() {

        return presellNumber;
    }

    public String getPresellRule() {

        return presellRule;
    }

    /**
     * presellSegments is a primitive int, so an unset value reads as 0, not null.
     */
    public int getPresellSegments() {

        return presellSegments;
    }

    /**
     * presellType is boxed, so it returns null when unset. The field comment gives 0 for in stock
     * and 1 for pre-sale.
     */
    public Integer getPresellType() {

        return presellType;
    }

    public void setDeliveryTime(Date deliveryTime) {

        this.deliveryTime = deliveryTime;
    }

    /**
     * Stores the given list reference directly. Its elements compare by end timestamp, so
     * Collections.sort puts the periods in end-time order, provided every element has endTimeLong
     * set.
     */
    public void setDetailList(List<PreSellDetailVo> detailList) {

        this.detailList = detailList;
    }

    /**
     * The stored value is not compared with minNumByOrder.
     */
    public void setMaxNumByOrder(Long maxNumByOrder) {

        this.maxNumByOrder = maxNumByOrder;
    }

    public void setMinNumByOrder(Long minNumByOrder) {

        this.minNumByOrder = minNumByOrder;
    }

    public void setPresellNumber(Long presellNumber) {

        this.presellNumber = presellNumber;
    }

    public void setPresellRule(String presellRule) {

        this.presellRule = presellRule;
    }

    public void setPresellSegments(int presellSegments) {

        this.presellSegments = presellSegments;
    }

    public void setPresellType(Integer presellType) {

        this.presellType = presellType;
    }

}
