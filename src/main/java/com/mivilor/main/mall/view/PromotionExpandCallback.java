/*
 * Completes an expand started by PromotionExpandTask: when it ends, the item's expand icon is set
 * to match the requested state, and on reset the tag view's tag is cleared.
 */
package com.mivilor.main.mall.view;

import com.mivilor.main.R;

final class PromotionExpandCallback
    implements AnimationCallback
{

    final PromotionExpandTask task;

    PromotionExpandCallback(PromotionExpandTask promotionexpandtask)
    {
        task = promotionexpandtask;
    }


    @Override
    public final void onExpandEnd()
    {
        PromotionItemView promotionitemview = task.itemView;
        boolean flag = task.expanded;
        int i;
        // Opened drawable for an expand request, closed drawable otherwise.
        if (task.expanded)
            i = R.drawable.expandable_indicator_opened;
        else
            i = R.drawable.expandable_indicator_closed;
        PromotionItemView.setExpandIndicator(task.itemView.expandIcon, flag, i);
    }

    @Override
    public final void onExpandReset()
    {
        task.tagView.setTag(null);
    }
}
