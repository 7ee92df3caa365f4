package com.mivilor.main.component.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The sectioned list with a pinned header under the name the cart screens lay out; see
 * com.mivilor.main.view.PinnedHeaderListView.
 */
public class PinnedHeaderListView extends com.mivilor.main.view.PinnedHeaderListView {

    public PinnedHeaderListView(Context context) {
        super(context);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PinnedHeaderListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
