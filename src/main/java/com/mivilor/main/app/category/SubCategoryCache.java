package com.mivilor.main.app.category;

import android.os.Handler;

import com.mivilor.main.app.home.vo.CategoryVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;
import java.util.List;

/**
 * The second levels already loaded, by first-level id: a category chosen again shows its second
 * level without asking the server again. CategoryTabHandler shows each list and puts it here.
 */
final class SubCategoryCache {
    final CategoryActivity activity;
    private final HashMap<Long, List<CategoryVO>> lists = new HashMap<Long, List<CategoryVO>>();

    SubCategoryCache(CategoryActivity activity) {
        this.activity = activity;
    }

    final List<CategoryVO> get(long categoryId) {
        return lists.get(categoryId);
    }

    final void put(long categoryId, List<CategoryVO> list) {
        lists.put(categoryId, list);
        activity.showSubCategories(categoryId);
    }

    /**
     * Shows the second level of a first-level category: a list held here is handed to a
     * CategoryTabHandler through the handler, after the caller's step, as the server's answer
     * would be; else the server is asked.
     */
    final void load(long categoryId, Handler handler) {
        final CategoryTabHandler callback = new CategoryTabHandler(activity, categoryId);
        List<CategoryVO> list = lists.get(categoryId);
        if (list != null) {
            final ResultVO<List<CategoryVO>> result = new ResultVO<List<CategoryVO>>();
            result.setRtn_code("0");
            result.setData(list);
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.handleMessage(android.os.Message.obtain(null, 0, result));
                }
            });
            return;
        }
        activity.showProgress();
        RequestBuilder request = AppContext.newRequest();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("rootCategoryId", categoryId);
        request.setRequest("/mobileservice/getMobCategorysByRootId", params, new CategoryListTypeTokenAlt(activity).getType());
        request.setCallback(callback);
        request.execute();
    }
}
