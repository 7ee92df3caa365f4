package com.mivilor.main.product;

import android.content.Context;

import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.prinevo.mobile.vo.bussiness.PriceRange;

/**
 * One row of the product sift list. siftType says which value the row holds: 10 brand and 11
 * attribute (facetValue), 12 price range (priceRange), 13 filter ("0" when none is chosen), 14
 * nothing; -1 is a row that opens nothing.
 */
public class SiftItem {
    public int siftType;

    public String name;

    public FacetValue facetValue;

    public PriceRange priceRange;

    public String filter;

    /**
     * The list screen passes itself; the item keeps nothing of it.
     */
    public SiftItem(Context context) {
    }
}
