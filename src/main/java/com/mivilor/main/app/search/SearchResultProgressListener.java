/*
 * Controls the position counter shown while the search list scrolls. Showing the counter sets its
 * text to the position over totalSize and hides the discount announcement. Hiding the counter
 * brings the announcement back. Both announcement changes happen only when the fragment's discount
 * is active and the MainActivity flag is set.
 */
package com.mivilor.main.app.search;

import android.view.View;

import com.mivilor.main.app.search.view.SearchListView;
import com.mivilor.main.core.app.MainActivity;

final class SearchResultProgressListener implements SearchListView.ProductProgress {

    final SearchResultFragment fragment;

    SearchResultProgressListener(SearchResultFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void setProgressGone() {
        fragment.productProgressView.setVisibility(View.GONE);
        if (fragment.fiveDiscountActive && MainActivity.mShowFiveDiscount) {
            fragment.discountBannerComponent.setAnnouncementVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setProgressVisible() {
        // A null gridSwitchView takes the single-column path.
        if (fragment.gridSwitchView != null && fragment.gridSwitchView.getVisibility() != View.VISIBLE) {
            // grid mode shows two products per row
            int lastVisiblePosition = fragment.listView.getLastVisiblePosition();
            // The row count is doubled and reduced by one when the doubled value would pass the
            // total; for example, row 10 of 19 gives 20, so "19/19" is shown.
            if (lastVisiblePosition * 2 <= fragment.totalSize) {
                fragment.productProgressView.setText(lastVisiblePosition * 2 + "/" + fragment.totalSize);
            } else {
                fragment.productProgressView.setText((lastVisiblePosition * 2 - 1) + "/" + fragment.totalSize);
            }
        } else {
            int lastVisiblePosition = fragment.listView.getLastVisiblePosition();
            // getLastVisiblePosition counts header rows, so they are included in the shown number.
            fragment.productProgressView.setText(lastVisiblePosition + "/" + fragment.totalSize);
        }

        fragment.productProgressView.setVisibility(View.VISIBLE);
        if (fragment.fiveDiscountActive && MainActivity.mShowFiveDiscount) {
            fragment.discountBannerComponent.setAnnouncementVisibility(View.GONE);
        }
    }
}
