/*
 * Feeds a list view with favorite-product categories, one row per category showing its name, its
 * item count and a check mark on the selected row. The owning activity supplies the list through
 * setData and the selected row through setSelectedIndex. Neither setter calls
 * notifyDataSetChanged.
 */
package com.mivilor.main.app.mystore.favorite;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MyStoreResources.Id;
import com.mivilor.main.app.mystore.MyStoreResources.Layout2;
import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteProductCategoryVo;

import java.util.List;

public final class CategoryAdapter extends BaseAdapter {

	private LayoutInflater inflater;
	private FavoriteActivity activity;
	private List<MyyhdFavoriteProductCategoryVo> categories;
	/**
	 * -1 means no row is selected, so no row shows the check mark.
	 */
	private int selectedPosition = -1;
	private Boolean enabled;

	public CategoryAdapter(FavoriteActivity activity) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
	}

	public final void setSelectedIndex(int selectedPosition) {
		this.selectedPosition = selectedPosition;
	}

	public final void setEditMode(Boolean enabled) {
		this.enabled = enabled;
	}

	public final void setData(List<MyyhdFavoriteProductCategoryVo> categories) {
		this.categories = categories;
	}

	@Override
	public final int getCount() {
		return categories != null ? categories.size() : 0;
	}

	@Override
	public final Object getItem(int position) {
		// Returns null rather than throwing when no list is set or the position is past its end.
		return categories != null && categories.size() > position ? categories.get(position) : null;
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View view, ViewGroup parent) {
		CategoryViewHolder holder;
		// Child views are looked up and cached only for a fresh row; a recycled row reuses the
		// holder kept in its tag.
		if (view == null) {
			view = inflater
					.inflate(Layout2.mystore_favorite_product_filter_condition_item, null);
			holder = new CategoryViewHolder();
			holder.nameView = (TextView) view.findViewById(Id.mystore_favorite_product_category_name);
			holder.numView = (TextView) view.findViewById(Id.mystore_favorite_product_category_num);
			holder.checkedView = (ImageView) view.findViewById(Id.recharge_method_checked);
			view.setTag(holder);
		} else {
			holder = (CategoryViewHolder) view.getTag();
		}

		MyyhdFavoriteProductCategoryVo category = categories.get(position);
		String name = category.getTopCategoryName();
		int number = category.getCategoryNum();
		// A missing name is written as empty text, so a recycled row never keeps the previous
		// category's name.
		if (name != null) {
			holder.nameView.setText(name);
		} else {
			holder.nameView.setText("");
		}
		// The count is followed by a fixed unit suffix, so 12 shows as 12 with that suffix.
		holder.numView.setText(number + "件");
		// Example: with selectedPosition 2, only row 2 shows the mark. INVISIBLE rather than GONE
		// keeps every row's layout the same.
		if (selectedPosition != -1 && selectedPosition == position) {
			holder.checkedView.setVisibility(View.VISIBLE);
		} else {
			holder.checkedView.setVisibility(View.INVISIBLE);
		}
		return view;
	}

	private final class CategoryViewHolder {
		private TextView nameView;
		private TextView numView;
		private ImageView checkedView;
	}
}
