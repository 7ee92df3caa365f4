/*
 * Fetches ad lists for every subcategory of a category and collects them into a map keyed by
 * subcategory id string. init must run first to set the category and the handler. requestAds then
 * issues one GET per subcategory, each with its own CategoryAdCallback. The callbacks count down
 * pendingRequests and post CATEGORY_AD_ALL_LOADED to the handler when the count reaches zero.
 */
package com.mivilor.main.app.category.ad;

import android.os.Handler;

import com.mivilor.main.app.home.vo.CategoryVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;
import java.util.List;

public final class CategoryAdLoader {

    private long categoryId = 0;
    private int token = 0;
    int pendingRequests = 0;
    HashMap<String,List<ADCateVO>> adsByCategory = new HashMap<String, List<ADCateVO>>();
    Handler handler;

    public final HashMap<String, List<ADCateVO>> getAdsByCategory() {
        return adsByCategory;
    }

    public final void init(long categoryId,Handler handler) {
        this.categoryId = categoryId;
        this.handler = handler;
        this.token = CategoryAdUtil.CATEGORY_AD_LOAD_TOKEN_INDEX;
    }

    public final void requestAds(long categoryId,List<CategoryVO> subCategoryIds) {
        // Requests go out only when the id matches the one given to init; otherwise the call does
        // nothing and the map keeps its contents.
        boolean loadAds = categoryId == this.categoryId;
        if (loadAds) {
            adsByCategory.clear();
            for (CategoryVO sub : subCategoryIds) {
                pendingRequests +=1;
                long subId = sub.getId();
                CategoryAdCallback callback = new CategoryAdCallback(this,subId);
                HashMap<String,Object> params = new HashMap<String,Object>();
                params.put("id",subId);
                RequestBuilder request = AppContext.newRequest();
                request.applyParam("/mobileservice/getMobReCateList", params, new CategoryAdTypeToken().getType());
                request.setHttpMethod("get");
                request.setCallBack(callback);
                request.setCacheTime(0L);
                request.execute();
            }
        }
    }
}
