/*
 * Numbers the kinds of shopping cart item from 1 to 14 and indexes the constants by that number in
 * a private static map that is filled when the class initializes.
 */
package com.mivilor.main.app.rock.enums;

import java.util.HashMap;
import java.util.Map;

public enum ShoppingCartItemType {
	ITEM(1),// 普通商品
	SALE_AND_ORIGINAL_ITEM(2),// 降价商品(原价促销)
	UNION_ITEM(3),// 配件商品(套装商品)
	COMBINATION_ITEM(4),// 组合商品(多品组合)
	GIFT_ITEM(5),// 赠品商品
	PRICE_PROMO_ITEM(6),// 价格促销商品(加价购)
	NESTED_ITEM(7),// 嵌套组合商品(嵌套组合)
	ORIGINAL_ITEM(8),// 原价商品(原价特卖)
	LANDING_ITEM(9),// 登陆页商品(题目为购买活动)
	POINT_ITEM(10),// 积分商城商品
	PRESENT(11),// 赠品
	POINTLOTTERY(12),// 后台抽奖商品
	SALE_ITEM(13),// 降价商品
	REDEMPTION_ITEM(14);// 兑换商品

	ShoppingCartItemType(int typeValue) {
		this.typeValue = typeValue;
	}

	/**
	 * Keys are the typeValue each constant had at initialization, so 14 distinct values give 14
	 * entries, and a later setTypeValue call does not rekey the map.
	 */
	private static final Map<Integer, ShoppingCartItemType> typeMap = new HashMap<Integer, ShoppingCartItemType>();

	static {
		// Runs after every constant has been constructed, so values() returns the full set here.
		for (ShoppingCartItemType type : ShoppingCartItemType.values()) {
			typeMap.put(type.getTypeValue(), type);
		}
	}

	private int typeValue;

	public final int getTypeValue() {
		return typeValue;
	}

	public final void setTypeValue(int typeValue) {
		this.typeValue = typeValue;
	}
}
