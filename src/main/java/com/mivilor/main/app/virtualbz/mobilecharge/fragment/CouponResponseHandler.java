/*
 * A comparator on package prices for sorting. It returns -1, 0 or 1 from direct comparisons
 * instead of subtracting the prices.
 */
package com.mivilor.main.app.virtualbz.mobilecharge.fragment;

import com.mivilor.main.app.virtualbz.mobilecharge.common.ChargeFlowItemVo;

import java.util.Comparator;

/**
 * Orders the data packages by price, the cheapest first.
 */
final class CouponResponseHandler implements Comparator<ChargeFlowItemVo> {
    final ChargeFlowFragment fragment;

    CouponResponseHandler(ChargeFlowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final int compare(ChargeFlowItemVo lhs, ChargeFlowItemVo rhs) {
        // Example: prices 500 and 1000 give -1, 1000 and 500 give 1, and equal prices give 0.
        return lhs.getPrice() < rhs.getPrice() ? -1 : (lhs.getPrice() == rhs.getPrice() ? 0 : 1);
    }
}
