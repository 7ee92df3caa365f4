/*
 * List adapter that turns a list of province names into plain text rows built in code. Each row's
 * click listener passes its name to ProvinceListAdapter.chooseProvince for the screen.
 */
package com.mivilor.main;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

/** The province names found by the search; tapping one chooses that province. */
final class ProvinceAdapter extends BaseAdapter {
    final ProvinceActivity activity;
    private final List<String> names;

    ProvinceAdapter(ProvinceActivity activity, List<String> names) {
        this.activity = activity;
        this.names = names;
    }

    @Override
    public final int getCount() {
        // The names list must be non-null, since its size is read directly.
        return names.size();
    }

    @Override
    public final Object getItem(int position) {
        return names.get(position);
    }

    @Override
    public final long getItemId(int position) {
        return position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row is reused only when it is a TextView; otherwise a new TextView is made in
        // code, with no layout file.
        TextView item = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
        // Colour, size and padding are set on every bind, so a reused row looks the same as a new
        // one.
        item.setTextColor(Color.rgb(0x33, 0x33, 0x33));
        item.setTextSize(16);
        item.setPadding(20, 24, 20, 24);
        final String name = names.get(position);
        item.setText(name);
        // Replaced on each bind so that a recycled row chooses its current name rather than an
        // earlier one.
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ProvinceListAdapter.chooseProvince(activity, name, false);
            }
        });
        return item;
    }
}
