/*
 * Records a shopping list page view through Tracker2's trackPage with a fixed page type. The class
 * can't be instantiated.
 */
package com.mivilor.main.app.shoppinglist.widget.track;

import com.mivilor.main.core.track.Tracker2;

/**
 * 购物清单的点位：从桌面小部件打开清单
 */
public final class ShoppingListTracker extends Tracker2 {

	private static final String PAGE_TYPE = "shoppinglist";

	private ShoppingListTracker() {
	}

	public static void trackShoppingList() {
		trackPage(PAGE_TYPE);
	}
}
