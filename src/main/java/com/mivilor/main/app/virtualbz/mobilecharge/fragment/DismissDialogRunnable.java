/*
 * The item-click listener for the package grid. It ignores a cell with no item or a negative
 * price. Otherwise it records the choice in the fragment and the adapter and saves the flow size.
 * It then shows the price and description and enables the confirm button.
 */
package com.mivilor.main.app.virtualbz.mobilecharge.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.app.virtualbz.mobilecharge.common.ChargeFlowItemVo;
import com.mivilor.main.core.datastorage.DataStorage;

/**
 * A data package chosen in the grid: its price and description show and the order can go on.
 */
final class DismissDialogRunnable implements AdapterView.OnItemClickListener {
    final ChargeFlowFragment fragment;

    DismissDialogRunnable(ChargeFlowFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ChargeFlowItemVo item = (ChargeFlowItemVo) fragment.flowAdapter.getItem(position);
        // A negative price marks a package that can't be chosen, so the current selection stays as
        // it was.
        if (item == null || item.getPrice() < 0) {
            return;
        }
        fragment.selectedPosition = position;
        fragment.selectedItem = item;
        fragment.flowAdapter.setSelectedPosition(position);
        // The adapter does not redraw after setSelectedPosition, so this refresh is what moves the
        // highlight.
        fragment.flowAdapter.notifyDataSetChanged();
        // Saves the chosen size in DataStorage under the fragment's static key.
        DataStorage.put(ChargeFlowFragment.chargeFlowSizeKey, item.getFlowSize());
        fragment.showPrice(item.getPrice());
        fragment.flowDesText.setText(item.getFlowScope() + " " + item.getNetWork() + " " + item.getValidityTime());
        fragment.flowDesText.setVisibility(View.VISIBLE);
        fragment.confirmButton.setEnabled(true);
        fragment.confirmButton.setClickable(true);
    }
}
