/*
 * Lists sort options using a row layout chosen by the caller, and shows the check box only on the
 * option whose sort type equals selectedType. When highlightSelected is set, that option's name
 * also gets the red_ff3c25 color and the others get gray_212121; otherwise the text color is left
 * as the layout gives it. selectedType starts at -1, so no option with another type is checked
 * until setSelectedType is called.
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
import com.mivilor.main.app.search.vo.SearchSortVO;

import java.util.List;

public final class SortAdapter extends BaseAdapter {

    private Context context;

    private LayoutInflater inflater;

    private List<SearchSortVO> sortList;

    private int selectedType = -1;

    private boolean  highlightSelected = false;

    private int layoutId;

    /**
     * highlightSelected is a Boolean unboxed on assignment, so it must not be null.
     */
    public SortAdapter(Context context,Boolean highlightSelected, List<SearchSortVO> sortList,int layoutId) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.sortList = sortList;
        this.highlightSelected=highlightSelected;
        this.layoutId = layoutId;
    }

    private SearchSortVO getSort(int position) {
        return this.sortList != null ? this.sortList.get(position) : null;
    }

    /**
     * Refreshes the list at once, so the check mark moves to the option of the new type.
     */
    public final void setSelectedType(int selectedType) {
        this.selectedType = selectedType;
        notifyDataSetChanged();
    }


    public final int getCount() {
        return sortList != null ? sortList.size() : 0;
    }


    public final Object getItem(int position) {
        return getSort(position);
    }


    public final long getItemId(int position) {
        return position;
    }


    public final View getView(int position, View convertView, ViewGroup parent) {

        SortViewHolder holder;

        // A holder is built only for new rows; recycled rows are assumed to carry a SortViewHolder
        // from this adapter.
        if (convertView == null) {
            holder = new SortViewHolder();
            convertView = inflater.inflate(layoutId, null);
            holder.checkBox = (ImageView) convertView.findViewById(SearchResourceIds.Id.sort_check_box);
            holder.nameView = (TextView) convertView.findViewById(SearchResourceIds.Id.item_name);
            convertView.setTag(holder);
        } else {
            holder = (SortViewHolder) convertView.getTag();
        }

        SearchSortVO sort = getSort(position);
        holder.nameView.setText(sort.getSortTypeName());

        // The check box uses INVISIBLE rather than GONE, so it keeps its space and checked and
        // unchecked rows share the same layout.
        if (sort.getSortType() == this.selectedType) {
            if(highlightSelected)  holder.nameView.setTextColor(context.getResources().getColor(R.color.red_ff3c25));
            holder.checkBox.setVisibility(View.VISIBLE);
        } else {
            if(highlightSelected)  holder.nameView.setTextColor(context.getResources().getColor(R.color.gray_212121));
            holder.checkBox.setVisibility(View.INVISIBLE);
        }

        return convertView;
    }

    private final class SortViewHolder {

        public ImageView checkBox;

        public TextView nameView;

    }

}
