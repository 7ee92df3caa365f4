/*
 * Page transformer for the category pager: pages within one page-width of centre shrink toward a
 * 0.85 floor, slide toward the centre and fade, while pages further out are hidden.
 */
package com.mivilor.main.app.category;

import android.annotation.SuppressLint;
import android.support.v4.view.ViewPager;
import android.view.View;

final class CategoryPageTransformer implements android.support.v4.view.ViewPager.PageTransformer
{
    
    final CategoryActivity activity;
        
    CategoryPageTransformer(CategoryActivity categoryActivity)
    {
        activity = categoryActivity;
    }
    
    @Override
    @SuppressLint({ "NewApi"})
	public final void transformPage(View view, float position)
    {
        int width = view.getWidth();
        int height = view.getHeight();
        if(position < -1F || !(position <= 1.0F))
        {
            view.setAlpha(0.0F);
        } else
        {
            // E.g. position 0.1 gives scale 0.9; any offset past 0.15 stays at 0.85.
            float scale = Math.max(0.85F, 1.0F - Math.abs(position));
            float verticalMargin = height * (1.0F - scale) / 2.0F;
            float horizontalMargin = width * (1.0F - scale) / 2.0F;
            if(position < 0.0F)
            {
                view.setTranslationX(horizontalMargin - verticalMargin / 2.0F);
            } else
            {
                view.setTranslationX(-horizontalMargin + verticalMargin / 2.0F);
            }
            view.setScaleX(scale);
            view.setScaleY(scale);
            // Maps scale 0.85..1 onto alpha 0.5..1, the divisor being that 0.15 range; scale 0.9
            // gives about 0.67.
            view.setAlpha(0.5F + 0.5F * ((scale - 0.85F) / 0.14999998F));
        }
    }
}
