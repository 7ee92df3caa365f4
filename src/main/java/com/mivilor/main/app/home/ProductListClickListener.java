/*
 * Click handler for a refresh control. It stores the ids of the products currently listed in the
 * fragment's productIdQueue, bounded by topicCount. It then shows progress, tracks the click and
 * cancels the fragment's timer task.
 */
package com.mivilor.main.app.home;

import android.view.View;

import com.mivilor.main.app.home.track.Tracker;
import com.mivilor.main.app.home.vo.MobileProductVO;

import java.util.ArrayList;
import java.util.List;

class ProductListClickListener implements View.OnClickListener {

    final CmsHomeFragment fragment;
    final List productList;

    /**
     * @param fragment the value of field {@link #fragment}.
     * @param productList the value of field {@link #productList}.
     */
    ProductListClickListener(CmsHomeFragment fragment, List productList) {
        this.fragment = fragment;
        this.productList = productList;
    }

    @Override
    public void onClick(View v) {
        fragment.tryNotifyGoTop();
        int count = productList.size();
        List productIdList = new ArrayList();
        // productList is a raw List, and every element must be a MobileProductVO or the cast
        // throws.
        for (int i = 0; i < count; i++) {
            productIdList.add(((MobileProductVO) productList.get(i)).getProductId());
        }
        // Once the queue reaches topicCount, the oldest id list is polled before adding. With
        // topicCount 3, the fourth click drops the first list.
        if (fragment.productIdQueue.size() < fragment.topicCount) {
            fragment.productIdQueue.add(productIdList);
        } else {
            fragment.productIdQueue.poll();
            fragment.productIdQueue.add(productIdList);
        }
        fragment.showProgress();
        Tracker.trackRefreshClick();
        fragment.cancelTimerTask();
    }
}
