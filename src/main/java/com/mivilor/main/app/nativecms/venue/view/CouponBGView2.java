/*
 * Draws two lotus bitmaps placed in a design size given by the caller and scaled to the view's
 * current size. onSizeChanged decodes both bitmaps and computes a whole-bitmap source rect and a
 * scaled destination rect for each. onDraw draws lotus 1 first, then lotus 3 on top.
 * recycleBitmaps frees both bitmaps and clears the rects, after which drawing needs onSizeChanged
 * to run again.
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

public class CouponBGView2 extends View {
	private Rect lotus1Rect;
    private Rect lotus3Rect;
    private Rect lotus1OffsetRect;
    private Rect lotus3OffsetRect;
    private Paint paint;
    
    private Bitmap lotus1Bitmap;
    private Bitmap lotus3Bitmap;
    
	private int viewWidth;
	private int viewHeight;
	/**
	 * scaleCoord divides by this design size. Only the (Context, int, int) constructor sets it, so
	 * it must be non-zero before the first size change.
	 */
	public int designWidth;
	public int designHeight;


    public CouponBGView2(Context context,int designWidth,int designHeight) {
        super(context);
        initPaint();
        this.designWidth = designWidth;
        this.designHeight = designHeight;
    }

    public CouponBGView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();
    }

    public CouponBGView2(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initPaint();
    }
    
    private int scaleCoord(int coord, int axis) {
        if (axis == 0) {       
            // Example: design width 1000 and view width 500 turn x 480 into 480*500/1000 = 240.
            return coord * viewWidth / designWidth;
        } else if (axis == 1) {
            return coord * viewHeight / designHeight;
        } else {
            return 0;
        }
    }
    
    private static Rect fullRect(Bitmap b) {
        return new Rect(0, 0, b.getWidth(), b.getHeight());
    }

    private Rect positionRect(Bitmap b, int x, int y) {
        // Scales both corners, so the bitmap stretches with the view.
        return new Rect(scaleCoord(x, 0), scaleCoord(y, 1), scaleCoord(x + b.getWidth(), 0), scaleCoord(y + b.getHeight(), 1));
    }

    private void drawLayer(Canvas c, Rect sourceRect, Rect destRect, Bitmap b) {
        c.drawBitmap(b, sourceRect, destRect, paint);
    }

    private void initPaint() {
        paint = new Paint();
        paint = null;
    }
    public final void recycleBitmaps() {
        // Must run after onSizeChanged, because it calls recycle on the bitmaps that method
        // decoded.
        lotus1Bitmap.recycle();
        lotus1Bitmap = null;
        lotus3Bitmap.recycle();
        lotus3Bitmap = null;
        
        paint = null;
        
        lotus1Rect = null;
        lotus3Rect = null;
        
        lotus1OffsetRect = null;
        lotus3OffsetRect = null;
        
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        
        super.onDraw(canvas);
        
	        drawLayer(canvas, lotus1Rect, lotus1OffsetRect, lotus1Bitmap);
	        drawLayer(canvas, lotus3Rect, lotus3OffsetRect, lotus3Bitmap);
        
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
    	super.onSizeChanged(w, h, oldw, oldh);
    	
    	viewWidth = getWidth();
        viewHeight = getHeight();
        Resources res = getResources();

        BitmapFactory.Options opt = new BitmapFactory.Options();
        opt.inPreferredConfig = Bitmap.Config.ARGB_8888;
        // inScaled false keeps resource pixel sizes, so bitmap dimensions share units with the
        // design coordinates.
        opt.inScaled = false;
        
        	lotus1Bitmap = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_lotus_1, opt);
        	lotus3Bitmap = BitmapFactory.decodeResource(res, NativeCmsResources.Drawable2.venue_lotus_3, opt);
        	lotus1Rect = fullRect(lotus1Bitmap);
            lotus3Rect = fullRect(lotus3Bitmap);
            // Lotus 1's left edge sits at the horizontal middle of the design, 20 down; lotus 3
            // starts 25 left of the origin, so its left part falls outside the view.
            lotus1OffsetRect = positionRect(lotus1Bitmap, designWidth/2, 20);
            lotus3OffsetRect = positionRect(lotus3Bitmap, - 25, 0);
        
    }

}
