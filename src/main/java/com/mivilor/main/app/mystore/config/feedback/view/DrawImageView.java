/*
 * Shows an image stretched to the view's size and lets the user draw red freehand strokes over it,
 * which are baked into the bitmap when the finger lifts. Loading waits for both the first size
 * change and an image path; whichever arrives second starts a background task that decodes and
 * scales the file, and the result replaces the bitmap and its canvas on the UI thread. Until then,
 * onSizeChanged supplies a blank bitmap of the same size so strokes have a target. Each frame
 * draws the bitmap, then the live stroke path on top.
 */
package com.mivilor.main.app.mystore.config.feedback.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.AsyncTask;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class DrawImageView extends View {

    private Paint strokePaint;
    private Canvas canvas;
    private Path path;
    private Paint bitmapPaint;
    private Bitmap bitmap;
    private Resources resources;

    /**
     * Both flags must be true before loading, because scaling needs viewWidth and viewHeight and
     * decoding needs imagePath.
     */
    private boolean sizeReady     = false;
    private boolean pathReady     = false;
    private String  imagePath;
    private float   lastX;
    private float   lastY;
    private int     viewWidth;
    private int     viewHeight;

    public DrawImageView(Context context) {
        super(context);
        initPaint();
    }

    public DrawImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public DrawImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }

    private void initPaint() {
        resources = getResources();
        strokePaint = new Paint();
        strokePaint.setAntiAlias(true);
        strokePaint.setDither(true);
        strokePaint.setColor(0xFFFF0000);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        strokePaint.setStrokeCap(Paint.Cap.ROUND);
        strokePaint.setStrokeWidth(12);

        path = new Path();

        bitmapPaint = new Paint(Paint.DITHER_FLAG);
    }

    private void loadImageIfReady() {
        if (sizeReady && pathReady) {
            new BitmapLoadTask().execute(imagePath);
        }
    }

    public final void clear() {
        // Reloads the unmarked image file, which drops all committed strokes once the task
        // finishes; the in-progress path is dropped at once. Unlike setImagePath, it does not wait
        // for sizeReady.
        new BitmapLoadTask().execute(imagePath);
        path.reset();
        invalidate();
    }

    public final void setImagePath(String imagePath) {
        this.imagePath = imagePath;
        pathReady = true;
        loadImageIfReady();
    }

    public final Bitmap getBitmap() {
        return bitmap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(bitmap, 0, 0, bitmapPaint);
        canvas.drawPath(path, strokePaint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        viewWidth = w;
        viewHeight = h;
        // Blank bitmap at the new size; any strokes drawn before the size change are lost with the
        // old bitmap.
        bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        sizeReady = true;
        loadImageIfReady();
    }

    /**
     * Minimum move in pixels along either axis before a point joins the stroke, filtering out
     * small jitter.
     */
    private static final float TOUCH_TOLERANCE = 4;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                path.reset();
                path.moveTo(x, y);
                lastX = x;
                lastY = y;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(x - lastX);
                float dy= Math.abs(y - lastY);
                if (dx >= TOUCH_TOLERANCE || dy >= TOUCH_TOLERANCE) {
                    // Curves to the midpoint of the last and current points, using the last point
                    // as control, so segments join smoothly; moving from (0,0) to (10,0) ends the
                    // curve at (5,0).
                    path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                    lastX = x;
                    lastY = y;
                }
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                path.lineTo(lastX, lastY);
                // Draws the finished stroke permanently into the bitmap through its canvas, so
                // only a reload of the image removes it.
                canvas.drawPath(path, strokePaint);
                path.reset();
                invalidate();
                break;
        }
        // Consuming every event keeps MOVE and UP events coming to this view after DOWN.
        return true;
    }

    /**
     * The result is returned and assigned to the outer bitmap field on the UI thread. The return
     * value is null when the file cannot be decoded.
     */
    private final class BitmapLoadTask extends AsyncTask<Object, Object, Bitmap[]> {

        @Override
        protected final Bitmap[] doInBackground(final Object[] params) {
            String filePath = (String) params[0];
            Bitmap bitmap = BitmapFactory.decodeFile(filePath);
            if (bitmap == null) return null;
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            // Separate factors per axis stretch the image to fill the view without keeping its
            // aspect ratio; a 500x1000 file in a 1000x1000 view scales by 2 and 1.
            float scaleWidth = ((float) viewWidth) / bitmapWidth;
            float scaleHeight = ((float) viewHeight) / bitmapHeight;
            Matrix matrix = new Matrix();
            if (scaleWidth > 0 && scaleHeight > 0) matrix.postScale(scaleWidth, scaleHeight);
            Bitmap scaled = null;
            if (bitmapWidth > 0 && bitmapHeight > 0)
                scaled = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);
            // At the view's own size createBitmap hands back the decoded, immutable source, which
            // a canvas cannot draw into; strokes go into a copy.
            if (scaled == bitmap) scaled = bitmap.copy(Bitmap.Config.ARGB_8888, true);

            if (!bitmap.isRecycled()) {
                // The decoded source is no longer needed once scaled or copied, so its pixel
                // memory is released right away.
                bitmap.recycle();
            }
            return scaled == null ? null : new Bitmap[] { scaled };
        }

        @Override
        protected final void onPostExecute(final Bitmap[] result) {
            if (result == null) return;
            bitmap = result[0];
            canvas = new Canvas(bitmap);
            invalidate();
        }
    }
}
