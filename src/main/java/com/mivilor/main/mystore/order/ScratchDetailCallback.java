/*
 * Hands the parsed answer to applyDetail on RebateDetailActivity.
 */
package com.mivilor.main.mystore.order;

import com.prinevo.mobile.vo.scratch.ScratchResultDetail;
import com.mivilor.net.ResponseCallBack;

/** Shows the scratch-card detail that getScratchDetailByOrderId answers. */
final class ScratchDetailCallback extends ResponseCallBack {
    final RebateDetailActivity activity;

    ScratchDetailCallback(RebateDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void callBack(Object object) {
        // The cast expects a ScratchResultDetail: any other object throws ClassCastException,
        // while null is passed on to applyDetail.
        activity.applyDetail((ScratchResultDetail) object);
    }
}
