/*
 * Pairs a money amount with a points amount and adds such pairs together.
 */
package com.prinevo.shoppingmobileinterface.vo.cart;

import java.io.Serializable;
import java.math.BigDecimal;

public class Price implements Serializable {

    private static final long serialVersionUID = 1616576200659242751L;
    private BigDecimal money = BigDecimal.ZERO;
    private BigDecimal points = BigDecimal.ZERO;

    public Price() {
        this(BigDecimal.ZERO, BigDecimal.ZERO);
    }

    public Price(BigDecimal money, BigDecimal points) {
        super();
        this.money = money;
        this.points = points;
    }

    /**
     * Returns a new Price holding the field-wise sums and leaves both operands unchanged, so (10,
     * 5) plus (2.5, 0) gives (12.5, 5). A null argument returns this same instance, not a copy, so
     * calling setters on the result then changes this object.
     */
    public Price add(Price price){
        if(price == null){
            return this;
        }
        BigDecimal money = this.money.add(price.money);
        BigDecimal points = this.points.add(price.points);
        return new Price(money,points);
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
