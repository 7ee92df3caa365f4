/*
 * Runs a registration screen with a three-step phone flow (enter a number and request an SMS code,
 * check the code, set a password) and an email form. Each request goes out through a
 * RequestBuilder, and its reply comes back to handleMessage, which dispatches on the message's
 * what value. Replies move the phone flow forward through showStep, load a picture captcha when
 * the SMS endpoint asks for one, and on a successful registration save the login info and post a
 * login event. The touchX, touchY and tccCount fields, plus the time since onStart, are packed by
 * buildHciToken into an encrypted hciToken that is sent with every SMS request. Messages tagged
 * countdownWhat drive the label and enabled state of the resend button.
 */
package com.mivilor.main.app.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.InputType;
import android.text.Selection;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.app.login.tracker.EventTracker;
import com.mivilor.main.app.login.vo.HciTokenVO;
import com.mivilor.main.app.login.vo.LoginResultVO;
import com.mivilor.main.app.login.vo.VerifyCodeVO;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.view.UnderlinePageIndicator;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.net.request.RequestType;
import com.mivilor.main.core.tracking.EventReporter;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.CipherUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 两种注册方式注册界面，一为手机号注册，二为邮箱注册
 * */

public class RegisterActivity extends MainActivity implements ViewPager.OnPageChangeListener {

	/**
	 * Filled from a successful captcha reply and sent as captchaClientKey by sendSmsCaptcha and by
	 * the email submit; stays empty until a captcha loads.
	 */
	private String	captchaKey			= "";
	boolean			resultPending		= false;
	/**
	 * The what codes must all differ, because handleMessage picks its branch by comparing msg.what
	 * against them; sendSmsWhat tags replies from the SMS send endpoint.
	 */
	private final int		sendSmsWhat			= 1006;
	private final int		checkSmsWhat		= 1007;
	/**
	 * Messages with this what carry the remaining seconds as an Integer in msg.obj.
	 */
	private final int		countdownWhat		= 100000;
	/**
	 * Set true after a successful SMS send; while it is false, handleMessage ignores countdown
	 * ticks.
	 */
	private boolean			smsSent				= false;
	/**
	 * Holds the seconds from the last tick and drops to 0 when the countdown ends.
	 */
	private int				countdown			= 0;
	/**
	 * Copied from the phone field when the SMS send succeeds; registerByPhone uses this copy
	 * rather than the field's current text.
	 */
	private String			phoneNumber			= "";
	/**
	 * Set only after checkSmsCaptcha returns rtn_code "0".
	 */
	private String			smsCode				= "";
	/**
	 * Current state of the email password toggle; onClick reads it before flipping it.
	 */
	private boolean			passwordVisible		= false;
	private boolean			initFlag			= false;
	/**
	 * The phone step currently shown, from 1 to 3, written by showStep; the next button sends its
	 * tracking event only when this is 2.
	 */
	int						step				= 1;
	/**
	 * Becomes true on a successful SMS send and is reset whenever showStep(1) runs.
	 */
	boolean					codeSentFlag		= false;

	/* 注册方式选择的标签 */
	private UnderlinePageIndicator	tabIndicator;
	/* 注册方式的标签 */
	private TextView		phoneTabTv, mailTabTv;

	/* 邮箱注册信息输入框 */
	private EditText				emailEdit, mailPasswordEdit,
			mailCaptchaEdit;
	/* 邮箱注册密码是否可见按钮及同意协议按钮 */
	private Button					mailPasswordToggle, mailAgreementBtn;
	/* 图片验证码部分 */
	LinearLayout					captchaLayout;
	ImageView						captchaImage;
	private Button					captchaRefreshBtn;
	EditText						captchaEdit;
	/**
	 * Tags replies from /passport/getCaptchaUrl.
	 */
	private final static int		captchaLoadWhat		= 1004;

	/* 手机注册三个步骤的图标与输入界面 */
	private ImageView				codeIcon, passwordIcon, phoneNumIcon;
	private TextView				phoneNumTv, codeTv, passwordTv;
	private LinearLayout			phoneNumLayout, codeLayout,
			passwordLayout;
	/* 手机号 输入框，获取验证码按钮，显示已输入的手机号码 */
	EditText						phoneEdit;           // 手机号输入框
	Button							getCodeBtn;			 // 获取验证码按钮
	private TextView				phoneShowTv;		 // 显示已输入的手机号
	/* 验证码输入框、重新获取验证码按钮及下一步按钮 */
	EditText						codeEdit;			 // 验证码输入框
	private Button					regetBtn;            // 重新获取验证码按钮
	Button							nextBtn;		     // 下一步按钮
	/* 输入密码框及确认按钮、同意协议勾选框 */
	private EditText				passwordEdit;		 // 输入密码框
	private CheckBox				phoneAgreementCheck; // 同意协议勾选框
	private TextView				agreementTv;		 // 用户注册协议文字
	private Button					phoneSubmitBtn;		 // 确认提交按钮
	private Button					transformBtn;		 // 转换是否显示密码的按钮
	/**
	 * Its parity picks the password display: the first tap makes it 1 (odd), so the text is shown,
	 * and the second makes it 2 (even), so it is masked again.
	 */
	private int						transformCount;		 // 转换密码是否明文次数计数器

	/**
	 * Both the phone and email submits use this as the what of their registration result message;
	 * handleMessage treats that message as the registration reply.
	 */
	private static final int		captchaLoadCompleteWhat		= 1005;
	/**
	 * True only when the last captcha reply had rtn_code "0" and non-null data; email mode warns
	 * the user while it is false.
	 */
	private boolean					captchaReady;
	/**
	 * The latest captcha reply data; when it is non-null, sendSmsCaptcha adds the captcha key and
	 * the typed captcha to the request.
	 */
	VerifyCodeVO					verifyCode;				  // 接口返回验证码信息

	/**
	 * Started from onActivityResult with the start value passed back by the finished activity.
	 */
	private Thread					timerThread;

	private Animation				rotateAnimation;		 // 验证码刷新按钮动画
	private boolean					mailMode;				 // 邮箱注册模式标志位

	/**
	 * Read only in onCreate, where any non-zero value keeps the get-code button disabled.
	 */
	private int						regetLocked;			 // 验证码重发倒计时锁

	@Override
	public void onStop() {
		super.onStop();
	}

	@Override
	protected void onStart() {
		// Records when the screen became visible; buildHciToken sends the elapsed time since this
		// moment as sd.
		startTime = AppContext.getCurrentTime();
		super.onStart();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_phone_register_layout);
		setActionBar();

		mTitleName.setText("注册");
		mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
		mLeftOperationImageView
				.setOnClickListener(new FinishOnClickListener(this));
		mRightLayout.setVisibility(View.VISIBLE);
		mRightOperationDes.setText("登录");
		// The right-hand "登录" area is handled in onClick, where it only finishes this screen.
		setOnclickListener(mRightLayout);

		// 手机号注册部分控件初始化
		phoneNumIcon = (ImageView) findViewById(R.id.phone_regist_enter_num_iv);
		codeIcon = (ImageView) findViewById(R.id.phone_regist_enter_code_iv);
		passwordIcon = (ImageView) findViewById(R.id.phone_regist_set_password_iv);
		phoneNumTv = (TextView) findViewById(R.id.phone_regist_enter_num_tv);
		codeTv = (TextView) findViewById(R.id.phone_regist_enter_code_tv);
		passwordTv = (TextView) findViewById(R.id.phone_regist_set_password_tv);
		phoneNumLayout = (LinearLayout) findViewById(R.id.phone_regist_enter_phone_num_linear);
		codeLayout = (LinearLayout) findViewById(R.id.phone_regist_enter_ver_code_linear);
		passwordLayout = (LinearLayout) findViewById(R.id.phone_regist_set_password_linear);
		phoneEdit = (EditText) findViewById(R.id.phone_regist_enter_phone_num_et);
		getCodeBtn = (Button) findViewById(R.id.phone_regist_get_ver_code_btn);
		phoneShowTv = (TextView) findViewById(R.id.phone_regist_phone_num_tv);
		codeEdit = (EditText) findViewById(R.id.phone_regist_enter_ver_code_et);
		regetBtn = (Button) findViewById(R.id.phone_regist_reget_btn);
		regetBtn.setOnTouchListener(new PhoneTouchListener(this));
		nextBtn = (Button) findViewById(R.id.phone_regist_ver_code_next_btn);
		passwordEdit = (EditText) findViewById(R.id.phone_regist_set_password_et);
		phoneAgreementCheck = (CheckBox) findViewById(R.id.phone_regist_agreement_check);
		agreementTv = (TextView) findViewById(R.id.phone_regist_agreement);
		phoneSubmitBtn = (Button) findViewById(R.id.phone_regist_submit_btn);
		transformBtn = (Button) findViewById(R.id.password_regist_transform);
		// Each input field gets a clear button that is visible only while the field has non-blank
		// text.
		bindClearButton(phoneEdit,
				(Button) findViewById(R.id.phone_regist_enter_phone_num_clear));
		bindClearButton(codeEdit,
				(Button) findViewById(R.id.phone_regist_enter_ver_code_clear));
		bindClearButton(passwordEdit,
				(Button) findViewById(R.id.phone_regist_set_password_clear));
		setOnclickListener(transformBtn);
		setOnclickListener(getCodeBtn);
		getCodeBtn.setOnTouchListener(new PhoneTouchListener(this));
		setOnclickListener(regetBtn);
		setOnclickListener(nextBtn);
		setOnclickListener(phoneSubmitBtn);
		setOnCheckListener(phoneAgreementCheck);
		setOnclickListener(agreementTv);

		// 手机号为11位时获取验证码按钮可以点击
		if (!TextUtils.isEmpty(phoneEdit.getText().toString())
				&& phoneEdit.getText().toString().length() == 11 && regetLocked == 0) {
			getCodeBtn.setClickable(true);
			getCodeBtn.setEnabled(true);
		} else {
			getCodeBtn.setEnabled(false);
			getCodeBtn.setClickable(false);
		}

		// 验证码输入框监听器
		codeEdit.addTextChangedListener(new PhoneInputWatcher(this));

		// 手机号输入框监听器
		phoneEdit.addTextChangedListener(new PhoneLengthWatcher(this));

		// 验证码图片部分初始化
		captchaLayout = (LinearLayout) findViewById(R.id.phone_regist_enter_code_ll);
		captchaImage = (ImageView) findViewById(R.id.phone_regist_ver_img);
		captchaRefreshBtn = (Button) findViewById(R.id.phone_regist_ver_change);
		captchaEdit = (EditText) findViewById(R.id.phone_regist_enter_code_et);
		captchaEdit.addTextChangedListener(new CaptchaTextWatcher(this));
		setOnclickListener(captchaRefreshBtn);
		// Wires the captcha clear button by hand instead of through bindClearButton: it hides with
		// INVISIBLE, so the row keeps its space, and its click listener is attached even when the
		// field starts empty.
		EditText editText = captchaEdit;
		View view = findViewById(R.id.phone_regist_enter_code_clear);
		view.setOnClickListener(new ClearTextClickListener(this,
				editText));
		if (!TextUtils.isEmpty(UiUtils.getTrimmedText(editText))) {
			view.setVisibility(View.VISIBLE);
		} else {
			view.setVisibility(View.INVISIBLE);
		}
		editText.addTextChangedListener(new ClearButtonWatcher(this,
				editText, view));

		// One full turn per 1000 ms, repeated forever; the spin runs from loadCaptchaImage until
		// handleMessage clears it.
		rotateAnimation = new RotateAnimation(0, 360.0F, Animation.RESTART,
				0.5F, Animation.RESTART, 0.5F);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		rotateAnimation.setDuration(1000);
		rotateAnimation.setRepeatMode(Animation.RESTART);
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		// Every launch opens on the phone-number step.
		showStep(1);

		transformCount = 0;

	}

	/**
	 * Posts to /passport/sendSmsCaptcha with the raw phone field text and an encrypted behaviour
	 * token; the reply arrives as a sendSmsWhat message.
	 */
	private void sendSmsCaptcha() {
		RequestBuilder builder = AppContext.newRequestBuilder();
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("smsBusinessType", "register");
		params.put("cellPhone", phoneEdit.getText().toString());
		params.put("hciToken", CipherUtil.encrypt(buildHciToken()));
		// The captcha pair is added only once a captcha reply has been stored, which happens after
		// the server has asked for a captcha.
		if (verifyCode != null) {
			params.put("captchaClientKey", captchaKey);
			params.put("captcha", captchaEdit.getText().toString());
		}

		builder.setUrl("/passport/sendSmsCaptcha", params,
				new SendSmsTypeToken(this).getType());
		builder.setMethod("post");
		builder.setHandler(handler, sendSmsWhat);
		builder.execute();

	}

	/**
	 * Shows one of the three panels and restyles the step indicators: the active step gets
	 * main_text_color, and earlier steps' icons become clickable so that onClick can go back to
	 * them. Values other than 1 to 3 change only the step field.
	 */
	private void showStep(int step) {
		this.step = step;
		switch (step) {
		case 1:
			// Going back to step 1 marks the code as not yet sent.
			codeSentFlag = false;
			phoneNumLayout.setVisibility(View.VISIBLE);
			codeLayout.setVisibility(View.GONE);
			passwordLayout.setVisibility(View.GONE);

			phoneNumIcon.setImageResource(R.drawable.login_regist_phone_num_enable);
			phoneNumIcon.setClickable(false);
			phoneNumTv.setTextColor(getResources().getColor(
					R.color.main_text_color));

			codeIcon.setImageResource(R.drawable.login_regist_sure_code_disable);
			codeIcon.setClickable(false);
			codeTv.setTextColor(getResources().getColor(R.color.input_text_color));

			passwordIcon
					.setImageResource(R.drawable.login_regist_enter_password_disable);
			passwordIcon.setClickable(false);
			passwordTv.setTextColor(getResources().getColor(
					R.color.input_text_color));
			break;
		case 2:
			phoneNumLayout.setVisibility(View.GONE);
			codeLayout.setVisibility(View.VISIBLE);
			passwordLayout.setVisibility(View.GONE);

			phoneNumIcon.setImageResource(R.drawable.login_regist_phone_num_selector);
			this.setOnclickListener(phoneNumIcon);
			phoneNumIcon.setClickable(true);
			phoneNumTv.setTextColor(getResources().getColor(
					R.color.input_text_color));

			codeIcon.setImageResource(R.drawable.login_regist_sure_code_enable);
			codeIcon.setClickable(false);
			codeTv.setTextColor(getResources().getColor(R.color.main_text_color));

			passwordIcon
					.setImageResource(R.drawable.login_regist_enter_password_disable);
			passwordIcon.setClickable(false);
			passwordTv.setTextColor(getResources().getColor(
					R.color.input_text_color));
			break;
		case 3:
			phoneNumLayout.setVisibility(View.GONE);
			codeLayout.setVisibility(View.GONE);
			passwordLayout.setVisibility(View.VISIBLE);

			phoneNumIcon.setImageResource(R.drawable.login_regist_phone_num_selector);
			phoneNumIcon.setClickable(true);
			this.setOnclickListener(phoneNumIcon);
			phoneNumTv.setTextColor(getResources().getColor(
					R.color.input_text_color));

			codeIcon.setImageResource(R.drawable.login_regist_sure_code_selector);
			codeIcon.setClickable(true);
			this.setOnclickListener(codeIcon);
			codeTv.setTextColor(getResources().getColor(R.color.input_text_color));

			passwordIcon
					.setImageResource(R.drawable.login_regist_enter_password_enable);
			passwordIcon.setClickable(false);
			passwordTv.setTextColor(getResources().getColor(
					R.color.main_text_color));
			break;
		}
	}

	/**
	 * The click listener is attached only when the field starts non-empty; after that,
	 * ClearButtonWatcher follows the text as it changes.
	 */
	private void bindClearButton(EditText edit, Button button) {
		if (!TextUtils.isEmpty(UiUtils.getTrimmedText(edit))) {
			button.setVisibility(View.VISIBLE);
			button.setOnClickListener(new ClearTextClickListener(this, edit));// 点击事件
		} else {
			button.setVisibility(View.GONE);
		}
		edit.addTextChangedListener(new ClearButtonWatcher(this, edit, button));
	}

	/**
	 * Serialises a HciTokenVO to JSON; setE gets "1" when CipherUtil.isEmulator reports an
	 * emulator and "0" otherwise, and the other setters copy client info values.
	 */
	private String buildHciToken() {
		HciTokenVO hciTokenVO = new HciTokenVO();
		if (CipherUtil.isEmulator(this.getApplicationContext())) {
			hciTokenVO.setE("1");
		} else {
			hciTokenVO.setE("0");
		}
		hciTokenVO.setDc(AppContext.getClientInfo().getDeviceCode());
		hciTokenVO.setAv(AppContext.getClientInfo().getClientAppVersion());
		hciTokenVO.setNt(AppContext.getClientInfo().getNettype());
		hciTokenVO.setG(AppContext.getClientInfo().getLatitude() + "," + AppContext.getClientInfo().getLongitude());
		AppContext.getClientInfo();
		hciTokenVO.setAon("androidSystem");
		hciTokenVO.setAov(AppContext.getClientInfo().getClientVersion());
		// Elapsed time since onStart, turned into a string; startTime is unboxed here, so onStart
		// must run before this method.
		hciTokenVO.setSd(AppContext.getCurrentTime() - startTime + "");
		hciTokenVO.setTcc(tccCount + "");
		StringBuffer tdp = new StringBuffer();
		// Builds tdp from index-matched entries, for example touchX ["10","20"] and touchY
		// ["30","40"] give "10X30,20X40"; empty lists give "".
		for (int i = 0; i < touchX.size(); i++) {
			if (i == touchX.size() - 1) {
				tdp.append(touchX.get(i));
				tdp.append("X");
				tdp.append(touchY.get(i));
			} else {
				tdp.append(touchX.get(i));
				tdp.append("X");
				tdp.append(touchY.get(i));
				tdp.append(",");
			}
		}
		hciTokenVO.setTdp(tdp.toString());
		// Logs the same JSON that is returned.
		Logger.debug(DataHelper.gson.toJson(hciTokenVO));
		return DataHelper.gson.toJson(hciTokenVO);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		regetBtn.setText("重新获取验证码");
		// Set on every result, whatever the result code.
		resultPending = true;
		// A positive startMillis starts a TimerRunnable with that value; a missing extra defaults
		// to 0, and 0 removes any queued 10086 messages instead.
		if (resultCode == R.id.phone_regist_result) {
			int startCountDown = data.getIntExtra("startMillis", 0);
			if (startCountDown > 0) {
				timerThread = new Thread(new TimerRunnable(this, startCountDown));
				timerThread.start();
			} else {
				handler.removeMessages(10086);
			}
		} else if (resultCode == R.id.mobile_regist_finish) {
			Intent loginIntent = new Intent(this, LoginActivity.class);
			setResult(R.id.mobile_regist_finish, loginIntent);
			finish();
		}
		super.onActivityResult(requestCode, resultCode, data);

	}

	private void loadCaptchaImage() {
		// Clearing first makes a repeated refresh tap restart the spin instead of stacking it.
		captchaRefreshBtn.clearAnimation();
		captchaRefreshBtn.startAnimation(rotateAnimation);
		HashMap<String, Object> params = new HashMap<String, Object>();
		RequestBuilder builder = AppContext.newRequestBuilder();
		builder.setUrl("/passport/getCaptchaUrl", params,
				new CaptchaUrlTypeToken(this).getType());
		builder.setMethod("get");
		builder.setHandler(handler, captchaLoadWhat);
		builder.execute();
	}

	@SuppressWarnings("unchecked")
	@Override
	public void handleMessage(Message msg) {
		if (msg.what == captchaLoadWhat) {
			// Resets the captcha state and clears the typed text before parsing, so an old answer
			// is never sent together with a new key.
			captchaReady = false;
			captchaRefreshBtn.clearAnimation();
			captchaEdit.setText("");
			ResultVO<VerifyCodeVO> verifyCodeInfo = (ResultVO<VerifyCodeVO>) msg.obj;
			if (verifyCodeInfo != null) {
				// Assigned even when the reply failed, so verifyCode can become null here.
				verifyCode = (VerifyCodeVO) verifyCodeInfo.getData();
				boolean successGetCaptcha = "0".equals(verifyCodeInfo
						.getRtn_code()) && verifyCodeInfo.getData() != null;
				if (successGetCaptcha) {
					captchaReady = true;
					captchaKey = ((VerifyCodeVO) verifyCodeInfo.getData())
							.getCaptchaClientKey();

					String captchaClientKey = verifyCode.getCaptchaClientKey();
					String captchaUrl = ((VerifyCodeVO) verifyCode)
							.getCaptchaUrl();
					// A URL that ends with "?clientCode=" gets the client key appended, for
					// example ".../img?clientCode=" plus "abc" gives ".../img?clientCode=abc".
					if ((captchaUrl != null)
							&& (captchaUrl.endsWith("?clientCode=")))
						captchaUrl = captchaUrl
								+ ((VerifyCodeVO) verifyCode)
										.getCaptchaClientKey();
					// The native path fetches the image with the adjusted URL and passes the key
					// to the callback. The BitmapUtil path also uses the adjusted URL.
					if (AppContext.useRequestLoader()) {
						RequestBuilder builder = AppContext
								.newRequest(RequestType.IMAGE);
						builder.setUrl(captchaUrl, null, null);
						builder.setCallback(new CaptchaLoadCallback(this,
								captchaClientKey));
						builder.execute();
					} else {
						// Clears the old picture so it is not shown while the new one loads.
						captchaImage.setImageDrawable(null);
						BitmapUtil
								.getInstance()
								.displayImageWithCacheAndResize(captchaImage,
										captchaUrl,
										false, false);
						captchaKey = verifyCodeInfo.getData()
								.getCaptchaClientKey();
					}
				} else {
					UiUtils.showToastMessage(verifyCodeInfo.getRtn_msg());
				}
			}
			// Only email mode gets this toast; in phone mode a failure shows only the server's
			// rtn_msg.
			if ((!(captchaReady)) && (mailMode))
				UiUtils.showToastMessage("自动获取验证码失败，请尝试刷新验证码");
		} else if (msg.what == captchaLoadCompleteWhat) {
			cancelProgress();
			Logger.info("注册接口调用完成");
			ResultVO resultVO = (ResultVO) msg.obj;
			// Success needs a non-null reply, non-null data and rtn_code "0"; the user name comes
			// from the USERNAME entry that the submit attached to this message.
			if ((resultVO != null) && (resultVO.getData() != null)
					&& ("0".equals(resultVO.getRtn_code()))) {
				UiUtils.showToastMessage("注册成功");
				Bundle bundle = new Bundle();
				bundle.putString("userName", msg.getData().getString("USERNAME"));
				bundle.putString("userToken", ((LoginResultVO) resultVO.getData())
						.getUt());
				bundle.putString("loginType", "yhd");
				bundle.putString("autoToken",
						((LoginResultVO) resultVO.getData()).getAut());
				AppContext.saveLoginInfo(bundle);
				Logger.info("发送登录成功事件广播");
				AppContext.postEvent(
						"com.mivilor.main.event.EVENT_LOGIN",
						bundle);
				// Marks the result OK, opens the preference page and closes this screen.
				setResult(Activity.RESULT_OK);
				startActivity(getUrlIntent("yhd://mypreference", "login", null));
				finish();
			} else if (resultVO != null) {
				UiUtils.showToastMessage(resultVO.getRtn_msg());
			}
			// Reports every non-null registration reply, successful or not, with the phoneNumber
			// copy and the reply codes.
			if (resultVO != null) {
				HashMap<String, Object> params = new HashMap<String, Object>();
				params.put("phone", phoneNumber);
				params.put("rtn_code", resultVO.getRtn_code());
				params.put("rtn_msg", resultVO.getRtn_msg());
				EventReporter.reportEventWithParams("reg_registerbyphone", params);
			}
		}

		else if (msg.what == sendSmsWhat) {
			if (msg.obj != null) {
				ResultVO<String> smsCaptcha = (ResultVO) msg.obj;
				if ((smsCaptcha != null)
						&& ("0".equals(smsCaptcha.getRtn_code()))) {
					// On success the screen moves to step 2, copies the number, starts the
					// countdown thread and disables resend until the countdown reaches zero.
					this.showStep(2);
					this.phoneNumber = phoneEdit.getText().toString();
					this.smsSent = true;
					String cellPhone = smsCaptcha.getData();
					// The number shown is the local copy, not the returned data.
					cellPhone = phoneNumber;
					codeSentFlag = true;
					this.phoneShowTv.setText(cellPhone);
					UiUtils.showToastMessage("发送验证码成功");
					regetBtn.setClickable(false);
					regetBtn.setEnabled(false);
					new Thread(new CountdownRunnable(this)).start();
				} else if ((smsCaptcha != null)
						&& ("000000000006".equals(smsCaptcha.getRtn_code()))) {
					UiUtils.showToastMessage("网络异常，请稍后再试");
				} else if ("011004000002".equals(smsCaptcha.getRtn_code())) {
					UiUtils.showToastMessage("手机号码已被注册");
				} else if ("011004000003".equals(smsCaptcha.getRtn_code())) {
					UiUtils.showToastMessage("手机号码格式不正确");
				} else if (("011004000010".equals(smsCaptcha.getRtn_code()))
						|| ("011004000011".equals(smsCaptcha.getRtn_code()))
						|| ("011004000012".equals(smsCaptcha.getRtn_code()))
						|| ("011004000013".equals(smsCaptcha.getRtn_code()))) {
					captchaLayout.setVisibility(View.VISIBLE);
					verifyCode = null;
					loadCaptchaImage();
					this.showStep(1);
				} else {
					// Clearing smsSent makes any countdown ticks still arriving be ignored.
					this.smsSent = false;
					UiUtils.showToastMessage(smsCaptcha.getRtn_msg());
				}
			} else {
				UiUtils.showToastMessage("获取验证码接口异常");
			}
			// The progress indicator is dismissed on every path through this branch.
			cancelProgress();
		} else if (msg.what == countdownWhat) {
			int countDown = (Integer) msg.obj;
			if (this.smsSent) {
				// A tick of 45 shows a two-line label ending in "(45s)"; a tick of 0 or less
				// restores the text and re-enables resend.
				if (countDown > 0) {
					countdown = countDown;
					regetBtn.setText("重新获取" + "\n" + "(" + countDown + "s" + ")");
				} else {
					countdown = 0;
					regetBtn.setText("重新获取");
					regetBtn.setEnabled(true);
					regetBtn.setClickable(true);
				}
			}
		} else if (msg.what == checkSmsWhat) {
			ResultVO<String> checkCodeInfo = (ResultVO) msg.obj;
			if ((checkCodeInfo != null)
					&& ("0".equals(checkCodeInfo.getRtn_code()))) {
				// Advances only on rtn_code "0"; the checked code is kept in smsCode.
				this.showStep(3);
				this.smsCode = codeEdit.getText().toString();
			} else if (checkCodeInfo != null) {
				UiUtils.showToastMessage(checkCodeInfo.getRtn_msg());
			}
			cancelProgress();
		}
	}

	@Override
	public void onClick(View v) {
		// Dispatches on the clicked view's id; each branch stands alone.
		int id = v.getId();

		// 注册方式标签切换
		if (id == R.id.phone_register_tv) {
			mailMode = false;
			tabIndicator.setCurrentItem(0);
		} else if (id == R.id.mail_register_tv) {
			mailMode = true;
			// Switching to email warns right away if no captcha has loaded.
			if (!captchaReady) {
				UiUtils.showToastMessage("自动获取验证码失败，请尝试刷新验证码");
			}
			tabIndicator.setCurrentItem(1);

		} else if (id == R.id.mail_regist_submit_btn) {
			// Checks email, then password, then captcha, each after trimming; only the first empty
			// one gets a toast.
			if (!TextUtils.isEmpty(UiUtils.getTrimmedText(emailEdit))) {
				String email = emailEdit.getText().toString();
				if (!TextUtils.isEmpty(UiUtils.getTrimmedText(mailPasswordEdit))) {
					String password = mailPasswordEdit.getText().toString();
					if (!TextUtils
							.isEmpty(UiUtils.getTrimmedText(mailCaptchaEdit))) {
						UiUtils.hideKeyboard(getCommonBody());
						showProgress();
						// Element 0 is sent as the email and element 1 as the password.
						String[] credentials = RequestParams.encryptCredentials(
								email, password);
						RequestBuilder builder = AppContext
								.newRequestBuilder();
						HashMap<String, Object> params = new HashMap<String, Object>();
						params.put("email", credentials[0]);
						params.put("pwd", credentials[1]);
						params.put("captchaClientKey", captchaKey);
						params.put("captcha", mailCaptchaEdit.getText()
								.toString());
						params.put("clientIp", "");
						builder.setUrl("/passport/registerByEmail",
								params,
								new RegisterEmailTypeToken(this).getType());
						builder.setMethod("post");
						Bundle bundle = new Bundle();
						bundle.putString("USERNAME", emailEdit.getText()
								.toString());
						bundle.putString("PASSWORD", mailPasswordEdit.getText()
								.toString());
						// The result message is built in advance with USERNAME so that
						// handleMessage can save the account name when the reply arrives.
						Message msg = handler
								.obtainMessage(captchaLoadCompleteWhat);
						msg.setData(bundle);
						builder.setMessage(msg);
						builder.execute();
					} else {
						UiUtils.showToastResId(R.string.module_login_regist_code_empty);
					}
				} else {
					UiUtils.showToastResId(R.string.module_login_regist_password_empty);
				}
			} else {
				UiUtils.showToastResId(R.string.module_login_regist_username_empty);
			}
		} else if ((id == R.id.mail_regist_agreement)
				|| (id == R.id.phone_regist_agreement)) {

			Intent intent = new Intent(this, ContractActivity.class);
			startActivity(intent);

			// 手机号注册部分
		} else if (id == R.id.phone_regist_ver_change) {
			loadCaptchaImage();
		} else if (id == R.id.phone_regist_get_ver_code_btn) {// 点击获取验证码按钮
			// 获取验证码
			EventTracker.trackPhoneNumberStep("3");
			// Only emptiness and a length of exactly 11 characters are checked here.
			if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
				if (phoneEdit.getText().toString().length() == 11) {
					showProgress();
					UiUtils.hideKeyboard(getCommonBody());
					sendSmsCaptcha();
				} else {
					UiUtils.showToastMessage("手机号码格式不对，请检查");
				}
			} else {
				UiUtils.showToastMessage("手机号码不能为空，请输入");
			}
		} else if (id == R.id.phone_regist_reget_btn) {
			EventTracker.trackVerifyCodeStep("1");
			showProgress();
			// The token for this request is built before the touch data and tccCount are cleared,
			// so the next token starts from empty lists.
			sendSmsCaptcha();
			this.touchX.clear();
			this.touchY.clear();
			this.tccCount = 0;
		} else if (id == R.id.phone_regist_ver_code_next_btn) {
			// The check request uses the current phone field text and the typed SMS code; its
			// reply arrives as checkSmsWhat.
			if (step == 2) {
				EventTracker.trackVerifyCodeStep("2");
			}
			if (!TextUtils.isEmpty(codeEdit.getText().toString())) {
				UiUtils.hideKeyboard(getCommonBody());
				showProgress();
				RequestBuilder builder = AppContext
						.newRequestBuilder();
				HashMap<String, Object> params = new HashMap<String, Object>();
				params.put("smsBusinessType", "register");
				params.put("cellPhone", phoneEdit.getText().toString());
				params.put("smsCaptcha", codeEdit.getText().toString());
				builder.setUrl("/passport/checkSmsCaptcha",
						params, new CheckSmsTypeToken(this).getType());
				builder.setHandler(handler, checkSmsWhat);
				builder.setMethod("post");
				builder.execute();
			} else {
				UiUtils.showToastMessage("验证码为空，请重新输入");
			}
		} else if (id == R.id.phone_regist_submit_btn) {
			// Requires at least 6 characters and registers the number copied at SMS time.
			if (!TextUtils.isEmpty(passwordEdit.getText().toString())
					&& passwordEdit.getText().toString().length() >= 6) {
				Logger.info("提交手机注册");
				UiUtils.hideKeyboard(getCommonBody());
				showProgress();
				String[] credentials = RequestParams.encryptCredentials(
						phoneNumber, passwordEdit.getText().toString());
				RequestBuilder builder = AppContext.newRequestBuilder();
				HashMap<String, Object> params = new HashMap<String, Object>();
				params.put("cellPhone", credentials[0]);
				params.put("pwd", credentials[1]);
				builder.setUrl("/passport/registerByPhone", params,
						new RegisterPhoneTypeToken(this).getType());
				builder.setMethod("get");
				Bundle bundle = new Bundle();
				bundle.putString("USERNAME", phoneNumber);
				bundle.putString("PASSWORD", passwordEdit.getText().toString());
				Message msg = handler.obtainMessage(captchaLoadCompleteWhat);
				msg.setData(bundle);
				builder.setMessage(msg);
				builder.execute();
			} else {
				UiUtils.showToastMessage("请输入6-20位字母、数字或符号");
			}
			// Sent whether or not the password passed the check.
			EventTracker.trackPasswordStep("3");
		} else if (id == R.id.phone_regist_enter_num_iv) {
			this.showStep(1);

		} else if (id == R.id.phone_regist_enter_code_iv) {
			this.showStep(2);
		} else if (id == R.id.mail_regist_password_view_check) {
			mailPasswordToggle
					.setBackgroundResource(this.passwordVisible ? R.drawable.login_show_btn_off
							: R.drawable.login_show_btn_on);
			if (this.passwordVisible) {
				this.passwordVisible = false;
				mailPasswordEdit
						.setTransformationMethod(PasswordTransformationMethod
								.getInstance());
				Editable e = mailPasswordEdit.getText();
				Selection.setSelection(e, e.length());
			} else {
				this.passwordVisible = true;
				mailPasswordEdit
						.setTransformationMethod(HideReturnsTransformationMethod
								.getInstance());
				Editable e = mailPasswordEdit.getText();
				Selection.setSelection(e, e.length());
			}
		} else if (id == R.id.password_regist_transform) {// 输入密码明文显示切换
			transformCount++;
			if ((transformCount % 2) == 0) {// 点击偶数次按钮背景显示为闭眼图案
				// 密码密文显示
				v.setBackgroundResource(R.drawable.close_mingwen);
				passwordEdit.setInputType(InputType.TYPE_CLASS_TEXT
						| InputType.TYPE_TEXT_VARIATION_PASSWORD);
				passwordEdit.setSelection(passwordEdit.length());//光标设置与字符长度相等
			} else {
				// 密码明文显示
				v.setBackgroundResource(R.drawable.open_mingwen);
				passwordEdit.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
				passwordEdit.setSelection(passwordEdit.length());//光标设置与字符长度相等
			}
			EventTracker.trackPasswordStep("1");

		} else if (id == R.id.right_operation_rl) { // 右上角的“登录”按钮
			EventTracker.trackPhoneNumberStep("1");
			finish();
		}

	}

	@Override
	public void onPageScrollStateChanged(int state) {

	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// Highlights the selected tab's label and dims the other; the null checks skip labels that
		// were never assigned.
		switch (position) {
		case 0:
			if (phoneTabTv != null) {
				phoneTabTv.setTextColor(getResources().getColor(
						R.color.main_text_color));
			}
			if (mailTabTv != null) {
				mailTabTv.setTextColor(getResources().getColor(
						R.color.sub_text_color));
			}
			break;
		case 1:
			if (phoneTabTv != null) {
				phoneTabTv.setTextColor(getResources().getColor(
						R.color.sub_text_color));
			}
			if (mailTabTv != null) {
				mailTabTv.setTextColor(getResources().getColor(
						R.color.main_text_color));
			}
			break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		EventTracker.trackPV();
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {

		int buttonID = buttonView.getId();
		// Ticking the agreement box enables the matching submit button, and unticking it disables
		// that button; ids that are not handled here go to the superclass.
		if(buttonID == R.id.phone_regist_agreement_check) {
			if (isChecked) {
				phoneSubmitBtn.setClickable(true);
				phoneSubmitBtn.setEnabled(true);
			} else {
				phoneSubmitBtn.setClickable(false);
				phoneSubmitBtn.setEnabled(false);
			}
			EventTracker.trackPasswordStep("2");

		} else if(buttonID == R.id.mail_regist_agreement_check){
			if (isChecked) {
				mailAgreementBtn.setClickable(true);
				mailAgreementBtn.setEnabled(true);
			} else {
				mailAgreementBtn.setClickable(false);
				mailAgreementBtn.setEnabled(false);
			}
		} else if(buttonID == R.id.mail_regist_password_view_check){
			// 密码可见切换在点击事件中处理
		} else {
			super.onCheckedChanged(buttonView,isChecked);
		}

	}

	/**
	 * 行为跟踪代码
	 * */
	List<String>					touchX	= new ArrayList<String>();
	List<String>					touchY	= new ArrayList<String>();
	/**
	 * Sent as tcc in the token and reset to 0 after each resend.
	 */
	int								tccCount;
	/**
	 * A boxed Long that stays null until onStart sets it.
	 */
	private Long					startTime;

}
