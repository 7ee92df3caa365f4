package com.mivilor.main.wxapi;

import android.os.Handler;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivilor.main.R;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.type.ResultVO;

import java.util.Map;

/** The WeChat sign-in steps the app makes after WeChat has signed the user in. */
public final class WeiXinHelper {

	private WeiXinHelper() {
	}

	/**
	 * Signs in to the store with the WeChat user's open id and access token ("unionLoginNew", co
	 * code "wechat"): the store reads the user's WeChat profile with them. The answer (a map with
	 * the store's token and the user's picture) goes to handler as R.id.wechat_unionlogin.
	 */
	public static void getWXuserInfo(Handler handler, String accessToken, String openId) {
		MobileServiceArgs args = new MobileServiceArgs();
		args.setCoCode("wechat");
		args.setAccessToken(accessToken);
		args.setOpenId(openId);
		WXInputVo input = new WXInputVo();
		input.setMobileServiceArgs(args);
		input.setTrader(NetConfig.getTrader());
		new ApiRequestTask("unionLoginNew", handler, R.id.wechat_unionlogin,
				new TypeToken<ResultVO<Map<String, Object>>>() {
				}.getType(), new Gson().toJson(input)).execute();
	}
}
