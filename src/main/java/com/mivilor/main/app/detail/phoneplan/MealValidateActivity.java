/*
 * Verifies the user's phone number by SMS code and then submits the plan chosen in
 * ChangePhoneMealActivity. onCreate reads the "meal" or "traffic" extra into planType, planId and
 * monthRent. The send-code button, enabled by PhoneNumWatcher at 11 characters, calls
 * sendSms(false); SmsResultCallback then sets codeSent and starts CodeCountDownTimer. Submit calls
 * sendSms(true); on success the callback requests the bind status through the activity handler,
 * and a success code in handleMessage sets validated and switches to the result view. A second
 * submit returns RESULT_OK.
 */
package com.mivilor.main.app.detail.phoneplan;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mivilor.main.app.detail.DetailResourceIds.LayoutIds;
import com.mivilor.main.app.detail.DetailResourceIds.ViewIds;
import com.mivilor.main.app.detail.util.ProductDetailTracker;
import com.mivilor.main.app.detail.vo.FxSetMealVO;
import com.mivilor.main.app.detail.vo.MealPlanVo;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.lang.reflect.Type;
import java.util.HashMap;

/**
 * 手机号码验证页面
 */
public class MealValidateActivity extends MainActivity {
	private TextView closeButton;
	private Button submitButton;
	Button sendCodeButton;

	private View dealLayout;
	private EditText phoneNumEdit;
	EditText passwordEdit;
	private View successLayout;
	private View contentLayout;
	private View contentDivider;
	private View contentDividerIcon;
	private TextView contentTypeText;
	private TextView contentPhoneText;

	private FxSetMealVO mealPlan;
	private MealPlanVo trafficPlan;
	/**
	 * Stays -1 only when neither extra is present; it is sent with the bind request and chooses
	 * which name showResult displays.
	 */
	int planType = -1;// planType=1套餐，planType=2流量
	int mobileOperator;
	/**
	 * Boxed so it can stay null when the chosen plan has no plan list.
	 */
	Integer monthRent;
	long planId;
	/**
	 * Set from the field on both button paths; read by SmsResultCallback and shown in the success
	 * view.
	 */
	String phoneNum;
	private String verificationCode;

	/**
	 * Cleared before every send request and set only when a send succeeds, so submit is refused
	 * until a code has actually gone out.
	 */
	boolean codeSent = false;// 验证码是否已发送
	private boolean validated = false;// 流程是否已走完

	/**
	 * Created anew by SmsResultCallback after each successful send; PhoneNumWatcher cancels it
	 * when the number is re-entered.
	 */
	CodeCountDownTimer countDownTimer;// 验证码获取倒计时

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = LayoutInflater.from(this);
		View view = inflater.inflate(LayoutIds.product_detail_change_phone_meal_validate, null);
		setContentView(view);
		Intent intent = getIntent();
		trafficPlan = (MealPlanVo) intent.getSerializableExtra("traffic");
		mealPlan = (FxSetMealVO) intent.getSerializableExtra("meal");
		mobileOperator = intent.getIntExtra("mobileOperator", 0);
		// If both extras are present, the plan wins over the traffic pack.
		if (mealPlan != null) {
			planType = 1;
			planId = mealPlan.getId();
			if (mealPlan.getMealPlanList() != null && mealPlan.getMealPlanList().size() > 0) {
				monthRent = mealPlan.getMealPlanList().get(0).getMonthRent();
			}
		} else if (trafficPlan != null) {
			planType = 2;
			planId = trafficPlan.getId();
			monthRent = trafficPlan.getMonthRent();
		} else {
			UiUtils.showToastMessage("没有选择套餐");
			finish();
		}
		dealLayout = findViewById(ViewIds.deal_layout);
		passwordEdit = (EditText) findViewById(ViewIds.meal_password_num);
		sendCodeButton = (Button) findViewById(ViewIds.meal_password_btn);
		successLayout = findViewById(ViewIds.success_layout);
		contentLayout = findViewById(ViewIds.meal_content_layout);
		contentDivider = findViewById(ViewIds.meal_content_divider);
		contentDividerIcon = findViewById(ViewIds.meal_content_divider_icon);
		contentTypeText = (TextView) findViewById(ViewIds.meal_content_type);
		contentPhoneText = (TextView) findViewById(ViewIds.meal_content_phone);
		submitButton = (Button) findViewById(ViewIds.submit_btn);
		closeButton = (TextView) findViewById(ViewIds.close_btn);
		setOnclickListener(submitButton);
		setOnclickListener(closeButton);
		setOnclickListener(sendCodeButton);
		phoneNumEdit = (EditText) findViewById(ViewIds.meal_phone_num);
		StringBuffer stringBuffer = new StringBuffer();
		switch (mobileOperator) {
		case 1:
			stringBuffer.append("联通");
			break;
		case 2:
			stringBuffer.append("移动");
			break;
		case 3:
			stringBuffer.append("电信");
			break;
		}
		// Operator codes 1 to 3 map to names as in ChangePhoneMealActivity; any other positive
		// code still sets the hint, with an empty name.
		if (mobileOperator > 0) {
			phoneNumEdit.setHint("手机号（目前仅支持" + stringBuffer.toString() + "用户办理套餐）");
		}
		// Starts disabled; PhoneNumWatcher enables it only when the input is exactly 11
		// characters.
		sendCodeButton.setEnabled(false);
		phoneNumEdit.addTextChangedListener(new PhoneNumWatcher(this));
		// validated is false here, so this shows the entry form.
		showResult(validated);
	}

	/**
	 * 显示流程结果信息
	 */
	private void showResult(boolean validated) {
		if (validated == true) {
			// 页面跟踪
			ProductDetailTracker.trackPage310002();

			dealLayout.setVisibility(View.GONE);
			successLayout.setVisibility(View.VISIBLE);
			contentLayout.setVisibility(View.VISIBLE);
			contentDivider.setVisibility(View.VISIBLE);
			contentDividerIcon.setVisibility(View.VISIBLE);
			submitButton.setText("好的");
			// Picks the name by planType: 1 reads the plan, and any other value reads the traffic
			// pack.
			contentTypeText.setText(planType == 1 ? mealPlan.getSetMealName() : trafficPlan.getSetMealName());
			contentPhoneText.setText(this.phoneNum);
		} else {
			dealLayout.setVisibility(View.VISIBLE);
			successLayout.setVisibility(View.GONE);
			contentLayout.setVisibility(View.INVISIBLE);
			contentDivider.setVisibility(View.GONE);
			contentDividerIcon.setVisibility(View.GONE);
			submitButton.setText("确定");
		}
	}

	@Override
	public void handleMessage(Message msg) {
		// Only this message code is acted on; rtn_code "0" or "2" counts as success, and any other
		// code shows rtn_ext or a default failure toast.
		switch (msg.what) {
		case 100041:
			ResultVO<?> bindMealResult = (ResultVO<?>) msg.obj;
			cancelProgress();
			if ("0".equals(bindMealResult.getRtn_code()) || "2".equals(bindMealResult.getRtn_code())) {
				validated = true;
				showResult(validated);
			} else {
				if (bindMealResult.getRtn_ext() != null) {
					UiUtils.showToastMessage(bindMealResult.getRtn_ext() + "");
				} else {
					UiUtils.showToastMessage("套餐办理失败,请稍后重试");
				}
			}
			break;
		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == ViewIds.close_btn) {
			this.finish();
		} else if (v.getId() == ViewIds.submit_btn) {
			// After success the button reads "好的"; RESULT_OK makes ChangePhoneMealActivity finish
			// as well.
			if (this.validated) {
				setResult(Activity.RESULT_OK);
				this.finish();
			} else {
				ProductDetailTracker.trackEvent310("1", "6", "1");
				String phone = phoneNumEdit.getText().toString();
				String passwd = passwordEdit.getText().toString();
				// Needs an 11-character number, a code that was sent successfully, and a non-empty
				// code entry.
				if (TextUtils.isEmpty(phone) || !codeSent || TextUtils.isEmpty(passwd) || phone.length() != 11) {
					UiUtils.showToastMessage("请输入正确的手机号和验证码");
					return;
				}
				phoneNum = phone;
				verificationCode = passwd;
				sendSms(true);
			}
		} else if (v.getId() == ViewIds.meal_password_btn) {
			ProductDetailTracker.trackEvent310("2", "5", "1");
			String phone = phoneNumEdit.getText().toString();
			if (TextUtils.isEmpty(phone) || phone.length() != 11) {
				UiUtils.showToastMessage("请输入正确的手机号");
				return;
			}
			phoneNum = phone;
			// Cleared so a failed resend cannot leave an older code accepted by the submit check.
			codeSent = false;
			sendSms(false);
		}
	}

	/**
	 * 发送验证码或者校验验证码
	 */
	private void sendSms(boolean isValidate) {
		// One endpoint serves both steps: a plain call sends a code, and adding verificationCode
		// checks it. The progress dialog shown here is cancelled by the callback or by
		// handleMessage.
		showProgress();
		String url = "/detail/sendAndCheckSms";
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("phoneNum", phoneNum);
		if (isValidate) {
			params.put("verificationCode", verificationCode);
		}
		Type type = new ResultTypeToken(this).getType();
		RequestBuilder requestBuilder = AppContext.createRequest();
		requestBuilder.setParam(url, params, type);
		requestBuilder.setCallBack(new SmsResultCallback(this, isValidate));
		requestBuilder.execute();
	}

	/**
	 * 验证码获取倒计时
	 */
	final class CodeCountDownTimer extends CountDownTimer {

		/**
		 * 倒计时60秒，每秒刷新一次
		 */
		public CodeCountDownTimer() {
			// 60000 ms total with a tick every 1000 ms; onTick shows millisUntilFinished / 1000
			// truncated, so 59500 displays 59.
			super(60000, 1000);
		}

		@Override
		public final void onFinish() {
			// Re-enables the button that SmsResultCallback disabled when the send succeeded.
			sendCodeButton.setText("重新获取");
			sendCodeButton.setEnabled(true);
		}

		@Override
		public final void onTick(long millisUntilFinished) {
			sendCodeButton.setText("重新获取(" + millisUntilFinished / 1000 + ")");
		}
	}
}
