/*
 * Runnable that checks which of a given set of package names are installed and returns the answer
 * to a JavaScript callback. It parses a JSON array of names into a map with every name set to 0.
 * It then marks with 1 each name found among the installed packages and serialises the map as a
 * list of one-entry objects.
 */
package com.mivilor.main.app.web.javascript;

import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

final class InstalledAppsTask implements Runnable {

    final AppNativeApi nativeApi;

    final String paramsJson;

    final String callbackId;

    InstalledAppsTask(AppNativeApi instance, String json, String id) {
        nativeApi = instance;
        paramsJson = json;
        callbackId = id;
    }

    @Override
    public final void run() {
        String result;
        HashMap<String, Integer> paramsMap = new HashMap<>();
        HashMap<String, Object> resultMap;
        List<HashMap<String, Object>> resultList;
        try {
            Gson gson = new Gson();
            JsonArray paramsArray = new JsonParser().parse(paramsJson).getAsJsonArray();
            for (JsonElement param : paramsArray) {
                String packagename = gson.fromJson(param, String.class);
                paramsMap.put(packagename, 0);
            }
        } catch (Exception e) {
            Logger.error(e);
        }
        PackageManager packageManager = AppContext.context.getPackageManager();
        List<PackageInfo> packageList = packageManager.getInstalledPackages(0);
        for (int i = 0; i < packageList.size(); i++) {
            PackageInfo pi = packageList.get(i);
            // Only requested names exist as keys, so installed packages that were not asked about
            // are ignored.
            if (paramsMap.get(pi.packageName) != null) {
                paramsMap.put(pi.packageName, 1);
            }
        }
        resultList = new ArrayList<>();
        // HashMap order is unspecified, so entries need not follow the request order, and
        // duplicate names appear once. For example ["a","b"] with only b installed yields
        // [{"a":0},{"b":1}] in some order.
        for (Map.Entry<String, Integer> entry : paramsMap.entrySet()) {
            String key = entry.getKey();
            Integer exist = entry.getValue();
            resultMap = new HashMap<>();
            resultMap.put(key, exist);
            resultList.add(resultMap);
        }
        result = new Gson().toJson(resultList);

        if (nativeApi.mParent == null || nativeApi.mParent.isFinished()) {
            return;
        }
        AppNativeApi.callJs(nativeApi.mParent.getWebView(), AppNativeApi.buildJsCode(callbackId, result));
    }

}
