/*
 * Runnable that looks up the activity's bottom_stub view through the API's parent and shows or
 * hides it according to a string flag captured at construction.
 */
package com.mivilor.main.app.web.javascript;

import android.view.View;

import com.mivilor.main.app.web.R;

final class BottomStubVisibilityTask implements Runnable {
    final AppNativeApi api;
    final String visibilityFlag;

    BottomStubVisibilityTask(AppNativeApi appNativeApi, String visibilityFlag2) {
        this.api = appNativeApi;
        this.visibilityFlag = visibilityFlag2;
    }

    @Override
    public final void run() {
        View findViewById = this.api.mParent.getActivity().findViewById(R.id.bottom_stub);
        // The layout may not contain bottom_stub, so the task quietly does nothing rather than
        // dereference null.
        if (findViewById == null) {
            return;
        }
        // "0" shows the view and "1" sets it GONE; any other value, null included, leaves
        // visibility unchanged.
        if ("0".equals(this.visibilityFlag)) {
            findViewById.setVisibility(View.VISIBLE);
        } else if ("1".equals(this.visibilityFlag)) {
            findViewById.setVisibility(View.GONE);
        }
    }
}
