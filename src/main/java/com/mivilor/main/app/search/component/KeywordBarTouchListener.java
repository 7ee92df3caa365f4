/*
 * On a finger press while the cancel text is hidden, it shows cancel, hides the switcher and
 * empties the field. Returning false lets the field's normal touch handling still run.
 */
package com.mivilor.main.app.search.component;

import android.view.MotionEvent;
import android.view.View;

/**
 * 按下中部搜索框时切换为编辑状态，并清空搜索框文字
 */
final class KeywordBarTouchListener implements View.OnTouchListener {
    final SearchKeywordBar bar;

    KeywordBarTouchListener(SearchKeywordBar bar) {
        this.bar = bar;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Action 0 is MotionEvent.ACTION_DOWN, so this fires once per press and not on move or up.
        if (event.getAction() == 0 && bar.cancelText.getVisibility() == View.GONE) {
            if (bar.cancelText != null && bar.switcher != null) {
                bar.cancelText.setVisibility(View.VISIBLE);
                bar.switcher.setVisibility(View.GONE);
            }
            bar.searchEdit.setText("");
        }
        return false;
    }
}
