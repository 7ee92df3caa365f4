/*
 * Records a product's promotion type together with a per-user purchase cap and an overall purchase
 * cap; a fresh instance has type 0 and both caps at 0.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;

/**
 * 促销限制类
 *
 */
public class ShoppingPromoteLimit implements Serializable, Cloneable {

    private int promoteType = 0;// 促销类型 1:满减2:直降3:打折4:赠积分 5:组合

    private int userLimitNum = 0;// 用户限购数量 0表示不限制

    private int totalLimitNum = 0;// 总限购数量 0表示不限制

    /**
     * All fields are primitive ints, so the shallow Object.clone already gives a fully independent
     * copy, and the covariant return type spares callers a cast.
     */
    @Override
    public ShoppingPromoteLimit clone() throws CloneNotSupportedException {
        return (ShoppingPromoteLimit) super.clone();
    }

    public int getPromoteType() {
        return promoteType;
    }

    public int getTotalLimitNum() {
        return totalLimitNum;
    }

    public int getUserLimitNum() {
        return userLimitNum;
    }

    public void setPromoteType(int promoteType) {
        this.promoteType = promoteType;
    }

    public void setTotalLimitNum(int totalLimitNum) {
        this.totalLimitNum = totalLimitNum;
    }

    public void setUserLimitNum(int userLimitNum) {
        this.userLimitNum = userLimitNum;
    }
}
