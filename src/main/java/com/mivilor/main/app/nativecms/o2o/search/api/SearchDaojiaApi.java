/*
 * Sends product search requests to the server as POST calls. Each public method flattens a
 * SearchDaojiaInput into a string map through fillParams, then sets up a RequestBuilder from
 * AppContext with an endpoint path, that map and a Gson type token, and passes the given
 * Handler.Callback to it.
 */
package com.mivilor.main.app.nativecms.o2o.search.api;

import android.os.Handler;

import com.mivilor.main.app.nativecms.o2o.search.vo.SearchDaojiaInput;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public final class SearchDaojiaApi {

    /**
     * Differs from searchDaojia only in endpoint path and token class; both tokens describe
     * ResultVO<SearchDaojiaResultVO>, so callers parse one result shape.
     */
    public static void searchDaojiaForStore(Handler.Callback cb, SearchDaojiaInput searchDaojiaParams) {
        HashMap<String, Object> params = new HashMap<String, Object>();

        fillParams(params, searchDaojiaParams);

        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.setParam("/search/searchDaojiaAndBGoProductsForStore", params, new SearchDaojiaStoreResultType().getType());
        requestBuilder.setHttpMethod("post");
        requestBuilder.setCallBack(cb);
        requestBuilder.execute();
    }

    /**
     * 到家,b购商品混合搜索
     */
    public static void searchDaojia(Handler.Callback cb, SearchDaojiaInput searchDaojiaParams) {
        HashMap<String, Object> params = new HashMap<String, Object>();

        fillParams(params, searchDaojiaParams);

        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.setParam("/search/searchDaojiaAndBGoProducts", params, new SearchDaojiaResultType().getType());
        requestBuilder.setHttpMethod("post");
        requestBuilder.setCallBack(cb);
        requestBuilder.execute();
    }

    /**
     * Round-trips the bean through JSON so each serialized field becomes an entry keyed by its
     * JSON name; put overwrites any key params already holds.
     */
    private static void fillParams(HashMap<String, Object> params, SearchDaojiaInput search) {
        //convert java bean to map object
        String json = DataHelper.gson.toJson(search);
        Map<String, String> pMap = DataHelper.gson.fromJson(json, new SearchParamMapType().getType());
        // A null map, as Gson returns when parsing the text null, adds nothing.
        if (pMap != null && pMap.size() > 0) {
            Set<Map.Entry<String, String>> pSet = pMap.entrySet();
            for (Map.Entry<String, String> entry : pSet) {
                params.put(entry.getKey(), entry.getValue());
            }
        }
    }

}
