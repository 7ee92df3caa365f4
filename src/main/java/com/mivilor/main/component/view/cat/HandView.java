/*
 * A hand image that plays a short one-shot animation centred on a given screen point, then stops
 * and notifies a listener. setPosition and setCatched must be called before startAnim, because
 * startAnim reads x, y and isCatched to choose between a one-frame catch animation and a two-frame
 * miss animation. A single delayed message then ends it.
 */
package com.mivilor.main.component.view.cat;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

public class HandView extends View {
    private final int FRAME_DURATION = 200;
    private Context mContext;
    private AnimationDrawable catchAnim;
    private AnimationDrawable uncatchAnim;
    private AnimationDrawable currentAnim;
    private Handler animHandler;
    private int height;
    private int width;
    private boolean isCatched = false;
    OnAnimPlayListener mAnimPlayListener;
    private int x;
    private int y;

    public HandView(Context context) {
        super(context);
        init(context);
    }

    public HandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    public void setAnimPLayListener(OnAnimPlayListener animPLayListener) {
        mAnimPlayListener = animPLayListener;
    }

    private void init(Context context) {
        mContext = context;
        // Every message, whatever its what value, ends the current animation and calls onComplete.
        animHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                stopCurrent();
                if (mAnimPlayListener != null)
                    mAnimPlayListener.onComplete();
            }
        };
        uncatchAnim = new AnimationDrawable();
        catchAnim = new AnimationDrawable();
        int[] frames = CatRes.getFramesHand();
        // Both animations begin with frames[0]; only the miss animation adds frames[1].
        catchAnim.addFrame(ContextCompat.getDrawable(mContext, frames[0]), FRAME_DURATION);
        uncatchAnim.addFrame(ContextCompat.getDrawable(mContext, frames[0]), FRAME_DURATION);
        uncatchAnim.addFrame(ContextCompat.getDrawable(mContext, frames[1]), FRAME_DURATION);
        catchAnim.setOneShot(true);
        uncatchAnim.setOneShot(true);
    }

    public void setCatched(boolean isCatched) {
        this.isCatched = isCatched;
    }

    public void setPosition(int px, int py) {
        x = px;
        y = py;
    }

    public void startCurrent() {
        if (currentAnim != null && !currentAnim.isRunning())
            currentAnim.start();
    }

    public void stopCurrent() {
        if (currentAnim != null && currentAnim.isRunning()) {
            currentAnim.stop();
        }
    }

    public void startAnim() {
        setVisibility(View.VISIBLE);
        // The hand is centred on the point using the measured size. For example, x = 500 and width
        // = 100 gives setX(450). Before the first measure, width and height are 0, so the top-left
        // corner lands on the point.
        setX(x - width / 2);
        setY(y - height / 2);
        currentAnim = isCatched ? catchAnim : uncatchAnim;
        setBackground(currentAnim);
        startCurrent();
        // The delay matches the frame count: 200 ms for the one-frame catch and 400 ms for the
        // two-frame miss.
        animHandler.sendEmptyMessageDelayed(0, isCatched ? FRAME_DURATION : FRAME_DURATION * 2);
    }

    public interface OnAnimPlayListener {
        void onComplete();
    }
}
