/*
 * Builds each row of the returnable order items from parallel per-position lists on
 * ProductReturnGoods: returnItems, checkedList and numList. Checking a box updates checkedList and
 * the selection totals. Tapping a quantity records the row and its limit on the activity, then
 * reopens the quantity dialog. QuantityConfirmListener and QuantityTextWatcher read that row and
 * limit.
 */
package com.mivilor.main.product;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnSoItemVo;

/**
 * The products of the order that can be returned: a check box (only for a returnable quantity
 * above 0), the picture, name and price, and the chosen quantity, which opens the quantity
 * dialog.
 */
final class ReturnGoodsAdapter extends BaseAdapter {

	final ProductReturnGoods activity;

	ReturnGoodsAdapter(ProductReturnGoods activity) {
		this.activity = activity;
	}

	@Override
	public int getCount() {
		// A null item list gives no rows until the items are loaded.
		return activity.returnItems == null ? 0 : activity.returnItems.size();
	}

	@Override
	public Object getItem(int position) {
		return activity.returnItems.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	private int dp(float value) {
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
				activity.getResources().getDisplayMetrics());
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// A fresh row is built on each call; convertView is not reused.
		MyyhdReturnSoItemVo item = activity.returnItems.get(position);
		LinearLayout row = new LinearLayout(activity);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setGravity(Gravity.CENTER_VERTICAL);
		row.setPadding(dp(8), dp(8), dp(8), dp(8));
		row.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		CheckBox check = new CheckBox(activity);
		// An item is returnable only when canReOrChNum is set and positive. Null or 0 leaves its
		// box disabled and its quantity not clickable.
		boolean returnable = item.getCanReOrChNum() != null && item.getCanReOrChNum() > 0;
		check.setEnabled(returnable);
		// checkedList and numList must have an entry for every position of returnItems.
		check.setChecked(activity.checkedList.get(position));
		// The listener is added after setChecked, so restoring the saved state does not trigger
		// updateSelectInfo.
		check.setOnCheckedChangeListener(new CheckListener(position));
		row.addView(check);
		ImageView picture = new ImageView(activity);
		row.addView(picture, new LinearLayout.LayoutParams(dp(60), dp(60)));
		// The picture loads only when a path exists; otherwise the image view stays empty.
		if (item.getProductPicPath() != null) {
			activity.imageLoaderUtil.loadImage(picture, item.getProductPicPath());
		}
		LinearLayout text = new LinearLayout(activity);
		text.setOrientation(LinearLayout.VERTICAL);
		text.setPadding(dp(8), 0, dp(8), 0);
		TextView name = new TextView(activity);
		name.setText(item.getProductName());
		text.addView(name);
		TextView price = new TextView(activity);
		price.setTextColor(Color.rgb(0xff, 0x3c, 0x3c));
		price.setText("￥" + item.getOrderItemPrice());
		text.addView(price);
		row.addView(text, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
		TextView quantity = new TextView(activity);
		// Shows the chosen quantity for this row, for example " x2".
		quantity.setText(" x" + activity.numList.get(position));
		quantity.setPadding(dp(8), dp(8), dp(8), dp(8));
		if (returnable) {
			// The limit passed is canReOrChNum, unboxed here; the returnable check has already
			// ruled out null.
			quantity.setOnClickListener(new QuantityListener(position, item.getCanReOrChNum()));
		}
		row.addView(quantity);
		return row;
	}

	/**
	 * Records a box change for its row and recomputes the totals.
	 */
	final class CheckListener implements CompoundButton.OnCheckedChangeListener {
		private final int position;

		CheckListener(int position) {
			this.position = position;
		}

		@Override
		public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
			activity.checkedList.set(position, isChecked);
			ProductReturnGoods.updateSelectInfo(activity);
		}
	}

	/**
	 * Sets the activity's current row and maximum and then opens the quantity dialog.
	 */
	final class QuantityListener implements View.OnClickListener {
		private final int position;
		private final int max;

		QuantityListener(int position, int max) {
			this.position = position;
			this.max = max;
		}

		@Override
		public void onClick(View v) {
			activity.currentPosition = position;
			activity.maxCount = max;
			// Removing the managed dialog first makes showDialog build it anew, so it picks up the
			// new row and limit instead of a cached one.
			activity.removeDialog(R.id.cart_num_dialog);
			activity.showDialog(R.id.cart_num_dialog, null);
		}
	}
}
