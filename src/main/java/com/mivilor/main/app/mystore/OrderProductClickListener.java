/*
 * Reacts to a product tapped in ProductListDialog: it logs the tap, then opens the product detail
 * page for a product with a positive pmId or shows a toast for any other product. The list is
 * raw-typed and each element is cast to ProductVO.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;

import com.mivilor.main.app.mystore.dialog.ProductListDialog;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.vo.product.ProductVO;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class OrderProductClickListener implements ProductListDialog.OnItemClickListener {
    final MyOrderFragment fragment;
    final List products;

    OrderProductClickListener(final MyOrderFragment fragment, final List products) {
        this.fragment = fragment;
        this.products = products;
    }

    @Override
    public final void onItemClick(final int i) {
        ProductVO vo = (ProductVO) products.get(i);

        // The source check ignores case. Search taps log only the 1-based item, and other taps log
        // tab and item, so tab 0 and item 2 log 1 and 3.
        if ("OrderSearch".equalsIgnoreCase(fragment.source)) {
            StatsTracker.recordPageCount(i + 1);
        } else {
            StatsTracker.recordPairResult(fragment.tabIndex + 1, i + 1);
        }
        if (vo.getPmId() > 0) {
            Map<String, String> params = new HashMap<String, String>();
            params.put("", String.valueOf(vo.getPmId()));
            Intent intent = AppContext.getUrlIntent("yhd://productdetail",
                "yhd://orderDetail", params);
            fragment.startActivity(intent);
        } else {
            UiUtils.showToastMessage("");
        }
    }
}
