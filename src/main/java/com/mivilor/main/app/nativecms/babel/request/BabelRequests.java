/*
 * Static helpers that each build and send one POST request through AppContext's request builder.
 * The parameters go into a map, and an endpoint path plus a result type token tell the builder
 * what to call and how to parse the reply. The given Handler.Callback receives the outcome.
 */
package com.mivilor.main.app.nativecms.babel.request;

import android.os.Handler;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;
import java.util.Map;

public final class BabelRequests {

    /**
     * 加载 页面 相关的内容
     *
     * @param pageId 页面id
     * @param callback 请求回调
     */
    public static void loadPage(int pageId, Handler.Callback callback) {
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("pageid", pageId);
        RequestBuilder requestBuilder = AppContext.newRequest();
        // PageResultType supplies the full generic type, so the reply is parsed as a ResultVO
        // holding a NativePageVO.
        requestBuilder.applyParam("mobileservice/loadCmsPage", paramMap, new PageResultType().getType());
        requestBuilder.setHttpMethod("post");
        requestBuilder.setCallBack(callback);
        requestBuilder.execute();
    }

    /**
     * 获取楼层里面的产品列表
     * @param colId 楼层id
     * @param subGroupId 子分组id
     * @param callback 请求回调
     */
    public static void loadSubGroupProducts(long colId, Long subGroupId, Handler.Callback callback) {
        Map<String, Object> paramMap = new HashMap<String, Object>();
        paramMap.put("colId", colId);
        // subGroupId is a boxed Long, so a null value goes into the map as null.
        paramMap.put("subGroupId", subGroupId);
        RequestBuilder requestBuilder = AppContext.newRequest();
        // The token makes the builder parse the reply as a ResultVO holding a list of
        // CmsNativeProductVO.
        requestBuilder.applyParam("mobileservice/loadSubGroupProducts", paramMap, new SubGroupProductsResultType().getType());
        requestBuilder.setHttpMethod("post");
        requestBuilder.setCallBack(callback);
        requestBuilder.execute();
    }

}
