/*
 * Builds a flat list of option labels once at construction, with "全部" always inserted first by the
 * private constructor. Because of that, every option from a public constructor sits one position
 * after its source index. selectedPosition is also fixed at construction, and getView only
 * compares each position against it.
 */
package com.mivilor.main.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.prinevo.mobile.vo.bussiness.PriceRange;

import java.util.ArrayList;
import java.util.List;

/**
 * The options of one sift row. Row 0 is always "全部" (no choice); the rows after it are the
 * facet values, the price ranges, the gift filter ("有赠品", filter "02") or the merchant types
 * (row 1 type 2 "1号店商品", row 2 type 1 "1号商城商品"), in the order the detail screens read the
 * clicked position. The current choice is marked "已选".
 */
public class SiftDetailAdapter extends BaseAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private final List<String> labels = new ArrayList<String>();
    /**
     * Left at 0 when nothing matches, so "全部" is the row marked as chosen.
     */
    private int selectedPosition = 0;

    public SiftDetailAdapter(Context context, List<FacetValue> facets, FacetValue selected) {
        // Runs first so "全部" occupies row 0, which is why matches below store i + 1.
        this(context);
        if (facets != null) {
            for (int i = 0; i < facets.size(); i++) {
                FacetValue facet = facets.get(i);
                labels.add(facet.getName() != null ? facet.getName() : "");
                // A null or 0 id counts as no choice. If several facets share the chosen id, the
                // loop overwrites and the last one wins. Example: a match at index 2 gives
                // selectedPosition 3.
                if (selected != null && selected.getId() != null && selected.getId() != 0
                        && selected.getId().equals(facet.getId())) {
                    selectedPosition = i + 1;
                }
            }
        }
    }

    public SiftDetailAdapter(Context context, List<PriceRange> priceRanges, PriceRange selected) {
        this(context);
        if (priceRanges != null) {
            for (int i = 0; i < priceRanges.size(); i++) {
                PriceRange range = priceRanges.get(i);
                labels.add(priceText(range));
                // A 0..0 range counts as no choice. Otherwise both ends must be equal by equals on
                // the boxed values, so a range matching only its start is not marked.
                if (selected != null && selected.getStart() != null && selected.getEnd() != null
                        && !(selected.getStart() == 0 && selected.getEnd() == 0)
                        && selected.getStart().equals(range.getStart()) && selected.getEnd().equals(range.getEnd())) {
                    selectedPosition = i + 1;
                }
            }
        }
    }

    public SiftDetailAdapter(Context context, String filter) {
        this(context);
        labels.add("有赠品");
        // Any filter other than "02", null included, leaves "全部" marked.
        selectedPosition = "02".equals(filter) ? 1 : 0;
    }

    public SiftDetailAdapter(Context context, int merchantType) {
        this(context);
        labels.add("1号店商品");
        labels.add("1号商城商品");
        // Rows are ordered type 2, then type 1, so the mapping is crossed: 2 gives row 1, 1 gives
        // row 2, and anything else gives row 0.
        selectedPosition = merchantType == 2 ? 1 : (merchantType == 1 ? 2 : 0);
    }

    /**
     * Private, so every adapter gets row 0 through one of the public constructors.
     */
    private SiftDetailAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        labels.add("全部");
    }

    private String priceText(PriceRange range) {
        // An end of at least Integer.MAX_VALUE is treated as open. For example, start 500 with
        // that end gives 500 followed by the common_upyuan string; any other end gives "start -
        // end" and the common_yuan string.
        if (range.getEnd() != null && range.getEnd() >= Integer.MAX_VALUE) {
            return range.getStart() + context.getString(R.string.common_upyuan);
        }
        return range.getStart() + " - " + range.getEnd() + context.getString(R.string.common_yuan);
    }

    @Override
    public int getCount() {
        return labels.size();
    }

    @Override
    public Object getItem(int position) {
        return labels.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Both texts are set on every call, so a recycled row drops another position's "已选" mark.
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.type_sift_list_item, parent, false);
        }
        ((TextView) view.findViewById(R.id.type_sift_name_textview)).setText(labels.get(position));
        ((TextView) view.findViewById(R.id.type_sift_value_textview)).setText(position == selectedPosition ? "已选" : "");
        return view;
    }
}
