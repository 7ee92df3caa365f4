/*
 * Registration screen with two forms: an email-style form (user name, password, image captcha) and
 * a mobile form that requests an SMS code and hands off to SendVerifyCodeRegistActivity. Setup
 * requests a temporary token if UserPrefs has none, then loads a captcha image URL with it.
 * Network calls go through ApiRequestTask and report back by message id to handleResult. A
 * successful registration is chained straight into a login request, and a successful login stores
 * the token and credentials and closes the screen. When the phone-code screen returns, it can
 * restart a resend countdown whose ticks arrive as message 10086.
 */
package com.mivilor.main.mystore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.AnnualActivity;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.ServerConfig;
import com.mivilor.main.crypto.Base64Codec;
import com.mivilor.main.crypto.CryptoHelper;
import com.mivilor.main.crypto.RsaEncryptor;
import com.mivilor.main.model.User;
import com.mivilor.main.passport.GenerateTokenInputVO;
import com.mivilor.main.passport.GenerateTokenParams;
import com.mivilor.main.passport.LoginInputVo;
import com.mivilor.main.passport.LoginParams;
import com.mivilor.main.passport.LoginResult;
import com.mivilor.main.passport.PassPortToast;
import com.mivilor.main.passport.RegistInputVO;
import com.mivilor.main.passport.RegistParams;
import com.mivilor.main.passport.SendValidCodeInputVO;
import com.mivilor.main.passport.SendValidCodeParams;
import com.mivilor.main.passport.VerifyCodeInputVO;
import com.mivilor.main.passport.VerifyCodeParams;
import com.mivilor.main.passport.VerifyCodeVO;
import com.mivilor.main.view.UserEditText;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.UserPrefs;

public class UserRegist extends MainActivity {

    /**
     * Intent passed in as the "action" extra; after a successful login it is started only if it
     * names a component.
     */
    private Intent pendingIntent = null;

    private UserEditText userNameEdit;
    ImageView verifyImage;
    private TextView verifyChangeText;
    private EditText verifyCodeEdit;
    EditText passwordEdit;

    private Button userClearButton;
    private Button passwordClearButton;
    CheckBox agreementCheck;
    CheckBox mobAgreementCheck;
    private TextView agreementText;
    private TextView mobAgreementText;
    Button submitButton;
    CheckBox registCheck;
    Button phoneSubmitButton;
    private Button verifyClearButton;

    /**
     * Seconds left before the SMS code may be requested again; 0 means no countdown, which both
     * initializeView and onResume require before enabling phoneSubmitButton.
     */
    int countdown = 0;
    private Button mobileRegistButton, mailRegistButton;
    EditText phoneEdit;
    private Button phoneClearButton;
    private LinearLayout mobileLayout, mailLayout;

    /**
     * Token from the latest captcha reply; being static it is shared by every instance of this
     * activity, and it is also written to UserPrefs as the temp token.
     */
    private static String token;
    /**
     * Set whenever a child activity returns; cleared through clearReturnedFromResult.
     */
    boolean returnedFromResult = false;
    /**
     * Thread running the resend countdown, created anew each time a positive startMillis comes
     * back.
     */
    private Thread countdownThread;

    /**
     * Checkbox listeners are built once per activity and attached in initializeView; their
     * behaviour lives in their own classes.
     */
    private CompoundButton.OnCheckedChangeListener registCheckListener = new PasswordToggleListener(UserRegist.this);

    private CompoundButton.OnCheckedChangeListener agreementCheckListener = new AgreementCheckListener(UserRegist
            .this);


    private CompoundButton.OnCheckedChangeListener mobAgreementCheckListener = new RegistSubmitCheckListener(UserRegist
            .this);


    /**
     * Shows the error and moves the keyboard to the field only when it is blank; callers have
     * already checked blankness and stop the submit themselves.
     */
    private void toastIfEmpty(EditText editText, int errorId) {
        if (CommonUtils.isBlank(editText)) {
            showToast(errorId);
            CommonUtils.showKeyboard(editText);
        }
    }

    /**
     * The clear button is shown, and its click listener attached, only if the field starts
     * non-blank; the text watcher is added in both cases and receives the same field and button.
     */
    private void bindClearButton(EditText editText, Button clearButton) {
        if (!CommonUtils.isBlank(editText)) {
            clearButton.setVisibility(View.VISIBLE);
            clearButton.setOnClickListener(new UserRegistClearClickListener(UserRegist.this, editText));
        } else {
            clearButton.setVisibility(View.GONE);
        }
        editText.addTextChangedListener(new RegistPhoneTextWatcher(UserRegist.this, editText, clearButton));
    }

    /**
     * Makes sure a temp token exists before the captcha is loaded. With none in UserPrefs,
     * generateToken is requested and UserRegistTokenCallback handles the reply; otherwise
     * loadVerifyCodeUrl runs at once.
     */
    private void fetchToken() {
        if(TextUtils.isEmpty(UserPrefs.getInstance().getTempToken())) {
            GenerateTokenInputVO impl = new GenerateTokenInputVO();
            impl.setTrader(NetConfig.getTrader());
            GenerateTokenParams generateTokenParams = new GenerateTokenParams();
            impl.setMobileServiceArgs(generateTokenParams);
            new ApiRequestTask("generateToken", new UserRegistTokenCallback(UserRegist.this),
                    new UserRegistGenTokenType(UserRegist.this).getType(),
                    gson.toJson(impl)).execute();
        } else {
            loadVerifyCodeUrl();
        }
    }

    /**
     * Requests an SMS code for the typed phone number under the mobileRegister key, sending the
     * temp token; the reply arrives in handleResult as user_sendvalidcodeforphoneregister.
     */
    final void sendPhoneValidCode() {
        SendValidCodeInputVO sendValidCodeInput = new SendValidCodeInputVO();
        SendValidCodeParams params = new SendValidCodeParams();
        params.setMobileValidCodeKey("mobileRegister");
        params.setUserPhone(phoneEdit.getText().toString());
        params.setUserToken(UserPrefs.getInstance().getTempToken());
        sendValidCodeInput.setTrader(NetConfig.getTrader());
        sendValidCodeInput.setMobileServiceArgs(params);

        new ApiRequestTask("sendValidCodeByPhone", handler, R.id.user_sendvalidcodeforphoneregister,
                new UserRegistSendCodeType(UserRegist.this).getType(),
                gson.toJson(sendValidCodeInput)).execute();
    }

    /**
     * Asks for a fresh captcha URL using the temp token; the reply, handled as
     * user_getverifycodeurl, also carries the captcha key and a replacement token. Unlike the
     * other requests here, this one passes the server URL to execute.
     */
    protected final void loadVerifyCodeUrl() {
        VerifyCodeInputVO codeInput = new VerifyCodeInputVO();
        codeInput.setTrader(NetConfig.getTrader());
        VerifyCodeParams params = new VerifyCodeParams();
        String tempToken = UserPrefs.getInstance().getTempToken();
        params.setUserToken(tempToken);
        codeInput.setMobileServiceArgs(params);
        new ApiRequestTask("getVerifyCodeUrlNew", handler, R.id.user_getverifycodeurl,
                new UserRegistVerifyCodeType(UserRegist.this).getType(),
                gson.toJson(codeInput)).execute(NetConfig.getServerUrl());
    }

    /**
     * Dispatches network replies and countdown ticks by message id; progress is cancelled first
     * for every message, and ids not handled here go to the parent class.
     */
    @Override
    public void handleResult(final Message msg) {
        cancelProgress();
        switch (msg.what) {
            case R.id.user_registerv2:
                // A null payload means no response arrived, so only the network-failure notice is
                // shown.
                if (msg.obj == null) {
                    showNetNull();
                    break;
                }

                ResultVO userResult = (ResultVO) msg.obj;

                // Failure means no result, no data, or a return code other than "0"; after the
                // toast, fetchToken runs and loads a new captcha for the next attempt.
                if (null == userResult || null == userResult.getData()
                        || !"0".equals(userResult.getRtn_code())) {
                    PassPortToast.showReturnCodeToast(userResult.getRtn_code());

                    fetchToken();
                } else {
                    showToast(R.string.userland_regist_success);

                    // Credentials are saved first because the login request below reads them back
                    // from UserPrefs, not from the fields.
                    UserPrefs.getInstance()
                            .setLoginUsername(CommonUtils.getTrimmedText(userNameEdit));
                    UserPrefs.getInstance().setLoginPassword(CommonUtils.getTrimmedText(passwordEdit));

                    LoginInputVo codeInput = new LoginInputVo();
                    LoginParams params = new LoginParams();

                    try {
                        // User name and password are each RSA-encrypted with the embedded key
                        // string and then Base64-encoded; the password read from UserPrefs is
                        // Base64-decoded before encryption.
                        String base64UserAccount = Base64Codec.encode(RsaEncryptor.encrypt(UserPrefs.getInstance().getLoginUsername().getBytes(), "MIGfMA0GCSvJXVz2FIDZYVMEX6KRWKCJfKVKfCIKAZ5ykhvipm+6h9Nsq7cO9kdrjZxKDzWOKJG+2Z+mDHzyke+Jgcdlj3C88yqrPgokK7AX3JGBn+WDaIKU2Mz52bZhPtDQvtoy8w2ceJwkWygY6O7eIkM59/kWvLWS+EE4gMVdu74Ew13fHckg+7kI55XqUVV8mf3KiSn9u8dNePYCSSLU"));
                        params.setUserAccount(base64UserAccount);
                        String password = Base64Codec.encode(RsaEncryptor.encrypt(Base64Codec.decode(UserPrefs.getInstance().getLoginPassword()), "MIGfMA0GCSvJXVz2FIDZYVMEX6KRWKCJfKVKfCIKAZ5ykhvipm+6h9Nsq7cO9kdrjZxKDzWOKJG+2Z+mDHzyke+Jgcdlj3C88yqrPgokK7AX3JGBn+WDaIKU2Mz52bZhPtDQvtoy8w2ceJwkWygY6O7eIkM59/kWvLWS+EE4gMVdu74Ew13fHckg+7kI55XqUVV8mf3KiSn9u8dNePYCSSLU"));
                        params.setPassword(password);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    codeInput.setMobileServiceArgs(params);
                    codeInput.setTrader(NetConfig.getTrader());
                    User.userAccount = UserPrefs.getInstance().getLoginUsername();
                    new ApiRequestTask("loginNew", handler, R.id.passport_login, new UserRegistLoginType(UserRegist.this).getType(), gson.toJson(codeInput)).execute();
                }

                break;
            case R.id.user_getverifycodeurl:
                // The typed captcha answer is cleared for every reply, failed ones included.
                verifyCodeEdit.setText("");
                if (msg.obj == null) {
                    showNetNull();
                    break;
                }

                VerifyCodeVO verifyCodeVO = (VerifyCodeVO) ((ResultVO) msg.obj).getData();
                if (verifyCodeVO == null) {
                    PassPortToast.showReturnCodeToast(((ResultVO) msg.obj).getRtn_code());
                    break;
                }
                // The captcha key is kept for the registration request, and the new token replaces
                // the stored temp token used by later calls.
                captchaKey = verifyCodeVO.getCaptchaKey();
                String code = verifyCodeVO.getValidCodeUrl();
                token = verifyCodeVO.getToken();
                UserPrefs.getInstance().setTempToken(token);
                verifyImage.setImageDrawable(null);
                // The old image is cleared first, then UserRegistCacheRunnable is posted with the
                // new URL to show the captcha.
                handler.post(new UserRegistCacheRunnable(this, code));
                break;

            case R.id.user_sendvalidcodeforphoneregister:
                ResultVO result = (ResultVO) msg.obj;
                // A return code of "0" is success: the number is saved under userPhoneRegist and
                // passed as a Long, with the whole result, to the code-entry screen. An 11-digit
                // number such as 13800000000 fits easily in a long.
                if(result != null && "0".equals(result.getRtn_code())){
                    spManager.put("userPhoneRegist", (Object) phoneEdit.getText().toString());

                    Intent intent = new Intent(this, SendVerifyCodeRegistActivity.class);
                    intent.putExtra("userPhone", Long.valueOf(phoneEdit.getText().toString()));
                    intent.putExtra("result", result);
                    // Request code 1; onActivityResult branches on the result code, not on this
                    // value.
                    startActivityForResult(intent, 1);
                }else if (result != null) {
                    PassPortToast.showReturnCodeToast(result.getRtn_code());
                } else {
                    showNetNull();
                }
                break;

            case R.id.passport_login:
                // A null payload ends the login quietly; cancelProgress repeats the call made at
                // the top of the method.
                if (msg.obj == null) {
                    cancelProgress();
                    break;
                }
                ResultVO result2 = (ResultVO) msg.obj;

                if (null == result2 || null == result2.getData() || !"0".equals(result2.getRtn_code())) {
                    cancelProgress();
                    PassPortToast.showReturnCodeToast(result2.getRtn_code());
                } else {
                    // The token in the login result is decrypted with CryptoHelper; if decryption
                    // throws, the undecrypted token is stored instead.
                    String token = ((LoginResult) result2.getData()).getToken();
                    try {
                        token = CryptoHelper.decrypt(token);
                    } catch (Exception e1) {
                        e1.printStackTrace();
                    }
                    UserPrefs.getInstance().setLoginToken(token);
                    // The store cocode and icon are reset to empty strings, and remember-me is
                    // switched on for the newly registered account.
                    spManager.put("STORE_LOGIN_COCODE", (Object) "");
                    spManager.put("STORE_LOGIN_ICON", (Object) "");
                    UserPrefs.getInstance().setLoginPassword(CommonUtils.getTrimmedText(passwordEdit));
                    UserPrefs.getInstance()
                            .setLoginUsername(CommonUtils.getTrimmedText(userNameEdit));
                    spManager.put("STORE_LOGIN_REMEMBER", Boolean.valueOf(true));

                    if (null != pendingIntent
                            && pendingIntent.getComponent() != null) {
                        startActivity(pendingIntent);
                    }
                    // finish only schedules the close, so the login state is still set on this
                    // instance afterwards.
                    finish();
                    mLoginOrOutManager.setLoginState(true);

                    cancelProgress();
                }
                break;
            case 10086:
                // Ticks carry the remaining seconds as an Integer in msg.obj: for 5, the button
                // reads "(5s)" and stays disabled and grey; at 0 it is re-enabled with white text.
                countdown = (int) msg.obj;
                if (countdown > 0) {
                    phoneSubmitButton.setText("重新获取验证码(" + countdown + "s)");
                    phoneSubmitButton.setEnabled(false);
                    phoneSubmitButton.setTextColor(getResources().getColor(R.color.groupon_gray_disable_color));
                } else {
                    phoneSubmitButton.setText("重新获取验证码");
                    phoneSubmitButton.setEnabled(true);
                    phoneSubmitButton.setTextColor(getResources().getColor(R.color.white));
                }
                break;
            default:
                super.handleResult(msg);
        }
    }

    /**
     * Binds every view, attaches listeners and clear buttons, sets the phone button's starting
     * state, and finally starts the token and captcha load.
     */
    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);

        userNameEdit = (UserEditText) findViewById(R.id.regist_user);
        verifyImage = (ImageView) findViewById(R.id.regist_ver_img);
        verifyChangeText = (TextView) findViewById(R.id.regist_ver_change);
        passwordEdit = (EditText) findViewById(R.id.regist_pass);
        verifyCodeEdit = (EditText) findViewById(R.id.regist_ver_code);
        passwordClearButton = (Button) findViewById(R.id.regist_pwd_clear);
        userClearButton = (Button) findViewById(R.id.regist_id_clear);
        submitButton = (Button) findViewById(R.id.regist_button_submit);
        registCheck = (CheckBox) findViewById(R.id.regist_check);
        registCheck.setOnCheckedChangeListener(registCheckListener);
        agreementText = (TextView) findViewById(R.id.agreement);
        agreementText.setOnClickListener(this);
        mobAgreementText = (TextView) findViewById(R.id.mob_agreement);
        mobAgreementText.setOnClickListener(this);


        verifyChangeText.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        bindClearButton(userNameEdit, userClearButton);
        bindClearButton(passwordEdit, passwordClearButton);
        // 注册切换方式
        mobileRegistButton = (Button) findViewById(R.id.mobile_regist_btn);
        mailRegistButton = (Button) findViewById(R.id.mail_regist_btn);
        phoneEdit = (EditText) findViewById(R.id.phone_edit_text);
        phoneClearButton = (Button) findViewById(R.id.phone_clear);
        mobileLayout = (LinearLayout) findViewById(R.id.regist_linear_mobile);
        mailLayout = (LinearLayout) findViewById(R.id.regist_linear_mail);
        agreementCheck = (CheckBox) findViewById(R.id.agreement_check);
        mobAgreementCheck = (CheckBox) findViewById(R.id.mob_agreement_check);
        agreementCheck.setOnCheckedChangeListener(agreementCheckListener);
        mobAgreementCheck.setOnCheckedChangeListener(mobAgreementCheckListener);
        phoneSubmitButton = (Button) findViewById(R.id.phone_button_submit);
        phoneSubmitButton.setOnClickListener(this);
        verifyClearButton = (Button) findViewById(R.id.regist_vercode_clear);
        bindClearButton(verifyCodeEdit, verifyClearButton);

        //设置可点击状态 // 判断电话号码
        if (!TextUtils.isEmpty(phoneEdit.getText().toString())
                && phoneEdit.getText().toString().length() == 11 && countdown == 0
                && mobAgreementCheck.isChecked()) {
            // Reached only for an 11-character number with no running countdown and the mobile
            // agreement checked; a 10-digit number leaves the button disabled and grey.
            phoneSubmitButton.setClickable(true);
            phoneSubmitButton.setEnabled(true);
            phoneSubmitButton.setTextColor(getResources().getColor(R.color.white));

        } else {
            phoneSubmitButton.setEnabled(false);
            phoneSubmitButton.setClickable(false);
            phoneSubmitButton.setTextColor(getResources().getColor(R.color.groupon_gray_disable_color));
        }
        mobileRegistButton.setOnClickListener(this);
        mailRegistButton.setOnClickListener(this);
        bindClearButton(phoneEdit, phoneClearButton);
        setTitle(R.string.regist_title);

        // Runs last, so verifyImage and verifyCodeEdit are already bound when the captcha reply
        // arrives in handleResult.
        fetchToken();
    }

    /**
     * Handles the return from the phone-code screen: it resets the button label and sets
     * returnedFromResult. It then either finishes with a result or restarts the resend countdown.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        phoneSubmitButton.setText("重新获取验证码");
        returnedFromResult = true;
        switch (resultCode) {
            case R.id.mobile_regist_finish:
                // Forwards mobile_regist_finish as this activity's own result, with an intent
                // naming UserLand, before closing.
                setResult(R.id.mobile_regist_finish, new Intent(this, UserLand.class));
                finish();
                break;
            case R.id.phone_regist_result:
                // A positive startMillis starts a background countdown through
                // UserRegistCountdownRunnable; zero or a missing extra removes any queued 10086
                // ticks instead.
                int startMillis = data.getIntExtra("startMillis", 0);
                if (startMillis > 0) {
                    countdownThread = new Thread(new UserRegistCountdownRunnable(this, startMillis));
                    countdownThread.start();
                } else {
                    handler.removeMessages(10086);
                }
                break;
            default:
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Back opens the login screen and closes this one; the parent's back handling still runs after
     * finish.
     */
    @Override
    public void onBackPressed() {
        CommonUtils.startActivity2(UserRegist.this, UserLand.class);
        finish();
        super.onBackPressed();
    }

    /**
     * Routes every click registered with this activity; super.onClick runs afterwards for each id,
     * including ones handled here, except the wrong-length phone case.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.regist_ver_change:
                fetchToken();
                break;
            case R.id.phone_button_submit:
                // Checks run in order: empty number, then length, then temp token. With no token,
                // generateToken is requested and RegistLoginCallback handles the reply; otherwise
                // the code is sent at once.
                if (!TextUtils.isEmpty(phoneEdit.getText().toString())) {
                    if (phoneEdit.getText().toString().length() == 11) {
                        showProgress(R.string.getting_validate_code, true);
                        imm.hideSoftInputFromWindow(phoneEdit.getWindowToken(), 0);
                        if(TextUtils.isEmpty(UserPrefs.getInstance().getTempToken())) {
                            GenerateTokenInputVO impl = new GenerateTokenInputVO();
                            impl.setTrader(NetConfig.getTrader());
                            GenerateTokenParams generateTokenParams = new GenerateTokenParams();
                            impl.setMobileServiceArgs(generateTokenParams);
                            new ApiRequestTask("generateToken", new RegistLoginCallback(UserRegist.this),
                                    new UserRegistTokenType(UserRegist.this).getType(),
                                    gson.toJson(impl)).execute();
                        } else {
                            sendPhoneValidCode();
                        }
                    } else {
                        showToast("手机号码格式不对，请检查");
                        // Returning instead of breaking skips super.onClick for this case only.
                        return;
                    }
                } else {
                    showToast("手机号码不能为空，请输入");
                }

                break;
            case R.id.common_title_right_btn:
                CommonUtils.startActivity2(UserRegist.this, UserLand.class);
                finish();
                break;
            case R.id.common_title_left_btn:
                CommonUtils.startActivity2(UserRegist.this, UserLand.class);
                finish();
                break;
            case R.id.regist_button_submit:
                // Fields are checked in order: user name, password, captcha. The first blank one
                // shows its message and stops the submit.
                if (CommonUtils.isBlank(userNameEdit)) {
                    toastIfEmpty(userNameEdit, R.string.userland_user_isempty);
                    break;
                }
                if (CommonUtils.isBlank(passwordEdit)) {
                    toastIfEmpty(passwordEdit, R.string.userland_password_isempty);
                    break;
                }

                if (CommonUtils.isBlank(verifyCodeEdit)) {
                    toastIfEmpty(verifyCodeEdit, R.string.forget_code_isempty);
                    break;
                }

                // Hides the keyboard from whichever view has focus before the progress dialog
                // appears.
                if (imm.isActive()) {
                    View viewFocused = getCurrentFocus();
                    if (viewFocused != null) {
                        imm.hideSoftInputFromWindow(viewFocused.getWindowToken(), 0);
                    }
                }
                showProgress();
                RegistInputVO RegistInput = new RegistInputVO();
                RegistParams params = new RegistParams();
                try {
                    // Sends the trimmed user name and password RSA-encrypted and Base64-encoded,
                    // with register type email and the captchaKey from the latest captcha reply.
                    String base64UserAccount = Base64Codec.encode(RsaEncryptor.encrypt(CommonUtils.getTrimmedText(userNameEdit).getBytes(), "MIGfMA0GCSvJXVz2FIDZYVMEX6KRWKCJfKVKfCIKAZ5ykhvipm+6h9Nsq7cO9kdrjZxKDzWOKJG+2Z+mDHzyke+Jgcdlj3C88yqrPgokK7AX3JGBn+WDaIKU2Mz52bZhPtDQvtoy8w2ceJwkWygY6O7eIkM59/kWvLWS+EE4gMVdu74Ew13fHckg+7kI55XqUVV8mf3KiSn9u8dNePYCSSLU"));
                    params.setUserAccount(base64UserAccount);
                    String password = Base64Codec.encode(RsaEncryptor.encrypt(CommonUtils.getTrimmedText(passwordEdit).getBytes(), "MIGfMA0GCSvJXVz2FIDZYVMEX6KRWKCJfKVKfCIKAZ5ykhvipm+6h9Nsq7cO9kdrjZxKDzWOKJG+2Z+mDHzyke+Jgcdlj3C88yqrPgokK7AX3JGBn+WDaIKU2Mz52bZhPtDQvtoy8w2ceJwkWygY6O7eIkM59/kWvLWS+EE4gMVdu74Ew13fHckg+7kI55XqUVV8mf3KiSn9u8dNePYCSSLU"));
                    params.setPassword(password);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                params.setRegisterType("email");
                params.setCaptchaKey(captchaKey);
                params.setValidCode(CommonUtils.getTrimmedText(verifyCodeEdit));
                RegistInput.setTrader(NetConfig.getTrader());
                RegistInput.setMobileServiceArgs(params);
                new ApiRequestTask("registerNew", handler, R.id.user_registerv2,
                        new UserRegistLoginResultType(this).getType(), gson.toJson(RegistInput)).execute();
                break;

            case R.id.mobile_regist_btn:
                // Showing one form hides the other; the selected tab loses its background and the
                // other tab gets regist_btn_bg.
                mobileLayout.setVisibility(View.VISIBLE);
                mailLayout.setVisibility(View.GONE);
                mobileRegistButton.setBackgroundDrawable(null);
                mailRegistButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.regist_btn_bg));
                break;

            case R.id.mail_regist_btn:
                mobileLayout.setVisibility(View.GONE);
                mailLayout.setVisibility(View.VISIBLE);
                mailRegistButton.setBackgroundDrawable(null);
                mobileRegistButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.regist_btn_bg));
                break;

            case R.id.agreement:
                // Both agreement links open the same agreement page on wapHost in AnnualActivity,
                // using the same extra keys as GiftCardRechargeListener.
                Intent intent = new Intent(UserRegist.this, AnnualActivity.class);
                intent.putExtra("ANNUAL_TITLE", "服务协议");
                String url = ServerConfig.wapHost + "/mw/shopprivacy?osType=10";
                intent.putExtra("AUUUAL_URL", url);
                startActivity(intent);
                break;
            case R.id.mob_agreement:
                Intent intent2 = new Intent(UserRegist.this, AnnualActivity.class);
                intent2.putExtra("ANNUAL_TITLE", "服务协议");
                String url2 = ServerConfig.wapHost + "/mw/shopprivacy?osType=10";
                intent2.putExtra("AUUUAL_URL", url2);
                startActivity(intent2);
                break;
            default:
                break;
        }
        super.onClick(v);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The optional action extra is read before initializeView, which starts network calls;
        // setTitle is applied again after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.userregist);
        pendingIntent = (Intent) getIntent().getParcelableExtra("action");
        initializeView(this);
        setTitle(R.string.regist_title);
        setLeftButton();
        setRightButton("登录");
    }

    /**
     * Re-checks the phone button conditions on every resume; this path only enables the button and
     * never disables it.
     */
    @Override
    protected void onResume() {
        //设置可点击状态
        if (!TextUtils.isEmpty(phoneEdit.getText().toString())
                && phoneEdit.getText().toString().length() == 11 && countdown == 0
                && mobAgreementCheck.isChecked()) {
            phoneSubmitButton.setClickable(true);
            phoneSubmitButton.setEnabled(true);
            phoneSubmitButton.setTextColor(getResources().getColor(R.color.white));
        }
        super.onResume();
        StatTracker.trackPage999991();
    }

    /**
     * Clears returnedFromResult on the given instance and always returns false.
     */
    static boolean clearReturnedFromResult(UserRegist regist) {
        regist.returnedFromResult = false;
        return false;
    }

    /**
     * Captcha key from the latest captcha reply, sent with email registration; starts as an empty
     * string.
     */
    private String captchaKey="";
}
