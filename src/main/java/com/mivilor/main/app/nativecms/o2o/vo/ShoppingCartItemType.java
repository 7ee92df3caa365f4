/*
 * Lists the kinds of cart item, each tied to a distinct integer from 1 to 16 that is held in
 * typeValue.
 */
package com.mivilor.main.app.nativecms.o2o.vo;

import java.util.HashMap;
import java.util.Map;

public enum ShoppingCartItemType {
    ITEM(1),
    SALE_AND_ORIGINAL_ITEM(2),
    UNION_ITEM(3),
    COMBINATION_ITEM(4),
    GIFT_ITEM(5),
    PRICE_PROMO_ITEM(6),
    NESTED_ITEM(7),
    ORIGINAL_ITEM(8),
    LANDING_ITEM(9),
    POINT_ITEM(10), // 积分换购商品
    PRESENT(11), // 赠送
    POINTLOTTERY(12), // 积分抽奖
    SALE_ITEM(13),
    REDEMPTION_ITEM(14), //加价换购
    BINDING_ITEM(15),
    EXTENDED_WARRANTY(16)
    ;

    /**
     * Filled once, in the static block, when the enum class loads; because every constant has a
     * different number, each key maps to exactly one constant, for example 14 to REDEMPTION_ITEM.
     */
    private static final Map<Integer, ShoppingCartItemType> typeMap = new HashMap<>();

    static {
        for (ShoppingCartItemType type : values()) {
            typeMap.put(type.getTypeValue(), type);
        }
    }

    private int typeValue;

    ShoppingCartItemType(int typeValue) {
        this.typeValue = typeValue;
    }

    public final int getTypeValue() {
        return typeValue;
    }

    public final void setTypeValue(int typeValue) {
        this.typeValue = typeValue;
    }
}
