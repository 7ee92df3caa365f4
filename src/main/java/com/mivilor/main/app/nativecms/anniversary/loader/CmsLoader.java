/*
 * Sends three kinds of POST requests for native CMS content: a page by numeric id, one section of
 * a column by page code and section id, and a whole column by code. Each method fills a parameter
 * map and takes a RequestBuilder from ActivityRouter.newRequest. It then binds the endpoint path,
 * the parameters and a Gson type token naming the expected ResultVO payload, and sets POST and the
 * caller's Handler.Callback before execute().
 */
package com.mivilor.main.app.nativecms.anniversary.loader;

import android.os.Handler;

import com.mivilor.main.core.app.ActivityRouter;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;

public final class CmsLoader {
    
    public static void loadPage(int pageId, Handler.Callback callback) {
        
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageid", pageId);
        
        RequestBuilder builder = ActivityRouter.newRequest();
        
        builder.applyParam("/mobileservice/loadCmsPage", params, new NativePageTypeToken().getType());
        builder.setHttpMethod("post");
        builder.setCallBack(callback);
        builder.execute();
    }
    
    public static void loadSectionDetail(String pageCode, long sectionId, Handler.Callback callback) {
        
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", pageCode);
        params.put("sectionid", sectionId);
        
        RequestBuilder builder = ActivityRouter.newRequest();
        
        // Section detail is parsed as ResultVO<NativeColumnVO>, the same payload type that
        // loadColumn uses.
        builder.applyParam("/mobileservice/loadCmsColSectionDetailContent", params, new NativeSectionTypeToken().getType());
        builder.setHttpMethod("post");
        builder.setCallBack(callback);
        builder.execute();
    }
    
    public static void loadColumn(String columnCode, Handler.Callback callback) {
        
        HashMap<String, Object> params = new HashMap<>();
        params.put("code", columnCode);
        
        RequestBuilder builder = ActivityRouter.newRequest();
        
        builder.applyParam("/mobileservice/loadCmsColContent", params, new NativeColumnTypeToken().getType());
        builder.setHttpMethod("post");
        builder.setCallBack(callback);
        builder.execute();
    }
}
