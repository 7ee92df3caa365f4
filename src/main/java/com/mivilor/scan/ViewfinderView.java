package com.mivilor.scan;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.mivilor.scan.camera.CameraManager;

/**
 * Lies over the camera preview: it darkens all but the frame in which codes are read, draws the
 * frame's border and, once a code is read, shows the frame's picture in it.
 */
public final class ViewfinderView extends View {

    private static final int MASK_COLOR = 0x60000000;
    private static final int RESULT_COLOR = 0xb0000000;
    private static final int FRAME_COLOR = 0xffffffff;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap resultBitmap;

    public ViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        CameraManager camera = CameraManager.getInstance();
        if (camera == null) {
            return;
        }
        Rect frame = camera.getFramingRect();
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(resultBitmap != null ? RESULT_COLOR : MASK_COLOR);
        canvas.drawRect(0, 0, width, frame.top, paint);
        canvas.drawRect(0, frame.top, frame.left, frame.bottom + 1, paint);
        canvas.drawRect(frame.right + 1, frame.top, width, frame.bottom + 1, paint);
        canvas.drawRect(0, frame.bottom + 1, width, height, paint);
        if (resultBitmap != null) {
            canvas.drawBitmap(resultBitmap, null, frame, paint);
        } else {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2f);
            paint.setColor(FRAME_COLOR);
            canvas.drawRect(frame, paint);
        }
    }

    /** Back to scanning: the read picture is dropped. */
    public void drawViewfinder() {
        resultBitmap = null;
        invalidate();
    }

    /** Shows the picture of the read code in the frame. */
    public void drawResultBitmap(Bitmap barcode) {
        resultBitmap = barcode;
        invalidate();
    }
}
