/*
 * Verifies the user's phone by SMS code, then saves an account-balance payment whose amount and
 * pay type come from the launching intent. onCreate reads those extras before initializeView,
 * which depends on the phone number and binding state. If the number is already bound, the phone
 * field is locked and a code is requested at once; otherwise the user types the number and taps
 * send. handleResult reacts to the send, check and save replies in turn. A passed check triggers
 * the save, and a successful save opens the order list and closes this screen.
 */
package com.mivilor.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.mystore.order.OrderActivity;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.order.CheckSmsResult;
import com.prinevo.mobile.vo.order.SavePayByAccountResult;
import com.prinevo.mobile.vo.order.SendValidCodeResult;

public class AccountBalanceChecking extends MainActivity {

    private EditText phoneEdit;
    private EditText validCodeEdit;
    private Button bindButton;
    private Button sendButton;
    private TextView noticeText;
    private TextView phoneNoticeText;
    private TextView codeNoticeText;
    private String phoneNumber;
    private double payAmount;
    /**
     * Set only after a code was sent. Countdown ticks are ignored while it is false.
     */
    private boolean codeSent = false;

    private int payType = 1;
    /**
     * Failed code checks since the last reset. It goes back to 0 after the third failure.
     */
    private int errorCount = 0;
    /**
     * Sent as the last argument of the save. It comes from ORDER_BALANCE_TYPE, 1 by default.
     */
    private int balanceType = 1;
    /**
     * Binding state passed in by the caller. Only the value 2 with a known phone number locks the
     * phone field.
     */
    private int isBinded;

    @Override
    public void handleResult(Message msg) {
        switch (msg.what) {
            // A tick carrying the remaining seconds as an Integer. While the count is above 0, the
            // send button is disabled and shows the seconds. At 0 it becomes clickable again with
            // its border restored.
            case 10000:
                int second = (Integer) msg.obj;
                if (codeSent) {
                    if (second > 0) {
                        sendButton.setText("重新获取\n" + second + "秒");
                        sendButton.setClickable(false);
                        sendButton.setBackgroundDrawable(null);
                    } else {
                        sendButton.setText("重新获取");
                        sendButton.setClickable(true);
                        sendButton
                                .setBackgroundDrawable(getResources()
                                        .getDrawable(
                                                R.drawable.common_border_no_corner));
                    }
                }
                break;
            case R.id.order_sendvalidcodetouserbindmobile: {
                cancelProgress();
                if (msg.obj == null) {
                    showNetNull();
                } else {
                    SendValidCodeResult ret = (SendValidCodeResult) msg.obj;
                    int rc = ret.getResultCode();
                    // Code 1 starts the countdown thread. Code 0 shows the server's own error
                    // text, while any other code shows a generic failure. Both failure paths make
                    // the button usable again and drop any pending ticks, so a stale countdown
                    // cannot disable it.
                    if (rc == 1) {
                        showToast("发送验证码成功");
                        codeSent = true;
                        sendButton.setClickable(false);
                        new Thread(new CountdownRunnable(this)).start();
                    } else if(rc==0){
                        showToast(ret.getErrorInfo());
                        codeSent = false;
                        sendButton.setText("重新获取");
                        sendButton.setClickable(true);
                        handler.removeMessages(10000);
                    }else{
                        showToast("发送验证码失败");
                        codeSent = false;
                        sendButton.setText("重新获取");
                        sendButton.setClickable(true);
                        handler.removeMessages(10000);
                    }
                }
            }
                break;
            case R.id.order_checksms: {
                if (msg.obj != null) {
                    CheckSmsResult ret = (CheckSmsResult) msg.obj;
                    // A passed check keeps the progress indicator up and sends the save, using the
                    // same code the user entered.
                    if (ret.getResultCode() == 1) {
                        showProgress();
                        new ApiRequestTask("savePayByAccount", handler,
                                R.id.order_savepaybyaccount, new SavePayAccountTypeToken(this)
                                        .getType()).execute(
                                UserPrefs.getInstance().getLoginToken(), payAmount,
                                validCodeEdit.getText().toString(), payType, balanceType);
                    } else {
                        cancelProgress();
                        errorCount++;
                        // On the third wrong code, the counter resets and the user is asked to
                        // request a new code.
                        if (errorCount > 2) {
                            showToast("验证码错误3次，请重新发送验证码");
                            errorCount = 0;
                        } else {
                            showToast("验证码输入错误，请检查");
                        }
                    }
                } else {
                    cancelProgress();
                    showNetNull();
                }
            }
                break;
            case R.id.order_savepaybyaccount: {
                cancelProgress();
                if (msg.obj == null) {
                    showNetNull();
                } else {
                    SavePayByAccountResult ret = (SavePayByAccountResult) msg.obj;
                    // On success, the order list opens and this screen closes. Otherwise the
                    // server's error text is shown.
                    if (ret.getResultCode() == 1) {
                        showToast("验证绑定完成");
                        Intent intent = new Intent(_activity, OrderActivity.class);
                        startActivity(intent);
                        finish();
                    } else {
                        showToast(ret.getErrorInfo());
                    }
                }
            }
                break;
            default:
                super.handleResult(msg);
        }
    }

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        noticeText = (TextView) findViewById(R.id.balance_notice_tv);
        phoneEdit = (EditText) findViewById(R.id.balance_checking_phone);
        Button del_btn1 = (Button) findViewById(R.id.del_btn1);
        validCodeEdit = (EditText) findViewById(R.id.balance_checking_validcode);
        Button del_btn2 = (Button) findViewById(R.id.del_btn2);
        CommonUtils.bindClearButton(validCodeEdit, del_btn2);
        sendButton = (Button) findViewById(R.id.balance_checking_send);
        bindButton = (Button) findViewById(R.id.balance_checking_bind);
        sendButton.setOnClickListener(this);
        bindButton.setOnClickListener(this);
        phoneNoticeText = (TextView) findViewById(R.id.balance_checking_notice1);
        codeNoticeText = (TextView) findViewById(R.id.balance_checking_notice2);
        // A known number with isBinded 2 is shown read-only, without its border, and a code is
        // sent at once. The phone field gets no clear button in this case.
        if (phoneNumber != null && !phoneNumber.equals("") && isBinded == 2) {
            phoneEdit.setText(phoneNumber);
            phoneEdit.setSelection(phoneNumber.length());
            LinearLayout ll = (LinearLayout) phoneEdit.getParent();
            ll.setBackgroundDrawable(null);
            phoneEdit.setFocusable(false);
            new ApiRequestTask("sendValidCodeToUserBindMobile", handler,
                    R.id.order_sendvalidcodetouserbindmobile, new SendValidCodeTypeToken(this)
                            .getType()).execute(
                    UserPrefs.getInstance().getLoginToken(), phoneEdit.getText().toString());
        } else {
            // In all other cases the phone field is editable and bordered. The setSelection is
            // guarded because the number may be missing from the intent.
            noticeText.setText("为了您的账户安全，验证后才能继续操作");
            phoneEdit.setText(phoneNumber);
            if (phoneNumber != null) {
                phoneEdit.setSelection(phoneNumber.length());
            }
            LinearLayout ll = (LinearLayout) phoneEdit.getParent();
            ll.setBackgroundDrawable(getResources().getDrawable(
                    R.drawable.common_border_no_corner));
            phoneEdit.setFocusable(true);
            CommonUtils.bindClearButton(phoneEdit, del_btn1);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.balance_checking_send:
                // A code is requested only for a non-empty 11-character number. The check counts
                // characters only, not digits.
                if (phoneEdit.getText().toString().equals("")) {
                    phoneNoticeText.setVisibility(View.VISIBLE);
                    phoneNoticeText.setText("手机号码不能为空，请输入");
                } else if (phoneEdit.getText().toString().length() != 11) {
                    phoneNoticeText.setVisibility(View.VISIBLE);
                    phoneNoticeText.setText("手机号码格式不对，请检查");
                } else {
                    showProgress();
                    phoneNoticeText.setVisibility(View.GONE);
                    new ApiRequestTask("sendValidCodeToUserBindMobile", handler,
                            R.id.order_sendvalidcodetouserbindmobile, new SendValidCodeTypeToken2(this)
                                    .getType()).execute(
                            UserPrefs.getInstance().getLoginToken(), phoneEdit.getText().toString());
                }
                return;
            case R.id.balance_checking_bind:
            case R.id.common_title_image_btn:
                // If either field is empty, only the notices update. A non-empty phone with the
                // wrong length returns before the code notice is touched.
                if (validCodeEdit.getText().toString().equals("")
                        || phoneEdit.getText().toString().equals("")) {
                    if (phoneEdit.getText().toString().equals("")) {
                        phoneNoticeText.setText("手机号码不能为空，请输入");
                        phoneNoticeText.setVisibility(View.VISIBLE);
                    } else if (phoneEdit.getText().toString().length()!=11) {
                        phoneNoticeText.setVisibility(View.VISIBLE);
                        phoneNoticeText.setText("手机号码格式不对，请检查");
                        return;
                    } else {
                        phoneNoticeText.setVisibility(View.GONE);
                    }
                    if (validCodeEdit.getText().toString().equals("")) {
                        codeNoticeText.setVisibility(View.VISIBLE);
                    } else {
                        codeNoticeText.setVisibility(View.GONE);
                    }
                    return;
                } else if (phoneEdit.getText().toString().length() != 11) {
                    phoneNoticeText.setVisibility(View.VISIBLE);
                    phoneNoticeText.setText("手机号码格式不对，请检查");
                    return;
                } else {
                    phoneNoticeText.setVisibility(View.GONE);
                    codeNoticeText.setVisibility(View.GONE);
                    showProgress();
                    // The check sends only the token and the code, not the phone number.
                    new ApiRequestTask("checkSms", handler, R.id.order_checksms,
                            new CheckSmsTypeToken(this)
                                    .getType()).execute(
                            UserPrefs.getInstance().getLoginToken(), validCodeEdit.getText().toString());
                }
                return;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.account_balance_checking);
        phoneNumber = getIntent().getStringExtra("ORDER_PHONE_NUM");
        payAmount = getIntent().getDoubleExtra("ORDER_PAY_BY_ACCOUNT", 0);
        payType = getIntent().getIntExtra("ORDER_PAY_TYPE",
                1);
        balanceType = getIntent().getIntExtra("ORDER_BALANCE_TYPE",
                1);
        // Defaults to 1 when the caller gives no binding state, which leaves the phone field
        // editable.
        isBinded = getIntent().getIntExtra("isBinded", 1);
        initializeView(this);
        setTitle("手机验证");
        setLeftButton("取消");
    }
}
