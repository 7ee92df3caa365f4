/*
 * An EditText that draws a dashed black 2 px line under its text when type is 1; any other type
 * draws as a plain EditText.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.widget.EditText;

public class MyEditText extends EditText {
    
    private Paint mPaint = new Paint();
    
    private int type;

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setStyle(Style.STROKE);
        mPaint.setColor(Color.BLACK);
        mPaint.setStrokeWidth(2);
    }

    public int getType() {
        return type;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        switch(type) {
            case 1:
                float len = getPaint().measureText(getText().toString());
                // One dash per 6 px of text width: text 60 px wide gives 10 dashes, each 3 px long
                // with 3 px gaps, starting at x 1.5, 7.5 and so on, all 7 px above the bottom
                // edge.
                int S = (int)(len/6);
                for(int i=0; i<S; i++) {
                    canvas.drawLine(1.5f+i*3*2, getHeight()-7, 1.5f+i*3*2+3, getHeight()-7, mPaint);
                }
                break;
            default:
                break;
        }
    }

    /**
     * No redraw is requested here, so the new type shows on the next draw.
     */
    public void setType(int type) {
        this.type = type;
    }
    
}
