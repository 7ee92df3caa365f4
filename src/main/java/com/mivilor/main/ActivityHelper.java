package com.mivilor.main;

import com.mivilor.net.StatTracker;
import com.prinevo.mobile.vo.product.ProductVO;

/**
 * The statistics a screen reports about its own lists: a product picked from one, with the
 * flags and numbers the screen passes.
 */
public class ActivityHelper {

    public void trackProductClick(ProductVO product, boolean flag1, boolean isMall, boolean flag2,
            int value1, long value2, int value3, long value4) {
        StatTracker.trackProductClick(String.valueOf(product.getProductId()), isMall, flag1, flag2,
                value1, value2, value3, value4);
    }
}
