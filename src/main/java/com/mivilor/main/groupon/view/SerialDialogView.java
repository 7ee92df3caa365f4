/*
 * A quantity picker on the cart_edit_dialog layout that takes one of three data sources through
 * its setData overloads. mCurrentNum holds the shown value. The plus and minus buttons change it
 * and write it to the box, and the TextWatcher re-parses the box after every edit, choosing limits
 * by which sources are set. With the groupon pair, limits come from the groupon source's buy
 * maximum and minimum. With the product-and-serial pair or the product-detail source, they are a
 * fixed 999 and 1. getCurrentNum returns the final value.
 */
package com.mivilor.main.groupon.view;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mivilor.main.R;
import com.mivilor.main.groupon.view.inf.IGetDataFromGrouponSerialVo;
import com.mivilor.main.groupon.view.inf.IGetDataFromGrouponVo;
import com.mivilor.main.groupon.view.inf.IGetDataFromProductDetailVo;
import com.mivilor.main.groupon.view.inf.IGetDataFromProductVo;
import com.mivilor.main.groupon.view.inf.IGetDataFromSerialVO;

public class SerialDialogView extends LinearLayout {

	EditText mEditText;
	Button mPlusBtn;
	Button mMinusBtn;
	int mCurrentNum = 1;
	/**
	 * These five references decide the watcher branch. No setData overload clears them, so a
	 * source set earlier keeps its effect after a later call to a different overload.
	 */
	IGetDataFromGrouponVo mGetDataFromGrouponVo;
	IGetDataFromGrouponSerialVo mGetDataFromGrouponSerialVo;
	IGetDataFromProductVo mGetDataFromProductVo;
	IGetDataFromSerialVO mGetDataFromSerialVO;
	IGetDataFromProductDetailVo mGetDataFromProductDetailVo;

	public SerialDialogView(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(context).inflate(R.layout.cart_edit_dialog, this);
		// Inflation must come before initView, which looks up the inflated children.
		initView(context);
	}
	
	public SerialDialogView(Context context) {
		super(context);
		LayoutInflater.from(context).inflate(R.layout.cart_edit_dialog, this);
		initView(context);
	}

	private void initView(Context context) {

		mEditText = (EditText) findViewById(R.id.cart_num_buynum_edittext);
		mMinusBtn = (Button) findViewById(R.id.cart_num_down_button);
		mMinusBtn.setOnClickListener(mSubBtnListner);
		// Set before the watcher is attached, so the starting "1" is never clamped.
		mEditText.setText(String.valueOf(mCurrentNum));
		Editable etext = mEditText.getText();
		Selection.setSelection(etext, etext.length());
		mPlusBtn = (Button) findViewById(R.id.cart_num_up_button);
		mPlusBtn.setOnClickListener(mPlusBtnListner);

		mEditText.addTextChangedListener(editWatcher);
	}

	public String getCurrentNum() {
		return String.valueOf(mCurrentNum);
	}
	
	/**
	 * Only the groupon source decides whether the number is applied; the serial source is stored
	 * even when the groupon one is null. The setText fires the watcher, which clamps only if the
	 * serial source is also set.
	 */
	public void setData(int currentNum,
			IGetDataFromGrouponVo _GetDataFromGrouponVo,
			IGetDataFromGrouponSerialVo _GetDataFromGrouponSerialVo) {
		mGetDataFromGrouponVo = _GetDataFromGrouponVo;
		mGetDataFromGrouponSerialVo = _GetDataFromGrouponSerialVo;
		if (mGetDataFromGrouponVo != null) {
			mCurrentNum = currentNum;
			mEditText.setText(String.valueOf(mCurrentNum));
			Editable etext = mEditText.getText();
			Selection.setSelection(etext, etext.length());
		}
	}

	/**
	 * setText fires the watcher, but this source's branch is reached only when neither of the
	 * other two pairs is fully set.
	 */
	public void setData(int currentNum,
			IGetDataFromProductDetailVo _GetDataFromProductDetailVo) {
		mGetDataFromProductDetailVo = _GetDataFromProductDetailVo;
		if (mGetDataFromProductDetailVo != null) {
			mCurrentNum = currentNum;
			mEditText.setText(String.valueOf(mCurrentNum));
			Editable etext = mEditText.getText();
			Selection.setSelection(etext, etext.length());
		}
	}
	
	/**
	 * The number is applied whenever the serial source is set. The watcher's 999-and-1 branch,
	 * however, needs both this source and the product source.
	 */
	public void setData(int currentNum,
			IGetDataFromProductVo _GetDataFromProductVo,
			IGetDataFromSerialVO _GetDataFromSerialVO) {
		mGetDataFromProductVo = _GetDataFromProductVo;
		mGetDataFromSerialVO = _GetDataFromSerialVO;
		if (mGetDataFromSerialVO != null) {
			mCurrentNum = currentNum;
			mEditText.setText(String.valueOf(mCurrentNum));
			Editable etext = mEditText.getText();
			Selection.setSelection(etext, etext.length());
		}
	}

	View.OnClickListener mPlusBtnListner = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// Unbounded here; in any branch that applies, the watcher fired by setText caps the
			// value.
			mCurrentNum++;
			mEditText.setText(String.valueOf(mCurrentNum));
			Editable etext = mEditText.getText();
			Selection.setSelection(etext, etext.length());
		}
	};

	View.OnClickListener mSubBtnListner = new OnClickListener() {
		@Override
		public void onClick(View v) {
			mCurrentNum -= 1;
			// Floors at 1 whatever the source.
			if (mCurrentNum <= 1) {
				mCurrentNum = 1;
			}
			mEditText.setText(String.valueOf(mCurrentNum));
			Editable etext = mEditText.getText();
			Selection.setSelection(etext, etext.length());
		}
	};

	TextWatcher editWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before,
				int count) {
			try {
				// Empty or non-numeric text gives 1 without rewriting the box.
				mCurrentNum = Integer.valueOf(s.toString());
			} catch (Exception e) {
				e.printStackTrace();
				mCurrentNum = 1;
			}
			
			// Branch order sets precedence: the groupon pair beats the product-and-serial pair,
			// which beats the product-detail source. With none set, only the parse above runs. The
			// serial source is only checked for null; the limits come from the groupon source.
			if (mGetDataFromGrouponVo != null
					&& mGetDataFromGrouponSerialVo != null) {
				int maxNum = mGetDataFromGrouponVo.getBuyMaxNum();
				// A maximum of 0 or less means no cap. At or above a positive maximum, the box is
				// rewritten and plus is disabled; with a maximum of 10, typing 10 disables plus.
				if (maxNum > 0 && maxNum <= mCurrentNum) {
					// Detaching the watcher around setText stops the rewrite from re-entering this
					// method.
					mEditText.removeTextChangedListener(editWatcher);
					mEditText.setText(String.valueOf(maxNum));
					mEditText.addTextChangedListener(editWatcher);
					mCurrentNum = maxNum;
					Selection.setSelection(mEditText.getEditableText(),
							String.valueOf(maxNum).length());
					mPlusBtn.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.product_summary_add_btn_disable));
					mPlusBtn.setOnClickListener(null);
				} else {
					mPlusBtn.setOnClickListener(mPlusBtnListner);
					mPlusBtn.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.product_summary_add_btn_selector));
				}

				int minNum = mGetDataFromGrouponVo.getBuyMinNum();

				// Minus is disabled when the value is at or below the groupon minimum.
				if (minNum >= mCurrentNum) {
					mMinusBtn.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.product_summary_sub_btn_disable));
					mMinusBtn.setOnClickListener(null);
				} else {
					mMinusBtn.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.product_summary_sub_btn_selector));
					mMinusBtn.setOnClickListener(mSubBtnListner);
				}
			}
			else if (mGetDataFromProductVo != null && mGetDataFromSerialVO != null) {
				int MAX_NUM = 999 ;
				// The test is strictly greater, so 999 itself keeps plus enabled. From 999, a plus
				// click gives 1000, which is rewritten to 999 with plus disabled; typing 1200 ends
				// the same way.
				if (MAX_NUM < mCurrentNum) {
					mEditText.removeTextChangedListener(editWatcher);
					mEditText.setText(String.valueOf(MAX_NUM));
					mEditText.addTextChangedListener(editWatcher);
					mCurrentNum = MAX_NUM;
					Selection.setSelection(mEditText.getEditableText(),
							String.valueOf(MAX_NUM).length());
					mPlusBtn.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.product_summary_add_btn_disable));
					mPlusBtn.setOnClickListener(null);
				} else {
					mPlusBtn.setOnClickListener(mPlusBtnListner);
					mPlusBtn.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.product_summary_add_btn_selector));
				}

				int minNum = 1;

				// With the fixed minimum of 1, minus is disabled at 1 and also at 0, which typing
				// "0" can reach.
				if (minNum >= mCurrentNum) {
					mMinusBtn.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.product_summary_sub_btn_disable));
					mMinusBtn.setOnClickListener(null);
				} else {
					mMinusBtn.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.product_summary_sub_btn_selector));
					mMinusBtn.setOnClickListener(mSubBtnListner);
				}
			}
			else if(mGetDataFromProductDetailVo!=null){
				// Same 999 cap and floor of 1 as the product-and-serial branch, used only when
				// neither pair above is complete.
				int MAX_NUM = 999 ;
				if (MAX_NUM < mCurrentNum) {
					mEditText.removeTextChangedListener(editWatcher);
					mEditText.setText(String.valueOf(MAX_NUM));
					mEditText.addTextChangedListener(editWatcher);
					mCurrentNum = MAX_NUM;
					Selection.setSelection(mEditText.getEditableText(),
							String.valueOf(MAX_NUM).length());
					mPlusBtn.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.product_summary_add_btn_disable));
					mPlusBtn.setOnClickListener(null);
				} else {
					mPlusBtn.setOnClickListener(mPlusBtnListner);
					mPlusBtn.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.product_summary_add_btn_selector));
				}

				int minNum = 1;

				if (minNum >= mCurrentNum) {
					mMinusBtn.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.product_summary_sub_btn_disable));
					mMinusBtn.setOnClickListener(null);
				} else {
					mMinusBtn.setBackgroundDrawable(getResources().getDrawable(
							R.drawable.product_summary_sub_btn_selector));
					mMinusBtn.setOnClickListener(mSubBtnListner);
				}
			}
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count,
				int after) {
		}

		@Override
		public void afterTextChanged(Editable s) {

		}
	};

}
