/*
 * Screen for choosing how the goods go back: a self-send row, plus seven dated rows starting
 * tomorrow when dateOptionEnabled is set, or otherwise one greyed-out placeholder. Clicks go to
 * UserMannerClickListener and MannerDateClickListener, and the confirm button finishes with
 * RESULT_OK only once returnMode is non-empty.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.CommonUtils;

import java.util.Date;

public class ProductReturnManner extends ProductReturnMain {

	private LinearLayout userLinear;
	LinearLayout merchantLinear;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_return_manner);
		initializeView(this);

		setTitle("退换货方式");
		setLeftButton("取消");
		setRightButton("确定", true);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		userLinear = (LinearLayout) findViewById(R.id.manner_user_linear);
		merchantLinear = (LinearLayout) findViewById(R.id.manner_merchant_linear);
		userLinear.setOnClickListener(new UserMannerClickListener(this));

		// Without the date option, one disabled item with its first child hidden stands in for the
		// date list.
		if (!dateOptionEnabled) {
			int index = 0;
			if (index <= 0) {
				LinearLayout item = (LinearLayout) LayoutInflater.from(this).inflate(
						R.layout.product_return_manner_item, null);
				item.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_border_no_corner_disable));
				item.getChildAt(0).setVisibility(View.GONE);
				TextView text = (TextView)item.findViewById(R.id.manner_text);
				text.setTextColor(getResources().getColor(R.color.gray_999999));
				merchantLinear.addView(item);
			}
		} else {
			Date curDate = new Date();
			for (int i = 0; i < 7; i++) {
				LinearLayout item = (LinearLayout) LayoutInflater.from(this).inflate(
						R.layout.product_return_manner_item, null);
				TextView text = (TextView) item.findViewById(R.id.manner_text);
				TextView week = (TextView) item.findViewById(R.id.manner_week);
				TextView date = (TextView) item.findViewById(R.id.manner_date);
				ImageView icon2 = (ImageView) item.findViewById(R.id.manner_icon2);
				// Date.getDay() is 0 for Sunday, so the value wraps into 1 to 7; on Saturday (6),
				// i = 0 gives 7 and i = 1 gives 8, which wraps to 1.
				int weekInt = curDate.getDay() + i + 1;
				if (weekInt > 7) {
					weekInt = weekInt - 7;
				}
				week.setText("星期" + (weekInt));
				date.setText(CommonUtils
						.formatDate(
								new Date(curDate.getYear(), curDate.getMonth(), curDate.getDate() + i + 1), "yyyy-MM-dd"));
				// The first row shows its text label, and later rows show the first child view
				// instead.
				if (i > 0) {
					text.setVisibility(View.INVISIBLE);
					item.getChildAt(0).setVisibility(View.VISIBLE);
				} else {
					text.setVisibility(View.VISIBLE);
					item.getChildAt(0).setVisibility(View.GONE);
				}
				// The last character of the weekday label is parsed back to 1 to 7 to compare with
				// selectedDay, whose default of 0 matches no row.
				int _selectedDay = Integer.parseInt(week.getText()
						.subSequence(week.getText().toString().length() - 1, week.getText().toString().length())
						.toString());

				if (selectedDay == _selectedDay) {
					icon2.setVisibility(View.VISIBLE);
				} else {
					icon2.setVisibility(View.GONE);
				}

				item.setOnClickListener(new MannerDateClickListener(this, icon2, date, week));
				merchantLinear.addView(item);
			}
		}
		// The self-send check mark follows the shared returnMode, so it survives leaving and
		// reopening the screen.
		if ("自行寄回".equals(returnMode)) {
			findViewById(R.id.manner_icon1).setVisibility(View.VISIBLE);
		} else {
			findViewById(R.id.manner_icon1).setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		super.onClick(v);
		switch (v.getId()) {
		case R.id.common_title_right_btn:
			if ("".equals(returnMode)) {
				showToast("请选择退换货方式");
				return;
			}
			setResult(RESULT_OK, new Intent());
			finish();
			break;
		}
	}

}
