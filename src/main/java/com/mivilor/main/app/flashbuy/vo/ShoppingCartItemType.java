/*
 * Lists the kinds of cart item. Each constant carries an int typeValue, and a map from typeValue
 * to constant is built once when the enum class is initialized.
 */
package com.mivilor.main.app.flashbuy.vo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum ShoppingCartItemType implements Serializable {
    ITEM,                        //普通商品
    SALE_AND_ORIGINAL_ITEM,      //原价和优惠商品
    UNION_ITEM,                  //打包商品
    COMBINATION_ITEM,            //组合商品
    GIFT_ITEM,                   //加价换购商品
    PRICE_PROMO_ITEM,            //特价商品
    NESTED_ITEM,                 //子商品
    ORIGINAL_ITEM,               //原始商品
    LANDING_ITEM,                //落地页商品
    POINT_ITEM,                  //积分商品
    PRESENT,                     //赠品
    POINTLOTTERY,                //积分抽奖
    SALE_ITEM,                   //优惠商品
    REDEMPTION_ITEM;             //加价换购商品

    /**
     * Enum constants are single shared instances, so setTypeValue changes the value every holder
     * of that constant sees; it starts at 0 for all of them.
     */
    private int typeValue;
    private static final Map<Integer, ShoppingCartItemType> typeMap = new HashMap<Integer, ShoppingCartItemType>();

    static {
        for (ShoppingCartItemType c : ShoppingCartItemType.values()) {
            typeMap.put(c.getTypeValue(), c);
        }
    }


    public final int getTypeValue() {
        return typeValue;
    }

    public final void setTypeValue(int typeValue) {
        this.typeValue = typeValue;
    }
}
