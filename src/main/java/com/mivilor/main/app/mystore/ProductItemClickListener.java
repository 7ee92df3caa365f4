/*
 * Item tap in the product list dialog of order details: it looks up the product at that position
 * in activity.productVOs, records the position 1-based, and opens the product detail page or shows
 * a not-found toast.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;

import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.dialog.ProductListDialog;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.vo.product.ProductVO;

import java.util.HashMap;

final class ProductItemClickListener implements ProductListDialog.OnItemClickListener {
	final OrderDetailActivity activity;

	ProductItemClickListener(OrderDetailActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onItemClick(int position) {
		// position must index productVOs, so that list has to match the rows the dialog shows.
		ProductVO productVO = activity.productVOs.get(position);
		StatsTracker.recordSortValue(position + 1);
		// A pmId of 0 or below means there is no detail page to route to.
		if (productVO.getPmId() > 0) {
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("pmId", String.valueOf(productVO.getPmId()));
			Intent intent = AppContext.getUrlIntent("yhd://productdetail",
					"yhd://orderDetail", params);
			activity.startActivity(intent);
		} else {
			UiUtils.showToastMessage("暂无此商品");
		}
	}
}
