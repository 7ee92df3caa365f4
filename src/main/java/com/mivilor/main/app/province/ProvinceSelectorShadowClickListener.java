/*
 * Closes the selector panel when the shadow layer around it is tapped.
 */
package com.mivilor.main.app.province;

import android.view.View;

/**
 * 屏幕的阴影层的单击监听触发器
 *  阴影层 hide()被选择的项
 */
final class ProvinceSelectorShadowClickListener implements View.OnClickListener {
    final ProvinceSelectorPanel handler;

    ProvinceSelectorShadowClickListener(ProvinceSelectorPanel handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(View view) {
        handler.hide();
    }
}
