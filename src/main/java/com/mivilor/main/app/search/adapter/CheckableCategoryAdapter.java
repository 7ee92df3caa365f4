/*
 * Lists categories by name and highlights the one whose id equals the selected id, in one of two
 * styles fixed at construction. With showCheckBox, the selected row gets red text and a visible
 * check image, and the others get gray text and a hidden check. Without it, selection is shown
 * only by a white background against gray for the other rows. setSelectedCategoryId stores the id
 * and asks the list to redraw.
 */
package com.mivilor.main.app.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.search.R;
import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.vo.SearchCategoryVO;

import java.util.List;

public final class CheckableCategoryAdapter extends BaseAdapter
{
	private Context context;
	private LayoutInflater inflater;
	private List<SearchCategoryVO> categories;
	private long selectedCategoryId = 0L;
	/**
	 * Fixed for the adapter's lifetime: it decides both whether a new row looks up the check image
	 * and which highlight style getView applies.
	 */
	private boolean showCheckBox;
	private int layoutResId ;

	public CheckableCategoryAdapter(Context context, List<SearchCategoryVO> categories, int layoutResId, boolean showCheckBox)
	{
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.categories = categories;
		this.layoutResId = layoutResId;
		this.showCheckBox = showCheckBox;
	}
	
	private SearchCategoryVO getCategory(int position)
	{
		// Only a null list is guarded. getCount is 0 in that case, so getView is not asked for
		// rows.
		if (this.categories != null)
		return this.categories.get(position);
		return null;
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
			return this.categories.size();
		return 0;
	}
	
	@Override
	public final Object getItem(int position)
	{
		return getCategory(position);
	}
	
	@Override
	public final long getItemId(int position)
	{
		return position;
	}
	
	@Override
	public final View getView(int position, View convertView, ViewGroup parent)
	{
		CheckableCategoryHolder holder;

        if (convertView == null)
		{
			holder = new CheckableCategoryHolder();
			convertView = this.inflater.inflate(this.layoutResId, null);
			// Without showCheckBox the check image is never looked up and holder.checkBox stays
			// null. Only the showCheckBox branch below uses it.
			if (showCheckBox)
				holder.checkBox = ((ImageView)convertView.findViewById(SearchResourceIds.Id.category_check_box));
			holder.nameView = ((TextView)convertView.findViewById(SearchResourceIds.Id.category_name));
			convertView.setTag(holder);
		}
		else
		{
			holder = (CheckableCategoryHolder)convertView.getTag();
		}
		// getView expects each category and its id to be non-null: the name is set directly, and
		// the id is unboxed for the comparison, which throws on null.
		SearchCategoryVO category = getCategory(position);
		holder.nameView.setText(category.getCategoryName());
		if (showCheckBox)
		{
			if (category.getCategoryId().longValue() == this.selectedCategoryId)
			{
				holder.nameView.setTextColor(this.context.getResources().getColor(R.color.red_ff3c25));
				holder.checkBox.setVisibility(View.VISIBLE);
			}
			else
			{
				holder.nameView.setTextColor(this.context.getResources().getColor(R.color.gray_212121));
				holder.checkBox.setVisibility(View.INVISIBLE);
			}
		}
		else if (category.getCategoryId().longValue() == this.selectedCategoryId)
			convertView.setBackgroundColor(this.context.getResources().getColor(R.color.white));
		else
			convertView.setBackgroundColor(this.context.getResources().getColor(R.color.gray_f8f8f8));
		return convertView;
	}

	private final class CheckableCategoryHolder
	{
		public TextView nameView;
		public ImageView checkBox;

		private CheckableCategoryHolder()
		{
		}
	}
}
