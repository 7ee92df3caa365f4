/*
 * Shows the user service agreement in a WebView and lets the user accept or decline it when a
 * contract token is supplied. onCreate reads the "sck", "userName" and "loginType" extras.
 * Confirming posts the token to the contract update endpoint, and the reply comes back through
 * handleMessage, which finishes with RESULT_OK plus the user name, login type and two tokens, or
 * with RESULT_CANCELED. Declining also finishes with RESULT_CANCELED.
 */
package com.mivilor.main.app.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;

import com.mivilor.main.R;
import com.mivilor.main.app.login.vo.LoginResultVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.HashMap;

public class ContractActivity extends MainActivity {

	private WebView webView;

	private ViewGroup chooseLayout;

	private String sckToken;

	private String userName;

	private String loginType;

	private Button cancelButton;

	private Button confirmButton;
	
	ProgressBar progressBar;

	@Override
	public void handleMessage(Message msg) {
		// 9876: reply to the contract update request
		if (msg.what == 9876) {
			ResultVO<?> result = (ResultVO<?>) msg.obj;
			// Only a non-null reply whose return code is the string "0" counts as success; a null
			// reply or any other code cancels.
			if (result != null && "0".equals(result.getRtn_code())) {
				LoginResultVO loginResult = (LoginResultVO) result.getData();
				Intent intent = new Intent();
				intent.putExtra("userName", userName);
				intent.putExtra("loginType", loginType);
				intent.putExtra("userToken", loginResult.getUt());
				intent.putExtra("autoToken", loginResult.getAut());
				setResult(RESULT_OK, intent);
				finish();
			} else {
				// The cancelled result carries no intent, so the caller receives no tokens or user
				// name.
				setResult(RESULT_CANCELED);
				finish();
			}
		}
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.confirm_btn) {
			RequestBuilder builder = AppContext.newRequest();
			HashMap<String, Object> payload = new HashMap<String, Object>();
			payload.put("sck", sckToken);
			// ContractLoginResultType supplies the Type that the reply body is parsed into, which is what
			// makes the cast in handleMessage hold.
			builder.applyParam("/passport/updContractForLogin", payload,
					(new ContractLoginResultType(this)).getType());
			// The callback code must match the 9876 checked in handleMessage, or the reply is
			// never acted on.
			builder.setCallBack(handler, 9876);
			builder.execute();
		} else if (id == R.id.cancel_btn) {
			setResult(RESULT_CANCELED);
			finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.login_contract);
		setActionBar();
		mTitleName.setText("示例商城用户服务协议");
		mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
		sckToken = getIntent().getStringExtra("sck");
		userName = getIntent().getStringExtra("userName");
		loginType = getIntent().getStringExtra("loginType");
		chooseLayout = (ViewGroup) findViewById(R.id.choose_btn);
		// With an empty or missing token the accept and decline buttons are hidden, so the
		// agreement can only be read.
		if (!TextUtils.isEmpty(sckToken)) {
			chooseLayout.setVisibility(View.VISIBLE);
		} else {
			chooseLayout.setVisibility(View.GONE);
		}
		confirmButton = (Button) findViewById(R.id.confirm_btn);
		cancelButton = (Button) findViewById(R.id.cancel_btn);
		webView = (WebView) findViewById(R.id.alipay_land);
		progressBar = (ProgressBar) findViewById(R.id.progress_bar);
		webView.setWebChromeClient(new ContractChromeClient(this));
		webView.setWebViewClient(new ContractWebViewClient(this));

		// Both buttons route to onClick, which tells them apart by view id.
		setOnclickListener(confirmButton);
		setOnclickListener(cancelButton);

		// The agreement is loaded over https.
		webView.loadUrl("https://m.shop.example/mw/storeprivacy");
	}
}
