/*
 * Dismiss listener for guide step 2. It opens the final step at the kept anchor view, continuing
 * the guide through PopupGuide's shared context.
 */
package com.mivilor.main.app.nativecms.o2o.api;

import android.view.View;
import android.widget.PopupWindow;

final class Step3DismissListener implements PopupWindow.OnDismissListener {

    final View anchorView;

    Step3DismissListener(View anchorView) {
        this.anchorView = anchorView;
    }

    @Override
    public final void onDismiss() {
        // 展示查看附近商家提示框
        PopupGuide.showGuidePopup(PopupGuide.context,anchorView,3);
    }

}
