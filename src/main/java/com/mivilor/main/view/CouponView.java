/*
 * Renders one coupon as its amount, description, validity period and a checkbox, with an overlay
 * shown while the row is disabled. A checkbox tap is forwarded to the owning gallery as an item
 * click, so it goes through the same handling as a tap on the row itself. setup refills a possibly
 * recycled view for each position.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileCouponVo;

class CouponView extends LinearLayout implements View.OnClickListener {

	private TextView mAmountView;
	private TextView mDescView;
	private TextView mTimeView;
	private CheckBox mCheckBox;
	private View mDisableView;
	/**
	 * Position and id from the last setup call, needed to forward checkbox taps as item clicks.
	 */
	private int mPosition;
	private long mId;
	final CouponScrollView scrollView;

	public CouponView(CouponScrollView couponScrollView,Context context) {
		this(couponScrollView,context, null);
	}

	public CouponView(CouponScrollView couponScrollView,Context context, AttributeSet attrs) {
		super(context, attrs);
		this.scrollView = couponScrollView;
		init(context);
	}

	private void init(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.coupon_view, this, true);
		mCheckBox = (CheckBox) view.findViewById(R.id.coupon_checkbox);

		mAmountView = (TextView) view.findViewById(R.id.coupon_amount);
		mDescView = (TextView) view.findViewById(R.id.coupon_desc);
		mTimeView = (TextView) view.findViewById(R.id.coupon_time);
		mDisableView = view.findViewById(R.id.disable_layout);
		mCheckBox.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.coupon_checkbox:
			scrollView.mGallery.performItemClick(this, mPosition, mId);
			break;

		default:
			break;
		}
	}

	public void setup(MobileCouponVo coupon, int position, long id,
			boolean isChecked,boolean isEnable) {
		mPosition = position;
		mId = id;
		// intValue drops any fractional part, so an amount of 9.5 shows as ￥9; only the first
		// description entry is shown below.
		mAmountView.setText("￥"+coupon.getAmount().intValue());
		mDescView.setText(coupon.getDescription().get(0)+"");
		mTimeView.setText(coupon.getBeginTime() + " 至 " + coupon.getExpiredTime());
		mCheckBox.setChecked(isChecked);
		setEnabled(isEnable);
		mDisableView.setVisibility(isEnable?View.GONE:View.VISIBLE);
	}

	/**
	 * 设置可用状态
	 */
	@Override
	public void setEnabled(final boolean enabled) {
		super.setEnabled(enabled);
		// The checkbox is disabled along with the row, so it stops taking taps that would be
		// forwarded as item clicks.
		mCheckBox.setEnabled(enabled);
	}

}
