/*
 * Applies a page of recommended products to the fragment. It clears the loading flag, copies the
 * paging numbers from the response, passes the processed product list to dealResult and switches
 * between the content list and the empty view. The empty view is shown when any layer is missing
 * (the message object, the result or the page data) and also when the total size is 0. The
 * progress indicator is dismissed on every path.
 */
package com.mivilor.main.app.search;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.search.vo.WireLessWithPageResult;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class CartRecommendResultHandler implements Handler.Callback {

    final CartRecommendFragment fragment;

    CartRecommendResultHandler(CartRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Cleared first, whatever the outcome, so the scroll listener may request the next page
        // once this one has been handled.
        fragment.loading = false;
        if (msg.obj != null) {
            ResultVO<WireLessWithPageResult> resultVO = (ResultVO<WireLessWithPageResult>) msg.obj;
            if (resultVO != null) {
                WireLessWithPageResult pageResult = resultVO.getData();
                if (pageResult != null) {
                    fragment.emptyView.setVisibility(View.GONE);
                    fragment.contentListView.setVisibility(View.VISIBLE);
                    fragment.currentPageNum = pageResult.getCurrentPageNum();
                    fragment.pageSize = pageResult.getCurrentPageSize();
                    fragment.totalSize = pageResult.getTotalSize();
                    // The raw list passes through dealProduct before dealResult receives it.
                    List productList = CartRecommendFragment.dealProduct(pageResult.getProductList());
                    fragment.dealResult(productList);
                    // The content list was made visible above, and it is hidden again here when
                    // the server reports no products at all.
                    if (fragment.totalSize == 0) {
                        fragment.emptyView.setVisibility(View.VISIBLE);
                        fragment.contentListView.setVisibility(View.GONE);
                    }
                } else {
                    fragment.emptyView.setVisibility(View.VISIBLE);
                    fragment.contentListView.setVisibility(View.GONE);
                }
            } else {
                fragment.emptyView.setVisibility(View.VISIBLE);
                fragment.contentListView.setVisibility(View.GONE);
            }
        } else {
            fragment.emptyView.setVisibility(View.VISIBLE);
            fragment.contentListView.setVisibility(View.GONE);
        }
        fragment.cancelProgress();
        return false;
    }
}
