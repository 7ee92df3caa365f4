/*
 * AutoCompleteTextView whose drop-down height follows the number of filter results.
 */
package com.mivilor.main.app.virtualbz.mobilecharge;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.mivilor.main.core.util.DensityUtil;

public class MyAutoCompleteTextView extends AutoCompleteTextView {

	public MyAutoCompleteTextView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);

	}

	public MyAutoCompleteTextView(Context context, AttributeSet attrs) {
		super(context, attrs);

	}

	public MyAutoCompleteTextView(Context context) {
		super(context);

	}

	@Override
	public void onFilterComplete(final int count) {
		super.onFilterComplete(count);
		
		// 下拉框高度随结果数变化
		if (count == 1) {
			// One result gets 36 dip, converted with DensityUtil.dip2px. Any other count,
			// including zero or more than two, gets 72 dip, room for two 36-dip rows.
			setDropDownHeight(DensityUtil.dip2px(getContext().getApplicationContext(),
					36));
		} else {
			setDropDownHeight(DensityUtil.dip2px(getContext().getApplicationContext(),
					36 * 2));
		}

	}
}
