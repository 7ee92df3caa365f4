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

/**
 * Expandable list of help questions. groups and children are parallel lists indexed by group
 * position.
 */
final class HelpListAdapter extends BaseExpandableListAdapter {
	Activity activity;
	public List<String> groups;
	public List<List<String>> children;

	public HelpListAdapter(Help help, Activity activity2, List groups2,
			List children2) {
		super();
		this.help = help;
		activity = activity2;
		groups = groups2;
		children = children2;
	}
	final Help help;

	@Override
	public final Object getChild(int i, int j) {
		return children.get(i).get(j);
	}

	@Override
	public final long getChildId(int i, int j) {
		return 0L;
	}

	@Override
	public final View getChildView(int i, int j, boolean flag, View view,
			ViewGroup viewgroup) {
		// A new TextView is built on every call; the recycled view is not reused.
		TextView textview = new TextView(activity);
		textview.setBackgroundColor(Color.WHITE);
		// getDimensionPixelSize already returns pixels, so the size is set in PX to avoid scaling
		// it twice.
		textview.setTextSize(
				TypedValue.COMPLEX_UNIT_PX,
				help.getResources().getDimensionPixelSize(R.dimen.text_size_16sp));
		// Padding is in raw pixels, not dp.
		textview.setPadding(17, 10, 17, 10);
		textview.setText(children.get(i).get(j));
		textview.setTextColor(Color.rgb(115, 77, 1));
		textview.setEnabled(false);
		return textview;
	}

	@Override
	public final int getChildrenCount(int i) {
		return children.get(i).size();
	}

	@Override
	public final Object getGroup(int i) {
		return groups.get(i);
	}

	@Override
	public final int getGroupCount() {
		return groups.size();
	}

	@Override
	public final long getGroupId(int i) {
		return i;
	}

	@Override
	public final View getGroupView(int i, boolean flag, View view,
			ViewGroup viewgroup) {
		View groupview = view;
		// Group rows reuse the recycled view and inflate a new one only when none is given.
		if (view == null)
			groupview = LayoutInflater.from(activity).inflate(
					R.layout.help_list, viewgroup, false);
		ImageView groupImg = (ImageView) groupview
				.findViewById(R.id.question_img);
		ImageView groupImgDown = (ImageView) groupview
				.findViewById(R.id.question_img_down);

		// flag is the expanded state. Expanded shows the down arrow; collapsed shows the other
		// icon.
		if (flag) {
			groupImg.setVisibility(View.GONE);
			groupImgDown.setVisibility(View.VISIBLE);
		} else {
			groupImg.setVisibility(View.VISIBLE);
			groupImgDown.setVisibility(View.GONE);
		}
		TextView groupText = (TextView) groupview
				.findViewById(R.id.question_str);

		groupText.setText(getGroup(i).toString());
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
	public final boolean isChildSelectable(int i, int j) {
		return true;
	}

	@Override
	public final void onGroupCollapsed(int i) {
	}

	@Override
	public final void onGroupExpanded(int i) {
		// Keeps only one question open: expanding a group collapses every other group through
		// help.helpList.
		for (int j = 0; j < groups.size(); j++)
			if (i != j)
				help.helpList.collapseGroup(j);
	}
}
