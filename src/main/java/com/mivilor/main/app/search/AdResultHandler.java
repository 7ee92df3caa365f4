/*
 * Handles one page of ad products. It appends the page to the activity's product list and records
 * the next block's start index. It sends one batch tracking event with every item's tc and tc_ext
 * values. It then tells the list whether loading is finished and toggles the empty state.
 */
package com.mivilor.main.app.search;

import android.os.Handler;
import android.os.Message;

import com.mivilor.main.app.search.vo.AdProductVO;
import com.mivilor.main.app.search.vo.AdVO;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.track.Tracker;

import java.util.ArrayList;
import java.util.List;

final class AdResultHandler implements Handler.Callback {

    final AdProductActivity activity;

    AdResultHandler(AdProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        activity.cancelProgress();

        ResultVO<AdVO> resultVO = (ResultVO<AdVO>) msg.obj;
        if (resultVO.isOKHasData()) {
            AdVO adVO = resultVO.getData();
            // pageCount holds the size of this page and feeds isPageFull below.
            activity.pageCount = adVO.getAdList().size();
            if (activity.pageCount > 0) {
                // Only the first item's start index is read, and each ad element is cast to
                // AdProductVO.
                activity.nextBlockStartIndex = ((AdProductVO) adVO.getAdList().get(0)).getNextBlockStartIndex();
                activity.products.addAll(adVO.getAdList());
                List<String> tcList = new ArrayList<>();
                List<String> tcExtList = new ArrayList<>();
                // tcList and tcExtList stay index-aligned, so entry i of each comes from the same
                // ad.
                for (int i = 0; i < activity.pageCount; i++) {
                    tcList.add(((AdProductVO) adVO.getAdList().get(i)).getTc());
                    tcExtList.add(((AdProductVO) adVO.getAdList().get(i)).getTc_ext());
                }
                Tracker.trackBatch("232001", null, "ad.dolphin.bidding", tcList, tcExtList);
                activity.productAdapter.notifyDataSetChanged();
            }
        } else {
            // On a failed or empty response, pageCount is set to 10 before isPageFull is
            // evaluated.
            activity.pageCount = 10;
        }
        activity.listView.loadCompleted(AdProductActivity.isPageFull(activity));
        // The empty view depends on the accumulated product list, not on this page, so an empty
        // later page keeps earlier results on screen.
        if (activity.products.size() > 0) {
            activity.showEmpty(false);
        } else {
            activity.showEmpty(true);
        }
        return false;
    }
}
