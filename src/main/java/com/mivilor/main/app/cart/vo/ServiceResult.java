/*
 * Declares an enum with no constants, so values() returns an empty array.
 */
package com.mivilor.main.app.cart.vo;

public enum ServiceResult {
    ;
}
