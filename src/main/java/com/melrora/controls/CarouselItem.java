/*
 * Inflates item_carousel into itself as a horizontally centred column, looks up its three views
 * once, and hands them out through getters so the screen can change them in place; setIndex only
 * stores a position.
 */
package com.melrora.controls;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;

/**
 * 转盘的一项：按钮文字（TimeTextView，可画计时圈）、提示文字和二维码区。
 */
public class CarouselItem extends LinearLayout {

    private TextView mText;
    private TextView mTextTips;
    private LinearLayout qrLayout;
    private int index;

    public CarouselItem(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);
        // attachToRoot true makes the layout's views children of this item, which the findViewById
        // calls below rely on; each cast throws if that id holds another view type.
        LayoutInflater.from(context).inflate(R.layout.item_carousel, this, true);
        mText = (TextView) findViewById(R.id.text);
        mTextTips = (TextView) findViewById(R.id.textView1);
        qrLayout = (LinearLayout) findViewById(R.id.content);
    }

    /** 按钮文字，是 TimeTextView */
    public TextView getmText() {
        return mText;
    }

    public TextView getmTextTips() {
        return mTextTips;
    }

    /** 二维码区，第一个子项是显示二维码的 TextView */
    public LinearLayout getQrLayout() {
        return qrLayout;
    }

    /** 本项在转盘中的位置 */
    public void setIndex(int index) {
        this.index = index;
    }
}
