/*
 * Builds each group as a row of category cells from groups, and records in selected which category
 * was tapped in each row. A tap goes through CategoryClickListener, which either opens the
 * second-level page or stores the category, refreshes the list, and opens or folds the row through
 * the activity's categoryListView. children() then reads selected to give the row's sub-category
 * count and views. Group views are rebuilt on every call, while child views reuse a TextView that
 * the list hands back.
 */
package com.mivilor.main.category;

import android.content.Intent;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.product.SearchResultActivity;
import com.prinevo.mobile.vo.product.CategoryVO;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The first-level categories, three to a row (a group). Tapping a category opens its row below
 * it with that category's sub-categories (tapping it again folds the row); a sub-category opens
 * the search result for it. A category without sub-categories opens the second-level page.
 */
final class FirstTypeAdapter extends BaseExpandableListAdapter {

	final TypeFirstActivity activity;
	/**
	 * Each inner list is one row, and getGroupView draws at most its first three entries.
	 */
	private final List<List<CategoryVO>> groups;
	/** The tapped category of each open row, by row. */
	private final Map<Integer, CategoryVO> selected = new HashMap<Integer, CategoryVO>();

	FirstTypeAdapter(TypeFirstActivity activity, List<List<CategoryVO>> groups) {
		this.activity = activity;
		this.groups = groups;
	}

	/**
	 * Converts dp to pixels by screen density and drops any fraction: at density 1.5, dp(6) is 9
	 * and dp(48) is 72.
	 */
	private int dp(float value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				activity.getResources().getDisplayMetrics());
	}

	/**
	 * If the row has no selected category, or that category has no child list, this returns an
	 * empty list, so nothing shows beneath the row.
	 */
	private List<CategoryVO> children(int groupPosition) {
		CategoryVO category = selected.get(groupPosition);
		if (category == null || category.getChildCategoryVOList() == null) {
			return new ArrayList<CategoryVO>();
		}
		return category.getChildCategoryVOList();
	}

	@Override
	public int getGroupCount() {
		return groups.size();
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return children(groupPosition).size();
	}

	@Override
	public Object getGroup(int groupPosition) {
		return groups.get(groupPosition);
	}

	@Override
	public Object getChild(int groupPosition, int childPosition) {
		return children(groupPosition).get(childPosition);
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
		return false;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
		// convertView is ignored; a fresh row is built each time so the cells and their listeners
		// always match this group.
		LinearLayout row = new LinearLayout(activity);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		List<CategoryVO> categories = groups.get(groupPosition);
		// There are always three equal cells. A short last row with two categories still gets a
		// blank third cell, so the columns line up.
		for (int i = 0; i < 3; i++) {
			LinearLayout cell = new LinearLayout(activity);
			cell.setOrientation(LinearLayout.VERTICAL);
			cell.setGravity(Gravity.CENTER_HORIZONTAL);
			cell.setPadding(dp(6), dp(10), dp(6), dp(10));
			if (i < categories.size()) {
				CategoryVO category = categories.get(i);
				ImageView icon = new ImageView(activity);
				cell.addView(icon, new LinearLayout.LayoutParams(dp(48), dp(48)));
				if (category.getCategoryPicUrl() != null) {
					activity.imageLoaderUtil.loadImage(icon, category.getCategoryPicUrl());
				}
				TextView name = new TextView(activity);
				name.setGravity(Gravity.CENTER);
				name.setText(category.getCategoryName());
				// The name is red only when the row is open and this exact object is the stored
				// category. Identity works because selected holds the same objects taken from
				// groups.
				boolean open = isExpanded && category == selected.get(groupPosition);
				name.setTextColor(open ? Color.rgb(0xff, 0x3c, 0x3c) : Color.rgb(0x33, 0x33, 0x33));
				cell.addView(name);
				cell.setOnClickListener(new CategoryClickListener(groupPosition, category));
			}
			row.addView(cell, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
		}
		return row;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView,
			ViewGroup parent) {
		// Padding, text and listener are set again on every call, so a reused view never keeps
		// another child's data.
		TextView text = convertView instanceof TextView ? (TextView) convertView : new TextView(activity);
		text.setPadding(dp(24), dp(10), dp(12), dp(10));
		CategoryVO child = children(groupPosition).get(childPosition);
		text.setText(child.getCategoryName());
		// children() yields rows only when selected holds a category for this row, so the parent
		// passed is the category whose list is shown.
		text.setOnClickListener(new SubCategoryClickListener(selected.get(groupPosition), child));
		return text;
	}

	final class CategoryClickListener implements View.OnClickListener {
		private final int groupPosition;
		private final CategoryVO category;

		CategoryClickListener(int groupPosition, CategoryVO category) {
			this.groupPosition = groupPosition;
			this.category = category;
		}

		@Override
		public void onClick(View v) {
			// A category with no sub-categories opens the second-level page instead of expanding,
			// passing getBoundCategoryId(), its id and its name.
			if (category.getChildCategoryVOList() == null || category.getChildCategoryVOList().isEmpty()) {
				Intent intent = new Intent(activity, TypeSecondActivity.class);
				intent.putExtra("BoundCategoryId_for_yhb", category.getBoundCategoryId());
				intent.putExtra("TYPES_INTENT_CATEGORYID", category.getId());
				intent.putExtra("TYPES_INTENT_CATEGORYNAME", category.getCategoryName());
				activity.startActivity(intent);
				return;
			}
			boolean open = activity.categoryListView.isGroupExpanded(groupPosition);
			// Tapping the category already shown in an open row folds the row. For example,
			// tapping B twice in a row of A, B, C opens it and then closes it.
			if (open && category == selected.get(groupPosition)) {
				activity.categoryListView.collapseGroup(groupPosition);
				return;
			}
			// Otherwise store the tap and refresh so the colours and the child list follow it.
			// Tapping C while B's list is open swaps in C's list without folding; a closed row is
			// expanded afterwards.
			selected.put(groupPosition, category);
			notifyDataSetChanged();
			if (!open) {
				activity.categoryListView.expandGroup(groupPosition);
			}
		}
	}

	final class SubCategoryClickListener implements View.OnClickListener {
		private final CategoryVO parent;
		private final CategoryVO category;

		SubCategoryClickListener(CategoryVO parent, CategoryVO category) {
			this.parent = parent;
			this.category = category;
		}

		@Override
		public void onClick(View v) {
			Intent intent = new Intent(activity, SearchResultActivity.class);
			intent.putExtra("CategoryVOSearch", category);
			intent.putExtra("parentCategoryId", parent.getId());
			activity.startActivity(intent);
		}
	}
}
