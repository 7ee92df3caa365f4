package com.mivilor.main;

import android.app.ActivityManager;
import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.IBinder;
import android.text.TextUtils;

import com.mivilor.main.view.DailyProductView;
import com.mivilor.util.CacheMgr;
import com.mivilor.util.LogUtil;
import com.mivilor.util.TimeBuyManager;

/**
 * Started service that, when the stored "isNotify" flag is set, shows one time-buy notification
 * and then stops itself.
 */
public class TimeBuyNotifyService extends Service {
    private TimeBuyManager notifyHelper;

    @Override
    public IBinder onBind(Intent i) {
        return null;
    }

    @Override
    public void onCreate() {
        this.notifyHelper = new TimeBuyManager(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.log(new Object[]{"=====onStartCommand notify!!!"});
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        if (!getSharedPreferences("com.mivilor.version_preferences", 0).getBoolean("isNotify", false)) {
            return super.onStartCommand(intent, flags, startId);
        }
        // Clearing the flag before any other work means a second start shows nothing until the
        // flag is set again.
        getSharedPreferences("com.mivilor.version_preferences", 0).edit().putBoolean("isNotify", false).commit();
        sendBroadcast(new Intent(DailyProductView.BROADCAST_ACTION_CANCELNOTIFY));
        try {
            // Only the top activity of the front task is read; an empty task list or missing
            // permission lands in the catch and the notification still goes ahead.
            String rootActivity = ((ActivityManager.RunningTaskInfo) ((ActivityManager) getSystemService("activity"))
                    .getRunningTasks(1).get(0)).topActivity.toShortString();
            // The notification is skipped while the user is already on a detail or summary screen;
            // this return also skips stopSelf.
            if (rootActivity.contains("com.mivilor.main.activity.DatingDetailActivity")
                    || rootActivity.contains("com.mivilor.main.ProductSummary")) {
                return super.onStartCommand(intent, flags, startId);
            }
        } catch (Exception e) {
            LogUtil.log(new Object[]{"=====onStartCommand notify" + e.getMessage()});
        }
        // The stored time rides in the size field and the message in the path field of the
        // UpdateInfo handed to the notification.
        long time = getSharedPreferences("com.mivilor.version_preferences", 0).getLong("DAILTY_PRODUCT_NOTIFY_TIME", 0);
        String promotionName = getSharedPreferences("com.mivilor.version_preferences", 0).getString("NOTIFY_MSG", "");
        UpdateInfo info = new UpdateInfo();
        info.setName("isNotify");
        info.setSize(time);
        info.setPath(promotionName);
        SharedPreferences sp = getSharedPreferences("com.mivilor.version_preferences", 0);
        sp.getString("STORE_LOGIN_TOKEN", "");
        String version = sp.getString("APP_LOCAL_DATA_VERSION", null);
        // a changed app version drops the stored login token and the cache
        if (!(version == null || getVersionName().equals(version))) {
            sp.edit().remove("STORE_LOGIN_TOKEN").putString("APP_LOCAL_DATA_VERSION", getVersionName()).commit();
            CacheMgr.clearAll();
        }
        long detailProductId = getSharedPreferences("com.mivilor.version_preferences", 0).getLong("NOTIFY_PRODUCTID", 0);
        // The "isNotify" literal is never empty, so only an empty message or a zero product id
        // suppresses the notification.
        if (!(TextUtils.isEmpty("isNotify") || TextUtils.isEmpty(promotionName) || detailProductId == 0)) {
            TimeBuyManager.showTimeBuyNotification(this, info);
        }
        // The entry is deleted whether or not a notification was shown.
        this.notifyHelper.deleteById(info.getName());
        int result = super.onStartCommand(intent, flags, startId);
        stopSelf();
        return result;
    }

    /**
     * Returns the installed versionName, or "" when it is null, empty or the lookup throws.
     */
    private String getVersionName() {
        String curVersion = "";
        try {
            curVersion = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            if (curVersion == null || curVersion.length() <= 0) {
                return "";
            }
            return curVersion;
        } catch (Exception e) {
            e.printStackTrace();
            return curVersion;
        }
    }
}
