/*
 * Keeps SerialDialogView's buyNum in step with its quantity field and sets the plus and minus
 * buttons for one of three data sources, tried in this order: serial data from dataExtractor, a
 * series product, then a product detail. Each branch clamps the count to a maximum, detaching the
 * watcher while it rewrites the field. Each branch also removes or restores the button listeners
 * at the limits. When none of the sources is present, only buyNum is updated.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.mivilor.main.app.groupon.DrawableIds;

final class SerialQuantityTextWatcher implements TextWatcher {
	final SerialDialogView dialog;

	SerialQuantityTextWatcher(SerialDialogView serialDialogView) {
		this.dialog = serialDialogView;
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
			// Text that is not an integer, including an empty field, resets the count to 1.
			this.dialog.buyNum = Integer.valueOf(text.toString());
		} catch (Exception e) {
			e.printStackTrace();
			this.dialog.buyNum = 1;
		}
		// Both the extractor and serialVo must be set. If either one is missing, the check falls
		// through to the next source.
		boolean hasSerialData = this.dialog.dataExtractor != null && this.dialog.serialVo != null;
		if(hasSerialData) {
			int buyMaxNum = this.dialog.dataExtractor.getBuyMaxNum();
			// The limits come from the extractor, and a max of 0 or less disables the cap. With a
			// max of 10, a count of 12 is rewritten to 10 and plus is disabled.
			if ((buyMaxNum <= 0) || (buyMaxNum > this.dialog.buyNum)) {
				this.dialog.upButton.setOnClickListener(this.dialog.upClickListener);
				this.dialog.upButton.setBackgroundDrawable(this.dialog.getResources().getDrawable(DrawableIds.groupon_product_summary_add_btn_selector));
			}
			else {
				// Detaching stops setText from re-entering this method while the clamped value is
				// written.
				this.dialog.numEdit.removeTextChangedListener(this.dialog.textWatcher);
				this.dialog.numEdit.setText(String.valueOf(buyMaxNum));
				this.dialog.numEdit.addTextChangedListener(this.dialog.textWatcher);
				this.dialog.buyNum = buyMaxNum;
				Selection.setSelection(this.dialog.numEdit.getEditableText(), String.valueOf(buyMaxNum).length());
				this.dialog.upButton.setBackgroundDrawable(this.dialog.getResources().getDrawable(DrawableIds.groupon_product_summary_add_btn_disable));
				this.dialog.upButton.setOnClickListener(null);
			}

			// Minus is disabled once the count is at or below the extractor's minimum, for example
			// a min of 2 and a count of 2.
			if (this.dialog.dataExtractor.getBuyMinNum() >= this.dialog.buyNum) {
				this.dialog.downButton.setBackgroundDrawable(this.dialog.getResources().getDrawable(DrawableIds.groupon_product_summary_sub_btn_disable));
				this.dialog.downButton.setOnClickListener(null);
			} else {
				this.dialog.downButton.setBackgroundDrawable(this.dialog.getResources().getDrawable(DrawableIds.groupon_product_summary_sub_btn_selector));
				this.dialog.downButton.setOnClickListener(this.dialog.downClickListener);
			}
		} else if(this.dialog.productVoExtractor!=null && this.dialog.seriesProductVo!=null) {
			//系列品
			int maxBuyNum = 999;
			// Series products use a fixed cap of 999, so typing 1000 rewrites the field to 999 and
			// disables plus.
			if(maxBuyNum < this.dialog.buyNum) {
				this.dialog.numEdit.removeTextChangedListener(this.dialog.textWatcher);
				this.dialog.numEdit.setText(String.valueOf(maxBuyNum));
				this.dialog.numEdit.addTextChangedListener(this.dialog.textWatcher);
				this.dialog.buyNum = maxBuyNum;
				Selection.setSelection(this.dialog.numEdit.getEditableText(), String.valueOf(maxBuyNum).length());
				this.dialog.upButton.setBackgroundDrawable(this.dialog.getResources().getDrawable(DrawableIds.groupon_product_summary_add_btn_disable));
				this.dialog.upButton.setOnClickListener(null);
			} else {
				this.dialog.upButton.setOnClickListener(this.dialog.upClickListener);
				this.dialog.upButton.setBackgroundDrawable(this.dialog.getResources().getDrawable(DrawableIds.groupon_product_summary_add_btn_selector));
			}
			// The minimum here is fixed at 1, so minus is disabled only for a count of 1 or less.
			int buyMinNum = 1;
			if(buyMinNum >= this.dialog.buyNum) {
				this.dialog.downButton.setBackgroundDrawable(this.dialog.getResources().getDrawable(DrawableIds.groupon_product_summary_sub_btn_disable));
				this.dialog.downButton.setOnClickListener(null);
			} else {
				this.dialog.downButton.setBackgroundDrawable(this.dialog.getResources().getDrawable(DrawableIds.groupon_product_summary_sub_btn_selector));
				this.dialog.downButton.setOnClickListener(this.dialog.downClickListener);
			}
		}else if(this.dialog.productDetailExtractor!=null) {
			// This branch uses the same fixed cap of 999 and minimum of 1 as the series branch. It
			// applies when neither serial nor series data is available but a product detail
			// extractor is.
			int maxBuyNum = 999;
			if(maxBuyNum < this.dialog.buyNum) {
				this.dialog.numEdit.removeTextChangedListener(this.dialog.textWatcher);
				this.dialog.numEdit.setText(String.valueOf(maxBuyNum));
				this.dialog.numEdit.addTextChangedListener(this.dialog.textWatcher);
				this.dialog.buyNum = maxBuyNum;
				Selection.setSelection(this.dialog.numEdit.getEditableText(), String.valueOf(maxBuyNum).length());
				this.dialog.upButton.setBackgroundDrawable(this.dialog.getResources().getDrawable(DrawableIds.groupon_product_summary_add_btn_disable));
				this.dialog.upButton.setOnClickListener(null);
			} else {
				this.dialog.upButton.setOnClickListener(this.dialog.upClickListener);
				this.dialog.upButton.setBackgroundDrawable(this.dialog.getResources().getDrawable(DrawableIds.groupon_product_summary_add_btn_selector));
			}
			int buyMinNum = 1;
			if(buyMinNum >= this.dialog.buyNum) {
				this.dialog.downButton.setBackgroundDrawable(this.dialog.getResources().getDrawable(DrawableIds.groupon_product_summary_sub_btn_disable));
				this.dialog.downButton.setOnClickListener(null);
			} else {
				this.dialog.downButton.setBackgroundDrawable(this.dialog.getResources().getDrawable(DrawableIds.groupon_product_summary_sub_btn_selector));
				this.dialog.downButton.setOnClickListener(this.dialog.downClickListener);
			}
		}
	}
}
