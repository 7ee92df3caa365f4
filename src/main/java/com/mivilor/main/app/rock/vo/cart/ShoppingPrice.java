/*
 * Pairs a money total with a points total, both as BigDecimal. The no-argument constructor sets
 * both to zero; the other constructor and the setters accept null.
 */
package com.mivilor.main.app.rock.vo.cart;

import java.io.Serializable;
import java.math.BigDecimal;

public class ShoppingPrice implements Serializable{

    private static final long serialVersionUID = -1527817189676403480L;

    public ShoppingPrice(){
        this(BigDecimal.ZERO, BigDecimal.ZERO);
    }
    
    /**
     * Field initializers run before this body, so the values passed here replace the zero
     * defaults.
     */
    public ShoppingPrice(BigDecimal money, BigDecimal points){
        this.money = money;
        this.points = points;
    }
    /* 购物车总金额 */
    private BigDecimal money = BigDecimal.ZERO;
    /* 积分 */
    private BigDecimal points = BigDecimal.ZERO;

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
