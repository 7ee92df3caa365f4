/*
 * Keeps SerialDialogView's quantity in step with its quantity field and sets the look and click
 * listeners of the plus and minus buttons from whichever limits apply. With a deal object and a
 * max provider, the provider's max and the deal's min apply. Otherwise, when a serial listener and
 * a buy callback are both set, fixed bounds of 1 and 999 apply. With neither setup, only the
 * quantity is updated.
 */
package com.mivilor.main.groupon.view;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.mivilor.main.R;

final class SerialQuantityWatcher implements TextWatcher {
    final SerialDialogView serialView;

    /**
     * 构造函数
     * @param serialViewLocal 系列产品视图
     */
    SerialQuantityWatcher(final SerialDialogView serialViewLocal) {
        serialView = serialViewLocal;
    }

    @Override
    public final void afterTextChanged(final Editable s) {
    }

    @Override
    public final void beforeTextChanged(final CharSequence s, final int start, final int count,
            final int after) {
    }

    @Override
    public final void onTextChanged(final CharSequence s, final int start, final int before,
            final int count) {
        // Non-numeric or empty text, or a value beyond int range, sets quantity to 1 and leaves
        // the field text as it is.
        try {
            serialView.quantity = Integer.valueOf(s.toString());
        } catch (Exception e) {
            e.printStackTrace();
            serialView.quantity = 1;
        }
        if (serialView.grouponVo != null && serialView.buyMaxProvider != null) {
            int buyMaxNum = serialView.buyMaxProvider.getBuyMaxNum();
            // A max of zero or less disables the cap. At or above a positive max, the field is
            // forced to the max and plus is turned off; for example, a max of 3 with input 7 shows
            // "3".
            if (buyMaxNum > 0 && buyMaxNum <= serialView.quantity) {
                // The watcher is removed around setText so the rewrite does not re-enter this
                // method.
                serialView.quantityEdit.removeTextChangedListener(serialView.quantityWatcher);
                serialView.quantityEdit.setText(String.valueOf(buyMaxNum));
                serialView.quantityEdit.addTextChangedListener(serialView.quantityWatcher);
                serialView.quantity = buyMaxNum;
                Editable editable = serialView.quantityEdit.getEditableText();
                Selection.setSelection(editable, String.valueOf(buyMaxNum).length());
                serialView.increaseButton.setBackgroundDrawable(serialView.
                        getResources().getDrawable(R.drawable.add_btn_disable));
                serialView.increaseButton.setOnClickListener(null);
            } else {
                serialView.increaseButton.setOnClickListener(serialView.increaseListener);
                serialView.increaseButton.setBackgroundDrawable(serialView.
                        getResources().getDrawable(R.drawable.plus_btn));
            }
            // Minus is disabled once quantity is at or below the deal's minimum.
            if (serialView.grouponVo.getBuyMinNum() >= serialView.quantity) {
                serialView.decreaseButton.setBackgroundDrawable(serialView.
                        getResources().getDrawable(R.drawable.sub_btn_disable));
                serialView.decreaseButton.setOnClickListener(null);
            } else {
                serialView.decreaseButton.setBackgroundDrawable(serialView.
                        getResources().getDrawable(R.drawable.minus_btn));
                serialView.decreaseButton.setOnClickListener(serialView.decreaseListener);
            }
        } else if (serialView.serialListener != null && serialView.serialBuyCallback != null) {
            // This comparison is strict, unlike the one above: at 999 plus stays enabled, and the
            // next tap's 1000 is then rewritten to 999 with plus disabled.
            if (999 < serialView.quantity) {
                serialView.quantityEdit.removeTextChangedListener(serialView.quantityWatcher);
                serialView.quantityEdit.setText(String.valueOf(999));
                serialView.quantityEdit.addTextChangedListener(serialView.quantityWatcher);
                serialView.quantity = 999;
                Editable edit = serialView.quantityEdit.getEditableText();
                Selection.setSelection(edit, String.valueOf(999).length());
                serialView.increaseButton.setBackgroundDrawable(serialView.
                        getResources().getDrawable(R.drawable.add_btn_disable));
                serialView.increaseButton.setOnClickListener(null);
            } else {
                serialView.increaseButton.setOnClickListener(serialView.increaseListener);
                serialView.increaseButton.setBackgroundDrawable(serialView.
                        getResources().getDrawable(R.drawable.plus_btn));
            }
            // Minus is disabled at a quantity of 1 or less.
            if (1 >= serialView.quantity) {
                serialView.decreaseButton.setBackgroundDrawable(serialView.
                        getResources().getDrawable(R.drawable.sub_btn_disable));
                serialView.decreaseButton.setOnClickListener(null);
            } else {
                serialView.decreaseButton.setBackgroundDrawable(serialView.
                        getResources().getDrawable(R.drawable.minus_btn));
                serialView.decreaseButton.setOnClickListener(serialView.decreaseListener);
            }
        }
    }
}
