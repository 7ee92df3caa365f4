/*
 * EditText that draws a dashed line under its text after the normal drawing when lineStyle is 1.
 * Any other value draws nothing extra.
 */
package com.mivilor.main.app.shop.vo;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.EditText;

public class MyEditText extends EditText {  
    private Paint paint = new Paint();  
    /**
     * Starts at 0. setLineStyle does not call invalidate, so a change only shows on the next
     * redraw.
     */
    private int lineStyle;     //1:虚线  
  
    public MyEditText(Context context, AttributeSet attrs) {  
        super(context, attrs);  
        paint.setStyle(Paint.Style.STROKE);  
        paint.setColor(Color.BLACK);     // 虚线的颜色   
        paint.setStrokeWidth(2);      //虚线宽度
    }  

    public void setLineStyle(int lineStyle) {
        this.lineStyle = lineStyle;
    }
  
    @Override  
    public void onDraw(Canvas canvas) {  
        super.onDraw(canvas);  
        switch (lineStyle) {  
  
        case 0:  
            break;  
        // style-->虚线   
        case 1:  
        	// Each dash takes 6 px, 3 drawn and 3 gap. Text 40 px wide gives 40/6, truncated to 6
        	// dashes.
        	int length = (int) (this.getPaint().measureText(this.getText().toString())/(3*2));
        	int padding = 0;
            for (int i = 0; i < length; i++) {                         //循环画虚线  
            	// Dash i runs from 6i+1.5 to 6i+4.5 px, drawn 7 px above the bottom edge.
            	canvas.drawLine(i*3*2+padding+(float)1.5, this.getHeight()-7,  i*3*2 +3+padding+(float)1.5, this.getHeight()-7, paint);  
            }
            break;  
        }  
    }  
}
