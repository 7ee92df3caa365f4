package com.mivilor.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.prinevo.mobile.vo.home.QualityAppVO;

final class AppItemClickListener implements AdapterView.OnItemClickListener {

    final BoutiqueAppsActivity activity;

    AppItemClickListener(final BoutiqueAppsActivity boutiqueAppsActivity) {
        activity = boutiqueAppsActivity;
    }

    @Override
    public final void onItemClick(AdapterView<?> av, View view, int position, long rowid) {
        final QualityAppVO vo = activity.appAdapter.getAppItem(position);
        if (vo != null) {
            try {
                String appName = vo.getAppName();
                String preUrl = ServerConfig.getApp().getSharedPreferences("com.mivilor.version_preferences",
                        Context.MODE_PRIVATE).getString("info_previous_url", "");
                StringBuilder eventGroup = new StringBuilder();
                eventGroup.append("apprecommendation").append("_").append(appName);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (vo != null) {
            String link = vo.getAppLinkUrl();
            if (!TextUtils.isEmpty(link)) {
                // Spaces are stripped before both the installed check and the URI, so " com.ab c"
                // is checked and opened as "com.abc".
                link = link.replace(" ", "");
                if (activity.isAppInstalled(link)) {
                    activity.showToast("您已经安装了此应用");
                } else {
                    try {
                        final Uri uri = Uri.parse("market://details?id=" + link);
                        final Intent intent = new Intent("android.intent.action.VIEW", uri);
                        activity.startActivity(intent);
                    } catch (Exception ex) {
                        activity.showToast("您没有安装应用商城，请先下载应用商城");
                    }
                }
            }
        }

    }
}
