/*
 * Pairs a money amount with a points amount, both BigDecimal and both null until set;
 * ShoppingCartItem uses it for its price and amount.
 */
package com.mivilor.main.app.flashbuy.vo;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShoppingPrice implements Serializable {
    private static final long serialVersionUID = 1L;
    private BigDecimal money;
    private BigDecimal points;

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
