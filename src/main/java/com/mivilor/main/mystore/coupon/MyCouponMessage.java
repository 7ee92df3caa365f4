/*
 * Shows one coupon's details, taken from the first of three intent extras found: a CouponBeanVo
 * under CouponVO, a CouponActivityVO, or an ORDER_ID. The first two are rendered at once by
 * renderCoupon. An order id instead starts getScratchDetailByOrderId for a logged-in user, and
 * handleScratchResult stores the returned activity in activityBean and renders it. renderCoupon
 * prefers couponBean and falls back to activityBean.
 */
package com.mivilor.main.mystore.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.mystore.UserLand;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.YhdRequests;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.coupon.CouponActivityVO;
import com.prinevo.mobile.vo.scratch.ScratchResultDetail;
import com.prinevo.myyhdservice.interfaces.outputvo.coupon.CouponBeanVo;
import com.prinevo.myyhdservice.interfaces.outputvo.coupon.CouponVo;

/**
 * 
 * 我的抵用券详情
 * 
 */
public class MyCouponMessage extends MainActivity {

	private LinearLayout messageLayout;

	TextView contentText;

	Boolean enabled = true;

	private ImageView hiddenImage;

	ImageView shownImage;

	CouponBeanVo couponBean;
	CouponActivityVO activityBean;

	private TextView nameText;

	private TextView priceText;

	private TextView timeText;

	private TextView amountText;
	
	private long orderId;
	
	private boolean isMall;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.my_coupon_message_layout);
		initializeView(this);

		Intent intent = getIntent();
		// With no intent or extras the screen stays blank and isMall keeps its default of false.
		if (intent == null) {
			return;
		}
		Bundle bundle = intent.getExtras();
		if (bundle == null) {
			return;
		}

		// The checks are ordered and exclusive, so a CouponVO extra wins even when the other keys
		// are also present.
		if (bundle.containsKey("CouponVO")) {
			couponBean = (CouponBeanVo) bundle.get("CouponVO");
			renderCoupon();
		} else if (bundle.containsKey("CouponActivityVO")) {
			activityBean = (CouponActivityVO) bundle.get("CouponActivityVO");
			renderCoupon();
		} else if (bundle.containsKey("ORDER_ID")) {
			// An absent or zero order id sends no request and leaves the screen blank.
			orderId = bundle.getLong("ORDER_ID", 0);
			if(orderId != 0 && orderId != 0){
				showProgress();
				if (UserPrefs.getInstance().isLoggedIn()) {
					new ApiRequestTask("getScratchDetailByOrderId", new ScratchResultCallback(this),new ScratchResultType(this).getType()).execute(UserPrefs.getInstance().getLoginToken(),orderId, 1);
				} else {
					// A logged-out user is sent to UserLand and this screen closes without showing
					// any detail.
					util.startActivity2(_activity, UserLand.class);
	                this.cancelProgress();
	                this.finish();
				}
			}
		}
		// Read after the branch above, so it is set even while the order lookup is still pending.
		if(bundle.containsKey("isMall")){
			isMall = bundle.getBoolean("isMall");
		}
	}

	final void renderCoupon() {

		// A CouponBeanVo without a CouponVo falls through to activityBean, which on that path is
		// null, so nothing is rendered.
		if (couponBean != null && couponBean.getCouponVo() != null) {
			CouponVo vo = couponBean.getCouponVo();

			nameText.setText(Html.fromHtml(couponBean.getDescription()));
			long beginTime = vo.getBeginTime().getTime();

			priceText.setText("满￥" + vo.getThreshOld() + "抵￥" + vo.getAmount());
			timeText.setText(CommonUtils.formatDate(vo.getBeginTime(), "yyyy-MM-dd") + "至" + CommonUtils.formatDate(vo.getExpiredTime(), "yyyy-MM-dd"));

			// Example: a beginTime one hour ahead fails this check, so the badge shows 即将开始 on the
			// second background, and equal times also go there.
			if (Long.valueOf(System.currentTimeMillis()) > beginTime) {
				amountText.setBackgroundResource(R.drawable.my_coupon_list_bg);
				amountText.setText("￥" + vo.getAmount());
			} else {
				amountText.setBackgroundResource(R.drawable.my_coupon_list_bg1);
				amountText.setText("即将开始");
			}

		} else if (activityBean != null) {
			// Activity coupons show their description as plain text, hide the date row and always
			// use the started badge.
			nameText.setText(activityBean.getDescription());
			priceText.setText("满￥" + activityBean.getThreshOld() + "抵￥" + activityBean.getAmount());

			timeText.setVisibility(View.GONE);
			amountText.setBackgroundResource(R.drawable.my_coupon_list_bg);
			amountText.setText("￥" + activityBean.getAmount());
		}

	}

	// 处理按订单号查询到的刮奖结果
	static void handleScratchResult(MyCouponMessage message, ScratchResultDetail detail) {
		message.cancelProgress();
		// Progress is cleared even for a null detail, which leaves the fields empty.
		if (detail != null) {
			message.activityBean = detail.getCouponActivityVO();
			message.renderCoupon();
		}
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		this.setLeftButton();
		setTitle("抵用劵详情");
		messageLayout = (LinearLayout) findViewById(R.id.my_coupon_message);
		// ExpandClickListener receives this activity, which gives it the package-private
		// contentText, shownImage and enabled fields.
		messageLayout.setOnClickListener(new ExpandClickListener(this));
		nameText = (TextView) findViewById(R.id.coupon_name);
		priceText = (TextView) findViewById(R.id.coupon_price);

		timeText = (TextView) findViewById(R.id.coupon_time);

		hiddenImage = (ImageView) findViewById(R.id.type_product_all_classify_iv);
		hiddenImage.setVisibility(View.GONE);
		shownImage = (ImageView) findViewById(R.id.type_product_all_classify_iv1);
		shownImage.setVisibility(View.VISIBLE);

		amountText = (TextView) findViewById(R.id.coupon_amount_tv);

		contentText = (TextView) findViewById(R.id.my_coupon_messagecontent);
	}

	@Override
	protected void onResume() {
		// Uses the coupon number when present, otherwise the activity id as a string; on an
		// ORDER_ID launch activityBean is still null at the first resume, so neither branch runs
		// then.
		if (couponBean != null && couponBean.getCouponVo() != null && couponBean.getCouponVo().getCouponNumber() != null) {
			YhdRequests.buildCouponDetailUrl(couponBean.getCouponVo().getCouponNumber());
		} else if (activityBean != null && activityBean.getActivityId() != null) {
			YhdRequests.buildCouponDetailUrl(activityBean.getActivityId() + "");
		}

		super.onResume();
	}
}
