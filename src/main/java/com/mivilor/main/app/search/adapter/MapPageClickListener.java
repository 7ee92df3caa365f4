/*
 * Opens a web page for a page-search entry. After optional tracking, it builds a page address from
 * the entity's page id. It then asks the hosting activity for a web intent carrying that address
 * as its url argument and starts it from the adapter's fragment.
 */
package com.mivilor.main.app.search.adapter;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.tracker.SearchTrackHelper;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.vo.PageSearchEntity;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataStorage;

import java.util.HashMap;

final class MapPageClickListener implements View.OnClickListener {
    private final PageSearchEntity entity;
    final ProductListAdapter2 owner;

    MapPageClickListener(ProductListAdapter2 adapter, PageSearchEntity pageSearchEntity) {
        this.owner = adapter;
        entity = pageSearchEntity;
    }


    @Override
    public final void onClick(View view) {
        SearchParameterVO vo = SearchActivityBridge.getSearchParameter(owner.fragment);
        // Type 0 tracks the search keyword together with the stored result count. Type 2 tracks
        // the category id instead. Other types record nothing. Both branches read the count with a
        // default of 0 when none is stored.
        switch (DataStorage.getInt("com.mivilor.main.search.tracker.TYPE", 0)) {
            case 0:
                String keyword = SearchTrackHelper.keywordOf(vo);
                long result = DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM",0L);
                SearchTracker.trackThirteenCount(keyword,result);
                break;
            case 1:
                break;
            case 2:
                String categoryId = String.valueOf(SearchTrackHelper.categoryIdOf(vo));
                long ret = DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM",0L);
                SearchTracker.trackThirteenCount232(categoryId + "",ret);
                break;
            case 3:
                break;
            default:
        }
        HashMap param = new HashMap();
        StringBuilder urlBuilder = new StringBuilder();
        // The page id is appended as it stands, with no escaping, as the pageId query value.
        urlBuilder.append("http://maps.store.example/maps/index.html?pageId=").append(entity.getPageId());
        param.put("url", urlBuilder.toString() );
        // This needs the fragment to be attached to a MainActivity; any other host throws
        // ClassCastException, and a detached fragment returns null here.
        MainActivity activity = (MainActivity) owner.fragment.getActivity();
        Intent intent = activity.getUrlIntent("yhd://web", "search", param);  
        owner.fragment.startActivity(intent);
    }
}
