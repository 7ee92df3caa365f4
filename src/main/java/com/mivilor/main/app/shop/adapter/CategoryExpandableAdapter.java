/*
 * Expandable category list adapter whose group and child maps hold MerchantCategory objects, bound
 * by name through bindCategoryNames instead of the superclass's own text binding. It also drives
 * the list's pinned header. getQQHeaderState and configureQQHeader both locate the first attached
 * row containing the groupTo[0] view. They then compare that row's top offset with the header
 * height and list divider to choose a state and which group's names the header shows. Child
 * position 0 always reads as a fixed label in red. A click status per group position is stored and
 * read through its two accessors.
 */
package com.mivilor.main.app.shop.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SimpleExpandableListAdapter;
import android.widget.TextView;

import com.mivilor.main.app.shop.R;
import com.mivilor.main.app.shop.vo.MerchantCategory;
import com.mivilor.main.component.view.QQListView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class CategoryExpandableAdapter extends SimpleExpandableListAdapter implements QQListView.QQHeaderAdapter {

  private String[] groupFrom;

  private int[] groupTo;

  private String[] childFrom;

  private int[] childTo;

  private List<? extends List<? extends Map<String, ?>>> childData;

  private Context context;

  private QQListView listView;

  private HashMap<Integer,Integer> groupClickStatuses = new HashMap<Integer,Integer>();

  @Override
  public int getQQHeaderState(int group, int child) {
    // A negative group, missing child data or a group past the end yields state 0 before any view
    // is inspected.
    if (group < 0 || childData == null || childData.size() <= group) {
      return 0;
    }
    int groupCount = getChildrenCount(group);
    int count = listView.getChildCount();
    View groupViewLayout = null;
    View groupTitle = null;
    // Takes the first attached row that contains the groupTo[0] view as the first visible group
    // row; groupTo must hold at least one id.
    for (int index = 0;index < count;index++) {
      groupViewLayout = listView.getChildAt(index);
      groupTitle = groupViewLayout.findViewById(groupTo[0]);
      if (groupTitle != null) {
        break;
      }
    }
    if (groupTitle != null) {
      groupViewLayout.getLocalVisibleRect(new Rect());
      int top = groupViewLayout.getTop();
      int height = listView.getPinnedHeaderView().getHeight();
      // The two tests reduce to top < -height or 0 < top < height. With header height 60 and
      // divider 2: top 30 gives 2 if the group is expanded, else 0. Top 1 falls to the last
      // branch, top -80 gives 1, and top -10 or 70 go to the outer else.
      if (height > top && ((-height) > top || top > 0)) {
        if (listView.getDividerHeight() < top && top < height) {
          if(listView.isGroupExpanded(group)) {
            return 2;
          } else {
            return 0;
          }
        } else if (top <= 0 || top > listView.getDividerHeight()) {
          return 1;
        } else {
          if (listView.isGroupExpanded(group)) {
            if (listView.isGroupExpanded(group - 1) || child == groupCount - 1) {
              return 2;
            } else {
              return 0;
            }
          } else {
            if (listView.isGroupExpanded(group - 1)) {
              return 2;
            } else {
              return 0;
            }
          }
        }
      } else {
        // Tops at or past the header height, or between -height and 0, give 1 for an expanded
        // group and 0 otherwise.
        if (listView.isGroupExpanded(group)) {
          return 1;
        } else {
          return 0;
        }
      }
    }
    // No group row among the attached children gives state 1.
    return 1;
  }

  @Override
  public void configureQQHeader(View header, int group, int child, int alpha) {
    // first visible group view
    int count = listView.getChildCount();
    View groupViewLayout = null;
    View groupTitle = null;
    for (int index = 0;index < count;index++) {
      groupViewLayout = listView.getChildAt(index);
      groupTitle = groupViewLayout.findViewById(groupTo[0]);
      if (groupTitle != null) {
        break;
      }
    }

    // The header normally shows the given group. It shifts to the previous one when the first
    // group row's top lies strictly between 0 and the divider height, or equals it while child is
    // -1; with divider 2, top 1 pins group - 1.
    int pin = group;
    if (groupTitle != null) {
      int top = groupViewLayout.getTop();
      if (top > 0 && top < listView.getDividerHeight()) {
        pin -= 1;
      } else if (top == listView.getDividerHeight() && child == -1) {
        pin -= 1;
      }
    }
    // The chosen group's map values are cast to MerchantCategory inside bindCategoryNames, so the
    // header shows that group's category name.
    bindCategoryNames(header, (Map<String, ?>) getGroup(pin), groupFrom, groupTo);
  }

  @Override
  public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = newGroupView(isExpanded, parent);
    }
    ImageView icon = (ImageView)convertView.findViewById(R.id.groupIcon);
    // The icon is set on both branches so a recycled group row never keeps the wrong arrow.
    if (isExpanded) {
      icon.setImageResource(R.drawable.mall_shop_type_second_down_arraw);
    } else {
      icon.setImageResource(R.drawable.mall_shop_type_second_right_arraw);
    }
    bindCategoryNames(convertView, (Map<String, ?>) getGroup(groupPosition),groupFrom, groupTo);
    return convertView;
  }

  @Override
  public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
    if (convertView == null) {
      convertView = newChildView(isLastChild, parent);
    }
    bindCategoryNames(convertView, (Map<String, ?>) getChild(groupPosition, childPosition), childFrom, childTo);
    TextView name = (TextView)convertView.findViewById(childTo[0]);
    // The first child's bound name is overwritten with a fixed label in red. Setting gray on the
    // else branch clears red from recycled rows.
    if(childPosition==0){
      name.setText("所有商品");
      name.setTextColor(context.getResources().getColor(R.color.red));
    } else {
      name.setTextColor(context.getResources().getColor(R.color.gray_666666));
    }
    return convertView;
  }

  /**
   *
   * @param context Context
   * @param listView QQListView
   * @param groups List<? extends Map<String, ?>>
   * @param groupLayout int
   * @param groupFrom String[]
   * @param groupTo int[]
   * @param childData childData
   * @param childLayout int
   * @param childFrom String[]
   * @param childTo int[]
   */
  public CategoryExpandableAdapter(Context context, QQListView listView,
    List<? extends Map<String, ?>> groups, int groupLayout,
    String[] groupFrom, int[] groupTo,
    List<? extends List<? extends Map<String, ?>>> childData,
    int childLayout, String[] childFrom, int[] childTo) {
    // The arrays and child data are also kept here because the overridden views, the header and
    // the state logic bind and count with them directly.
    super(context, groups, groupLayout, groupFrom, groupTo, childData, childLayout, childFrom, childTo);
    this.context = context;
    this.listView = listView;
    this.groupFrom = groupFrom;
    this.groupTo = groupTo;
    this.childFrom = childFrom;
    this.childTo = childTo;
    this.childData = childData;
  }

    /**
     * Sets each text view to the name of the category stored under
     * the matching key.
     *
     * @param view View in which the category names will be placed
     * @param data {@link Map} containing binding data from which data will be
     *            obtained.
     * @param from Strings of the keys against which data will be obtained
     * @param to View id's into which the data will be placed.
     */
    private static void bindCategoryNames(View view, Map<String, ?> data, String[] from, int[] to) {
        for (int i = 0, count = to.length; i < count; i++) {
            TextView v = (TextView)view.findViewById(to[i]);
            if (v != null) {
              // Each value under a from key must be a MerchantCategory. Another type throws
              // ClassCastException, and a missing key gives null, which fails with
              // NullPointerException on getCategoryName.
              MerchantCategory category=(MerchantCategory)data.get(from[i]);
              v.setText(category.getCategoryName());
            }
        }
  }

  @Override
  public int getGroupClickStatus(int groupPosition) {
    // Entries are keyed by group position, not by category, so statuses follow positions; a
    // position never set reads as 0, and a later set overwrites it.
    if(groupClickStatuses.containsKey(groupPosition)){
      return groupClickStatuses.get(groupPosition);
    }else{
      return 0;
    }
  }

  @Override
  public void setGroupClickStatus(int groupPosition, int status) {
    groupClickStatuses.put(groupPosition, status);
  }
}
