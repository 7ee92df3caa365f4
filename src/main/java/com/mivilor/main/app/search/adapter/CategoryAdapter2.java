/*
 * Lists categories by name, in rows built from a layout the caller chooses, and shows a check
 * image on the one whose id equals the selected id. setSelectedCategoryId stores the new id and
 * asks the list to redraw, so getView re-evaluates every visible row's check mark.
 */
package com.mivilor.main.app.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.vo.SearchCategoryVO;

import java.util.List;

public final class CategoryAdapter2 extends BaseAdapter
{
	private LayoutInflater inflater;
	private List<SearchCategoryVO> categories;
	/**
	 * Starts at 0, so before any selection only a category whose id is 0 shows as checked.
	 */
	private long selectedCategoryId = 0L;
	private int layoutResId;

	public CategoryAdapter2(Context context, List<SearchCategoryVO> categories, int layoutResId)
	{
		this.inflater = LayoutInflater.from(context);
		this.categories = categories;
		this.layoutResId = layoutResId;
	}
	
	private SearchCategoryVO getCategory(int position)
	{
		// A null or empty list yields null, and getView then leaves the recycled row unchanged.
		if (this.categories != null && this.categories.size() !=0)
		{
			return this.categories.get(position);
		}
		else
		{
			return null;
		}
	}

	public final void setSelectedCategoryId(long categoryId)
	{
		this.selectedCategoryId = categoryId;
		notifyDataSetChanged();
	}
	
	@Override
	public final int getCount()
	{
		if (this.categories != null)
		{
			return this.categories.size();
		}
		else
		{
			return 0;
		}
	}
	
	@Override
	public final Object getItem(int position)
	{
		return getCategory(position);
	}
	
	@Override
	public final long getItemId(int position)
	{
		// Ids are row positions, so they change when the list is reordered.
		return position;
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		CategoryHolder holder;
		if (null == convertView)
		{
			holder = new CategoryHolder();
			// Inflated without a parent, so the layout params on the layout file's root are not
			// applied.
			convertView = this.inflater.inflate(this.layoutResId, null);
			holder.nameView = ((TextView)convertView.findViewById(SearchResourceIds.Id.category_name));
			holder.checkBox = ((ImageView)convertView.findViewById(SearchResourceIds.Id.category_check_box));
			convertView.setTag(holder);
		}
		else
		{
			holder = (CategoryHolder)convertView.getTag();
		}

		SearchCategoryVO categoryVO = getCategory(position);
		if(categoryVO !=null){
			if(categoryVO.getCategoryName()!=null){
				holder.nameView.setText(categoryVO.getCategoryName());
			}
			// A null id never matches. The check is hidden with INVISIBLE, so it keeps its space
			// in the row.
			if(categoryVO.getCategoryId()!=null && categoryVO.getCategoryId().longValue() == this.selectedCategoryId)
			{
				holder.checkBox.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.checkBox.setVisibility(View.INVISIBLE);
			}

		}

		return convertView;
	}
	
	private final class CategoryHolder
	{
		public TextView nameView;
		public ImageView checkBox;

		private CategoryHolder()
		{
		}
	}
}
