/*
 * Collects an 11-character phone number and asks the server to send a binding captcha to it.
 * onClick checks the input, keeps the number in sentPhone and starts an ApiRequestTask.
 * handleResult then gets the reply under the same id. On result code 1 it saves the number under
 * "userPhoneBind" and opens SendVerifyCodeActivity for a result, passing on the entrance and
 * fromSign values read in onCreate. When that screen returns RESULT_OK, onActivityResult finishes
 * this one, and passes RESULT_OK to its own caller only when it was opened with FROM_SIGN. The
 * submit button's enabled state follows the field length, and a text watcher and a clear button
 * are attached to the field.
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

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.user.SendBindValidateCodeResult;

public class PhoneBindActivity extends MainActivity{

    private EditText phoneEditText;
    private Button clearButton;
    Button submitButton;
    /**
     * True when the caller passed FROM_SIGN; it shows the sign_tv hint and makes a successful bind
     * report RESULT_OK back to the caller.
     */
    private boolean fromSign = false;
    /**
     * Value of PHONE_BIND_ENTRANCE, default 0; this class only forwards it to the verification
     * screen.
     */
    private int entrance;
    /** The number the latest captcha request was sent for. */
    private String sentPhone;
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.phone_bind_activity);
        fromSign = getIntent().getBooleanExtra("FROM_SIGN", false);
        entrance = getIntent().getIntExtra("PHONE_BIND_ENTRANCE", 0);
        // initializeView reads fromSign, so both extras must be read before it runs.
        initializeView(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.phone_button_submit:
                if (!TextUtils.isEmpty(phoneEditText.getText().toString())) {
                    // Only the length is checked: 11 characters passes, while a 10-digit entry
                    // gets a toast and no request.
                    if(phoneEditText.getText().toString().length() !=  11) {
                        showToast("手机号码格式不对，请检查");
                        return;
                    }
                    imm.hideSoftInputFromWindow(phoneEditText.getWindowToken(), 0);
                    showProgress(R.string.getting_validate_code, true);
                    // Saved before the request so that handleResult uses the number that was
                    // actually sent, even if the field is edited while waiting.
                    sentPhone = phoneEditText.getText().toString();
                    // Sends the login token and the number as a Long; the matching case in
                    // handleResult reads the reply from msg.obj.
                    new ApiRequestTask("sendValidateCodeForBindMobile", handler,
                            R.id.user_sendvalidatecodeforbindmobile,
                            new SendBindValidateCodeToken(PhoneBindActivity.this).getType())
                                    .execute(UserPrefs.getInstance().getLoginToken(),
                                            Long.valueOf(phoneEditText.getText().toString()));
                } else {
                    showToast("手机号码不能为空，请输入");
                }
                break;
        }
        // Reached after every click, including submit, so MainActivity also sees each view id.
        super.onClick(v);
    }
    
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only the result code is checked, not the request code, and any code other than RESULT_OK
        // leaves this screen open.
        switch (resultCode) {
        case RESULT_OK://从验证页面绑定成功返回
            if(fromSign)  setResult(Activity.RESULT_OK);
            finish();
            break;
        }
    }

    @Override
    public void handleResult(Message msg) {
        // Progress is cancelled first for every message, whatever its id.
        cancelProgress();
        switch (msg.what) {

        case R.id.user_sendvalidatecodeforbindmobile:
            if (msg.obj != null) {
                SendBindValidateCodeResult result = (SendBindValidateCodeResult) msg.obj;
                switch (result.getResultCode()) {
                case 1://发送成功
                    // Stores the number that was requested, not the current field text.
                    spManager.put("userPhoneBind", (Object) sentPhone);
                    Intent verIntent = new Intent(_activity, SendVerifyCodeActivity.class);
                    verIntent.putExtra("userPhone",
                            Long.valueOf(sentPhone));
                    verIntent.putExtra("errorInfo", result.getErrorInfo());
                    // The send result is handed over so SendVerifyCodeActivity can replay it
                    // through its own handleResult and start its first countdown.
                    verIntent.putExtra("resultCode", result.getResultCode());
                    verIntent.putExtra("PHONE_BIND_ENTRANCE", entrance);
                    verIntent.putExtra("FROM_SIGN", fromSign);
                    // Request code 81; what comes back is handled by onActivityResult above.
                    startActivityForResult(verIntent, 81);
                    break;
                // Code -102 shows the server's errorInfo in a dialog with a single 确定 button
                // instead of a toast.
                case -102:
                    DialogHelper.showDialogNoCancel(this, "提示",
                            result.getErrorInfo(), "确定", "", null, null);
                    break;
                default://发送失败
                    showToast(result.getErrorInfo());
                    break;
                }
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
        setTitle("手机绑定");
        setLeftButton();
        phoneEditText = (EditText) findViewById(R.id.phone_edit_text);
        clearButton = (Button) findViewById(R.id.phone_clear);
        submitButton = (Button) findViewById(R.id.phone_button_submit);
        if(fromSign) findViewById(R.id.sign_tv).setVisibility(View.VISIBLE);
        submitButton.setOnClickListener(this);
        // Submit is disabled unless exactly 11 characters are present, so an empty field takes
        // this branch.
        if(TextUtils.isEmpty(phoneEditText.getText().toString())||phoneEditText.getText().toString().length() !=  11){
            submitButton.setEnabled(false);
            submitButton.setClickable(false);
            submitButton.setTextColor(getResources().getColor(R.color.groupon_gray_disable_color));
        }else{
            submitButton.setClickable(true);
            submitButton.setEnabled(true);
            submitButton.setTextColor(getResources().getColor(R.color.white));
        }
        //clear按钮点击事件
        final EditText edt = phoneEditText;
        final Button clearBtn = clearButton;
        // The clear button is shown and given its listener only if the field is not blank at
        // setup; otherwise it starts hidden. PhoneBindTextWatcher gets both the field and the
        // button to handle later edits.
        if(!CommonUtils.isBlank(edt)) {
            clearBtn.setVisibility(View.VISIBLE);
            clearBtn.setOnClickListener(new PhoneClearClickListener(this,edt));
        }else{
            clearBtn.setVisibility(View.GONE);
        }
        edt.addTextChangedListener(new PhoneBindTextWatcher(this,edt,clearBtn));
    }
    
    @Override
    protected void onResume() {
        // On resume submit is only ever enabled here, when the field holds exactly 11 characters;
        // this method never disables it.
        if(!TextUtils.isEmpty(phoneEditText.getText().toString())&&phoneEditText.getText().toString().length() ==  11){
            submitButton.setClickable(true);
            submitButton.setEnabled(true);
            submitButton.setTextColor(getResources().getColor(R.color.white));
        }
        StatTracker.trackPage985000();
        //百度自有统计开始
        StatService.onPageStart(this, "phonenumberconfirm");
        DebugLog.error("统计：手机号绑定启动");
        super.onResume();
    }
    @Override
    protected void onPause() {
        //百度自有统计结束
        StatService.onPageEnd(this, "phonenumberconfirm");
        DebugLog.error("统计：手机号绑定结束");
        super.onPause();
    }
}
