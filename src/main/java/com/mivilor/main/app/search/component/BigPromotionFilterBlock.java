/*
 * Shows a tappable promotion filter whose checkbox mirrors whether the "9n" token is in the
 * current sift item's filter string. Each tap flips that token in both the search parameter and
 * the sift item, writes them back through SearchActivityBridge and reloads the fragment's results.
 * bindBackground picks the banner image from the search result, and getSlideBlock wraps the same
 * view for sliding.
 */
package com.mivilor.main.app.search.component;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivilor.main.app.search.SearchResourceIds.Dimen;
import com.mivilor.main.app.search.SearchResourceIds.Drawable2;
import com.mivilor.main.app.search.SearchResourceIds.Id;
import com.mivilor.main.app.search.SearchResultFragment;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.tracker.SearchTrackHelper;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.view.SlideBlock;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.app.search.vo.SearchResultVO;
import com.mivilor.main.app.search.vo.SiftItem;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.util.BitmapUtil;

public final class BigPromotionFilterBlock {
    private ViewGroup container;
    private RelativeLayout promotionView;
    private SearchResultFragment fragment;
    private ImageView checkbox;

    /**
     * Created on the first getSlideBlock call and reused after that.
     */
    private SlideBlock slideBlock;

    public BigPromotionFilterBlock(ViewGroup container, SearchResultFragment
            fragment) {
        this.container = container;
        this.fragment = fragment;

        // The container passed in must hold this layout, because every later lookup goes through
        // promotionView.
        promotionView = (RelativeLayout) this.container
                .findViewById(Id.search_result_filter_big_promotion);
        promotionView.setOnClickListener(new BigPromotionClickListener());

        checkbox = (ImageView) promotionView
                .findViewById(Id.search_result_filter_big_promotion_checkbox);
    }

    /** 刷新选择状态。 */
    public final void refreshCheckbox() {
        // A null filter counts as "0", the same way the click handler treats it, so the checkbox
        // is unchecked when no filter is set.
        SiftItem siftItem = SearchActivityBridge.getSiftItem(fragment);
        String filter = siftItem.getFilter();
        if (filter == null) {
            filter = "0";
        }

        // The token counts wherever it appears in the string, so "09n" shows as checked.
        if (filter.contains("9n")) {
            checkbox
                    .setImageResource(Drawable2.search_result_filter_big_promotion_checkbox);
        } else {
            checkbox
                    .setImageResource(Drawable2.search_result_filter_big_promotion_checkbox_default);
        }
    }


    /** 绑定背景。 */
    public final void bindBackground(SearchResultVO result) {
        ImageView background = (ImageView) promotionView
                .findViewById(Id.search_result_filter_big_promotion_background);

        // The remote image is used only when the first big-promotion filter exists and has a
        // non-empty URL; otherwise the bundled background drawable is shown.
        if (result.getSearchFilterVO().getBigPromotionFilters() != null && !result.getSearchFilterVO().getBigPromotionFilters().isEmpty() && !TextUtils.isEmpty(result.getSearchFilterVO().getBigPromotionFilters().get(0).getFilterImageUrl())) {
            BitmapUtil.getInstance().displayImageWithCacheAndResize(background, result.getSearchFilterVO().getBigPromotionFilters().get(0).getFilterImageUrl(), true, false);
        } else {
            background
                    .setImageResource(Drawable2.search_result_filter_big_promotion_background);
        }
    }

    public final SlideBlock getSlideBlock() {
        if (slideBlock == null) {
            // The height comes from a dimension resource in pixels and is read once, when the
            // block is first created.
            int height = fragment.getResources().getDimensionPixelSize(
                    Dimen.search_result_filter_big_promotion_height);
            slideBlock = new SlideBlock(promotionView, height, false, 4, true);
        }
        return slideBlock;
    }

    private final class BigPromotionClickListener implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            SearchParameterVO searchParameter = SearchActivityBridge.getSearchParameter(fragment);
            // The tracking type comes from storage and defaults to 0; only types 0 and 2 send an
            // event, and any other value skips tracking.
            switch(DataStorage.getInt("com.mivilor.main.search.tracker.TYPE", 0)) {
                case 0:
                    SearchTrackHelper.keywordOf(searchParameter);
                    DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L);
                    SearchTracker.trackTwelveOne();
                    break;
                case 2:
                    SearchTrackHelper.categoryIdOf(searchParameter);
                    DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L);
                    SearchTracker.trackSearchEvent12();
                    break;
            }

            SearchParameterVO searchParameterVO = SearchActivityBridge.getSearchParameter(fragment);
            SiftItem siftItem = SearchActivityBridge.getSiftItem(fragment);
            String filter = siftItem.getFilter();
            // Null becomes "0", so the first tap on an empty filter gives "09n".
            if (filter == null) {
                filter = "0";
            }
            String result;
            // replace strips every "9n", so "09n" becomes "0"; otherwise the token is appended.
            // The checkbox changes right away, before the reload.
            if (filter.contains("9n")) {
                result = filter.replace("9n", "");
                checkbox.setImageResource(Drawable2.search_result_filter_big_promotion_checkbox_default);
            } else {
                result = filter + "9n";
                checkbox.setImageResource(Drawable2.search_result_filter_big_promotion_checkbox);
            }

            // Both objects get the same string so that refreshCheckbox, which reads the sift item,
            // agrees with the search request.
            searchParameterVO.setFilter(result);
            siftItem.setFilter(result);

            SearchActivityBridge.setSearchParameter(searchParameterVO, fragment);
            SearchActivityBridge.setSiftItem(siftItem, fragment);
            // Results reload only after both objects have been written back, so the new query
            // carries the new filter.
            fragment.reloadResults();
        }
    }
}
