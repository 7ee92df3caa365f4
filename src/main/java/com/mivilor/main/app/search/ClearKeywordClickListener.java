/*
 * Clears the keyword filter field and hides its clear button; the search is rerun without a
 * keyword only when the current result list is empty.
 */
package com.mivilor.main.app.search;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.app.search.helper.SearchActivityBridge;

/**
 * 关键词过滤里的清除文本按钮监听。
 */
final class ClearKeywordClickListener implements android.view.View.OnClickListener {
    final SearchPromotionNewFragment fragment;
    final EditText editText;
    final Button button;

    ClearKeywordClickListener(SearchPromotionNewFragment searchPromotionNewFragment, EditText keywordEditText, Button button) {
        fragment = searchPromotionNewFragment;
        editText = keywordEditText;
        this.button = button;
    }

    public void onClick(View view) {
        editText.setText("");
        button.setVisibility(View.GONE);
        // If the adapter has items, only the text and button are cleared and the results stay as
        // they are; with zero items the keyword is reset to null, written back through the bridge
        // and the results are reloaded.
        if (fragment.adapter != null && fragment.adapter.getCount() == 0) {
            SearchParameterVO param = SearchActivityBridge.getSearchParameter(fragment);
            param.setKeyword(null);
            SearchActivityBridge.setSearchParameter(param, fragment);
            fragment.reloadResults(true, true);
        }
    }
}
