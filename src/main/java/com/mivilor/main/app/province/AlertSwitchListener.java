/*
 * On the dialog's cancel callback, starts whatever activity handles the provinceswitch URI,
 * passing it the current location and the Apollo data, and then enters the site.
 */
package com.mivilor.main.app.province;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.mivilor.main.component.dialog.CancelCallback;
import com.mivilor.main.core.vo.home.ApolloVO;

final class AlertSwitchListener implements CancelCallback {
    final ProvinceAlertActivity activity;
    final ApolloVO apolloVO;

    AlertSwitchListener(ProvinceAlertActivity activity, ApolloVO apolloVO) {
        this.activity = activity;
        this.apolloVO = apolloVO;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        // The intent names no component, so its target is resolved from this data URI alone;
        // putExtra only accepts apolloVO if ApolloVO is Serializable or Parcelable.
        Intent intent = new Intent();
        intent.setData(Uri.parse("yhd://provinceswitch"));
        intent.putExtra("location", activity.location);
        intent.putExtra("apolloVO", apolloVO);
        activity.startActivity(intent);
        // enterSite runs right after startActivity returns and does not wait for the started
        // activity.
        activity.enterSite();
    }
}
