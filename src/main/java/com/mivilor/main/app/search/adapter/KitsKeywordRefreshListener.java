/*
 * Appends a tapped kits keyword to the current search keyword and searches again. It then sends
 * the same kits refresh message id that the kits click listener uses.
 */
package com.mivilor.main.app.search.adapter;

import android.os.Message;

import com.mivilor.main.app.search.SearchResourceIds;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.view.KitsLinearLayout;
import com.mivilor.main.app.search.vo.SearchParameterVO;

final class KitsKeywordRefreshListener implements KitsLinearLayout.OnKeywordClickListener {
    final ProductListAdapter2 owner;
    KitsKeywordRefreshListener(ProductListAdapter2 adapter) {
        owner = adapter;
    }
    @Override
    public final void onKeywordClick(String clickKeyword, int index) {
        SearchParameterVO vo = SearchActivityBridge.getSearchParameter(owner.fragment);
        String curKeyword = vo.getKeyword();
        StringBuilder builder = new StringBuilder();
        // The two keywords are joined with a single space; for example, current rice and tapped
        // 5kg search for rice 5kg.
        builder.append(curKeyword).append(" ").append(clickKeyword);
        ProductListAdapter2.searchKeyword(owner, builder.toString());
        //发个消息通知更新
        Message msg = owner.handler
                .obtainMessage(SearchResourceIds.Id.interface_type_kits_keyword_refresh);
        // arg1 is the keyword's position plus one, so the first keyword is reported as 1.
        msg.arg1 = index + 1;
        owner.handler.sendMessage(msg);
    }
}
