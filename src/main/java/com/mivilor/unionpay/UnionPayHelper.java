/*
 * Declares a final class with no fields or methods.
 */
package com.mivilor.unionpay;

public final class UnionPayHelper {

}
