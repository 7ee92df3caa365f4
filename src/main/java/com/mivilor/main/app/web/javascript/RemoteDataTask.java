/*
 * Runnable that forwards a captured JSON string to nativeRemoteData on the native API instance
 * when run.
 */
package com.mivilor.main.app.web.javascript;

final class RemoteDataTask implements Runnable {

    final AppNativeApi nativeApi;

    final String dataJson;

    RemoteDataTask(AppNativeApi instance, String json) {
        nativeApi = instance;
        dataJson = json;
    }

    @Override
    public final void run() {
        nativeApi.nativeRemoteData(dataJson);
    }

}
