/*
 * BaseAdapter over a list of SearchCategoryVO for one of GiftPromotionActivity's lists. The
 * activity sets the highlighted row with setSelectedPosition and passes the menu state with
 * setCallback. Neither setter notifies the list, so rows only show a change once the caller
 * triggers a redraw such as notifyDataSetChanged.
 */
package com.mivilor.main.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.mobile.vo.search.SearchCategoryVO;

import java.util.List;

/**
 * The left list of the gift list's drop-down: the top-level categories, or the sort options while
 * the sort menu is open. The chosen row is red; in the category menu a row with children shows
 * an arrow.
 */
final class SiftCategoryLevel1Adapter extends BaseAdapter {
    final GiftPromotionActivity activity;
    final List<SearchCategoryVO> items;
    /**
     * -1 matches no position, so no row is red until a selection is set.
     */
    private int selectedPosition = -1;
    /**
     * Only its mode is read; while it is null or its mode is anything but 1, every arrow stays
     * hidden.
     */
    private CategoryState callback;

    SiftCategoryLevel1Adapter(GiftPromotionActivity activity, List<SearchCategoryVO> items) {
        this.activity = activity;
        this.items = items;
    }

    void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    void setCallback(CategoryState callback) {
        this.callback = callback;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, so text, colour, selection and arrow are all set again on every call;
        // otherwise a reused row would keep the previous item's state.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.sift_category_item_oldhome, parent, false);
        }
        SearchCategoryVO item = items.get(position);
        TextView name = (TextView) convertView.findViewById(R.id.type_product_all_classify_tv);
        String text = item.getCategoryName();
        // The count is appended only when it is positive: name "Toys" with num 12 shows
        // "Toys(12)", and a null or 0 num shows just "Toys".
        if (item.getNum() != null && item.getNum().longValue() > 0) {
            text = text + "(" + item.getNum() + ")";
        }
        name.setText(text);
        boolean selected = position == selectedPosition;
        convertView.setSelected(selected);
        name.setTextColor(activity.getResources().getColor(selected ? R.color.red : R.color.black));
        View arrow = convertView.findViewById(R.id.type_product_all_classify_iv);
        // The arrow needs mode 1 and a non-null child list; an empty but non-null list still shows
        // it.
        arrow.setVisibility(callback != null && callback.mode == 1 && item.getChildCategoryList() != null ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
