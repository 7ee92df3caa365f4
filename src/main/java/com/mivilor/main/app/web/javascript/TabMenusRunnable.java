/*
 * Runs on the UI thread to give the parent the list of tab menu items. A null or empty list hides
 * the tab menus instead.
 */
package com.mivilor.main.app.web.javascript;

import java.util.List;

final class TabMenusRunnable implements Runnable {

    final AppNativeApi api;
    final List tabs;
    TabMenusRunnable(AppNativeApi api, List tabs){
        this.api = api;
        this.tabs = tabs;
    }
    @Override
    public final void run() {
        if (tabs != null && tabs.size() > 0) {
            api.mParent.addTabMenus(tabs);
        } else {
            api.mParent.hideTabMenus();
        }
    }
}
