/*
 * Applies store search results to the search screen's list presenter in the same way as product
 * results. It then shows the empty view or tracks a non-empty result.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.nativecms.o2o.search.tracker.SearchTracker;
import com.mivilor.main.app.nativecms.o2o.search.vo.MerchantStoreVO;
import com.mivilor.main.app.nativecms.o2o.search.vo.SearchDaojiaResultVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

/**
 * 获取店铺回调处理
 * 
 */
final class SearchStoreCallback implements Handler.Callback {

	final O2OSearchActivity activity;

	SearchStoreCallback(O2OSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		ResultVO<SearchDaojiaResultVO> data = (ResultVO<SearchDaojiaResultVO>) msg.obj;
		if (data.isOKHasData()) {
			List<MerchantStoreVO> storeInfos = data.getData().getStoreInfos();
			if (null != storeInfos) {
				if (activity.searchParams.getCurrentPage() == 1) {
					activity.listPresenter.clearData();
				}
				activity.hideEmptyView();
				activity.listPresenter.addMerchants(storeInfos);
				// The total is set to this reply's store count, not a server total; for example, 8
				// stores give a total of 8.
				activity.searchParams.setTotalCount(storeInfos.size());
				activity.listPresenter.setLoadingState(activity.searchParams.hasNextPage());
				activity.listPresenter.refresh();
				if (activity.searchParams.getCurrentPage() == 1) {
					activity.listPresenter.showList();
					activity.listPresenter.stopLoading();
				}
			}
		}
		// An empty list, whether from a failed or an empty reply, shows the empty view and tracks
		// state 2 each time.
		if (!activity.listPresenter.hasMerchants()) {
			activity.showEmptyView();
			activity.listPresenter.stopLoading();
			activity.resultState = 2;
			SearchTracker.trackResultState(activity.resultState);
		} else if (activity.resultState != 1) {
			activity.resultState = 1;
			SearchTracker.trackResultState(activity.resultState);
		}
		return false;
	}
}
