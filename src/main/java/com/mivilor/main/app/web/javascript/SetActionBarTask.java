/*
 * Runnable that hands the H5MenuVO captured at construction to mParent's setActionBar when run, so
 * the menu update can be queued and applied later.
 */
package com.mivilor.main.app.web.javascript;

import com.mivilor.main.app.web.vo.H5MenuVO;

final class SetActionBarTask implements Runnable {
    final AppNativeApi api;
    final H5MenuVO menu;

    SetActionBarTask(AppNativeApi appNativeApi, H5MenuVO h5MenuVO) {
        this.api = appNativeApi;
        this.menu = h5MenuVO;
    }

    @Override
    public final void run() {
        this.api.mParent.setActionBar(this.menu);
    }
}
