/*
 * Runnable that calls PromotionItemView.animateExpand again with every stored argument unchanged
 * except the delay, which grows by 5.
 */
package com.mivilor.main.mall.view;

import android.view.View;

final class PromotionDelayTask
    implements Runnable
{
    final PromotionItemView itemView;
    final View view;
    final int position;
    final long delay;
    final long duration;
    final boolean expanded;
    final AnimationCallback callback;

    PromotionDelayTask(PromotionItemView promotioniteminnernerview, View view1, int i, long l, long l1, boolean flag, AnimationCallback animationcallback)
    {
        itemView = promotioniteminnernerview;
        view = view1;
        position = i;
        delay = l;
        duration = l1;
        expanded = flag;
        callback = animationcallback;
    }

    @Override
    public final void run()
    {
        // For example, a task built with delay 0 calls animateExpand with 5, while position,
        // duration, expanded state and callback pass through untouched.
        PromotionItemView.animateExpand(itemView, view, position, delay + 5L, duration, expanded, callback);
    }
}
