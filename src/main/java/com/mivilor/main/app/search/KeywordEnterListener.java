/*
 * Enter-key handler for the keyword filter box: stores the typed text on the fragment, clears
 * focus, then reruns the search with that keyword, or with none if the box is empty.
 */
package com.mivilor.main.app.search;

import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.vo.SearchParameterVO;

/**
 * 关键词输入框的回车按钮监听。
 */
final class KeywordEnterListener implements android.view.View.OnKeyListener {
    final SearchPromotionNewFragment fragment;
    final EditText editText;

    KeywordEnterListener(SearchPromotionNewFragment searchPromotionNewFragment, EditText keywordEditText) {
        fragment = searchPromotionNewFragment;
        editText = keywordEditText;
    }

    public boolean onKey(View view, int keyCode, KeyEvent event) {
        boolean flag = false;
        // Key code 66 and action 0 are KeyEvent.KEYCODE_ENTER and ACTION_DOWN, so this runs once
        // per Enter press, not again on release.
        if (keyCode == 66 && event.getAction() == 0) {
            fragment.keyword = editText.getText().toString();
            editText.clearFocus();
            // An empty box sets the keyword to null and reloads, but leaves the keyboard open and
            // returns false, so the key event is not consumed.
            if (editText.getText().toString().length() <= 0) {
                SearchParameterVO param = SearchActivityBridge.getSearchParameter(fragment);
                param.setKeyword(null);
                SearchActivityBridge.setSearchParameter(param, fragment);
                fragment.reloadResults(true, true);
            } else {
                // Non-empty text becomes the keyword and the results reload; the keyboard is
                // hidden using the edit text's window token, and returning true consumes the Enter
                // key.
                String text = editText.getText().toString();
                SearchParameterVO param = SearchActivityBridge.getSearchParameter(fragment);
                param.setKeyword(text);
                SearchActivityBridge.setSearchParameter(param, fragment);
                fragment.reloadResults(true, true);
                InputMethodManager inputMethodManager = (InputMethodManager) fragment.getActivity().getSystemService("input_method");
                inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
                flag = true;
            }
        }
        return flag;
    }
}
