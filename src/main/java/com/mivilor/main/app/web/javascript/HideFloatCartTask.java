/*
 * Runnable that, when run, hides the floating cart through the parent held by the given
 * AppNativeApi.
 */
package com.mivilor.main.app.web.javascript;

final class HideFloatCartTask implements Runnable {
	final AppNativeApi AppNativeApi;

	HideFloatCartTask(AppNativeApi JavascriptAPI) {
		this.AppNativeApi = JavascriptAPI;
	}

	@Override
	public final void run() {
		this.AppNativeApi.mParent.hideFloatCart();
	}
}
