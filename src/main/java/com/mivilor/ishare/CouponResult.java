/*
 * Response payload holding one integer status, parsed through ResultTypeToken.
 */
package com.mivilor.ishare;

public final class CouponResult {

    public CouponResult() {
        super();
    }

    public int status;
}
