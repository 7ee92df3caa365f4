/*
 * Runnable that parses a query string into parameters and hands them, with the parent activity, to
 * PromotionRemindHelper.handleRemind. It then returns that helper's result to the JavaScript
 * callback named by the callid parameter.
 */
package com.mivilor.main.app.web.javascript;

import android.text.TextUtils;

import com.mivilor.main.app.web.PromotionRemindHelper;

import java.util.HashMap;

final class CallbackParamTask implements Runnable {

    final AppNativeApi nativeApi;

    final String paramsQuery;

    CallbackParamTask(AppNativeApi instance, String query) {
        nativeApi = instance;
        paramsQuery = query;
    }

    @Override
    public final void run() {
        String result;
        if (paramsQuery == null || TextUtils.isEmpty(paramsQuery)) {
            return;
        }
        HashMap paramMap = nativeApi.analysisParam(paramsQuery);
        String callbackid = (String) paramMap.get("callid");
        // Without a callid there is no callback to answer, so handleRemind is never reached and
        // the reminder is not handled at all.
        if (TextUtils.isEmpty(callbackid)) {
            return;
        }
        result = PromotionRemindHelper.handleRemind(paramMap, nativeApi.mParent.getActivity());
        if (nativeApi.mParent == null || nativeApi.mParent.isFinished()) {
            return;
        }
        AppNativeApi.callJs(nativeApi.mParent.getWebView(), AppNativeApi.buildJsCode(callbackid, result));
    }

}
