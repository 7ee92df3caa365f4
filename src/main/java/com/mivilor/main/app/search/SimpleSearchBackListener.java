/*
 * Closes the simple search screen without setting a result of its own, so no value goes back to
 * the caller.
 */
package com.mivilor.main.app.search;

import android.view.View;

/**
 * 关闭：不选任何值返回
 */
final class SimpleSearchBackListener implements View.OnClickListener {
    final SearchSimpleActivity activity;

    SimpleSearchBackListener(SearchSimpleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
