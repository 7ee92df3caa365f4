/*
 * Posted by getRemoteData so that nativeRemoteData runs on the WebView's thread instead of the
 * bridge thread.
 */
package com.mivilor.main.app.nativecms.o2o.javascript;

final class RemoteDataTask implements Runnable {
    final String params;
    final AppNativeApi api;

    RemoteDataTask(AppNativeApi api, String params) {
        this.api = api;
        this.params = params;
    }

    @Override
    public final void run() {
        api.nativeRemoteData(params);
    }
}
