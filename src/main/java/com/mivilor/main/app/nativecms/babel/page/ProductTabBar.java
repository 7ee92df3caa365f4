/*
 * Fills a horizontal strip with one label per subgroup of a product column and hides the strip
 * when there is nothing to show. A click on a label tells FloorManager to select that subgroup for
 * the floor at the given row, which swaps that floor's item rows.
 */
package com.mivilor.main.app.nativecms.babel.page;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeProductGroupVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.CmsNativeSubGroupVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnPgeneralVO;
import com.mivilor.main.core.logging.Logger;

public final class ProductTabBar {

    private HorizontalScrollView scrollView;
    private LinearLayout container;
    private Context context;
    private LayoutInflater inflater;
    private FloorManager floorManager;

    /**
     * floor must contain the tab_view scroll view and the tab_container layout.
     */
    public ProductTabBar(Context context, LayoutInflater inflater,
                               RelativeLayout floor, FloorManager floorManager) {
        this.context = context;
        this.inflater = inflater;
        this.floorManager = floorManager;
        Logger.e("Jordan Reed", "ProductTabCom", this.floorManager);
        this.scrollView = (HorizontalScrollView) floor
                .findViewById(NativeCmsResources.ViewIds.tab_view);
        this.container = (LinearLayout) floor
                .findViewById(NativeCmsResources.ViewIds.tab_container);
    }

    /**
     * position goes to selectSubGroup as an adapter row index. Old labels are removed first, so
     * rebinding a recycled view doesn't stack duplicates. The strip shows only when showTab is
     * true, column is non-null and it has at least one subgroup; column is cast to
     * ColumnPgeneralVO.
     */
    public final void bindTabs(boolean showTab, AbsColumnVO column,
                                     int position) {
        container.removeAllViews();
        boolean show = false;
        if (showTab && column != null) {
            scrollView.setVisibility(View.VISIBLE);

            ColumnPgeneralVO ppgeneral = (ColumnPgeneralVO) column;
            CmsNativeProductGroupVO group = ppgeneral.getProGroup();
            if (group != null && group.getSubGroups() != null
                    && group.getSubGroups().size() > 0) {
                for (CmsNativeSubGroupVO sub : group.getSubGroups()) {
                    View subview = inflater.inflate(
                            NativeCmsResources.Layout.babel_product_subgroup_item, null);
                    ((TextView) subview.findViewById(NativeCmsResources.ViewIds.sub_name))
                            .setTextColor(Color.parseColor("#B1AFFF"));
                    ((TextView) subview.findViewById(NativeCmsResources.ViewIds.sub_name))
                            .setText(sub.getSubGroup().getPeriodName());
                    container.addView(subview);

                    // Set after addView, because a view inflated with a null parent gets its
                    // layout params only once it is added.
                    subview.getLayoutParams().height = LayoutParams.MATCH_PARENT;

                    subview.setOnClickListener(new TabClickListener(position,
                            sub.getSubGroup().getId()));
                }

                show = true;
            }
        }

        if (show) {
            scrollView.setVisibility(View.VISIBLE);
        } else {
            scrollView.setVisibility(View.GONE);
        }
    }

    /**
     * Each listener holds one subgroup id and the row index given to bindTabs.
     */
    private final class TabClickListener implements View.OnClickListener {

        private long subGroupId;
        private int floorIndex;

        public TabClickListener(int position, long subGroupId) {
            this.floorIndex = position;
            this.subGroupId = subGroupId;
        }

        @Override
        public final void onClick(View v) {
            floorManager.selectSubGroup(floorIndex,subGroupId);
        }

    }

}
