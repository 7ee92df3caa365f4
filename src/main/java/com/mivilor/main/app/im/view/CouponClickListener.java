/*
 * Shows a row of text options in a focusable popup and reports the pick to one click listener.
 * setItems fills the row and stores the listener, show places the popup over an anchor, and the
 * popup's dismiss callback reports a close without a pick. The chosen flag is cleared by show and
 * set by an item tap, and it decides which of the two paths reaches the listener.
 */
package com.mivilor.main.app.im.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * 长按消息时弹出的菜单：一行排开的几个选项。点选一项时，回调收到的View的id是该项的序号；
 * 没有选择就关闭时，回调收到id为-1的View。
 */
public final class CouponClickListener implements PopupWindow.OnDismissListener {

    private final Context context;
    private final LinearLayout menu;
    private final PopupWindow popup;
    private View.OnClickListener listener;
    private boolean chosen;

    public CouponClickListener(Context context) {
        this.context = context;
        menu = new LinearLayout(context);
        menu.setOrientation(LinearLayout.HORIZONTAL);
        menu.setBackgroundColor(0xee333333);
        // The popup is focusable and sized to its content, so it wraps however many items setItems
        // added.
        popup = new PopupWindow(menu, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // A background drawable, here fully transparent, is set together with outside touchability
        // so that a touch outside the menu closes it.
        popup.setBackgroundDrawable(new ColorDrawable(0));
        popup.setOutsideTouchable(true);
        popup.setOnDismissListener(this);
    }

    public CouponClickListener setItems(String[] items, View.OnClickListener listener) {
        this.listener = listener;
        menu.removeAllViews();
        // The padding is 12dp in pixels: at density 2 that is 24px on the sides and 12px at the
        // top and bottom.
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < items.length; i++) {
            TextView item = new TextView(context);
            // Ids are the positions 0 to n-1, so the listener tells the choice apart by v.getId().
            item.setId(i);
            item.setText(items[i]);
            item.setTextColor(0xffffffff);
            item.setPadding(padding, padding / 2, padding, padding / 2);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // This is set before dismiss, whose callback reaches onDismiss; otherwise the
                    // listener would get the id -1 as well as the real pick.
                    chosen = true;
                    popup.dismiss();
                    CouponClickListener.this.listener.onClick(v);
                }
            });
            menu.addView(item);
        }
        return this;
    }

    /** 显示在anchor的上方 */
    public void show(View anchor) {
        // Each show starts unchosen, so a close after an earlier pick is still reported as no
        // choice.
        chosen = false;
        int[] location = new int[2];
        anchor.getLocationInWindow(location);
        // The popup's top is one anchor height above the anchor's top: an anchor at y 300 with
        // height 80 gives 220, and the result is clamped at 0.
        popup.showAtLocation(anchor, Gravity.LEFT | Gravity.TOP, location[0], Math.max(0, location[1] - anchor.getHeight()));
    }

    @Override
    public void onDismiss() {
        // The -1 view is a fresh, detached view that carries only the id; with no listener set,
        // nothing is reported.
        if (!chosen && listener != null) {
            View none = new View(context);
            none.setId(-1);
            listener.onClick(none);
        }
    }
}
