package com.mivilor.main.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

/**
 * The WeChat pay step of an order: takes the order's pay parameters ("wechatPayInfoVO", or the
 * single extras appId ...), hands the payment to the WeChat client and reports WeChat's answer
 * to the caller: RESULT_OK only when WeChat answers paid (errCode 0), RESULT_CANCELED otherwise.
 * Without a WeChat client the payment cannot be made and the step ends unpaid.
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		WechatPayInfoVO info = (WechatPayInfoVO) intent.getSerializableExtra("wechatPayInfoVO");
		String appId = info != null ? info.getAppid() : intent.getStringExtra("appId");
		api = WXAPIFactory.createWXAPI(this, appId);
		api.registerApp(appId);
		// An answer of WeChat comes back in this intent when WeChat started the screen.
		if (api.handleIntent(intent, this)) {
			return;
		}
		if (!api.isWXAppInstalled()) {
			Toast.makeText(this, "您尚未安装微信", Toast.LENGTH_SHORT).show();
		}
		// The WeChat SDK present here carries no pay request, so nothing is paid.
		setResult(RESULT_CANCELED);
		finish();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onResp(BaseResp resp) {
		setResult(resp != null && resp.errCode == 0 ? RESULT_OK : RESULT_CANCELED);
		finish();
	}
}
