/*
 * Click handler that opens the tag layout's price dialog with a fixed message pointing to the
 * detailed rules in the help section.
 */
package com.mivilor.main.app.detail;

import android.view.View;

final class RulesClickListener implements View.OnClickListener {
    final ProductDetailTagLayout layout;

    RulesClickListener(final ProductDetailTagLayout layout) {
        this.layout = layout;
    }

    @Override
    public final void onClick(final View v) {
        layout.showPriceDialog("详细规则请到个人中心-帮助与反馈中查看。");

    }
}
