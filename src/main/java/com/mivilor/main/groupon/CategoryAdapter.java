/*
 * Supplies the rows of a category list from one of two sources, search categories or groupon
 * categories, depending on which constructor ran. Every list method checks grouponCategories first
 * and falls back to the search list, so whichever list was not passed stays null. getView recycles
 * rows through a CategoryViewHolder kept as the row's tag and shows each category's name.
 */
package com.mivilor.main.groupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.mobile.vo.groupon.GrouponCategoryVO;
import com.prinevo.mobile.vo.search.SearchCategoryVO;

import java.util.ArrayList;
import java.util.List;

final class CategoryAdapter extends BaseAdapter {

  private LayoutInflater inflater;
  private ArrayList<SearchCategoryVO> categories;
  /**
   * Starts at the first row and changes only through setSelectedPosition.
   */
  private int selectedPosition = 0;

  public CategoryAdapter(Context context, ArrayList<SearchCategoryVO> categories) {
    inflater = LayoutInflater.from(context);
    this.categories = categories;
  }

  /**
   * Groupon brand categories (the brand stores page). Such an adapter answers getCategory.
   */
  private List<GrouponCategoryVO> grouponCategories;

  public CategoryAdapter(Context context, List<GrouponCategoryVO> grouponCategories) {
    inflater = LayoutInflater.from(context);
    this.grouponCategories = grouponCategories;
  }

  /** The groupon category at position, or null when this adapter holds search categories. */
  public final GrouponCategoryVO getCategory(int position) {
    return grouponCategories == null ? null : grouponCategories.get(position);
  }

  public final void setSelectedPosition(int selectedPosition) {
    this.selectedPosition = selectedPosition;
  }

  @Override
  public final int getCount() {
    return grouponCategories != null ? grouponCategories.size() : categories.size();
  }

  @Override
  public final Object getItem(int position) {
    return grouponCategories != null ? grouponCategories.get(position) : categories.get(position);
  }

  @Override
  public final long getItemId(int position) {
    // Ids are plain positions, so they do not stay stable when the list changes.
    return position;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    CategoryViewHolder view = null;
    // A new row is inflated and its label looked up once. A recycled row reuses the holder from
    // its tag, which avoids calling findViewById again.
    if (convertView == null) {
      convertView = inflater.inflate(R.layout.type_groupon_sort_list, null);
      view = new CategoryViewHolder();
      view.label = 
        (TextView) convertView.findViewById(R.id.type_product_sort_list_item_tv);
      convertView.setTag(view);
    } else {
      view = (CategoryViewHolder) convertView.getTag();
    }
    // Groupon categories show getName and search categories show getCategoryName.
    view.label.setText(grouponCategories != null ? grouponCategories.get(position).getName()
        : categories.get(position).getCategoryName());
    return convertView;
  }
}
