/*
 * Lets the user enter the SMS code sent to the phone number given in the launching intent. On
 * submit, the "flag" extra picks one server endpoint: coupon, account, bind, check, or one of
 * three order-submit variants. The resend button posts a matching send-code request and then locks
 * itself until ResendCountDown finishes. That lock starts at once on entry, unless "from" is
 * "mystore". Replies arrive either through callback objects built with this activity, or as
 * Messages to handleMessage; for an order, that method returns RESULT_OK with the checkout data or
 * shows a toast with the error.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.app.pay.api.PayApi;
import com.mivilor.main.app.pay.api.SessionConfig;
import com.mivilor.main.app.pay.tracking.PayTracker;
import com.mivilor.main.app.pay.vo.CouponSendCheckCodeTypeEnum;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutDTO;
import com.mivilor.main.app.pay.vo.output.checkout.ShoppingCheckoutResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.util.CountdownTimer;

import java.util.HashMap;
import java.util.Map;

/**
 * 手机短信认证
 */
public class MobileValidateActivity extends MainActivity {

    private TextView mobileNumberView;    //绑定的手机号码
    TextView validateCodeView;     //短信验证码
    Button submitButton;    //提交短信验证码
    private ImageView deleteButton;  //删除验证码的按钮
    private Button resendButton;  //重发按钮
    /**
     * Shows input and server errors; the delete button hides it again.
     */
    TextView errorMessageView;
    /**
     * Guards the resend click. It becomes false when a code is sent and true again only in
     * ResendCountDown.onFinish.
     */
    private boolean resendEnabled = true;

    /**
     * Shown on screen and sent as the phone parameter in the bind flow and in PayApi.submitOrder.
     */
    String mobileNumber;
    private MobileValidateActivity.ResendCountDown countDownTimer; //发送倒计时

    /**
     * Reset to 0 on every resend and by resetValidateState.
     */
    int sendCount = 0;
    /**
     * onCreate replaces this default with the intent extra, which is null when absent; every check
     * compares against a literal with equals, so null is simply no match.
     */
    private String from = "";  //fastBuyFlag（raybuy）  o2omerchantid(o2o)
    private String flag; // coupon 优惠券验证  account 账户验证
    /**
     * Only "o2oCheckout" changes behaviour: the account submit then adds the merchant and biz-type
     * extras.
     */
    String returnFlag = "";

    // code "2": 跳转绑定手机页面，否则显示错误信息
    void showValidateResult(Map map) {
        // Values must be Strings or null, or the cast throws ClassCastException. Code "2" opens
        // MobileBindActivity; any other code, including null, shows the message inline.
        String code = (String) map.get("code");
        String message = (String) map.get("message");
        if ("2".equals(code)) {
            startActivity(new Intent(this, MobileBindActivity.class));
        } else {
            errorMessageView.setText(message);
            errorMessageView.setVisibility(View.VISIBLE);
        }
    }

    // 验证通过、提交之前：重新计错误次数
    void resetValidateState() {
        sendCount = 0;
    }

    // code "3" 时不显示错误信息
    void showSendResult(Map map) {
        // Same map shape as showValidateResult; every code except "3", null included, puts the
        // message in the error view.
        String code = (String) map.get("code");
        String message = (String) map.get("message");
        if (!"3".equals(code)) {
            errorMessageView.setText(message);
            errorMessageView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PayResourceIds.LayoutIds.pay_checkout_mobile_validate);
        setTitle("手机验证");
        // Any of these extras may be absent and then null. With a null or unknown flag, submit
        // matches no branch and only hides the keyboard and tracks; resend still starts the
        // countdown.
        mobileNumber = getIntent().getStringExtra("mobileNumber");
        flag = getIntent().getStringExtra("flag");
        from = getIntent().getStringExtra("from");
        returnFlag = getIntent().getStringExtra("returnFlag");
        mobileNumberView = (TextView) this.findViewById(PayResourceIds.Id2.pay_checkout_bind_mobile_number);
        validateCodeView = (TextView) this.findViewById(PayResourceIds.Id2.pay_checkout_mobile_validate_et);
        validateCodeView.setOnFocusChangeListener(new MobileValidateFocusListener(this));
        submitButton = (Button) this.findViewById(PayResourceIds.Id2.pay_checkout_mobile_validate_btn);
        setOnclickListener(submitButton);
        deleteButton = (ImageView) this.findViewById(PayResourceIds.Id2.pay_checkout_payment_validate_code_del_btn);
        setOnclickListener(deleteButton);
        resendButton = (Button) this.findViewById(PayResourceIds.Id2.pay_checkout_validate_code_resend_btn);
        setOnclickListener(resendButton);
        errorMessageView = (TextView) this.findViewById(PayResourceIds.Id2.pay_checkout_validate_code_error_msg);

        mobileNumberView.setText(mobileNumber);
        // Created before the branch because finish and onDestroy cancel it unconditionally, so it
        // must exist even when it never starts.
        countDownTimer=new MobileValidateActivity.ResendCountDown();
        // "mystore" entries change the hint and wait for the user to ask for the first code. Every
        // other entry treats a code as already sent and locks resend until the countdown ends.
        if("mystore".equals(from)){
            ((TextView) this.findViewById(PayResourceIds.Id2.sign_tv)).setText("为了保证您的账户安全，需要短信验证哦");
            resendButton.setText("发送验证码");
        }else {
            countDownTimer.start();
            // resendEnabled stays true here; only the disabled button blocks clicks until onFinish
            // enables it.
            resendButton.setEnabled(false);
        }

    }

    @Override
    public void handleMessage(Message message) {
        // Order results: the what code passed to PayApi.submitOrder, or 7, which the community
        // submit registers with setHandler. obj must be a ResultVO; a null obj throws here.
        if (message.what == PayResourceIds.Id2.submitOrder || message.what == 7) {
            ResultVO<ShoppingCheckoutDTO> resultVO = (ResultVO<ShoppingCheckoutDTO>) message.obj;
            // Without OK data, the result only shows a toast and stays on this screen.
            if (resultVO.isOKHasData()) {
                ShoppingCheckoutDTO checkoutDTO = resultVO.getData();
                ShoppingCheckoutResult shoppingError = checkoutDTO.getCheckoutError();
                if (shoppingError != null) {
                    if (shoppingError.getMsg() != null) {
                        UiUtils.showToastMessage(shoppingError.getMsg());
                    } else {
                        UiUtils.showToastMessage("提交订单失败，请再次尝试");
                    }
                    // For any error code other than these two, the user is sent to the cart intent
                    // from getUrlIntent and this screen closes; for these two it stays open.
                    if (!"003007710007".equals(shoppingError.getCode()) && !"003007710008".equals(shoppingError.getCode())) {
                        startActivity(getUrlIntent("yhd://cart", "mobile_validate", null));
                        finish();
                    }

                } else {
                    // Success returns the DTO object itself under returnCheckoutDTO, plus the
                    // response code and message, with RESULT_OK.
                    Intent intent = new Intent();
                    intent.putExtra("returnCheckoutDTO", checkoutDTO);
                    intent.putExtra("rtn_code", resultVO.getRtn_code());
                    intent.putExtra("rtn_msg", resultVO.getRtn_msg());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else {
                UiUtils.showToastMessage("提交订单失败，请再次尝试");
            }
        }

        // Same handling for what 2222, except the DTO goes back as a JSON string from
        // DataHelper.gson, so the receiver must parse it.
        if(message.what == 2222){
            ResultVO<ShoppingCheckoutDTO> resultVO = (ResultVO<ShoppingCheckoutDTO>) message.obj;
            if (resultVO.isOKHasData()) {
                ShoppingCheckoutDTO checkoutDTO = resultVO.getData();
                ShoppingCheckoutResult shoppingError = checkoutDTO.getCheckoutError();
                if (shoppingError != null) {
                    if (shoppingError.getMsg() != null) {
                        UiUtils.showToastMessage(shoppingError.getMsg());
                    } else {
                        UiUtils.showToastMessage("提交订单失败，请再次尝试");
                    }
                    if (!"003007710007".equals(shoppingError.getCode()) && !"003007710008".equals(shoppingError.getCode())) {
                        startActivity(getUrlIntent("yhd://cart", "mobile_validate", null));
                        finish();
                    }

                } else {
                    Intent intent = new Intent();
                    intent.putExtra("returnCheckoutDTO", DataHelper.gson.toJson(checkoutDTO));
                    intent.putExtra("rtn_code", resultVO.getRtn_code());
                    intent.putExtra("rtn_msg", resultVO.getRtn_msg());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            } else {
                UiUtils.showToastMessage("提交订单失败，请再次尝试");
            }
        }


    }

    @Override
    public void onClick(View view) {
        // 提交验证码
        if (view.getId() == PayResourceIds.Id2.pay_checkout_mobile_validate_btn) {

            // If UiUtils.getTrimmedText yields an empty string, an inline error is shown and
            // nothing is sent.
            if (TextUtils.isEmpty(UiUtils.getTrimmedText(validateCodeView))) {
                errorMessageView.setVisibility(View.VISIBLE);
                errorMessageView.setText("验证码不能为空，请输入");
                return;
            }
            // Each branch posts its own endpoint and parameter names. Coupon, account and bind
            // send the trimmed code; check and the three order branches send the raw field text.
            if ("coupon".equals(flag)) {
                showProgress();
                RequestBuilder builder = AppContext.newRequest();
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("sessionId", SessionConfig.sessionId());
                map.put("couponNumber", this.getIntent().getStringExtra("couponNumber"));
                map.put("vaildCode", UiUtils.getTrimmedText(validateCodeView));
                builder.setParam("/shoppingmobile/checkout/verifyCouponSms", map, new CheckoutResultTypeTokenB(this).getType());
                builder.setHttpMethod("post");
                builder.setCallback(new CouponVerifyResultHandler(this));
                builder.execute();
            } else if ("account".equals(flag)) {
                showProgress();
                RequestBuilder builder = AppContext.newRequest();
                Map<String, Object> map = new HashMap<String, Object>();
                map.put("sessionId", SessionConfig.sessionId());
                map.put("amount", this.getIntent().getStringExtra("amount"));
                map.put("accountType", this.getIntent().getStringExtra("accountType"));
                map.put("vaildCode", UiUtils.getTrimmedText(validateCodeView));
                // The o2o return flag adds merchant and biz-type extras; separately, from "raybuy"
                // adds the fast-buy pair.
                if ("o2oCheckout".equals(returnFlag)) {
                    map.put("mobilebiztype", this.getIntent().getStringExtra("mobilebiztype"));
                    map.put("o2omerchantid", this.getIntent().getStringExtra("o2omerchantid"));
                }
                if (!TextUtils.isEmpty(from) && "raybuy".equals(from)) {
                    map.put("fastBuyFlag", "1");
                    map.put("mobileBizType", "5");


                }

                builder.setParam("/shoppingmobile/checkout/saveAccount", map, new CheckoutResultTypeTokenC(this).getType());
                builder.setHttpMethod("post");
                builder.setCallback(new CheckoutSubmitResultHandler(this));
                builder.execute();
            } else if ("bind".equals(flag)) {
                showProgress();
                Map<String, Object> param = new HashMap<String, Object>();
                param.put("phone", mobileNumber);
                param.put("validateCode", UiUtils.getTrimmedText(validateCodeView));
                RequestBuilder builder = AppContext.newRequest();
                // Bind and check wrap their parameters with RequestParams.build under the method
                // name, while the checkout endpoints take the plain map.
                builder.setParam("/myyhdmobile/userAccount/bindMobileValidate", RequestParams.build("bindMobileValidate", param), new RawResultTypeTokenB(this).getType());
                builder.setCallback(new ValidCodeSendSuccessHandler(this));
                builder.execute();
            } else if ("check".equals(flag)) {
                showProgress();
                RequestBuilder builder = AppContext.newRequest();
                Map<String, Object> params = new HashMap<String, Object>();
                params.put("validateCode", validateCodeView.getText().toString());
                builder.setParam("/myyhdmobile/userAccount/checkValidateCodeForMobile", RequestParams.build("checkValidateCodeForMobile", params), new ServiceResultTypeTokenB(this).getType());
                builder.setHttpMethod("post");
                builder.setCallback(new AddressChooseHandler(this));
                builder.execute();
            } else if ("sumbitOrder".equals(flag)) {
                // These two go through PayApi, which replies via handler; no progress indicator is
                // shown in these branches.
                PayApi.submitOrder(handler, PayResourceIds.Id2.submitOrder, this.getIntent().getStringExtra("orderRundomString"), mobileNumber, validateCodeView.getText().toString());
            } else if ("o2o_sumbitOrder".equals(flag)) {
                PayApi.submitO2OOrder(handler, this.getIntent().getStringExtra("orderRundomString"), this.getIntent().getStringExtra("o2omerchantid"), this.getIntent().getStringExtra("mobilebiztype"), this.getIntent().getStringExtra("virtualprovinceid"), validateCodeView.getText().toString());
            } else if ("community_sumbitOrder".equals(flag)) {
                // The community order builds its request here. rdCheck is added only when the
                // orderRundomString extra exists, and the reply reaches handleMessage with what 7.
                Map<String, Object> request = new HashMap<String, Object>();
                request.put("fastBuyFlag", "1");
                request.put("mobileBizType", "5");
                request.put("virtualProvinceId", this.getIntent().getStringExtra("mVirtualProvinceId"));
                if (this.getIntent().getStringExtra("orderRundomString") != null) {
                    request.put("rdCheck", this.getIntent().getStringExtra("orderRundomString"));
                }
                request.put("sessionId", SessionConfig.sessionId());
                request.put("unionkey", AppContext.getClientInfo().getUnionKey());
                request.put("dunionkey", CoreSettings.getH5TrackerU());
                request.put("webSiteId", CoreSettings.getH5WebsiteId());
                request.put("uid", CoreSettings.getH5Uid());
                request.put("validCodeAccount", validateCodeView.getText().toString());
                RequestBuilder builder = AppContext.newRequest();
                builder.setParam("/shoppingmobile/checkout/submitOrder", request, new CheckoutDtoTypeToken(this).getType());
                builder.setHttpMethod("post");
                builder.setHandler(handler,7);
                builder.execute();
            }
            // Runs after every flag, including one that matched no branch.
            UiUtils.hideKeyboard(view);
            PayTracker.trackEvent550001B();
        }
        // 删除文本框
        if (view.getId() == PayResourceIds.Id2.pay_checkout_payment_validate_code_del_btn) {
            // Clears both the typed code and any error text.
            errorMessageView.setVisibility(View.GONE);
            errorMessageView.setText("");
            validateCodeView.setText("");
        }
        // 重发验证码
        if (view.getId() == PayResourceIds.Id2.pay_checkout_validate_code_resend_btn) {
            // Ignored while a countdown runs.
            if (resendEnabled) {
                if ("coupon".equals(flag)) {
                    showProgress();
                    RequestBuilder builder = AppContext.newRequest();
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("sessionId", SessionConfig.sessionId());
                    // Gson writes an enum constant as its name in quotes, so that JSON string is
                    // the value of type.
                    CouponSendCheckCodeTypeEnum type = (CouponSendCheckCodeTypeEnum) this.getIntent().getSerializableExtra("type");
                    map.put("type", new Gson().toJson(type));
                    builder.setParam("/shoppingmobile/checkout/sendCouponSms", map, new CheckoutDtoTypeTokenB(this).getType());
                    builder.setHttpMethod("post");
                    builder.setCallback(new CouponSendResultHandler(this));
                    builder.execute();
                } else if ("account".equals(flag)) {
                    showProgress();
                    RequestBuilder builder = AppContext.newRequest();
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("sessionId", SessionConfig.sessionId());
                    map.put("amount", this.getIntent().getStringExtra("amount"));
                    // The same raybuy and o2o extras are added in the order resend below.
                    if (!TextUtils.isEmpty(from)&&"raybuy".equals(from)) {
                        map.put("fastBuyFlag", "1");
                        map.put("mobileBizType", "5");
                    }

                    if (!TextUtils.isEmpty(from)&&"o2o".equals(from)) {
                        map.put("mobilebiztype",this.getIntent().getStringExtra("mobilebiztype"));
                        map.put("o2omerchantid",this.getIntent().getStringExtra("o2omerchantid"));
                    }

                    builder.setParam("/shoppingmobile/checkout/sendAccountSms", map, new CheckoutResultTypeToken(this).getType());
                    builder.setHttpMethod("post");
                    builder.setCallback(new AccountSmsSendRetryHandler(this));
                    builder.execute();
                } else if ("bind".equals(flag)) {
                    showProgress();
                    Map<String, Object> param = new HashMap<String, Object>();
                    param.put("phone", mobileNumber);
                    RequestBuilder builder = AppContext.newRequest();
                    builder.setParam("/myyhdmobile/userAccount/sendValidateCodeForBindMobile", RequestParams.build("sendValidateCodeForBindMobile", param), new RawResultTypeToken(this).getType());
                    builder.setCallback(new ValidCodeSendErrorHandler(this));
                    builder.execute();
                } else if ("check".equals(flag)) {
                    showProgress();
                    RequestBuilder builder = AppContext.newRequest();
                    // Sends no parameters.
                    builder.setParam("/myyhdmobile/userAccount/sendValidateCodeForMobile", null, new ServiceResultTypeToken(this).getType());
                    builder.setCallback(new ValidCodeFetchResultHandler(this));
                    builder.execute();
                } else if ("sumbitOrder".equals(flag) || "community_sumbitOrder".equals(flag)) {
                    showProgress();
                    RequestBuilder builder = AppContext.newRequest();
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("sessionId", SessionConfig.sessionId());
                    map.put("amount", this.getIntent().getStringExtra("amount"));
                    map.put("mobileSiteType", 1);
                    if (!TextUtils.isEmpty(from)&&"raybuy".equals(from)) {
                        map.put("fastBuyFlag", "1");
                        map.put("mobileBizType", "5");
                    }
                    if (!TextUtils.isEmpty(from)&&"o2o".equals(from)) {
                        map.put("mobilebiztype",this.getIntent().getStringExtra("mobilebiztype"));
                        map.put("o2omerchantid",this.getIntent().getStringExtra("o2omerchantid"));
                    }
                    builder.setParam("/shoppingmobile/checkout/sendSubmitAccountSms", map, new CheckoutDtoTypeTokenC(this).getType());
                    builder.setHttpMethod("post");
                    builder.setCallback(new AccountSmsSendHandler(this));
                    builder.execute();
                }
                // These steps run whether or not a request was sent, and before any reply, so the
                // lock applies even when sending fails.
                sendCount = 0;
                submitButton.setEnabled(true);
                countDownTimer.start();
                resendButton.setEnabled(false);
                resendEnabled = false;
                PayTracker.trackEvent550001A();
            }
        }
    }

    /**
     * Drives the resend lock; the empty constructor calls the CountdownTimer no-arg constructor,
     * which sets the duration and tick interval.
     */
    private final class ResendCountDown extends CountdownTimer {

        public ResendCountDown() {

        }

        @Override
        public final void onFinish() {
            // Reopens resend in both the flag and the button.
            resendEnabled = true;
            resendButton.setText("重新获取");
            resendButton.setEnabled(true);
        }

        @Override
        public final void onTick(long millisUntilFinished) {
            // Skips updates once the activity is finishing. With 59500 ms left, integer division
            // shows 59S.
            if (!isFinishing()) {
                resendButton.setText("重新获取" + "\n" + millisUntilFinished / 1000 + "S");
            }
        }

    }

    @Override
    public boolean
    onKeyDown(int keyCode, KeyEvent event) {
        // Back returns result code 1013 with an empty intent rather than a plain cancel. Every
        // key, back included, returns false, so the event is reported as not consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent intent = new Intent();
            setResult(1013, intent);
            finish();
        }
        return false;
    }

    @Override
    public void finish() {
        super.finish();
        // Stops ticks and onFinish from touching the button after closing; onDestroy cancels again
        // when the activity is destroyed without finish.
        countDownTimer.cancel();
    }

    @Override
    public void onDestroy() {
        countDownTimer.cancel();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        PayTracker.trackPage550001();
    }



}
