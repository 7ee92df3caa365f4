/*
 * Sends the category permission request for one product: the product's top category id, product id
 * and pm id go into a parameter map, and the reply reaches the caller's handler tagged with the
 * request code.
 */
package com.mivilor.main.app.detail.api;

import android.os.Handler;

import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;

public final class CatePermissionApi {

    /**
     * 请求商品的类目权限
     */
    public static void requestCatePermission(Handler handler, int reqeustCode, ProductDetailVO productVO) {
        RequestBuilder requestBuilder = AppContext.newRequest();
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("cate_id", productVO.getTopCategoryId());
        map.put("product_id", productVO.getProductId());
        map.put("pminfo_id", productVO.getPmId());
        // The type token carries the full generic result type, which erasure would otherwise lose
        // when the reply is parsed.
        requestBuilder.setRequest("/front/union/zyz/catePermission", map, new ZyzPermissionTypeToken().getType());
        requestBuilder.setCallback(handler, reqeustCode);
        requestBuilder.execute();
    }
}
