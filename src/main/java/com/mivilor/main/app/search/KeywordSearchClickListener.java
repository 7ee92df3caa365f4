/*
 * Search button handler for the keyword filter: stores the typed text on the fragment and reloads
 * results with that keyword, or with none if the box is empty.
 */
package com.mivilor.main.app.search;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.vo.SearchParameterVO;

/**
 * 关键词过滤的搜索按钮监听。
 */
final class KeywordSearchClickListener implements android.view.View.OnClickListener {
    final SearchPromotionNewFragment fragment;
    final EditText editText;

    KeywordSearchClickListener(SearchPromotionNewFragment searchPromotionNewFragment, EditText keywordEditText) {
        fragment = searchPromotionNewFragment;
        editText = keywordEditText;
    }

    public void onClick(View view) {
        fragment.keyword = editText.getText().toString();
        // Empty input resets the keyword to null and reloads without touching the keyboard.
        if (editText.getText().toString().length() <= 0) {
            SearchParameterVO param = SearchActivityBridge.getSearchParameter(fragment);
            param.setKeyword(null);
            SearchActivityBridge.setSearchParameter(param, fragment);
            fragment.reloadResults(true, true);
        } else {
            // Non-empty input is written into the search parameters through the bridge before
            // reloading; the keyboard is then hidden using the clicked button's window token.
            String text = editText.getText().toString();
            SearchParameterVO param = SearchActivityBridge.getSearchParameter(fragment);
            param.setKeyword(text);
            SearchActivityBridge.setSearchParameter(param, fragment);
            fragment.reloadResults(true, true);
            InputMethodManager inputMethodManager = (InputMethodManager) fragment.getActivity().getSystemService("input_method");
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
