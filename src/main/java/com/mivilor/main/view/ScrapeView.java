/*
 * Shows a scratch-card cover over its child views and lets the user scrape it away by dragging.
 * The cover is an offscreen bitmap built on first draw from a background image, optional text and
 * an optional finger image. Touch moves clear lines in it, and cleared pixels become fully
 * transparent so the children show through. Each move also wakes a background thread that counts
 * cleared pixels inside an optional rectangle; once that percentage reaches the finish threshold,
 * the thread has the whole cover cleared and the listener called on the handler's thread. A second
 * thread repaints every 50 ms so dust thrown off by scraping can fade and drift, and two
 * semaphores pace the counting thread and keep reSet from redrawing the cover during a count.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.mivilor.main.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.Semaphore;

public class ScrapeView extends LinearLayout {
    /**
     * Scratch buffer for every pixel of the cover, sized in drawOverBitmap and refilled by the
     * counting thread on each pass.
     */
    int[] mPixs;
    /**
     * Area in cover-bitmap coordinates whose pixels count toward progress; null counts the whole
     * bitmap.
     */
    Rect mShowRect;
    private String mText;
    /**
     * Cover colour; dust is drawn in this colour darkened to 70 percent, and setColor repaints
     * unscraped pixels with it.
     */
    private int mColor = 0xffaaabac;
    /**
     * Offscreen cover drawn over the children; a pixel value of 0 marks a scraped spot.
     */
    Bitmap mOverBitmap = null;
    private Bitmap mOverBackgroundBitmap = null;
    private Bitmap mOverFingerBitmap = null;
    /**
     * Percentage of counted pixels already cleared, from 0 to 100, written by the counting thread
     * and reset by reSet.
     */
    int mProgress = 0;
    int mFinishProgress = 100;
    /**
     * Widest stroke a move can clear, in pixels; init replaces this default with a dimension
     * resource.
     */
    private float mTouchWidth = 20f;
    /**
     * Last touch point and time; each move clears a line from here to the new point and then moves
     * these forward.
     */
    private float mDownX = -1;
    private float mDownY = -1;
    private long mDownTime = 0;
    private ArrayList<Dust> mDustList = new ArrayList<Dust>();
    /**
     * Particles created for each move that lands on a still-covered pixel.
     */
    private int mDustDensity = 25;
    private boolean mIsShowDust = true;
    private UpdateRunnable mUpdateRunnable = null;
    OnScrapeListener mOnScrapeListener = null;
    Handler mHandler = new Handler();
    boolean mIsFinished = false;
    private float mTextSize = 36;
    private int mTextColor = 0xffffffff;
    /**
     * Wake-up signal for the counting thread: each release lets one pass run, and the initial
     * permit lets the first pass run as soon as the thread starts.
     */
    Semaphore mSemaphore = new Semaphore(1);
    /**
     * Held by a counting pass or by reSet, so the cover is not redrawn while a pass is reading it.
     */
    Semaphore mResetSemaphore = new Semaphore(1);
    private Thread mGetProgressThread = null;
    /**
     * True while a pass is scanning; moves skip releasing a wake-up permit then.
     */
    boolean mIsGetProgressing = false;
    private final float DUST_RANDOM_X = 10;
    private final float DUST_RANDOM_Y = 5;
    private final float DUST_RANDOM_SPEED_Y = 2;
    private final float DUST_COLOR_RATIO = 0.7f;
    /**
     * Dust life span range in milliseconds; each particle picks a value uniformly inside it.
     */
    private int mDustRandomLifeTimeMin = 1500;
    private int mDustRandomLifeTimeMax = 3500;
    /**
     * Multiplier that turns the random dust speeds into pixels per millisecond.
     */
    private float mDustSpeed = 0.02f;
    /**
     * Starts true so the counting loop does not run; the first scraping move clears it and
     * onDetachedFromWindow sets it again.
     */
    public boolean mIsGetProgressStop = true;
    /**
     * Off by default: touches then go straight to the children and no finger image is loaded.
     */
    private boolean mScrapeEnable = false;

    /* Counts the cleared pixels inside the show rect and reports when the finish progress is reached. */
    class GetProgressRunnable implements Runnable {

        /**
         * Posted to the handler so the cover clearing and the listener callback run on the thread
         * that built the view rather than on the counting thread.
         */
        class FinishRunnable implements Runnable {
            FinishRunnable() {
            }

            public void run() {
                ScrapeView.this.clearOver();
                if (ScrapeView.this.mOnScrapeListener != null) {
                    ScrapeView.this.mOnScrapeListener.onScrapeFinished();
                }
            }
        }

        GetProgressRunnable() {
        }

        /**
         * Each loop is one counting pass: wait for a wake-up permit, then take the reset permit so
         * reSet cannot redraw mid-scan.
         */
        public void run() {
            while (!ScrapeView.this.mIsGetProgressStop) {
                try {
                    ScrapeView.this.mSemaphore.acquire();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                try {
                    ScrapeView.this.mResetSemaphore.acquire();
                } catch (InterruptedException e2) {
                    e2.printStackTrace();
                }
                // Stop can be set while this thread is blocked, so it is checked again after
                // waking; the loop gives the reset permit back before it breaks.
                if (ScrapeView.this.mIsGetProgressStop) {
                    ScrapeView.this.mResetSemaphore.release();
                    break;
                }
                ScrapeView.this.mIsGetProgressing = true;
                int count = 0;
                // Bounds are inclusive; the show rect's left and top are floored at 0, and its
                // right and bottom replace the bitmap edge only when they lie inside it, so a rect
                // right of 400 on a 300-wide bitmap keeps maxX at 299.
                int maxX = ScrapeView.this.mOverBitmap.getWidth() - 1;
                int maxY = ScrapeView.this.mOverBitmap.getHeight() - 1;
                int minX = 0;
                int minY = 0;
                if (ScrapeView.this.mShowRect != null) {
                    minX = ScrapeView.this.mShowRect.left < 0 ? 0 : ScrapeView.this.mShowRect.left;
                    if (ScrapeView.this.mShowRect.right <= maxX) {
                        maxX = ScrapeView.this.mShowRect.right;
                    }
                    minY = ScrapeView.this.mShowRect.top < 0 ? 0 : ScrapeView.this.mShowRect.top;
                    if (ScrapeView.this.mShowRect.bottom <= maxY) {
                        maxY = ScrapeView.this.mShowRect.bottom;
                    }
                }
                // Copies the whole bitmap once so the loops below read an int array instead of
                // calling getPixel for each pixel.
                ScrapeView.this.mOverBitmap.getPixels(ScrapeView.this.mPixs, 0, ScrapeView.this.mOverBitmap.getWidth(), 0, 0, ScrapeView.this.mOverBitmap.getWidth(), ScrapeView.this.mOverBitmap.getHeight());
                for (int x = minX; x <= maxX; x++) {
                    for (int y = minY; y <= maxY; y++) {
                        if (ScrapeView.this.mPixs[(ScrapeView.this.mOverBitmap.getWidth() * y) + x] == 0) {
                            count++;
                        }
                    }
                }
                // Integer percentage of the counted area: 2500 cleared pixels in a 100 by 50 area
                // give 2500 * 100 / 5000 = 50.
                ScrapeView.this.mProgress = (count * 100) / (((maxX - minX) + 1) * ((maxY - minY) + 1));
                // mIsFinished makes the finish fire only once until reSet clears it.
                if (ScrapeView.this.mProgress >= ScrapeView.this.mFinishProgress && !ScrapeView.this.mIsFinished) {
                    ScrapeView.this.mIsFinished = true;
                    ScrapeView.this.mHandler.post(new FinishRunnable());
                }
                ScrapeView.this.mIsGetProgressing = false;
                ScrapeView.this.mResetSemaphore.release();
            }
        }
    }

    public ScrapeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ScrapeView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Spawns mDustDensity particles around (x, y): start x within 10 pixels and start y within 5
     * pixels either way, x speed between one and two times xSpeedTb, y speed from -2 up to 2, both
     * scaled by mDustSpeed, and a life span inside the configured range.
     */
    private void addDust(float x, float y, float xSpeedTb) {
        for (int i = 0; i < this.mDustDensity; i++) {
            Dust dust = new Dust(this);
            dust.startX = (float) (x + (Math.random() * 2.0d) * 10.0d - 10.0d);
            dust.startY = (float) (y + (Math.random() * 2.0d) * 5.0d - 5.0d);
            dust.xSpeed = (float) (((Math.random() * ((double) xSpeedTb)) + ((double) xSpeedTb)) * ((double) this.mDustSpeed));
            dust.ySpeed = (float) ((((Math.random() * 2.0d) * 2.0d) - 2.0d) * ((double) this.mDustSpeed));
            dust.lifeTime = (long) (((double) this.mDustRandomLifeTimeMin) + (((double) (this.mDustRandomLifeTimeMax - this.mDustRandomLifeTimeMin)) * Math.random()));
            dust.startTime = System.currentTimeMillis();
            this.mDustList.add(dust);
        }
    }

    /**
     * Rebuilds the cover in place: creates the bitmap at view size if needed, stretches the
     * background image over it, then draws the text and finger image side by side as one
     * horizontally centred block with a 4-pixel gap.
     */
    private void drawOverBitmap() {
        if (!(this.mOverBitmap != null || getWidth() <= 0 || getHeight() <= 0)) {
            this.mOverBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        }
        if (this.mOverBackgroundBitmap == null) {
            this.mOverBackgroundBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.scratch_over_backgound);
        }
        if (this.mScrapeEnable && this.mOverFingerBitmap == null) {
            this.mOverFingerBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.scratch_finger_guesture);
        }
        Bitmap bgBitmap = this.mOverBackgroundBitmap;
        Bitmap fingerBitmap = this.mOverFingerBitmap;
        Canvas canvas = new Canvas(this.mOverBitmap);
        canvas.drawBitmap(bgBitmap, new Rect(0, 0, bgBitmap.getWidth(), bgBitmap.getHeight()), new Rect(0, 0, getWidth(), getHeight()), null);
        float textWidth = 0.0f;
        float left = 0.0f;
        // Reallocated whenever the cover is redrawn so the counting thread's copy always matches
        // the bitmap's size.
        this.mPixs = new int[(this.mOverBitmap.getWidth() * this.mOverBitmap.getHeight())];
        if (this.mText != null) {
            Paint paint = new Paint();
            paint.setTextSize(this.mTextSize);
            paint.setColor(this.mTextColor);
            paint.setAntiAlias(true);
            Rect textBounds = new Rect();
            paint.getTextBounds(this.mText, 0, this.mText.length(), textBounds);
            textWidth = paint.measureText(this.mText, 0, this.mText.length());
            float fingerWidth = 0.0f;
            if (fingerBitmap != null) {
                fingerWidth = (float) fingerBitmap.getWidth();
            }
            // Centres text plus gap plus finger as one block: on a 300-wide cover with a 40-wide
            // finger and text bounds 100 wide, left = (300 - 144) / 2 = 78.
            left = (((float) this.mOverBitmap.getWidth()) - (fingerWidth + (((float) textBounds.right) + 4.0f) - ((float) textBounds.left))) / 2.0f;
            canvas.save();
            // Places the baseline so the text's bound height sits centred vertically.
            canvas.translate(left, (float) ((this.mOverBitmap.getHeight() + (textBounds.bottom - textBounds.top)) / 2));
            canvas.drawText(this.mText, 0.0f, 0.0f, paint);
            canvas.restore();
        }
        if (fingerBitmap != null) {
            // The finger follows the text's advance width plus the gap; textWidth is reused here
            // as the finger's top offset, which centres it vertically.
            left += textWidth + 4.0f;
            textWidth = (float) ((this.mOverBitmap.getHeight() - fingerBitmap.getHeight()) / 2);
            // With no text the finger image is centred alone.
            if (this.mText == null) {
                left = (float) ((this.mOverBitmap.getWidth() - fingerBitmap.getWidth()) / 2);
            }
            canvas.save();
            canvas.translate(left, textWidth);
            canvas.drawBitmap(fingerBitmap, 0.0f, 0.0f, null);
            canvas.restore();
        }
    }

    /**
     * Reads text size and stroke width from dimension resources, overriding the field defaults.
     */
    private void init(Context context) {
        this.mTextSize = (float) getResources().getDimensionPixelSize(R.dimen.scratch_text_size);
        this.mTouchWidth = (float) getResources().getDimensionPixelSize(R.dimen.scratch_touch_width);
    }

    /**
     * Clears every cover pixel to 0, fully revealing the children; a later count then sees 100
     * percent.
     */
    public void clearOver() {
        if (this.mOverBitmap != null) {
            Canvas canvas = new Canvas(this.mOverBitmap);
            Paint paint = new Paint();
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawPaint(paint);
        }
        invalidate();
    }

    protected void dispatchDraw(Canvas canvas) {
        Iterator<Dust> it;
        canvas.drawColor(Color.TRANSPARENT);
        // Until the view has a size there is no cover; only the children are drawn.
        if (this.mOverBitmap == null && (getWidth() <= 0 || getHeight() <= 0)) {
            super.dispatchDraw(canvas);
            return;
        }
        // Built lazily on the first draw with a non-zero size, since the view has no dimensions
        // before layout.
        if (this.mOverBitmap == null) {
            drawOverBitmap();
        }
        // Children are drawn first and the cover on top, so they show only where pixels were
        // scraped.
        super.dispatchDraw(canvas);
        canvas.drawBitmap(this.mOverBitmap, 0.0f, 0.0f, null);
        if (this.mIsShowDust) {
            ArrayList<Dust> arrayList = new ArrayList<Dust>();
            it = this.mDustList.iterator();
            Paint paint = new Paint();
            // Dust colour keeps full alpha and scales each channel of mColor to 70 percent with
            // truncation, so a channel of 200 becomes 140.
            int rgb = -16777216 + (((int) (((float) ((this.mColor & 0xff0000) >> 16)) * 0.7f)) << 16) + (((int) (((float) ((this.mColor & 65280) >> 8)) * 0.7f)) << 8);
            paint.setColor(rgb + ((int) (((float) (this.mColor & 255)) * 0.7f)));
            paint.setStyle(Paint.Style.FILL_AND_STROKE);
            while (it.hasNext()) {
                float ratio;
                Dust dust = it.next();
                long nowTime = System.currentTimeMillis();
                long startTime = nowTime - dust.startTime;
                if (startTime < dust.lifeTime) {
                    // Alpha fades linearly from 255 to 0 over the life span, and the dot moves by
                    // its speed times the elapsed milliseconds.
                    ratio = (0.0f + ((float) startTime)) / ((float) dust.lifeTime);
                    paint.setAlpha((int) ((1.0f - ratio) * 255.0f));
                    canvas.drawCircle(dust.startX + ((float) startTime) * dust.xSpeed, (((float) startTime) * dust.ySpeed) + dust.startY, 1.0f, paint);
                } else {
                    // Expired particles are collected and removed after the loop, since removing
                    // from the list while iterating it would throw.
                    arrayList.add(dust);
                }
            }
            for (Dust dust2 : arrayList) {
                this.mDustList.remove(dust2);
            }
        }
    }

    /**
     * While scraping is enabled and the card is not finished, events are handled here and consumed
     * instead of reaching the children; once finished, they go through normal dispatch again.
     */
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (!this.mScrapeEnable) {
            return super.dispatchTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.mDownX = event.getX();
            this.mDownY = event.getY();
            this.mDownTime = event.getEventTime();
        } else if (event.getAction() == MotionEvent.ACTION_MOVE) {
            float x = event.getX();
            float y = event.getY();
            long time = event.getEventTime();
            float lenght = (float) Math.sqrt((double) (((x - this.mDownX) * (x - this.mDownX)) + ((y - this.mDownY) * (y - this.mDownY))));
            // Stroke width is elapsed time times the maximum width divided by the distance,
            // clamped to 1..mTouchWidth, so slow drags clear wider: 10 ms over 40 pixels with a
            // maximum of 20 gives 5.
            float width = (((float) (time - this.mDownTime)) * this.mTouchWidth) / lenght;
            if (width < 1.0f) {
                width = 1.0f;
            } else if (width > this.mTouchWidth) {
                width = this.mTouchWidth;
            }
            int ix = (int) x;
            int iy = (int) y;
            // The point is sampled before the stroke below clears it.
            boolean covered = ix >= 0 && ix < this.mOverBitmap.getWidth() && iy >= 0 && iy < this.mOverBitmap.getHeight() && this.mOverBitmap.getPixel(ix, iy) != 0;
            Canvas c = new Canvas(this.mOverBitmap);
            Paint p = new Paint();
            p.setColor(Color.TRANSPARENT);
            p.setStyle(Paint.Style.FILL_AND_STROKE);
            p.setStrokeWidth(width);
            p.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            c.drawLine(this.mDownX, this.mDownY, x, y, p);
            // Drag speed in pixels per millisecond, halved and signed by horizontal direction,
            // becomes the dust's base x speed so particles fly the way the finger moves.
            float ratio = lenght / ((float) (time - this.mDownTime));
            if (x > this.mDownX) {
                ratio *= 0.5f;
            } else {
                ratio *= -0.5f;
            }
            this.mDownX = x;
            this.mDownY = y;
            this.mDownTime = time;
            if (covered) {
                addDust(x, y, ratio);
            }
            // The first move starts the counting thread and reports the start; detaching clears
            // the thread reference, so a later move starts a new thread.
            if (this.mGetProgressThread == null) {
                this.mIsGetProgressStop = false;
                this.mGetProgressThread = new Thread(this.mGetProgressRunnable);
                this.mGetProgressThread.start();
                if (this.mOnScrapeListener != null) {
                    this.mOnScrapeListener.onScrapeStarted();
                }
            }
            if (!this.mIsGetProgressing) {
                this.mSemaphore.release();
            }
            invalidate();
        } else if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            this.mDownX = -1.0f;
            this.mDownY = -1.0f;
        }
        if (this.mIsFinished) {
            return super.dispatchTouchEvent(event);
        }
        return true;
    }

    /**
     * Starts the repaint thread for dust if none is running.
     */
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.mIsShowDust && this.mUpdateRunnable == null) {
            this.mUpdateRunnable = new UpdateRunnable(this);
            new Thread(this.mUpdateRunnable).start();
        }
    }

    protected void onDetachedFromWindow() {
        // The progress thread sees this flag at the top of its loop or after its next wake-up;
        // a thread waiting for a permit is woken here.
        this.mIsGetProgressStop = true;
        if (this.mGetProgressThread != null) {
            this.mSemaphore.release();
        }
        this.mGetProgressThread = null;
        // Stops the repaint thread; it exits after its current sleep.
        if (this.mUpdateRunnable != null) {
            this.mUpdateRunnable.stop();
            this.mUpdateRunnable = null;
        }
        super.onDetachedFromWindow();
    }

    /**
     * Claims every touch that reaches this view so the rest of the gesture keeps coming to it.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * Restores a fresh cover and zero progress while holding the reset permit, so it waits out any
     * running count; with no cover yet, the next draw builds it.
     */
    public void reSet() {
        try {
            this.mResetSemaphore.acquire();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        this.mProgress = 0;
        if (this.mOverBitmap != null) {
            drawOverBitmap();
        }
        this.mIsFinished = false;
        this.mDustList.clear();
        invalidate();
        this.mResetSemaphore.release();
    }

    /**
     * Takes effect the next time the cover is drawn, either on first draw or through reSet.
     */
    public void setBitmap(Bitmap bitmap) {
        this.mOverBackgroundBitmap = bitmap;
    }

    /**
     * Repaints every uncleared pixel with a flat colour, covering the background image and text;
     * cleared pixels stay 0.
     */
    public void setColor(int color) {
        if (color != this.mColor) {
            // A colour of 0 would make the cover count as scraped, so it is replaced by opaque
            // black.
            if (color == 0) {
                this.mColor = -16777216;
            } else {
                this.mColor = color;
            }
            if (this.mOverBitmap != null) {
                for (int x = 0; x < this.mOverBitmap.getWidth(); x++) {
                    for (int y = 0; y < this.mOverBitmap.getHeight(); y++) {
                        if (this.mOverBitmap.getPixel(x, y) != 0) {
                            this.mOverBitmap.setPixel(x, y, this.mColor);
                        }
                    }
                }
            }
        }
    }

    public void setDustDensity(int density) {
        this.mDustDensity = density;
    }

    /**
     * Accepts the bounds in either order.
     */
    public void setDustLifeTime(int minTime, int maxTime) {
        this.mDustRandomLifeTimeMin = Math.min(minTime, maxTime);
        this.mDustRandomLifeTimeMax = Math.max(minTime, maxTime);
    }

    public void setDustSpeed(float speed) {
        this.mDustSpeed = speed;
    }

    public void setFinishedProgress(int progress) {
        this.mFinishProgress = progress;
    }

    public void setOnScrapeListener(OnScrapeListener l) {
        this.mOnScrapeListener = l;
    }

    public void setScrapeEnable(boolean scrapeEnable) {
        this.mScrapeEnable = scrapeEnable;
    }

    public void setScrapeWidth(float width) {
        this.mTouchWidth = width;
    }

    /**
     * Clears existing dust and either replaces any running repaint thread with a new one or, when
     * dust is turned off, stops it.
     */
    public void setShowDust(boolean showDust) {
        this.mIsShowDust = showDust;
        this.mDustList.clear();
        if (this.mIsShowDust) {
            if (this.mUpdateRunnable != null) {
                this.mUpdateRunnable.stop();
            }
            this.mUpdateRunnable = new UpdateRunnable(this);
            new Thread(this.mUpdateRunnable).start();
        } else if (this.mUpdateRunnable != null) {
            this.mUpdateRunnable.stop();
        }
        invalidate();
    }

    /**
     * Stored by reference and read by the counting thread on each pass.
     */
    public void setShowRect(Rect showbound) {
        this.mShowRect = showbound;
    }

    /**
     * Text, text colour and text size are used only when the cover is next drawn.
     */
    public void setText(String text) {
        this.mText = text;
    }

    public void setTextColor(int color) {
        this.mTextColor = color;
    }

    public void setTextSize(float size) {
        this.mTextSize = size;
    }

    private Runnable mGetProgressRunnable = new GetProgressRunnable();

    /**
     * onScrapeStarted comes on the first scraping move, on the touch thread; onScrapeFinished
     * comes once the threshold is reached, through the handler.
     */
    public interface OnScrapeListener {
        void onScrapeFinished();

        void onScrapeStarted();
    }

    /**
     * One dust dot: start position, per-millisecond speeds, creation time and life span in
     * milliseconds.
     */
    static class Dust {
        final ScrapeView scrapeView;

        public long lifeTime;

        public long startTime;

        public float startX;

        public float startY;

        public float xSpeed;

        public float ySpeed;

        Dust(ScrapeView scrapeView) {
            this.scrapeView = scrapeView;
            this.xSpeed = 0.0F;
            this.ySpeed = 0.0F;
            this.startX = 0.0F;
            this.startY = 0.0F;
            this.lifeTime = 0L;
            this.startTime = 0L;
        }
    }

    /**
     * Asks the view to redraw about every 50 ms until stopped; the volatile flag lets a stop from
     * another thread end the loop after its current sleep.
     */
    static class UpdateRunnable implements Runnable {
        final ScrapeView scrapeView;

        private volatile boolean mIsStop;

        UpdateRunnable(ScrapeView scrapeView) {
            this.scrapeView = scrapeView;
            this.mIsStop = false;
        }

        @Override
        public void run() {
            while (!this.mIsStop) {
                try {
                    Thread.sleep(50L);
                } catch (Exception e) {
                }
                this.scrapeView.postInvalidate();
            }
        }

        public void stop() {
            this.mIsStop = true;
        }
    }
}
