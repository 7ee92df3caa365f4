/*
 * Screen that verifies a coupon with an SMS code: onCreate reads the intent extras, then
 * initializeView wires the fields and buttons. The send button fires a sendCouponSms request, and
 * the bind button fires a verifyCouponSms request. Both replies come back through handleResult,
 * keyed by the request ID. A successful send starts a CountdownRunnable whose once-a-second
 * messages relabel the send button. The countingDown flag is shared between the click path and
 * those messages and blocks new sends until the countdown reaches 0. A successful verify returns
 * the checkout DTO to the caller and closes the screen.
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
import com.mivilor.net.NetRequestTask;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartUtil;
import com.mivilor.util.CommonUtils;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileCouponSendSmsInputVo;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileCouponVerifySmsInputVo;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;

import java.util.Map;

/**
 * 手机验证码
 */
public class CouponChecking2 extends MainActivity {
    private Button sendButton; //发送验证码
    private Button bindButton; //绑定
    private EditText phoneEdit; //处理手机号
    private boolean mallMode; //是否支持商城
    private EditText validCodeEdit; //验证码编辑
    private TextView phoneNotice; //手机号码不对提示
    private TextView codeNotice; //验证码提示
    private String presetPhone; //预留手机号
    /**
     * Set to true when a code is sent or a preset phone is shown, and set back to false only when
     * the countdown message with 0 arrives.
     */
    private boolean countingDown = false; //验证码重新获取倒计时
    private String smsType;//发送验证码的类型
    private String sessionId;
    /**
     * Comes from the "couponNumber" extra and is sent with the verify request.
     */
    private String couponNumber;

    /**
     * Each call starts a new thread with its own 300-second counter. Through the send button,
     * another call can only happen after the previous run has posted 0 and cleared countingDown.
     */
    private void startCountdown() {
        new Thread(new CountdownRunnable(this)).start();
    }

    /**
     * Dispatches on msg.what: the two request IDs given to NetRequestTask, and 10000 from
     * CountdownRunnable. Any other value goes to MainActivity.
     */
    @Override
    public void handleResult(Message msg) {
        int wht = msg.what;
        MobileCheckoutDTO dto;
        switch (wht) {
            case R.id.coupon_validity: //验证优惠券
                // A null obj or a missing result map counts as a failure. A "code" of "0" means
                // success, and any other code shows the server's "message" text.
                if (msg.obj != null) {
                    dto = (MobileCheckoutDTO) ((ResultVO) msg.obj).getData();
                    Map<String, String> result = dto.getCouponSmsVerifyResult();
                    if (result != null) {
                        String code = result.get("code");
                        if (code.equals("0")) {
                            showToast("验证成功!");
                            // The whole checkout DTO goes back to the caller under the "result"
                            // extra, together with RESULT_OK.
                            Intent data = new Intent();
                            data.putExtra("result", dto);
                            setResult(RESULT_OK, data);
                            finish();
                        } else {
                            showToast(result.get("message"));
                        }
                    } else {
                        showToast("验证失败!");
                    }
                } else {
                    showToast("验证失败!");
                }
                // Hides the progress shown before the request, whichever branch ran.
                cancelProgress();
                break;

            case R.id.coupon_sendCouponSms: //发送验证码
                // Unlike the verify case, a null obj or a missing send result shows no toast here;
                // only the progress is cleared.
                if (msg.obj != null) {
                    dto = (MobileCheckoutDTO) ((ResultVO) msg.obj).getData();
                    Map<String, String> sendResult = dto.getCouponSmsSendResult();
                    if (sendResult != null) {
                        if (sendResult.get("code").equals("0")) {
                            showToast("验证码发送成功!");
                            // The flag is set before the thread starts, so the first tick (299) is
                            // not ignored by the countdown case.
                            countingDown = true;
                            startCountdown();
                        } else {
                            showToast(sendResult.get("message"));
                        }
                    }
                }
                cancelProgress();
                break;
            case 10000: //重新获取倒计时
                // msg.obj holds the boxed seconds left. Ticks are dropped unless countingDown is
                // true. For example, at 299 the button reads "重新获取\n299秒" and is not clickable; at
                // 0 it becomes clickable again with its bordered background.
                int time = (Integer) msg.obj;
                if (countingDown) {
                    if (time > 0) {
                        countingDown = true;
                        sendButton.setText("重新获取\n" + time + "秒");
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
                super.handleResult(msg);
        }
    }

    /**
     * Must run after onCreate has read the extras, because it checks presetPhone.
     */
    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        phoneEdit = (EditText) findViewById(R.id.coupon_checking_phone);
        Button button = (Button) findViewById(R.id.del_btn1);
        validCodeEdit = (EditText) findViewById(R.id.coupon_checking_validcode);
        Button button2 = (Button) findViewById(R.id.del_btn2);
        CommonUtils.bindClearButton(validCodeEdit, button2);
        sendButton = (Button) findViewById(R.id.coupon_checking_send);
        bindButton = (Button) findViewById(R.id.coupon_checking_bind);
        sendButton.setOnClickListener(this);
        bindButton.setOnClickListener(this);
        phoneNotice = (TextView) findViewById(R.id.coupon_checking_notice1);
        codeNotice = (TextView) findViewById(R.id.coupon_checking_notice2);
        // With a preset phone, the field is locked and no send request is made. The screen starts
        // the countdown at once and shows a notice that a code was already sent.
        if (presetPhone != null && !presetPhone.equals("")) { //如果有预留手机
            phoneEdit.setText(presetPhone);
            phoneEdit.setSelection(presetPhone.length());
            phoneEdit.setFocusable(false);
            LinearLayout layout = (LinearLayout) phoneEdit.getParent();
            layout.setBackgroundDrawable(null);
            showToast("已发送验证码到您的手机号，请查收");
            countingDown = true;
            startCountdown();
        } else {//如果没有预留手机
            // The phone clear button is bound only here, so a preset number has no working clear
            // button.
            CommonUtils.bindClearButton(phoneEdit, button);
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.coupon_checking_bind: //绑定优惠券
                // With both fields filled, the phone must be exactly 11 characters; only the
                // length is checked. The emptiness check uses the untrimmed code, but the trimmed
                // code is what gets sent, so a code of only spaces is sent as empty.
                if (!validCodeEdit.getText().toString().equals("") && !phoneEdit.getText().toString().equals("")) {
                    if (phoneEdit.getText().toString().length() != 11) {
                        phoneNotice.setVisibility(View.VISIBLE);
                        phoneNotice.setText("手机号码格式不对，请检查");
                        return;
                    } else {
                        phoneNotice.setVisibility(View.GONE);
                        codeNotice.setVisibility(View.GONE);
                        showProgress();
                        String validCode = validCodeEdit.getText().toString().trim();
                        MobileCouponVerifySmsInputVo inputVo = new MobileCouponVerifySmsInputVo();
                        CartUtil.initInputVo(inputVo, mallMode ? "2" : "1");
                        inputVo.setCouponNumber(couponNumber);
                        inputVo.setVaildCode(validCode);
                        showProgress();
                        // The reply comes back to handleResult as R.id.coupon_validity. The
                        // TypeToken gives Gson the generic ResultVO<MobileCheckoutDTO> type.
                        new NetRequestTask("verifyCouponSms", handler, R.id.coupon_validity, mallMode,
                                new CheckingVerifyResultType(this).getType(), gson.toJson(inputVo)).execute();
                        break;
                    }
                } else {
                    // At least one field is empty, so each problem is shown. A phone of the wrong
                    // length returns before the code check, which leaves the code notice as it
                    // was.
                    if (phoneEdit.getText().toString().equals("")) {
                        phoneNotice.setText("手机号码不能为空，请输入");
                        phoneNotice.setVisibility(View.VISIBLE);
                    } else if (phoneEdit.getText().toString().length() != 11) {
                        phoneNotice.setVisibility(View.VISIBLE);
                        phoneNotice.setText("手机号码格式不对，请检查");
                        return;
                    } else {
                        phoneNotice.setVisibility(View.GONE);
                    }

                    if (validCodeEdit.getText().toString().equals("")) {
                        codeNotice.setVisibility(View.VISIBLE);
                    } else {
                        codeNotice.setVisibility(View.GONE);
                    }
                }
                break;

            case R.id.coupon_checking_send: //发送验证码
                // While a countdown is running, the click only shows the wait message and sends
                // nothing.
                if (countingDown) {
                    showToast("每次验证需间隔5分钟，请您稍后再试");
                } else {
                    if (!phoneEdit.getText().toString().equals("")) {
                        if (phoneEdit.getText().toString().length() != 11) {
                            phoneNotice.setVisibility(View.VISIBLE);
                            phoneNotice.setText("手机号码格式不对，请检查");
                            return;
                        } else {
                            showProgress();
                            MobileCouponSendSmsInputVo inputVo = new MobileCouponSendSmsInputVo();
                            CartUtil.initInputVo(inputVo, mallMode ? "2" : "1");
                            // Apart from whatever initInputVo fills in, smsType from the intent is
                            // the only value set on this request.
                            inputVo.setType(smsType);
                            showProgress();
                            // The reply comes back to handleResult as R.id.coupon_sendCouponSms.
                            new NetRequestTask("sendCouponSms", handler, R.id.coupon_sendCouponSms, mallMode,
                                    new CheckingSendResultType(this).getType(), gson.toJson(inputVo)).execute();
                        }
                    } else {
                        phoneNotice.setVisibility(View.VISIBLE);
                        phoneNotice.setText("手机号码不能为空，请输入");
                    }

                }
                break;

            default:
                super.onClick(v);
        }
    }

    /**
     * The extras are read before initializeView because that method reads presetPhone. If "isMall"
     * is absent, mall mode defaults to false.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.coupon_checking);
        presetPhone = getIntent().getStringExtra("ORDER_COUPON_PHONE_NUM");
        mallMode = getIntent().getBooleanExtra("isMall", false);
        sessionId = getIntent().getStringExtra("SESSION_ID");
        smsType = getIntent().getStringExtra("smsType");
        couponNumber = getIntent().getStringExtra("couponNumber");

        initializeView(this);
        setTitle("手机验证");
        setLeftButton("取消");
    }
}
