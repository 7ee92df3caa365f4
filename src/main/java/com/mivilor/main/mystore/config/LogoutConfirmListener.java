/*
 * Once the user confirms the dialog, this listener asks the server to log out. With no network it
 * only shows the activity's no-network notice. Otherwise it shows progress and runs a
 * NetRequestTask that sends the current session token. That task delivers the Integer-typed result
 * to the activity's handler under the user_logout id.
 */
package com.mivilor.main.mystore.config;

import android.content.DialogInterface;

import com.mivilor.main.R;
import com.mivilor.main.AppConstants.UserSession;
import com.mivilor.net.NetRequestTask;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DialogConfirmListener;

final class LogoutConfirmListener
        implements DialogConfirmListener
{

    final SettingActivity activity;

    LogoutConfirmListener(SettingActivity settingActivity)
    {
        super();
        activity = settingActivity;
    }

    @Override
    public final void onConfirm(DialogInterface dialog)
    {
        if(!CommonUtils.isNetworkAvailable(activity))
        {
            activity.showNetNull();
        } else
        {
            activity.showProgress();
            (new NetRequestTask("logout", activity.handler, R.id.user_logout, false, new IntegerTypeToken(this).getType())).execute(new Object[] {
                    UserSession.token
            });
            return;
        }
    }
}
