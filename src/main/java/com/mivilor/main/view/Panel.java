/*
 * Shows or hides a content view above a handle inside a vertical layout by sliding the whole
 * layout by the content's height. onFinishInflate finds both children, hides the content and makes
 * handle taps call setOpen. setOpen either switches visibility at once or runs a translate
 * animation, and in that case the listener hears the result only after the animation ends. The
 * animating flag is shared between setOpen and the animation's end callback, and it turns away
 * further calls until the current slide finishes.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Interpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import com.mivilor.main.R;

/**
 * A drawer that slides down from the top: its children are the content (id panelContent) and,
 * below it, the handle (id panelHandle). Tapping the handle opens or closes the content;
 * setOpen does the same from code. The listener hears each open and close.
 */
public class Panel extends LinearLayout {

    public interface OnPanelListener {
        void onPanelClosed(Panel panel);

        void onPanelOpened(Panel panel);
    }

    /**
     * Length of each slide in milliseconds, the unit TranslateAnimation.setDuration takes.
     */
    private static final int DURATION = 400;

    private View handle;
    private View content;
    private OnPanelListener panelListener;
    private Interpolator interpolator;
    private boolean animating;

    public Panel(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        handle = findViewById(R.id.panelHandle);
        content = findViewById(R.id.panelContent);
        // Both lookups must succeed, because isOpen and setOpen use content and the click listener
        // is set on handle with no further null checks.
        if (handle == null || content == null) {
            throw new RuntimeException("Panel needs a child with id panelHandle and one with id panelContent");
        }
        // The panel starts closed. isOpen reads only this visibility, so it is the sole record of
        // whether the panel is open.
        content.setVisibility(GONE);
        handle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setOpen(!isOpen(), true);
            }
        });
    }

    public void setOnPanelListener(OnPanelListener listener) {
        this.panelListener = listener;
    }

    public void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public View getHandle() {
        return handle;
    }

    public View getContent() {
        return content;
    }

    public boolean isOpen() {
        return content.getVisibility() == VISIBLE;
    }

    /**
     * Opens or closes the content. Returns false, doing nothing, when it already is so or while
     * a move is under way.
     */
    public boolean setOpen(final boolean open, boolean animate) {
        if (animating || isOpen() == open) {
            return false;
        }
        // Without animation, or when closing content that has no laid-out height yet, there is
        // nothing to slide, so visibility switches at once. The && binds tighter than ||, so the
        // height test applies only to closing.
        if (!animate || content.getHeight() == 0 && !open) {
            content.setVisibility(open ? VISIBLE : GONE);
            notifyListener(open);
            return true;
        }
        // The content must be visible to be measured and to be drawn while it slides. On close it
        // stays visible until the animation ends.
        content.setVisibility(VISIBLE);
        if (open) {
            // A GONE view has no height yet, so it is measured at the panel's width with unlimited
            // height to learn how far to slide. For example, a 300px content slides from -300 to
            // 0.
            content.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        int height = open ? content.getMeasuredHeight() : content.getHeight();
        TranslateAnimation animation = open
                ? new TranslateAnimation(0, 0, -height, 0)
                : new TranslateAnimation(0, 0, 0, -height);
        animation.setDuration(DURATION);
        if (interpolator != null) {
            animation.setInterpolator(interpolator);
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                animating = false;
                if (!open) {
                    content.setVisibility(GONE);
                }
                notifyListener(open);
            }
        });
        animating = true;
        // The animation runs on the panel itself, so the handle moves with the content.
        startAnimation(animation);
        return true;
    }

    private void notifyListener(boolean open) {
        if (panelListener == null) {
            return;
        }
        if (open) {
            panelListener.onPanelOpened(this);
        } else {
            panelListener.onPanelClosed(this);
        }
    }
}
