/*
 * Casts the network result to ResultVO<SearchResultVO>. When the result holds a page, the page
 * goes to activity.searchState before its product list is taken.
 */
package com.mivilor.main.cart;

import com.mivilor.net.ResponseCallBack;
import com.mivilor.type.ResultVO;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.search.SearchResultVO;
import com.prinevo.mobile.vo.core.Page;

import java.util.List;

/**
 * 凑单商品搜索结果：记下分页信息，把这一页的商品交给页面
 */
final class CouDanSearchCallback extends ResponseCallBack {
    final CartCouDanActivity activity;

    CouDanSearchCallback(CartCouDanActivity activity) {
        this.activity = activity;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void callBack(Object object) {
        ResultVO<SearchResultVO> result = (ResultVO<SearchResultVO>) object;
        // The list stays null when the reply, its data or its page is missing. onProductsLoaded is
        // still called with that null, so the activity hears back on every reply.
        List<ProductVO> list = null;
        if (result != null && result.getData() != null && result.getData().getPage() != null) {
            Page<ProductVO> page = result.getData().getPage();
            activity.searchState.applyPage(page);
            list = page.getObjList();
        }
        activity.onProductsLoaded(list);
    }
}
