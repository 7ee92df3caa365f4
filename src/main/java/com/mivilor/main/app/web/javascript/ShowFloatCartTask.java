/*
 * Runnable that, when run, shows the floating cart through the parent held by the given
 * AppNativeApi.
 */
package com.mivilor.main.app.web.javascript;

final class ShowFloatCartTask implements Runnable {
	final AppNativeApi AppNativeApi;

	ShowFloatCartTask(AppNativeApi JavascriptAPI) {
		this.AppNativeApi = JavascriptAPI;
	}

	@Override
	public final void run() {
		this.AppNativeApi.mParent.showFloatCart();
	}
}
