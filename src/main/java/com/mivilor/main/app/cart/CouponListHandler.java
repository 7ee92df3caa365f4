/*
 * Handles a product list reply for CartCouQuanFragment. A non-empty list swaps the empty layout
 * for the product layout, appends the items to the fragment's shared products list, refreshes the
 * adapter and sends one batch tracking event. A null message, a failed result or an empty list
 * shows the empty view, and progress is closed afterwards in each case.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.cart.vo.output.PmsHedwigProduct;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.track.Tracker;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表响应处理
 */
final class CouponListHandler implements Handler.Callback {
    final CartCouQuanFragment fragment;

    CouponListHandler(CartCouQuanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message message) {
        if (message.obj != null) {
            ResultVO<List<PmsHedwigProduct>> result = (ResultVO<List<PmsHedwigProduct>>) message.obj;
            if (result.isOKHasData()) {
                List<PmsHedwigProduct> list = result.getData();
                if (list != null && list.size() > 0) {
                    fragment.nullLayout.setVisibility(View.GONE);
                    fragment.productLayout.setVisibility(View.VISIBLE);
                    // Items are appended, not replaced, so repeated replies add to what the
                    // adapter already shows.
                    fragment.products.addAll(list);
                    fragment.adapter.notifyDataSetChanged();

                    // Both code lists are built in list order, so index i of each belongs to the
                    // same product; e.g. three products give two lists of three.
                    int listSize = list.size();
                    List<String> tcCodes = new ArrayList<>();
                    List<String> tceCodes = new ArrayList<>();
                    for (int i = 0; i < listSize; i++) {
                        tcCodes.add(list.get(i).getTcCode());
                        tceCodes.add(list.get(i).getTceCode());
                    }
                    Tracker.trackBatch("26000", null, "brain", tcCodes, tceCodes);
                } else {
                    fragment.showEmptyView();
                }
            } else {
                fragment.showEmptyView();
            }
        } else {
            fragment.showEmptyView();
        }
        fragment.cancelProgress();
        return false;
    }
}
