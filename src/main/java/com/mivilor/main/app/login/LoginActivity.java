/*
 * Runs the login screen. It checks the username, the password and, when shown, the captcha input,
 * encrypts the credentials and posts them to the passport service together with an encrypted
 * risk-control JSON string; the reply comes back on the shared handler as message 1. For QQ with
 * the app installed and for WeChat, an SDK result (message 2 or the WX event) is exchanged through
 * startUnionLogin, which replies as message 3; the other third-party logins open
 * UnionLoginActivity and return through onActivityResult. Successful logins save the login info,
 * broadcast the login event and schedule LoginFinishRunnable, while failures go through
 * handleLoginResult. Captcha images are requested by refreshCaptcha and arrive as message 10004.
 */
package com.mivilor.main.app.login;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.mivilor.main.R;
import com.mivilor.main.app.login.track.LoginTracker;
import com.mivilor.main.app.login.vo.HciTokenVO;
import com.mivilor.main.app.login.vo.LoginErrorCodes;
import com.mivilor.main.app.login.vo.LoginResultVO;
import com.mivilor.main.app.login.vo.VerifyCodeVO;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.net.request.RequestType;
import com.mivilor.main.core.tracking.EventReporter;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.CipherUtil;
import com.mivilor.main.core.util.SessionUserHelper;
import com.mivilor.main.qqlogin.QqLoginManager;
import com.mivilor.main.share.WeChatShare;
import com.mivilor.main.thirdparty.sdk.auth.client.AlipayAuth;
import com.mivilor.main.thirdparty.sdk.auth.client.SinaWeiboClient;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 登录界面
 */
public class LoginActivity extends MainActivity {

	/**
	 * Destination after login. readUrlParams sets it from the "target" url parameter or from
	 * AppContext.loginNext, and loginNext wins when both are present because it is checked second.
	 */
	Intent targetIntent;
	/**
	 * Its trimmed text is validated, encrypted for the login request and reported again with the
	 * login result event.
	 */
	EditText usernameEditText;
	/**
	 * 密码编辑框
	 */
	EditText passwordEditText;
	/**
	 * 验证码框
	 */
	private EditText captchaEditText;
	/**
	 * 是否自动登录
	 */
	private boolean autoLogin = true;
	/**
	 * 验证码布局
	 */
	ViewGroup captchaContainer;
	/**
	 * 验证码图片
	 */
	ImageView captchaImageView;
	/**
	 * 验证码刷新按钮
	 */
	private ImageView captchaRefreshButton;
	/**
	 * 验证码动画
	 */
	private Animation refreshAnimation;
	/**
	 * 验证码对象
	 */
	VerifyCodeVO verifyCode;
	/**
	 * 密码框是否可见按钮
	 */
	private Button passwordToggleButton;
	/**
	 * 是否自动登录复选框
	 */
	private LinearLayout autoLoginLayout;
	/**
	 * 登录按钮
	 */
	Button loginButton;
	/**
	 * 支付宝登录按钮
	 */
	private View alipayLayout;
	/**
	 * 微博登录按钮
	 */
	private View weiboLayout;
	/**
	 * QQ登录按钮
	 */
	private View qqLayout;
	/**
	 * 微信登录按钮
	 */
	private View wechatLayout;
	/**
	 * 清除验证码按钮
	 */
	private Button clearCaptchaButton;
	/**
	 * 按键次数
	 */
	int keyCount;
	/**
	 * 点击次数
	 */
	int clickCount;
	/**
	 * Set to 0 in onCreate.
	 */
	int loginState;
	/**
	 * 页面启动时间
	 */
	private  Long startTime;
	/**
	 * tdpNames and tdpValues are parallel lists that buildHciToken joins index by index, so every
	 * name needs a value at the same index.
	 */
	List<String> tdpNames = new ArrayList<String>();
	List<String> tdpValues = new ArrayList<String>();
	/**
	 * Holds the "from" url parameter. onBackPressed compares it against a literal with
	 * equalsIgnoreCase, so a null from a missing parameter does not fail there.
	 */
	private String fromSource = "";

	/**
	 * Views and listeners are bound in onCreate, not here.
	 */
	public LoginActivity() {
	}

	/**
	 * 初始化外部跳转参数
	 */
	private void readUrlParams() {
		// 获取传递过来的目标url
		String targetUrl = getUrlParam().get("target");
		// Re-read on every call, so onNewIntent replaces the value from the previous intent.
		fromSource = getUrlParam().get("from");
		// 如果目标url不为空，则需要转化为intent
		if (!TextUtils.isEmpty(targetUrl)) {
			// A target that fails to parse is only logged, and targetIntent keeps whatever value
			// it had before.
			try {
				// With flags 0, an intent: uri is parsed into its full intent, and any other uri
				// becomes a view intent with that uri as data.
				Intent parsedIntent = Intent.parseUri(targetUrl,0);
				// 只按url匹配目标页面，不允许指定具体组件或授予uri权限
				parsedIntent.setComponent(null);
				// The selector is cleared too, because when an intent has a selector, resolution
				// uses the selector instead of the intent itself.
				parsedIntent.setSelector(null);
				// Only the four uri-grant bits are masked off; every other flag from the parsed
				// uri stays.
				parsedIntent.setFlags(parsedIntent.getFlags()
						& ~(Intent.FLAG_GRANT_READ_URI_PERMISSION
						| Intent.FLAG_GRANT_WRITE_URI_PERMISSION
						| Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION
						| Intent.FLAG_GRANT_PREFIX_URI_PERMISSION));
				// The parsed intent is assigned only after it has been stripped, so an exception
				// in the lines above leaves the old target in place.
				targetIntent = parsedIntent;
			} catch (Exception e) {
				Logger.debug("", e);
			}
		}
		// 应用内按类指定的目标页面（AppContext.startLogin），不经url传入
		if (AppContext.loginNext != null) {
			// loginNext is cleared after it is read, so it applies to a single login screen.
			targetIntent = AppContext.loginNext;
			AppContext.loginNext = null;
		}
	}

	/**
	 * The branch order decides the outcome. Contract codes and phone-binding codes apply only when
	 * sck is non-null, and other account-login codes end in a toast or in the captcha. For
	 * example, code "011001000041" in an account login matches no earlier branch, passes every
	 * isContinue check and shows the captcha, while "011001000020" shows the half-hour limit toast
	 * and returns.
	 */
	private void handleLoginResult(String loginType, String statusCode, String sck, Bundle iExtras, ResultVO<LoginResultVO> resultVO) {
		Logger.info("登录失败",loginType);
		// For any of these three codes with a non-null sck, ContractActivity opens with request
		// code 6. onActivityResult then saves the bundle that screen returns.
		boolean needSignContract = "011001000012".equals(statusCode) || "011009000012".equals(statusCode) || "011008000012".equals(statusCode);
		boolean needBindPhone = "011008000006".equals(statusCode) || "011009000007".equals(statusCode);
		Intent intent;

		// 需要签约
		if (needSignContract && sck!= null) {
			intent = new Intent(this, ContractActivity.class);
			intent.putExtra("sck", sck);
			intent.putExtras(iExtras);
			startActivityForResult(intent, 6);
		}
		else if ("011001000042".equals(statusCode)){ // 需要绑定主账号
			// Union callers pass resultVO only for code 011001000042. For union logins, the
			// weak-password and 011001000014 branches below therefore always end in the plain
			// failure toast.
			if (resultVO == null || resultVO.getData() == null) {
				UiUtils.showToast("登录失败");
			} else {
				LoginResultVO loginResultVO = resultVO.getData();
				String lwbTag = loginResultVO.getLwbTag();
				String redirectUrl = loginResultVO.getRedirectUrl();
				intent = new Intent(this, UnionLoginActivity.class);
				intent.putExtra("title", AppContext.context.getString(R.string.module_login_bing_master_acctount));
				intent.putExtra("loginType", "error_bind_master_account");
				// lwbTag is added as a query parameter: a redirectUrl of r and an lwbTag of t give
				// "r?lwbTag=t".
				intent.putExtra("url", redirectUrl + "?lwbTag=" + lwbTag);
				// Request code 10001 is the same one the web union logins use, so a successful
				// binding is saved and broadcast by that branch of onActivityResult.
				LoginActivity.this.startActivityForResult(intent, 10001);
			}
		}
		else if ("011001000016".equals(statusCode)) { // 弱密码
			if (resultVO == null || resultVO.getData() == null) {
				UiUtils.showToast("登录失败");
			} else {
				LoginResultVO loginResultVO = resultVO.getData();
				String lwbTag = loginResultVO.getLwbTag();
				String redirectUrl = loginResultVO.getRedirectUrl();
				// The double-brace map is an anonymous HashMap subclass. It captures redirectUrl
				// and lwbTag and keeps a reference to this activity.
				Intent urlIntent = getUrlIntent("yhd://web", "login", new HashMap<String, String>() {{
							put("url", redirectUrl + "?lwbTag=" + lwbTag);
							put("title", "修改密码");
						}}
				);
				startActivity(urlIntent);
			}
		}
		else if ("011001000014".equals(statusCode)) {
			if (resultVO == null || resultVO.getData() == null) {
				UiUtils.showToast("登录失败");
			} else {
				// Shows the server's rtn_msg with a single confirm button and no listeners.
				DialogHelper.showConfirmDialog(LoginActivity.this, "温馨提示", resultVO.getRtn_msg(), "确定", "", null, null);
			}
		}// 需要绑定手机号
		else if (needBindPhone && sck != null) {
			// Phone binding uses request code 7, and its result bundle is saved in
			// onActivityResult the same way as the contract result.
			intent = new Intent(this, PhoneBindActivity.class);
			intent.putExtra("sck", sck);
			intent.putExtras(iExtras);
			startActivityForResult(intent, 7);
		}
		else if ("yhd".equals(loginType)) {
			//用户名或者密码错误
			boolean usernameOrPwdError = "011001000001".equals(statusCode) || "011001000002".equals(statusCode)
					|| "011001000007".equals(statusCode) || "011001000008".equals(statusCode) || "011001000009".equals(statusCode) || "011001000018".equals(statusCode) || "011001000019".equals(statusCode);
			if (usernameOrPwdError) {
				UiUtils.showToast("用户名或密码错误");
			} else {
				// Codes 011001000011, 011001000003, 011001000006 and 011001000010 go to
				// LoginErrorCodes.handle and then still fall through to showing the captcha, as
				// 011001000041 does. Every other code toasts and returns before the captcha.
				boolean isContinue = false;
				//处理错误码
				if ("011001000011".equals(statusCode) || "011001000003".equals(statusCode)) {
					LoginErrorCodes.handle(statusCode);
					isContinue = true;
				}
				if (!isContinue) {
					if ("011001000006".equals(statusCode) || "011001000010".equals(statusCode)) {
						LoginErrorCodes.handle(statusCode);
						isContinue = true;
					}
				}
				if (!isContinue) {
					if (!"011001000041".equals(statusCode)) {
						boolean isOver = "011001000020".equals(statusCode);
						if (isOver) {
							UiUtils.showToast("登录失败超过限制，请半小时后再试");
						} else {
							UiUtils.showToast("登录失败");
						}
						return;
					}
				}

				// 需要输入验证码
				captchaContainer.setTag(iExtras.get("userName"));
				captchaContainer.setVisibility(View.VISIBLE);
				refreshCaptcha();
			}
		}
		else {
			UiUtils.showToast("登录失败");
		}
	}


	/**
	 * Within this class it is called only for "tencent" with an access token and openId, and for
	 * "wechat" with an authorization code. The other arguments are passed as null.
	 */
	private void startUnionLogin(String loginType, String token, String openId, String code) {
		// The progress shown here is cancelled when handleMessage receives message 3.
		showProgress();
		RequestBuilder requestBuilder = AppContext.newRequest();
		HashMap<String, Object> params = new HashMap<String, Object>();
		if ("tencent".equals(loginType) || "alipay".equals(loginType)) {
			params.put("openId", openId);
			params.put("accessToken", token);
			requestBuilder.setRequest("/passport/tencentUnionLogin", params, new TencentUnionLoginTypeToken(this).getType());
		} else if ("wechat".equals(loginType) || "sina".equals(loginType)) {
			params.put("code", code);
			requestBuilder.setRequest("/passport/wechatUnionLogin", params, new WechatUnionLoginTypeToken(this).getType());
		}
		// The provider type travels in the message data as union_type, so case 3 can pass it on to
		// handleLoginResult and to the saved bundle.
		Message messageS = handler.obtainMessage(3);
		Bundle bundle = new Bundle();
		bundle.putString("union_type", loginType);
		messageS.setData(bundle);
		requestBuilder.setResultMessage(messageS);
		requestBuilder.execute();
	}

	/**
	 * An app that was uninstalled with its data kept counts as not installed. An empty name
	 * returns false without a lookup.
	 */
	private static boolean isPackageInstalled(Context context, String packageName) {
		if ("".equals(packageName)) {
			return false;
		}
		try {
			// Only whether the lookup throws decides the result; the returned ApplicationInfo is
			// discarded.
			context.getPackageManager().getApplicationInfo(packageName, 0);
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
		return true;
	}

	/**
	 * Clears verifyCode first, so a login sent while the new captcha is loading carries no captcha
	 * key. The refresh button spins until message 10004 arrives.
	 */
	private void refreshCaptcha() {
		resetCaptchaInput();
		// Clearing before starting makes the rotation restart from 0 degrees when it is tapped
		// while already spinning.
		captchaRefreshButton.clearAnimation();
		captchaRefreshButton.startAnimation(refreshAnimation);

		RequestBuilder requestBuilder = AppContext.newRequest();
		requestBuilder.setRequest("/passport/getCaptchaUrl", null, new VerifyCodeTypeToken(this).getType());
		// Unlike the login requests, the reply is routed by handler and what code, and lands in
		// case 10004.
		requestBuilder.setHandler(handler, 10004);
		requestBuilder.execute();
	}

	/**
	 * 生成风控参数的json串
	 */
	private String buildHciToken() {
		// Collects an emulator flag ("1" or "0"), device code, app version, network type,
		// "latitude,longitude", time since onStart, key and click counts, and system version into
		// one object serialized with gson.
		HciTokenVO acs=new HciTokenVO();
		if (CipherUtil.isEmulator(getApplicationContext())){
			acs.setE("1");
		}else{
			acs.setE("0");
			}
		acs.setDc(AppContext.getClientInfo().getDeviceCode());
		acs.setAv(AppContext.getClientInfo().getClientAppVersion());
		acs.setNt(AppContext.getClientInfo().getNettype());
		acs.setG(AppContext.getClientInfo().getLatitude()+","+AppContext.getClientInfo().getLongitude());
		AppContext.getClientInfo();
		acs.setAon("androidSystem");
		// startTime is set in onStart, so it is non-null whenever the login button can be tapped.
		// The difference uses AppContext.getCurrentTime units.
		acs.setSd(""+(AppContext.getCurrentTime() - startTime));
		acs.setTcc(keyCount+";"+clickCount);
		acs.setAov(AppContext.getClientInfo().getClientSystem());
		StringBuffer sbUT = new StringBuffer();
		// Pairs become name + "X" + value joined by commas: names [a, b] with values [1, 2] give
		// "aX1,bX2", and empty lists give an empty string.
		for (int i = 0; i < tdpNames.size(); i++) {
			if (i==tdpNames.size()-1){
				sbUT.append(tdpNames.get(i)).append("X").append(tdpValues.get(i));
			}else
			sbUT.append(tdpNames.get(i)).append("X").append(tdpValues.get(i)).append(",");
		}
		acs.setTdp(sbUT.toString());
		Logger.verbose(DataHelper.gson.toJson(acs));
		// The caller encrypts this JSON with CipherUtil.encrypt before sending it as hciToken.
		return DataHelper.gson.toJson(acs);
	}


	/**
	 * Also run when a captcha reply arrives, so text typed while the image was loading is
	 * discarded.
	 */
	final void resetCaptchaInput() {
		verifyCode = null;
		captchaEditText.setText("");
		captchaImageView.setImageDrawable(null);
	}

	private void scheduleLoginFinish() {
		// Runs LoginFinishRunnable 100 ms later on the handler, after the current message handling
		// and the login broadcast have returned.
		handler.postDelayed(new LoginFinishRunnable(LoginActivity.this), 100);
	}

	/**
	 * 登录后通知显示购物车的页面刷新购物车("0"：购物车有变化)
	 */
	final void triggerUpdateCart() {
		AppContext.broadcastEvent("com.mivilor.main.event.EVENT_CARTADD", "0");
	}

	@Override
	public void handleMessage(Message message) {
		switch (message.what) {
			// 登录消息
			case 1: {
				cancelProgress();
				Bundle extras = message.getData();
				// A null result is treated as a failure with no status code. In handleLoginResult
				// this reaches the generic "登录失败" toast, because a null code matches none of the
				// lists.
				ResultVO resultVO = (ResultVO) message.obj;
				Bundle userMessageBundle = new Bundle();
				userMessageBundle.putString("userName", extras.getString("USERNAME"));
				userMessageBundle.putString("loginType", "yhd");
				// sck is taken before the success check, so failure branches such as contract
				// signing or phone binding receive it.
				String sck = resultVO != null && resultVO.getData() != null ? ((LoginResultVO) resultVO.getData()).getSck() : null;
				if (resultVO == null) {
					handleLoginResult("yhd", null, null, userMessageBundle, null);
					break;
				}
				boolean loginSuccess = false;
				String statusCode = resultVO.getRtn_code();
				// Success needs both an OK code and data. Login info is saved before the
				// broadcast, and both happen before the finish is scheduled.
				if (resultVO.isOKHasData()) {
					LoginResultVO loginResultVO = (LoginResultVO) resultVO.getData();
					userMessageBundle.putString("userToken", loginResultVO.getUt());
					userMessageBundle.putString("autoToken", loginResultVO.getAut());
					AppContext.saveLoginInfo(userMessageBundle);
					Logger.info("发送登录成功事件广播");
					AppContext.broadcastEvent("com.mivilor.main.event.EVENT_LOGIN", userMessageBundle);
					scheduleLoginFinish();
					loginSuccess = true;
				}

				// The event is reported for success and failure alike. login_name is read from the
				// field when the reply arrives, not when the request was sent.
				String eventId = "login_login";
				HashMap<String, Object> paramsMap = new HashMap<String, Object>();
				paramsMap.put("login_name", UiUtils.getTrimmedText(usernameEditText));
				paramsMap.put("rtn_code", resultVO.getRtn_code());
				paramsMap.put("rtn_msg", resultVO.getRtn_msg());
				EventReporter.reportEventWithParams(eventId, paramsMap);

				if (!loginSuccess) {
					handleLoginResult("yhd", statusCode, sck, userMessageBundle, resultVO);
				}
				break;
			}
			// QQ授权完成
			case 2: {
				Bundle extras = message.getData();
				// The QQ SDK reports through message 2 with these three keys. On failure the
				// "tencent" type reaches the generic toast in handleLoginResult.
				boolean loginSuccess = extras.getBoolean("union_result");
				String accessToken = extras.getString("union_access_token");
				String openId = extras.getString("union_open_id");
				Logger.debug("QQ登录完成，接下来调用示例商城的联合登录接口", loginSuccess, "tencent");
				if (loginSuccess) {
					startUnionLogin("tencent", accessToken, openId, null);
				} else {
					handleLoginResult("tencent", null, null, null, null);
				}
				break;
			}
			// 联合登录结果
			case 3: {
				cancelProgress();
				Bundle extras = message.getData();
				String unionType = extras.getString("union_type");
				Bundle userMessageBundle = new Bundle();
				userMessageBundle.putString("loginType", unionType);
				ResultVO resultVO = (ResultVO) message.obj;
				boolean loginSuccess = false;
				String statusCode = null;
				String sck = null;
				if (resultVO != null) {
					statusCode = resultVO.getRtn_code();
					sck = resultVO.getData() != null ? ((LoginResultVO) resultVO.getData()).getSck() : null;
					// Union success is rtn_code "0" alone, unlike case 1, which uses isOKHasData.
					if ("0".equals(statusCode)) {
						LoginResultVO loginResultVO = (LoginResultVO) resultVO.getData();
						userMessageBundle.putString("userToken", loginResultVO.getUt());
						userMessageBundle.putString("autoToken", loginResultVO.getAut());
						AppContext.saveLoginInfo(userMessageBundle);
						Logger.info("发送登录成功事件广播");
						AppContext.broadcastEvent("com.mivilor.main.event.EVENT_LOGIN", userMessageBundle);
						scheduleLoginFinish();
						loginSuccess = true;
					}
				}
				Logger.info("QQ和微信登录后，示例商城联合登录接口回调", loginSuccess, unionType, statusCode, sck);
				if (!loginSuccess) {
					// Only the master-account code receives resultVO. For every other code null is
					// passed, so handleLoginResult shows only the generic toast in the
					// data-dependent branches.
					if ("011001000042".equalsIgnoreCase(statusCode)) {
						handleLoginResult(unionType, statusCode, sck, userMessageBundle, resultVO);
					} else {
						handleLoginResult(unionType, statusCode, sck, userMessageBundle, null);
					}
				}
				break;
			}
			// 验证码
			case 10004: {
				// The animation started by refreshCaptcha stops here whether or not the captcha
				// loaded.
				resetCaptchaInput();
				captchaRefreshButton.clearAnimation();

				ResultVO resultVO = (ResultVO) message.obj;
				boolean verifyCodeSuccess = false;
				if (resultVO != null) {
					String rtn_code = resultVO.getRtn_code();
					if ("0".equals(rtn_code) && resultVO.getData() != null) {
						verifyCode = (VerifyCodeVO) resultVO.getData();
						String captchaClientKey = verifyCode.getCaptchaClientKey();
						String captchaUrl = verifyCode.getCaptchaUrl();
						// A url ending in "?clientCode=" gets the client key appended:
						// "u?clientCode=" with key K becomes "u?clientCode=K".
						if (captchaUrl != null && captchaUrl.endsWith("?clientCode="))
							captchaUrl = captchaUrl + verifyCode.getCaptchaClientKey();

						// The image goes through a request with CaptchaImageHandler, which gets
						// the client key, or directly through BitmapUtil into captchaImageView.
						if (AppContext.useRequestLoader()) {
							RequestBuilder br = AppContext.newRequest(RequestType.IMAGE);
							br.setRequest(captchaUrl, null, null);
							br.setResultHandler(new CaptchaImageHandler(LoginActivity.this, captchaClientKey));
							br.execute();
						} else {
							BitmapUtil.getInstance().displayImageWithCacheAndResize(captchaImageView, captchaUrl, false, false);
						}
						verifyCodeSuccess = true;
					}
				}
				// Any null result, non-"0" code or missing data ends here. verifyCode is then left
				// null by the reset, so the next login sends no captcha fields.
				if (!verifyCodeSuccess) {
					UiUtils.showToast("自动获取验证码失败，请尝试刷新验证码");
				}
				break;
			}
			default:
				break;
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only RESULT_OK results are handled. A cancelled sub-screen leaves this screen open with
		// no change.
		if (resultCode == RESULT_OK) {
			// 联合登录回调
			if (requestCode == 10001) {
				Logger.debug("支付宝或微博联合登录完成");
				// Union login screens return their bundle under the "result" extra, while the
				// contract and phone screens return it as the intent's extras.
				Bundle bundle2 = data.getBundleExtra("result");
				AppContext.saveLoginInfo(bundle2);
				Logger.info("发送登录成功事件广播");
				AppContext.broadcastEvent("com.mivilor.main.event.EVENT_LOGIN", bundle2);
				scheduleLoginFinish();
			} else if (requestCode == 5) {
				// 注册
				Logger.debug("用户注册完成");
				// Registration only schedules the finish; no login info is saved or broadcast
				// here.
				scheduleLoginFinish();
			} else if (requestCode == 6) {
				// 签约
				Bundle bundle = data.getExtras();
				AppContext.saveLoginInfo(bundle);
				Logger.info("发送登录成功事件广播");
				AppContext.broadcastEvent("com.mivilor.main.event.EVENT_LOGIN", bundle);
				scheduleLoginFinish();
				Logger.debug("同意用户协议，登录成功");
			} else if (requestCode == 7) {// 绑定手机
				Bundle bundle = data.getExtras();
				AppContext.saveLoginInfo(bundle);
				Logger.info("发送登录成功事件广播");
				AppContext.broadcastEvent("com.mivilor.main.event.EVENT_LOGIN", bundle);
				scheduleLoginFinish();
				Logger.debug("用户绑定手机成功");
			}
		}

		// 微博授权回调
		if (ssoHandler != null) {
			// Runs for every request and result code, including cancelled ones.
			ssoHandler.authorizeCallBack(requestCode, resultCode, data);
		}
	}

	@Override
	public void onBackPressed() {
		// The super call runs first. The cancel event is sent only when the "from" parameter
		// matched, ignoring case.
		super.onBackPressed();
		if ("YhdGameService".equalsIgnoreCase(fromSource)) {
			AppContext.broadcastEvent("com.mivilor.main.event.EVENT_LOGIN_CANCEL_BY_USER", null);
		}
	}
	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v) {
		int id = v.getId();
		// 登录点击
		if (id == R.id.userland_button_land) {
			Logger.info("示例商城帐号登录");
			boolean validationPass = false;
			// 如果用户输入信息信息不完整则进行提示
			if (TextUtils.isEmpty(UiUtils.getTrimmedText(usernameEditText))) {
				UiUtils.showToastResId(R.string.module_login_username_isempty);
				UiUtils.showKeyboard(usernameEditText);
			} else if (TextUtils.isEmpty(UiUtils.getTrimmedText(passwordEditText))) {
				UiUtils.showToastResId(R.string.module_login_password_isempty);
				UiUtils.showKeyboard(passwordEditText);
			} else if (captchaEditText.isShown() && TextUtils.isEmpty(captchaEditText.getText().toString().trim())) {
				UiUtils.showToastResId(R.string.module_login_vercode_isempty);
			} else {
				UiUtils.hideKeyboard(getCommonBody());
				validationPass = true;
			}
			if (validationPass) {
				showProgress();
				String username = UiUtils.getTrimmedText(usernameEditText);
				String password = UiUtils.getTrimmedText(passwordEditText);
				// user holds the captcha text.
				String user = UiUtils.getTrimmedText(captchaEditText);
				try {
					// 加密后的用户名和密码
					String[] credentials = RequestParams.encryptCredentials(username, password);
					HashMap<String, Object> params = new HashMap<String, Object>();
					params.put("account", credentials[0]);
					params.put("pwd", credentials[1]);
					// Captcha fields are sent only when a captcha reply has been received since
					// the last reset.
					if (null != verifyCode) {
						params.put("captchaClientKey", verifyCode.getCaptchaClientKey());
						params.put("captcha", user);
					}
					params.put("hciToken", CipherUtil.encrypt(buildHciToken()));
					RequestBuilder requestBuilder = AppContext.newRequest();
					requestBuilder.setRequest("/passport/login", params, new LoginTypeToken(this).getType());
					Bundle bundle = new Bundle();
					// USERNAME travels with the reply message, so case 1 can save it as userName.
					bundle.putString("USERNAME", username);
					Message messages = handler.obtainMessage(1);
					messages.setData(bundle);
					requestBuilder.setResultMessage(messages);
					requestBuilder.execute();
				} catch (Exception e) {
					Logger.debug("用户名密码加密失败", e);
				}

			}
			// Recorded on every tap of the button, whether or not validation passed.
			LoginTracker.trackClick("5");
		} else if (id == R.id.vercode_refresh_btn) { // 刷新验证码
			Logger.info("刷新验证码");
			refreshCaptcha();
		} else if (id == R.id.union_alipay_linear) { // 支付宝联合登录
			Logger.info("支付宝联合登录");
			LoginTracker.trackWebUnionLogin("1");
			new AlipayAuth();
			Intent intent = new Intent(LoginActivity.this, UnionLoginActivity.class);
			intent.putExtra("title", "支付宝登录");
			intent.putExtra("loginType", "alipay");
			startActivityForResult(intent, 10001);
		} else if (id == R.id.union_weibo_linear) { // 新浪联合登录
			Logger.info("新浪联合登录");
			new SinaWeiboClient();
			Intent intent = new Intent(LoginActivity.this, UnionLoginActivity.class);
			intent.putExtra("title", "新浪微博登录");
			intent.putExtra("loginType", "sina");
			startActivityForResult(intent, 10001);
			LoginTracker.trackWebUnionLogin("2");
		} else if (id == R.id.union_qq_linear) { // 腾讯QQ联合登录
			Logger.info("QQ联合登录");
			// With the QQ app installed the SDK is used, and its result comes back as message 2.
			// Otherwise the web flow runs in UnionLoginActivity and returns with request code
			// 10001.
			if (isPackageInstalled(LoginActivity.this, "com.tencent.mobileqq")) {
				QqLoginManager auth = new QqLoginManager();
				auth.init();
				auth.login(LoginActivity.this, handler.obtainMessage(2));
				LoginTracker.trackSdkUnionLogin("3");
			} else {
				new QqLoginManager().init();
				Intent intent = new Intent(LoginActivity.this, UnionLoginActivity.class);
				intent.putExtra("title", "QQ登录");
				intent.putExtra("loginType", "tencent");
				startActivityForResult(intent, 10001);
				LoginTracker.trackWebUnionLogin("3");
			}
		} else if (id == R.id.union_wechat_linear) { // 微信联合登录
			Logger.info("微信联合登录");
			SendAuth.Req sendAuthReq = new SendAuth.Req();
			sendAuthReq.scope = "snsapi_userinfo";
			sendAuthReq.state = "none";
			// 发送消息回调函数在onEvent方法里处理。
			WeChatShare.sendRequest(LoginActivity.this, sendAuthReq);
			// The WeChat reply arrives later as the EVENT_WX broadcast handled in onEvent.
			LoginTracker.trackSdkUnionLogin("4");
		} else if (id == R.id.forget_password) { // 忘记密码
			Logger.info("忘记密码");
			final String url = "https://passport.shop.example/m/find_pwd_input.do";
			HashMap<String, String> map = new HashMap<String, String>() {{
						put("title", "找回密码");
						put("url", url);
					}};
			Intent intent = getUrlIntent("yhd://web", "login", map);
			startActivity(intent);
			LoginTracker.trackClick("4");
		} else if (id == R.id.autoLogin_checkBox) { // 是否自动登录
			// The local flag is set to the opposite of the stored setting and stored, and the
			// checkbox is then set from the stored setting.
			autoLogin = !CoreSettings.isAutoLogin();
			CoreSettings.setAutoLogin(autoLogin);
			((CheckBox) autoLoginLayout.getChildAt(0)).setChecked(CoreSettings.isAutoLogin());
			LoginTracker.trackClick("3");
		} else if (id == R.id.userland_vercode_txt_clear_btn) { // 清除验证码
			captchaEditText.setText("");
		} else if (id == R.id.right_operation_rl) { // 注册
			Intent intent = new Intent(LoginActivity.this, RegisterActivity.class);
			startActivityForResult(intent, 5);
			LoginTracker.trackClick("1");
		} else if (id == mLeftOperationImageView.getId()) {
			onBackPressed();
		}
	}


	private SsoHandler ssoHandler;
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views are bound before readUrlParams and before the event registration.
		setContentView(R.layout.login_login_activity);
		setActionBar();
		mTitleName.setText("登录");
		mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
		mRightLayout.setVisibility(View.VISIBLE);
		mRightOperationDes.setText("注册");
		setOnclickListener(mRightLayout);
		setOnclickListener(mLeftOperationImageView);
		captchaContainer = (ViewGroup) findViewById(R.id.vercode_linear);
		captchaRefreshButton = (ImageView) findViewById(R.id.vercode_refresh_btn);
		setOnclickListener(captchaRefreshButton);
		captchaEditText = (EditText) findViewById(R.id.vercode_editText);
		captchaImageView = (ImageView) findViewById(R.id.vercode_img);
		passwordEditText = (EditText) findViewById(R.id.password_editText);
		passwordToggleButton = (Button)findViewById(R.id.password_transform);
		UiUtils.bindClearButton(passwordEditText, findViewById(R.id.password_txt_clear));
		passwordToggleButton.setOnClickListener(new PasswordVisibilityListener(this));
		usernameEditText = (EditText) findViewById(R.id.username_editText);
		UiUtils.bindClearButton(usernameEditText, findViewById(R.id.username_txt_clear));
		UsernameInputWatcher usernameWatcher = new UsernameInputWatcher(this);
		PasswordInputWatcher passwordWatcher = new PasswordInputWatcher(this);
		usernameEditText.addTextChangedListener(usernameWatcher);
		passwordEditText.addTextChangedListener(passwordWatcher);
		loginButton = (Button) findViewById(R.id.userland_button_land);
		setOnclickListener(loginButton);
		loginButton.setOnTouchListener(new LoginTouchListener(this));
		autoLoginLayout = (LinearLayout) findViewById(R.id.autoLogin_checkBox);
		((CheckBox) autoLoginLayout.getChildAt(0)).setChecked(CoreSettings.isAutoLogin());
		setOnclickListener(autoLoginLayout);
		// One full turn around the view's centre per second, repeated with no end (a repeat count
		// of -1), until clearAnimation is called.
		refreshAnimation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F, Animation.RELATIVE_TO_SELF, 0.5F);
		LinearInterpolator interpolator = new LinearInterpolator();
		refreshAnimation.setInterpolator(interpolator);
		refreshAnimation.setDuration(1000);
		refreshAnimation.setRepeatMode(Animation.RESTART);
		refreshAnimation.setRepeatCount(-1);
		alipayLayout = findViewById(R.id.union_alipay_linear);
		setOnclickListener(alipayLayout);
		weiboLayout = findViewById(R.id.union_weibo_linear);
		setOnclickListener(weiboLayout);
		qqLayout = findViewById(R.id.union_qq_linear);
		setOnclickListener(qqLayout);
		wechatLayout = findViewById(R.id.union_wechat_linear);
		setOnclickListener(wechatLayout);
		TextView forgetPassword = (TextView) findViewById(R.id.forget_password);
		setOnclickListener(forgetPassword);
		// Wraps the existing label in <u> so it is drawn underlined.
		forgetPassword.setText(Html.fromHtml("<u>" + forgetPassword.getText() + "</u>"));
		clearCaptchaButton = (Button) findViewById(R.id.userland_vercode_txt_clear_btn);
		setOnclickListener(clearCaptchaButton);
		readUrlParams();
		// Both events arrive in onEvent. EVENT_LOGIN is also broadcast by this activity's own
		// success paths.
		register("com.mivilor.main.event.EVENT_WX", "com.mivilor.main.event.EVENT_LOGIN");
		loginState = 0;
	}
	@Override
	public void onEvent(String type, Bundle bundle) {
		if (type.equals("com.mivilor.main.event.EVENT_WX")) {
			boolean loginSuccess = false;
			String token = null;
			// A WeChat login counts only when errCode is 0 and the response type is 1; the
			// authorization code is read from "token".
			if (bundle.getInt("errCode") == 0) {
				int wxOPtType = bundle.getInt("type");
				if (wxOPtType == 1) {
					loginSuccess = true;
					token = bundle.getString("token");
				}
			}
			Logger.debug("微信登录完成，接下来调用示例商城的联合登录接口", loginSuccess, "wechat");
			if (loginSuccess) {
				startUnionLogin("wechat", null, null, token);
			} else {
				handleLoginResult("wechat", null, null, null, null);
			}
		} else if (type.equals("com.mivilor.main.event.EVENT_LOGIN")) {
			// On any login event, including this screen's own, the session user info is cleared
			// and common data is prefetched.
			SessionUserHelper.setUserInfo(null, null);
			AppUtils.prefetchCommonData();
		}
	}
	@Override
	public void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent runs first, so later reads of getIntent see the new intent's parameters.
		setIntent(intent);
		readUrlParams();
	}

	@Override
	public void onResume() {
		super.onResume();
		LoginTracker.trackPageView();
	}


	@Override
	protected void onStart() {
		// Reset on every onStart, so the elapsed time in the risk token counts from the last time
		// the screen started, not from its creation.
		this.startTime = AppContext.getCurrentTime();
		super.onStart();
	}
}
