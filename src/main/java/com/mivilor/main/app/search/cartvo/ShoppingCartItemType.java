/*
 * Lists the kinds of cart item, each bound to an int typeValue from 1 to 14, and builds a map from
 * each value back to its constant.
 */
package com.mivilor.main.app.search.cartvo;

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
    POINT_ITEM(10),
    PRESENT(11),
    POINTLOTTERY(12),
    SALE_ITEM(13),
    REDEMPTION_ITEM(14);

	private static final Map<Integer, ShoppingCartItemType> typeMap = new HashMap<Integer, ShoppingCartItemType>();
	private int typeValue;

	static {
		// Runs after all constants exist, since enum constants are created first; a later
		// setTypeValue call does not re-key this map.
		ShoppingCartItemType[] enumTypes = ShoppingCartItemType.values();
		for (ShoppingCartItemType enumType : enumTypes)
			typeMap.put(enumType.getTypeValue(), enumType);
	}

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
