/*
 * Adapter for the brand list that pairs a flat list of FacetValue rows with two parallel lists:
 * the first row index of each section, in ascending order, and that section's title at the same
 * index. Rows show the facet name. Sticky headers and the letter index both map a row to its
 * section by scanning the start indices, so the lists given to setData must agree with each other.
 * View holders stored as view tags let recycled rows and headers skip findViewById.
 */
package com.mivilor.main.app.search.brand;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.mivilor.main.app.search.SearchResourceIds;
import com.prinevo.mobile.vo.bussiness.FacetValue;

import java.util.ArrayList;

import se.emilsjolander.stickylistheaders.StickyListHeadersAdapter;

/**
 * 品牌适配器
 */
public final class BrandAdapter extends BaseAdapter implements
        SectionIndexer, StickyListHeadersAdapter {

    private final Context context;

    private final LayoutInflater inflater;

    private ArrayList<FacetValue> facets;

    private ArrayList<Integer> sectionPositions;

    private ArrayList<String> sectionTitles;

    public BrandAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        // Starts with empty lists so counts and lookups work before setData is called.
        facets = new ArrayList<FacetValue>(0);
        sectionPositions = new ArrayList<Integer>(0);
        sectionTitles = new ArrayList<String>(0);
    }

    @Override
    public long getHeaderId(int position) {
        // Rows in one section get the same id because it comes from the section title, which
        // groups them under one sticky header.
        String sectionTitle = sectionTitles.get(getSectionForPosition(position));
        return sectionTitle.hashCode();
    }

    @Override
    public View getHeaderView(int position, View convertView, ViewGroup parent) {
        HeaderHolder holder;
        if (convertView == null) {
            holder = new HeaderHolder(this);
            convertView = inflater.inflate(
                    SearchResourceIds.Layout2.search_brand_list_header, parent, false);
            holder.titleView = (TextView) convertView.findViewById(SearchResourceIds.Id.text1);
            convertView.setTag(holder);
        } else {
            holder = (HeaderHolder) convertView.getTag();
        }

        String sectionTitle = sectionTitles.get(getSectionForPosition(position));
        holder.titleView.setText(sectionTitle);

        return convertView;
    }

    /**
     * Keeps the caller's lists rather than copies, so later changes to them are seen by the
     * adapter.
     */
    public void setData(ArrayList<FacetValue> facets,
                        ArrayList<Integer> sectionPositions, ArrayList<String> sectionTitles) {
        this.facets = facets;
        this.sectionPositions = sectionPositions;
        this.sectionTitles = sectionTitles;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return facets.size();
    }

    @Override
    public Object getItem(int position) {
        return facets.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row index doubles as its id.
        return position;
    }

    @Override
    public int getPositionForSection(int section) {
        // With no sections, every section request maps to row 0.
        if (sectionPositions.size() == 0) {
            return 0;
        }
        // Out-of-range section numbers are clamped: with starts [0, 3, 4], section 5 gives row 4
        // and section -1 gives row 0.
        if (section >= sectionPositions.size()) {
            section = sectionPositions.size() - 1;
        } else if (section < 0) {
            section = 0;
        }
        return sectionPositions.get(section);
    }

    @Override
    public int getSectionForPosition(int position) {
        // Returns the section just before the first start index greater than position. With starts
        // [0, 3, 4, 7], position 5 stops at 7 (i = 3) and returns 2; position 9 finds none and
        // returns the last section, 3.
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHolder holder;
        // Inflates a row once and caches its TextView in an ItemHolder; recycled rows reuse it.
        if (convertView == null) {
            holder = new ItemHolder(this);
            convertView = inflater.inflate(SearchResourceIds.Layout2.search_brand_list_item, parent,
                    false);
            holder.textView = (TextView) convertView.findViewById(SearchResourceIds.Id.text);
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        holder.textView.setText(((FacetValue) getItem(position)).getName());

        return convertView;
    }

}
