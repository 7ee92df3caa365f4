/*
 * Runnable that starts a promotion item layout's expand or collapse and gets notified through a
 * callback built on its fields.
 */
package com.mivilor.main.mall.view;

import android.view.View;
import android.widget.LinearLayout;

final class PromotionExpandTask
    implements Runnable
{
    final PromotionItemView itemView;
    final LinearLayout layout;
    final int position;
    final boolean expanded;
    final View tagView;

    PromotionExpandTask(PromotionItemView promotionitemview, LinearLayout linearlayout, int i, boolean flag, View view)
    {
        itemView = promotionitemview;
        layout = linearlayout;
        position = i;
        expanded = flag;
        tagView = view;
    }

    @Override
    public final void run()
    {
        // The delay starts at 0, and the current time goes in the duration slot, so timing begins
        // when run executes.
        PromotionItemView.animateExpand(itemView, layout, position, 0L, System.currentTimeMillis(), expanded, new PromotionExpandCallback(this));
    }
}
