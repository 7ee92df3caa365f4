/*
 * Runs on the main looper. It parses a JSON array of package names, marks each one 0, then scans
 * the installed packages and sets matches to 1. The reply is a list of single-entry objects: for
 * ["a.b","c.d"] with only a.b installed, it sends [{"a.b":1},{"c.d":0}] in HashMap order.
 * Duplicate names collapse into one entry.
 */
package com.mivilor.main.app.nativecms.o2o.javascript;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class CheckInstalledAppsTask implements Runnable {
    final String packageNamesJson;
    final AppNativeApi api;
    final String callId;

    CheckInstalledAppsTask(AppNativeApi api, String inParams, String inCallBack) {
        this.api = api;
        this.packageNamesJson = inParams;
        this.callId = inCallBack;
    }

    @Override
    public final void run() {
        // 0: 未安装, 1: 已安装
        HashMap<String, Integer> map = new HashMap<String, Integer>();
        try {
            Gson gson = new Gson();
            JsonParser parser=new JsonParser();
            for (JsonElement element : parser.parse(packageNamesJson)
                    .getAsJsonArray()) {
                map.put(gson.fromJson(element, String.class), 0);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        PackageManager packageManager = AppContext.context.getPackageManager();
        // Flag 0 requests no extra package details, since only packageName is read.
        List<PackageInfo> pInfo = packageManager.getInstalledPackages(0);
        for (int i = 0; i < pInfo.size(); i++) {
            PackageInfo pi = pInfo.get(i);
            // Only requested names are updated; the null check tells requested names apart from
            // every other installed package.
            if (map.get(pi.packageName) != null) {
                map.put(pi.packageName, 1);
            }
        }

        List<HashMap<String, Integer>> list = new ArrayList<HashMap<String, Integer>>();
        Set<Map.Entry<String, Integer>> entrys = map.entrySet();
        for (Map.Entry<String, Integer> kv : entrys) {
            String key = kv.getKey();
            Integer value = kv.getValue();
            HashMap<String, Integer> hs = new HashMap<String, Integer>();
            hs.put(key, value);
            list.add(hs);
        }
        Gson gson = new Gson();
        String dataString = gson.toJson(list);
        // The reply is skipped once the fragment has finished.
        if (api.mParent != null && !api.mParent.isFinished()) {
            AppNativeApi.callJs(api.mParent.getWebView(), AppNativeApi.buildJsCode(callId, dataString));
        }
    }
}
