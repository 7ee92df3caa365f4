/*
 * Renders one promotion row of a cart item: a tag whose text and background depend on the
 * promotion's content type, a description line and an optional saved-amount label. bind reads the
 * promotion from the given cart item and writes into the three text views that init finds once, so
 * the same view can be bound again.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCartItem;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCartItemPromotion;

public class O2OCartItemPromotionView extends LinearLayout {
    private Context context;

    private TextView tagView;
    private TextView desView;
    private TextView savePriceView;

    public O2OCartItemPromotionView(Context context) {
        super(context);
        init(context);
    }

    public O2OCartItemPromotionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public O2OCartItemPromotionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor routes here; the layout is inflated into this LinearLayout itself, so the
     * three lookups below work only after the inflate call.
     */
    private void init(Context context) {
        this.context = context;

        LayoutInflater.from(context).inflate(R.layout.o2o_view_cart_item_promotion, this);

        tagView = (TextView) findViewById(R.id.cart_item_promotion_tag);
        desView = (TextView) findViewById(R.id.cart_item_promotion_des);
        savePriceView = (TextView) findViewById(R.id.cart_item_promotion_save_price);
    }

    /**
     * A null item, or an item without a promotion, returns early and leaves whatever the views
     * already show.
     */
    public final void bind(ShoppingCartItem promotionItem) {
        if (promotionItem == null) {
            return;
        }

        ShoppingCartItemPromotion promotion = promotionItem.getPromotion();
        if (promotion == null) {
            return;
        }

        boolean showManzhe = false;
        boolean showManjian = false;
        // Content types split into two tag styles; a type in neither list leaves the tag's text
        // and background as they were, such as the layout default on a new view.
        switch (promotion.getContentType()) {
            case 1:
            case 2:
            case 9:
            case 10:
            case 16:
            case 17:
                showManzhe = true;
                break;
            case 4:
            case 7:
            case 8:
                showManjian = true;
                break;
            default:
                break;
        }

        if (showManjian) {
            tagView.setBackgroundResource(R.drawable.o2o_shape_manjian);
            tagView.setText(R.string.o2o_manjian);
        } else if (showManzhe) {
            tagView.setBackgroundResource(R.drawable.o2o_shape_manzhe);
            tagView.setText(R.string.o2o_manzhe);
        }

        String displayText = promotion.getDisplayName();
        // The saved-amount view shows the amount only when it is positive; a zero or negative
        // amount clears it.
        if (promotion.getSavedAmount() > 0) {
            // The suffix is added only together with a positive amount, so with an amount of zero
            // the description is just the display name.
            displayText = displayText + "，已优惠";
            savePriceView.setText("￥" + promotion.getSavedAmount());
        } else {
            savePriceView.setText("");
        }
        desView.setText(displayText);
    }
}
