/*
 * Handles the fill-order product result for CartCouDanFragment. It always dismisses the progress
 * dialog first. On a successful result with data, it caches the result and refreshes the filters
 * on the initial load, then replaces the fragment's product list, scrolls to the top and reports
 * every product's tc and tce codes in one tracking batch. A null message object, a failed result
 * or an empty product list falls back to the fragment's checkSelectedEmptyState.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.cart.vo.output.CouDanProductVO;
import com.mivilor.main.app.cart.vo.output.PmsHedwigProduct;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.track.Tracker;

import java.util.ArrayList;
import java.util.List;

/**
 * 凑单页接口结果处理类
 */
final class CartCouDanResultHandler implements Handler.Callback {
    final CartCouDanFragment fragment;

    CartCouDanResultHandler(CartCouDanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message m) {
        //取消加载框
        fragment.cancelProgress();
        if (m.obj != null) {
            @SuppressWarnings("unchecked")
            ResultVO<CouDanProductVO> result = (ResultVO<CouDanProductVO>) m.obj;
            if (result.isOKHasData()) {
                //凑单页返回结果集
                CouDanProductVO couDanProductVO = result.getData();

                //刚进入凑单页的清空数据，重设值
                if (fragment.initialLoad) {
                    //保存缓存数据
                    fragment.couDanProduct = couDanProductVO;
                    //更新层级数据及界面
                    fragment.refreshFilters(fragment.duoShouJiaMode);
                }

                List<PmsHedwigProduct> products = couDanProductVO.getProductList();
                if (couDanProductVO != null && products != null && products.size() > 0) {
                    fragment.emptyLayout.setVisibility(View.GONE);
                    // Clear before adding, so the list holds only this response and nothing from
                    // an earlier load or filter.
                    fragment.products.clear();
                    fragment.products.addAll(products);
                    fragment.adapter.notifyDataSetChanged();
                    // The whole list was replaced, so the view jumps back to the first row.
                    fragment.listView.setSelection(0);

                    //运营位统计
                    int size = products.size();
                    List<String> tcCodes = new ArrayList<String>();
                    List<String> tceCodes = new ArrayList<String>();
                    // Both lists are filled at the same index, so tcCodes.get(i) and
                    // tceCodes.get(i) always describe the same product.
                    for (int i = 0; i < size; i++) {
                        tcCodes.add(products.get(i).getTcCode());
                        tceCodes.add(products.get(i).getTceCode());
                    }
                    Tracker.trackBatch("24000", null, "brain", tcCodes, tceCodes);
                } else {
                    fragment.checkSelectedEmptyState();
                }
            } else {
                fragment.checkSelectedEmptyState();
            }
        } else {
            fragment.checkSelectedEmptyState();
        }
        // Returning false lets the Handler's own handleMessage run after this callback as well.
        return false;
    }
}
