/*
 * Handles the answer to one page of the recommendation request by writing into the fragment's
 * fields. A good answer with data sets totalCount and passes the page's products to
 * onProductsLoaded; any other answer only cancels the progress.
 */
package com.mivilor.main.app.search;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.search.vo.WireLessWithPageResult;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 单品推荐一页的返回：追加商品；第一页就没有商品时显示空页面
 */
final class CartRecommendMessageHandler implements Handler.Callback {
    final CartRecommendFragment fragment;

    CartRecommendMessageHandler(CartRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Cleared on every answer, whether it succeeded or failed.
        fragment.loading = false;
        ResultVO<WireLessWithPageResult> result = (ResultVO<WireLessWithPageResult>) msg.obj;
        if (result != null && result.isOKHasData()) {
            fragment.totalCount = result.getData().getTotalSize();
            fragment.onProductsLoaded(CartRecommendFragment.toProductList(result.getData().getProductList()));
        } else {
            fragment.cancelProgress();
        }
        // Checked after both branches, so a failed first page shows the empty layout, while a
        // failed later page leaves the earlier products showing.
        if (fragment.products.isEmpty()) {
            fragment.nullLayout.setVisibility(View.VISIBLE);
            fragment.productLayout.setVisibility(View.GONE);
        }
        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
