package com.mivilor.main.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mivilor.main.view.PinnedHeaderListView;

/**
 * A list in sections: each section is a header row followed by its rows. Subclasses give the
 * sections, the rows of each and their views; this maps list positions to sections and rows,
 * for the list and for the pinned-header lists.
 */
public abstract class BaseListAdapter extends BaseAdapter
        implements PinnedHeaderListView.PinnedSectionedHeaderAdapter {

    private static final int HEADER_VIEW_TYPE = 0;
    private static final int ITEM_VIEW_TYPE = 1;

    public abstract int getSectionCount();

    public abstract int getCountForSection(int section);

    public abstract Object getSectionItem(int section);

    public abstract View getSectionHeaderView(int section, View convertView, ViewGroup parent);

    public abstract View getItemView(int section, int row, View convertView, ViewGroup parent);

    @Override
    public int getCount() {
        int count = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            count += 1 + getCountForSection(i);
        }
        return count;
    }

    /**
     * The position of the section's header row, or -1 when the position lies past the last
     * section.
     */
    private int headerPositionOf(int position) {
        int start = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            int end = start + 1 + getCountForSection(i);
            if (position >= start && position < end) {
                return start;
            }
            start = end;
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        int start = 0;
        for (int i = 0; i < getSectionCount(); i++) {
            int end = start + 1 + getCountForSection(i);
            if (position >= start && position < end) {
                return i;
            }
            start = end;
        }
        return 0;
    }

    /** The row within its section (0 for the first row after the header), -1 for a header. */
    public int getPositionInSection(int position) {
        int header = headerPositionOf(position);
        return header < 0 ? -1 : position - header - 1;
    }

    @Override
    public boolean isSectionHeader(int position) {
        return headerPositionOf(position) == position;
    }

    @Override
    public int getSectionHeaderViewType(int section) {
        return HEADER_VIEW_TYPE;
    }

    @Override
    public Object getItem(int position) {
        return getSectionItem(getSectionForPosition(position));
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getViewTypeCount() {
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        return isSectionHeader(position) ? HEADER_VIEW_TYPE : ITEM_VIEW_TYPE;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int section = getSectionForPosition(position);
        if (isSectionHeader(position)) {
            return getSectionHeaderView(section, convertView, parent);
        }
        return getItemView(section, getPositionInSection(position), convertView, parent);
    }
}
