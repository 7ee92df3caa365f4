/*
 * Opens MallUserEditReceiver to edit the receiver at the bound position, passing edit type 1, the
 * receiver as a Serializable extra and isMall. It uses startActivity, so no result returns; the
 * list screen reloads in onResume instead.
 */
package com.mivilor.main.mystore.receiver;

import android.content.Intent;
import android.view.View;

import java.io.Serializable;

final class ReceiverEditListener implements android.view.View.OnClickListener
{
	final ReceiverAdapter owner;
	final int position;
	ReceiverEditListener(ReceiverAdapter receiverAdapter, int i)
	{
		super();
		owner = receiverAdapter;
		position = i;
	}

	@Override
	public final void onClick(View view)
	{
		Intent intent = new Intent(owner.owner, com.mivilor.main.mystore.receiver.MallUserEditReceiver.class);
		intent.putExtra("reveiver_type", 1);
		intent.putExtra("GROUPON_CHECKORDER_INTENT_GOODRECEIVERVO", (Serializable)owner.owner.receiverList.get(position));
		intent.putExtra("isMall", owner.owner.isMall);
		owner.owner.startActivity(intent);
	}
}
