/*
 * Settings screen. On each resume it re-reads the screenshot and push switches from AppSettings
 * and shows the app version. It shows the logout button only when a user is signed in, and the
 * upgrade marker only when the needUpgrade URL parameter was "true". Clicks open the
 * phone-binding, message-settings and about screens, flip and save the two switches, or show
 * confirmation dialogs for clearing the cache and logging out. requestLogout sends the logout
 * request, and its reply arrives as message 2, which clears the local session and closes the
 * screen. clearDirectory and deleteRecursively empty a directory tree, and handleMessage feeds
 * message 30's percentage into a ProgressDialog.
 */
package com.mivilor.main.app.mystore.config;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.mystore.MyStoreResources;
import com.mivilor.main.app.mystore.message.MessageSettingsActivity;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.core.net.request.Request;

import java.io.File;
import java.util.HashMap;

public class SettingActivity extends MainActivity {

    /**
     * These mirror the stored settings: they are reloaded in onResume and flipped by the switch
     * clicks.
     */
    private boolean screenShotOn = true;

    private boolean notifyOn = true;

    private ProgressDialog progressDialog;

    private ImageView highlightImage;

    private TextView versionText;

    /**
     * Parsed once from the URL parameters in onCreate, then used for the highlight icon and passed
     * on to the about screen.
     */
    private boolean needUpgrade = false;

    /**
     * A compile-time constant, so it can serve as a case label in handleMessage. Message 30
     * carries an Integer percentage.
     */
    private final int progressWhat = 30;

    /**
     * 发送退出登录请求
     */
    static void requestLogout(SettingActivity activity) {
        // The progress shown here ends in handleMessage's case 2 or in the overridden finish().
        activity.showProgress();
        HashMap<String, Object> map = new HashMap<>();
        // Both stored session tokens are sent as the request parameters "ut" and "aut".
        map.put("ut", AppSettings.UserSession.getUserToken());
        map.put("aut", AppSettings.UserSession.getAutoToken());
        Request request = AppContext.newRequest();
        request.applyParam("/passport/logOut", map, new SettingResultTypeToken(activity).getType());
        // The reply arrives as message 2 on the activity's own handler.
        request.setCallBack(activity.handler.obtainMessage(2));
        request.execute();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(MyStoreResources.Layout.mystore_setting);
        HashMap<String, String> paramMap = getUrlParam();
        if (paramMap != null) {
            String s = paramMap.get("needUpgrade");
            if (!TextUtils.isEmpty(s)) {
                try {
                    // Boolean.valueOf returns true only for "true", in any letter case, and false
                    // for any other text, so "yes" or "1" leave needUpgrade false.
                    this.needUpgrade = Boolean.valueOf(s);
                } catch (Exception e) {
                    //ignore
                }
            }
        }
        setActionBar();

        mTitleName.setText("设置");
        mLeftOperationImageView.setBackgroundResource(MyStoreResources.Drawable.back_normal);
    }

    @Override
    public void onBackPressed() {
        // Goes through the overridden finish(), which also cancels any progress.
        finish();
    }

    @Override
    public void onResume() {
        super.onResume();
        StatsTracker.trackAccountPage();
        // A new ProgressDialog is created on every resume and replaces the one held in the field.
        progressDialog = new ProgressDialog(this);
        setOnclickListener(findViewById(MyStoreResources.Id.bind_mobile));
        setOnclickListener(findViewById(MyStoreResources.Id.clear_cache));
        View screenShotButton = findViewById(MyStoreResources.Id.screen_shot_button);
        setOnclickListener(screenShotButton);
        // Read again on each resume rather than kept from onCreate, so the icon matches the stored
        // value after returning from another screen.
        screenShotOn = AppSettings.CoreSettings.isScreenshotEnable();
        screenShotButton.setBackgroundResource(screenShotOn ? MyStoreResources.Drawable.mystore_on
                : MyStoreResources.Drawable.mystore_off);

        View notifyButton = findViewById(MyStoreResources.Id.notifi_switcher_button);
        setOnclickListener(notifyButton);
        notifyOn = AppSettings.CoreSettings.isPushEnable();
        notifyButton.setBackgroundResource(notifyOn ? MyStoreResources.Drawable.mystore_on
                : MyStoreResources.Drawable.mystore_off);

        View notifyTime = findViewById(MyStoreResources.Id.notifi_time);
        setOnclickListener(notifyTime);
        // The notification-time row is clickable only while push is on, and the push toggle
        // updates this as well.
        notifyTime.setClickable(notifyOn);
        setOnclickListener(findViewById(MyStoreResources.Id.about));

        View logoutButton = findViewById(MyStoreResources.Id.setting_logout_btn);
        // Login state is checked on every resume, so the button reappears after the user signs in
        // elsewhere.
        if (AppSettings.UserSession.isLoggedIn()) {
            logoutButton.setVisibility(View.VISIBLE);
        } else {
            logoutButton.setVisibility(View.GONE);
        }
        setOnclickListener(logoutButton);

        versionText = (TextView) findViewById(MyStoreResources.Id.tv_version_name);
        versionText.setText(AppContext.getClientInfo().getClientAppVersion());

        highlightImage = (ImageView) findViewById(MyStoreResources.Id.iv_highlight);
        if (needUpgrade) {
            highlightImage.setVisibility(View.VISIBLE);
        } else {
            highlightImage.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == MyStoreResources.Id.bind_mobile) {
            StatsTracker.recordToggleState(1, true);
            Intent intent = new Intent(this, PhoneBindActivity.class);
            AppContext.startActivity(this, intent);
        }
        else if (view.getId() == MyStoreResources.Id.clear_cache) {
            StatsTracker.recordToggleState(2, false);
            DialogHelper.showConfirmDialog(this, "清除缓存", "保留缓存可以节省网络流量，确定清除SD卡图片缓存？", "确定", "取消", new ClearCacheConfirmListener(this), null);
        }
        else if (view.getId() == MyStoreResources.Id.screen_shot_button) {
            StatsTracker.recordToggleState(10, false);
            // Flips the field, saves it, then redraws the icon, keeping all three in step.
            screenShotOn = !screenShotOn;
            AppSettings.CoreSettings.setScreenshotEnable(screenShotOn);
            view.setBackgroundResource(screenShotOn ? MyStoreResources.Drawable.mystore_on
                    : MyStoreResources.Drawable.mystore_off);
        }
        else if (view.getId() == MyStoreResources.Id.notifi_switcher_button) {
            StatsTracker.recordToggleState(3, false);
            notifyOn = !notifyOn;
            AppSettings.CoreSettings.setPushEnable(notifyOn);
            view.setBackgroundResource(notifyOn ? MyStoreResources.Drawable.mystore_on
                    : MyStoreResources.Drawable.mystore_off);
            // Keeps the notification-time row's clickability tied to the new push state.
            findViewById(MyStoreResources.Id.notifi_time).setClickable(notifyOn);
        }
        else if (view.getId() == MyStoreResources.Id.notifi_time) {
            StatsTracker.recordToggleState(4, true);
            Intent intent = new Intent(this, MessageSettingsActivity.class);
            AppContext.startActivity(this, intent);
        }
        else if (view.getId() == MyStoreResources.Id.about) {
            StatsTracker.trackSearchPage();
            Intent intent = new Intent(this, SettingSecActivity.class);
            // Passes the upgrade flag on so the about screen can act on the same URL parameter.
            intent.putExtra("needUpgrade", needUpgrade);
            startActivity(intent);
        }
        else if (view.getId() == MyStoreResources.Id.setting_logout_btn) {
            StatsTracker.recordToggleState(9, false);
            int message = MyStoreResources.StringRes.mystore_logout_title;
            DialogHelper.showConfirmDialog(this, "提示", getResources().getString(message), "确定", "取消", new SettingDialogConfirmListener(this), null);
        }
    }

    /**
     * 递归删除
     */
    private void deleteRecursively(File file) {
        // A plain file is deleted directly. A directory is emptied first, because File.delete
        // fails on a directory that still has entries.
        if (file.isFile()) {
            file.delete();
        }
        else if (file.isDirectory()) {
            // listFiles returns null when the directory can't be read, and then only the directory
            // itself is tried.
            File[] files = file.listFiles();
            //There are no files.
            if (files == null || files.length == 0) {
                file.delete();
            }
            else {
                for (int i = 0; i < files.length; i++) {
                    deleteRecursively(files[i]);
                }
                // Once its children are gone the empty directory is removed, so the tree is
                // deleted depth-first.
                file.delete();
            }
        }
    }
    
    
    /**
     * 清空目录下的文件
     */
    public final void clearDirectory(File file) {
        
        // Anything that is not a directory is ignored. An empty or unreadable directory is deleted
        // itself, but one with entries is kept and only loses every entry. For example, a cache
        // folder holding a.jpg and sub/b.jpg ends up as an empty cache folder.
        if (file.isDirectory()) {
            File[] files = file.listFiles();
            //There are no files.
            if (files == null || files.length == 0) {
                file.delete();
            }
            else {
                for (int i = 0; i < files.length; i++) {
                    deleteRecursively(files[i]);
                }
            }
        }
    }
    

    @Override
    public void finish() {
        // Ends any progress from a pending request before the activity closes.
        cancelProgress();
        super.finish();
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what) {
            case 2:
                // The result object is not inspected, so any reply to the logout request clears
                // the session, runs clearCapricious, posts the logout event and closes the screen.
                cancelProgress();
                AppSettings.UserSession.clearSession();
                AppSettings.CoreSettings.clearCapricious();
                UiUtils.showToastMessage("退出登录成功");
                AppContext.postEvent("com.mivilor.main.event.EVENT_LOGOUT", null);
                View logoutButton = SettingActivity.this.findViewById(MyStoreResources.Id.setting_logout_btn);
                logoutButton.setVisibility(View.GONE);
                SettingActivity.this.finish();
                break;
            case progressWhat:
                // msg.obj must be an Integer, and at exactly 100 the dialog is cancelled.
                progressDialog.setProgress((Integer) msg.obj);
                if (((Integer) msg.obj).equals(100)) {
                    progressDialog.cancel();
                }
                break;
            default :
                break;
        }
    }
}
