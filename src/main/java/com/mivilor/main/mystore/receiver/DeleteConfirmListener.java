/*
 * On confirmation, shows progress and starts a request that deletes the editor's current
 * goodReceiver by session token and id. The Integer result reaches the owner's handler under the
 * delete request id, which the owner must handle to end the progress.
 */
package com.mivilor.main.mystore.receiver;

import android.content.DialogInterface;

import com.mivilor.main.AppConstants;
import com.mivilor.main.R;
import com.mivilor.net.NetRequestTask;
import com.mivilor.util.DialogConfirmListener;

final class DeleteConfirmListener implements DialogConfirmListener
{
	final MallUserEditReceiver owner;
	
	DeleteConfirmListener(MallUserEditReceiver mallusereceiver)
	{
		super();
		owner = mallusereceiver;
	}

	@Override
	public final void onConfirm(DialogInterface dialog)
	{
		owner.showProgress();
		(new NetRequestTask("deleteGoodReceiverByToken", owner.handler, R.id.address_deletegoodreceiverbytoken, false, new DeleteResultToken(this).getType()))
		.execute(new Object[] {
			AppConstants.UserSession.token, owner.goodReceiver.getId()
		});
	}
}
