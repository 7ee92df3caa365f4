/*
 * Opens the search screen from a search floor, passing the VO's remark as "keyword" and the
 * category ids as "categoryId" only when there is exactly one id.
 */
package com.mivilor.main.app.nativecms.babel.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.babel.vo.floor.ColumnGsearchVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;

import java.util.HashMap;

final class SearchClickListener implements View.OnClickListener {
    final SearchFloorHolder host;
    final ColumnGsearchVO vo;

    SearchClickListener(SearchFloorHolder host, ColumnGsearchVO vo) {
        this.host = host;
        this.vo = vo;
    }

    @Override
    public final void onClick(View v) {
        MainActivity mainActivity = (MainActivity) this.host.context;
        HashMap<String, String> params = new HashMap();
        // Example: "12" is sent as categoryId, while "12,34" is left out; a null value throws
        // NullPointerException on contains.
        String caid = this.vo.getCategoryIds();
        // a single category id narrows the search
        if (!caid.contains(",")) {
            params.put("categoryId", caid);
        }
        params.put("keyword", this.vo.getRemark());
        mainActivity.startActivity(AppContext.getUrlIntent("yhd://search", "GSearchFloor", params));
    }
}
