/*
 * Lets a GridView lay out every row at full height and leave scrolling to whatever parent contains
 * it.
 */
package com.mivilor.main.app.nativecms.o2o.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * 高度随内容完全展开、自身不滚动的gridview
 */
public class NoScrollGridView extends GridView {

    public NoScrollGridView(Context context) {
        super(context);
    }

    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // MeasureSpec keeps the mode in the top two bits, so the largest size it can hold is
        // MAX_VALUE shifted right by two; AT_MOST with that size lets the grid measure itself at
        // the full height of its content.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);

        super.onMeasure(widthMeasureSpec, expandSpec);

    }

}
