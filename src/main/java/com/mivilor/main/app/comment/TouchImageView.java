/*
 * ImageView that supports pinch zoom, a zoom toggle and long press, drawing its drawable through
 * imageMatrix. onMeasure fits the image inside the view and records the fitted size in origWidth
 * and origHeight. Each scale change multiplies currentScale, clamps it to minScale–maxScale,
 * applies the matching factor to the matrix, and calls fixTranslation to keep the image in bounds.
 * Touches go to an ImageTouchListener set in initialize, and canScrollHorizontally tells a parent
 * whether the image can still pan.
 */
package com.mivilor.main.app.comment;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ScaleGestureDetector;
import android.view.ViewConfiguration;
import android.widget.ImageView;

/**
 * 可变焦图片控件
 *
 */
public class TouchImageView extends ImageView {

    /**
     * Scratch buffer for the nine matrix entries read in fixTranslation.
     */
    float[] matrixValues;
    Matrix imageMatrix;
    /**
     * Measured size, set in onMeasure.
     */
    int viewWidth, viewHeight;
    /**
     * Image size at scale 1 after the initial fit; times currentScale this gives the drawn size.
     */
    protected float origWidth, origHeight;
    /**
     * Size at the last refit, so onMeasure refits only when the size changes.
     */
    int prevWidth, prevHeight;
    ScaleGestureDetector scaleDetector;
    /**
     * Set to 2 when a pinch begins; canScrollHorizontally then reports true.
     */
    int touchMode = 0;
    // 触屏点
    PointF lastTouch = new PointF();
    // 起点
    PointF startTouch = new PointF();
    /**
     * Bounds relative to the fitted size: 1 is the fit and 12 is twelve times it.
     */
    float minScale = 1f;
    float maxScale = 12f;
    /**
     * Toggled by toggleZoom to choose the next direction.
     */
    boolean isZoomed = false;
    /**
     * Accumulated zoom relative to origWidth and origHeight; kept equal to the scale applied to
     * the matrix since the fit.
     */
    float currentScale = 1.0f;
    long lastClickTime = 0;

    /**
     * Created lazily on the first long-press start and reused after that.
     */
    Handler longPressHandler = null;
    LongPressRunnable longPressRunnable = null;
    /**
     * True from startLongPressTimer until the press fires or is cancelled; the runnable checks it,
     * so a late callback does nothing.
     */
    boolean longPressPending = false;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize(context);
    }

    public TouchImageView(Context context) {
        super(context);
        initialize(context);
    }

    private void initialize(Context context) {
        // Clickable so the view receives the full touch stream; MATRIX scale type makes it draw
        // through imageMatrix.
        super.setClickable(true);
        scaleDetector = new ScaleGestureDetector(context, new ScaleListener());
        imageMatrix = new Matrix();
        matrixValues = new float[9];
        setImageMatrix(imageMatrix);
        setScaleType(ScaleType.MATRIX);

        this.setOnTouchListener(new ImageTouchListener(this));
    }

    /** 切换缩放：已放大则缩回最小比例，否则放大两倍 */
    static void toggleZoom(TouchImageView view, float focusX, float focusY) {
        float scaleFactor = 0.0F;
        if (view.isZoomed) {
            float prevScale = view.currentScale;
            view.currentScale *= 0.0F;
            if (view.currentScale > view.maxScale) {
                view.currentScale = view.maxScale;
                scaleFactor = view.maxScale / prevScale;
            } else if (view.currentScale < view.minScale) {
                view.currentScale = view.minScale;
                scaleFactor = view.minScale / prevScale;
            }
            if ((view.origWidth * view.currentScale <= view.viewWidth) || (view.origHeight * view.currentScale <= view.viewHeight)) {
                view.imageMatrix.postScale(scaleFactor, scaleFactor, view.viewWidth / 2, view.viewHeight / 2);
            } else {
                view.imageMatrix.postScale(scaleFactor, scaleFactor, focusX, focusY);
            }
            view.fixTranslation();
            view.isZoomed = false;
        } else {
            // Zooming in doubles the scale; for example, currentScale 8 with maxScale 12 becomes
            // 16, is clamped to 12, and the matrix gets 12/8 = 1.5, so matrix and currentScale
            // stay in step.
            float prevScale = view.currentScale;
            view.currentScale *= 2.0F;
            float zoomFactor;
            if (view.currentScale > view.maxScale) {
                view.currentScale = view.maxScale;
                zoomFactor = view.maxScale / prevScale;
            } else if (view.currentScale < view.minScale) {
                view.currentScale = view.minScale;
                zoomFactor = view.minScale / prevScale;
            } else {
                zoomFactor = 2.0F;
            }
            // While the scaled image fits the view in at least one dimension it zooms about the
            // view centre, otherwise about the given focus point.
            if ((view.origWidth * view.currentScale <= view.viewWidth) || (view.origHeight * view.currentScale <= view.viewHeight)) {
                view.imageMatrix.postScale(zoomFactor, zoomFactor, view.viewWidth / 2, view.viewHeight / 2);
            } else {
                view.imageMatrix.postScale(zoomFactor, zoomFactor, focusX, focusY);
            }
            view.fixTranslation();
            view.isZoomed = true;
        }
    }

    static boolean clearLongPressPending(TouchImageView view) {
        // Clears the flag without removing the posted runnable, which then sees false and does
        // nothing; always returns false.
        view.longPressPending = false;
        return false;
    }

    /** 开始长按计时 */
    static void startLongPressTimer(TouchImageView view) {
        view.longPressPending = true;
        if (view.longPressHandler == null) {
            view.longPressHandler = new Handler();
        }
        // Removes any earlier posted run first, so only one long press is pending; it fires after
        // the system long-press timeout.
        if (view.longPressRunnable != null) {
            view.longPressHandler.removeCallbacks(view.longPressRunnable);
        } else {
            view.longPressRunnable = view.new LongPressRunnable();
        }
        view.longPressHandler.postDelayed(view.longPressRunnable, ViewConfiguration.getLongPressTimeout() + 0);
    }

    /** 为了更好的支持滑动 */
    @Override
    public boolean canScrollHorizontally(int direction) {
        // Any horizontal scroll query cancels a pending long press.
        cancelLongPress();
        // 双指缩放时，仍然允许滚动
        if (touchMode == 2) {
            return true;
        }

        boolean canScroll = false;
        // A positive direction checks for content past the right edge: the drawable's top-right
        // corner, at x = its intrinsic width, is mapped through the matrix and must lie more than
        // 2 px past viewWidth.
        if (direction > 0) //向左
        {
            Drawable drawable = getDrawable();
            float[] x = new float[2];
            x[0] = (drawable == null ? 0 : drawable.getIntrinsicWidth());
            x[1] = 0;
            imageMatrix.mapPoints(x);

            canScroll = (x[0] > viewWidth + 2);
        } else //向右
        {
            // A negative direction maps the drawable's left edge, which must lie more than 2 px
            // left of the view; the 2 px slack treats a nearly aligned edge as aligned.
            float[] x = new float[2];
            x[0] = 0;
            x[1] = 0;
            imageMatrix.mapPoints(x);

            canScroll = x[0] < -2;
        }
        return canScroll;
    }

    /**
     * Returns the shift that brings one axis back into range. An image larger than the view may
     * sit from view − image up to 0, so no gap shows; a smaller one from 0 to view − image, so it
     * stays inside. Example: view 100, image 150, offset 10 gives −10, offset −70 gives 20, and
     * any offset in range gives 0.
     */
    private static float computeFitOffset(float offset, float view, float image) {
        float maxOffset = 0, minOffset = view - image;
        if (image <= view) {
            minOffset = 0.0F;
            maxOffset = view - image;
        }
        float minProblem = minOffset - offset;
        float maxProblem = maxOffset - offset;
        float fixed = 0.0F;
        if (offset < minOffset) {
            fixed = minProblem;
        } else if (offset > maxOffset) {
            fixed = maxProblem;
        }
        return fixed;
    }

    public final void cancelLongPress() {
        // Works before any timer was started, since the handler and runnable are checked for null.
        longPressPending = false;
        if (longPressHandler != null && longPressRunnable != null) {
            longPressHandler.removeCallbacks(longPressRunnable);
        }
    }

    final void fixTranslation() {
        // Takes the translation from the matrix and the drawn size from the fitted size times
        // currentScale, then posts the corrections from computeFitOffset, so it relies on
        // currentScale matching the matrix.
        imageMatrix.getValues(matrixValues);
        float transX = matrixValues[Matrix.MTRANS_X];
        float transY = matrixValues[Matrix.MTRANS_Y];
        float fixX = 0, fixY = 0;
        fixX = computeFitOffset(transX, viewWidth, origWidth * currentScale);
        fixY = computeFitOffset(transY, viewHeight, origHeight * currentScale);
        if (fixX != 0 || fixY != 0) {
            imageMatrix.postTranslate(fixX, fixY);
        }
    }

    static float axisOverflow(float delta, float min, float max) {
        // Returns delta unchanged unless the range is empty or a single point (max <= min), in
        // which case movement on that axis is 0.
        if (max <= min) delta = 0.0F;
        return delta;
    }

    /**
     * Pinch handling follows the same multiply, clamp and apply steps as toggleZoom, using the
     * detector's factor for each event.
     */
    private final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        @Override
        public final boolean onScaleBegin(ScaleGestureDetector detector) {
            touchMode = 2;
            return true;
        }

        @Override
        public final boolean onScale(ScaleGestureDetector detector) {
            float prevScale = currentScale;
            float scaleFactor = detector.getScaleFactor();
            // Example: scale 1.2 with factor 0.5 gives 0.6, which is clamped to 1, and the applied
            // factor becomes 1/1.2 ≈ 0.83, returning the image exactly to the fit.
            currentScale *= scaleFactor;
            if (currentScale > maxScale) {
                currentScale = maxScale;
                scaleFactor = maxScale / prevScale;
            } else if (currentScale < minScale) {
                currentScale = minScale;
                scaleFactor = minScale / prevScale;
            }
            if ((origWidth * currentScale <= viewWidth) || (origHeight * currentScale <= viewHeight)) {
                imageMatrix.postScale(scaleFactor, scaleFactor, viewWidth / 2, viewHeight / 2);
            } else {
                imageMatrix.postScale(scaleFactor, scaleFactor, detector.getFocusX(), detector.getFocusY());
            }

            fixTranslation();
            // Returning true makes the detector reset its factor, so each call's factor is
            // relative to the previous event.
            return true;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Sizes come straight from the measure specs.
        viewWidth = MeasureSpec.getSize(widthMeasureSpec);
        viewHeight = MeasureSpec.getSize(heightMeasureSpec);

        //
        // Rescales image when the measured size changes
        //
        if (prevWidth != viewWidth || prevHeight != viewHeight) {
            // Returns without updating prevWidth and prevHeight, so the refit is tried again on
            // the next measure.
            if (viewWidth == 0 || viewHeight == 0) return;
            prevWidth = viewWidth;
            prevHeight = viewHeight;
            // Refits only while unzoomed; a zoomed image keeps its matrix and is only clamped by
            // fixTranslation.
            if (currentScale == 1.0f) {
                Drawable drawable = getDrawable();
                if (drawable == null || drawable.getIntrinsicWidth() == 0 || drawable.getIntrinsicHeight() == 0) {
                    return;
                }
                int dWidth = drawable.getIntrinsicWidth();
                int dHeight = drawable.getIntrinsicHeight();
                float scaleX = (float) viewWidth / (float) dWidth;
                float scaleY = (float) viewHeight / (float) dHeight;
                // Fit-inside scale: a 1080×1920 view with a 2000×1000 image gives scaleX 0.54 and
                // scaleY 1.92, so 0.54 is used.
                float scale = Math.min(scaleX, scaleY);
                imageMatrix.setScale(scale, scale);

                // Center the image
                float redundantYSpace = (float) viewHeight - (scale * (float) dHeight);
                float redundantXSpace = (float) viewWidth - (scale * (float) dWidth);
                // Half the spare space goes on each side to centre the image; in the example 1920
                // − 540 leaves 1380, so 690 above and 690 below.
                redundantYSpace /= (float) 2;
                redundantXSpace /= (float) 2;

                imageMatrix.postTranslate(redundantXSpace, redundantYSpace);

                // Fitted size, 1080×540 in the example; the scale bounds and fixTranslation
                // measure from it.
                origWidth = viewWidth - 2 * redundantXSpace;
                origHeight = viewHeight - 2 * redundantYSpace;
                setImageMatrix(imageMatrix);
            }
            // Runs after every size change, zoomed or not, to clamp against the new view size.
            fixTranslation();
        }
    }

    /**
     * Calls performLongClick only while the press is still pending, clearing the flag first so it
     * fires once.
     */
    final class LongPressRunnable implements Runnable {
        @Override
        public final void run() {
            if (longPressPending) {
                longPressPending = false;
                performLongClick();
            }
        }
    }

}
