/*
 * Click listener for one promotion row that passes its stored position, promotion and text to the
 * layout's PromotionClickListener.
 */
package com.mivilor.main.mall.view;

import android.view.View;

import com.prinevo.mobile.vo.product.MobilePromotionVO;

final class PromotionItemClickListener
        implements View.OnClickListener
{
    private MobilePromotionVO promotion;
    private String text;
    final PromotionLayout layout;
    private final int position;

    public PromotionItemClickListener(PromotionLayout promotionlayout, int i, MobilePromotionVO promotionvo, String s)
    {
        layout = promotionlayout;
        position = i;
        promotion = promotionvo;
        text = s;
    }

    @Override
    public final void onClick(View view)
    {
        // The layout's listener is read at click time, so a listener set after binding still gets
        // clicks, and with none set the click is dropped.
        if (layout.listener != null)
            layout.listener.onPromotionClick(position, promotion, text);
    }
}
