/*
 * A compound row for a gift item that inflates its own layout and hands the item to an inner
 * O2OCartItemSecondaryView, clearing its tag text on each bind.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCartItem;

public class O2OCartItemGiftView extends LinearLayout {
    private Context context;
    private TextView tagView;
    private O2OCartItemSecondaryView secondaryView;

    public O2OCartItemGiftView(Context context) {
        super(context);
        init(context);
    }

    public O2OCartItemGiftView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public O2OCartItemGiftView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    /**
     * All three constructors funnel here, so the layout and child lookups happen once per instance
     * whatever the inflation path.
     */
    private void init(Context context) {
        this.context = context;
        LayoutInflater.from(this.context).inflate(NativeCmsResources.Layout.o2o_view_cart_item_gift, this);
        tagView = (TextView) findViewById(ViewIds.cart_item_gift_tag);
        secondaryView = (O2OCartItemSecondaryView) findViewById(ViewIds.cart_item_gift_secondary_item);
    }

    public final void bind(ShoppingCartItem item) {
        // The tag is cleared on every bind, so a reused view never keeps an earlier text.
        tagView.setText("");
        secondaryView.bind(item);
    }
}
