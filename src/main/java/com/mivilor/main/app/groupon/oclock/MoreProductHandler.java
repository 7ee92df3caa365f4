package com.mivilor.main.app.groupon.oclock;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.mivilor.main.app.groupon.GrouponViewIds;
import com.mivilor.main.app.groupon.oclock.vo.GrouponOut;
import com.mivilor.main.app.groupon.oclock.vo.GrouponPaginationOut;
import com.mivilor.main.core.net.bean.ResultVO;

/**
 * Takes a page of similar products: the total decides whether scrolling loads more, and the page
 * is added to the grid. Whatever the answer, the request is no longer in flight.
 */
final class MoreProductHandler extends Handler {

  final MoreProductFragment fragment;

  MoreProductHandler(MoreProductFragment moreProductFragment) {
    this.fragment = moreProductFragment;
  }

  @Override
  public final void handleMessage(Message msg) {
    if (msg.what != GrouponViewIds.find_more_groupon) {
      return;
    }
    fragment.loading = false;
    fragment.lastLoadTime = System.currentTimeMillis();
    fragment.cancelProgress();
    fragment.progressLayout.setVisibility(View.GONE);
    fragment.pullToRefreshView.onRefreshComplete();
    @SuppressWarnings("unchecked")
    ResultVO<GrouponPaginationOut<GrouponOut>> result = (ResultVO<GrouponPaginationOut<GrouponOut>>) msg.obj;
    if (result == null || !result.isOK() || result.getData() == null) {
      return;
    }
    GrouponPaginationOut<GrouponOut> page = result.getData();
    if (page.getTotalCount() != null) {
      fragment.totalCount = page.getTotalCount();
    }
    if (page.getResultList() != null) {
      fragment.similarProducts.addAll(page.getResultList());
    }
    MoreProductFragment.showSimilarProducts(fragment);
  }
}
