/*
 * Handles a pick in the category grid: it closes the popup, refreshes the column adapter and the
 * tab indicator, and then selects the picked column in the indicator.
 */
package com.mivilor.main.app.exclusivePrice;

import android.view.View;
import android.widget.AdapterView;
import android.widget.PopupWindow;

final class CategoryItemClickListener2 implements AdapterView.OnItemClickListener {

    final VipPriceCategoryPopup owner;

    final PopupWindow popup;

    CategoryItemClickListener2(VipPriceCategoryPopup owner, PopupWindow popup) {
        this.owner = owner;
        this.popup = popup;
    }

    /**
     * 方法描述：滚动到选中的tab
     */
    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        popup.dismiss();

        owner.listAdapter.notifyDataSetChanged();
        owner.tabIndicator.notifyDataSetChanged();
        // The grid position is used directly as the tab index, so the grid's order must match the
        // indicator's tab order.
        owner.tabIndicator.setCurrentItem(position);
    }
}
