/*
 * Lets the shopper pick coupons for a checkout from the MobilePaymentCoupon passed in the "data"
 * extra. setupCoupons sorts each coupon group by its type key into five fixed group views, plus
 * one new view per merchant group inside merchantLayout. Every check change reaches
 * onCouponCheckChanged, which enables or disables the confirm button and, for user changes, sends
 * an addCoupon or removeCoupon request. Replies come back to handleResult by request id; it stores
 * the new paymentCoupon, sets the activity result and rebuilds all views through reloadCoupons.
 * Some add errors trigger an SMS send whose success opens CouponChecking for a result, which
 * onActivityResult passes on as this screen's result.
 */
package com.mivilor.main.mystore.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.baidu.mobstat.StatService;
import com.google.gson.internal.LinkedTreeMap;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.view.CouponGroupView;
import com.mivilor.main.view.CouponScrollView;
import com.mivilor.main.view.CouponScrollView.OnCouponCheckChanged;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.mivilor.util.DebugLog;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileCouponAddVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileCouponRemoveVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileCouponSendSmsInputVo;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileCheckoutResult;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileCouponGroup;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileCouponVo;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobilePaymentCoupon;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 使用抵用券
 */
public class CouponActivity extends MainActivity implements OnCouponCheckChanged {

	/**
	 * Two SMS types, passed to sendCouponSms and forwarded to CouponChecking so that it asks for
	 * the same kind of SMS again.
	 */
	private final String accountBindType = "accountBind";
	private final String getCouponType = "getCoupon";
	/**
	 * Request code for CouponChecking; onActivityResult does not check it.
	 */
	private final int requestCode = 1;

	/**
	 * Latest coupon data; add and remove replies replace it before it is handed to reloadCoupons.
	 */
	private MobilePaymentCoupon paymentCoupon;
	private CouponGroupView thresholdCoupon;
	/**
	 * Holds one CouponGroupView per merchant group, created in setupCoupons; it must hold only
	 * CouponGroupView children, because the loops over it cast each child.
	 */
	private LinearLayout merchantLayout;
	private CouponGroupView brandCoupon;
	private CouponGroupView categoryCoupon;
	private CouponGroupView productCoupon;
	private CouponGroupView deliveryFeeCoupon;
	private Button rightTitleButton; // 确定按钮

	/**
	 * 优惠券分组的类型标识
	 */
	private final String brandTypeKey = "11_brand";
	private final String productTypeKey = "12_product";
	private final String categoryTypeKey = "13_category";
	private final String deliveryFeeTypeKey = "14_deliveryFee";
	/**
	 * The threshold and merchant keys are matched with startsWith, so any type beginning with them
	 * lands in those groups; the four keys above need an exact match.
	 */
	private final String thresholdTypeKey = "21_threshold";
	private final String merchantTypeKey = "22_merchant";

	/** session的标记 */
	private String sessionId;
	/** 是否是mall订单 */
	private final boolean mallFlag = false;
	/**
	 * couponNumber, phoneNumber and smsType are filled during the add flow and read when the SMS
	 * reply arrives, then forwarded to CouponChecking.
	 */
	private String couponNumber;
	private String phoneNumber;
	private String smsType;


	/**
	 * Calls initCoupon on every group view, including each merchant child; runs after setupCoupons
	 * in both onCreate and reloadCoupons.
	 */
	private void refreshAllCoupons() {
		thresholdCoupon.initCoupon();
		int count = merchantLayout.getChildCount();
		for (int i = 0; i < count; i++) {
			((CouponGroupView) merchantLayout.getChildAt(i)).initCoupon();
		}
		brandCoupon.initCoupon();
		categoryCoupon.initCoupon();
		productCoupon.initCoupon();
		deliveryFeeCoupon.initCoupon();
	}

	/**
	 * A null payload closes the screen. Groups whose type matches none of the four exact keys must
	 * have a non-null type, because it then reaches startsWith.
	 */
	private void setupCoupons(MobilePaymentCoupon paymentCoupon) {
		this.paymentCoupon = paymentCoupon;
		if (this.paymentCoupon == null) {
			finish();
			return;
		}
		if (this.paymentCoupon != null && this.paymentCoupon.getCouponGroups() != null) {
			// Only brand, product and category contribute to the count shown on the brand view;
			// brand and product count their multiple lists, category counts its mutex list, and a
			// null list counts as 0.
			int brandCount = 0;
			int categoryCount = 0;
			int productCount = 0;
			for (MobileCouponGroup group : this.paymentCoupon.getCouponGroups()) {
				if (brandTypeKey.equals(group.getCouponType())) { // 品牌券
					brandCoupon.setTitle("示例商城券");
					brandCoupon.setup(group.getMultipleCouponList(), group.getMutexCouponList(), this, 2);
					if (group.getMultipleCouponList() == null)
						brandCount = 0;
					else
						brandCount = group.getMultipleCouponList().size();
				} else if (productTypeKey.equals(group.getCouponType())) { // 商品
					// 专用券
					brandCoupon.setTitle("示例商城券");
					productCoupon.setup(group.getMultipleCouponList(), group.getMutexCouponList(), this, 2);
					if (group.getMultipleCouponList() == null)
						productCount = 0;
					else
						productCount = group.getMultipleCouponList().size();
				} else if (categoryTypeKey.equals(group.getCouponType())) { // 品类券
					brandCoupon.setTitle("示例商城券");
					categoryCoupon.setup(group.getMultipleCouponList(), group.getMutexCouponList(), this, 1);
					if (group.getMutexCouponList() == null)
						categoryCount = 0;
					else
						categoryCount = group.getMutexCouponList().size();
				} else if (deliveryFeeTypeKey.equals(group.getCouponType())) { // 免运费券
					deliveryFeeCoupon.setTitle("免邮券");
					deliveryFeeCoupon.setup(group.getMultipleCouponList(), group.getMutexCouponList(), this, 1);
				} else if (group.getCouponType().startsWith(thresholdTypeKey)) { // 满减券
					thresholdCoupon.setTitle("店铺通用券");
					thresholdCoupon.setup(group.getMultipleCouponList(), group.getMutexCouponList(), this, 1);
				} else if (group.getCouponType().startsWith(merchantTypeKey)) { // 商家券
					// A new merchant view is appended for each matching group, so merchantLayout
					// has to be emptied before setup runs again, or merchants appear twice;
					// reloadCoupons does that first.
					CouponGroupView merchantCoupon = new CouponGroupView(this);
					merchantCoupon.setTitle(group.getCouponTypeDesc()+ "店铺券");
					merchantCoupon.setup(group.getMultipleCouponList(),group.getMutexCouponList(), this, 2);
					merchantCoupon.setup(group.getMultipleCouponList(),group.getMutexCouponList(), this, 1);
					merchantLayout.addView(merchantCoupon);
				}
			}
			// Example: 3 brand multiple coupons, 2 product multiple coupons and 4 category mutex
			// coupons give a count of 9 on brandCoupon.
			int count = brandCount + categoryCount + productCount;
			brandCoupon.setCouponCount(count);
			DebugLog.error(categoryCount + brandCount + productCount);
		}
	}

	/**
	 * Sends the SMS request asynchronously with the common params and the given type; the reply
	 * returns to handleResult under R.id.coupon_sendCouponSms.
	 */
	private void sendCouponSms(String smsType) {
		MobileCouponSendSmsInputVo inputVo = new MobileCouponSendSmsInputVo();
		CartHelper.fillCommonParams(inputVo);
		inputVo.setType(smsType);
		showProgress();
		new ApiRequestTask("sendCouponSms", handler, R.id.coupon_sendCouponSms, new SendCouponSmsResultType(this).getType(), gson.toJson(inputVo)).execute();
	}

	/**
	 * Returns null when the extra is absent, and setupCoupons then finishes the activity.
	 */
	private MobilePaymentCoupon getCouponFromIntent() {
		return (MobilePaymentCoupon) getIntent().getSerializableExtra("data");
	}

	/**
	 * The order matters. Group views are cleared and merchant views removed before setup, so
	 * nothing is duplicated. initializeView rebinds the fields and resets the confirm button to
	 * disabled until the next check change.
	 */
	private void reloadCoupons(MobilePaymentCoupon paymentCoupon) {
		brandCoupon.clearViews();
		categoryCoupon.clearViews();
		productCoupon.clearViews();
		deliveryFeeCoupon.clearViews();
		thresholdCoupon.clearViews();
		merchantLayout.removeAllViews();
		initializeView(this);
		setupCoupons(paymentCoupon);
		refreshAllCoupons();
	}

	@Override
	public void handleResult(Message message) {
		// Every message, handled or not, also goes to super.handleResult after the switch.
		switch (message.what) {
		case R.id.coupon_sendCouponSms:
			if (message.obj != null) {
				MobileCheckoutDTO result = ((ResultVO<MobileCheckoutDTO>) message.obj).getData();
				Map<String, String> data = result.getCouponSmsSendResult();
				if (data != null) {
					// Code "0" opens CouponChecking with the phone, SMS type and coupon number
					// saved during the add flow; any other code shows the server's message.
					if (data.get("code").equals("0")) {
						showToast("验证码发送成功!");
						Intent intent = new Intent();
						intent.setClass(this, CouponChecking.class);
						intent.putExtra("isMall", mallFlag);
						intent.putExtra("SESSION_ID", sessionId);
						intent.putExtra("ORDER_COUPON_PHONE_NUM", phoneNumber);
						intent.putExtra("smsType", smsType);
						intent.putExtra("couponNumber", couponNumber);
						startActivityForResult(intent, requestCode);
					} else {
						showToast(data.get("message"));
					}
				}
			}
			cancelProgress();
			break;
		case R.id.coupon_addCoupon:
			if (message.obj != null && ((ResultVO<MobileCheckoutDTO>) message.obj).getData() != null) {
				MobileCheckoutDTO result = ((ResultVO<MobileCheckoutDTO>) message.obj).getData();
				MobileCheckoutResult checkoutError = result.getCheckoutError();
				// With no checkout error, the full DTO becomes the RESULT_OK data. paymentCoupon
				// is replaced only when the reply has a payment list.
				if (checkoutError == null) {
					showToast("使用抵用券成功!");
					Intent intent = new Intent();
					intent.putExtra("result", result);
					setResult(Activity.RESULT_OK, intent);
					if (result.getPaymentList() != null) {
						paymentCoupon = result.getPaymentList().getPaymentCoupon();
					}
				} else {
					// This error code starts the account-bind SMS flow. The "mobile" entry is read
					// from error data that must be a Gson LinkedTreeMap, or the cast throws.
					// phoneNumber and smsType are read when the SMS reply reaches handleResult and
					// are forwarded to CouponChecking.
					if (checkoutError.getCode() != null && checkoutError.getCode().equals("003006720034")) {
						sendCouponSms(accountBindType);
						showToast(checkoutError.getMsg());
						phoneNumber = (String) ((LinkedTreeMap) checkoutError.getData()).get("mobile");
						smsType = accountBindType;
					} else if (checkoutError.getCode() != null && checkoutError.getCode().equals("003006720035")) {
						showToast(checkoutError.getMsg());
						sendCouponSms(getCouponType);
						phoneNumber = (String) ((LinkedTreeMap) checkoutError.getData()).get("mobile");
						smsType = getCouponType;
					} else {
						showToast(checkoutError.getMsg());
					}
				}
				// Views are rebuilt after errors too, from the unchanged paymentCoupon, so a
				// rejected check goes back to the server's state.
				reloadCoupons(paymentCoupon);
			}
			cancelProgress();
			break;
		case R.id.coupon_removeCoupon:
			if (message.obj != null) {
				ResultVO<MobileCheckoutDTO> respMsg = (ResultVO<MobileCheckoutDTO>) message.obj;
				// Removal counts as done only with rtn_code "0" and data. Views are rebuilt only
				// when the reply carries a payment coupon; otherwise the old views stay.
				if (respMsg != null && "0".equals(respMsg.getRtn_code())&& respMsg.getData() != null) {
					showToast("取消抵用券成功!");
					setResult(Activity.RESULT_OK,new Intent().putExtra("result",(Serializable) respMsg.getData()));
					if (respMsg.getData().getPaymentList()!= null && respMsg.getData().getPaymentList().getPaymentCoupon() != null) {
						paymentCoupon = respMsg.getData().getPaymentList().getPaymentCoupon();
						reloadCoupons(paymentCoupon);
					}
				} else {
					showToast("取消抵用券失败!");
				}
			} else {
				showToast("取消抵用券失败!");
			}
			cancelProgress();
			break;
		}
		super.handleResult(message);
	}

	@Override
	public void initializeView(Activity activity) {
		// Runs on first creation and again on every reload.
		super.initializeView(activity);
		rightTitleButton = (Button) findViewById(R.id.common_title_right_btn);
		// The confirm button starts disabled and grey; onCouponCheckChanged enables it once any
		// coupon is selected.
		rightTitleButton.setEnabled(false);
		rightTitleButton.setTextColor(getResources().getColor(R.color.gray_cccccc));
		brandCoupon = (CouponGroupView) findViewById(R.id.brand_coupon);
		categoryCoupon = (CouponGroupView) findViewById(R.id.category_coupon);
		// Category, product and delivery-fee views hide their titles; brand and threshold keep
		// theirs.
		categoryCoupon.hideTitle();
		productCoupon = (CouponGroupView) findViewById(R.id.product_coupon);
		productCoupon.hideTitle();
		deliveryFeeCoupon = (CouponGroupView) findViewById(R.id.delivery_fee_coupon);
		deliveryFeeCoupon.hideTitle();
		thresholdCoupon = (CouponGroupView) findViewById(R.id.threshold_coupon);
		merchantLayout = (LinearLayout) findViewById(R.id.merchant_layout);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Any returned intent, such as a verified SMS result, becomes this screen's result and
		// closes it. Without one, views are rebuilt from the original intent payload, not from
		// paymentCoupon.
		if (data != null) {
			setResult(Activity.RESULT_OK, data);
			finish();
		} else {
			MobilePaymentCoupon paymentCoupon = getCouponFromIntent();
			sessionId = getIntent().getStringExtra("SESSION_ID");
			reloadCoupons(paymentCoupon);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.common_title_left_btn:
			finish();
			break;
		// Both title buttons only close the screen; add and remove replies have already set the
		// result.
		case R.id.common_title_right_btn:
			finish();
			break;
		default:
			super.onClick(view);
			break;
		}
	}

	@Override
	public void onCouponCheckChanged(CouponScrollView couponScrollView,MobileCouponVo mobileCouponVo, boolean isCanUsed,boolean auto_couponIsUsed, boolean fromUser) {
		List<MobileCouponVo> selectedCouponList = new ArrayList<MobileCouponVo>();
		selectedCouponList.addAll(thresholdCoupon.getSelectedCouponList());
		int count = merchantLayout.getChildCount();
		for (int i = 0; i < count; i++) {
			selectedCouponList.addAll(((CouponGroupView) merchantLayout.getChildAt(i)).getSelectedCouponList());
		}
		selectedCouponList.addAll(brandCoupon.getSelectedCouponList());
		selectedCouponList.addAll(categoryCoupon.getSelectedCouponList());
		selectedCouponList.addAll(productCoupon.getSelectedCouponList());
		selectedCouponList.addAll(deliveryFeeCoupon.getSelectedCouponList());
		if (selectedCouponList.size() > 0) {
			// 如果已经选择了优惠券
			rightTitleButton.setBackgroundResource(R.drawable.btn_big_default);
			rightTitleButton.setTextColor(getResources().getColor(R.color.white));
			rightTitleButton.setEnabled(true);
		} else {
			rightTitleButton.setBackgroundResource(R.drawable.common_btn_white_gray_selector);
			rightTitleButton.setTextColor(getResources().getColor(R.color.gray_cccccc));
			rightTitleButton.setEnabled(false);
		}

		if (fromUser) {
			if (auto_couponIsUsed) { // 使用抵用券
				MobileCouponAddVo couponVo = new MobileCouponAddVo();
				CartHelper.fillCommonParams(couponVo);
				couponVo.setCouponNumber(mobileCouponVo.getCouponNumber());
				// Kept so that CouponChecking can verify this coupon if the add reply asks for SMS
				// confirmation.
				couponNumber = mobileCouponVo.getCouponNumber();
				showProgress(false);
				// showProgress(false) is used here, while the SMS send path calls showProgress()
				// with no argument.
				new ApiRequestTask("addCoupon", handler, R.id.coupon_addCoupon, new AddCouponResultType(this).getType(), gson.toJson(couponVo)).execute();
			} else { // 取消使用抵用券
				MobileCouponRemoveVo inputVo = new MobileCouponRemoveVo();
				CartHelper.fillCommonParams(inputVo);
				inputVo.setCouponNumber(mobileCouponVo.getCouponNumber());
				showProgress(false);
				new ApiRequestTask("removeCoupon", handler, R.id.coupon_removeCoupon, new RemoveCouponResultType(this).getType(), gson.toJson(inputVo)).execute();
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coupon_activity);
		setLeftButton("返回");
		setRightButton("确定");
		setTitle("使用抵用券");
		// The content view must be set before initializeView looks up its views, and the views
		// must exist before setupCoupons fills them.
		initializeView(this);
		sessionId = getIntent().getStringExtra("SESSION_ID");
		setupCoupons(getCouponFromIntent());
		refreshAllCoupons();
	}

    @Override
    protected void onPause() {
        // Paired with onPageStart in onResume under the same page name, "couponuse", so each visit
        // is measured from resume to pause.
        StatService.onPageEnd(this, "couponuse");
        DebugLog.error("统计：抵用券结束");
        super.onPause();
    }

    @Override
    protected void onResume() {
        StatService.onPageStart(this, "couponuse");
        DebugLog.error("统计：抵用券启动");
        StatTracker.trackPage();
        super.onResume();
    }
}
