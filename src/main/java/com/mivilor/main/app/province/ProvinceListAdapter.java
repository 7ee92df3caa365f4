/*
 * Feeds a sticky-header list of address labels: items holds the row texts, sectionPositions holds
 * the first row index of each section in ascending order, and sectionTitles holds the matching
 * titles. Section lookups convert between row and section through sectionPositions. Each row's
 * header id and text come from its section's title, and getItem turns a label back into a
 * province, city and county map.
 */
package com.mivilor.main.app.province;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mivilor.main.app.home.R;

import java.util.ArrayList;
import java.util.HashMap;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * @description 省份adapter
 **/
public final class ProvinceListAdapter extends BaseAdapter implements SectionIndexer, StickyListHeadersAdapter {

    private final LayoutInflater inflater;
    private final Context context;

    /**
     * The three lists are read in parallel: sectionTitles.get(i) names the section that starts at
     * row sectionPositions.get(i).
     */
    private ArrayList<String> items;
    private ArrayList<Integer> sectionPositions;
    private ArrayList<String> sectionTitles;

    public ProvinceListAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        items = new ArrayList<>(0);
        sectionPositions = new ArrayList<>(0);
        sectionTitles = new ArrayList<>(0);
    }

    /**
     * Keeps the caller's lists as given rather than copying them, then redraws.
     */
    public void updateData(ArrayList<String> items, ArrayList<Integer> sectionPositions, ArrayList<String> sectionTitles) {
        this.items = items;
        this.sectionPositions = sectionPositions;
        this.sectionTitles = sectionTitles;
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(final int position) {
        // Builds a new map on each call. The label is split on single spaces and the first three
        // words go under province, city and county, so 'A B' gives province A and city B. A fourth
        // word or any later one lands under the empty key, each replacing the last.
        HashMap map = new HashMap();
        String itemName = items.get(position);
        String[] items = itemName.split(" ");
        for (int i = 0; i < items.length; i++) {
            String key = "";
            if (i == 0) {
                key = "province";
            } else if (i == 1) {
                key = "city";
            } else if (i == 2) {
                key = "county";
            }
            map.put(key, items[i]);
        }
        return map;
    }

    @Override
    public long getItemId(final int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ItemViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ItemViewHolder();
            convertView = inflater.inflate(R.layout.home_province_list_item, parent, false);
            viewHolder.text = (TextView) convertView.findViewById(R.id.text);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ItemViewHolder) convertView.getTag();
        }
        viewHolder.text.setText(items.get(position));
        return convertView;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // With no sections every index maps to row 0. Otherwise the index is clamped, so with
        // starts [0, 3, 7] section 5 gives row 7 and section -1 gives row 0.
        if (sectionPositions.size() == 0) {
            return 0;
        }
        if (sectionIndex >= sectionPositions.size()) {
            sectionIndex = sectionPositions.size() - 1;
        } else if (sectionIndex < 0) {
            sectionIndex = 0;
        }
        return sectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the section before the first start that lies beyond position. With starts [0, 3,
        // 7], position 5 stops at 7 and returns 1, and position 9 passes every start and returns
        // the last section, 2.
        for (int i = 0; i < sectionPositions.size(); i++) {
            if (position < sectionPositions.get(i)) {
                return i - 1;
            }
        }
        return sectionPositions.size() - 1;
    }

    @Override
    public Object[] getSections() {
        return sectionTitles.toArray();
    }

    /**
     * Rows of one section resolve to the same title, so they share an id and hence one sticky
     * header.
     */
    @Override
    public long getHeaderId(int position) {
        // use the section title's hash code as the header id
        return sectionTitles.get(getSectionForPosition(position)).hashCode();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderViewHolder holder;
        if (convertView == null) {
            holder = new HeaderViewHolder();
            convertView = inflater.inflate(R.layout.home_province_list_header, parent, false);
            holder.title = (TextView) convertView.findViewById(R.id.text1);
            convertView.setTag(holder);
        } else {
            holder = (HeaderViewHolder) convertView.getTag();
        }
        // header text is the section title
        String headerText = sectionTitles.get(getSectionForPosition(position));
        holder.title.setText(headerText);
        return convertView;
    }

    final class ItemViewHolder {
        TextView text;
    }

    final class HeaderViewHolder {
        TextView title;
    }
}
