/*
 * Lets the user enter an 11-digit mobile number and request a validation code for binding it. The
 * bind button checks the trimmed input and, if it passes, sends a request whose reply goes to
 * MobileBindMessageCallback. A "success" result from an activity started here ends this screen
 * with RESULT_OK. The delete button clears the field and hides the error text.
 */
package com.mivilor.main.app.pay.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.pay.PayResourceIds;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.util.UiHelper;

import java.util.HashMap;
import java.util.regex.Pattern;

/***
 * 绑定手机号码
 */
public class MobileBindActivity extends MainActivity {

    private ImageView deleteButton;
    private Button bindButton;
    EditText phoneEditText;
    TextView errorMsgView;

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any request code counts here. Only a result extra equal to "success" closes this screen;
        // other or missing data leaves it open.
        if (data != null && "success".equals(data.getStringExtra("result"))) {
            setResult(RESULT_OK);
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (PayResourceIds.Id2.pay_checkout_payment_mobile_bind_del_btn== v.getId()) {
            phoneEditText.setText("");
            //获得焦点
            phoneEditText.setFocusable(true);
            phoneEditText.setFocusableInTouchMode(true);
            phoneEditText.requestFocus();
            errorMsgView.setVisibility(View.INVISIBLE);
            errorMsgView.setText("");
        }
        if (PayResourceIds.Id2.pay_checkout_mobile_bind_btn == v.getId()) {
            // Empty input leaves isMismatch false but still fails the check below, so an empty
            // field and a badly formed number both show the error text.
            boolean isMismatch = false;
            //输入框为电话时的正则表达式
            String regPhoneNumber = "([0-9]{11})";
            if (UiHelper.isTextEmpty(phoneEditText)) {
                isMismatch = false;
            } else if (!Pattern.matches(regPhoneNumber, UiHelper.getTrimmedText(phoneEditText))) {
                isMismatch = true;
            }
            if (!isMismatch && !UiHelper.isTextEmpty(phoneEditText)) {
                showProgress();
                HashMap map = new HashMap();
                map.put("phone", UiHelper.getTrimmedText(phoneEditText));
                RequestBuilder request = AppContext.newRequest();
                // The request carries the endpoint path, the "phone" parameter and the reply type
                // from MobileBindResultType.
                request.setRequestInfo("/myyhdmobile/userAccount/sendValidateCodeForBindMobile", RequestParams.build("sendValidateCodeForBindMobile", map), new MobileBindResultType(this).getType());
                request.setHandler(new MobileBindMessageCallback(this));
                request.execute();
            } else {
                errorMsgView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(PayResourceIds.LayoutIds.pay_checkout_mobile_bind);
        setTitle("手机绑定");


        phoneEditText = (EditText) findViewById(PayResourceIds.Id2.pay_checkout_mobile_bind_et);
        // The focus listener and the click routing set up through setOnclickListener both receive
        // this activity. onClick tells the two buttons apart by view id.
        phoneEditText.setOnFocusChangeListener(new MobileBindFocusListener(this));
        errorMsgView = (TextView) findViewById(PayResourceIds.Id2.pay_checkout_mobile_bind_error_msg);
        deleteButton = (ImageView) findViewById(PayResourceIds.Id2.pay_checkout_payment_mobile_bind_del_btn);
        bindButton = (Button) findViewById(PayResourceIds.Id2.pay_checkout_mobile_bind_btn);

        setOnclickListener(deleteButton);
        setOnclickListener(bindButton);


    }
}
