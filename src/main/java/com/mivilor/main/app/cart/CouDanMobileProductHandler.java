/*
 * Handles the mobile-exclusive product result for CartCouDanFragment. The fragment's
 * collectDuoShouJiaProducts turns the response map into a list. A non-empty list hides the empty
 * view, enables duoShouJia mode, replaces duoShouJiaProducts, reports the tc and tce codes and
 * refreshes duoShouJiaAdapter. Otherwise checkEmptyState runs. The progress dialog is cancelled in
 * every case.
 */
package com.mivilor.main.app.cart;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.cart.vo.output.MobileProductVO;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.track.Tracker;
import com.mivilor.main.core.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 移动专享商品接口结果处理类
 */
final class CouDanMobileProductHandler implements Handler.Callback {
    final CartCouDanFragment fragment;

    CouDanMobileProductHandler(CartCouDanFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean handleMessage(Message m) {
        @SuppressWarnings("unchecked")
        ResultVO<Map<String, Object>> result = (ResultVO<Map<String, Object>>) m.obj;
        // Unlike the other fragment handlers, obj is not null-checked here, so the request must
        // always deliver a ResultVO.
        if (result.isOKHasData()) {
            Map<String, Object> response = result.getData();
            List<MobileProductVO> products = fragment.collectDuoShouJiaProducts(response);
            if (!CollectionUtils.isEmpty(products)) {
                fragment.emptyLayout.setVisibility(View.GONE);
                // The mode is switched before the list is filled and the adapter is notified.
                fragment.enableDuoShouJiaMode();
                // Clear, then add, so only the latest response is shown.
                fragment.duoShouJiaProducts.clear();
                fragment.duoShouJiaProducts.addAll(products);
                //运营位统计
                if (products.size() > 0) {
                    int size = products.size();
                    List<String> tcCodes = new ArrayList<String>();
                    List<String> tceCodes = new ArrayList<String>();
                    for (int i = 0; i < size; i++) {
                        tcCodes.add(products.get(i).getTc());
                        tceCodes.add(products.get(i).getTce());
                    }
                    Tracker.trackBatch("24000", null, "brain", tcCodes, tceCodes);
                }
                // Notified last, once the list holds the new products.
                fragment.duoShouJiaAdapter.notifyDataSetChanged();
            } else {
                fragment.checkEmptyState();
            }
        } else {
            fragment.checkEmptyState();
        }

        fragment.cancelProgress();
        return false;
    }
}
