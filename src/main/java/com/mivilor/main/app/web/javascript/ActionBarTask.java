/*
 * Runnable that captures a native-API instance and a menu, then on run passes that menu to the
 * parent's setActionBar.
 */
package com.mivilor.main.app.web.javascript;

import com.mivilor.main.app.web.vo.H5MenuVO;

final class ActionBarTask implements Runnable {

    final AppNativeApi nativeApi;

    final H5MenuVO menu;

    ActionBarTask(AppNativeApi instance, H5MenuVO vo) {
        nativeApi = instance;
        menu = vo;
    }

    @Override
    public final void run() {
        nativeApi.mParent.setActionBar(menu);
    }

}
