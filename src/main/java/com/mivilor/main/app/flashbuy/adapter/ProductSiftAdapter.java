/*
 * Shows the currently applied filter criteria as name/value rows. The value text is built in
 * getView from siftType: a facet value name, a price range, or a gift label. Any other type shows
 * only the name.
 */
package com.mivilor.main.app.flashbuy.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.app.flashbuy.R;
import com.mivilor.main.app.flashbuy.vo.ProductSift;

import java.util.ArrayList;

public final class ProductSiftAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    private ArrayList<ProductSift> siftList;
    private Context context;

    public ProductSiftAdapter(Context context, ArrayList<ProductSift> siftList) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.siftList = siftList;
    }

    public ProductSift getSift(int position) {
        // Returns null at or beyond the list end, or when there is no list, in place of throwing.
        return (siftList != null && siftList.size() > position ? siftList.get(position) : null);
    }

    public ArrayList<ProductSift> getSiftList() {
        return siftList;
    }

    @Override
    public int getCount() {
        return (siftList != null ? siftList.size() : 0);
    }

    @Override
    public Object getItem(int position) {
        return getSift(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    private final class SiftViewHolder {
        public TextView nameText;

        public TextView valueText;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        SiftViewHolder holder;
        // A new view gets its holder stored as its tag, and a recycled view reads that holder
        // back.
        if (view == null) {
            holder = new SiftViewHolder();
            view = inflater.inflate(R.layout.flash_buy_product_sift_list_item, null);
            holder.nameText = (TextView) view.findViewById(R.id.product_sift_list_item_name_tv);
            holder.valueText = (TextView) view.findViewById(R.id.product_sift_list_item_value_tv);
            view.setTag(holder);
        } else {
            holder = (SiftViewHolder) view.getTag();
        }

        ProductSift sift = getSift(position);
        String name = sift.name;
        String value = "";
        switch (sift.siftType) {
        case 10:
        case 11://按筛选项取值
            if (sift.facetValue != null) {
                value = sift.facetValue.getName();
            }
            break;
        case 12://价格
            if (sift.priceRange != null) {
                // A range with both ends at 0 counts as no price filter, so the value stays empty.
                // Example: 100 to 200 gives "100 - 200" plus the yuan string, while an end at or
                // above Integer.MAX_VALUE gives "100" plus the "and up" string.
                if(sift.priceRange.getStart()!=0l||sift.priceRange.getEnd()!=0l){
                    value = sift.priceRange.getEnd() >= Integer.MAX_VALUE ? (sift.priceRange.getStart()
                            + context.getString(R.string.common_upyuan)) : (sift.priceRange.getStart() + " - "
                            + sift.priceRange.getEnd() + context.getString(R.string.common_yuan));
                }
            }
            break;
        case 13://赠品
            // An empty filter or "0" shows nothing; only "02" shows the gift text, and other codes
            // also leave the value empty.
            if (!TextUtils.isEmpty(sift.filter) && !sift.filter.equalsIgnoreCase("0")) {
                if (sift.filter.equalsIgnoreCase("02"))
                    value = context.getResources().getString(R.string.type_product_sift_has_gift_text);
            }
            break;
        }

        holder.nameText.setText(name);
        holder.valueText.setText(value);

        return view;
    }
}
