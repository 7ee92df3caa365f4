/*
 * Click handler for a row in the receiver list that records the tapped GoodReceiverVO on the list
 * activity. If that activity was opened from groupon checkout, the handler returns the receiver as
 * the activity's result, but only when its province matches the user's current province.
 */
package com.mivilor.main.mystore.receiver;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.mivilor.main.R;
import com.mivilor.main.model.User;
import com.mivilor.net.StatTracker;
import com.prinevo.mobile.vo.address.GoodReceiverVO;

final class GrouponReceiverClickListener implements View.OnClickListener {
    final ReceiverListAdapter adapter;
    final int position;
    final int index;

    GrouponReceiverClickListener(ReceiverListAdapter adapter, int position, int index) {
        this.adapter = adapter;
        this.position = position;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        // The receiver is stored even when the launch flag is not the groupon one, and in that
        // case the click does nothing else.
        adapter.receiver.goodReceiver = (GoodReceiverVO) adapter.receiver.receiverList.get(position);
        if (adapter.receiver.setGoodReceiverFlag == R.id.set_goodreceiver_from_groupon) {
            // A receiver from a province other than User.provinceId is refused with a toast, and
            // the activity stays open so the user can choose again.
            if (adapter.receiver.goodReceiver.getProvinceId().longValue() != User.provinceId) {
                Log.e("TAG", "goodReceiverVO.getProvinceId(): " + adapter.receiver.goodReceiver.getProvinceId() + ", User.areaId: " + User.areaId);
                adapter.receiver.showToast("送货地址与当前地区不统一，\n请重新选择！");
            } else {
                // The stat event gets index + 1 as a 1-based value, so index 0 reports "1", while
                // position chooses the list item.
                StatTracker.trackEvent980000_1(String.valueOf(index + 1));
                Intent intent = new Intent();
                // The receiver goes back under the same key that ReceiverEditClickListener uses
                // for its extra, with RESULT_OK, and the list activity then finishes.
                intent.putExtra("GROUPON_CHECKORDER_INTENT_GOODRECEIVERVO", adapter.receiver.goodReceiver);
                adapter.receiver.setResult(Activity.RESULT_OK, intent);
                adapter.receiver.finish();
            }
        }
    }
}
