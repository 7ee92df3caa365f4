/*
 * Quantity picker shared by three purchase flows: group-buy series, product detail and series
 * product. Each flow has its own bind method, which saves its data and loads the starting count.
 * The count is kept in buyNum and read through getBuyNum, and the up, down, text-watch and
 * field-click listeners all receive this view. Binding one flow does not clear the data saved by
 * another.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mivilor.main.app.groupon.GrouponLayouts;
import com.mivilor.main.app.groupon.GrouponViewIds;
import com.mivilor.main.app.groupon.detail.util.GrouponVoDataExtractor;
import com.mivilor.main.app.groupon.detail.util.ProductDetailVoDataExtractor;
import com.mivilor.main.app.groupon.detail.util.ProductVoDataExtractor;
import com.prinevo.mobile.vo.groupon.GrouponSerialVO;
import com.mivilor.main.app.groupon.vo.SeriesProductVO;

public class SerialDialogView extends LinearLayout{

    int buyNum = 1;

    EditText numEdit;
    Button downButton, upButton;

    GrouponVoDataExtractor dataExtractor;
    GrouponSerialVO serialVo;

    ProductDetailVoDataExtractor productDetailExtractor;
    ProductVoDataExtractor productVoExtractor;
    SeriesProductVO seriesProductVo;
    InputMethodManager inputMethodManager;


    /**
     * Returns the stored count as text, not whatever is typed in the EditText.
     */
    public final String getBuyNum(){
        return String.valueOf(buyNum);
    }

    public final void bindSerial(int buyMinNum, GrouponVoDataExtractor dataExtractor, GrouponSerialVO serialVo){
        this.dataExtractor = dataExtractor;
        this.serialVo = serialVo;
        // This flow is guarded by the extractor being non-null, and the serial VO is saved even
        // when the extractor is null.
        if(this.dataExtractor != null){
            buyNum = buyMinNum;
            numEdit.setText(String.valueOf(buyNum));
            Editable et = numEdit.getText();
            Selection.setSelection(et, et.length());
        }
    }

    public final void bindProductDetail(int minBuyNum, ProductDetailVoDataExtractor dataExtractor){
        this.productDetailExtractor = dataExtractor;
        // Does nothing beyond saving the field when the extractor is null.
        if ( this.productDetailExtractor != null){
            buyNum = minBuyNum;
            numEdit.setText(String.valueOf(buyNum));
            Editable et = numEdit.getText();
            Selection.setSelection(et, et.length());
        }
    }

    public final void bindSeriesProduct(int minBuyNum, ProductVoDataExtractor dataExtractor, SeriesProductVO seriesProduct){
        this.productVoExtractor = dataExtractor;
        this.seriesProductVo = seriesProduct;
        // Unlike the other bind methods, this one is guarded by the series product rather than the
        // extractor, so a null extractor still loads the count.
        if( this.seriesProductVo != null){
            buyNum = minBuyNum;
            numEdit.setText(String.valueOf(buyNum));
            Editable et = numEdit.getText();
            Selection.setSelection(et, et.length());
        }
    }

    /**
     * 弹出软键盘
     */
    void showSoftInput(){
        // Does nothing when the system service lookup returned null; flag 0 requests no special
        // show mode.
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(numEdit, 0);
        }
    }

    public SerialDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(GrouponLayouts.groupon_cart_edit_dialog, this);

        // The keyboard service is fetched once here and kept for showSoftInput.
        inputMethodManager = (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);

        numEdit = (EditText)findViewById(GrouponViewIds.cart_num_buynum_edittext);
        // A tap on the quantity field goes to a listener that receives this view.
        numEdit.setOnClickListener(new SerialDialogClickListener(this));

        downButton = (Button)findViewById(GrouponViewIds.cart_num_down_button);
        // The listener fields at the bottom are already set, because field initializers run right
        // after super().
        downButton.setOnClickListener(downClickListener);

        numEdit.setText(String.valueOf(buyNum));
        Editable et = numEdit.getText();
        Selection.setSelection(et, et.length());

        upButton = (Button)findViewById(GrouponViewIds.cart_num_up_button);
        upButton.setOnClickListener(upClickListener);

        // Added after the initial setText, so only later changes, such as those from the bind
        // methods, reach the watcher.
        numEdit.addTextChangedListener(textWatcher);
    }

    View.OnClickListener upClickListener = new SerialQuantityIncreaseListener(this);
    View.OnClickListener downClickListener = new SerialQuantityDecreaseListener(this);
    TextWatcher textWatcher = new SerialQuantityTextWatcher(this);
}
