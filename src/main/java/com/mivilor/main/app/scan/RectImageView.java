/*
 * ImageView that measures as a square: it passes the width spec for both dimensions, so its height
 * follows its width and the height spec it is given is ignored.
 */
package com.mivilor.main.app.scan;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class RectImageView extends ImageView {

	public RectImageView(Context context) 
	{ 
		super(context); 
	} 

	public RectImageView(Context context, AttributeSet attrs) 
	{ 
		super( context, attrs); 
	} 

	public RectImageView(Context context, AttributeSet attrs,  int defStyle) 
	{ 
		super (context, attrs, defStyle); 
	} 

	@Override 
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec)  
	{ 
		super .onMeasure(widthMeasureSpec, widthMeasureSpec); 
	} 
}
