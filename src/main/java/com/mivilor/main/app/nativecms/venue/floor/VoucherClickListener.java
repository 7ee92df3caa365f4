/*
 * Handles a tap on a voucher image: it reports the tap, then either opens login or requests the
 * voucher, and the request's result arrives in VoucherReceiveCallback.
 */
package com.mivilor.main.app.nativecms.venue.floor;

import android.view.View;

import com.mivilor.main.app.nativecms.venue.request.CmsRequest;
import com.mivilor.main.app.nativecms.venue.stat.StatTracker;
import com.mivilor.main.app.nativecms.venue.vo.entity.CmsNativeVoucher;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.AppSettings;

final class VoucherClickListener implements View.OnClickListener {
    final VenueFloorRenderer floor;
    final long activityId;
    final int index;
    final CmsNativeVoucher voucher;

    VoucherClickListener(final VenueFloorRenderer floor, final long activityId, final int index, final CmsNativeVoucher voucher) {
        this.floor = floor;
        this.activityId = activityId;
        this.index = index;
        this.voucher = voucher;
    }

    @Override
    public final void onClick(View view) {
        // The report is sent before the login check, so taps by signed-out users are counted too;
        // activityId holds the column id and the index is sent one-based.
        StatTracker.reportTag(activityId + "", (index + 1) + "");
        if(!AppSettings.UserSession.isLoggedIn()) {
            AppContext.openLogin(floor.activity, null);
        } else {
            // Passing this listener lets the callback reach the activity to show its message.
            CmsRequest.requestVoucher(voucher.getId(), voucher.getSubGroupId(), new VoucherReceiveCallback(this));
        }
    }
}
