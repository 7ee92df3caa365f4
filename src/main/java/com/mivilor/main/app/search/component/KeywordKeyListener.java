/*
 * Submits the search when Enter is pressed in the keyword field. It leaves edit state and writes
 * the typed text, or null for an empty field, into the fragment's search parameter with the
 * merchant category cleared. It then stores the parameter back and reloads results.
 */
package com.mivilor.main.app.search.component;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.vo.SearchParameterVO;

final class KeywordKeyListener implements View.OnKeyListener {
    final SearchKeywordBar bar;

    KeywordKeyListener(SearchKeywordBar bar) {
        this.bar = bar;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Key code 66 is KeyEvent.KEYCODE_ENTER and action 0 is ACTION_DOWN, so the search runs
        // once per press and not again on key up.
        if ((keyCode == 66) && (event.getAction() == 0)) {
            if ((bar.cancelText != null) && (bar.switcher != null)) {
                bar.cancelText.setVisibility(View.GONE);
                bar.switcher.setVisibility(View.VISIBLE);
            }

            // An empty field drops the keyword, and the event is left unconsumed without hiding
            // the keyboard.
            if (bar.searchEdit.getText().toString().length() <= 0) {
                SearchParameterVO searchParameter = SearchActivityBridge.getSearchParameter(bar.fragment);
                searchParameter.setKeyword(null);
                searchParameter.setMerchantcategoryid(null);
                SearchActivityBridge.setSearchParameter(searchParameter, bar.fragment);
                bar.fragment.reloadResults();
                return false;
            }

            String keyword = bar.searchEdit.getText().toString();
            SearchParameterVO searchParameter = SearchActivityBridge.getSearchParameter(bar.fragment);
            searchParameter.setKeyword(keyword);
            searchParameter.setMerchantcategoryid(null);
            SearchActivityBridge.setSearchParameter(searchParameter, bar.fragment);
            bar.fragment.reloadResults();
            InputMethodManager imm = (InputMethodManager) bar.fragment.getActivity()
                    .getSystemService(Activity.INPUT_METHOD_SERVICE);

            imm.hideSoftInputFromWindow(bar.searchEdit.getWindowToken(), 0);
            // Returning true consumes the Enter press.
            return true;
        }

        return false;
    }
}
