/*
 * Names one product in a cart tip together with its count; num is a primitive int, so an unset
 * count reads as 0.
 */
package com.mivilor.main.app.cart.vo.output;

import java.io.Serializable;

/**
 * 提示涉及的商品：名称和数量
 */
public class ShoppingCartTipItem implements Serializable {

    private static final long serialVersionUID = 5104938470262188711L;

    private String name;
    private int num;

    public String getName() {
        return name;
    }

    public int getNum() {
        return num;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNum(int num) {
        this.num = num;
    }
}
