package com.mivilor.main.app.face;

import android.view.ViewTreeObserver;

/**
 * One-shot listener: it removes itself after the first global layout it sees.
 */
final class PreviewLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    final ScanFaceActivity activity;

    PreviewLayoutListener(ScanFaceActivity activity1) {
        activity = activity1;
    }

    @Override public final void onGlobalLayout() {
        ScanFaceActivity.log("onGlobalLayout");
        // The shown picture is saved (for the share) only if the state is 3 at that layout.
        if (activity.currentState == 3) {
            activity.startSaveShowImage();
        }
        activity.showCharView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        ScanFaceActivity.log("onGlobalLayout remover");
    }
}
