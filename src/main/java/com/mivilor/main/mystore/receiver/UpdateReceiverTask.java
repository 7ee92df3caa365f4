/*
 * Runnable that sends the receiver being edited to updateGoodReceiverByToken with the login token.
 * The reply is parsed as an Integer and posted to the activity's handler under
 * address_updategoodreceiverbytoken.
 */
package com.mivilor.main.mystore.receiver;

import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.util.UserPrefs;

import java.util.List;

final class UpdateReceiverTask implements Runnable {
    final List longitudes;
    final List latitudes;
    final MyReceiverEdit activity;

    UpdateReceiverTask(MyReceiverEdit activity, List longitudes, List latitudes)
    {
        this.activity = activity;
        this.longitudes = longitudes;
        this.latitudes = latitudes;
    }

    @Override
    public final void run()
    {
        ApiRequestTask task = new ApiRequestTask("updateGoodReceiverByToken", this.activity.handler, R.id.address_updategoodreceiverbytoken, new UpdateResultTypeToken(this).getType());
        // If no coordinates were gathered, one 0 is appended to each list so that neither is
        // empty. The lists are the caller's own, so the caller sees the added values.
        if (this.longitudes.size() <= 0) {
            this.longitudes.add(Double.valueOf(0));
            this.latitudes.add(Double.valueOf(0));
        }
        task.execute(new Object[] {UserPrefs.getInstance().getLoginToken(), this.activity.editingReceiver});
    }
}
