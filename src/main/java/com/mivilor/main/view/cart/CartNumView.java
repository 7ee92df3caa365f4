/*
 * Quantity stepper for a cart row: minus and plus buttons move the number shown on the middle
 * button between 1 and 999, and each change is reported to the listener after a 300 ms pause. The
 * base number is the committed quantity and only the caller sets it; clicks change just the
 * displayed number, and the listener receives both. Tapping the middle button turns on edit mode,
 * which reveals the step buttons, and leaving edit mode puts the display back to the base number.
 */
package com.mivilor.main.view.cart;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.mivilor.main.R;

/**
 * 购物车产品数量控件
 */
public class CartNumView extends LinearLayout implements View.OnClickListener {
    
    // -------------------------------- UI ---------------------------------
    private Button mMinusBtn;
    private Button mPlusBtn;
    private Button mNumBtn;
    
    // -------------------------------- 回调 ---------------------------------
    OnNumChangeListener mOnNumChangeListener;
    
    // -------------------------------- 编辑延迟 ---------------------------------
    private MyHandler mHandler = new MyHandler(this);
    /**
     * Quantity last committed by the caller; the debounced report sends it as the old value, and
     * leaving edit mode shows it again.
     */
    private int mBaseNum = 0;
    
    public CartNumView(Context context) {
        this(context, null);
    }
    
    public CartNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_cart_num, this, true);
        // Layout previews skip the lookups and listeners, so the buttons stay null there.
        if (!isInEditMode()) {
            mMinusBtn = (Button) findViewById(R.id.btn_minus);
            mPlusBtn = (Button) findViewById(R.id.btn_plus);
            mNumBtn = (Button) findViewById(R.id.btn_num);
            
            mMinusBtn.setOnClickListener(this);
            mPlusBtn.setOnClickListener(this);
            mNumBtn.setOnClickListener(this);
            
            setBaseNum(0);
            setDisplayNum(0);
        }
    }
    
    public int getBaseNum() {
		return mBaseNum;
	}

	public int getDisplayNum() {
        // Reads the count back from the button text, so this relies on that text having been set
        // through setDisplayNum.
        return Integer.parseInt(mNumBtn.getText().toString());
    }
    
    public boolean isEditable() {
        return mMinusBtn.getVisibility() == View.VISIBLE && mPlusBtn.getVisibility() == View.VISIBLE;
    }
    
    @Override
    public void onClick(View v) {
        int displayNum = getDisplayNum();

        boolean editable = isEditable();
        switch (v.getId()) {
            case R.id.btn_minus:
                displayNum--;
                displayNum = Math.max(1, displayNum);
                setDisplayNum(displayNum);
                
                // Clicks only move the display and leave the base unchanged, so with base 3, two
                // quick plus taps show 5 and end in a single onNumChange(3, 5).
                mHandler.modifyNum(mBaseNum, displayNum);
                break;
            case R.id.btn_plus:
                displayNum++;
                displayNum = Math.min(999, displayNum);
                setDisplayNum(displayNum);
                
                mHandler.modifyNum(mBaseNum, displayNum);
                break;
            case R.id.btn_num:
                // Only the first tap while not editable turns edit mode on and tells the listener;
                // later taps do nothing.
                if (!editable) {
                    setEditable(true);
                    if (mOnNumChangeListener != null) {
                        mOnNumChangeListener.onNumEditableChanged(this, true);
                    }
                }
                break;
            default:
                break;
        }
    }
    
    public void setBaseNum(int baseNum) {
        mBaseNum = baseNum;
    }
    
    public void setDisplayNum(int displayNum) {
        mNumBtn.setText(String.valueOf(displayNum));
        // These bounds match the clamps in onClick: at 1 the minus button is disabled, and at 999
        // the plus button is.
        mMinusBtn.setEnabled(displayNum != 1);
        mPlusBtn.setEnabled(displayNum != 999);
    }
    
    public void setEditable(boolean editable) {
        // A disabled control neither enters nor leaves edit mode, so its display is not reset
        // either.
        if (isEnabled()) {
            if (editable) {
                mMinusBtn.setVisibility(View.VISIBLE);
                mPlusBtn.setVisibility(View.VISIBLE);
            } else {
                mMinusBtn.setVisibility(View.GONE);
                mPlusBtn.setVisibility(View.GONE);
                setDisplayNum(mBaseNum);
            }
        }
    }
    
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);

        mNumBtn.setEnabled(enabled);
    }
    
    public void setOnNumChangeListener(OnNumChangeListener onNumChangeListener) {
        mOnNumChangeListener = onNumChangeListener;
    }
    
    // /////////////////////////////////////////////////////////////////////////
    // inner class
    
    /**
     * 数量变化回调接口
     */
    public interface OnNumChangeListener {
        
        public void onNumChange(int oldValue, int newValue);
        
        public void onNumEditableChanged(CartNumView cartNumView, boolean editable);
    }
    
    static class MyHandler extends Handler {
        
        public static final int MSG_MODIFYNUM = 1;
        
        public static final long DELAYMILLIS = 300;
        
        final CartNumView numView;
        
        MyHandler(CartNumView numView) {
            this.numView = numView;
        }
        
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_MODIFYNUM:
                    if (numView.mOnNumChangeListener != null) {
                        // arg1 carries the base number and arg2 the displayed number, as packed by
                        // modifyNum.
                        numView.mOnNumChangeListener.onNumChange(msg.arg1, msg.arg2);
                    }
                    break;
            }
        }
        
        public void modifyNum(int baseNum, int displayNum) {
            // Dropping pending messages makes each tap restart the 300 ms wait, so a burst of taps
            // produces a single report carrying the latest number.
            removeCallbacksAndMessages(null);
            removeMessages(MSG_MODIFYNUM);
            
            sendMessageDelayed(obtainMessage(MSG_MODIFYNUM, baseNum, displayNum), DELAYMILLIS);
        }
        
    }
    
}
