/*
 * Shows a fixed-height search bar whose text is the VO's subtitle and whose tap opens search
 * through SearchClickListener. The bar is built only on the first bind, and the container's tag
 * then marks it as built, so later binds change nothing, even when the VO differs.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources.Layout;
import com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds;
import com.mivilor.main.app.nativecms.babel.vo.AbsColumnVO;
import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnGsearchVO;
import com.mivilor.main.core.util.DensityUtil;

public final class SearchFloorHolder extends BaseFloorHolder {
    private RelativeLayout container;
    private ViewGroup searchView;
    private SearchViews views;

    public SearchFloorHolder(RelativeLayout parent, Context context, int itemType) {
        super(parent, context, itemType);
    }

    final class SearchViews {
        TextView searchText;
    }

    @Override
    public final void initLayout(RelativeLayout container, int height) {
        this.container = container;
        this.container.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.dpToPx(this.context, 45)));
    }

    @Override
    public final void bindData(AbsColumnVO vo) {
        if (vo != null) {
            ColumnGsearchVO columnGsearchVO = (ColumnGsearchVO) vo;

            if (this.container.getTag() == null) {
                this.views = new SearchViews();
                // attachToRoot is false, so the bar is added only after its text and listener are
                // set.
                this.searchView = (ViewGroup) LayoutInflater.from(this.context).inflate(Layout.babel_g_search_floor, this.container, false);
                this.views.searchText = (TextView) this.searchView.findViewById(ViewIds.g_search_tv);
                this.views.searchText.setText(columnGsearchVO.getSubTitle());
                // The listener keeps the VO of this first bind, so the keyword and categories stay
                // fixed on later binds.
                this.searchView.setOnClickListener(new SearchClickListener(this, columnGsearchVO));
                this.container.addView(this.searchView);
                this.container.setTag(this.views);
            }
        }
    }
}
