/*
 * Inflates a bar holding a check box, a count and a label, and keeps direct references to all
 * three so callers can switch its mode and update the count.
 */
package com.mivilor.main.view.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;

/**
 * 购物车上方的全选栏
 */
public class CartCheckView extends LinearLayout {
    
    public CheckBox mCheckBox;
    public TextView mCheckedCountTV;
    public TextView mChooseTV;

    public CartCheckView(Context context) {
        this(context, null);
    }
    
    public CartCheckView(Context context, AttributeSet attrs) {
        super(context, attrs);
        
        // With attachToRoot true the layout's views become children of this view, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_cart_check, this, true);
        
        mCheckBox = (CheckBox) findViewById(R.id.choose_num_check);
        mCheckedCountTV = (TextView) findViewById(R.id.choose_cart_num);
        mChooseTV = (TextView) findViewById(R.id.choose_tv);
    }

    public void setIsEditable(boolean isEditable){
        if(isEditable){
            mChooseTV.setText("共");
            // GONE also frees the check box's space in the bar.
            mCheckBox.setVisibility(View.GONE);
        } else{
            mChooseTV.setText("已选");
            mCheckBox.setVisibility(View.VISIBLE);
        }
    }
    
    public void setNum(int num) {
        // Converted to text because setText(int) would treat the number as a string resource id.
        mCheckedCountTV.setText(String.valueOf(num));
    }
}
