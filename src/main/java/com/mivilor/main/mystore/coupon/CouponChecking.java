/*
 * Phone verification screen that CouponActivity starts for a result. onCreate reads the phone, SMS
 * type, coupon number and flags from the intent before building the views. If a phone was passed
 * in, the field is locked and a resend countdown starts at once. The send button asks for a new
 * SMS of the same type, and the bind button checks the inputs before sending a verify request with
 * the coupon number and code. A successful verify returns the DTO as RESULT_OK. CountdownTask runs
 * on its own thread, and the countingDown flag gates both the send button and the 10000 tick
 * messages.
 */
package com.mivilor.main.mystore.coupon;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.mivilor.util.CommonUtils;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileCouponSendSmsInputVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileCouponVerifySmsInputVo;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

import java.util.Map;

public class CouponChecking extends MainActivity {
	/** 手机号码 */
	private EditText phoneInput;
	/** 验证码 */
	private EditText validCodeInput;
	/** 验证提示 */
	private TextView phoneNotice;
	private TextView validCodeNotice;
	/** 重新获取按钮 */
	private Button sendButton;
	/** 确认按钮 */
	private Button bindButton;
	/** session id */
	private String sessionId;
	/** 已经填好的手机号码 */
	private String prefilledPhone;
	/** 是否是mall订单 */
	private boolean isMall;

	private String couponNumber;
	private String smsType;
	/**
	 * True from each countdown start until a tick with 0 or fewer seconds arrives; while it is
	 * true, the send button only shows a toast.
	 */
	private boolean countingDown = false; // 倒计时中
	/**
	 * Starts a new thread on each call, with CountdownTask given this activity.
	 */
	private void startCountdown() {
		Thread thread = new Thread(new CountdownTask(this));
		thread.start();
	}

	@Override
	public void handleResult(Message message) {
		switch (message.what) {
		case R.id.coupon_validity:
			if (message.obj != null) {
				MobileCheckoutDTO result = ((ResultVO<MobileCheckoutDTO>) message.obj).getData();
				// Code "0" returns the DTO as RESULT_OK and finishes; CouponActivity then passes
				// it on as its own result.
				Map<String, String> data = result.getCouponSmsVerifyResult();
				if (data != null) {
					if (data.get("code").equals("0")) {
						showToast("验证成功!");
						Intent intent = new Intent();
						intent.putExtra("result", result);
						setResult(Activity.RESULT_OK, intent);
						finish();
					} else {
						showToast(data.get("message"));
					}
				} else {
					showToast("验证失败!");
				}
			} else {
				showToast("验证失败!");
			}
			cancelProgress();
			break;
		case R.id.coupon_sendCouponSms:
			if (message.obj != null) {
				MobileCheckoutDTO result = ((ResultVO<MobileCheckoutDTO>) message.obj).getData();
				Map<String, String> data = result.getCouponSmsSendResult();
				if (data != null) {
					if (data.get("code").equals("0")) {
						showToast("验证码发送成功!");
						// The flag is set before the thread starts, so the first tick is not
						// ignored.
						countingDown = true;
						startCountdown();
					} else {
						showToast(data.get("message"));
					}
				}
			}
			cancelProgress();
			break;
		case 10000:
			// obj must be an Integer holding the seconds left. Example: 42 shows "重新获取" with "42秒"
			// on a second line and blocks clicks; 0 restores the label, border and clickability.
			// Ticks that arrive while countingDown is false change nothing.
			int leftTime = (Integer) message.obj;
			if (countingDown) {
				if (leftTime > 0) {
					countingDown = true;
					sendButton.setText("重新获取\n" + leftTime + "秒");
					sendButton.setClickable(false);
					sendButton.setBackgroundDrawable(null);
				} else {
					countingDown = false;
					sendButton.setText("重新获取");
					sendButton.setClickable(true);
					sendButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_border_no_corner));
				}
			}
			break;
		default:
			super.handleResult(message);
			break;
		}
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		phoneInput = (EditText) findViewById(R.id.coupon_checking_phone);
		Button phoneClearButton = (Button) findViewById(R.id.del_btn1);

		validCodeInput = (EditText) findViewById(R.id.coupon_checking_validcode);
		Button validCodeClearButton = (Button) findViewById(R.id.del_btn2);
		CommonUtils.bindClearButton(validCodeInput, validCodeClearButton);

		sendButton = (Button) findViewById(R.id.coupon_checking_send);
		bindButton = (Button) findViewById(R.id.coupon_checking_bind);
		sendButton.setOnClickListener(this);
		bindButton.setOnClickListener(this);

		phoneNotice = (TextView) findViewById(R.id.coupon_checking_notice1);
		validCodeNotice = (TextView) findViewById(R.id.coupon_checking_notice2);
		// With a prefilled phone, the cursor moves to the end, the field can't take focus and its
		// LinearLayout parent loses its border. The countdown starts on the assumption that the
		// SMS was already sent, and no clear button is bound for the phone.
		if (prefilledPhone != null && !prefilledPhone.equals("")) {
			phoneInput.setText(prefilledPhone);
			phoneInput.setSelection(prefilledPhone.length());
			phoneInput.setFocusable(false);
			((LinearLayout) phoneInput.getParent()).setBackgroundDrawable(null);
			showToast("已发送验证码到您的手机号，请查收");
			countingDown = true;
			startCountdown();
		} else {
			CommonUtils.bindClearButton(phoneInput, phoneClearButton);
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.coupon_checking_send:
			if (countingDown) {
				showToast("每次验证需间隔5分钟，请您稍后再试");
			} else {
				// The phone must be non-empty and exactly 11 characters; the typed number is not
				// sent.
				if (phoneInput.getText().toString().equals("")) {
					phoneNotice.setVisibility(View.VISIBLE);
					phoneNotice.setText("手机号码不能为空，请输入");
				} else if (phoneInput.getText().toString().length() != 11) {
					phoneNotice.setVisibility(View.VISIBLE);
					phoneNotice.setText("手机号码格式不对，请检查");
				} else {
					// The request carries only the SMS type and common params, never the typed
					// number.
					showProgress();
					String type = smsType;
					MobileCouponSendSmsInputVo inputVo = new MobileCouponSendSmsInputVo();
					CartHelper.fillCommonParams(inputVo);
					inputVo.setType(type);
					showProgress();
					new ApiRequestTask("sendCouponSms", handler, R.id.coupon_sendCouponSms, new CheckingSendSmsResultType(this).getType(), gson.toJson(inputVo)).execute();
				}
			}
			break;
		case R.id.coupon_checking_bind:
			// If either field is empty, notices are shown. A phone of the wrong length breaks out
			// early, before the code notice is updated.
			if (validCodeInput.getText().toString().equals("") || phoneInput.getText().toString().equals("")) {
				if (phoneInput.getText().toString().equals("")) {
					phoneNotice.setText("手机号码不能为空，请输入");
					phoneNotice.setVisibility(View.VISIBLE);
				} else if (phoneInput.getText().toString().length() != 11) {
					phoneNotice.setVisibility(View.VISIBLE);
					phoneNotice.setText("手机号码格式不对，请检查");
					break;
				} else {
					phoneNotice.setVisibility(View.GONE);
				}
				if (validCodeInput.getText().toString().equals("")) {
					validCodeNotice.setVisibility(View.VISIBLE);
				} else {
					validCodeNotice.setVisibility(View.GONE);
				}
			} else if (phoneInput.getText().toString().length() != 11) {
				phoneNotice.setVisibility(View.VISIBLE);
				phoneNotice.setText("手机号码格式不对，请检查");
			} else {
				phoneNotice.setVisibility(View.GONE);
				validCodeNotice.setVisibility(View.GONE);
				showProgress();
				String couponNumber1 = couponNumber;
				String checkOne = validCodeInput.getText().toString().trim();
				// The verify request carries the coupon number from CouponActivity and the trimmed
				// code, not the phone.
				MobileCouponVerifySmsInputVo inputVo = new MobileCouponVerifySmsInputVo();
				CartHelper.fillCommonParams(inputVo);
				inputVo.setCouponNumber(couponNumber1);
				inputVo.setVaildCode(checkOne);
				showProgress();
				new ApiRequestTask("verifyCouponSms", handler, R.id.coupon_validity, new VerifyCouponSmsResultType(this).getType(), gson.toJson(inputVo)).execute();
			}
			break;
		default:
			super.onClick(view);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.coupon_checking);
		// All extras are read before initializeView, because it uses prefilledPhone to choose
		// between a locked field and an editable one.
		prefilledPhone = getIntent().getStringExtra("ORDER_COUPON_PHONE_NUM");
		isMall = getIntent().getBooleanExtra("isMall", false);
		sessionId = getIntent().getStringExtra("SESSION_ID");
		smsType = getIntent().getStringExtra("smsType");
		couponNumber = getIntent().getStringExtra("couponNumber");
		initializeView(this);
		setTitle("手机验证");
		setLeftButton("取消");
	}
}
