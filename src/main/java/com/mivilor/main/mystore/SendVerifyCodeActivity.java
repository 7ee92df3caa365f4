/*
 * Takes the captcha for a phone number and submits it to bind that number, with a resend button
 * that a countdown keeps locked. onCreate rebuilds the send result handed over by
 * PhoneBindActivity and posts it to its own handler. That way the first countdown starts through
 * the same handleResult path as a resend. A success records sendTimeMillis and starts
 * SendVerifyCodeCountdownRunnable on a new thread. handleResult treats messages whose what is
 * 10000 as ticks carrying the seconds left, and countingDown decides whether they still change the
 * button. A successful bind either returns RESULT_OK and finishes, when FROM_SIGN was set, or
 * opens PhoneBindedActivity.
 */
package com.mivilor.main.mystore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.user.BindMobileResult;
import com.prinevo.mobile.vo.user.SendBindValidateCodeResult;

public class SendVerifyCodeActivity extends MainActivity {

    private TextView phoneNumView;
    EditText codeEditText;
    Button submitButton;
    /**
     * Read from the Long extra "userPhone"; it is 0 when the extra is missing.
     */
    private long phoneNumber;
    private int entrance;
    /**
     * Time of the latest successful send, returned as "startMillis" from onActivityResult.
     */
    private long sendTimeMillis;
    /**
     * True while a countdown runs; once a failed send clears it, later ticks leave the button
     * alone.
     */
    private boolean countingDown = false;
    private Button regetButton;
    /**
     * Created here so onCreate can fill in the forwarded code and errorInfo before posting it.
     */
    private SendBindValidateCodeResult sendResult = new SendBindValidateCodeResult();
    private int resultCode;
    private String errorInfo = "";
    private boolean fromSign = false;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sendverificationvodeactivity);
        Intent intent= this.getIntent();
        fromSign = intent.getBooleanExtra("FROM_SIGN", false);
        entrance = intent.getIntExtra("PHONE_BIND_ENTRANCE", 0);
        phoneNumber = intent.getLongExtra("userPhone", 0);
        // getStringExtra returns null when the extra is absent, which replaces the "" default.
        errorInfo = intent.getStringExtra("errorInfo");
        resultCode = intent.getIntExtra("resultCode", 0);
        // Must run before the posted message is handled, because handleResult uses regetButton.
        // sendMessage only queues the message, so it is processed after onCreate returns.
        initializeView(this);
        sendResult.setErrorInfo(errorInfo);
        sendResult.setResultCode(resultCode);
        // Replays the send result from PhoneBindActivity, so a code of 1 starts the first
        // countdown just as a resend would.
        Message msg = handler.obtainMessage();
        msg.what = R.id.user_sendvalidatecodeforbindmobile;
        msg.obj = sendResult;
        handler.sendMessage(msg);
        
        SendVerifyCodeTextWatcher watcher = new SendVerifyCodeTextWatcher(this);
        codeEditText.addTextChangedListener(watcher);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.send_verification:
                // Only emptiness is checked; any non-empty code is sent along with the login token
                // and the stored number.
                if(!TextUtils.isEmpty(codeEditText.getText().toString())) {
                    imm.hideSoftInputFromWindow(codeEditText.getWindowToken(), 0);
                    showProgress(R.string.sending_validate_code, true);
                    new ApiRequestTask("bindMobileValidate", handler,
                            R.id.user_bindmobilevalidate,
                            new BindMobileResultType(SendVerifyCodeActivity.this).getType())
                                    .execute(UserPrefs.getInstance().getLoginToken(),
                                            Long.valueOf(phoneNumber),
                                            codeEditText.getText().toString());
                } else {
                    showToast("验证码为空，请重新输入！");
                }
                break;
            case R.id.reget_verification:
                imm.hideSoftInputFromWindow(codeEditText.getWindowToken(), 0);
                showProgress(R.string.getting_validate_code, true);
                // Resends to the stored phoneNumber; the reply goes through the same case as the
                // replayed first result.
                new ApiRequestTask("sendValidateCodeForBindMobile", handler,
                        R.id.user_sendvalidatecodeforbindmobile,
                        new SendBindValidateCodeResultType(SendVerifyCodeActivity.this).getType())
                        .execute(UserPrefs.getInstance().getLoginToken(), Long.valueOf(phoneNumber));
                break;
        }
        // Called after every click, including both ids handled above.
        super.onClick(v);
    }
    
    @Override
    public void handleResult(Message msg) {
        // Progress is cancelled for every message except countdown ticks, so a progress dialog
        // stays open until a server result arrives.
        if (msg.what != 10000) {
            cancelProgress();
        }
        switch (msg.what) {
            case R.id.user_sendvalidatecodeforbindmobile:
                if (msg.obj != null) {
                    sendResult = (SendBindValidateCodeResult) msg.obj;
                    // This local shadows the field resultCode, which only holds the code that came
                    // in with the intent.
                    int resultCode = sendResult.getResultCode();
                    // Code 1 locks the resend button and starts the countdown. Code 0 shows the
                    // server's errorInfo, and any other code shows a fixed failure text. Both
                    // failure branches unlock the button.
                    if (resultCode == 1) {
                        showToast("发送验证码成功");
                        countingDown = true;
                        regetButton.setClickable(false);
                        regetButton.setEnabled(false);
                        sendTimeMillis = System.currentTimeMillis();
                        new Thread(new SendVerifyCodeCountdownRunnable(this)).start();
                    } else if (resultCode == 0) {
                        showToast(sendResult.getErrorInfo());
                        countingDown = false;
                        regetButton.setBackgroundDrawable(getResources().getDrawable(
                                R.drawable.big_gray_btn_selector));
                        regetButton.setTextSize(16);
                        regetButton.setTextColor(getResources().getColor(R.color.groupon_gray_text_color));
                        regetButton.setText("重新获取");
                        regetButton.setClickable(true);
                        regetButton.setEnabled(true);
                        // removeMessages only drops ticks already queued; setting countingDown to
                        // false makes any later tick a no-op.
                        handler.removeMessages(10000);
                    } else {
                        showToast("发送验证码失败");
                        countingDown = false;
                        regetButton.setBackgroundDrawable(getResources().getDrawable(
                                R.drawable.big_gray_btn_selector));
                        regetButton.setTextSize(16);
                        regetButton.setTextColor(getResources().getColor(R.color.groupon_gray_text_color));
                        regetButton.setText("重新获取");
                        regetButton.setClickable(true);
                        regetButton.setEnabled(true);
                        handler.removeMessages(10000);
                    }
                } else {
                    showNetNull();
                }
                break;
            case 10000:// 倒计时剩余秒数
                int time = (Integer) msg.obj;
                if (countingDown) {
                    // A positive count shows, for example, "重新获取\n(42秒)" at size 12 in the
                    // disabled colour. At 0 or below the button gets its normal style back and is
                    // enabled again.
                    if (time > 0) {
                        regetButton.setTextSize(12);
                        regetButton.setTextColor(getResources().getColor(R.color.groupon_gray_disable_color));
                        regetButton.setText("重新获取\n(" + time + "秒)");
                    } else {
                        regetButton.setBackgroundDrawable(getResources().getDrawable(
                                R.drawable.big_gray_btn_selector));
                        regetButton.setTextSize(16);
                        regetButton.setTextColor(getResources().getColor(R.color.groupon_gray_text_color));
                        regetButton.setText("重新获取");
                        regetButton.setClickable(true);
                        regetButton.setEnabled(true);
                    }
                }
                break;
            case R.id.user_bindmobilevalidate:
                // A null result gives a generic busy toast.
                BindMobileResult bindResult = (BindMobileResult) msg.obj;
                if (bindResult != null) {
                    switch (bindResult.getResultCode()) {
                        case 1://绑定成功
                            showToast(bindResult.getErrorInfo());
                            // With FROM_SIGN the result goes back through PhoneBindActivity's
                            // onActivityResult, which finishes that screen and passes RESULT_OK on
                            // to its own caller.
                            if(fromSign) {
                                setResult(Activity.RESULT_OK);
                                finish();
                            }else {
                                Intent i = new Intent(_activity, PhoneBindedActivity.class);
                                // Sent as a String because PhoneBindedActivity reads it with
                                // getStringExtra; this screen itself is not finished on this path.
                                i.putExtra("phoneNum", String.valueOf(phoneNumber));
                                i.putExtra("PHONE_BIND_ENTRANCE", entrance);
                                startActivity(i);
                            }
                            break;
                        default:
                            // 绑定失败
                            showToast(bindResult.getErrorInfo());
                            break;
                    }
                } else {
                    showToast("对不起，系统繁忙，请重试");
                }
                break;
            default:
                super.handleResult(msg);
                break;
        }
    }

    @Override
    public void initializeView(Activity context) {
        super.initializeView(context);
        setLeftButton();
        setTitle("提交验证码");
        phoneNumView = (TextView) findViewById(R.id.phone_num_textview);
        codeEditText = (EditText) findViewById(R.id.verification_edit_text);
        submitButton = (Button) findViewById(R.id.send_verification);
        regetButton = (Button) findViewById(R.id.reget_verification);
        regetButton.setOnClickListener(this);
        // Shows 0 when no "userPhone" extra was passed.
        phoneNumView.setText("手机号：" + phoneNumber);
        submitButton.setOnClickListener(this);
    }

    /**
     * 从下一个activity返回时，按其结果码设置本页的返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // This intent targets PhoneBindActivity but is only used as result data.
        Intent intent = new Intent(_activity, PhoneBindActivity.class);
        switch (resultCode) {
            // R.id.binded_finish maps to R.id.send_ver_finish and finishes. Any other code,
            // RESULT_OK included, sets R.id.phone_regist_result with startMillis and leaves this
            // screen open.
            case R.id.binded_finish:
                setResult(R.id.send_ver_finish,intent);
                finish();
                break;
            default:
                intent.putExtra("startMillis",sendTimeMillis);
                setResult(R.id.phone_regist_result,intent);
                break;
        }
    }
}
