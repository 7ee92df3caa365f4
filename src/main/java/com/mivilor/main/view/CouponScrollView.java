/*
 * Shows coupons in a gallery with a row of dots beneath it marking the current item, and tracks
 * which coupons are checked. Clicks come from the gallery, or from a row's checkbox routed through
 * the gallery, and go through selectCoupon. That method updates mCheckStates, mSelectedCoupons and
 * mCheckedItemCount together, after which the adapter redraws the rows and the registered listener
 * is told the result. setup must run before initCoupon, setCouponEnable or any click, since all of
 * them use the adapter it creates.
 */
package com.mivilor.main.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.mivilor.main.R;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileCouponVo;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券列表
 */
public class CouponScrollView extends LinearLayout implements
		AdapterView.OnItemClickListener, AdapterView.OnItemSelectedListener {

	public static final int CHOICE_MODE_SINGLE = 1;
	public static final int CHOICE_MODE_MULTIPLE = 2;

	StoreGallery mGallery;
	private LinearLayout mPointLayout;
	private CouponArrayAdapter mCouponAdapter;
	int mChoiceMode = CHOICE_MODE_SINGLE;
	/**
	 * Keyed by adapter position; the adapter reads it directly to draw each row's checkbox.
	 */
	SparseBooleanArray mCheckStates = new SparseBooleanArray();
	private OnCouponCheckChanged mCheckChangedListener;
	private int mCheckedItemCount;
	/**
	 * Kept in step with mCheckStates by selectCoupon; getSelectedCouponList hands out this same
	 * list.
	 */
	private List<MobileCouponVo> mSelectedCoupons = new ArrayList<MobileCouponVo>();

	/**
	 * Starts at -1 so the first setSelectPoint(0) is not skipped as unchanged.
	 */
	private int mSelectIndex = -1;

	public CouponScrollView(Context context) {
		this(context, null);
	}

	public CouponScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}

	private void init(Context context) {
		setOrientation(LinearLayout.VERTICAL);
		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.coupon_scrollview, this, true);
		mPointLayout = (LinearLayout) view.findViewById(R.id.point_layout);
		mGallery = (StoreGallery) view.findViewById(R.id.content_gallery);
	}

	/**
	 * Checks each coupon already marked used and reports it as not user-initiated; setup and a
	 * listener are needed first. Because selectCoupon toggles, in single mode the last used coupon
	 * is the one left checked.
	 */
	public void initCoupon(){
		int count = mCouponAdapter.getCount();
		for (int position = 0; position < count; position++) {
			MobileCouponVo item = mCouponAdapter.getItem(position);
			if (item.isUsed()) {
				selectCoupon(position, item);
				mCheckChangedListener.onCouponCheckChanged(this, item,
						mCheckedItemCount == 0, true, false);
			}
		}
	}

	public void setup(List<MobileCouponVo> coupons) {
		if (coupons != null) {
			int size = coupons.size();
			for (int i = 0; i < size; i++) {
				// One dot per coupon, so dot indexes match gallery positions.
				mPointLayout.addView(getPointView());
			}
			mCouponAdapter = new CouponArrayAdapter(this, getContext(), coupons);
			mGallery.setAdapter(mCouponAdapter);
			mGallery.setOnItemClickListener(this);
			mGallery.setOnItemSelectedListener(this);
			if(size>0){
				setSelectPoint(0);
			}
		}
	}

	public List<MobileCouponVo> getSelectedCouponList() {
		return mSelectedCoupons;
	}

	public int getCheckedCount() {
		return mCheckedItemCount;
	}

	public void setChoiceMode(int mChoiceMode) {
		this.mChoiceMode = mChoiceMode;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
							long id) {
		// Disabled rows are ignored, so the enable rules set through setCouponEnable also block
		// clicks.
		if(!view.isEnabled()){
			return;
		}
		MobileCouponVo coupon = mCouponAdapter.getItem(position);
		selectCoupon(position, coupon);
		boolean checked = mCheckStates.get(position, false);
		// isAllNotSelected is true when the count is zero after this toggle.
		mCheckChangedListener.onCouponCheckChanged(this, coupon,
				mCheckedItemCount == 0, checked, true);
	}

	private void selectCoupon(int position, MobileCouponVo coupon) {
		if (mChoiceMode == CHOICE_MODE_MULTIPLE) {
			// Multiple mode toggles only this position; for example, clicking position 2 twice
			// adds its coupon and then removes it, leaving the count where it started.
			boolean checked = !mCheckStates.get(position, false);
			mCheckStates.put(position, checked);
			if (checked) {
				mSelectedCoupons.add(coupon);
				mCheckedItemCount++;
			} else {
				mSelectedCoupons.remove(coupon);
				mCheckedItemCount--;
			}
		} else if (mChoiceMode == CHOICE_MODE_SINGLE) {

			boolean checked = !mCheckStates.get(position, false);
			// Single mode clears everything first, so checking a new coupon replaces the old one,
			// and unchecking the current one leaves the count at 0.
			mCheckStates.clear();
			mSelectedCoupons.clear();

			if (checked) {
				mCheckStates.put(position, true);
				mSelectedCoupons.add(coupon);
				mCheckedItemCount = 1;
			} else if (mCheckStates.size() == 0 || !mCheckStates.valueAt(0)) {
				mCheckedItemCount = 0;
			}
		}
		// Redraws rows so checkboxes and enable states reflect the new selection.
		mCouponAdapter.setSelectCoupons();
	}

	public void setOnCouponCheckListener(
			OnCouponCheckChanged checkLietsner) {
		mCheckChangedListener = checkLietsner;
	}

	private View getPointView() {
		PointView pv = new PointView(this,getContext());
		LayoutParams lp = new LayoutParams(10,10);
		lp.setMargins(15, 2, 0, 2);
		pv.setLayoutParams(lp);
		pv.setPointColor(Color.parseColor("#bebebe"));
		return pv;
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position,
			long id) {
		setSelectPoint(position);
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	public void setSelectPoint(int position) {
		// Rejects negative positions and those past the dot count; a repeat of the current index
		// is skipped below.
		if(position<0||position>mPointLayout.getChildCount()){
			return;
		}
		if(mSelectIndex == position){
			return;
		}
		mSelectIndex = position;
		int size = mPointLayout.getChildCount();
		// Highlights the chosen dot in white and resets every other dot to the default grey.
		for (int i = 0; i < size; i++) {
			if (i == position) {
				((PointView) mPointLayout.getChildAt(i))
						.setPointColor(getResources().getColor(R.color.white));
			} else {
				((PointView) mPointLayout.getChildAt(i)).setPointColor(Color
						.parseColor("#bebebe"));
			}
		}
	}

	public void setCouponEnable(boolean maxLimited, boolean itemEnabled) {
		mCouponAdapter.setCouponEnable(maxLimited, itemEnabled);
	}

	public interface OnCouponCheckChanged {

		/**
		 * 选中状态变化监听
		 * 
		 * @param view
		 *            当前点击的优惠券view
		 * @param vo
		 *            当前点击的优惠券vo
		 * @param isAllNotSelected
		 *            当前是否没有优惠券被选择
		 * @param isCurrentSelected
		 *            当前优惠券是否被选中
		 * @param isUserSelected
		 *            当前是否用户点击选中
		 */
		public void onCouponCheckChanged(CouponScrollView view, MobileCouponVo vo,
				boolean isAllNotSelected, boolean isCurrentSelected,
				boolean isUserSelected);
	}

}
