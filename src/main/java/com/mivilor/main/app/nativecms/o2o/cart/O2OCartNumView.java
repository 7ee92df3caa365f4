/*
 * Quantity stepper for a cart line, with minus and plus buttons around an editable count, limited
 * by an optional stock cap, a minimum and 999. Button taps and typed text write the field through
 * updateNum, then queue the new value on NumHandler. NumHandler waits 800 ms and reports only the
 * last value to the OnNumChangeListener. Through the handler, 0 or anything under minNum becomes
 * onOutOfRange, while losing focus reports the typed value at once.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.R;
import com.mivilor.main.component.ui.DialogUtil;
import com.mivilor.main.component.ui.ToastUtil;

public class O2OCartNumView extends LinearLayout implements View.OnClickListener {
    private Button minusButton;
    private Button plusButton;
    EditText numEdit;
    /**
     * 允许为0，默认在0以上可购买
     */
    boolean allowZero = true;
    /**
     * Holds the stored count from setNum or a tap on the field; the buttons pass it as the from
     * value of scheduleUpdate.
     */
    int num = 0;
    int lastValue;
    /**
     * Null means no stock cap, which leaves only the 999 limit.
     */
    Long maxNum;
    private int minNum;
    private OnNumChangeListener listener;

    public O2OCartNumView(Context context) {
        this(context, null);
    }

    public O2OCartNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // In the layout preview the constructor stops after inflating, so no views or listeners
        // are set up.
        LayoutInflater.from(context).inflate(R.layout.o2o_cart_num_view, this, true);
        if (isInEditMode()) {
            return;
        }
        minusButton = (Button) findViewById(R.id.btn_minus);
        plusButton = (Button) findViewById(R.id.btn_plus);
        numEdit = (EditText) findViewById(R.id.btn_num);
        minusButton.setOnClickListener(this);
        plusButton.setOnClickListener(this);
        numEdit.setOnClickListener(this);
        numEdit.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // A nonzero value under minNum goes to onOutOfRange; anything else, 0 included,
                // goes straight to onNumChanged without the delay.
                if (!hasFocus && O2OCartNumView.this.isShown()) {
                    int inputNum = getNum();
                    if (inputNum < minNum && inputNum != 0) {
                        if (listener != null) {
                            listener.onOutOfRange();
                        }
                    } else if (listener != null) {
                        listener.onNumChanged(inputNum, 0x103);
                    }
                }
            }
        });
        numEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Clearing focus triggers the focus listener above; returning false lets the
                // default Done handling run too.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    numEdit.clearFocus();
                }
                return false;
            }
        });
    }

    /**
     * 直接输入数量的方法
     */
    final public int getNum() {
        // Null, empty or non-digit text counts as 1, so an empty field gives 1 and "07" gives 7.
        return (numEdit.getText() == null || TextUtils.isEmpty(numEdit.getText().toString()) || !TextUtils.isDigitsOnly(numEdit
                .getText().toString())) ? 1 : Integer.parseInt(numEdit.getText().toString());

    }

    final public void setNum(int num) {
        this.num = num;
    }

    public final void setListener(OnNumChangeListener listener) {
        this.listener = listener;
    }

    public final void setMaxNum(Long maxNum) {
        this.maxNum = maxNum;
    }

    public final void updateNum(int num) {
        // The watcher is detached while writing so that setText does not re-enter onTextChanged;
        // the add at the end is also what first attaches it.
        numEdit.removeTextChangedListener(textWatcher);
        numEdit.setText(String.valueOf(num));
        numEdit.setSelection(String.valueOf(num).length());

        // Buttons are only disabled here, minus at 0 or 1 depending on allowZero and plus at the
        // cap or 999; setEnabled turns them back on.
        if (allowZero) {
            if (num == 0) {
                minusButton.setEnabled(false);
            }
        } else {
            if (num == 1) {
                minusButton.setEnabled(false);
            }
        }

        if ((maxNum != null && num == maxNum.intValue()) || num == 999) {
            plusButton.setEnabled(false);
        }
        numEdit.addTextChangedListener(textWatcher);
    }

    public final void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    @Override
    public void onClick(View v) {
        int num = getNum();
        int minVal = allowZero ? 0 : 1;
        boolean isMin = minusButton.getVisibility() == View.VISIBLE && plusButton.getVisibility() == View.VISIBLE;
        int id = v.getId();
        if (id == R.id.btn_minus) {
            numEdit.removeTextChangedListener(textWatcher);
            int pos;
            // With minNum 3 and the field at 3, minus gives 2, which is under minNum and becomes
            // 0; the handler later reports that as out of range.
            pos = isMin ? Math.max(minVal, num - 1) : Math.max(num - 1, minVal);
            pos = pos < minNum ? 0 : pos;
            updateNum(pos);
            handler.scheduleUpdate(this.num, pos, 0x101);
        } else if (id == R.id.btn_plus) {
            numEdit.removeTextChangedListener(textWatcher);
            // At the cap a dialog replaces the increment, and the watcher removed above is
            // restored here because updateNum does not run on this path.
            if (maxNum != null && num == maxNum.intValue()) {
                final String msg = "该商品库存有限，您最多只能购买" + maxNum + "件";
                DialogUtil.showDialog((Activity) getContext(), "", msg, "确定", null, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, null);
                numEdit.addTextChangedListener(textWatcher);
            } else {
                int pos;
                pos = isMin ? Math.min(999, num + 1) : Math.min(999, num + 1);
                updateNum(pos);
                handler.scheduleUpdate(this.num, pos, 0x102);
            }
        } else if (id == R.id.btn_num) {
            // A tap acts only while a button is hidden and the view is enabled; it syncs the
            // stored count with the text and shows both buttons.
            if (isMin || !isEnabled()) {
                return;
            }

            minusButton.setVisibility(View.VISIBLE);
            plusButton.setVisibility(View.VISIBLE);
            if (getNum() != this.num) {
                this.num = getNum();
                handler.scheduleUpdate(this.num, this.num, 0x103);
            }
            updateNum(this.num);
        }

    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        numEdit.setEnabled(enabled);
        if (enabled) {
            numEdit.setTextColor(getResources().getColor(R.color.main_text_color));
            this.setBackgroundResource(R.drawable.o2o_cart_shape_num_view);
        } else {
            numEdit.setTextColor(Color.argb(255, 221, 221, 221));
            this.setBackgroundResource(R.drawable.o2o_cart_shape_num_view_unable);
        }
        minusButton.setEnabled(enabled);
        plusButton.setEnabled(enabled);
    }

    public interface OnNumChangeListener {
        void onOutOfRange();

        void onNumChanged(int newCount, int changeType);
    }

    final class NumHandler extends Handler {
        /**
         * Clearing pending messages first means a burst of calls within 800 ms yields one
         * delivery; arg1 carries from, arg2 carries to and obj carries the change type.
         */
        public final void scheduleUpdate(int from, int to, int type) {
            this.removeCallbacksAndMessages(null);
            this.removeMessages(0x1);
            Message msg = obtainMessage(0x1, from, to, type);
            sendMessageDelayed(msg, 800);
        }

        @Override
        public final void handleMessage(Message msg) {
            int num = msg.arg2;
            // With no listener the test passes but nothing is called. Messages from scheduleUpdate
            // have what 0x1, so the toast is hidden and control falls through to report the count.
            if ((num >= minNum && num != 0) || listener == null) {
                switch (msg.what) {
                    case 0x01:
                        ToastUtil.hide(O2OCartNumView.this);
                    case 0x02:
                        if (listener != null) {
                            listener.onNumChanged(num, (Integer) msg.obj);
                        }
                        break;
                }
            } else {
                listener.onOutOfRange();
            }
        }
    }

    /**
     * Field initializers run before the constructor body, so the handler and the watcher exist
     * when the listeners are wired; the handler binds to the Looper of the thread that creates the
     * view.
     */
    NumHandler handler = new NumHandler();
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // matches needs the whole text to be one to three digits, so "42" gives 42 while
            // "1234" resets the field to 0.
            if (!TextUtils.isEmpty(s) && s.toString().matches("^[0-9]{0,3}")) {
                int num = Integer.parseInt(s.toString());
                updateNum(num);
                handler.scheduleUpdate(getNum(), num, 0x103);
            } else {
                updateNum(0);
                handler.scheduleUpdate(getNum(), 0, 0x103);
            }
            return;
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };
}
