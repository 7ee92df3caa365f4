/*
 * Pairs a money amount with a points amount to form one price.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * 购物价格信息类
 */
public class ShoppingPrice implements Serializable {
    private static final long serialVersionUID = -1527817189676403480L;

    private BigDecimal money = BigDecimal.ZERO;// 金额

    private BigDecimal points = BigDecimal.ZERO;// 积分

    /**
     * Delegates to the two-argument constructor with zero for both, giving the same state as the
     * field initialisers.
     */
    public ShoppingPrice() {
        this(BigDecimal.ZERO, BigDecimal.ZERO);
    }

    /**
     * Stores the arguments exactly as given, so passing null overrides the zero defaults and
     * leaves that field null.
     */
    public ShoppingPrice(BigDecimal money, BigDecimal points) {
        this.money = money;
        this.points = points;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public BigDecimal getPoints() {
        return points;
    }

    public void setMoney(BigDecimal money) {
        this.money = money;
    }

    public void setPoints(BigDecimal points) {
        this.points = points;
    }

}
