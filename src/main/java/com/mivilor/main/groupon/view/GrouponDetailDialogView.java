/*
 * A quantity picker: an inflated layout with an edit box between minus and plus buttons, where
 * mCurrentNum holds the value shown. The buttons change mCurrentNum and write it back into the
 * box. The TextWatcher then re-parses the box after every edit, clamps it to the buyer limits read
 * through the IGetDataFromGrouponVo passed to setData, and enables or disables each button. Until
 * setData supplies a source, no limit applies beyond the minus button's floor of 1. Callers read
 * the result with getCurrentNum.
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
import com.mivilor.main.groupon.view.inf.IGetDataFromGrouponVo;

public class GrouponDetailDialogView extends LinearLayout {
	
	EditText mEditText ;
	Button mPlusBtn ;
	Button mMinusBtn ;
	/**
	 * Starts at 1 and is kept in step with the box by the two listeners and the watcher.
	 */
	int mCurrentNum = 1;
	IGetDataFromGrouponVo mGetDataFromGrouponVo ;
	public GrouponDetailDialogView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// Inflation must come before initView, whose findViewById calls look up the inflated
		// children.
		LayoutInflater.from(context).inflate(R.layout.cart_edit_dialog, this);
		initView(context);
	}


	private void initView(Context context) {
		
		mEditText = (EditText) findViewById(R.id.cart_num_buynum_edittext);
		mMinusBtn = (Button) findViewById(R.id.cart_num_down_button);
		// Field initializers run before the constructor body, so the listener fields are already
		// set when initView hands them out.
		mMinusBtn.setOnClickListener(mSubBtnListner);
		// The watcher is attached only after this first setText, so the starting "1" is never
		// checked against any limit.
		mEditText.setText(String.valueOf(mCurrentNum));
		Editable etext = mEditText.getText();
		Selection.setSelection(etext, etext.length());
		mPlusBtn = (Button) findViewById(R.id.cart_num_up_button);
		mPlusBtn.setOnClickListener(mPlusBtnListner);
		
		mEditText.addTextChangedListener(editWatcher);
	}
	
	public String getCurrentNum(){
		return String.valueOf(mCurrentNum);
	}
	
	/**
	 * With a null source, the number and text are left unchanged and the watcher stops applying
	 * limits. With a source, setText fires the watcher, so the given number is clamped at once: 8
	 * with a maximum of 5 shows 5.
	 */
	public void setData(int currentNum , IGetDataFromGrouponVo _GetDataFromGrouponVo ){
		mGetDataFromGrouponVo = _GetDataFromGrouponVo ;
		if(mGetDataFromGrouponVo!=null){
			mCurrentNum = currentNum ;
			mEditText.setText(String.valueOf(mCurrentNum));
			Editable etext = mEditText.getText();
			Selection.setSelection(etext, etext.length());
		}
	}
	
	
	
	View.OnClickListener mPlusBtnListner = new OnClickListener() {
		@Override
		public void onClick(View v) {
			// There is no upper bound here; the watcher, fired by the setText below, caps the
			// value when a maximum is known.
			mCurrentNum ++ ;
			mEditText.setText(String.valueOf(mCurrentNum));
			Editable etext = mEditText.getText();
			Selection.setSelection(etext, etext.length());
		}
	};
	
	View.OnClickListener mSubBtnListner = new OnClickListener() {
		@Override
		public void onClick(View v) {
			mCurrentNum -=1;
			// Floors the value at 1, so a click at 1 leaves it at 1.
			if(mCurrentNum<=1){
				mCurrentNum =1 ;
			}
			mEditText.setText(String.valueOf(mCurrentNum));
			Editable etext = mEditText.getText();
			Selection.setSelection(etext, etext.length());
		}
	};
	
	TextWatcher editWatcher = new TextWatcher() {

		@Override
		public void onTextChanged(CharSequence s, int start, int before, int count) {
			try {
				// Empty or non-numeric text sets the value to 1 but leaves the box's text as it
				// is.
				mCurrentNum = Integer.valueOf(s.toString());
			} catch (Exception e) {
				e.printStackTrace();
				mCurrentNum = 1;
			}
			
			if(mGetDataFromGrouponVo!=null){
				int maxNum = mGetDataFromGrouponVo.getBuyMaxNum() ;
				// A maximum of 0 or less means no cap. Reaching the cap exactly also disables
				// plus: with a maximum of 5, typing 7 rewrites the box to 5, and typing 5 alone
				// disables plus.
				if(maxNum>0 && maxNum<=mCurrentNum){
					// The watcher is detached around setText so that rewriting the box does not
					// re-enter this method.
					mEditText.removeTextChangedListener(editWatcher);
					mEditText.setText(String.valueOf(maxNum));
					mEditText.addTextChangedListener(editWatcher);
					mCurrentNum = maxNum ;
					Selection.setSelection(mEditText.getEditableText(), String.valueOf(maxNum).length());
					mPlusBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_summary_add_btn_disable));
					mPlusBtn.setOnClickListener(null);
				}
				else {
					mPlusBtn.setOnClickListener(mPlusBtnListner);
					mPlusBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_summary_add_btn_selector));
				}
				
				int minNum = mGetDataFromGrouponVo.getBuyMinNum() ;
				
				// Minus is disabled at or below the minimum: with a minimum of 2, a value of 2
				// disables it and 3 enables it.
				if(minNum>=mCurrentNum){
					mMinusBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_summary_sub_btn_disable));
					mMinusBtn.setOnClickListener(null);
				}else {
					mMinusBtn.setBackgroundDrawable(getResources().getDrawable(R.drawable.product_summary_sub_btn_selector));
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
