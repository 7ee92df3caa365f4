package com.mivilor.main.app.cart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * GridView whose height follows all of its rows when it is set to wrap_content.
 */
public class AutoHeightGridView extends GridView {

    public AutoHeightGridView(Context context) {
        super(context);
    }

    public AutoHeightGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoHeightGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expandSpec;
        if (getLayoutParams().height == LayoutParams.WRAP_CONTENT) {
            // The two leftmost bits in the height measure spec have
            // a special meaning, hence we can't use them to describe height.
            expandSpec =
                    MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                            MeasureSpec.AT_MOST);
        } else {
            // Fixed or match_parent heights keep the parent's spec unchanged.
            expandSpec = heightMeasureSpec;
        }
        // With wrap_content, GridView receives an AT_MOST bound so large that it sizes itself to
        // the full height of all rows.
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
