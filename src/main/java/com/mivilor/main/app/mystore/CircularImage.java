/*
 * Supplies MaskedImage with a mask bitmap shaped as an oval that fills the view's bounds.
 */
package com.mivilor.main.app.mystore;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

public class CircularImage extends MaskedImage {

	public CircularImage(Context context) {
		super(context);
	}
	
	public CircularImage(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	public CircularImage(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	@Override
	public final Bitmap createMaskBitmap(){
		
		// Built at the view's current size, so it needs a laid-out view with nonzero width and
		// height; ARGB_8888 keeps everything outside the oval transparent, and the oval is a
		// circle only when width equals height.
		Bitmap output = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
     
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        float width = (float)getWidth();
        float height = (float)getHeight();
        final RectF rectF = new RectF(0f, 0f, width, height );
     
        canvas.drawOval(rectF, paint);
     
		return output;
	}
}
