/*
 * Feeds an expandable list from two parallel lists. Entry g of questions is group g, and
 * answers.get(g) holds that group's children, so answers needs at least as many entries as
 * questions. Groups and children each fill the single text1 view of a platform layout, reusing a
 * recycled view when the list passes one in.
 */
package com.mivilor.main.app.mystore.config;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The help questions as groups, each with its answer as the one child.
 */
final class HelpExpandableListAdapter extends BaseExpandableListAdapter {
    final HelpActivity activity;
    private final LayoutInflater inflater;
    private final List<String> questions;
    private final ArrayList<List<String>> answers;

    /**
     * Both lists are stored, not copied, so any later changes the caller makes to them show up in
     * the adapter.
     */
    HelpExpandableListAdapter(HelpActivity activity, Context context, List<String> questions, ArrayList<List<String>> answers) {
        this.activity = activity;
        this.inflater = LayoutInflater.from(context);
        this.questions = questions;
        this.answers = answers;
    }

    @Override
    public final int getGroupCount() {
        return questions.size();
    }

    @Override
    public final int getChildrenCount(int groupPosition) {
        // This throws an index error if answers has fewer entries than questions.
        return answers.get(groupPosition).size();
    }

    @Override
    public final Object getGroup(int groupPosition) {
        return questions.get(groupPosition);
    }

    @Override
    public final Object getChild(int groupPosition, int childPosition) {
        return answers.get(groupPosition).get(childPosition);
    }

    @Override
    public final long getGroupId(int groupPosition) {
        // Ids are just positions. A child's id is unique only within its own group: child 0 of
        // group 0 and child 0 of group 3 both get id 0.
        return groupPosition;
    }

    @Override
    public final long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public final boolean hasStableIds() {
        return true;
    }

    @Override
    public final View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // A new view is inflated only when there is no recycled one; otherwise only its text is
        // replaced.
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_expandable_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(questions.get(groupPosition));
        return convertView;
    }

    @Override
    public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // Child rows use the one-line list layout, while groups use the expandable-list item
        // layout.
        if (convertView == null) {
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, parent, false);
        }
        ((TextView) convertView.findViewById(android.R.id.text1)).setText(answers.get(groupPosition).get(childPosition));
        return convertView;
    }

    @Override
    public final boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false keeps every answer row from being selected or clicked.
        return false;
    }
}
