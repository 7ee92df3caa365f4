/*
 * Lists search categories using a row layout chosen by the caller, showing each category's name
 * and id in two text views. A null list counts as empty in getCount, and rows are recycled through
 * a holder kept in the view's tag.
 */
package com.mivilor.main.app.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.vo.SearchCategoryVO;

import java.util.List;

public final class CategoryAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater inflater;

    private List<SearchCategoryVO> categories;

    private int layoutId;

    /**
     * The layout must contain listItemName and listItemId views, because getView looks up both in
     * every new row.
     */
    public CategoryAdapter(Context context, List<SearchCategoryVO> categories,int layoutId) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.categories = categories;
        this.layoutId=layoutId;
    }

    private SearchCategoryVO getCategory(int position) {
        // Returns null only when the list itself is null; a position out of range still throws
        // from List.get.
        return this.categories != null ? this.categories.get(position) : null;
    }


    public final int getCount() {
        return categories != null ? categories.size() : 0;
    }


    public final Object getItem(int position) {
        return getCategory(position);
    }


    public final long getItemId(int position) {
        return position;
    }


    public final View getView(int position, View convertView, ViewGroup parent) {

        CategoryViewHolder holder;

        // A holder is built only for newly inflated rows; a recycled row is assumed to carry a
        // CategoryViewHolder from this adapter.
        if (convertView == null) {
            holder = new CategoryViewHolder();
            // Inflating with a null parent means the root's layout params in the XML are not
            // applied.
            convertView = inflater.inflate(layoutId, null);
            holder.nameView = (TextView) convertView.findViewById(SearchResourceIds.Id.listItemName);
            holder.idView = (TextView) convertView.findViewById(SearchResourceIds.Id.listItemId);


            convertView.setTag(holder);
        } else {
            holder = (CategoryViewHolder) convertView.getTag();
        }

        SearchCategoryVO category = getCategory(position);
        holder.nameView.setText(category.getCategoryName());
        // getCategoryId must be non-null, since toString is called on it directly.
        holder.idView.setText(category.getCategoryId().toString());

        return convertView;
    }

    private final class CategoryViewHolder {

        public TextView nameView;

        public TextView idView;

    }

}
