package com.mivilor.main.app.groupon;

import android.view.View;

/**
 * 重试事件.
 *
 */
final class RetryClickListener implements View.OnClickListener {

    final GrouponHomeCategoryFragment fragment;

    RetryClickListener(final GrouponHomeCategoryFragment fragment1) {
        fragment = fragment1;
    }

    @Override
    public final void onClick(final View v) {
        //重试
        fragment.listView.retryLoading();
    }
}
