/*
 * A LinearLayout that sizes one side from the other. The constructor reads the ratio from the
 * CustomViewBounds styleable. onMeasure records in type which side arrived EXACTLY. A one-shot
 * global layout listener, registered on attach, writes the other side into the layout params as
 * that side times the ratio.
 */
package com.mivilor.main.component.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;

import com.mivilor.main.component.ComponentResources;

public class RectLinearLayoutEx extends LinearLayout {

    /**
     * Ratio applied to the fixed side; defaults to 1 when the attribute is absent.
     */
    float activeType = 1;
    /**
     * 0:width,1:height
     */
    int type = 0;

    public RectLinearLayoutEx(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                ComponentResources.ResourceStyleable.CustomViewBounds);
        activeType = a.getFloat(ComponentResources.ResourceStyleable.CustomViewBounds_widthToheight, 1f);
        a.recycle();
    }

    private void init() {
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed before resizing so the params are rewritten only on the first layout
                // after each attach.
                getViewTreeObserver().removeGlobalOnLayoutListener(this);
                ViewGroup.LayoutParams p = getLayoutParams();
                if (p != null) {
                    if (type == 0) {
                        // Example: width 300 with ratio 0.5 gives height 150; the int cast
                        // truncates fractions.
                        p.height = (int) (getWidth() * activeType);
                    } else if (type == 1) {
                        p.width = (int) (getHeight() * activeType);
                    }
                }
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        init();
        super.onAttachedToWindow();
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        // Only exactly one exact side chooses the driving side; when both or neither are exact,
        // the ratio is reset to 1 and type keeps its previous value.
        if (widthMode == MeasureSpec.EXACTLY && heightMode != MeasureSpec.EXACTLY) {
            type = 0;
        } else if (widthMode != MeasureSpec.EXACTLY && heightMode == MeasureSpec.EXACTLY) {
            type = 1;
        } else {
            activeType = 1;
        }
    }

}
