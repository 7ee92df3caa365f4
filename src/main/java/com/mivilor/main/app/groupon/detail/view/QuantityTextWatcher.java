/*
 * Keeps the dialog's buyNum in step with the quantity field and enables or disables its plus and
 * minus buttons against the extractor's limits. Only onTextChanged does work. The up and down
 * listeners stored on the dialog are re-attached or removed here, so each edit updates the
 * buttons' state.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.mivilor.main.app.groupon.DrawableIds;

final class QuantityTextWatcher implements TextWatcher {
	final GrouponDetailDialogView dialog;

	QuantityTextWatcher(GrouponDetailDialogView dialog) {
		this.dialog = dialog;
	}

	@Override
	public final void afterTextChanged(Editable editable) {
	}

	@Override
	public final void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}

	@Override
	public final void onTextChanged(CharSequence text, int start, int before, int count) {
		try {
			// Empty or non-numeric text, such as "" or "abc", falls back to 1.
			this.dialog.buyNum = Integer.valueOf(text.toString());
		} catch (Exception e) {
			e.printStackTrace();
			this.dialog.buyNum = 1;
		}
		if (this.dialog.dataExtractor != null) {
			int buyMaxNum = this.dialog.dataExtractor.getBuyMaxNum();
			// A max of 0 or less means no cap. With a max of 5, a count of 3 keeps plus enabled,
			// and a count of 5 or more is clamped to 5.
			if ((buyMaxNum <= 0) || (buyMaxNum > this.dialog.buyNum)) {
				this.dialog.upButton.setOnClickListener(this.dialog.upClickListener);
				this.dialog.upButton.setBackgroundDrawable(this.dialog.getResources().getDrawable(DrawableIds.groupon_product_summary_add_btn_selector));
			} else {
				// The watcher is detached while the clamped value is written, so setText does not
				// run this method again.
				this.dialog.numEdit.removeTextChangedListener(this.dialog.textWatcher);
				this.dialog.numEdit.setText(String.valueOf(buyMaxNum));
				this.dialog.numEdit.addTextChangedListener(this.dialog.textWatcher);
				this.dialog.buyNum = buyMaxNum;
				Selection.setSelection(this.dialog.numEdit.getEditableText(), String.valueOf(buyMaxNum).length());
				this.dialog.upButton.setBackgroundDrawable(this.dialog.getResources().getDrawable(DrawableIds.groupon_product_summary_add_btn_disable));
				this.dialog.upButton.setOnClickListener(null);
			}
			// With a min of 1 and a count of 1, the minus button is disabled.
			if (this.dialog.dataExtractor.getBuyMinNum() >= this.dialog.buyNum) {
				this.dialog.downButton.setBackgroundDrawable(this.dialog.getResources().getDrawable(DrawableIds.groupon_product_summary_sub_btn_disable));
				this.dialog.downButton.setOnClickListener(null);
			} else {
				this.dialog.downButton.setBackgroundDrawable(this.dialog.getResources().getDrawable(DrawableIds.groupon_product_summary_sub_btn_selector));
				this.dialog.downButton.setOnClickListener(this.dialog.downClickListener);
			}
		}
	}
}
