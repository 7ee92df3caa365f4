/*
 * Adapts a two-level list of merchant categories for QQListView. The superclass inflates group and
 * child rows from fixed layouts, and every bound text is the name of the MerchantCategory stored
 * under each from-key. Group rows also swap an arrow icon by expansion state, and the first child
 * of each group is relabelled as an all-products entry. For the pinned header, both header
 * callbacks scan the list's visible children for the first one holding the group text id, then
 * compare its top with the divider and header heights. A per-position map keeps group click
 * status, with 0 for positions never set.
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
import com.mivilor.main.view.QQListView.QQHeaderAdapter;
import com.prinevo.interfaces.dto.MerchantCategory;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CategoryExpandableAdapter extends SimpleExpandableListAdapter
		implements QQHeaderAdapter {
	/**
	 * The from-keys and target ids given to the superclass are kept here as well, because
	 * bindCategoryNames and the header callbacks need them; groupToIds[0] also serves to spot a
	 * group row among the list's children.
	 */
	private String groupFromKeys[];
	private String childFromKeys[];
	private int groupToIds[];
	private int childToIds[];
	private List<? extends List<? extends Map<String, ?>>> groups;
	private Context context;
	private QQListView listView;

	public CategoryExpandableAdapter(Context context, QQListView listView,
			List<? extends Map<String, ?>> groupData, String[] groupFrom,
			int[] groupTo, List<? extends List<? extends Map<String, ?>>> _groups,
			String[] childFrom, int[] childTo) {
		super(context, groupData, R.layout.type_second_group, groupFrom,
				groupTo, _groups, R.layout.type_second_child, childFrom,
				childTo);
		this.context = context;
		this.listView = listView;
		this.groupFromKeys = groupFrom;
		this.groupToIds = groupTo;
		this.childFromKeys = childFrom;
		this.childToIds = childTo;
		this.groups = _groups;

	}

	/**
	 * Each value under from[i] must be a MerchantCategory or the cast fails. Its name goes into
	 * the view with id to[i], and ids not found in the view are skipped. from needs at least as
	 * many entries as to.
	 */
	private static void bindCategoryNames(View view,  Map<String, ?> data,
										  String from[], int to[]) {
		int len = to.length;
		for (int i = 0; i < len; i++) {
			TextView v = (TextView) view.findViewById(to[i]);
			if (v != null) {
				v.setText(((MerchantCategory) data.get(from[i])).getCategoryName());
			}
		}
	}


	public View getGroupView(int groupPosition, boolean isExpanded,
			 View convertView,  ViewGroup parent) {
		// With no recycled row available, the superclass inflates a fresh group layout.
		if (convertView == null) {
			convertView = newGroupView(isExpanded, parent);
		}
		
		ImageView groupIcon = (ImageView)convertView.findViewById(R.id.groupIcon);
		// The arrow is set on every call because a recycled row may still show the other state.
		if (isExpanded) {
			groupIcon.setImageResource(R.drawable.type_second_down_arraw);
		}else{
			groupIcon.setImageResource(R.drawable.type_second_right_arraw);
		}
		bindCategoryNames(convertView, (Map<String, ?>) getGroup(groupPosition), groupFromKeys,
				groupToIds);
		return convertView;
	}

	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = newChildView(isLastChild, parent);
		}
		bindCategoryNames(convertView, (Map<String, ?>) getChild(groupPosition, childPosition),
				childFromKeys, childToIds);

		// The view under childToIds[0] must exist in the child layout, since tv is used without a
		// null check; for child 0 the bound category name is replaced by a fixed label.
		TextView tv = (TextView) convertView
				.findViewById(childToIds[0]);
		if (childPosition == 0) {
			tv.setText("所有商品");
			tv.setTextColor(context.getResources().getColor(R.color.red));
		} else {
			// The colour is reset for other children because a recycled row may have been a red
			// first child.
			tv.setTextColor(context.getResources().getColor(R.color.gray_666666));
		}
		return convertView;
	}

	@Override
	public void configureQQHeader(View pinnedHeader, int groupPosition,
			int childPosition, int alpha) {
		View auhorView = null;
		View view = null;
		int count = listView.getChildCount();

		// The scan stops at the first visible child containing the group text id; if none has it,
		// auhorView stays null and groupPosition is left as given.
		for (int i = 0; i < count; i++) {
			view = listView.getChildAt(i);

			auhorView = view.findViewById(groupToIds[0]);
			if (auhorView != null) {
				break;
			}
		}

		if (auhorView != null) {
			// Example with divider height 2: a group row at top 1 makes the header show the
			// previous group. At top exactly 2 that happens only when childPosition is -1, and any
			// other top keeps groupPosition.
			if (view.getTop() > 0 && view.getTop() < listView.getDividerHeight()) {
				groupPosition--;
			}else if(view.getTop() == listView.getDividerHeight()){
				if (childPosition == -1) {//并且是组元素
					groupPosition--;
				}
			}
		}

		Map<String, ?> data = (Map<String, ?>) getGroup(groupPosition);
		bindCategoryNames(pinnedHeader, data, this.groupFromKeys, this.groupToIds);
	}

	// 根据首个可见分组视图的位置计算悬浮头部的状态
	@Override
	public int getQQHeaderState(int groupPosition, int childPosition) {
		int ret = 1;
		// Positions outside the group list return 0 at once.
		if (groupPosition < 0 || this.groups == null
				|| this.groups.size() <= groupPosition) {
			return 0;
		}
		int childCnt = getChildrenCount(groupPosition);
		View auhorView = null;
		View view = null;

		int count = listView.getChildCount();
		for (int i = 0; i < count; i++) {
			view = listView.getChildAt(i);
			auhorView = view.findViewById(groupToIds[0]);
			if (auhorView != null) {
				break;
			}
		}

		if (auhorView != null) {
			Rect r = new Rect();
			view.getLocalVisibleRect(r);
			int top = view.getTop();
			int headerViewHeight = listView.getPinnedHeaderView().getHeight();
			
			// Example with header height 40: top 50 or top -10 return here, giving 1 for an
			// expanded group and 0 otherwise. Top 20 or -50 go on to the finer checks.
			if(!(headerViewHeight > top && (-headerViewHeight > top || top > 0))){
				return listView.isGroupExpanded(groupPosition) ? 1 : 0;
			}
			// With divider height 2, top 20 lands here, giving 2 when expanded and 0 when
			// collapsed.
			if (listView.getDividerHeight() < top && top < headerViewHeight ){
				ret = listView.isGroupExpanded(groupPosition) ? 2 : 0;
			} else if (top > 0 && top <= listView.getDividerHeight()) {
				if (listView.isGroupExpanded(groupPosition)) {
					if (listView.isGroupExpanded(groupPosition - 1)
							|| childPosition == childCnt - 1) {
						ret = 2;
					} else {
						ret = 0;
					}
				} else {
					ret = listView.isGroupExpanded(groupPosition - 1) ? 2 : 0;
				}
			} else {
				// Reached for tops at or below zero that passed the first test, such as -50 in the
				// example above.
				ret = 1;
			}
		}
		return ret;
	}

	private HashMap<Integer, Integer> groupClickStatusMap = new HashMap<Integer, Integer>();

	/**
	 * 获取分组点击状态
	 */
	@Override
	public int getGroupClickStatus(int groupPosition) {
		// Positions never set report 0.
		if (groupClickStatusMap.containsKey(groupPosition)) {
			return groupClickStatusMap.get(groupPosition);
		} else {
			return 0;
		}
	}

	/**
	 * 设置分组点击状态
	 */
	@Override
	public void setGroupClickStatus(int groupPosition, int status) {
		groupClickStatusMap.put(groupPosition, status);
	}

}
