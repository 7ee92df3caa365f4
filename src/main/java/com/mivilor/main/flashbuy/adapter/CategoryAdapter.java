/*
 * Lists categories for the filter as plain padded TextViews. Its own list is refilled by
 * setCategories or emptied by clear, and both redraw at once. Each bind compares the row's id with
 * the static FlashHomeProductSiftView.categoryId to pick its color.
 */
package com.mivilor.main.flashbuy.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.flashbuy.FlashHomeProductSiftView;
import com.mivilor.main.flashbuy.vo.CategoryVO;

import java.util.ArrayList;
import java.util.List;

/**
 * The category filter list; the row of the category now chosen (FlashHomeProductSiftView.categoryId)
 * is shown in red.
 */
public class CategoryAdapter extends BaseAdapter {
	private final Context context;
	/**
	 * The list is owned here: setCategories copies the items in, so later changes to the caller's
	 * list do not reach the adapter.
	 */
	private final List<CategoryVO> categories = new ArrayList<CategoryVO>();

	public CategoryAdapter(Context context) {
		this.context = context;
	}

	public void setCategories(List<CategoryVO> list) {
		categories.clear();
		// A null list leaves the adapter empty.
		if (list != null) {
			categories.addAll(list);
		}
		notifyDataSetChanged();
	}

	public void clear() {
		categories.clear();
		notifyDataSetChanged();
	}

	public CategoryVO getCategory(int position) {
		return categories.get(position);
	}

	@Override
	public int getCount() {
		return categories.size();
	}

	@Override
	public Object getItem(int position) {
		return categories.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Any TextView passed back is reused, so padding and color are set again on each bind.
		TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(context);
		view.setPadding(30, 24, 30, 24);
		CategoryVO category = categories.get(position);
		view.setText(category.getCategoryName());
		// A null id never matches, so such a row keeps the grey color.
		boolean chosen = category.getCategoryId() != null
				&& category.getCategoryId().longValue() == FlashHomeProductSiftView.categoryId;
		view.setTextColor(chosen ? 0xffe8312f : 0xff333333);
		return view;
	}
}
