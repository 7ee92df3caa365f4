/*
 * Click handler that restarts the rain. It empties the globally held rain view when one exists,
 * clears rootView's children and calls initRedRainView to rebuild, and it does not reset the
 * global slot.
 */
package com.mivilor.main.component.view;

import android.view.View;

class RedRainClickListener23 implements View.OnClickListener {
    final RedRainView redRainView;
    RedRainClickListener23(RedRainView redRainView) {
        this.redRainView = redRainView;
    }
    @Override
    public void onClick(View v) {
        if (RedRainGlobal.getInstance().getmRedRainView() != null) {
            RedRainGlobal.getInstance().getmRedRainView().removeAllViews();
        }
        redRainView.rootView.removeAllViews();
        redRainView.initRedRainView();
    }
}
