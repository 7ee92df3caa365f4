/*
 * Wraps one view that ItemDragTouchListener stacks vertically, and the listener reads and writes
 * these package fields directly. offset is the view's top margin, where a negative value moves the
 * view up past the parent's top. savedOffset keeps the offset from the start of a drag. The view
 * must already hold RelativeLayout.LayoutParams, or the constructor's cast throws.
 */
package com.mivilor.main.app.nativecms.o2o.search.view;

import android.view.View;
import android.widget.RelativeLayout;

public final class DragItem {
    View view;
    int height;
    boolean expanded;
    boolean header;
    boolean fixed;
    int order;
    int offset;
    int savedOffset;
    RelativeLayout.LayoutParams layoutParams;

    public DragItem(View view, int initialHeight, int order) {
        // height is not assigned yet here, so the initial offset is 0
        this.offset=-height;
        this.view=view;
        this.height=initialHeight;
        this.header=false;
        this.order=order;
        this.layoutParams = (RelativeLayout.LayoutParams)view.getLayoutParams();
        this.fixed=false;
    }

    public void saveOffset() {
        this.savedOffset=offset;
    }

    /**
     * Writes the offset into the top margin and sets the params again so the view is laid out
     * anew.
     */
    public void setOffset(int offset) {
        this.offset=offset;
        layoutParams.setMargins(this.layoutParams.leftMargin,offset,this.layoutParams.rightMargin,this.layoutParams.bottomMargin);

        view.setLayoutParams(this.layoutParams);
    }
}
