package com.mivilor.main.adapter;

import android.content.Context;

import com.mivilor.main.adapters.SiftDetailAdapter;
import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.prinevo.mobile.vo.bussiness.PriceRange;

import java.util.List;

/**
 * The options of one sift row under the name the older detail screen uses; the rows are those of
 * {@link SiftDetailAdapter}.
 */
public class SiftOptionAdapter extends SiftDetailAdapter {

    public SiftOptionAdapter(Context context, List<FacetValue> facets, FacetValue selected) {
        super(context, facets, selected);
    }

    public SiftOptionAdapter(Context context, List<PriceRange> priceRanges, PriceRange selected) {
        super(context, priceRanges, selected);
    }

    public SiftOptionAdapter(Context context, String filter) {
        super(context, filter);
    }

    public SiftOptionAdapter(Context context, int merchantType) {
        super(context, merchantType);
    }
}
