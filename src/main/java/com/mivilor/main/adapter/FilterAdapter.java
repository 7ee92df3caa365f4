package com.mivilor.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.prinevo.mobile.vo.bussiness.PriceRange;
import com.prinevo.mobile.vo.search.SearchCategoryVO;

import java.util.HashMap;
import java.util.List;

/**
 * The filter rows of a product list: one row per name, in the order brand, attributes, price,
 * then the gift row and the merchant-type row last. Brand and attribute rows show the chosen facet
 * value, the price row the chosen range, the gift row "有赠品" for the filter "02", the
 * merchant-type row the chosen type. A mall list (not non-mall) shows neither of the last two
 * rows; a non-mall list shows the merchant-type row only when the merchant type can be reset.
 */
public class FilterAdapter extends BaseAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private final List<String> names;
    private final HashMap<String, FacetValue> facetValues;
    private final PriceRange priceRange;
    private final String filter;
    private final int merchantType;
    private boolean nonMall = true;
    private boolean needsReset = false;

    public FilterAdapter(Context context, List<String> names, SearchCategoryVO category,
            HashMap<String, FacetValue> facetValues, PriceRange priceRange, String filter, int merchantType) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.names = names;
        this.facetValues = facetValues;
        this.priceRange = priceRange;
        this.filter = filter;
        this.merchantType = merchantType;
    }

    public void setNonMall(boolean nonMall) {
        this.nonMall = nonMall;
    }

    public void setNeedsReset(boolean needsReset) {
        this.needsReset = needsReset;
    }

    @Override
    public int getCount() {
        int size = names != null ? names.size() : 0;
        int shown = !nonMall ? size - 2 : (needsReset ? size : size - 1);
        return Math.max(shown, 0);
    }

    @Override
    public Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.product_sift_list_item, parent, false);
        }
        TextView nameText = (TextView) view.findViewById(R.id.product_sift_list_item_name_tv);
        TextView valueText = (TextView) view.findViewById(R.id.product_sift_list_item_value_tv);
        String name = names.get(position);
        nameText.setText(name);
        valueText.setText(valueAt(position, name));
        return view;
    }

    private String valueAt(int position, String name) {
        int size = names.size();
        if (facetValues != null && facetValues.containsKey(name)) {
            FacetValue value = facetValues.get(name);
            return (value != null && value.getName() != null) ? value.getName() : "";
        }
        if (position == size - 1) {
            // merchant type: 0 any, 1 mall products, else the store's own products
            if (merchantType == 0) {
                return "";
            }
            return merchantType == 1 ? "1号商城商品" : "1号店商品";
        }
        if (position == size - 2) {
            return "02".equals(filter) ? "有赠品" : "";
        }
        return position == size - 3 ? priceText(priceRange) : "";
    }

    /**
     * "start - end元", "start元以上" for an open end (at least Integer.MAX_VALUE), "" for no range
     * or 0..0.
     */
    private String priceText(PriceRange range) {
        if (range == null || range.getStart() == null || range.getEnd() == null
                || (range.getStart() == 0 && range.getEnd() == 0)) {
            return "";
        }
        if (range.getEnd() >= Integer.MAX_VALUE) {
            return range.getStart() + context.getString(R.string.common_upyuan);
        }
        return range.getStart() + " - " + range.getEnd() + context.getString(R.string.common_yuan);
    }
}
