/*
 * Enum of item kinds, each bound to a distinct int code from 1 to 14, with a static lookup from
 * code back to constant.
 */
package com.prinevo.shoppingmobileinterface.enums;

import java.util.HashMap;
import java.util.Map;

public enum ItemType {
	
	ITEM(1), //普通商品
	SALE_AND_ORIGINAL_ITEM(2),//搭配及原件
	UNION_ITEM(3),//团购
	COMBINATION_ITEM(4), //组合商品
	GIFT_ITEM(5),//赠品
	PRICE_PROMO_ITEM(6),//特价商品
	NESTED_ITEM(7),//嵌套商品
	ORIGINAL_ITEM(8),//原商品
	LANDING_ITEM(9),//登陆页面商品
	POINT_ITEM(10),//积分商品
	PRESENT(11),//积分兑换礼品
	POINTLOTTERY(12),//积分抽奖
	SALE_ITEM(13),//搭售配件
	REDEMPTION_ITEM(14);//积分兑换商品
	
	private int typeValue;
	/**
	 * Must precede the static block, which fills it during class initialization.
	 */
	private static final Map<Integer, ItemType> typeMap = new HashMap<Integer, ItemType>();
	
	private ItemType(int typeValue) {
		this.typeValue = typeValue;
	}
	
	public static ItemType getTypeByValue(Integer typeValue) {
		// Returns null for an unknown or null code, e.g. 10 gives POINT_ITEM and 15 gives null.
		return typeMap.get(typeValue);
	}
	
	public final int getTypeValue() {
		return typeValue;
	}
	
	static {
		ItemType[] types = ItemType.values();
		for (ItemType type : types) {
			typeMap.put(type.getTypeValue(), type);
		}
	}
}
