/*
 * Shows a gift's name and its quantity with an "x" prefix; the constructor inflates the layout
 * into this view and caches both labels, and either setData variant fills them.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.mobile.vo.cart.CartItemVO;
import com.prinevo.shoppingmobileinterface.vo.cart.Item;

public class CartBagGiftItemView extends LinearLayout {

    private LinearLayout layout;
    private TextView nameTv;
    private TextView countTv;
    
    public CartBagGiftItemView(Context context) {
        this(context, null);
    }
    
    public CartBagGiftItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        // Inflating with this view as root attaches the layout and returns the root, so layout
        // refers to this view itself.
        layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.cart_gift_item, this);
        nameTv = (TextView) layout.findViewById(R.id.gift_title_tv);
        countTv = (TextView) layout.findViewById(R.id.gift_title_count);
    }
    
    @Deprecated
    public void setData(CartItemVO cartItemVo){
        nameTv.setText(cartItemVo.getProduct().getCnName());
        // A buy quantity of 3 is shown as "x3".
        countTv.setText("x" + cartItemVo.getBuyQuantity());
    }
    
    public void setData2(Item itemVO){
        // Shows the same name and "x" count as setData, but reads them from an Item's name and
        // getNum.
        nameTv.setText(itemVO.getName());
        countTv.setText("x" + itemVO.getNum());
    }
}
