/*
 * Plays an animated GIF with android.graphics.Movie inside a drawee view. The constructor reads
 * the android:src resource id from the XML attributes, opens that raw resource as a stream and
 * decodes a Movie from it. onMeasure sizes the view from the movie plus padding. onDraw picks the
 * frame from elapsed uptime, places or scales it by scaleMode, then calls invalidate to request
 * the next frame. After the first full loop, a PlaybackListener, if one is set, can stop playback
 * and freeze the last frame. The stream stays open until the view is detached.
 */
package com.mivilor.main;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.facebook.drawee.view.SimpleDraweeView;

import java.io.InputStream;

public class GifSeniorView extends SimpleDraweeView{

    private Movie movie; // 要播放gif的图片
    private long startTime; // 开始播放的时间点
    /**
     * Chooses placement in onDraw: 0 is centred, 1 is at the start padding, 2 is at the end
     * padding and 3, the default, is stretched; any other value draws at the origin without
     * scaling.
     */
    int scaleMode = 3;
    /**
     * Cleared once the listener reports that playback has ended; nothing in this class sets it
     * back to true.
     */
    private boolean playing = true;

    private PlaybackListener loopListener;
    public interface PlaybackListener {
        /**
         * Asked on each drawn frame after the first loop while playing; returning true freezes the
         * animation on its last frame.
         */
        boolean isPlayEnded();
    }

    public GifSeniorView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    InputStream inputStream = null;
    int rawResId = 0;

    public GifSeniorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Drawing uses a software layer so the Movie and canvas calls in onDraw render without
        // hardware acceleration.
        setLayerType(LAYER_TYPE_SOFTWARE, null);

        // Only a resource reference in android:src is read; a null attribute set or a
        // non-reference value leaves the id at 0, and then no movie is decoded.
        int resId = attrs == null ? 0 : attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
        if (resId > 0) {
            this.rawResId = resId;
        }

        if (this.rawResId > 0) {
            try {
                // 以流方式读取gif文件
                inputStream = getContext().getResources().openRawResource(this.rawResId);
                // While movie is null, onMeasure and onDraw fall back to the drawee view's own
                // behaviour.
                movie = Movie.decodeStream(inputStream);
                startTime = 0; // 初始化开始时间

            } catch (Resources.NotFoundException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Resolves one dimension from a measure spec: EXACTLY takes the parent size, AT_MOST takes the
     * smaller of the parent size and the wanted size, and UNSPECIFIED takes the wanted size when a
     * movie exists. For example, AT_MOST 500 with a 300-pixel movie and 20 pixels of padding gives
     * 320.
     */
    private int measureSize(int forMode, int measureSize) {
        int parentSize, childSize;

        parentSize = View.MeasureSpec.getSize(forMode);

        switch (View.MeasureSpec.getMode(forMode)) {
            case View.MeasureSpec.EXACTLY:
                childSize = parentSize;
                break;
            case View.MeasureSpec.AT_MOST:
                if (parentSize > measureSize) {
                    childSize = measureSize;
                } else {
                    childSize = parentSize;
                }
                break;
            case View.MeasureSpec.UNSPECIFIED:
                childSize = (movie != null) ? measureSize : parentSize;
                break;
            default:
                childSize = parentSize;
                break;
        }

        return childSize;
    }

    /**
     * Called to notify the view that it is detached from the window.
     * Subclasses overriding this method should always call the superclass's
     * implementation.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // This close pairs with the open in the constructor; a failure is only logged.
        if (inputStream != null) {
            try {
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (null != movie) {
            canvas.drawColor(android.graphics.Color.TRANSPARENT);

            long now = SystemClock.uptimeMillis();
            // A startTime of 0 means playback has not started, so the first drawn frame, not
            // construction, sets the start of the animation.
            if (startTime == 0) {
                startTime = now;
            }
            int duration = movie.duration();
            // A zero duration would divide by zero below, so one second is used instead.
            if (duration == 0) {
                duration = 1000;
            }
            // Counts completed loops; for example, 2500 ms elapsed with a 1000 ms movie gives 2,
            // and relTime below gives 500.
            long loopTime = (now - startTime) / duration;
            if(playing && loopTime > 0 && null != loopListener) {
                playing = !loopListener.isPlayEnded();
            }
            if (!playing) {
                // duration-1 is the last moment of the movie, so it shows the final frame.
                movie.setTime(duration-1);
            }else {
                int relTime = (int) ((now - startTime) % duration);
                movie.setTime(relTime);
            }

            float pointX = 0;
            float pointY = 0;

            switch (scaleMode) {
                case 0: // centered
                    // A movie larger than the view gives negative offsets, which crop it equally
                    // on both sides.
                    pointX = (getWidth() - movie.width()) / 2;
                    pointY = (getHeight() - movie.height()) / 2;
                    break;
                case 1: // aligned to the start padding
                    pointX = getPaddingLeft();
                    pointY = getPaddingTop();
                    break;
                case 2: // aligned to the end padding
                    pointX = getWidth() - movie.width() - getPaddingRight();
                    pointY = getHeight() - movie.height() - getPaddingBottom();
                    break;
                case 3: // stretched to fill the view
                    float scaleWidth = (float)getWidth() / (float)movie.width();
                    float scaleHeight = (float)getHeight() / (float)movie.height();
                    // Scaling the canvas leaves the draw point at 0,0, so the movie fills the
                    // whole view, padding included, without keeping its aspect ratio.
                    canvas.scale(scaleWidth, scaleHeight);
                    break;
            }

            movie.draw(canvas, pointX, pointY);

            // Requests another draw so the animation keeps advancing; this continues even after
            // playback has stopped.
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (null != movie) {
            int width = measureSize(widthMeasureSpec, getPaddingLeft() + getPaddingRight() + movie.width());
            int height = measureSize(heightMeasureSpec, getPaddingBottom() + getPaddingTop() + movie.height());

            setMeasuredDimension(width, height);
        }else{
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

}
