/*
 * Wraps an inflated CheckBox together with a group id and a static list of CheckListener callbacks
 * that all instances share. A click on the inner box goes to a CheckBoxClickListener built with
 * this wrapper. Callers register callbacks with addListener, and they remain until clearListeners
 * empties the list.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.mivilor.main.app.nativecms.R;

import java.util.ArrayList;
import java.util.List;

public class O2OCartCheckBox extends LinearLayout {
    CheckBox checkBox;
    private Context context;
    /**
     * -1 until setGroupId is called; O2OCartBagView sets it to the bag's position in the cart.
     */
    private long groupId = -1L;

    /**
     * 点击，监听器
     */
    protected static final List<CheckListener> listeners = new ArrayList<>();


    public O2OCartCheckBox(Context context) {
        super(context);
        this.initViews(context);
    }

    public O2OCartCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.initViews(context);
    }

    public O2OCartCheckBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.initViews(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public O2OCartCheckBox(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        this.initViews(context);
    }

    private void initViews(Context context) {
        this.context = context;
        LayoutInflater.from(this.context).inflate(R.layout.o2o_checkbox_with_expend_zone, this);
        this.checkBox = (CheckBox)this.findViewById(R.id.o2o_cart_checkbox);
        this.checkBox.setOnClickListener(new CheckBoxClickListener(this));
    }

    public static void addListener(O2OCartCheckBox.CheckListener listener) {
        // Null and already-present listeners are ignored, so each listener appears at most once.
        if(listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }

    }

    public static void clearListeners() {
        listeners.clear();
    }

    public final CheckBox getCheckBox() {
        return this.checkBox;
    }

    public final void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    /**
     * Setting the state from code does not trigger the inner box's OnClickListener; only user
     * clicks do.
     */
    public final void setChecked(boolean checked) {
        this.checkBox.setChecked(checked);
    }

    public final long getGroupId() {
        return this.groupId;
    }

    public final boolean isChecked() {
        return this.checkBox.isChecked();
    }

    protected interface CheckListener {
        void onCheckChanged(O2OCartCheckBox checkBox);
    }
}
