/*
 * Shows a checkout's coupon groups so the shopper can apply or remove coupons, then hands the
 * checkout back to the calling screen. onCreate takes the checkout from the intent and keeps
 * either all its coupon groups or, when opened from the checkout main screen, only those matching
 * the requested couponType and merchantId. renderGroups then inflates one block per group, each
 * holding a CouponAdapter list sized to its content. The static helpers send coupon SMS codes, add
 * or remove a coupon depending on couponAction, and route check replies to mobile binding,
 * validation or a toast. Back, the confirm item and a validated result all finish with RESULT_OK
 * and a checkout under useCoupon.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.google.gson.Gson;
import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.api.SessionConfig;
import com.mivilor.main.app.pay.stat.PayTracker;
import com.mivilor.main.app.pay.vo.CouponSendCheckCodeTypeEnum;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCouponGroup;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCouponVo;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingPaymentList;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.CollectionUtils;
import com.mivilor.main.core.util.UiHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PaymentCouponActivity extends MainActivity {
	/**
	 * Set in onCreate before renderGroups and used for both the group blocks and the adapter rows.
	 */
	LayoutInflater inflater;
	/**
	 * Either filled by the filter in onCreate or replaced by the payment list's own group list,
	 * which is then shared rather than copied.
	 */
	List<ShoppingCouponGroup> couponGroups = new ArrayList<ShoppingCouponGroup>();
	/**
	 * 1 makes updateCoupon remove couponNumber; any other value adds it.
	 */
	int couponAction;
    ShoppingCouponVo coupon;
    String couponNumber;
    String mobileNumber;
    ShoppingPaymentList paymentList;
    ShoppingCheckoutDTO checkoutDto;
    
	private LinearLayout groupContainer;
	
	boolean enabled = true;

	String couponType="";//用来保存couponType
	long merchantId;//用来保存merchantId
	
	String from="";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(PayResourceIds.LayoutIds.pay_checkout_payment_coupon);
		Intent intent = getIntent();
		// The paymentList extra holds the whole checkout DTO. Only its payment list feeds the
		// groups, while the DTO itself is what back and confirm return.
		checkoutDto = (ShoppingCheckoutDTO)(intent.getSerializableExtra("paymentList"));
		paymentList = checkoutDto.getPaymentList();
		merchantId=intent.getLongExtra("merchantId", 0);
		couponType=intent.getStringExtra("couponType");
		// from must be set, and couponType too when filtering, because equals is called on them.
		// merchantId falls back to 0 when its extra is missing.
		from=intent.getStringExtra("from");
		
		if(from.equals("checkoutMainActivity")){
			List<ShoppingCouponGroup> list2=paymentList.getPaymentCoupon().getCouponGroups();
			for(ShoppingCouponGroup group :list2){
				// couponType 1 keeps groups whose type does not start with 21 and whose merchant
				// id is -1. Type 2 keeps the given merchant's groups, and any other value keeps
				// types starting with 21_.
				if(couponType.equals("1") ){
					if(!group.getCouponType().startsWith("21") && group.getMerchantId().equals(-1L)){
						couponGroups.add(group);
					}
				}else if(couponType.equals("2")){
					if(group.getMerchantId().equals(merchantId)){
						couponGroups.add(group);
					}
				}else{
					if(group.getCouponType().startsWith("21_")){
						couponGroups.add(group);
					}
				}
			}
		}else{
			couponGroups = paymentList.getPaymentCoupon().getCouponGroups();
		}
		
		inflater = LayoutInflater.from(this);

		groupContainer = (LinearLayout) findViewById(PayResourceIds.Id2.pay_checkout_payment_coupon_linear);
		renderGroups();
	}

	@Override
	public void onClick(View v) {

	}

	final void renderGroups() {
		// Clearing first makes a repeat call rebuild the blocks instead of appending duplicates.
		groupContainer.removeAllViews();
		
		if (CollectionUtils.isNotEmpty(couponGroups)) {
			for (ShoppingCouponGroup item : couponGroups) {
				LinearLayout linearContainer = (LinearLayout) inflater
						.inflate(
								PayResourceIds.LayoutIds.pay_checkout_payment_coupon_group,
								null);

				TextView childGroupName = (TextView) linearContainer
						.findViewById(PayResourceIds.Id2.pay_checkout_payment_coupon_group_name);
				TextView childGroupNumber = (TextView) linearContainer
						.findViewById(PayResourceIds.Id2.pay_checkout_payment_coupon_group_num);

				int couponNum = 0;

				// 22_merchant groups use the server's description, other known types get fixed
				// names, and unknown types get an empty name.
				if ("22_merchant".equals(item.getCouponType())) {
					childGroupName.setText(item.getCouponTypeDesc());
				} else if ("11_brand".equals(item.getCouponType())) {
					childGroupName.setText("品牌券");
				} else if ("12_product".equals(item.getCouponType())) {
					childGroupName.setText("单品券");
				} else if ("13_category".equals(item.getCouponType())) {
					childGroupName.setText("品类券");
				} else if ("14_deliveryFee".equals(item.getCouponType())) {
					childGroupName.setText("免邮券");
				} else if ("15_deliveryOnTimeFee".equals(item.getCouponType())) {
					childGroupName.setText("免准时达券");
				} else if ("21_threshold".equals(item.getCouponType())) {
					childGroupName.setText("入驻商家店铺通用券");
				} else {
					childGroupName.setText("");
				}
				// The count adds both lists, matching the rows CouponAdapter builds; a null or
				// empty list adds nothing.
				if (CollectionUtils.isNotEmpty(item
						.getMultipleCouponList())) {
					couponNum += item.getMultipleCouponList().size();
				}
				if (CollectionUtils.isNotEmpty(item.getMutexCouponList())) {
					couponNum += item.getMutexCouponList().size();
				}
				childGroupNumber.setText(couponNum + "");
				ListView couponList = (ListView) linearContainer
						.findViewById(PayResourceIds.Id2.pay_checkout_payment_coupon_list);
				CouponAdapter adapter = new CouponAdapter(this, item);
				couponList.setAdapter(adapter);
				adapter.notifyDataSetChanged();
				// Expanding each list to its full content height lets every coupon of the group
				// show in the stacked layout.
				setListHeightToContent(couponList);
				groupContainer.addView(linearContainer);
			}
		}
	}

	/**
	 * 将ListView的高度设为所有子项高度之和
	 * */
	private static void setListHeightToContent(ListView listView) {
		ListAdapter adapter = listView.getAdapter();
		// Without an adapter the height is left unchanged.
		if (adapter == null) {
			return;
		}
		// 计算所有的Children的height 总和
		int totalHeight = 0;
		int count = adapter.getCount();
		for (int i = 0; i < count; i++) {
			// Each row is built fresh and measured with measure(0, 0), which is an unspecified
			// width and height.
			View listItem = adapter.getView(i, null, listView);
			listItem.measure(0, 0);
			totalHeight += listItem.getMeasuredHeight();
		}
		ViewGroup.LayoutParams params = listView.getLayoutParams();
		// Dividers sit only between rows: three rows of 120 px with a 2 px divider give 360 + 2 ×
		// 2 = 364 px. An empty list gives 0 because Math.max stops a negative divider count.
		params.height = totalHeight
				+ (listView.getDividerHeight() * Math.max(0, adapter.getCount() - 1));
		listView.setLayoutParams(params);
	}

	/**
	 * 处理优惠券校验的返回结果
	 */
	static void handleCouponCheckResult(PaymentCouponActivity activity, Map map) {
		String code = (String) map.get("code");
		String message = (String) map.get("message");
		// Code 0 opens SMS validation with the stored mobile and coupon numbers. Request code 110
		// is matched in onActivityResult.
		if ("0".equals(code)) {
			Intent intent = new Intent(activity, MobileValidateActivity.class);
			intent.putExtra("mobileNumber", activity.mobileNumber);
			intent.putExtra("couponNumber", activity.couponNumber);
			intent.putExtra("flag", "coupon");
			intent.putExtra("type", CouponSendCheckCodeTypeEnum.PHONE_ACCOUNT_BIND);
			activity.startActivityForResult(intent, 110);
		} else if ("2".equals(code)) {
			activity.startActivity(new Intent(activity, MobileBindActivity.class));
		} else {
			UiHelper.showToast(message);
		}
	}

	static void sendCouponSms(PaymentCouponActivity activity) {
		activity.showProgress();
		RequestBuilder builder = AppContext.newRequest();
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("sessionId", SessionConfig.sessionId());
		// The check-code type comes from this screen's own intent and is sent as its Gson JSON
		// form.
		CouponSendCheckCodeTypeEnum type = (CouponSendCheckCodeTypeEnum) activity.getIntent()
				.getSerializableExtra("type");
		params.put("type", new Gson().toJson(type));
		builder.request("/shoppingmobile/checkout/sendCouponSms", params, new CouponCheckoutTypeToken(activity).getType());
		builder.setMethod("post");
		builder.setCallback(new CouponSmsResultCallback(activity));
		builder.execute();
	}

	/**
	 * couponAction为1时取消使用优惠券，否则使用优惠券
	 */
	static void updateCoupon(PaymentCouponActivity activity) {
		RequestBuilder builder = AppContext.newRequest();
		Map<String, Object> params = new HashMap<String, Object>();
		// The parameter key is the all-lowercase couponnumber.
		params.put("couponnumber", activity.couponNumber);
		params.put("sessionId", SessionConfig.sessionId());
		// Both endpoints take the same parameters, and both replies go to CouponApplyCallback.
		builder.request(activity.couponAction == 1 ? "/shoppingmobile/checkout/removeCoupon" : "/shoppingmobile/checkout/addCoupon", params,
				new CouponSecondaryTypeToken(activity).getType());
		builder.setMethod("post");
		builder.setCallback(new CouponApplyCallback(activity));
		builder.execute();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		// onOptionsItemSelected looks for this id to return the checkout.
		MenuItem myMessage = menu.add(Menu.NONE, PayResourceIds.Id2.pay_confirm_coupon,
				0, "确认");
		myMessage.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
		return true;
	}

	@Override
	public void onResume() {
		PayTracker.trackResume("", "");
		super.onResume();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back returns the checkout read in onCreate with RESULT_OK, the same as the confirm item.
		// False is returned for every key, and super is not called.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent();
			intent.putExtra("useCoupon", checkoutDto);
			this.setResult(RESULT_OK, intent);
			this.finish();
		}
		return false;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// The toolbar home button returns the same result as confirm. Every item is reported as
		// handled, even after delegating to super.
		if (item.getItemId() == PayResourceIds.Id2.pay_confirm_coupon
				|| item.getItemId() == android.R.id.home) {
			Intent intent = new Intent();
			intent.putExtra("useCoupon", checkoutDto);
			this.setResult(RESULT_OK, intent);
			this.finish();
		} else {
			super.onOptionsItemSelected(item);
		}
		return true;
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// This screen expects RESULT_OK for request 110, while the balance screen waits for 210.
		// It reads "savePayment" and passes the DTO on under "useCoupon", the same key used by back
		// and confirm.
		if (requestCode == 110 && resultCode == RESULT_OK ) {
			ShoppingCheckoutDTO obj = (ShoppingCheckoutDTO) data
					.getSerializableExtra("savePayment");
			Intent i = new Intent();
			i.putExtra("useCoupon", obj);
			this.setResult(RESULT_OK, i);
			this.finish();
		}
	}

	/**
	 * 一组优惠券的列表：可叠加的在前，互斥的在后；点一张券使用或取消它
	 */
	static final class CouponAdapter extends BaseAdapter {

		final PaymentCouponActivity activity;

		/**
		 * Built once in the constructor, with multiple-use coupons first and mutex ones after; a
		 * null list is skipped, and positions index this combined list.
		 */
		final List<ShoppingCouponVo> coupons = new ArrayList<ShoppingCouponVo>();

		CouponAdapter(PaymentCouponActivity activity, ShoppingCouponGroup group) {
			this.activity = activity;
			if (group.getMultipleCouponList() != null) {
				coupons.addAll(group.getMultipleCouponList());
			}
			if (group.getMutexCouponList() != null) {
				coupons.addAll(group.getMutexCouponList());
			}
		}

		@Override
		public int getCount() {
			return coupons.size();
		}

		@Override
		public Object getItem(int position) {
			return coupons.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// convertView is never reused: each call inflates and binds a fresh row, so each row
			// also gets its own holder.
			View view = activity.inflater.inflate(PayResourceIds.LayoutIds.pay_checkout_payment_coupon_adapter, parent, false);
			CouponViewHolder holder = new CouponViewHolder();
			holder.checkView = (ImageView) view.findViewById(PayResourceIds.Id2.pay_checkout_payment_coupon_choose_image);
			TextView amount = (TextView) view.findViewById(PayResourceIds.Id2.pay_checkout_payment_coupon_amount);
			TextView summary = (TextView) view.findViewById(PayResourceIds.Id2.pay_checkout_payment_coupon_summary);
			TextView period = (TextView) view.findViewById(PayResourceIds.Id2.pay_checkout_payment_coupon_period_tv);
			ShoppingCouponVo coupon = coupons.get(position);
			amount.setText("￥" + coupon.getAmount());
			summary.setText(coupon.getPrefix());
			period.setText(coupon.getBeginTime() + " - " + coupon.getExpiredTime());
			// The check image shows whether the coupon is in use. The row's listener receives the
			// adapter, the position and this holder.
			holder.checkView.setBackgroundResource(coupon.isUsed() ? PayResourceIds.Drawable2.pay_checkout_choosed
					: PayResourceIds.Drawable2.pay_checkout_not_choosed);
			// Rows for coupons that cannot be used are disabled, and a disabled view does not fire
			// its click listener on touch.
			view.setEnabled(coupon.isCanUse());
			view.setOnClickListener(new CouponItemClickListener(this, position, holder));
			return view;
		}

		/**
		 * Holds only the check image, which reaches the click listener together with the row
		 * position.
		 */
		static final class CouponViewHolder {
			ImageView checkView;
		}
	}
}
