/*
 * Holds cart constants: a relative path for counting the cart, and a static list of thirteen
 * method names filled once when the class loads.
 */
package com.mivilor.main.app.groupon.vo;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Cart implements Serializable {
	
	private static final long serialVersionUID = -2249255553708480617L;
	
	/**
	 * A plain ArrayList, so a contains check scans the names in insertion order.
	 */
	public static final List<String> cartMethods = new ArrayList<String>();
	
	public final static String countCart = "/shoppingmobile/cart/countCart";
	
	static{
		Cart.cartMethods.add("addBatch");
		Cart.cartMethods.add("login");
		Cart.cartMethods.add("logout");
		Cart.cartMethods.add("unionLogin");
		Cart.cartMethods.add("changeProvince");
		Cart.cartMethods.add("addNormal");
		Cart.cartMethods.add("addPoint");
		Cart.cartMethods.add("clearCart");
		Cart.cartMethods.add("modifyNum");
		Cart.cartMethods.add("deleteItem");
		Cart.cartMethods.add("addPromotion");
		Cart.cartMethods.add("initOrder");
		Cart.cartMethods.add("submitOrder");
	}
	
}
