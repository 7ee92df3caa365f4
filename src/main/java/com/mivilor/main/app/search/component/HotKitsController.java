/*
 * Finds the hot-kits title and kits layout in the search history activity, routes keyword taps to
 * HotKitsKeywordClickListener, and loads hot words over the network. loadHotWords posts a request
 * whose response is parsed as a ResultVO of MobAdResource. HotKitsResponseCallback then fills
 * hotWords and shows or hides both views, reading the package-private fields directly.
 */
package com.mivilor.main.app.search.component;

import android.view.View;

import com.mivilor.main.app.search.SearchHistoryActivity;
import com.mivilor.main.app.search.SearchResourceIds.Id;
import com.mivilor.main.app.search.view.KitsLinearLayout;
import com.mivilor.main.app.search.vo.DataResource;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 搜索首页的hot kits选择控制器，兼具发送请求，设置自己业务组件并委托显示不同样式的kits的能力
 */
public final class HotKitsController {
    View titleView;
    KitsLinearLayout kitsLayout;
    SearchHistoryActivity activity;
    /**
     * The response callback appends to this list with addAll and never clears it.
     */
    List<DataResource> hotWords = new ArrayList<DataResource>();

    public HotKitsController(SearchHistoryActivity activity) {
        this.activity = activity;
        titleView = this.activity.findViewById(Id.hot_kits_title);
        kitsLayout = (KitsLinearLayout) this.activity
                .findViewById(Id.hot_kits_layout);
        kitsLayout.setOnKeywordClickListener(new HotKitsKeywordClickListener(this));
    }

    public final void loadHotWords() {
        RequestBuilder requestBuilder = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("pagetype", 25);
        params.put("seattype", 101);
        requestBuilder.request("/mobileservice/getHotWords", params, new MobAdResultType(this).getType());
        requestBuilder.setCallback(new HotKitsResponseCallback(this));
        requestBuilder.execute();
    }
}
