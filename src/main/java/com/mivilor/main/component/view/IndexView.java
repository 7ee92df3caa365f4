package com.mivilor.main.component.view;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

public class IndexView extends View{
    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    private String[] letters = {"#", "A", "B", "C", "D", "E","F", "G", "H", "I", "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W","X", "Y", "Z" };
    private int choose = -1;// 选中
    private final Paint paint = new Paint();
    private boolean showBkg = false;
    private final Context context;

    public IndexView(Context context) {
        super(context);
        this.context = context;
    }

    public IndexView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public IndexView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if(showBkg){
            canvas.drawColor(Color.parseColor("#00000000"));
        }
        // 获取焦点改变背景颜色.
        int height = getHeight();// 获取对应高度
        int width = getWidth(); // 获取对应宽度
        int perHeight = height / letters.length;// 获取每一个字母的高度

        for (int i = 0; i < letters.length; i++) {
            paint.setColor(Color.parseColor("#157ebf"));
            // 设置字体
            paint.setTypeface(Typeface.DEFAULT_BOLD);
            Resources r = this.getResources();
            int textSize = perHeight;
            if(perHeight > 20){
                textSize = perHeight - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, r.getDisplayMetrics());
            }else{
                if(perHeight < 20 && perHeight > 15){
                    textSize = perHeight - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, r.getDisplayMetrics());
                }else{
                    textSize = perHeight - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, r.getDisplayMetrics());
                }
            }
            paint.setTextSize(textSize);

            // 抗锯齿
            paint.setAntiAlias(true);
            if (i == choose) {
                paint.setColor(Color.WHITE);
                paint.setFakeBoldText(true);
            }
            // 计算每一个字母的x，y坐标
            float xPos = width / 2 - paint.measureText(letters[i]) / 2;
            float yPos = perHeight * i + perHeight;
            canvas.drawText(letters[i], xPos, yPos, paint);
            paint.reset();
        }

    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldChoose = choose;
        final OnTouchingLetterChangedListener listener = onTouchingLetterChangedListener;
        final int c = (int) (y / getHeight() * letters.length);
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                showBkg = true;
                if (oldChoose != c && listener != null) {
                    if (c >= 0 && c < letters.length) {
                        listener.onTouchingLetterChanged(letters[c]);
                        choose = c;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (oldChoose != c && listener != null) {
                    if (c >= 0 && c < letters.length) {
                        listener.onTouchingLetterChanged(letters[c]);
                        choose = c;
                        invalidate();
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                showBkg = false;
                choose = -1;
                invalidate();
                break;
        }
        return true;
    }


    public interface OnTouchingLetterChangedListener {

        public void onTouchingLetterChanged(String s);

    }

    public void setOnTouchingLetterChangedListener(
            OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setB(String[] letters) {
        this.letters = letters;
    }
}
