/*
 * A grid adapter for data packages. setItems replaces the list and clears the selection, and
 * setSelectedPosition marks one cell. getView draws each cell with its size, its price divided by
 * 100, and its enabled and selected state. A cell is enabled only when the grid is enabled and the
 * cell's price is not negative. Neither setter redraws the grid, so callers call
 * notifyDataSetChanged afterwards.
 */
package com.mivilor.main.app.virtualbz.mobilecharge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.mivilor.main.app.virtualbz.VirtualBzResources;
import com.mivilor.main.app.virtualbz.mobilecharge.common.ChargeFlowItemVo;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 流量包列表：每格流量大小和价格，价格为 -1 的格子不可选。
 */
public class ChargeFlowAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final GridView gridView;
    private List<ChargeFlowItemVo> items = new ArrayList<ChargeFlowItemVo>();
    /**
     * -1 means nothing is selected, since no cell position can equal it.
     */
    private int selectedPosition = -1;

    public ChargeFlowAdapter(Context context, GridView gridView) {
        this.inflater = LayoutInflater.from(context);
        this.gridView = gridView;
    }

    public void setItems(List<ChargeFlowItemVo> items) {
        // The given list is kept rather than copied, so later changes to it show on the next
        // redraw.
        this.items = items;
        this.selectedPosition = -1;
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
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
        if (convertView == null) {
            convertView = inflater.inflate(VirtualBzResources.Layout2.virtualbz_item_charge_flow, parent, false);
        }
        ChargeFlowItemVo item = items.get(position);
        TextView amount = (TextView) convertView.findViewById(VirtualBzResources.Id.flow_amount);
        TextView price = (TextView) convertView.findViewById(VirtualBzResources.Id.flow_denomination);
        amount.setText(item.getFlowSize());
        // Example: a price of 1500 on an enabled grid gives an enabled cell. A price of -1 gives a
        // disabled cell even when the grid is enabled.
        boolean enabled = gridView.isEnabled() && item.getPrice() >= 0;
        if (item.getPrice() >= 0) {
            // Example: 1500 formats as 15.00 and 5 as 0.05, always with two decimals and at least
            // one integer digit.
            price.setText("售价" + new DecimalFormat("########0.00").format(item.getPrice() / 100.0) + "元");
            price.setVisibility(View.VISIBLE);
        } else {
            price.setVisibility(View.GONE);
        }
        convertView.setEnabled(enabled);
        amount.setEnabled(enabled);
        // A disabled cell at selectedPosition still shows as unselected, because selection also
        // requires the cell to be enabled.
        convertView.setSelected(enabled && position == selectedPosition);
        return convertView;
    }
}
