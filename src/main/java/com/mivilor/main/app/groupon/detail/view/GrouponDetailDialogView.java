/*
 * Quantity picker for the cart dialog: an EditText between down and up buttons, whose current
 * count is kept in buyNum and read back as text through getBuyNum. bind loads the starting
 * quantity, and the three listener objects each receive this view so that they can work on its
 * fields.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mivilor.main.app.groupon.GrouponLayouts;
import com.mivilor.main.app.groupon.GrouponViewIds;
import com.mivilor.main.app.groupon.detail.util.GrouponVoDataExtractor;

public class GrouponDetailDialogView extends LinearLayout{
    int buyNum = 1;

    EditText numEdit;
    Button downButton, upButton;

    GrouponVoDataExtractor dataExtractor;

    /**
     * Returns the stored field, not the EditText contents, so it is only as current as the last
     * update to buyNum.
     */
    public final String getBuyNum(){
        return String.valueOf(buyNum);
    }

    public final void bind(int buyMinNum, GrouponVoDataExtractor dataExtractor){
        this.dataExtractor = dataExtractor;
        // With a null extractor, neither the count nor the text changes.
        if(this.dataExtractor != null){
            buyNum = buyMinNum;
            numEdit.setText(String.valueOf(buyNum));
            Editable et = numEdit.getText();
            // Puts the cursor at the end of the text so that typing continues after the number.
            Selection.setSelection(et, et.length());
        }
    }

    public GrouponDetailDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(GrouponLayouts.groupon_cart_edit_dialog, this);
        numEdit = (EditText)findViewById(GrouponViewIds.cart_num_buynum_edittext);
        downButton = (Button)findViewById(GrouponViewIds.cart_num_down_button);
        // Field initializers run after super() and before the rest of this constructor, so the
        // listeners declared at the bottom already exist at this point.
        downButton.setOnClickListener(downClickListener);

        numEdit.setText(String.valueOf(buyNum));
        Editable et = numEdit.getText();
        Selection.setSelection(et, et.length());

        upButton = (Button)findViewById(GrouponViewIds.cart_num_up_button);
        upButton.setOnClickListener(upClickListener);

        // The watcher is added last, so the initial setText above does not trigger it, but the
        // setText in bind does.
        numEdit.addTextChangedListener(textWatcher);
    }

    View.OnClickListener upClickListener = new QuantityIncreaseListener(this);
    View.OnClickListener downClickListener = new QuantityDecreaseListener(this);
    TextWatcher textWatcher = new QuantityTextWatcher(this);
}
