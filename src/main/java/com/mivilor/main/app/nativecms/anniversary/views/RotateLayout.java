/*
 * Stacks full-size centred RotateImageView children and cycles through them: addImage adds each
 * image, arrangeImages sets rotation modes and resets the index to 1, and advance sends the top
 * image to the bottom, spins the new top and reports a 1-based index to an optional listener.
 * Every constructor needs an Activity context, or the cast throws ClassCastException.
 */
package com.mivilor.main.app.nativecms.anniversary.views;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class RotateLayout extends RelativeLayout {

    private Activity activity;
    private int currentIndex = 0;
    private OnIndexChangedListener listener;

    public RotateLayout(Context context) {
        super(context);
        bindActivity(context);
    }

    public RotateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        bindActivity(context);
    }

    public RotateLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        bindActivity(context);
    }

    private void bindActivity(Context context) {
        activity = (Activity) context;
    }

    public final View addImage(String imageUrl, int rotateType) {
        RotateImageView view = new RotateImageView(this.activity);
        view.loadImage(imageUrl, this);
        view.setRotationMode(rotateType);
        addView(view);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) view.getLayoutParams();
        // -1 is MATCH_PARENT for both sizes, and rule 13 is CENTER_IN_PARENT.
        params.width = -1;
        params.height = -1;
        params.addRule(13);
        view.setLayoutParams(params);
        return view;
    }

    public final void advance() {
        List<RotateImageView> list = new ArrayList<RotateImageView>();
        // Collects every child except the last, which is the one drawn on top.
        for (int i = 0; i < getChildCount() - 1; ++i) {
            list.add((RotateImageView) getChildAt(i));
        }
        ++currentIndex;
        // The index runs from 1 to the child count: with 3 children the limit is 3, so it goes 1,
        // 2, 3, 1.
        if (currentIndex > 2 + list.size() - 1) {
            currentIndex = 1;
        }
        if (this.listener != null) {
            listener.onIndexChanged(currentIndex);
        }
        // Bringing each listed child to the front in order turns [A,B,C] into [C,A,B], so the old
        // top drops to the bottom and B, now on top, spins.
        for (int i = 0; i < list.size(); ++i) {
            list.get(i).bringToFront();
            if (i == list.size() - 1) {
                list.get(i).startSpin();
            }
        }
    }

    public final void setListener(OnIndexChangedListener listener) {
        this.listener = listener;
    }

    public final void arrangeImages() {
        currentIndex = 1;
        for (int i = 0; i < getChildCount(); ++i) {
            // The top child gets mode 0, and the children below it alternate between 1 for odd
            // indexes and 2 for even ones.
            if (i == getChildCount() - 1) {
                ((RotateImageView) this.getChildAt(i)).setRotationMode(0);
            } else {
                if (i % 2 != 0) {
                    ((RotateImageView) this.getChildAt(i)).setRotationMode(1);
                } else {
                    ((RotateImageView) this.getChildAt(i)).setRotationMode(2);
                }
            }
        }
        invalidate();
    }

    public interface OnIndexChangedListener {
        void onIndexChanged(int index);
    }
}
