/*
 * Runs the screen where a user enters the SMS code sent for phone registration, then submits it or
 * asks for a new one. onCreate posts the send result it was given through the handler, so
 * handleResult treats it like a fresh send response and starts the countdown thread. handleResult
 * is the one place where server replies and countdown ticks (what 10000) update the shared state:
 * countingDown, countdownSeconds and the resend button. The back button, the title back button and
 * most results from password setup hand countdownSeconds back to the caller under the
 * "startMillis" extra.
 */
package com.mivilor.main.mystore;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.SetPasswordActivity;
import com.mivilor.main.passport.CheckValidCodeInputVO;
import com.mivilor.main.passport.CheckValidCodeParams;
import com.mivilor.main.passport.PassPortToast;
import com.prinevo.mobile.vo.user.SendValidCodeForPhoneRegisterResult;
import com.mivilor.main.passport.SendValidCodeInputVO;
import com.mivilor.main.passport.SendValidCodeParams;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.type.ResultVO;
import com.mivilor.util.UserPrefs;
import com.mivilor.util.CommonUtils;

public class SendVerifyCodeRegistActivity extends MainActivity {

	@Override
	public void handleResult(final Message message) {
		// Runs for every message except countdown ticks, so a progress dialog stays open until a
		// server result arrives.
		if (message.what != 10000) {
			cancelProgress();
		}
		switch (message.what) {
		case R.id.user_sendvalidcodeforphoneregister:
			if (message.obj != null) {
				ResultVO resultVO = (ResultVO) message.obj;
				if (resultVO != null
						&& "0".equals(resultVO.getRtn_code())) {
					showToast("发送验证码成功");

					// Set before the thread starts, so that its ticks are shown rather than
					// dropped by the check in the 10000 case.
					countingDown = true;
					regetButton.setClickable(false);
					regetButton.setEnabled(false);
					lastSendMillis = System.currentTimeMillis();
					new Thread(
							new VerifyCountdownTask(
									SendVerifyCodeRegistActivity.this))
							.start();
				} else {
					PassPortToast.showReturnCodeToast(resultVO
							.getRtn_code());
					// On a failed send, clearing the flag makes late ticks be ignored, and
					// removing queued 10000 messages stops an old countdown from relabelling the
					// button.
					countingDown = false;
					regetButton.setTextSize(16);
					regetButton.setText("重新获取");
					regetButton.setClickable(true);
					regetButton.setEnabled(true);
					handler.removeMessages(10000);
				}
			} else {
				// A null obj is handled as having no network reply at all.
				showNetNull();
			}
			break;
		case R.id.user_checkvalidcodeforphoneregister:
			ResultVO resultVO = (ResultVO) message.obj;
			if (resultVO != null && "0".equals(resultVO.getRtn_code())) {
				// The code was accepted, so the phone and the typed code go to SetPasswordActivity
				// under request code 1, and its result code is handled in onActivityResult.
				Intent intent = new Intent(SendVerifyCodeRegistActivity.this,
						SetPasswordActivity.class);
				intent.putExtra("userPhone", String.valueOf(userPhone));
				intent.putExtra("verifyCode", verifyCodeEdit.getText()
						.toString());
				startActivityForResult(intent, 1);
			} else if (resultVO == null) {
				showNetNull();
			} else {
				PassPortToast.showReturnCodeToast(resultVO
						.getRtn_code());
			}
			break;
		// countdown tick, message.obj holds the remaining seconds
		case 10000:
			// Tick messages must carry an Integer, or this cast throws.
			int countSecond = (Integer) message.obj;
			if (countingDown) {
				if (countSecond > 0) {
					countdownSeconds = countSecond;
					regetButton.setText("重新获取\n(" + countSecond + "s)");
					regetButton.setBackgroundDrawable(null);
					regetButton.setTextColor(Color.rgb(153, 153, 153));
				} else {
					countdownSeconds = 0;
					regetButton.setText("重新获取");
					regetButton.setEnabled(true);
					regetButton.setClickable(true);
					regetButton.setTextColor(Color.rgb(155, 130, 125));
					regetButton.setBackgroundDrawable(getResources()
							.getDrawable(R.drawable.border_gray));
				}
			}
			break;
		default:
			super.handleResult(message);
			break;
		}
	}

	/**
	 * Replaced in onCreate by the "result" extra. If that extra is absent the field becomes null,
	 * and the first message then shows the network-null message.
	 */
	private ResultVO<SendValidCodeForPhoneRegisterResult> registResult = new ResultVO<SendValidCodeForPhoneRegisterResult>();
	private long userPhone;
	private TextView phoneNumView;
	EditText verifyCodeEdit;
	Button sendButton;
	private Button regetButton;
	private long lastSendMillis;
	private boolean countingDown = false;
	private Button clearButton;
	/**
	 * Last remaining seconds seen from a tick, or 0 once the countdown ends. It is handed back to
	 * the caller so that screen can carry on the countdown.
	 */
	private int countdownSeconds = 0;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.sendverificationvodeactivity);
		Intent intent = getIntent();
		// Falls back to 0 when the caller passed no phone number.
		userPhone = intent.getLongExtra("userPhone", 0);
		registResult = (ResultVO<SendValidCodeForPhoneRegisterResult>) intent
				.getSerializableExtra("result");
		initializeView(this);

		// Routing the initial result through the handler gives it the same success and failure
		// handling as a resend reply.
		Message msg = handler.obtainMessage();
		msg.what = R.id.user_sendvalidcodeforphoneregister;
		msg.obj = registResult;
		handler.sendMessage(msg);

		SendVerifyCodeRegistTextWatcher watcher = new SendVerifyCodeRegistTextWatcher(
				this);
		verifyCodeEdit.addTextChangedListener(watcher);

	}

	@Override
	public void initializeView(final Activity activityContext) {
		super.initializeView(activityContext);
		setLeftButton();
		setTitle("提交验证码");
		phoneNumView = (TextView) findViewById(R.id.phone_num_content);
		verifyCodeEdit = (EditText) findViewById(R.id.verification_edit_text);
		sendButton = (Button) findViewById(R.id.send_verification);
		regetButton = (Button) findViewById(R.id.reget_verification);
		regetButton.setOnClickListener(this);

		phoneNumView.setText(userPhone + "");
		sendButton.setOnClickListener(this);

		clearButton = (Button) findViewById(R.id.sendver_vercode_clear);
		CommonUtils.bindClearButton(verifyCodeEdit, clearButton);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Intent intent = new Intent(this, UserRegist.class);
		// Only resultCode is checked; requestCode is ignored.
		switch (resultCode) {
		case R.id.mobile_regist_finish:
			setResult(R.id.mobile_regist_finish, intent);
			finish();
			break;
		// After this result code the screen stays open and sets no result.
		case R.id.set_password_finish:

			break;
		default:
			// Any other code, including a cancelled password screen, returns the countdown state
			// the same way as pressing back.
			intent.putExtra("startMillis", countdownSeconds);
			setResult(R.id.phone_regist_result, intent);
			finish();
			break;
		}
	}

	@Override
	public void onBackPressed() {
		Intent intent = new Intent(this, UserRegist.class);
		intent.putExtra("startMillis", countdownSeconds);
		setResult(R.id.phone_regist_result, intent);
		finish();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.send_verification:
			// Only emptiness is checked here; the server judges whether the code is right.
			if (TextUtils.isEmpty(verifyCodeEdit.getText().toString())) {
				showToast("验证码为空，请重新输入！");
				break;
			}
			imm.hideSoftInputFromWindow(verifyCodeEdit.getWindowToken(), 0);
			showProgress(R.string.sending_validate_code, true);// 提交验证码
			CheckValidCodeInputVO codeInputVO = new CheckValidCodeInputVO();
			CheckValidCodeParams params = new CheckValidCodeParams();
			params.setMobileValidCode(verifyCodeEdit.getText().toString());
			// The same key is used when requesting a code, so the check targets the code sent for
			// registration.
			params.setMobileValidCodeKey("mobileRegister");
			params.setUserPhone(String.valueOf(userPhone));
			params.setUserToken(UserPrefs.getInstance().getTempToken());
			codeInputVO.setTrader(NetConfig.getTrader());
			codeInputVO.setMobileServiceArgs(params);
			// The reply is posted to the handler with the check id, and the progress dialog is
			// closed in handleResult.
			new ApiRequestTask("checkValidCodeByPhone",
					handler,
					R.id.user_checkvalidcodeforphoneregister,
					new CheckValidCodeResultType(this).getType(), gson
							.toJson(codeInputVO)).execute();
			break;
		case R.id.reget_verification:
			imm.hideSoftInputFromWindow(verifyCodeEdit.getWindowToken(), 0);
			showProgress(R.string.getting_validate_code, true);// 获取验证码
			SendValidCodeInputVO sendValidCode = new SendValidCodeInputVO();
			SendValidCodeParams sendParams = new SendValidCodeParams();
			sendParams.setMobileValidCodeKey("mobileRegister");
			sendParams.setUserPhone(String.valueOf(userPhone));
			sendParams.setUserToken(UserPrefs.getInstance().getTempToken());
			sendValidCode.setMobileServiceArgs(sendParams);
			sendValidCode.setTrader(NetConfig.getTrader());
			// The reply arrives under the same id as the initial result, so a good resend restarts
			// the countdown in handleResult.
			new ApiRequestTask("sendValidCodeByPhone",
					handler,
					R.id.user_sendvalidcodeforphoneregister,
					new SendValidCodeResultType(this).getType(), gson
							.toJson(sendValidCode)).execute();
			break;
		case R.id.common_title_left_btn:
			Intent intent = new Intent(this, UserRegist.class);
			intent.putExtra("startMillis", countdownSeconds);
			setResult(R.id.phone_regist_result, intent);
			finish();
			break;
		default:
			break;
		}
		// Reached for every click, including after finish in the title-back case.
		super.onClick(v);
	}
}
