/*
 * Loads the next page of hot-list ids when the end of the list comes into view. It loads pageSize
 * ids, or on the last page the remainder, and shows a toast once every page has been loaded.
 */
package com.mivilor.main.mall;

import com.mivilor.main.view.PullToRefreshBase.OnLastItemVisibleListener;

import java.util.ArrayList;
import java.util.List;

final class MallShopTopListLastItemListener implements OnLastItemVisibleListener {
	
	final MallShopTopListActivity activity;
	
	MallShopTopListLastItemListener(MallShopTopListActivity activity){
		this.activity = activity;
	}
	
	@Override
	public final void onLastItemVisible() {
		if (activity.pageIndex<activity.pageCount) {
			List<Long> ids2=new ArrayList<Long>();
			activity.pageIndex++;
			// Example with 25 ids and pageSize 10: pageCount is 2, so page 2 takes ids 20 to 24.
			if (activity.pageIndex==activity.pageCount) {
				for (int i=activity.pageSize*activity.pageIndex;i<activity.productIds.size();i++) {
					ids2.add(activity.productIds.get(i));
				}
			}else {
				for (int i=activity.pageSize*activity.pageIndex;i<activity.pageSize*(activity.pageIndex+1);i++) {
					ids2.add(activity.productIds.get(i));
				}
			}
			// Detached until the reply attaches it again, so one scroll sends one request.
			activity.listViewProxy.setOnLastItemVisibleListener(null, true);
			activity.loadProducts(ids2);
		}else {
			activity.listViewProxy.setOnLastItemVisibleListener(null, true);
			activity.showToast("已加载完全部商品");
		}
	}
}
