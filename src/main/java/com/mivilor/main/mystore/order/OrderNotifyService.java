/*
 * Background service that handles order reminders and cannot be bound. On each start command it
 * reads the order type, id, creation time and reminder time from the intent. If the stored app
 * version differs from the installed one, it removes the saved login token, records the new
 * version, clears the caches and skips the request. Otherwise, while the token is non-empty, it
 * starts a network request for that order, with a callback chosen by order type.
 */
package com.mivilor.main.mystore.order;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.os.IBinder;
import android.util.Log;

import com.mivilor.net.NetRequestTask;
import com.mivilor.util.CacheMgr;
import com.mivilor.util.OrderReminderStore;
import com.mivilor.util.UserPrefs;

public class OrderNotifyService extends Service {

    OrderReminderStore notifyHelper;

    /**
     * Returns the app's version name, or an empty string if it is unavailable.
     */
    private String getVersionName() {
        String appVersionName = "";
        // If the package lookup throws, the exception is printed and the initial empty value is
        // returned.
        try {
            PackageInfo pinfo = this.getPackageManager().getPackageInfo(
                    this.getPackageName(), 0);
            appVersionName = pinfo.versionName;

            // A null version name is returned as an empty string, so callers can call equals on
            // the result.
            if (appVersionName == null || appVersionName.length() <= 0) {
                return "";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return appVersionName;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        notifyHelper = new OrderReminderStore(this);
        super.onCreate();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The system may pass a null intent when it restarts the service, and then there is no
        // reminder to handle.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }
        // When the extras are missing, the type defaults to 1 and the id to 0. Type 1 requests
        // order details, type 2 requests a group-buy order, and any other type is ignored.
        int orderType = intent.getIntExtra("orderType", 1);
        long orderId = intent.getLongExtra("orderId", 0);//订单号
        String orderTime = intent.getStringExtra("orderCreateTime");//创建时间
        long notifyTimeMillis = intent.getLongExtra("notifyTimeMillis", 0);//订单提醒时间

        SharedPreferences sp = getSharedPreferences("com.mivilor.version_preferences", Context.MODE_PRIVATE);

        String token = UserPrefs.getInstance().getLoginToken();

        // If no version has been stored yet, the check is skipped, the token is kept, and nothing
        // is written.
        String lastVersion = sp.getString("APP_LOCAL_DATA_VERSION", null);
        if (lastVersion != null) {
            if (!getVersionName().equals(lastVersion)) {
                //版本升级清除sp数据
                SharedPreferences.Editor editor = sp.edit();
                // commit saves the edit synchronously. The local token is also cleared below, so
                // this start makes no request with the old token.
                editor.remove("STORE_LOGIN_TOKEN").putString("APP_LOCAL_DATA_VERSION", getVersionName()).commit();

                //用户信息重置
                CacheMgr.clearAll();

                Log.i("Main", "token was removed!");
                token = "";
            }
        }
        // The request is skipped only when the token is exactly the empty string, which includes
        // the case where the version check above reset it.
        if (!"".equals(token)) {
            switch (orderType) {
                case 1:
                    // The task runs with the token and order id, and the callback gets all the
                    // reminder fields plus the original intent.
                    new NetRequestTask("getOrderDetailByOrderIdEx",
                            new OrderNotifyCallback(this, orderId, orderType, orderTime, notifyTimeMillis, intent), false, new OrderNotifyType(this).getType()).execute(token, orderId);
                    break;
                case 2:
                    new NetRequestTask("getMyGrouponOrder", new GrouponNotifyCallback(this, orderId, orderType, orderTime, notifyTimeMillis, intent), false, new GrouponNotifyType(this).getType()).execute(token, orderId);
                    break;
                default:
                    break;
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

}
