/*
 * Draws a fixed decoration of lotus and frog bitmaps placed in a 1422 by 600 design space and
 * scaled to the view's current size. onSizeChanged decodes the bitmaps the mode needs and computes
 * two rects for each: a source rect covering the whole bitmap and a destination rect in view
 * pixels. onDraw then draws them back to front. Mode 0 draws three lotus layers, mode 1 draws
 * lotus 3, lotus 2 twice and the frog, and any other mode loads and draws nothing. Only the
 * (Context, int) constructor sets mode, so views built from XML use mode 0.
 */
package com.mivilor.main.app.nativecms.venue.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.mivilor.main.app.nativecms.NativeCmsResources;

public class CouponBGView extends View {
	private Rect lotus1Rect;
    private Rect lotus2Rect;
    private Rect lotus3Rect;
    private Rect lotus1OffsetRect;
    private Rect lotus2OffsetRect;
    private Rect lotus2OffsetRect2;
    private Rect lotus3OffsetRect;
    private Rect frogRect;
    private Rect frogOffsetRect;
    private Paint paint;
    
    private Bitmap lotus1Bitmap;
    private Bitmap lotus2Bitmap;
    private Bitmap lotus3Bitmap;
    private Bitmap frogBitmap;
    
	private int width;
	private int height;
	private int mode = 0;

    public CouponBGView(Context context,int mode) {
        super(context);
        initPaint();
        this.mode = mode;
    }

    public CouponBGView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CouponBGView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }
    
    /**
     * Maps a design coordinate to view pixels on axis 0 (x) or axis 1 (y), multiplying before
     * dividing to keep integer precision: with width 711, x 948 becomes 948*711/1422 = 474. Any
     * other axis gives 0.
     */
    private int scaleCoord(int coord, int axis) {
        if (axis == 0) {
            return coord * width / 1422;
        } else if (axis == 1) {
            return coord * height / 600;
        } else {
            return 0;
        }
    }
    
    private static Rect fullRect(Bitmap b) {
        return new Rect(0, 0, b.getWidth(), b.getHeight());
    }

    private Rect positionRect(Bitmap b, int x, int y) {
        // Both corners are scaled, so each bitmap stretches with the view instead of keeping its
        // pixel size; coordinates outside 0..1422 place part of the bitmap outside the view.
        return new Rect(scaleCoord(x, 0), scaleCoord(y, 1), scaleCoord(x + b.getWidth(), 0), scaleCoord(y + b.getHeight(), 1));
    }


    private void initPaint() {
        paint = new Paint();
        paint = null;
    }

    private void drawLayer(Canvas c, Rect sourceRect, Rect destRect, Bitmap b) {
        c.drawBitmap(b, sourceRect, destRect, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        
        super.onDraw(canvas);
        // Each branch reads only the bitmaps and rects that the same branch of onSizeChanged
        // loaded.
        if(1 == mode){
        	drawLayer(canvas, lotus3Rect, lotus3OffsetRect, lotus3Bitmap);
	        drawLayer(canvas, lotus2Rect, lotus2OffsetRect, lotus2Bitmap);
	        drawLayer(canvas, lotus2Rect, lotus2OffsetRect2, lotus2Bitmap);
	        drawLayer(canvas, frogRect, frogOffsetRect, frogBitmap);
        }else if(mode == 0){
	        drawLayer(canvas, lotus1Rect, lotus1OffsetRect, lotus1Bitmap);
	        drawLayer(canvas, lotus2Rect, lotus2OffsetRect, lotus2Bitmap);
	        drawLayer(canvas, lotus3Rect, lotus3OffsetRect, lotus3Bitmap);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    	super.onSizeChanged(w, h, oldw, oldh);
    	
    	width = getWidth();
        height = getHeight();
        Resources res = getResources();

        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // inScaled false keeps each bitmap at its resource pixel size whatever the screen density,
        // so bitmap widths and heights can be added to design coordinates directly.
        opt.inScaled = false;
        if(1 == mode){
        	lotus2Bitmap = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_lotus_2, opt);
        	lotus3Bitmap = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_lotus_3, opt);
        	frogBitmap = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_frog, opt);
        	lotus2Rect = fullRect(lotus2Bitmap);
            lotus3Rect = fullRect(lotus3Bitmap);
            frogRect = fullRect(frogBitmap);
        	// Subtracting the bitmap height puts the bottom of lotus 2 at design y 510; the second
        	// copy sits at x 948 with its bottom at 570.
        	lotus2OffsetRect = positionRect(lotus2Bitmap, -10, 510 - lotus2Bitmap.getHeight());
            lotus2OffsetRect2 = positionRect(lotus2Bitmap, 948, 570 - lotus2Bitmap.getHeight());
            lotus3OffsetRect = positionRect(lotus3Bitmap, 0, 0);
            // 1422 minus the frog width puts the frog's right edge on the design's right edge.
            frogOffsetRect = positionRect(frogBitmap, 1422 - frogBitmap.getWidth(), 20);
        }else if(mode == 0){
        	lotus1Bitmap = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_lotus_1, opt);
        	lotus2Bitmap = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_lotus_2, opt);
        	lotus3Bitmap = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_lotus_3, opt);
        	lotus1Rect = fullRect(lotus1Bitmap);
            lotus2Rect = fullRect(lotus2Bitmap);
            lotus3Rect = fullRect(lotus3Bitmap);
            lotus1OffsetRect = positionRect(lotus1Bitmap, 948, 20);
            // x is the right edge minus half the width, so half of lotus 2 extends past the right
            // side, with its bottom on design y 600.
            lotus2OffsetRect = positionRect(lotus2Bitmap, 1422 - lotus2Bitmap.getWidth() / 2, 600 - lotus2Bitmap.getHeight());
            lotus3OffsetRect = positionRect(lotus3Bitmap, - 25, 0);
        }
    }

}
