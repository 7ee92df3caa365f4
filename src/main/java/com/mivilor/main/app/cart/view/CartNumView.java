/*
 * A quantity stepper: minus and plus buttons around an editable number field, with changes
 * reported through NumChangeListener after an 800 ms delay. The field is read back through getNum,
 * and setNumText writes it and greys out the minus button at the floor (minNum, or 0 or 1
 * depending on zeroAllowed) and the plus button at the stock limit or 999. Clicks and refreshView
 * queue a message in NumUpdateHandler, and each new one cancels the pending one, so only the last
 * change within 800 ms reaches the listener. A value below minNum is raised to minNum first. The
 * text watcher and the focus and editor listeners are separate classes that are given this view.
 */
package com.mivilor.main.app.cart.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mivilor.main.app.cart.CartResources;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;

public class CartNumView extends LinearLayout implements View.OnClickListener {
    EditText numEditText;
    private Button minusButton;
    private Button plusButton;
    private Drawable minusBackground;
    private Drawable plusBackground;
    private NumChangeListener changeListener;
    boolean zeroAllowed = false; //是否允许为0，
    /**
     * The last value taken as committed; refreshView compares the field against it to detect a
     * change and passes it on as the old value.
     */
    int currentNum = 0; //当前数量
    private int minNum; //最小购买数量
    int mode;
    /**
     * Null means no stock cap; the cap is compared through intValue.
     */
    Long stockLimit;
    TextWatcher textWatcher = new CartNumTextWatcher(this);
    /**
     * Created with the no-argument Handler constructor, which binds to the constructing thread's
     * Looper, so the view must be built on a Looper thread such as the main thread.
     */
    NumUpdateHandler updateHandler = new NumUpdateHandler();

    public CartNumView(Context context) {
        this(context, null);
    }

    public CartNumView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(CartResources.LayoutRes.cart_num_view, this, true);

        if (!isInEditMode()) {
            minusButton = (Button) findViewById(CartResources.IdRes.btn_minus);
            plusButton = (Button) findViewById(CartResources.IdRes.btn_plus);
            numEditText = (EditText) findViewById(CartResources.IdRes.btn_num);
            // The original backgrounds are kept so setNumText can restore them after swapping in
            // the disabled drawable.
            minusBackground = minusButton.getBackground();
            plusBackground = plusButton.getBackground();

            minusButton.setOnClickListener(this);
            plusButton.setOnClickListener(this);
            numEditText.setOnClickListener(this);
            numEditText.setOnFocusChangeListener(new CartNumFocusListener(this));
            numEditText.setOnEditorActionListener(new CartNumEditorListener(this));
        }
    }

    // 当前模式是否为 5
    boolean isModeFive() {
        return mode == 5;
    }

    /**
     * Falls back to 1 for empty or non-digit text; for example, "" and "-3" both give 1. A digit
     * string beyond int range makes parseInt throw NumberFormatException.
     */
    public int getNum() {
        // 输入为空或不是数字时返回1
        if (numEditText.getText() != null && !TextUtils.isEmpty(numEditText.getText().toString()) && TextUtils.isDigitsOnly(numEditText.getText().toString()))
            return Integer.parseInt(numEditText.getText().toString());
        else
            return 1;
    }

    public void setCurrentNum(int num) {
        currentNum = num;
    }

    public void setChangeListener(NumChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public void setStockLimit(Long stockLimit) {
        this.stockLimit = stockLimit;
    }

    public void allowZero() {
        this.zeroAllowed = true;
    }

    public void setNumText(int num) {
        numEditText.removeTextChangedListener(textWatcher); //如果不移除，会导致循环调用
        numEditText.setText(String.valueOf(num));
        numEditText.setSelection(String.valueOf(num).length());

        // The floor check uses equality: with minNum 3, a value of 3 disables minus. While the
        // view is disabled, neither else branch runs, so the buttons keep their disabled state.
        if (num == minNum || (zeroAllowed ? num == 0 : num == 1)) {
            // 数量为允许的最小值时，将“减”按钮置为灰色且置为不可点
            minusButton.setEnabled(false);
            minusButton.setBackgroundResource(CartResources.DrawableRes.common_border_no_corner_disable);
        } else if (isEnabled()) {
            minusButton.setEnabled(true);
            minusButton.setBackgroundDrawable(minusBackground);
        }

        // Also an equality check: with stockLimit 5, a value of 5 disables plus but 6 would not.
        if ((stockLimit != null && num == stockLimit.intValue()) || num == 999) {
            // 数量最多可选到该商品的库存数,置为不可点
            plusButton.setEnabled(false);
            plusButton.setBackgroundResource(CartResources.DrawableRes.common_border_no_corner_disable);
        } else if (isEnabled()) {
            plusButton.setEnabled(true);
            plusButton.setBackgroundDrawable(plusBackground);
        }

        numEditText.addTextChangedListener(textWatcher); //添加回来
    }

    /**
     * Does nothing while disabled. When the typed value differs from currentNum, a delayed update
     * is sent carrying the previous and the new value.
     */
    public void refreshView() {
        if (!isEnabled()) {
            return;
        }

        // Showing both buttons matters for onClick, which only refreshes on a field click while
        // either button is hidden.
        minusButton.setVisibility(VISIBLE);
        plusButton.setVisibility(VISIBLE);
        if (getNum() != currentNum) {
            int oldNum = currentNum;
            currentNum = getNum();
            updateHandler.scheduleUpdate(oldNum, currentNum);
        }
        setNumText(currentNum);
    }

    /**
     * 清除上次绑定留下的库存限制、最小数量和按钮状态
     */
    public void reset() {
        // Clears the limits and the committed value, but leaves the field text and the button
        // backgrounds as they are.
        stockLimit = null;
        minNum = 0;
        currentNum = 0;
        minusButton.setEnabled(true);
        plusButton.setEnabled(true);
    }

    public void setMinNum(int minNum) {
        this.minNum = minNum;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void onClick(View view) {
        int num = getNum();
        boolean isEnableStatus = minusButton.getVisibility() == View.VISIBLE
                && plusButton.getVisibility() == View.VISIBLE;
        int i = view.getId();
        if (i == CartResources.IdRes.btn_minus) {
            numEditText.removeTextChangedListener(textWatcher);
            int minNumLimit = 0;
            if (!zeroAllowed) {
                minNumLimit = 1;
            }
            // Minus clamps only to 0 or 1, not to minNum: with zero not allowed, 1 stays 1. minNum
            // is enforced later in handleMessage.
            num = Math.max(minNumLimit, num - 1);
            setNumText(num);

            // currentNum is not updated here, so repeated quick clicks all report the same old
            // value.
            updateHandler.scheduleUpdate(currentNum, num);
        } else if (i == CartResources.IdRes.btn_plus) {
            numEditText.removeTextChangedListener(textWatcher);

            // 判断商品是否有库存限制
            if (null != stockLimit && num == stockLimit.intValue()) {
                String msg = "该商品库存有限，您最多只能购买" + stockLimit + "件";
                DialogHelper.showConfirmDialog((Activity) getContext(), "温馨提示", msg,
                        "确定", null, new CartNumConfirmListener(this), null);
            } else {
                // For example, 998 becomes 999, and 999 stays 999.
                num = Math.min(999, num + 1); // 商品数量最多到999
                setNumText(num);

                updateHandler.scheduleUpdate(currentNum, num);
            }
        } else if (i == CartResources.IdRes.btn_num) {
            if (!isEnableStatus) {
                //显示＋－，刷新内容
                refreshView();
                if (changeListener != null) {
                    changeListener.onNumFieldClicked(this);
                }
            }
        }

    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        numEditText.setEnabled(enabled);
        minusButton.setEnabled(enabled);
        plusButton.setEnabled(enabled);

        if (enabled) {
            numEditText.setTextColor(getResources().getColor(CartResources.ColorRes.main_text_color));
        } else {
            numEditText.setTextColor(getResources().getColor(CartResources.ColorRes.cart_num_disable_gray));
        }
    }

    public interface NumChangeListener {
        void onNumChanged(int oldNum, int currentNum);

        void onNumFieldClicked(CartNumView numView);
    }

    final class NumUpdateHandler extends Handler {
        public void scheduleUpdate(int oldNum, int newNum) {
            // Dropping every pending callback and message before sending makes rapid changes
            // collapse into one report; arg1 carries the old value and arg2 the new one.
            removeCallbacksAndMessages(null);
            removeMessages(1);
            Message msg = obtainMessage(1, oldNum, newNum);
            sendMessageDelayed(msg, 800L); //延迟800毫秒，相当于用户输入完成
        }

        @Override
        public void handleMessage(Message msg) {
            int newNum = msg.arg2;

            // For example, with minNum 2, a requested 1 shows the toast and 2 is reported. minNum
            // 0 lets any non-negative value through.
            if (newNum < minNum) {
                UiUtils.showToastMessage("最少得购买" + minNum + "件哦");
                newNum = minNum;
            }

            // What 1 hides the keyboard before notifying, and what 2 only notifies; scheduleUpdate
            // only ever sends what 1.
            switch (msg.what) {
                case 1:
                    UiUtils.hideKeyboard(CartNumView.this);
                    if (changeListener != null) {
                        changeListener.onNumChanged(msg.arg1, newNum);
                    }
                    break;
                case 2:
                    if (changeListener != null) {
                        changeListener.onNumChanged(msg.arg1, newNum);
                    }
                    break;
            }
        }
    }
}
