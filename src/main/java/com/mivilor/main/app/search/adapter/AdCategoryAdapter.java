/*
 * Feeds a list of ad-product categories to a list widget and draws each one as a text row. The
 * row's background and text color show whether it is at the selected position. Colors are resolved
 * once in the constructor, and setSelectedPosition stores the new index and redraws every row.
 * Each row gets a CategoryClickListener built with this adapter and the row's position.
 */
package com.mivilor.main.app.search.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.mivilor.main.app.search.AdProductActivity;
import com.mivilor.main.R;
import com.mivilor.main.app.search.vo.ADCateVO;

import java.util.List;

/**
 * 广告商品页分类
 * 
 */
public final class AdCategoryAdapter extends BaseAdapter {

    private LayoutInflater inflater;
    List<ADCateVO> categories;
    /**
     * As an int field this starts at 0, so the first row is drawn as selected until
     * setSelectedPosition is called.
     */
    int selectedPosition;
    AdProductActivity.CategorySelectListener listener;
    private Context context;
    private final int grayColor;
    private final int whiteColor;
    /**
     * Held as resource ids and applied with setBackgroundResource in getView.
     */
    private final int normalBackground;
    private final int selectedBackground;

    public AdCategoryAdapter(Context context, List<ADCateVO> categories) {
        this.categories = categories;
        this.context = context;
        inflater = LayoutInflater.from(this.context);

        grayColor = this.context.getResources().getColor(R.color.gray_999999);
        whiteColor = this.context.getResources().getColor(R.color.white);
        normalBackground = R.drawable.search_ad_categroy;
        selectedBackground = R.drawable.search_ad_categroy_selected;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public void setListener(AdProductActivity.CategorySelectListener listener) {
        this.listener = listener;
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
        // Each call inflates a new row instead of using convertView, so every row's background,
        // color and listener come only from the current position.
        TextView itemView = (TextView) inflater.inflate(R.layout.search_ad_products_item, parent,
                false);
        itemView.setText(categories.get(position).getCategoryName());
        if (position == selectedPosition) {
            itemView.setBackgroundResource(selectedBackground);
            itemView.setTextColor(whiteColor);
        } else {
            itemView.setBackgroundResource(normalBackground);
            itemView.setTextColor(grayColor);
        }
        itemView.setOnClickListener(new CategoryClickListener(AdCategoryAdapter.this, position));
        return itemView;
    }

}
