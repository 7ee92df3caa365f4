/*
 * Receives a promotion click with its list position and display text.
 */
package com.mivilor.main.mall.view;

import com.prinevo.mobile.vo.product.MobilePromotionVO;

public interface PromotionClickListener
{
    public void onPromotionClick(int position, MobilePromotionVO promotion, String promotionText);
}
