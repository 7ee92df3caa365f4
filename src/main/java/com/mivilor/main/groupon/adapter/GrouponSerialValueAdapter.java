/*
 * Shared row code for the colour and size pickers: subclasses supply the value list and decide
 * isSoldOut, while this class inflates groupon_color_item and sets the text, the check mark and
 * the sold-out mark of each row. The chosen value is matched with equals, so only an exact match
 * is checked and a null choice checks no row.
 */
package com.mivilor.main.groupon.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.mobile.vo.groupon.GrouponSerialVO;

import java.util.List;

/**
 * One row a serial value (a colour or a size) in groupon_color_item: its text, checked when it is
 * the chosen one, marked when it is sold out.
 */
abstract class GrouponSerialValueAdapter extends BaseAdapter {

    private final LayoutInflater inflater;
    private final List<String> values;
    private final String chosen;

    GrouponSerialValueAdapter(Activity activity, List<String> values, String chosen) {
        this.inflater = LayoutInflater.from(activity);
        this.values = values;
        this.chosen = chosen;
    }

    /**
     * Called once for every row bound, with that row's value; the subclasses scan the group buy's
     * serials on each call.
     */
    abstract boolean isSoldOut(String value);

    /** A serial without stock (stockAvailable 0). */
    static boolean soldOut(GrouponSerialVO serial) {
        // Only a stock figure of exactly zero counts as sold out; a null figure does not, so a
        // serial whose stock is unknown stays offered.
        return serial.getStockAvailable() != null && serial.getStockAvailable().intValue() == 0;
    }

    @Override
    public int getCount() {
        return values.size();
    }

    @Override
    public Object getItem(int position) {
        return values.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.groupon_color_item, parent, false);
        }
        String value = values.get(position);
        ((TextView) convertView.findViewById(R.id.color_text)).setText(value);
        convertView.findViewById(R.id.color_checked).setVisibility(value.equals(chosen) ? View.VISIBLE : View.GONE);
        // The colour image is always hidden, so rows show text and marks only.
        convertView.findViewById(R.id.color_img).setVisibility(View.GONE);
        convertView.findViewById(R.id.color_sold_out).setVisibility(isSoldOut(value) ? View.VISIBLE : View.GONE);
        return convertView;
    }
}
