/*
 * Adapts two-level category data into an expandable list whose rows show MerchantCategory names,
 * and supplies state and content for the QQListView's pinned group header. Rows use the
 * superclass's group and child layouts. getGroupView and getChildView reuse or create a row, then
 * bindCategoryViews writes each mapped category's name into its TextViews. Both header methods
 * first find the topmost visible row that holds a group title and judge from its top edge, with
 * divider height and pinned height as thresholds. Per-group click statuses live in a map and
 * default to 0.
 */
package com.mivilor.main.mall.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.view.QQListView;
import com.prinevo.interfaces.dto.MerchantCategory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 商家分类适配器.
 */
public final class MerchantCategoryAdapter extends SimpleExpandableListAdapter implements QQListView.QQHeaderAdapter {
	
	private Context context;
	
	private QQListView listView;
	
	/**
	 * Holds the child data passed to the constructor; getQQHeaderState uses only its size, as the
	 * upper bound on group positions.
	 */
	private List<? extends List<? extends Map<String, ?>>> groups;
	
	private String[] groupFromKeys;
	
	private int[] groupToIds;
	
	private String[] childFromKeys;
	
	private int[] childToIds;
	
	/**
	 * Keyed by group position; positions never set read as status 0.
	 */
	private HashMap<Integer, Integer> groupClickStatuses = new HashMap<Integer, Integer>();
	
	public MerchantCategoryAdapter(Context context, QQListView listView, List<? extends Map<String, ?>> groupData,
			String[] groupFromKeys, int[] groupToIds, List<? extends List<? extends Map<String, ?>>> childData,
			String[] childFromKeys, int[] childToIds ) {
		
		super(context, groupData, R.layout.type_second_group, groupFromKeys, groupToIds, childData, 
				R.layout.type_second_child, childFromKeys, childToIds);
		
		this.context = context;
		this.listView = listView;
		this.groupFromKeys = groupFromKeys;
		this.groupToIds = groupToIds;
		this.childFromKeys = childFromKeys;
		this.childToIds = childToIds;
		this.groups = childData;
	}

	@Override
	public void configureQQHeader(View v, int groupPosition, int childPosition, int alpha) {
		// make the header stay on the top
		View footerView = null;
		View title = null;
		// Finds the first visible row containing the first group target view; if none does, title
		// stays null and footerView is left as the last child.
		for (int i = 0; i < listView.getChildCount(); ++i) {
			footerView = listView.getChildAt(i);
			title = footerView.findViewById(groupToIds[0]);
			if (title != null)
				break;
		}
		if (title != null) {
			// A group row sitting just under the top, within one divider's height, is still
			// entering, so the header keeps showing the previous group: divider 2 and top 1 turn
			// group 5 into group 4.
			if (footerView.getTop() > 0 && footerView.getTop() < listView.getDividerHeight()) {
				groupPosition--;
			} else if (footerView.getTop() == listView.getDividerHeight() && childPosition == -1) {
				groupPosition--;
			}
		}
		Map<String, ?> groupData = (Map<String, ?>) getGroup(groupPosition);
		bindCategoryViews(v, groupData, groupFromKeys, groupToIds);
	}

	@Override
	public int getQQHeaderState(int groupPosition, int childPosition) {
		if (groupPosition < 0)
			return 0;
		if (groups == null || groups.size() <= groupPosition)
			return 0;
		int childCount = getChildrenCount(groupPosition);
		View footerView = null;
		View title = null;
		for (int i = 0; i < listView.getChildCount(); ++i) {
			footerView = listView.getChildAt(i);
			title = footerView.findViewById(groupToIds[0]);
			if (title != null)
				break;
		}
		if (title != null) {
			Rect rc = new Rect();
			footerView.getLocalVisibleRect(rc);
			int top = footerView.getTop();
			int pinnedHeight = listView.getPinnedHeaderView().getHeight();
			// Worked case with pinned height 40 and divider 2: top 20 gives 2 if expanded,
			// otherwise 0; top 0 fails this test and falls to the else branch; top -50 reaches the
			// final return 1.
			if (pinnedHeight > top && (-pinnedHeight > top || top > 0)) {
				if (listView.getDividerHeight() < top && top < pinnedHeight) {
					return listView.isGroupExpanded(groupPosition) ? 2 : 0;
				} else if (top > 0 && top <= listView.getDividerHeight()) {
					if (listView.isGroupExpanded(groupPosition)) {
						return listView.isGroupExpanded(groupPosition - 1)
								|| childPosition == childCount - 1 ? 2 : 0;
					} else {
						return listView.isGroupExpanded(groupPosition - 1) ? 2 : 0;
					}
				}
				return 1;
			} else {
				return listView.isGroupExpanded(groupPosition) ? 1 : 0;
			}
		} else {
			// No group row is visible, so state 1 is returned.
			return 1;
		}
	}

	@Override
	public View getChildView(int groupPosition, final int childPosition,
			boolean isLastChild, View view, ViewGroup parent) {
		if (null == view)
			view = newChildView(isLastChild, parent);
		final Map<String, ?> childData = (Map<String, ?>) getChild(groupPosition, childPosition);
		bindCategoryViews(view, childData, childFromKeys, childToIds);
		TextView titleName = (TextView) view.findViewById(childToIds[0]);
		// The first child of every group gets a fixed label in red instead of its category name;
		// other children are reset to gray because recycled views keep their old color.
		if (childPosition == 0) {
			titleName.setText("所有商品");
			titleName.setTextColor(context.getResources().getColor(R.color.red));
		} else {
			titleName.setTextColor(context.getResources().getColor(R.color.gray_666666));
		}
		return view;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View view,
			ViewGroup parent) {
		if (null == view) {
			view = newGroupView(isExpanded, parent);
		}
		// The arrow is set on every call because a reused view may carry the other expansion
		// state.
		ImageView groupIcon = (ImageView) view.findViewById(R.id.groupIcon);
		if (isExpanded) {
			groupIcon.setImageResource(R.drawable.type_second_down_arraw);
		} else {
			groupIcon.setImageResource(R.drawable.type_second_right_arraw);
		}
		final Map<String, ?> groupData = (Map<String, ?>) getGroup(groupPosition);
		bindCategoryViews(view, groupData, groupFromKeys, groupToIds);
		return view;
	}
	
	/**
	 * Pairs from[i] with to[i], so from must be at least as long as to; ids with no view in this
	 * row are skipped, and every value found must be a MerchantCategory.
	 */
	private static void bindCategoryViews(View view, Map<String, ?> data, String[] from, int[] to) {
		int len = to.length;
		for (int i = 0; i < len; ++i) {
			final TextView v = (TextView) view.findViewById(to[i]);
			if (v != null) {
				final MerchantCategory mc = (MerchantCategory) data.get(from[i]);
				v.setText(mc.getCategoryName());
			}
		}
	}
	
	@Override
	public void setGroupClickStatus(int groupPosition, int status) {
		groupClickStatuses.put(groupPosition, status);
	}
	
	@Override
	public int getGroupClickStatus(int groupPosition) {
		if (groupClickStatuses.containsKey(groupPosition)) { return groupClickStatuses
				.get(groupPosition); } else {
			return 0;
		}
	}
}
