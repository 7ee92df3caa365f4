/*
 * Shows the about screen: it sets up the title bar, fills the version label from the client info
 * and makes the service-phone row clickable. A click on that row records a stats event and opens a
 * confirm dialog, and AboutDialListener handles its confirm button.
 */
package com.mivilor.main.app.mystore.config;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.AppSettings;

/**
 *
 *实现关于页面的功能
 */
public class AboutNewActivity extends MainActivity {
    private LinearLayout servicePhoneView;//客服电话
    private TextView versionText;//版本号
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MyStoreResources.layout.mystore_about_new);
        setActionBar();
        mTitleName.setText("关于");
        mLeftOperationImageView.setBackgroundResource(MyStoreResources.drawable.back_normal);
        versionText = (TextView)findViewById(MyStoreResources.id.aboutnew_version);
        // The version text comes from the running client's info, not from a layout string.
        versionText.setText(AppContext.getClientInfo().getClientAppVersion());
        servicePhoneView = (LinearLayout)findViewById(MyStoreResources.id.aboutnew_service_phone);
        // Clicks are routed through the base class listener, so they arrive in onClick below.
        setOnclickListener(servicePhoneView);
        StatsTracker.trackAboutPage(); //站点跟踪
    }
    @Override
    public void onClick(View v){
        super.onClick(v);
        int viewId = v.getId();
        if(viewId == MyStoreResources.id.aboutnew_service_phone){
            StatsTracker.recordAboutClick();
            // The hours in the dialog text come from AppSettings when its flag is on; otherwise
            // the fixed 8:00-24:00 text is used. Only the confirm button gets a listener, so
            // cancel just closes the dialog.
            DialogHelper.showConfirmDialog(AboutNewActivity.this, "拨打客服电话",
                    AppSettings.isShowCustomerServiceTime()?
                            "拨打\"400-000-0000\"联系客服，客服工作时间：每日"
                                    +AppSettings.getCustomerServiceTime():
                            "拨打\"400-000-0000\"联系客服，客服工作时间：每日8:00-24:00",
                    "确定", "取消",
                    new AboutDialListener(this), null);
        }
    }
}
