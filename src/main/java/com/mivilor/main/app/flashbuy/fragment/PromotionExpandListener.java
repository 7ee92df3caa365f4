/*
 * Toggles the fragment's promotion layout between collapsed and expanded. Children from index 2
 * onward are shown or hidden together, and the first two are left as they are. The toggle text and
 * arrow image switch with them; collapsing restores the text passed in at construction.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.text.Spannable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Drawable2;

final class PromotionExpandListener implements View.OnClickListener {
    final FlashBuyProductListFragment listFragment;
    final TextView toggleText;
    final ImageView arrowImage;
    final Spannable collapsedText;

    PromotionExpandListener(FlashBuyProductListFragment fragment, TextView textView, ImageView imageView, Spannable spannable) {
        this.listFragment = fragment;
        this.toggleText = textView;
        this.arrowImage = imageView;
        this.collapsedText = spannable;
    }

    public final void onClick(View view) {
        // The third child's visibility decides the direction for the whole group, so the layout
        // needs at least three children when clicked. For example, with five children, indexes 2
        // to 4 flip together.
        if(this.listFragment.promotionLayout.getChildAt(2).getVisibility() == View.GONE) {
            for(int i = 2; i < this.listFragment.promotionLayout.getChildCount(); ++i) {
                this.listFragment.promotionLayout.getChildAt(i).setVisibility(View.VISIBLE);
            }

            this.toggleText.setText("点击收起");
            this.arrowImage.setImageResource(Drawable2.flash_promotion_arrow_up);
        }
        else {
            for(int i = 2; i < this.listFragment.promotionLayout.getChildCount(); ++i) {
                this.listFragment.promotionLayout.getChildAt(i).setVisibility(View.GONE);
            }
            this.toggleText.setText(this.collapsedText);
            this.arrowImage.setImageResource(Drawable2.flash_promotion_arrow_down);
        }
    }
}
