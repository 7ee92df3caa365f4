/*
 * Builds and runs the two GET requests of the group-buy lists through a RequestBuilder from
 * AppContext. Each method takes a fresh builder, fills a parameter map with lowercase keys, sets
 * the reply type for Gson and registers the caller's Handler with its code. The methods share no
 * state, so they may be called in any order.
 */
package com.mivilor.main.app.groupon.api;

import android.os.Handler;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * Requests of the product-groupon and today's-new lists: their categories (what 101) and a page of
 * the groupons on sale (what 102). pageType 0 is the product groupon, 2 today's new.
 */
public final class GrouponApi {

    private GrouponApi() {
    }

    public static void loadGrouponCategoryList(Handler handler, long areaId, int pageType) {
        RequestBuilder builder = AppContext.newRequestBuilder();
        String url = "groupon/getGrouponCategoryList";
        HashMap<String, Object> params = RequestParams.create(url, null);
        params.put("areaid", areaId);
        params.put("virtualtype", pageType);
        // objecttype is always sent as 0 in a category request.
        params.put("objecttype", 0);
        // The TypeToken subclass keeps the generic reply type, which Gson needs to parse the
        // result envelope.
        Type type = new GrouponCategoryListTypeToken().getType();
        builder.setRequest(url, params, type);
        builder.setMethod("get");
        builder.setHandler(handler, 101);
        builder.execute();
    }

    /**
     * currentPage and pageSize are sent as given; this method does no paging arithmetic.
     */
    public static void loadCurrentGrouponList(Handler handler, int currentPage, int pageSize, long areaId,
                                              long categoryId, int sortType, int pageType) {
        RequestBuilder builder = AppContext.newRequestBuilder();
        String url = "groupon/getCurrentGrouponList";
        HashMap<String, Object> params = RequestParams.create(url, null);
        params.put("currentpage", currentPage);
        params.put("pagesize", pageSize);
        params.put("areaid", areaId);
        params.put("categoryid", categoryId);
        params.put("sorttype", sortType);
        params.put("virtualtype", pageType);
        Type type = new CurrentGrouponPageTypeToken().getType();
        builder.setRequest(url, params, type);
        builder.setMethod("get");
        builder.setHandler(handler, 102);
        builder.execute();
    }
}
