/*
 * Process-wide cart and order state kept in public static fields, so all code in the process reads
 * and writes the same values. It also holds a list of method names.
 */
package com.mivilor.main.model;

import java.util.ArrayList;
import java.util.List;

public class Cart {
	/**
	 * Starts false and the counters below start at 0; nothing here resets them, so they keep their
	 * last value until code assigns new ones.
	 */
	public static boolean isLawAllowed=false;
	public static long cartMall=0;
	public static long cartStore=0;
	public static long cartTotal=0;
	public static long order_count=0;
	/**
	 * The final modifier fixes only the reference. The ArrayList itself stays mutable, so callers
	 * can still add or remove names.
	 */
	public static final List<String> cartMethods=new ArrayList<String>();
	static{
		cartMethods.add("addBatch");
		cartMethods.add("loginNew");
		cartMethods.add("logout");
		cartMethods.add("unionLoginNew");
		cartMethods.add("changeProvince");
		cartMethods.add("addNormal");
		cartMethods.add("addPoint");
		cartMethods.add("clearCart");
		cartMethods.add("modifyNum");
		cartMethods.add("deleteItem");
		cartMethods.add("addPromotion");
		cartMethods.add("initOrder");
		cartMethods.add("submitOrder");
	}	
}
