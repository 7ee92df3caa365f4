/*
 * Click handler that returns the GoodReceiverVO bound at construction to whoever started the list
 * activity, under address_result with RESULT_OK, and then finishes that activity.
 */
package com.mivilor.main.mystore.receiver;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.prinevo.mobile.vo.address.GoodReceiverVO;

final class ReceiverSelectClickListener implements View.OnClickListener {
    final ReceiverListAdapter adapter;
    /**
     * This is fixed for each row when the listener is made, unlike ReceiverEditClickListener,
     * which looks up its item by position.
     */
    final GoodReceiverVO receiver;

    ReceiverSelectClickListener(ReceiverListAdapter adapter, GoodReceiverVO receiver)
    {
        this.adapter = adapter;
        this.receiver = receiver;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent();
        intent.putExtra("address_result", this.receiver);
        this.adapter.receiver.setResult(Activity.RESULT_OK, intent);
        this.adapter.receiver.finish();
    }
}
