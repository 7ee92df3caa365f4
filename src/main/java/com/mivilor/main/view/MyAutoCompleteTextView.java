/*
 * An AutoCompleteTextView whose drop-down height follows the filter result: 36 dp when exactly one
 * suggestion matches and 72 dp for any other count, zero included.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.mivilor.util.DensityUtil;

public class MyAutoCompleteTextView extends AutoCompleteTextView {

    public MyAutoCompleteTextView(Context context) {
        super(context);
    }
    
    public MyAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
    
    @Override
    public void onFilterComplete(int count) {
        super.onFilterComplete(count);
        // Heights are converted from dp to pixels with DensityUtil using the application context.
        if (count == 1) {
            setDropDownHeight(DensityUtil.dp2px(getContext().getApplicationContext(), 36f));
        } else {
            setDropDownHeight(DensityUtil.dp2px(getContext().getApplicationContext(), 72f));
        }
    }
}
