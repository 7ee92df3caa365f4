/*
 * The selection is held as a row number, one above the data index that setSelectedPosition
 * receives, and the chosen row shows "已选". When a section indexer is given, the first item of each
 * section gets its letter in front of its label.
 */
package com.mivilor.main.product.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.mobile.vo.bussiness.FacetValue;
import com.prinevo.mobile.vo.bussiness.PriceRange;

import java.util.List;

/**
 * The options of one sift row: row 0 is "全部" (no choice), row i + 1 shows data item i (a facet
 * value, a price range or the gift filter "02"). getItem takes the data index that
 * positionToDataIndex gives for a row, and answers null for row 0.
 */
public class SiftDetailAdapter<T> extends BaseAdapter {
    private final Context context;
    private final LayoutInflater inflater;
    private final List<T> items;
    private final ProductSectionIndexer indexer;
    private final int siftType;
    /**
     * A row number, not a data index; 0 means the "全部" row is chosen.
     */
    private int selectedPosition = 0;

    public SiftDetailAdapter(Context context, List<T> items, ProductSectionIndexer indexer, int siftType) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.indexer = indexer;
        this.siftType = siftType;
    }

    /**
     * Row 0 yields -1, which getItem answers with null and label turns into "全部".
     */
    public static int positionToDataIndex(int position) {
        return position - 1;
    }

    /** Marks data item {@code dataIndex} as chosen; -1 marks "全部". */
    public void setSelectedPosition(int dataIndex) {
        selectedPosition = dataIndex + 1;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One extra row for the "全部" option, so a null or empty list still shows it.
        return (items == null ? 0 : items.size()) + 1;
    }

    @Override
    public Object getItem(int dataIndex) {
        if (items == null || dataIndex < 0 || dataIndex >= items.size()) {
            return null;
        }
        return items.get(dataIndex);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    private String label(Object item) {
        if (item == null) {
            return "全部";
        }
        if (item instanceof FacetValue) {
            String name = ((FacetValue) item).getName();
            return name != null ? name : "";
        }
        if (item instanceof PriceRange) {
            PriceRange range = (PriceRange) item;
            // An end at Integer.MAX_VALUE or above marks an open range, shown as the start plus
            // the common_upyuan string; start 100 and end 200 gives "100 - 200" plus the
            // common_yuan string.
            if (range.getEnd() != null && range.getEnd() >= Integer.MAX_VALUE) {
                return range.getStart() + context.getString(R.string.common_upyuan);
            }
            return range.getStart() + " - " + range.getEnd() + context.getString(R.string.common_yuan);
        }
        // Only type 13 maps "02" to its label; other strings show as they are.
        if (siftType == 13 && "02".equals(item)) {
            return "有赠品";
        }
        return String.valueOf(item);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(R.layout.type_sift_list_item, parent, false);
        }
        String text = label(getItem(positionToDataIndex(position)));
        if (indexer != null && position > 0) {
            // The indexer works in data indexes, so the row is converted first, and only a
            // section's first item gets the letter; with positions {0, 4}, row 5 is data index 4
            // and reads "B  name" if section 1 is "B".
            int section = indexer.getSectionForPosition(positionToDataIndex(position));
            if (section >= 0 && indexer.getPositionForSection(section) == positionToDataIndex(position)) {
                text = indexer.getSections()[section] + "  " + text;
            }
        }
        ((TextView) view.findViewById(R.id.type_sift_name_textview)).setText(text);
        ((TextView) view.findViewById(R.id.type_sift_value_textview)).setText(position == selectedPosition ? "已选" : "");
        return view;
    }
}
