/*
 * Provides a quantity picker with minus and plus buttons around an editable number, keeping
 * mCurrentNumber within mMinNumber to mMaxNumber. Every change goes through setNumber2View,
 * whether it is typed, clicked or caused by a new bound. setNumber2View refreshes both buttons'
 * enabled state and rewrites the field only when the value changes.
 */
package com.mivilor.main.mall.view;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mivilor.main.R;

/**
 * 数字选择控件。
 */
public class NumberSelectView extends LinearLayout implements TextWatcher, View.OnClickListener {
	
	private int mMinNumber = 1;
	/**
	 * Starts equal to the minimum so that the first setNumber2View(1) in init is in range; the
	 * constructor then raises it to 999.
	 */
	private int mMaxNumber = mMinNumber;
	
	private int mCurrentNumber;
	
	private Button mSubView;
	private Button mAddView;
	private EditText mNumberView;
	
	public NumberSelectView(Context context) {
		this(context, null);
	}
	
	public NumberSelectView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
		// Example: after init the value is 1 and both buttons are off, since the maximum is still
		// 1. setMaxNumber(999) re-runs setNumber2View(1), which enables plus and leaves the text
		// alone.
		setMaxNumber(999);
	}

	private void init(){
		LayoutInflater.from(getContext()).inflate(R.layout.number_select_view, this, true);
		mSubView = (Button) findViewById(R.id.number_sub);
		mAddView = (Button) findViewById(R.id.number_add);
		mNumberView = (EditText) findViewById(R.id.number);
		setNumber2View(mMinNumber);
		mNumberView.addTextChangedListener(this);
		mSubView.setOnClickListener(this);
		mAddView.setOnClickListener(this);
	}
	
	private void setNumber2View(int n){
		// Out-of-range values are ignored, so a typed number beyond the bounds stays in the field
		// without changing mCurrentNumber.
		if(n < mMinNumber || n > mMaxNumber){
			return;
		}
		mSubView.setEnabled(n > mMinNumber);
		mAddView.setEnabled(n < mMaxNumber);
		// Button states are updated before this check so a bound change still refreshes them.
		// Returning here also stops setText, which re-enters through afterTextChanged, from
		// looping.
		if(n == mCurrentNumber){
			return;
		}
		mCurrentNumber = n;
		mNumberView.setText(String.valueOf(mCurrentNumber));
		Editable ea = mNumberView.getText();
		// Moves the cursor to the end of the new text.
		Selection.setSelection(ea, ea.length());
	}
	
	/**
	 * 设置最小值，默认值1不用设置
	 */
	public void setMinNumber(int min){
		mMinNumber = min;
		// A current value below the new minimum is raised to it, and the second call then
		// refreshes the buttons for the new range.
		if(mCurrentNumber < mMinNumber){
			setNumber2View(mMinNumber);
		}
		setNumber2View(mCurrentNumber);
	}

	/**
	 * 设置最大值
	 */
	public void setMaxNumber(int max){
		mMaxNumber = max;
		if(mCurrentNumber > mMaxNumber){
			setNumber2View(mMaxNumber);
		}
		setNumber2View(mCurrentNumber);
	}

	@Override
	public void afterTextChanged(Editable s) {
		// An empty field is ignored here; getNumber resets it to the minimum.
		if(!TextUtils.isEmpty(s.toString())) {
			setNumber2View(Integer.valueOf(s.toString()));
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		
	}

	/**
	 * 获取数字选择器当前的值
	 */
	public int getNumber() {
		// A non-empty field within the range is returned as typed; otherwise the last valid value
		// is returned. An empty field is reset to the minimum and redrawn.
		if(!TextUtils.isEmpty(mNumberView.getText())){
			Integer n = Integer.valueOf(mNumberView.getText().toString());
			if(n != mCurrentNumber && n >= mMinNumber && n <= mMaxNumber){
				mCurrentNumber = n;
			}
		}
		else{
			mCurrentNumber = mMinNumber;
			setNumber2View(mCurrentNumber);
		}
		return mCurrentNumber;
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.number_sub:
			// Each tap moves by one and never steps past either bound.
			if(mCurrentNumber - 1 >= mMinNumber){
				setNumber2View(mCurrentNumber - 1);
			}
			break;
		case R.id.number_add:
			if(mCurrentNumber + 1 <= mMaxNumber){
				setNumber2View(mCurrentNumber + 1);
			}
			break;
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		
	}
	
}
