/*
 * Supplies category names to an Android adapter view, one text row per GrouponCategoryOut, and
 * recycles rows through a ViewHolder kept in the tag. The list passed to the constructor is kept
 * by reference, so later changes to it show up after notifyDataSetChanged; a null list becomes an
 * empty one.
 */
package com.mivilor.main.app.groupon.brandgroupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.app.groupon.GrouponResources;
import com.mivilor.main.app.groupon.vo.GrouponCategoryOut;

import java.util.ArrayList;
import java.util.List;

public final class BrandShiftAdapter extends BaseAdapter {

    private List<GrouponCategoryOut> categories;
    private Context context;

    /**
     * Creates an adapter with an empty list and no Context; getView needs a Context to inflate
     * rows.
     */
    public BrandShiftAdapter(){
        if(categories==null){
            categories=new ArrayList<GrouponCategoryOut>();
        }
    }
    public BrandShiftAdapter(Context context, List<GrouponCategoryOut> list){
        if(list==null){
            this.categories =new ArrayList<GrouponCategoryOut>();
        }else {
            this.categories = list;
        }
        this.context=context;
    }

    public final GrouponCategoryOut getCategory(int position) {
        return categories.get(position);
    }

    @Override
    public final int getCount() {
        return categories.size();
    }

    @Override
    public final Object getItem(int position) {
        return getCategory(position);
    }

    @Override
    public final long getItemId(int position) {
        // The row id is the category's own id, so it follows the category rather than its
        // position.
        return categories.get(position).getId();
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);

            convertView = inflater.inflate(GrouponResources.layout.groupon_brand_shift_view_item,parent,false);

            holder.nameText = (TextView) convertView.findViewById(GrouponResources.id.brand_sift_list_item_name_tv);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Each row is rebound on every call, because a recycled view still shows the name from an
        // earlier position.
        holder.nameText.setText(categories.get(position).getName());

        return convertView;
    }

    public final class ViewHolder {
        TextView nameText;
    }
}
