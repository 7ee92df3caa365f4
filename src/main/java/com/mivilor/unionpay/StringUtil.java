/*
 * Tests whether a string is null or has length zero.
 */
package com.mivilor.unionpay;

public final class StringUtil {

	public static boolean isEmpty(String str) {
		return ((str == null) || (str.length() == 0));
	}

}
