/*
 * Applies one page of product search results to the search screen's list presenter, then updates
 * the empty view and the tracked result state. Page 1 replaces the list and stops loading; later
 * pages add to it.
 */
package com.mivilor.main.app.nativecms.o2o;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.nativecms.o2o.search.tracker.SearchTracker;
import com.mivilor.main.core.vo.core.Page;
import com.mivilor.main.app.nativecms.o2o.search.vo.SearchDaojiaResultVO;
import com.mivilor.main.app.nativecms.o2o.search.vo.SearchProductVO;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * 获取商品回调处理
 * 
 */
final class SearchProductCallback implements Handler.Callback {

	final O2OSearchActivity activity;

	SearchProductCallback(O2OSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public final boolean handleMessage(Message msg) {
		ResultVO<SearchDaojiaResultVO> data = (ResultVO<SearchDaojiaResultVO>) msg.obj;
		if (data.isOKHasData()) {
			Page<SearchProductVO> objPage = data.getData().getPage();
			if (objPage != null) {
				if (activity.searchParams.getCurrentPage() == 1) {
					activity.listPresenter.clearData();
				}
				activity.hideEmptyView();
				activity.listPresenter.addProducts(objPage.getObjList());
				// The server total lets searchParams.hasNextPage decide whether the loading state
				// stays on for more pages.
				activity.searchParams.setTotalCount(objPage.getTotalSize().intValue());
				activity.listPresenter.setLoadingState(activity.searchParams.hasNextPage());
				activity.listPresenter.refresh();
				if (activity.searchParams.getCurrentPage() == 1) {
					activity.listPresenter.showList();
					activity.listPresenter.stopLoading();
				}
			}
		}
		// This check runs even when the reply failed. A failed first search shows the empty view,
		// while a failed later page keeps the products already shown.
		if (!activity.listPresenter.hasProducts()) {
			activity.showEmptyView();
			activity.listPresenter.stopLoading();
			activity.resultState = 2;
			SearchTracker.trackResultState(activity.resultState);
		} else {
			// State 1 is tracked only when it changes, but state 2 is tracked on every empty
			// result.
			if (activity.resultState != 1) {
				activity.resultState = 1;
				SearchTracker.trackResultState(activity.resultState);
			}
			activity.resultView.setExpanded(activity.historyPresenter.getFilterPopup(), true);
		}
		return false;
	}
}
