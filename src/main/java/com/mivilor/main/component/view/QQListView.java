package com.mivilor.main.component.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The expandable list with a pinned group header under the name the shop screens lay out; see
 * com.mivilor.main.view.QQListView.
 */
public class QQListView extends com.mivilor.main.view.QQListView {

    public QQListView(Context context) {
        super(context);
    }

    public QQListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QQListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
