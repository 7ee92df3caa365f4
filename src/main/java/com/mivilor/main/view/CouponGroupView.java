/*
 * Groups coupon scroll views under an optional title and shows a coupon count. Each setup call
 * adds one CouponScrollView when either list has items. It chooses a list by choiceMode and adds
 * that list's size to a running count. Selection gathering, initialization and enabling are passed
 * to every child. clearViews removes the children and resets the count.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileCouponVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的优惠券Group
 * 
 */
public class CouponGroupView extends LinearLayout {
	private TextView mTitleView;
	private TextView mSizeView;

	private LinearLayout mContentView;
	private LinearLayout mTitleLayout;

	/**
	 * Running total across setup calls; clearViews resets it to zero and setCouponCount overwrites
	 * it.
	 */
	private int mCouponCount;

	public CouponGroupView(Context context) {
		this(context, null);
	}

	public CouponGroupView(Context context, AttributeSet attrs) {
		super(context, attrs);

		init(context);
	}

	private void init(final Context context) {
		setOrientation(LinearLayout.VERTICAL);

		LayoutInflater layoutInflater = LayoutInflater.from(context);
		View view = layoutInflater.inflate(R.layout.coupon_group_view, this, true);

		mTitleView = (TextView)view.findViewById(R.id.coupon_group_title);
		mTitleLayout = (LinearLayout)view.findViewById(R.id.coupon_group_title_layout);
		// The title stays hidden until setTitle is called.
		mTitleLayout.setVisibility(View.GONE);
		mSizeView = (TextView)view.findViewById(R.id.coupon_group_size);
		mContentView = (LinearLayout)view.findViewById(R.id.content_layout);

		mSizeView.setText(String.valueOf(mCouponCount));
	}

	public void clearViews() {
		mContentView.removeAllViews();

		// Only the counter is reset here; the label keeps its old text until the next setup or
		// setCouponCount call.
		mCouponCount = 0;
	}

	public List<MobileCouponVo> getSelectedCouponList() {
		List<MobileCouponVo> mobileCouponVoList = new ArrayList<MobileCouponVo>();

		int childCount = mContentView.getChildCount();
		for (int i = 0; i < childCount; i++) {
			// This cast relies on every child being a CouponScrollView, which holds because only
			// setup adds children.
			CouponScrollView couponScrollView = (CouponScrollView)mContentView.getChildAt(i);
			// The result joins each child's selections in child order; with no children it is an
			// empty list.
			mobileCouponVoList.addAll(couponScrollView.getSelectedCouponList());
		}

		return mobileCouponVoList;
	}

	public void hideTitle() {
		mTitleLayout.setVisibility(View.GONE);
	}

	public void initCoupon() {
		int childCount = mContentView.getChildCount();
		for (int i = 0; i < childCount; i++) {
			CouponScrollView couponScrollView = (CouponScrollView)mContentView.getChildAt(i);
			couponScrollView.initCoupon();
		}

		// A count of 0 hides the size label as INVISIBLE, which keeps its space in the title row.
		if (0 == mCouponCount) {
			mSizeView.setVisibility(View.INVISIBLE);
		} else {
			mSizeView.setVisibility(View.VISIBLE);
		}
	}

	public void setCouponCount(int couponCount) {
		mCouponCount = couponCount;

		mSizeView.setText(String.valueOf(mCouponCount));
	}

	public void setCouponEnable(CouponScrollView targetCouponScrollView, boolean isCouponSelected) {
		int childCount = mContentView.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View view = mContentView.getChildAt(i);
			CouponScrollView couponScrollView = (CouponScrollView)view;

			// Each child is told whether it is the scroll view whose selection changed, together
			// with the new selection state.
			boolean isEqual = view.equals(targetCouponScrollView);

			couponScrollView.setCouponEnable(isCouponSelected, isEqual);
		}
	}

	public void setTitle(String channelName) {
		mTitleView.setText(channelName);

		mTitleLayout.setVisibility(View.VISIBLE);
	}

	public void setup(List<MobileCouponVo> couponList, List<MobileCouponVo> excludedCouponList,
			CouponScrollView.OnCouponCheckChanged onCouponCheckChanged, int choiceMode) {
		// Nothing is added when both lists are null or empty.
		if ((null != couponList && 0 != couponList.size())
				|| (null != excludedCouponList && 0 != excludedCouponList.size())) {
			CouponScrollView couponScrollView = new CouponScrollView(getContext());

			// choiceMode 2 uses couponList and any other value uses excludedCouponList. The chosen
			// list must not be null, or size() throws. If the chosen list is empty while the other
			// is not, an empty scroll view is added and the count does not change.
			if (2 == choiceMode) {
				couponScrollView.setup(couponList);

				mCouponCount += couponList.size();
			} else {
				couponScrollView.setup(excludedCouponList);

				mCouponCount += excludedCouponList.size();
			}

			couponScrollView.setOnCouponCheckListener(onCouponCheckChanged);
			couponScrollView.setChoiceMode(choiceMode);
			mContentView.addView(couponScrollView);

			// For example, two setup calls with 3 and 2 coupons make the label show 5.
			mSizeView.setText(String.valueOf(mCouponCount));
		}
	}

}
