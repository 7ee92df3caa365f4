/*
 * Orders Map.Entry<Long, CartCouDanDuoShouProducts> items by ascending weight. It is a raw
 * Comparator: each argument is cast to such an entry, so comparing any other type throws
 * ClassCastException.
 */
package com.mivilor.main.app.cart;

import com.mivilor.main.app.cart.vo.output.CartCouDanDuoShouProducts;

import java.util.Comparator;
import java.util.Map;

/**
* 多收商品按权重排序
*/
final class CouDanWeightComparator implements Comparator {
    final CartCouDanFragment fragment;

    CouDanWeightComparator(CartCouDanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final int compare(Object entry, Object entry1) {
        Map.Entry<Long, CartCouDanDuoShouProducts> a = (Map.Entry<Long, CartCouDanDuoShouProducts>) entry;
        Map.Entry<Long, CartCouDanDuoShouProducts> b = (Map.Entry<Long, CartCouDanDuoShouProducts>) entry1;
        // A null entry or value on either side compares as equal (0). Otherwise the result is a's
        // weight minus b's: weights 3 and 5 give -2, so a sorts first.
        if (a != null && a.getValue() != null && b != null && b.getValue() != null){
            int res = a.getValue().getWeight() - b.getValue().getWeight();
            return res;
        } else {
            return 0;
        }
    }
}
