/*
 * Keeps GrouponDetailDialogView's purchase count in step with the quantity field, and enables or
 * disables the plus and minus buttons against the deal's limits. Only onTextChanged does work. A
 * button is disabled by removing its click listener and re-enabled by restoring the view's
 * increaseListener or decreaseListener.
 */
package com.mivilor.main.groupon.view;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.mivilor.main.R;

final class DetailQuantityWatcher implements TextWatcher {

    final GrouponDetailDialogView detailView;
    
    /**
     * 构造函数
     * @param detailViewLocal 对话框视图
     */
    DetailQuantityWatcher(final GrouponDetailDialogView detailViewLocal) {
        detailView = detailViewLocal;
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
        // Unparsable text, such as an empty field or a number past int range, sets the count to 1
        // without rewriting the field.
        try {
            detailView.buyNum = Integer.valueOf(s.toString());
        } catch (Exception e) {
            e.printStackTrace();
            detailView.buyNum = 1;
        }
        // Without a deal object the count is still updated, but the buttons stay as they are.
        if (detailView.grouponVo != null) {
            int buyMaxNum = detailView.grouponVo.getBuyMaxNum();
            // A max of zero or less means no cap. Reaching the cap also disables plus: with a max
            // of 5, typing 5 keeps "5", and typing 12 is rewritten to "5".
            if (buyMaxNum > 0 && buyMaxNum <= detailView.buyNum) {
                // The watcher is detached while the field is rewritten so that setText does not
                // call this method again.
                detailView.numEditText.removeTextChangedListener(detailView.textWatcher);
                detailView.numEditText.setText(String.valueOf(buyMaxNum));
                detailView.numEditText.addTextChangedListener(detailView.textWatcher);
                detailView.buyNum = buyMaxNum;
                Editable edit = detailView.numEditText.getEditableText();
                Selection.setSelection(edit, String.valueOf(buyMaxNum).length());
                detailView.increaseButton.setBackgroundDrawable(detailView.
                        getResources().getDrawable(R.drawable.add_btn_disable));
                detailView.increaseButton.setOnClickListener(null);
            } else {
                detailView.increaseButton.setOnClickListener(detailView.increaseListener);
                detailView.increaseButton.setBackgroundDrawable(detailView.
                        getResources().getDrawable(R.drawable.plus_btn));
            }
            if (detailView.grouponVo.getBuyMinNum() >= detailView.buyNum) {
                detailView.decreaseButton.setBackgroundDrawable(detailView.
                        getResources().getDrawable(R.drawable.sub_btn_disable));
                detailView.decreaseButton.setOnClickListener(null);
            } else {
                detailView.decreaseButton.setBackgroundDrawable(detailView.
                        getResources().getDrawable(R.drawable.minus_btn));
                detailView.decreaseButton.setOnClickListener(detailView.decreaseListener);
            }
        }
    }
}
