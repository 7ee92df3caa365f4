/*
 * A self-placing view that shows a randomly chosen cat which rises, sinks and hides unless it is
 * tapped while catchable, in which case it shows a score and a crying animation instead. init
 * builds the three frame animations, picks a random on-screen position and installs the click
 * listener. startAnim shows the view and starts the rise, and then animHandler drives the sequence
 * one message per 70 ms tick, keeping canCatch current. Both the sink and the cry end by hiding
 * the view and calling OnAnimPlayListener.onComplete. Each touch release is also reported to
 * OnCatchListener as a catch or a miss.
 */
package com.mivilor.main.component.view.cat;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.component.ComponentResources;
import com.mivilor.main.core.util.DensityUtil;

import java.util.Random;

public class CatView extends RelativeLayout {
    private final int FRAME_DURATION = 70;
    private final int FRAME_COUNT = 8;
    private final int FRAME_CRY_COUNT = 6;
    private LinearLayout container;
    private Context mContext;
    private AnimationDrawable upAnim;
    /**
     * These animations are package-visible and are also read and swapped by animHandler;
     * currentAnim is whichever one is set as catView's background.
     */
    AnimationDrawable downAnim;
    AnimationDrawable cryAnim;
    AnimationDrawable currentAnim;
    View catView;
    private TextView score;
    private int height;
    private int width;
    OnAnimPlayListener mAnimPlayListener;
    private OnCatchListener mCatchListener;
    /**
     * Only true during part of the rise and sink; read by both the click listener and
     * onTouchEvent.
     */
    boolean canCatch = false;

    // what: 0 = rising, 1 = sinking, 2 = caught (start crying), 3 = crying finished
    Handler animHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            Message temp = animHandler.obtainMessage();
            temp.what = msg.what;
            if (msg.what == 0) {
                if (msg.arg1 == FRAME_COUNT - 1) {
                    stopCurrent();
                    catView.setBackground(downAnim);
                    currentAnim = downAnim;
                    startCurrent();
                    temp.what = 1;
                    temp.arg1 = 0;
                    animHandler.sendMessageDelayed(temp, FRAME_DURATION);
                } else {
                    if (msg.arg1 > 4) {
                        canCatch = true;
                    }
                    temp.arg1 = msg.arg1 + 1;
                    animHandler.sendMessageDelayed(temp, FRAME_DURATION);
                }
            } else if (msg.what == 1) {
                if (msg.arg1 == FRAME_COUNT - 1) {
                    stopCurrent();
                    setVisibility(View.INVISIBLE);
                    if (mAnimPlayListener != null)
                        mAnimPlayListener.onComplete();
                } else {
                    if (msg.arg1 > 2) {
                        canCatch = false;
                    }
                    temp.arg1 = msg.arg1 + 1;
                    animHandler.sendMessageDelayed(temp, FRAME_DURATION);
                }
            } else if (msg.what == 2) {
                canCatch = false;
                showScore();
                stopCurrent();
                catView.setBackground(cryAnim);
                currentAnim = cryAnim;
                startCurrent();
                temp.what = 3;
                temp.arg1 = 0;
                // The cry stays on screen for 6 × 70 = 420 ms before message 3 hides it.
                animHandler.sendMessageDelayed(temp, FRAME_DURATION * FRAME_CRY_COUNT);
            } else if (msg.what == 3) {
                hideScore();
                stopCurrent();
                setVisibility(View.INVISIBLE);
                if (mAnimPlayListener != null)
                    mAnimPlayListener.onComplete();
            }
        }
    };

    final void showScore() {
        // The score text scales with the measured width. For example, 200 px wide at scaledDensity
        // 2 gives 50 px, which is 25 sp.
        score.setTextSize(px2sp(mContext, width / 4));
        score.setVisibility(View.VISIBLE);
    }

    final void hideScore() {
        score.setVisibility(View.INVISIBLE);
    }

    /**
     * Converts pixels to scaled pixels, rounding to nearest by adding 0.5 before the int cast: 51
     * px at scale 2 is 25.5 + 0.5, which becomes 26.
     */
    public static int px2sp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measured width is cached so that showScore can size the text; it stays 0 until the
        // first measure pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    public CatView(Context context) {
        super(context);
        init(context);
    }

    public CatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CatView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        mContext = context;
        // Inflated without a parent and then added to this layout, so all child views live inside
        // container.
        container = (LinearLayout) LayoutInflater.from(mContext).inflate(ComponentResources.ResourceLayout.cat_layout, null);
        addView(container);
        catView = container.findViewById(ComponentResources.ResourceId.cat_view);
        score = (TextView) container.findViewById(ComponentResources.ResourceId.score);
        score.setVisibility(View.INVISIBLE);

        upAnim = new AnimationDrawable();
        downAnim = new AnimationDrawable();
        cryAnim = new AnimationDrawable();
        int[] frames = CatRes.getRandomCat();
        for (int i = 0; i < frames.length; i++) {
            upAnim.addFrame(ContextCompat.getDrawable(mContext, frames[i]), FRAME_DURATION);
            // downAnim holds the same cat frames in reverse order, so sinking replays the rise
            // backwards.
            downAnim.addFrame(ContextCompat.getDrawable(mContext, frames[frames.length - i - 1]), FRAME_DURATION);
        }

        int[] framesCat = CatRes.getFramesCatch();
        for (int i = 0; i < framesCat.length; i++) {
            cryAnim.addFrame(ContextCompat.getDrawable(mContext, framesCat[i]), FRAME_DURATION);
        }
        upAnim.setOneShot(true);
        downAnim.setOneShot(true);
        cryAnim.setOneShot(true);

        Random random = new Random();
        int deltaHeight = DensityUtil.getScreenHeight() - 500;
        int deltaWidth = DensityUtil.getScreenWidth();
        // The x position is one of ten equal steps across the screen. With a width of 1080 the
        // step is 108, so px is 108 to 1080, and values above 880 (972 and 1080) are pulled back
        // by 200 to keep the view on screen.
        int px = (deltaWidth / 10) * (random.nextInt(10) + 1);
        if (px < 50) {
            setX(px + 50);
        } else if (px > deltaWidth - 200) {
            setX(px - 200);
        } else {
            setX(px);
        }
        // The same scheme is used on the height less 500. With a screen height of 1920 the step is
        // 142, so 142 is pushed down to 342, and 1278 and 1420 are pulled up by 200.
        int py = (deltaHeight / 10) * (random.nextInt(10) + 1);
        if (py < 200) {
            setY(py + 200);
        } else if (py > deltaHeight - 200) {
            setY(py - 200);
        } else {
            setY(py);
        }

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (canCatch) {
                    // Removing the pending tick messages stops the rise or sink sequence, so only
                    // the cry path reaches onComplete.
                    animHandler.removeMessages(0);
                    animHandler.removeMessages(1);
                    Message message = animHandler.obtainMessage();
                    message.what = 2;
                    message.arg1 = 0;
                    animHandler.sendMessageDelayed(message, 0);
                }
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The catch is judged before super.onTouchEvent, which is what triggers the click
        // listener, so the report and the click see the same canCatch value. The coordinates are
        // raw screen positions.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mCatchListener != null) {
                if (canCatch)
                    mCatchListener.onCatched((int) event.getRawX(), (int) event.getRawY());
                else
                    mCatchListener.onMissed((int) event.getRawX(), (int) event.getRawY());
            }
        }
        return super.onTouchEvent(event);

    }

    public void setAnimPLayListener(OnAnimPlayListener animPLayListener) {
        mAnimPlayListener = animPLayListener;
    }

    public void setOnCatchListener(OnCatchListener catchListener) {
        mCatchListener = catchListener;
    }

    public void startUp() {
        if (upAnim != null && !upAnim.isRunning()) {
            upAnim.start();
        }
    }

    public void stopUp() {
        if (upAnim != null && upAnim.isRunning()) {
            upAnim.stop();
        }
    }

    public void startDown() {
        if (downAnim != null && !downAnim.isRunning()) {
            downAnim.start();
        }
    }

    public void stopDown() {
        if (downAnim != null && downAnim.isRunning()) {
            downAnim.stop();
        }
    }

    public void startCry() {
        if (cryAnim != null && !cryAnim.isRunning()) {
            cryAnim.start();
        }
    }

    public void stopCry() {
        if (cryAnim != null && cryAnim.isRunning()) {
            cryAnim.stop();
        }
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

    /**
     * The first tick is scheduled one frame duration after the up animation starts, beginning the
     * message sequence in animHandler.
     */
    public void startAnim() {
        setVisibility(View.VISIBLE);
        catView.setBackground(upAnim);
        currentAnim = upAnim;
        startCurrent();
        Message message = animHandler.obtainMessage();
        message.what = 0;
        message.arg1 = 0;
        animHandler.sendMessageDelayed(message, FRAME_DURATION);
    }

    /**
     * Fired once the view has hidden itself, either after sinking or after crying.
     */
    public interface OnAnimPlayListener {
        void onComplete();
    }

    public interface OnCatchListener {
        void onCatched(int x, int y);
        void onMissed(int x, int y);
    }
}
