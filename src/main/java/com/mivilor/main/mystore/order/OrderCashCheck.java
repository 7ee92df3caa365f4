/*
 * Verifies an account payment with an SMS code before the amount is saved. The launching screen
 * passes the phone, amount, balance type, session and mall flag. OrderCash opens this screen after
 * a send request answered with code 3, so initializeView shows the phone and starts the resend
 * countdown at once. The send button requests a new code, and the bind button submits saveAccount
 * with the typed code. A successful save returns the checkout DTO as JSON with RESULT_OK.
 */
package com.mivilor.main.mystore.order;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.ParamBuilder;
import com.prinevo.shoppingmobileinterface.output.checkout.MobileCheckoutDTO;
import com.prinevo.shoppingmobileinterface.vo.checkout.MobileCheckoutResult;

import java.util.HashMap;
import java.util.Map;

/**
 * 账户验证界面
 * 
 */
public class OrderCashCheck extends MainActivity {
	/**
	 * Set by startCountdown; countdown messages change the send button only once it is true.
	 */
	private boolean smsSent = false;
	private String phoneNumber;

	private TextView noticeText;
	private TextView phoneText;
	private EditText validCodeEdit;

	private Button sendButton;
	private Button bindButton;
	private TextView notice1Text;
	private TextView notice2Text;
	private double payAmount;		// 支付金额
	private String balanceType = "cash";
	private boolean isMall;
	private String sessionId;
	
	/**
	 * 支付方式
	 */
	private int payType = 1;
	private int retryCount = 0;

	@Override
	public void handleResult(Message msg) {
		super.handleResult(msg);
		switch (msg.what) {

		// 发送短信计数
		case 10000:
			// Messages with what 10000 carry the remaining seconds as an Integer. A positive count
			// keeps the button disabled and shows the seconds; zero or less re-enables the button
			// and restores its border.
			int time = (Integer) msg.obj;
			if (smsSent) {
				if (time > 0) {
					sendButton.setText("重新获取\n" + time + "秒");
					sendButton.setClickable(false);
					sendButton.setBackgroundDrawable(null);
				} else {
					sendButton.setText("重新获取");
					sendButton.setClickable(true);
					sendButton.setBackgroundDrawable(getResources().getDrawable(R.drawable.common_border_no_corner));
				}
			}
			break;
		//重新获取验证码
		case R.id.send_accountsms:
			if (msg.obj != null) {
				MobileCheckoutDTO mobileCheckout = (MobileCheckoutDTO) ((ResultVO<?>) msg.obj).getData();
				MobileCheckoutResult mobileCheckoutResult = mobileCheckout.getCheckoutError();
				if (mobileCheckoutResult != null) {
					showToast(mobileCheckoutResult.getMsg());
				} else {
					Map<String, Object> objs = mobileCheckout.getAccountSmsSendResult();
					String code = (String)objs.get("code");
					// Only code 3 counts as a sent code and restarts the countdown; any other code
					// reports failure.
					if ("3".equals(code)) {
						startCountdown();
					} else {
						showToast("发送验证码失败");
					}
				}
				
			}
			cancelProgress();
			
			break;
		//保存账户
		case R.id.save_account:
			if (msg.obj != null) {
				MobileCheckoutDTO mobileCheckout = (MobileCheckoutDTO) ((ResultVO<?>) msg.obj).getData();
				MobileCheckoutResult mobileCheckoutResult = mobileCheckout.getCheckoutError();
				if (mobileCheckoutResult != null) {
					showToast(mobileCheckoutResult.getMsg());
				} else {
					// Same result shape as the save in OrderCash, which relays it onward from
					// onActivityResult.
					Intent intent = new Intent();
					intent.putExtra("SESSION_ORDER_VO", gson.toJson(mobileCheckout));
					setResult(RESULT_OK, intent);
					finish();
				}
				
			}
			cancelProgress();
			break;
		default:
			break;
		}
	}

	// 发送短信计数
	private void startCountdown() {
		showToast("发送验证码成功");
		// The flag is set before the countdown thread starts, so countdown messages handled from
		// then on update the button.
		smsSent = true;
		sendButton.setClickable(false);
		new Thread(new CountdownRunnable(this)).start();
	}


	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		phoneNumber = getIntent().getStringExtra("ORDER_PHONE_NUM");
		payAmount = getIntent().getDoubleExtra("payByAccount", 0.0);
		balanceType = getIntent().getStringExtra("ORDER_BALANCE_TYPE");
		sessionId = getIntent().getStringExtra("SESSION_ID");
		isMall = getIntent().getBooleanExtra("isMall", false);
		
		noticeText = (TextView) findViewById(R.id.balance_notice_tv);
		phoneText = (TextView) findViewById(R.id.balance_checking_phone);
		validCodeEdit = (EditText) findViewById(R.id.balance_checking_validcode);
		
		Button clearButton = (Button) findViewById(R.id.del_btn2);
		CommonUtils.bindClearButton(validCodeEdit, clearButton);
		
		sendButton = (Button) findViewById(R.id.balance_checking_send);
		bindButton = (Button) findViewById(R.id.balance_checking_bind);

		sendButton.setOnClickListener(this);
		bindButton.setOnClickListener(this);

		notice1Text = (TextView) findViewById(R.id.balance_checking_notice1);
		notice2Text = (TextView) findViewById(R.id.balance_checking_notice2);

		// phone number
		phoneText.setText(phoneNumber);

		startCountdown();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {

		case R.id.balance_checking_send:
			showProgress();
			// A resend uses the same parameters as the first request made in OrderCash.
			HashMap<String, Object> params = ParamBuilder.buildPayParams(sessionId, String.valueOf(payAmount), isMall?"2":"1");
			new ApiRequestTask("sendAccountSms", handler, R.id.send_accountsms, new CashCheckResultType(this).getType(), params).execute();
			break;
		case R.id.balance_checking_bind:
		case R.id.common_title_image_btn:
			// An empty code shows the second notice instead of calling the server; a typed code
			// hides the notice again.
			if (!validCodeEdit.getText().toString().equals("")) {
				notice2Text.setVisibility(View.GONE);
				String mobileCode = validCodeEdit.getText().toString();
				showProgress();
				
				// Unlike the direct save in OrderCash for code 2, the typed SMS code is passed
				// here as the mobile code.
				HashMap<String, Object> wrapParams = ParamBuilder.buildAccountParams(sessionId, String.valueOf(payAmount), balanceType, mobileCode, isMall?"2":"1");
				new ApiRequestTask("saveAccount", handler, R.id.save_account, new CashCheckResultAltType(this).getType(), wrapParams).execute();
			} else {
				notice2Text.setVisibility(View.VISIBLE);
			}

			break;

		default:
			super.onClick(v);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.order_cash_check);
		initializeView(this);

		setLeftButton("取消");

		setTitle("手机验证");
	}

}
