/*
 * Shows a cart promotion's name next to a public delete button; callers attach their own handler
 * to the button.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.shoppingmobileinterface.vo.cart.Item;

public class CartBagPromotionItemView extends LinearLayout {

    private TextView nameTv;
    public Button delBtn;
    
    public CartBagPromotionItemView(Context context) {
        this(context, null);
    }

    public CartBagPromotionItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The layout is attached directly to this view, so findViewById on this view reaches its
        // children.
        LayoutInflater.from(context).inflate(R.layout.cart_promotion_item, this,
                true);
        nameTv = (TextView) findViewById(R.id.cart_promotion_name_tv);
        delBtn = (Button) findViewById(R.id.cart_promotion_delete_btn);
    }
    
    /**
     * A null or empty name leaves the label with whatever text it already had.
     */
    public void setItem(Item item){
        if(!TextUtils.isEmpty(item.getName())){
            nameTv.setText(item.getName());
        }
    }
}
