/*
 * Builds a horizontal strip of category tabs inside a HorizontalScrollView and rebuilds every tab
 * view on each refresh. moveSelect stores the chosen index and calls refresh, which inflates one
 * item per category, colours the selected name, shows its tag view and scrolls the strip to it.
 * Tapping a tab calls moveSelect and then tells the listener the index and category id. The
 * constructor only adds an empty LinearLayout, so no tabs appear until refresh or moveSelect is
 * called.
 */
package com.mivilor.main.app.search.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.search.R;
import com.mivilor.main.app.search.AdProductActivity;
import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.vo.ADCateVO;

import java.util.List;

/**
 * 导航条
 *
 */
public class AdTabController {
    /**
     * Tab width in pixels; the scroll target is the index times this width.
     */
    final int itemWidth;

    HorizontalScrollView indicator;
    private LayoutInflater mInflater;
    private LinearLayout content;

    private Context context;

    private List<ADCateVO> categoryList;

    /**
     * Starts at 0, so the first tab is highlighted on the first refresh.
     */
    int selectedPosition;

    private final int defaultColor;
    private final int selectedColor;

    private AdProductActivity.CategorySelectListener listener;

    public AdTabController(Context context,
                           HorizontalScrollView indicator, List<ADCateVO> categoryList) {
        this.indicator = indicator;
        this.context = context;
        this.categoryList = categoryList;

        mInflater = LayoutInflater.from(context);

        content = new LinearLayout(context);
        indicator.addView(content);

        defaultColor = context.getResources().getColor(
                R.color.gray_7e7e7e);

        selectedColor = context.getResources().getColor(
                R.color.red_e13228);

        itemWidth = context.getResources().getDimensionPixelSize(SearchResourceIds.Dimen.search_ad_product_pager_item_width);
    }

    public void moveSelect(int position) {
        this.selectedPosition = position;

        refresh();
    }

    public void refresh() {
        // Old tabs are removed first so they are not duplicated on each refresh.
        content.removeAllViews();
        for (int i = 0; i < categoryList.size(); i++) {
            RelativeLayout item =
                    (RelativeLayout) mInflater.inflate(SearchResourceIds.Layout2.search_ad_tab_item, content,
                            false);

            TextView name = (TextView) item.findViewById(SearchResourceIds.Id.categroy_name);

            name.setText(categoryList.get(i).getCategoryName());

            // Each listener keeps the index and id that were current when the tab was built.
            item.setOnClickListener(new ItemClickListener(i, categoryList.get(i).getCategoryId()));

            if (i == selectedPosition) {
                name.setTextColor(selectedColor);
                item.findViewById(SearchResourceIds.Id.tag).setVisibility(View.VISIBLE);
            } else {
                name.setTextColor(defaultColor);
                item.findViewById(SearchResourceIds.Id.tag).setVisibility(View.GONE);
            }

            content.addView(item);
        }

        // The scroll is posted so it runs after the new tabs are laid out. With index 3 and a
        // width of 120 it scrolls to 360.
        indicator.post(new Runnable() {
            @Override
            public void run() {
                indicator.smoothScrollTo(selectedPosition * itemWidth, 0);
            }
        });
    }

    public void setSelectListener(AdProductActivity.CategorySelectListener listener) {
        this.listener = listener;
    }

    private class ItemClickListener implements View.OnClickListener {

        private int position;

        private long categoryId;

        public ItemClickListener(int position, long categoryId) {
            this.position = position;
            this.categoryId = categoryId;
        }

        @Override
        public void onClick(View v) {

            // Selection is updated before notifying, so selectedPosition already equals position
            // when the listener runs.
            moveSelect(position);

            if (listener != null) {
                listener.onCategorySelected(0, selectedPosition, categoryId);
            }
        }

    }

}
