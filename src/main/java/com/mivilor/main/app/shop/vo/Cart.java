/*
 * Holds a static list of operation names, filled once by the static block when the class loads,
 * and a constant request path ending in countCart.
 */
package com.mivilor.main.app.shop.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Cart implements Serializable {
	private static final long serialVersionUID = -2249255553708480617L;
	/**
	 * Filled only by the static block below. Checks with contains compare strings exactly, case
	 * included, and scan in insertion order.
	 */
	public static final List<String> cartMethods = new ArrayList<String>();
	
	static {
		cartMethods.add("addBatch");
		
		cartMethods.add("login");
		cartMethods.add("logout");
		cartMethods.add("unionLogin");
		
		cartMethods.add("changeProvince");
		
		cartMethods.add("addNormal");
		cartMethods.add("addPoint");

		// 清除购物车
		cartMethods.add("clearCart");
		
		cartMethods.add("modifyNum");
		
		cartMethods.add("deleteItem");
		
		cartMethods.add("addPromotion");
		
		cartMethods.add("initOrder");
		
		// 购物车提交订单
		cartMethods.add("submitOrder");
	}
	
	public final static String countCart = "/shoppingmobile/cart/countCart";
}
