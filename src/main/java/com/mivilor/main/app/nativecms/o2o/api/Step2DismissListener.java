/*
 * Dismiss listener for guide step 1. It opens step 2 at the same anchor view, using the context
 * stored in PopupGuide.
 */
package com.mivilor.main.app.nativecms.o2o.api;

import android.view.View;
import android.widget.PopupWindow;

final class Step2DismissListener implements PopupWindow.OnDismissListener {

    final View anchorView;

    Step2DismissListener(View anchorView) {
        this.anchorView = anchorView;
    }

    @Override
    public final void onDismiss() {
        // 展示第二步引导提示框
        PopupGuide.showGuidePopup(PopupGuide.context,anchorView,2);
    }

}
