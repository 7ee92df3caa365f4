/*
 * Row for one gift or redemption item. bindRedemption fills in the image, name and prices and
 * shows a disabled, sold-out overlay when the item cannot be chosen. In full-gift mode only the
 * normal price is shown, without strike-through. In the other mode the promotion price goes in the
 * tag view and the normal price is struck through. The check box is clickable only while the
 * overlay is hidden.
 */
package com.mivilor.main.app.cart.view;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.cart.CartResources.IdRes;
import com.mivilor.main.app.cart.CartResources.LayoutRes;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemPromotionRedemption;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapUtil;

public class CartGiftPromotionItemView extends RelativeLayout implements View.OnClickListener {
    public RelativeLayout rootView;

    private ImageView imageView;
    private TextView nameView;
    private TextView priceTagView;
    private TextView priceView;
    public CheckBox checkBox;
    private View disableView;
    private ImageView soldOutImageView;

    public CartGiftPromotionItemView(Context context) {
        this(context, null);
    }

    public CartGiftPromotionItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CartGiftPromotionItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        // With attachToRoot true, inflate returns the parent passed in, which is this view. That
        // is why the cast to RelativeLayout holds, and why the lookups below can use either
        // rootView or this interchangeably.
        rootView = (RelativeLayout) LayoutInflater.from(context).inflate(
                LayoutRes.cart_gift_list_item, this, true);

        imageView = (ImageView) rootView.findViewById(IdRes.product_gift_list_imageview);
        nameView = (TextView) rootView.findViewById(IdRes.product_gift_list_name_textview);
        priceView = (TextView) rootView.findViewById(IdRes.product_gift_list_price_textview);
        soldOutImageView = (ImageView) rootView.findViewById(IdRes.product_gift_sell_out_imageview);
        disableView = rootView.findViewById(IdRes.product_gift_disable_view);
        checkBox = (CheckBox) findViewById(IdRes.product_gift_cb);
        priceTagView = (TextView) findViewById(IdRes.product_gift_list_pricetag_textview);
    }

    /**
     * Receives clicks from the check box and the row root, which bindRedemption registers; the
     * body takes no further action.
     */
    @Override
    public void onClick(View v) {
    }


    /**
     * A null item returns at once and leaves the row showing whatever it was last bound to.
     */
    public final void bindRedemption(ShoppingCartItemPromotionRedemption promotionRedemption, boolean isFullGiftPromotion) {
        if (promotionRedemption == null) return;
        BitmapUtil.getInstance().displayImage(imageView, promotionRedemption.getPictureURL());
        nameView.setText(promotionRedemption.getProductName());

        if (isFullGiftPromotion) {
            // Only a positive normal price is shown; null, zero or a negative price hides both
            // price views.
            if (promotionRedemption.getNormalPrice() != null && promotionRedemption.getNormalPrice().doubleValue() > 0.0) {
                double NormalPrice = AppUtils.formatPrice(promotionRedemption.getNormalPrice().doubleValue());
                priceTagView.setVisibility(View.VISIBLE);
                priceView.setVisibility(View.VISIBLE);
                // Clears the strike-through that the non-full-gift branch sets on this same view,
                // in case the row was bound in that mode before.
                priceView.setPaintFlags(priceView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

                // formatPrice returns a double, and concatenation uses its Java string form, so a
                // value of 12.5 shows as "￥12.5" and a whole 12 shows as "￥12.0".
                priceView.setText("￥" + NormalPrice);
            } else {
                // INVISIBLE keeps the price area's space in full-gift mode, whereas the other mode
                // removes missing prices with GONE.
                priceTagView.setVisibility(View.INVISIBLE);
                priceView.setVisibility(View.INVISIBLE);
            }
        } else {
            if (promotionRedemption.getPromotionPrice() != null && promotionRedemption.getPromotionPrice().doubleValue() > 0.0) {
                double NormalPrice = AppUtils.formatPrice(promotionRedemption.getPromotionPrice().doubleValue());
                priceTagView.setVisibility(View.VISIBLE);

                // In this mode the tag view carries the promotion price itself, and the normal
                // price goes to priceView below.
                priceTagView.setText("￥" + NormalPrice);
            } else {
                priceTagView.setVisibility(View.GONE);
            }

            if (promotionRedemption.getNormalPrice() != null && promotionRedemption.getNormalPrice().doubleValue() > 0.0) {
                double NormalPrice = AppUtils.formatPrice(promotionRedemption.getNormalPrice().doubleValue());
                priceView.setVisibility(View.VISIBLE);
                TextPaint tp = priceView.getPaint();
                // setFlags replaces every paint flag with strike-through alone, and anti-aliasing
                // is then turned back on; any other flags the paint had are dropped.
                tp.setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
                tp.setAntiAlias(true);

                priceView.setText("￥" + NormalPrice);
            } else {
                priceView.setVisibility(View.GONE);
            }
        }

        // The overlay is triggered by isSoldOut in full-gift mode and by a false isCanBuyFlag
        // otherwise.
        if (isFullGiftPromotion) {
            if (!promotionRedemption.isSoldOut()) {
                disableView.setVisibility(View.GONE);
                soldOutImageView.setVisibility(View.GONE);
            } else {
                checkBox.setClickable(false);
                disableView.setVisibility(View.VISIBLE);
                soldOutImageView.setVisibility(View.VISIBLE);
            }
        } else {
            if (promotionRedemption.isCanBuyFlag()) {
                disableView.setVisibility(View.GONE);
                soldOutImageView.setVisibility(View.GONE);
            } else {
                checkBox.setClickable(false);
                disableView.setVisibility(View.VISIBLE);
                soldOutImageView.setVisibility(View.VISIBLE);
            }
        }

        checkBox.setOnClickListener(this);
        // The final clickable state follows the overlay's visibility, so a row rebound with an
        // available item becomes clickable again.
        checkBox.setClickable(disableView.getVisibility() != View.VISIBLE);
        rootView.setOnClickListener(this);
    }
}
