/*
 * Handles the ad-category response on the handler thread. It dismisses the progress indicator,
 * appends the categories to the activity's list, reveals the category strip and sizes the foldable
 * view to the header's current height. It then runs the add animation and requests the first
 * category's content. Nothing else changes when the result has no data.
 */
package com.mivilor.main.app.search;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;

import com.mivilor.main.app.search.vo.ADCateVO;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.List;

final class AdCateResultHandler implements Handler.Callback {

    final AdProductActivity activity;

    AdCateResultHandler(AdProductActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message msg) {
        activity.cancelProgress();

        // This cast is unchecked, so the sender must post a ResultVO holding a list of ADCateVO.
        ResultVO<List<ADCateVO>> resultVO = (ResultVO<List<ADCateVO>>) msg.obj;
        if (resultVO.isOKHasData()) {
            List<ADCateVO> adCate = resultVO.getData();
            activity.adCateList.addAll(adCate);
            activity.adCateAdapter.notifyDataSetChanged();
            activity.refreshView.refresh();
            activity.adCateContainer.setVisibility(View.VISIBLE);
            activity.adCateView.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams param = activity.foldableView.getLayoutParams();
            // The header's height is copied as measured, so the header must already be laid out
            // for the foldable view to get a real height.
            param.height = activity.headerView.getHeight();
            activity.foldableView.setLayoutParams(param);
            activity.handleCateAddAnim();
            if (adCate.size() > 0) {
                activity.queryAdCate(adCate.get(0).getCategoryId());
            }
        }

        // Returning false lets the Handler's own handleMessage run as well.
        return false;
    }
}
