/*
 * A started, unbound service that runs a task through its own handler 90 seconds after creation
 * and cancels it if destroyed first, while sendResponseCollection decides between uploading
 * collected responses and collecting more.
 */
package com.mivilor.main;

import android.app.Service;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;

import com.mivilor.net.ApiClient;
import com.mivilor.util.ResponseCollector;

public class MyService extends Service {

    Handler handler;
    Runnable collectTask;

    static void sendResponseCollection(MyService service) {
        if (ApiClient.isNetworkReady()) {
            SharedPreferences sp = service.getSharedPreferences("com.mivilor.version_preferences", 0);
            long lastTime = sp.getLong("last_send_response_collection_time", -1L);
            // 距上次发送已超过7天，或记录的时间晚于当前时间
            if (lastTime < System.currentTimeMillis() - 604800000L || lastTime > System.currentTimeMillis()) {
                new Thread(new SendCollectionRunnable(service)).start();
                // The time is saved when the upload thread starts, not when it finishes.
                sp.edit().putLong("last_send_response_collection_time", System.currentTimeMillis())
                        .commit();
            }
        } else {
            new ResponseCollector().collect();
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        handler = new ErrorLogHandler(this);
        collectTask = new ServiceStartRunnable(this);
        handler.postDelayed(collectTask, 90 * 1000);  //90秒


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the callback keeps a still-pending delayed task from running after the service
        // is gone.
        handler.removeCallbacks(collectTask);
    }
}
