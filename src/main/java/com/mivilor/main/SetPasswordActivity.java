/*
 * Final step of phone registration. The phone number and verification code come from the intent;
 * the user types a password. Both are RSA-encrypted, Base64-encoded and sent to registerNew with
 * the temp token. On success the credentials are saved and encrypted again for loginNew, whose
 * token is decrypted, stored and marked as logged in, and a dialog then offers shopping or the
 * user's store. registerStep records whether registration has finished, so leaving the screen
 * returns mobile_regist_finish instead of set_password_finish.
 */
package com.mivilor.main;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.mivilor.main.crypto.Base64Codec;
import com.mivilor.main.crypto.CryptoHelper;
import com.mivilor.main.crypto.RsaEncryptor;
import com.mivilor.main.model.User;
import com.mivilor.main.mystore.SendVerifyCodeRegistActivity;
import com.mivilor.main.passport.LoginInputVo;
import com.mivilor.main.passport.LoginParams;
import com.mivilor.main.passport.LoginResult;
import com.mivilor.main.passport.PassPortToast;
import com.mivilor.main.passport.RegistInputVO;
import com.mivilor.main.passport.RegistParams;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.UserPrefs;

public class SetPasswordActivity extends MainActivity {

	/**
	 * Both values are replaced in onCreate by the intent extras verifyCode and userPhone.
	 */
	private String validCode = "";
	private String userPhone = "";
	
	private Button submitButton;
	CheckBox registCheck;
	EditText passwordEdit;

	/* 记录注册过程所在的步骤，0表示最初输入验证码和密码的界面，1表示注册完成等待登录完成 */
	private int registerStep = 0;
	
	@Override
	public void handleResult(Message msg) {
		// Every network reply arrives here; the progress indicator is cancelled first, and
		// msg.what then selects the registration or login branch.
		cancelProgress();
		switch (msg.what) {
		case R.id.user_registerv3:
			if (msg.obj != null) {
				ResultVO<LoginResult> result = (ResultVO<LoginResult>) msg.obj;
				// Success needs non-null data and return code "0"; any other reply shows the
				// message for its return code and stops the flow.
				if (result == null || result.getData() == null || !"0".equals(result.getRtn_code())) {
					PassPortToast.showReturnCodeToast(result.getRtn_code());
					return;
				}
				showToast(R.string.userland_regist_success);
				/* 继续走登录的流程 */
				registerStep = 1;
				// The phone number and trimmed password are stored first because the login request
				// below reads them back from UserPrefs.
				UserPrefs.getInstance().setLoginUsername(userPhone);
				UserPrefs.getInstance().setLoginPassword(CommonUtils.getTrimmedText(passwordEdit));
				LoginInputVo loginInputVo = new LoginInputVo();
				LoginParams signon = new LoginParams();
				try {
					String field = UserPrefs.getInstance().getLoginUsername();
					byte[] data = field.getBytes();
					// The account is RSA-encrypted with the key string given here and then
					// Base64-encoded, the same scheme registration uses in onClick.
					byte[] encryptedData = RsaEncryptor.encrypt(data, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDXQG8rnxhslm+2f7Epu3bB0inrnCaTHhUQCYE+2X+qWQgcpn+Hvwyks3A67mvkIcyvV0ED3HFDf+ANoMWV1Ex56dKqOmSUmjrk7s5cjQeiIsxX7Q3hSzO61/kLpKNH+NE6iAPpm96Fg15rCjbm+5rR96DhLNG7zt2JgOd2o1wXkQIDAQAB");
					signon.setUserAccount(Base64Codec.encode(encryptedData));

					field = UserPrefs.getInstance().getLoginPassword();
					data = Base64Codec.decode(field.getBytes());
					encryptedData = RsaEncryptor.encrypt(data, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDXQG8rnxhslm+2f7Epu3bB0inrnCaTHhUQCYE+2X+qWQgcpn+Hvwyks3A67mvkIcyvV0ED3HFDf+ANoMWV1Ex56dKqOmSUmjrk7s5cjQeiIsxX7Q3hSzO61/kLpKNH+NE6iAPpm96Fg15rCjbm+5rR96DhLNG7zt2JgOd2o1wXkQIDAQAB");
					signon.setPassword(Base64Codec.encode(encryptedData));
				} catch (Exception e) {
					e.printStackTrace();
				}
				loginInputVo.setMobileServiceArgs(signon);
				loginInputVo.setTrader(NetConfig.getTrader());
				// User.userAccount is set before the login reply arrives.
				User.userAccount = UserPrefs.getInstance().getLoginUsername();
				// The login reply comes back through handler as passport_login, which the next
				// case handles.
				new ApiRequestTask("loginNew", handler, R.id.passport_login, new LoginResultRetryTypeToken(this).getType(),
						gson.toJson(loginInputVo)).execute();
			} else {
				showNetNull();
			}
			break;
		case R.id.passport_login:
			if (msg.obj != null) {
				ResultVO<LoginResult> vo = (ResultVO<LoginResult>) msg.obj;
				if (vo == null || vo.getData() == null || !"0".equals(vo.getRtn_code())) {
					cancelProgress();
					PassPortToast.showReturnCodeToast(vo.getRtn_code());
					return;
				}
				LoginResult loginResult = vo.getData();
				String loginToken = loginResult.getToken();
				// If decryption fails, the token exactly as received is stored instead.
				try {
					loginToken = CryptoHelper.decrypt(loginToken);
				} catch (Exception e) {
					e.printStackTrace();
				}
				UserPrefs.getInstance().setLoginToken(loginToken);
				AppConfig.getApplication().clearCartCount();

				// 清除图片验证码
				spManager.put("STORE_LOGIN_COCODE", "");
				spManager.put("STORE_LOGIN_ICON", "");

				UserPrefs.getInstance().setLoginPassword(CommonUtils.getTrimmedText(passwordEdit));
				UserPrefs.getInstance().setLoginUsername(userPhone);
				spManager.put("STORE_LOGIN_REMEMBER", true);

				String otherHint = getResources().getString(R.string.regist_success_mobile_str)
						+ UserPrefs.getInstance().getLoginUsername();
				// The dialog cannot be cancelled, so the user must pick either home (positive) or
				// the store page (negative).
				DialogHelper.showDialogNoCancel(SetPasswordActivity.this, getString(R.string.exit_title), otherHint, getString(R.string.regist_success_buybtn_str),
						getString(R.string.regist_success_mystore_str), new HomeNavigationPositiveListener(this), new MyStoreNegativeListener(this));
				mLoginOrOutManager.setLoginState(true);
				cancelProgress();
			} else {
				cancelProgress();
			}
			break;
		default:
			super.handleResult(msg);
		}
	}

	@Override
	public void initializeView(Activity act) {
		super.initializeView(act);

		setTitle("设置密码");
		setLeftButton();
		passwordEdit = (EditText) findViewById(R.id.password_edit_text);
		registCheck = (CheckBox) findViewById(R.id.regist_check);
		registCheck.setOnCheckedChangeListener(new PasswordVisibilityListener(this));
		submitButton = (Button) findViewById(R.id.phone_button_submit);
		submitButton.setOnClickListener(this);
	}
	
	@Override
	public void onBackPressed() {
		// After a completed registration (step 1) the result code is mobile_regist_finish,
		// otherwise set_password_finish, so the two outcomes come back distinguishable.
		switch (registerStep) {
		case 1:
			setResult(R.id.mobile_regist_finish, new Intent(SetPasswordActivity.this,
					SendVerifyCodeRegistActivity.class));
			finish();
			break;
		default:
			setResult(R.id.set_password_finish, new Intent(SetPasswordActivity.this,
					SendVerifyCodeRegistActivity.class));
			finish();
			break;
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The title back button mirrors onBackPressed and returns early, so the super.onClick
		// after the switch is not reached a second time.
		case R.id.common_title_left_btn:
			switch (registerStep) {
			case 1:
				setResult(R.id.mobile_regist_finish, new Intent(SetPasswordActivity.this,
						SendVerifyCodeRegistActivity.class));
				finish();
				super.onClick(v);
				return;
			default:
				setResult(R.id.set_password_finish, new Intent(SetPasswordActivity.this,
						SendVerifyCodeRegistActivity.class));
				finish();
				super.onClick(v);
				return;
			}
		case R.id.phone_button_submit:
			if (!TextUtils.isEmpty(passwordEdit.getText().toString())) {
				// A password must be non-empty and at least 6 characters; for example "abc12" (5
				// characters) only shows the toast and sends nothing.
				if (passwordEdit.getText().toString().length() >= 6) {
					imm.hideSoftInputFromWindow(passwordEdit.getWindowToken(), 0);
					showProgress(R.string.submit_regist, true);// 在此加入提交时loading动画
					RegistInputVO finput = new RegistInputVO();
					RegistParams rp = new RegistParams();
					try {
						// Both the phone number and the password are encrypted and encoded this
						// way before going into RegistParams.
						String field = userPhone;
						byte[] data = field.getBytes();
						byte[] encryptedData = RsaEncryptor.encrypt(data, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDXQG8rnxhslm+2f7Epu3bB0inrnCaTHhUQCYE+2X+qWQgcpn+Hvwyks3A67mvkIcyvV0ED3HFDf+ANoMWV1Ex56dKqOmSUmjrk7s5cjQeiIsxX7Q3hSzO61/kLpKNH+NE6iAPpm96Fg15rCjbm+5rR96DhLNG7zt2JgOd2o1wXkQIDAQAB");
						rp.setUserAccount(Base64Codec.encode(encryptedData));

						field = passwordEdit.getText().toString();
						data = field.getBytes();
						encryptedData = RsaEncryptor.encrypt(data, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDXQG8rnxhslm+2f7Epu3bB0inrnCaTHhUQCYE+2X+qWQgcpn+Hvwyks3A67mvkIcyvV0ED3HFDf+ANoMWV1Ex56dKqOmSUmjrk7s5cjQeiIsxX7Q3hSzO61/kLpKNH+NE6iAPpm96Fg15rCjbm+5rR96DhLNG7zt2JgOd2o1wXkQIDAQAB");
						rp.setPassword(Base64Codec.encode(encryptedData));
					} catch (Exception e) {
						e.printStackTrace();
					}
					rp.setRegisterType("phone");// 注册类型
					// The temp token from UserPrefs and the verification code from the intent go
					// with the request.
					rp.setUserToken(UserPrefs.getInstance().getTempToken());
					rp.setValidCode(validCode);// 验证码
					finput.setTrader(NetConfig.getTrader());
					finput.setMobileServiceArgs(rp);

					// The reply arrives through handler as user_registerv3 and is handled in
					// handleResult.
					new ApiRequestTask("registerNew", handler, R.id.user_registerv3, new LoginResultTypeToken(
							SetPasswordActivity.this).getType(), gson.toJson(finput)).execute();
				} else {
					showToast("请输入6-20位字母、数字或符号");
				}
			} else {
				showToast("请输入6-20位字母、数字或符号");
			}

			break;
		default:
			break;
		}
		// Submit taps and all unhandled views also reach the parent's onClick after the switch.
		super.onClick(v);
		return;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.set_password_activity);
		Intent intent = getIntent();
		userPhone = intent.getStringExtra("userPhone");
		validCode = intent.getStringExtra("verifyCode");
		// initializeView comes after setContentView because its findViewById calls need the layout
		// in place.
		initializeView(this);

	}
	
	@Override
	public Dialog onCreateDialog(int id) {
		// Builds the same success message and button labels as the dialog in handleResult, using
		// different listener classes.
		String tmp = getResources().getString(R.string.regist_success_mobile_str)
				+ UserPrefs.getInstance().getLoginUsername();
		return new AlertDialog.Builder(SetPasswordActivity.this).setTitle(R.string.exit_title).setMessage(tmp)
				.setPositiveButton(R.string.regist_success_buybtn_str, new HomeClickListener(this))
				.setNegativeButton(R.string.regist_success_mystore_str, new MyStoreClickListener(this)).create();

	}

}
