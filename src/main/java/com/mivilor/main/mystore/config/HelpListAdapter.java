/*
 * Feeds question groups and their answer strings into the expandable list held by Help. Group rows
 * are inflated from a layout and reused, and they show one of two arrow icons depending on the
 * expanded state. Child rows are plain text views built in code. Both row types take their text
 * size from Help's resources. Expanding a group collapses every other group through help.helpList,
 * so at most one group stays open.
 */
package com.mivilor.main.mystore.config;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.R;

import java.util.List;

final class HelpListAdapter extends BaseExpandableListAdapter {
	Activity activity;
	public List<String> groups;
	public List<List<String>> children;

	/**
	 * The lists are raw and read by index: childList needs one inner list per group, in the same
	 * order, or getChild and getChildrenCount fail for that group.
	 */
	public HelpListAdapter(Help help, Activity hostActivity, List groupList,
			List childList) {
		super();
		this.help = help;
		activity = hostActivity;
		groups = groupList;
		children = childList;
	}
	final Help help;

	@Override
	public final Object getChild(int groupPosition, int childPosition) {
		return children.get(groupPosition).get(childPosition);
	}

	@Override
	public final long getChildId(int groupPosition, int childPosition) {
		// Every child id is 0; hasStableIds returns false, so the list does not depend on these
		// ids.
		return 0L;
	}

	@Override
	public final View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		// convertView is ignored, so a new TextView is built for every child row shown.
		TextView textview = new TextView(activity);
		textview.setBackgroundColor(Color.WHITE);
		textview.setTextSize(
				TypedValue.COMPLEX_UNIT_PX,
				help.getResources().getDimensionPixelSize(R.dimen.text_size_16sp));
		textview.setPadding(17, 10, 17, 10);
		textview.setText(children.get(groupPosition).get(childPosition));
		textview.setTextColor(Color.rgb(115, 77, 1));
		textview.setEnabled(false);
		return textview;
	}

	@Override
	public final int getChildrenCount(int groupPosition) {
		return children.get(groupPosition).size();
	}

	@Override
	public final Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public final int getGroupCount() {
		return groups.size();
	}

	@Override
	public final long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public final View getGroupView(int groupPosition, boolean isExpanded, View convertView,
			ViewGroup parent) {
		View groupview = convertView;
		// A layout is inflated only when convertView is null; recycled rows keep their old icon
		// state, so both icon visibilities are set again on every call.
		if (convertView == null)
			groupview = LayoutInflater.from(activity).inflate(
					R.layout.help_list, parent, false);
		ImageView groupImg = (ImageView) groupview
				.findViewById(R.id.question_img);
		ImageView groupImgDown = (ImageView) groupview
				.findViewById(R.id.question_img_down);

		// isExpanded is the expanded state. Expanded shows the down arrow; collapsed shows the other
		// icon.
		if (isExpanded) {
			groupImg.setVisibility(View.GONE);
			groupImgDown.setVisibility(View.VISIBLE);
		} else {
			groupImg.setVisibility(View.VISIBLE);
			groupImgDown.setVisibility(View.GONE);
		}
		TextView groupText = (TextView) groupview
				.findViewById(R.id.question_str);

		groupText.setText(getGroup(groupPosition).toString());
		groupText.setTextSize(
				TypedValue.COMPLEX_UNIT_PX,
				help.getResources().getDimensionPixelSize(R.dimen.text_size_16sp));
		return groupview;
	}

	@Override
	public final boolean hasStableIds() {
		return false;
	}

	@Override
	public final boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public final void onGroupCollapsed(int groupPosition) {
	}

	@Override
	public final void onGroupExpanded(int groupPosition) {
		// For example, with three groups, expanding group 1 collapses groups 0 and 2.
		for (int j = 0; j < groups.size(); j++)
			if (groupPosition != j)
				help.helpList.collapseGroup(j);
	}
}
