/*
 * Runnable that shows or hides the activity's bottom stub view, depending on a string flag
 * captured at construction.
 */
package com.mivilor.main.app.web.javascript;

import android.view.View;

import com.mivilor.main.app.web.AppResources.IdRes;

final class BottomStubTask implements Runnable {

    final AppNativeApi nativeApi;

    final String visibilityFlag;

    BottomStubTask(AppNativeApi instance, String flag) {
        nativeApi = instance;
        visibilityFlag = flag;
    }

    @Override
    public final void run() {
        View bottomStub = nativeApi.mParent.getActivity().findViewById(IdRes.bottom_stub);
        if (bottomStub != null) {
            // "0" shows the stub and "1" hides it. Any other flag, including null, leaves
            // visibility unchanged, and a missing view does nothing.
            if ("0".equals(visibilityFlag)) {
                bottomStub.setVisibility(View.VISIBLE);
            } else if ("1".equals(visibilityFlag)) {
                bottomStub.setVisibility(View.GONE);
            }
        }
    }

}
