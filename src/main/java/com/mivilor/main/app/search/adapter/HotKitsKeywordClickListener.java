/*
 * Reacts to a tap on a hot-kits keyword by appending it to the current search keyword and
 * searching again. It then sends a message to the adapter's handler so the hot-kits view can be
 * updated.
 */
package com.mivilor.main.app.search.adapter;

import android.os.Message;

import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.view.KitsLinearLayout;
import com.mivilor.main.app.search.vo.SearchParameterVO;

final class HotKitsKeywordClickListener implements KitsLinearLayout.OnKeywordClickListener {

    final ProductListAdapter2 owner;

    HotKitsKeywordClickListener(ProductListAdapter2 adapter) {
        owner = adapter;
    }

    @Override
    public final void onKeywordClick(String clickKeyword, int index) {
        SearchParameterVO vo = SearchActivityBridge.getSearchParameter(owner.fragment);
        String curKeyword = vo.getKeyword();
        StringBuilder builder = new StringBuilder();
        // The two keywords are joined with one space; for example, current milk and clicked 1L
        // search for milk 1L.
        builder.append(curKeyword).append(" ").append(clickKeyword);
        ProductListAdapter2.searchKeyword(owner, builder.toString());
        //发个消息通知更新
        Message msg = owner.handler
            .obtainMessage(SearchResourceIds.Id.interface_type_hot_kits_keyword_refresh);
        // arg1 carries the 1-based position of the clicked keyword, so index 0 arrives as 1.
        msg.arg1 = index + 1;
        owner.handler.sendMessage(msg);
    }
}
