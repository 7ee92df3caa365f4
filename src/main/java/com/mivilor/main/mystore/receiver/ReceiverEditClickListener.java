/*
 * Opens MyReceiverEdit for the receiver in the clicked row and passes it along with reveiver_type
 * 1 and the list activity's isMall flag.
 */
package com.mivilor.main.mystore.receiver;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

final class ReceiverEditClickListener implements View.OnClickListener {
    final ReceiverListAdapter adapter;
    final int position;

    ReceiverEditClickListener(ReceiverListAdapter adapter, int position)
    {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view)
    {
        Intent intent = new Intent(this.adapter.receiver, MyReceiverEdit.class);
        intent.putExtra("reveiver_type", 1);
        // The item is looked up by position when the click happens, and it must be Serializable
        // for putExtra to accept it.
        intent.putExtra("GROUPON_CHECKORDER_INTENT_GOODRECEIVERVO", ((Serializable) this.adapter.receiver.receiverList.get(this.position)));
        intent.putExtra("isMall", this.adapter.receiver.isMall);
        this.adapter.receiver.startActivity(intent);
    }
}
