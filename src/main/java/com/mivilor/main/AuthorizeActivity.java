/*
 * Screen where the user grants the mall authorization. onCreate builds the views and reads the
 * "random" code from the launching intent. onClick then closes the screen, opens the service
 * agreement in Annual, or, only when the agreement box is ticked, sends "updateUserAgreeAuth" with
 * the trader and that code, whose reply goes to AuthorizeCallback.
 */
package com.mivilor.main;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import com.mivilor.net.ApiClient;
import com.mivilor.net.NetRequestTask;

/**
 * 授权界面
 * 
 * 
 */
public class AuthorizeActivity extends MainActivity {
	// 授权随机码
	private String randomCode;
	// 服务协议
	private TextView dealText;
	// 是否同意协议
	private CheckBox agreeCheckBox = null;
	// 确认，取消
	private Button loginButton = null, cancelButton = null;
	/** 服务器域名 */
	public static String mallHost = "m.shop.example";
	
	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		agreeCheckBox = (CheckBox) findViewById(R.id.authorize_checkbox);
		loginButton = (Button) findViewById(R.id.authorize_login_img);
		cancelButton = (Button) findViewById(R.id.authorize_cancel_img);
		dealText = (TextView) findViewById(R.id.authorize_deal_tv);

		// The activity itself handles these three clicks; the checkbox gets no listener and is
		// only read when login is pressed.
		dealText.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		cancelButton.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		// The title's left button, labelled "取消" in onCreate, and the cancel button both just
		// finish the screen.
		case R.id.common_title_left_square_btn:
		case R.id.authorize_cancel_img:
			finish();
			break;
		case R.id.authorize_deal_tv:
			// 显示服务协议
			Intent intent = new Intent(this, Annual.class);
			intent.putExtra("ANNUAL_TITLE", "服务协议");
			// The URL is built from the static mallHost at click time, so a host assigned to that
			// field later is used on the next tap.
			intent.putExtra("AUUUAL_URL", "http://"+mallHost+"/mw/privacy?osType=10");
			intent.putExtra("calling_activity", "AuthorizeActivity");
			startActivity(intent);
			break;
		case R.id.authorize_login_img:
			// 调用授权接口
			if (agreeCheckBox.isChecked())
				new NetRequestTask("updateUserAgreeAuth",
						new AuthorizeCallback(this), false,
						new AuthorizeResultTypeToken(this).getType())
						.execute(ApiClient.getTrader(), randomCode);
			else
				showToast("请勾选同意服务协议！");
			break;
		default:
			// Any other id falls back to MainActivity's click handling.
			super.onClick(v);
		}
	}

	@Override
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		setContentView(R.layout.authorize);
		setTitle("授权商城");
		setLeftSquareButton("取消");
		initializeView(this);

		Intent intent = getIntent();
		// randomCode stays null if the intent has no "random" extra, and is passed to the request
		// as it is.
		randomCode = intent.getStringExtra("random");
	}
}
