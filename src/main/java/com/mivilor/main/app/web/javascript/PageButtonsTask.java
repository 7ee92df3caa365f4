/*
 * Runnable that passes a page key and a JSON description of buttons to the parent's
 * showPageButtons when run.
 */
package com.mivilor.main.app.web.javascript;

final class PageButtonsTask implements Runnable {

    final AppNativeApi nativeApi;

    final String pageKey;

    final String buttonsJson;

    PageButtonsTask(AppNativeApi instance, String key, String json) {
        nativeApi = instance;
        pageKey = key;
        buttonsJson = json;
    }

    @Override
    public final void run() {
        nativeApi.mParent.showPageButtons(pageKey, buttonsJson);
    }

}
