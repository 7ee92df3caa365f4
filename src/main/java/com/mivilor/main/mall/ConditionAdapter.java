/*
 * BaseAdapter over MerchantCategory items for MallShopGiftPromotionActivity's left list. The
 * activity stores the highlighted index with setSelectedIndex and the menu level with setNavState.
 * Neither setter refreshes the list, so a change shows only after the caller triggers a redraw.
 */
package com.mivilor.main.mall;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.interfaces.dto.MerchantCategory;

import java.util.List;

/**
 * The left list of the drop-down: the shop's top categories, or the sort options while the sort
 * menu is open. The chosen row is red; in the category menu a row with children shows an arrow.
 */
final class ConditionAdapter extends BaseAdapter {
    final MallShopGiftPromotionActivity activity;
    final List<MerchantCategory> items;
    /**
     * -1 is no valid position, so no row is highlighted until an index is set.
     */
    private int selectedIndex = -1;
    /**
     * Only its level is read; a null state or any level other than 1 hides every arrow.
     */
    private NavState navState;

    ConditionAdapter(MallShopGiftPromotionActivity activity, List<MerchantCategory> items) {
        this.activity = activity;
        this.items = items;
    }

    final void setSelectedIndex(int index) {
        selectedIndex = index;
    }

    final void setNavState(NavState navState) {
        this.navState = navState;
    }

    @Override
    public final int getCount() {
        return items.size();
    }

    @Override
    public final Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // Recycled rows keep the previous item's text, colour and selection, so each of them is
        // set again on every call.
        if (convertView == null) {
            convertView = LayoutInflater.from(activity).inflate(R.layout.sift_category_item_oldhome, parent, false);
        }
        MerchantCategory item = items.get(position);
        TextView name = (TextView) convertView.findViewById(R.id.type_product_all_classify_tv);
        // Unlike the search-category adapters, no count suffix is added; the name is shown as it
        // is.
        name.setText(item.getCategoryName());
        boolean selected = position == selectedIndex;
        convertView.setSelected(selected);
        name.setTextColor(activity.getResources().getColor(selected ? R.color.red : R.color.black));
        View arrow = convertView.findViewById(R.id.type_product_all_classify_iv);
        // The arrow needs level 1 and a sub-category list that is both non-null and non-empty; an
        // empty list hides it.
        arrow.setVisibility(navState != null && navState.level == 1 && item.getSubCategoryList() != null
                && !item.getSubCategoryList().isEmpty() ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
