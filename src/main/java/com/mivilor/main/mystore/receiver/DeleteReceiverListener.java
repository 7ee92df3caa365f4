/*
 * Positive-button handler for a delete confirmation that shows progress and starts an asynchronous
 * deleteGoodReceiverByToken request for the receiver being edited. The reply goes to the
 * activity's handler under address_deletegoodreceiverbytoken.
 */
package com.mivilor.main.mystore.receiver;

import android.content.DialogInterface;

import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.util.PositiveCallback;
import com.mivilor.util.UserPrefs;

final class DeleteReceiverListener implements PositiveCallback {
    final MyReceiverEdit activity;

    DeleteReceiverListener(MyReceiverEdit activity)
    {
        this.activity = activity;
    }

    @Override
    public final void setPositiveButton(DialogInterface dialog, int which)
    {
        this.activity.showProgress();
        // The arguments are the login token and then the receiver's id, and the reply is parsed as
        // an Integer through DeleteResultTypeToken.
        new ApiRequestTask("deleteGoodReceiverByToken", this.activity.handler, R.id.address_deletegoodreceiverbytoken, new DeleteResultTypeToken(this).getType()).execute(new Object[] {UserPrefs.getInstance().getLoginToken(), this.activity.editingReceiver.getId()});
    }
}
