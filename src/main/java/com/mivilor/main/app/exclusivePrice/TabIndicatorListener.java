/*
 * Builds the tab for a column index when the indicator calls back, taking the column from the
 * pager's adapter. For any column type other than 1 or 100, a tab view is created but never added.
 * Each added tab shows an icon and a name cut to four characters.
 */
package com.mivilor.main.app.exclusivePrice;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.exclusivePrice.vo.ExclusivePriceColumn;
import com.mivilor.main.app.home.ResourceIds;
import com.mivilor.main.core.util.BitmapUtil;

final class TabIndicatorListener implements VipPriceTabPageIndicator.TabSelectListener {

    final VipPriceFragment fragment;

    TabIndicatorListener(VipPriceFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 为栏目类型1或100创建tab并加入指示器
     */
    @Override
    public final void onTabSelected(int i) {
        // The column comes from the pager adapter's list, so index i must be valid for that list.
        ExclusivePriceColumn column = (ExclusivePriceColumn) ((VipPriceFragment.ColumnPagerAdapter) fragment.pager.getAdapter()).getColumns().get(i);

        VipPriceTabPageIndicator.TabView tab = fragment.indicator.createTabView(i);
        if (column.getColumnType() == 1 || column.getColumnType() == 100) {
            LinearLayout tabLayout = (LinearLayout) LayoutInflater.from(fragment.getActivity()).inflate(ResourceIds.layout.home_vip_indicator_tab, tab, false);
            ImageView cat_iv = (ImageView) tabLayout.findViewById(ResourceIds.id.home_vip_indicator_img);
            cat_iv.setVisibility(View.VISIBLE);
            String iconPicUrl = column.getIconPic();
            // A remote icon turns on the indicator's selected matrix. Without one, a bundled
            // drawable is used instead, a separate one for the first tab, and the selected matrix
            // is turned off.
            if (!TextUtils.isEmpty(iconPicUrl)) {
                BitmapUtil.getInstance().displayImageWithCacheAndResize(cat_iv, iconPicUrl, true, false);
                fragment.indicator.setUseSelectedMatrix(true);
            } else {
                if (i == 0) {
                    cat_iv.setImageResource(ResourceIds.drawable.exclusive_price_first_tab);
                } else {
                    cat_iv.setImageResource(ResourceIds.drawable.exclusive_price_tab);
                }
                fragment.indicator.setUseSelectedMatrix(false);
            }
            TextView categoryName = (TextView) tabLayout.findViewById(ResourceIds.id.home_vip_indicator_text);
            String name;
            // For example, a six-character column name shows only its first four characters.
            if (column.getColumnName().length() > 4) {
                name = column.getColumnName().substring(0, 4);
            } else {
                name = column.getColumnName();
            }
            categoryName.setText(name);
            categoryName.setTextColor(fragment.getActivity().getResources().getColor(ResourceIds.color.gray_757575));
            tab.addView(tabLayout);
            // The tab id is the column index. The tag carries the column id only when that id is
            // not null.
            tab.setId(i);
            if (column.getId() != null) {
                tab.setTag(column.getId());
            }
            fragment.indicator.addTab(tab);
        }
    }
}
