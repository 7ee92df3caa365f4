/*
 * Each row view, new or recycled, is filled by the same static bind step, so a recycled view never
 * keeps a stale value in any mapped text view. The pinned-header calls then read the same group
 * maps, together with the list's own expanded state, to pick the header's state and text. The list
 * given at construction answers isGroupExpanded; the click status map is only changed through
 * setGroupClickStatus. childData must hold one child list per group in the same order, since every
 * child lookup indexes it by group position.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.prinevo.mobile.vo.product.CategoryVO;

import java.util.List;
import java.util.Map;

/**
 * Two-level list for QQListView: each group and child row is a map whose values under the
 * "from" keys are shown in the text views of the "to" ids (a category by its name, anything
 * else as text). It keeps each group's click status (0 collapsed, 1 expanded) and fills the
 * list's pinned header with the group at the top.
 */
public class QQListAdapter extends BaseExpandableListAdapter implements QQListView.QQHeaderAdapter {

    /**
     * Used only to ask whether a group is expanded when choosing the header state.
     */
    private final QQListView listView;
    private final LayoutInflater inflater;
    private final List<? extends Map<String, ?>> groupData;
    private final int groupLayout;
    private final String[] groupFrom;
    private final int[] groupTo;
    private final List<? extends List<? extends Map<String, ?>>> childData;
    private final int childLayout;
    private final String[] childFrom;
    private final int[] childTo;
    /**
     * Click status by group position; a group never set reads as 0.
     */
    private final SparseIntArray groupStatus = new SparseIntArray();

    public QQListAdapter(Context context, QQListView listView,
            List<? extends Map<String, ?>> groupData, int groupLayout, String[] groupFrom, int[] groupTo,
            List<? extends List<? extends Map<String, ?>>> childData, int childLayout, String[] childFrom,
            int[] childTo) {
        this.listView = listView;
        this.inflater = LayoutInflater.from(context);
        this.groupData = groupData;
        this.groupLayout = groupLayout;
        this.groupFrom = groupFrom;
        this.groupTo = groupTo;
        this.childData = childData;
        this.childLayout = childLayout;
        this.childFrom = childFrom;
        this.childTo = childTo;
    }

    @Override
    public int getGroupCount() {
        return groupData.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Throws if childData has fewer lists than groupData has groups.
        return childData.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groupData.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return childData.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; bind overwrites each mapped text view, so nothing from
        // its old group shows through.
        View view = convertView != null ? convertView : inflater.inflate(groupLayout, parent, false);
        bind(view, groupData.get(groupPosition), groupFrom, groupTo);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
            ViewGroup parent) {
        View view = convertView != null ? convertView : inflater.inflate(childLayout, parent, false);
        bind(view, childData.get(groupPosition).get(childPosition), childFrom, childTo);
        return view;
    }

    private static void bind(View view, Map<String, ?> data, String[] from, int[] to) {
        // Pairs keys and ids by index up to the shorter array, so extra keys or ids are ignored; a
        // missing id or a non-TextView is skipped, because findViewById then gives null or another
        // type.
        for (int i = 0; i < to.length && i < from.length; i++) {
            View v = view.findViewById(to[i]);
            if (v instanceof TextView) {
                ((TextView) v).setText(text(data.get(from[i])));
            }
        }
    }

    /**
     * A null value or a category with no name shows as an empty string rather than "null".
     */
    private static String text(Object value) {
        if (value == null) {
            return "";
        }
        if (value instanceof CategoryVO) {
            String name = ((CategoryVO) value).getCategoryName();
            return name == null ? "" : name;
        }
        return value.toString();
    }

    @Override
    public int getQQHeaderState(int groupPosition, int childPosition) {
        // childPosition is -1 when the group row itself is the first visible row. With three
        // children, child 2 at the top matches childCount - 1 and the next group's row is about to
        // push the header up. A group with no children has childCount - 1 equal to -1, so its own
        // row takes the first branch even when collapsed.
        int childCount = getChildrenCount(groupPosition);
        if (childPosition == childCount - 1) {
            return PINNED_HEADER_PUSHED_UP;
        } else if (childPosition == -1 && !listView.isGroupExpanded(groupPosition)) {
            return PINNED_HEADER_GONE;
        }
        return PINNED_HEADER_VISIBLE;
    }

    @Override
    public void configureQQHeader(View header, int groupPosition, int childPosition, int alpha) {
        Map<String, ?> data = groupData.get(groupPosition);
        // A plain TextView header shows only the first group key; a header layout is filled
        // through the same ids as a group row.
        if (header instanceof TextView && groupFrom.length > 0) {
            ((TextView) header).setText(text(data.get(groupFrom[0])));
        } else {
            bind(header, data, groupFrom, groupTo);
        }
    }

    @Override
    public void setGroupClickStatus(int groupPosition, int status) {
        groupStatus.put(groupPosition, status);
    }

    @Override
    public int getGroupClickStatus(int groupPosition) {
        // 0 is returned for any group whose status was never set.
        return groupStatus.get(groupPosition, 0);
    }
}
