/*
 * Lists the kinds of shopping cart item, each bound to a fixed int code from 1 to 16. When the
 * class loads, it builds a private map from code to constant.
 */
package com.mivilor.main.app.cart.vo.output;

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
	LANDING_ITEM(9), //随便逛逛
	POINT_ITEM(10),//积分商品
	PRESENT(11),//多赠明细商品
	POINTLOTTERY(12),
	SALE_ITEM(13),
    REDEMPTION_ITEM(14),//换购商品
	BINDING_ITEM(15),//家居填充商品
	EXTENDED_WARRANTY(16),
	;
	private static final Map<Integer, ShoppingCartItemType> typeMap = new HashMap<Integer, ShoppingCartItemType>();

	static {
		// The static block runs after every constant's constructor, so values() already holds all
		// sixteen constants with their codes. A repeated code would make the later constant
		// replace the earlier one in the map.
		ShoppingCartItemType[] types = ShoppingCartItemType.values();
		for (ShoppingCartItemType type : types) {
			typeMap.put(type.getTypeValue(), type);
		}
	}
	
	/**
	 * The -1 default is always replaced by the constructor argument.
	 */
	private int typeValue = -1;

	private ShoppingCartItemType(final int typeValue) {
		this.typeValue = typeValue;
	}

	public final int getTypeValue() {
		return typeValue;
	}

	public final void setTypeValue(int typeValue) {
		this.typeValue = typeValue;
	}
}
