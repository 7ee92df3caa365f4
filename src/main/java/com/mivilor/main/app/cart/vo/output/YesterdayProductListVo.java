/*
 * Carries a list of yesterday's special-price products together with the remaining activity time.
 * The element type T is chosen by the caller.
 */
package com.mivilor.main.app.cart.vo.output;

import java.io.Serializable;
import java.util.List;

/**
 * 昨日特价商品返回VO
 */
public class YesterdayProductListVo<T> implements Serializable{
    private static final long serialVersionUID = -1805540309443673403L;
    /**
     * 昨日特价商品列表
     */
    private List<T> prodcutVOList;
    /**
     * 剩余时间
     */
    private long activityRemainTime;

    /**
     * Returns 0 until set; this class fixes no unit for the value.
     */
    public long getActivityRemainTime() {
        return activityRemainTime;
    }

    /**
     * Returns the list as stored, which is null until set.
     */
    public List<T> getProdcutVOList() {
        return prodcutVOList;
    }

    public void setActivityRemainTime(long activityRemainTime) {
        this.activityRemainTime = activityRemainTime;
    }

    public void setProdcutVOList(List<T> prodcutVOList) {
        this.prodcutVOList = prodcutVOList;
    }
}
