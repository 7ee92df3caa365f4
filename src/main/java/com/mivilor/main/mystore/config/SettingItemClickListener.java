/*
 * Routes taps on the settings list by position. 0 opens Help, and 1 opens Feekback through
 * startActivityForLogin. 2 either shows a service call dialog or opens Annual with a page URL. 3
 * records an analytics event and then opens this app's market page. Any other position does
 * nothing.
 */
package com.mivilor.main.mystore.config;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.Annual;
import com.mivilor.main.AppConfig;
import com.mivilor.util.DialogUtil;
import com.wbtech.ums.api.UmsAgent;

final class SettingItemClickListener
        implements android.widget.AdapterView.OnItemClickListener
{

    final SettingActivity activity;

    SettingItemClickListener(SettingActivity settingActivity)
    {
        super();
        activity = settingActivity;
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id)
    {
        // Cases 0 to 2 and default all return, so only case 3 reaches the market code after the
        // switch.
        switch(position)
        {
            default:
                return;

            case 0:
                Intent helpIntent = new Intent(activity._activity, Help.class);
                activity.startActivity(helpIntent);
                return;

            case 1:
                activity.startActivityForLogin(Feekback.class);
                return;

            case 2:
                // With secure mode off, only the dialog is shown and no activity starts.
                if(!AppConfig.isSecureEnabled())
                {
                    DialogUtil.showServiceCallDialog(activity);
                    return;
                }
                Intent annualIntent = new Intent(activity._activity, Annual.class);
                // The title is taken from menuItems[5], so that array must have at least six
                // entries.
                annualIntent.putExtra("ANNUAL_TITLE", activity.menuItems[5]);
                // The URL is the http scheme plus AppConfig.wapHost plus /helpmore/10. The
                // receiver must read the extras under these exact keys, ANNUAL_TITLE and
                // AUUUAL_URL.
                annualIntent.putExtra("AUUUAL_URL", (new StringBuilder()).append("http://").append(AppConfig.wapHost).append("/helpmore/10").toString());
                activity.startActivity(annualIntent);
                return;

            case 3:
                UmsAgent.onEvent(activity, "settingGradeCellClick");
                break;
        }
        try
        {
            Intent marketIntent = new Intent("android.intent.action.VIEW");
            // The market URI uses this app's own package name, so the store page shown is this
            // app's listing.
            String uri = (new StringBuilder()).append("market://details?id=").append(activity.getPackageName()).toString();
            marketIntent.setData(Uri.parse(uri));
            activity.startActivity(marketIntent);
            return;
        }
        catch(Exception exception)
        {
            exception.printStackTrace();
            activity.showToast("\u60A8\u8FD8\u6CA1\u6709\u5B89\u88C5\u5E94\u7528\u5E02\u573A");
            return;
        }
    }
}
