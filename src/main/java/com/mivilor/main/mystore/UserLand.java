/*
 * A login screen that signs users in with account and password, with an optional captcha, and
 * offers third-party login buttons. For account login, the login button checks the fields, makes
 * sure UserPrefs holds a temporary token (requesting one through generateToken if not), then
 * doLogin sends the credentials; handleResult sorts every server reply by its message id. A
 * successful reply goes through handleLoginToken, which stores the token, saves the remembered
 * credentials or the union-login icon, and closes the screen when finishOnLogin is set. WeChat and
 * QQ union-login replies clear finishOnLogin and go on to fetchUserInfo, whose getuserbyid reply
 * decides whether to open AlipayLand before the screen finishes.
 */
package com.mivilor.main.mystore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.baidu.mobstat.StatService;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.mivilor.main.AlipayLand;
import com.mivilor.main.AnnualActivity;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.ServerConfig;
import com.mivilor.main.crypto.Base64Codec;
import com.mivilor.main.crypto.CryptoHelper;
import com.mivilor.main.crypto.RsaEncryptor;
import com.mivilor.main.model.User;
import com.mivilor.main.passport.GenerateTokenInputVO;
import com.mivilor.main.passport.GenerateTokenParams;
import com.mivilor.main.passport.LoginInputVo;
import com.mivilor.main.passport.LoginParams;
import com.mivilor.main.passport.LoginResult;
import com.mivilor.main.passport.PassPortToast;
import com.mivilor.main.passport.VerifyCodeInputVO;
import com.mivilor.main.passport.VerifyCodeParams;
import com.mivilor.main.passport.VerifyCodeVO;
import com.mivilor.main.view.RectImageView;
import com.mivilor.main.view.UserEditText;
import com.mivilor.main.wxapi.MobileServiceArgs;
import com.mivilor.main.wxapi.WXInputVo;
import com.mivilor.main.wxapi.WXOauth;
import com.mivilor.main.wxapi.WeiXinHelper;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.ImageCache;
import com.mivilor.util.UserPrefs;

import java.util.HashMap;
import java.util.Map;

public class UserLand extends MainActivity {

	private LinearLayout userLandLayout;
	private IWXAPI wxApi;
	
	/**
	 * 支付宝登录
	 */
	private RectImageView alipayView;
	/**
	 * QQ登录
	 */
	private RectImageView qqView;
	/**
	 * 微信登录
	 */
	private RectImageView wechatView;
	/**
	 * 微博登录
	 */
	private RectImageView weiboView;

	private UserEditText userNameInput;
	private EditText passwordInput;
	private Button loginButton;
	private Button userNameClearButton;
	private Button passwordClearButton;
	private Button verifyCodeClearButton;
	LinearLayout verifyCodeLayout;
	private EditText verifyCodeInput;
	private ImageView verifyCodeRefreshView;
	private ImageView verifyCodeImage;
	CheckBox rememberCheckBox;
	/**
	 * Token from the latest captcha reply. It is also written to UserPrefs as the temporary token,
	 * which is why its value can be null there while this field falls back to "".
	 */
	private String loginToken="";
	/**
	 * Decides in handleLoginToken whether the typed password is stored or replaced by "". It
	 * starts true and is set to true again in onCreate.
	 */
	boolean rememberLogin = true;
	private String tempToken="";
	String openId = "";
	Tencent tencentApi;

	private IUiListener qqLoginListener;

	private String qqAppId = "YOUR_QQ_APP_ID";
	private String savedText="";
	private String weiboLoginUrl="http://weibo.shop.example/weibo/unionLoginAction.action";

	/**
	 * Intent taken from the USER_ACTION extra. It is started after a login or after
	 * mobile_regist_finish, but only when it names a component, and it is passed on to the
	 * registration screen.
	 */
	private Intent userAction=null;
	/**
	 * Set from the "isFrom500w" extra. When true, the screen hides the remember box, the
	 * union-login row and the register button, and a received login token leads to a ticket-URL
	 * request instead of saving credentials.
	 */
	private boolean fromWeb500=false;

	/**
	 * True for account login, so handleLoginToken shows the success toast and finishes at once.
	 * Union logins set it false because the screen must stay open until the getuserbyid reply
	 * arrives.
	 */
	private boolean finishOnLogin=true;
	/**
	 * Key returned with each captcha image and sent with the login request. It stays "" until a
	 * captcha has been fetched.
	 */
	private String captchaKey="";
	private CompoundButton.OnCheckedChangeListener rememberCheckListener = new RememberCheckListener(this);
	
	/**
	 * Fetches a fresh captcha. Without a temporary token it first asks generateToken and hands the
	 * reply to TokenCallback; with one it goes straight to requestVerifyCode.
	 */
	private void checkLoginState(){
		if(TextUtils.isEmpty(UserPrefs.getInstance().getTempToken())){
			GenerateTokenInputVO generateTokenInputVO = new GenerateTokenInputVO();
			generateTokenInputVO.setTrader(NetConfig.getTrader());
			GenerateTokenParams mobileServiceArgs = new GenerateTokenParams();
			generateTokenInputVO.setMobileServiceArgs(mobileServiceArgs);
			ApiRequestTask task = new ApiRequestTask("generateToken", new TokenCallback(UserLand.this),
					new LoginTokenType(UserLand.this).getType(), gson.toJson(generateTokenInputVO));
			task.execute();
		}else{
			requestVerifyCode();
		}
	}
	
	/**
	 * Acts only when the field is blank: it shows the message and opens the keyboard on that
	 * field. Callers check for blank first, so in practice the check here always passes.
	 */
	private void showFieldError(EditText target,int id){
		if(CommonUtils.isBlank(target)){
			showToast(id);
			CommonUtils.showKeyboard(target);
		}
	}
		
	private void handleLoginToken(String token){
		// If decryption throws, the exception is only printed and the token is stored as it was
		// received.
		try {
			token = CryptoHelper.decrypt(token);
		} catch (Exception e) {
			e.printStackTrace();
		}
		UserPrefs.getInstance().setLoginToken(token);
		if(fromWeb500){
			ApiRequestTask task = new ApiRequestTask("getLotteryTicketUrlFor500",
					new HashMap<String, Object>(),
					new TicketCallback(UserLand.this), new TicketUrlType(UserLand.this).getType());
			task.execute();
		}else{
			boolean b = rememberLogin;
			// A non-empty User.logincocode marks a union login. Only the provider code and icon
			// are saved then, and the stored username and password are left untouched.
			if(!TextUtils.isEmpty(User.logincocode)){
				UserPrefs.getInstance().setCoCode(User.logincocode);
				UserPrefs.getInstance().setLoginIcon(User.userIcon);
			}else{
				// Account login clears the union fields and stores the trimmed username. The
				// password is kept only when rememberLogin is true; for example, with the box
				// unticked the stored password becomes "".
				UserPrefs.getInstance().setCoCode("");
				UserPrefs.getInstance().setLoginIcon("");
				UserPrefs.getInstance().setLoginUsername(CommonUtils.getTrimmedText(userNameInput));
				if (b) {
					UserPrefs.getInstance().setLoginPassword(CommonUtils.getTrimmedText(passwordInput));
				} else {
					UserPrefs.getInstance().setLoginPassword("");
				}
				spManager.put("STORE_LOGIN_REMEMBER", b);
			}
			// Runs before notifyLoginState and finish, so the follow-up screen opens on top of
			// this one just as it closes.
			if (userAction != null && userAction.getComponent() != null) {
				startActivity(userAction);
			}
			mLoginOrOutManager.notifyLoginState(false);
			//设置登录成功后的跳转
			if(finishOnLogin){
				showToast(R.string.userland_true);
				cancelProgress();
				finish();
			}
		}
	}
	
	/**
	 * Sends the current temporary token and routes the reply to handleResult under
	 * user_getverifycodeurl. Unlike the other requests, it executes against
	 * NetConfig.getServiceUrl().
	 */
	final void requestVerifyCode(){
		VerifyCodeInputVO verifyCodeInputVO = new VerifyCodeInputVO();
		verifyCodeInputVO.setTrader(NetConfig.getTrader());
		VerifyCodeParams verifyCodeParams = new VerifyCodeParams();
		verifyCodeParams.setUserToken(UserPrefs.getInstance().getTempToken());
		verifyCodeInputVO.setMobileServiceArgs(verifyCodeParams);
		ApiRequestTask task = new ApiRequestTask("getVerifyCodeUrlNew",
				handler, R.id.user_getverifycodeurl,
				new VerifyCodeType(UserLand.this).getType(),
				gson.toJson(verifyCodeInputVO));
		task.execute(NetConfig.getServiceUrl());
	}
	
	/**
	 * Builds the loginNew request from the trimmed inputs and the captcha state. It needs a
	 * temporary token to exist already, which is why the login button fetches one first when none
	 * is stored.
	 */
	final void doLogin(){
		LoginInputVo loginInputVo = new LoginInputVo();
		LoginParams loginParams = new LoginParams();

		String userName = CommonUtils.getTrimmedText(userNameInput);
		String pwd = CommonUtils.getTrimmedText(passwordInput);
		try{
			// The account and the password are each RSA-encrypted with the same embedded public
			// key, then Base64-encoded. An exception is only printed, so the request is still
			// sent.
			loginParams.setUserAccount(Base64Codec.encode(RsaEncryptor.encrypt(userName.getBytes(), "MIGfMA0GCSvJXVz2FIDZYVMEX6KRWKCJfKVKfCIKAZ5ykhvipm+6h9Nsq7cO9kdrjZxKDzWOKJG+2Z+mDHzyke+Jgcdlj3C88yqrPgokK7AX3JGBn+WDaIKU2Mz52bZhPtDQvtoy8w2ceJwkWygY6O7eIkM59/kWvLWS+EE4gMVdu74Ew13fHckg+7kI55XqUVV8mf3KiSn9u8dNePYCSSLU")));
			loginParams.setPassword(Base64Codec.encode(RsaEncryptor.encrypt(pwd.getBytes(), "MIGfMA0GCSvJXVz2FIDZYVMEX6KRWKCJfKVKfCIKAZ5ykhvipm+6h9Nsq7cO9kdrjZxKDzWOKJG+2Z+mDHzyke+Jgcdlj3C88yqrPgokK7AX3JGBn+WDaIKU2Mz52bZhPtDQvtoy8w2ceJwkWygY6O7eIkM59/kWvLWS+EE4gMVdu74Ew13fHckg+7kI55XqUVV8mf3KiSn9u8dNePYCSSLU")));
		}catch (Exception e){
			e.printStackTrace();
		}

		loginParams.setCaptchaKey(captchaKey);
		// Sent even when the captcha row is hidden, in which case it is usually "".
		String value = verifyCodeInput.getText().toString().trim();
		loginParams.setValidCode(value);
		loginInputVo.setMobileServiceArgs(loginParams);
		loginInputVo.setTrader(NetConfig.getTrader());
		// Keeps the plain trimmed account in the static User state, separate from the encrypted
		// copy that is sent.
		User.userAccount=CommonUtils.getTrimmedText(userNameInput);
		ApiRequestTask task = new ApiRequestTask("loginNew", handler,
				R.id.passport_login,
				new LoginType(UserLand.this).getType(),
				gson.toJson(loginInputVo));
		task.execute();
	}
	
	/**
	 * Uses the login token that handleLoginToken has just stored, so it must be called after that
	 * method. The reply comes back as getuserbyid.
	 */
	private void fetchUserInfo(){
		HashMap<String, Object> params = new HashMap<String, Object>();
		params.put("userToken", UserPrefs.getInstance().getLoginToken());
		ApiRequestTask task=new ApiRequestTask("getUserById", params, handler,
				R.id.getuserbyid, new LoginInt(UserLand.this).getType());
		task.execute();
	}


	@Override
	public void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.weixin_oauth:
			if (msg.obj != null) {
				WXOauth wxOauth = (WXOauth) msg.obj;
				// Both openid and access token must be non-empty. Otherwise the code skips the
				// inner break and falls through to the failure toast below.
				if (wxOauth != null && !TextUtils.isEmpty(wxOauth.getOpenid())
						&& !TextUtils.isEmpty(wxOauth.getAccess_token())) {
					WeiXinHelper.getWXuserInfo(handler, wxOauth.getAccess_token(), wxOauth.getOpenid());
					break;
				}
			}
			cancelProgress();
			showToast("获取用户信息失败，请重试");
			break;
		case R.id.weixin_oauth_failed:
			cancelProgress();
			showToast("获取用户信息失败，请重试");
			break;
		case R.id.weixin_get_userinfo_failed:
			cancelProgress();
			showToast("获取用户信息失败，请重试");
			break;
		case R.id.wechat_unionlogin:
			if (msg.obj != null) {
				ResultVO result = (ResultVO) msg.obj;
				if (result != null) {
					Map data = (Map) result.getData();
					if (data != null && data.containsKey("token")) {
						String token = (String) data.get("token");
						// The icon and provider code are set before handleLoginToken because that
						// method reads them to pick the union-login branch. Progress stays visible
						// until the getuserbyid reply.
						User.userIcon = (String) data.get("headimgurl");
						User.logincocode = "wechat";
						finishOnLogin=false;
						handleLoginToken(token);
						fetchUserInfo();
						spManager.put("CACHE_USER_INFO", "");
						// The break sits inside the success path, so a reply without a token falls
						// through to the "login failed" toast.
						break;
					}
				}
			}
			cancelProgress();
			showToast("登录失败");
			break;
		case R.id.wechat_unionlogin_failed:
			cancelProgress();
			showToast("登录失败");
			break;
		case R.id.qq_unionlogin:
			if (msg.obj != null) {
				ResultVO result = (ResultVO) msg.obj;
				if (result != null) {
					Map data = (Map) result.getData();
					if (data != null && data.containsKey("token")) {
						String token = (String) data.get("token");
						User.userIcon = (String) data.get("headimgurl");
						User.logincocode = "tencent";
						finishOnLogin=false;
						handleLoginToken(token);
						fetchUserInfo();
						spManager.put("CACHE_USER_INFO", "");
						break;
					}
				}
			}
			cancelProgress();
			showToast("登录失败");
			break;
		case R.id.user_getverifycodeurl:
			// Every captcha reply, successful or not, stops the spinning refresh icon and clears
			// the typed code.
			verifyCodeRefreshView.clearAnimation();
			verifyCodeInput.setText("");
			if (msg.obj != null) {
				ResultVO result = (ResultVO) msg.obj;
				if ("0".equals(result.getRtn_code()) && result.getData() != null) {
					String verifyCodeUrl = ((VerifyCodeVO) result.getData()).getValidCodeUrl();
					captchaKey=((VerifyCodeVO) result.getData()).getCaptchaKey();
					loginToken = ((VerifyCodeVO) result.getData()).getToken();
					UserPrefs.getInstance().setTempToken(loginToken);
					if (loginToken == null) {
						loginToken = "";
					}
					// The old image is removed from view and from the cache for this URL, so the
					// new captcha is loaded rather than served from the cache.
					verifyCodeImage.setImageDrawable(null);
					ImageCache.getInstance().removeFromCaches(verifyCodeUrl);
					ImageCache.getInstance().displayImageWithoutResize(verifyCodeImage, verifyCodeUrl);
				} else {
					showNetNull();
				}
			} else {
				showNetNull();
			}
			break;
		case R.id.passport_login:
			if (msg.obj != null) {
				ResultVO result = (ResultVO) msg.obj;
				if ("0".equals(result.getRtn_code()) && result.getData() != null) {
					//设置登录成功后的跳转
					finishOnLogin=true;
					handleLoginToken(((LoginResult) result.getData()).getToken());
					UserPrefs.getInstance().setLoginUserIdStr(((LoginResult) result.getData()).getUserid());
					spManager.put("CACHE_USER_INFO", "");
				} else if("115122".equals(result.getRtn_code())||"11914".equals(result.getRtn_code())){
					verifyCodeLayout.setVisibility(View.VISIBLE);
					showToast("24小时内连续三次登录失败，需要输入验证码");
					checkLoginState();
				}else{
					PassPortToast.showReturnCodeToast(result.getRtn_code());
					if (verifyCodeLayout.getVisibility() == View.VISIBLE){
						checkLoginState();
					}
				}
			}
			// Progress is cancelled on every path, including a null reply.
			cancelProgress();
			break;
		case R.id.getuserbyid:
			ResultVO resultVO=(ResultVO) msg.obj;
			if(resultVO!=null && resultVO.getData()!=null){
				// The data is cast to Integer. A value of 2 or 3 only shows the success toast; any
				// other value opens AlipayLand with WAY "wapservlet". The screen finishes in both
				// cases, and also when the reply is empty.
				Integer i= (Integer) resultVO.getData();
				DebugLog.error("返回数据:"+i + "\n" + "Integer.valueOf(2).equals(i):" + Integer.valueOf(2).equals(i) + "\n" + "Integer.valueOf(3).equals(i):" + Integer.valueOf(3).equals(i));
				if(Integer.valueOf(2).equals(i) || Integer.valueOf(3).equals(i)){
					showToast(R.string.userland_true);
				}else{
					DebugLog.error("统计事件：union_alipay wapservlet ");
					Intent intent=new Intent(this,AlipayLand.class);
					intent.putExtra("WAY", "wapservlet");
					startActivity(intent);
				}
			}
			cancelProgress();
			finish();
			break;
		default:
			super.handleResult(msg);
			break;
		}
	}

	@Override
	public void initializeView(Activity context) {
		super.initializeView(context);
		userLandLayout = (LinearLayout) findViewById(R.id.userland_linear);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case R.id.mobile_regist_finish:
			Log.e("UserLand", "mobile_regist_finish");
			if (userAction != null && userAction.getComponent() != null) {
				startActivity(userAction);
			}
			finish();
			break;
		default:

			break;
		}
		// Every activity result, including mobile_regist_finish, is also handed to the Tencent
		// instance after the switch.
		tencentApi.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_title_right_btn:
			Intent authIntent = new Intent(UserLand.this, UserRegist.class);
			authIntent.putExtra("action", userAction);
			// Registration is started with request code 1, and this screen finishes right away.
			startActivityForResult(authIntent, 1);
			finish();
			break;
		case R.id.regist_ver_change:
			// RotateAnimation type 1 is RELATIVE_TO_SELF, so the icon spins a full turn around its
			// centre once per second. A repeat count of -1 repeats it until the captcha reply
			// calls clearAnimation.
			Animation iconAnim = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
			LinearInterpolator iconLin = new LinearInterpolator();
			iconAnim.setInterpolator(iconLin);
			iconAnim.setDuration(1000L);
			iconAnim.setRepeatMode(Animation.RESTART);
			iconAnim.setRepeatCount(-1);
			verifyCodeRefreshView.startAnimation(iconAnim);
			checkLoginState();
			break;
		case R.id.userland_button_land:
			// 登陆返回按钮判断链
			User.aliplayInfo = null;
			User.isFromAliplay = false;
			// The captcha is required only while its row is shown, and an empty one stops the
			// click here.
			if(verifyCodeLayout.isShown() && verifyCodeInput.getText().toString().trim().equals("")){
				showToast("验证码不能为空，请输入");
				return;
			}
			if (CommonUtils.isBlank(userNameInput)) {
				showFieldError(userNameInput, R.string.userland_user_isempty);
			} else if (CommonUtils.isBlank(passwordInput)) {
				showFieldError(passwordInput, R.string.userland_password_isempty);
			} else {
				if (imm.isActive()) {
					View focusedView = getCurrentFocus();
					if (focusedView != null) {
						imm.hideSoftInputFromWindow(focusedView.getWindowToken(),
								0);
					}
				}
			}
			// This check repeats the blank tests above, so a request is sent only when both fields
			// have text. Progress is shown before the network check and cancelled again when
			// offline.
			if (!CommonUtils.isBlank(userNameInput) && !CommonUtils.isBlank(passwordInput)) {
				showProgress();
				if (CommonUtils.isNetworkAvailable(this)) {
					// Without a temporary token, generateToken goes first and its reply goes to
					// AltTokenCallback; otherwise doLogin runs at once.
					if (TextUtils.isEmpty(UserPrefs.getInstance().getTempToken())) {
						GenerateTokenInputVO generateTokenInputVO = new GenerateTokenInputVO();
						generateTokenInputVO.setTrader(NetConfig.getTrader());
						GenerateTokenParams mobileServiceArgs = new GenerateTokenParams();
						generateTokenInputVO.setMobileServiceArgs(mobileServiceArgs);
						ApiRequestTask task = new ApiRequestTask("generateToken",
								new AltTokenCallback(UserLand.this),
								new TokenType(UserLand.this).getType(),
								gson.toJson(generateTokenInputVO));
						task.execute();
					} else {
						doLogin();
					}
				} else {
					showNetNull();
					cancelProgress();
				}
    		}
			break;
		case R.id.union_alipay_linear:
			//百度统计支付宝登录事件
			StatService.onEvent(this,"loginpagesnsicon","snsicon");
			DebugLog.error("统计事件：union_alipay loginpagesnsicon ");
			Intent intent=new Intent(this,AlipayLand.class);
			intent.putExtra("WAY", "alipay");
			startActivity(intent);
			finish();
			break;
		case R.id.union_weibo_linear:
			DebugLog.error("统计事件：union_weibo loginpagesnsicon ");
			StatService.onEvent(this,"loginpagesnsicon","snsicon");
			Intent intent2=new Intent(this,AlipayLand.class);
			intent2.putExtra("WAY", "weibo");
			startActivity(intent2);
			finish();
			break;
		case R.id.union_qq_linear:
			DebugLog.error("统计事件：union_qq loginpagesnsicon ");
			StatService.onEvent(this,"loginpagesnsicon","snsicon");
			qqLoginListener=new QqLoginListener(this);
			// The listener is kept in a field, and QQ login is requested with these permission
			// scopes.
			tencentApi.login(this, "get_user_info,get_simple_userinfo,get_user_profile,get_app_friends,upload_photo", qqLoginListener);
			break;
		case R.id.union_wechat_linear:
			DebugLog.error("统计事件：union_wechat loginpagesnsicon ");
			StatService.onEvent(this,"loginpagesnsicon","snsicon");
			// If the WeChat app is installed, an auth request with scope snsapi_userinfo is sent;
			// if not, a dialog offers to download it. onNewIntent handles an incoming intent that
			// carries a "code" extra.
			if (wxApi.isWXAppInstalled()) {
				SendAuth.Req req = new SendAuth.Req();
				req.scope = "snsapi_userinfo";
				req.state = "none";
				wxApi.sendReq(req);
			} else {
				DialogHelper.showDialogNoCancel(this, "提示", "您尚未安装微信，是否现在下载安装？", "确定",
						"取消", new WeixinListener(this), null);
			}
			break;
		case R.id.agreement:
			Intent annualAgreement = new Intent(this, AnnualActivity.class);
			annualAgreement.putExtra("ANNUAL_TITLE", "服务协议");
			annualAgreement.putExtra("AUUUAL_URL", ServerConfig.wapHost + "/mw/shopprivacy");
			startActivity(annualAgreement);
			break;
		default:
			super.onClick(v);
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.userland);
		initializeView(this);
		// rememberLogin is reset to true on every creation, matching the default of the remember
		// box.
		rememberLogin = true;
		wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID");
		wxApi.registerApp("YOUR_WECHAT_APP_ID");
		Intent intent = getIntent();
		if(intent != null) {
			// Both extras are read before the views are set up, since fromWeb500 decides below
			// which controls are shown.
			userAction = intent.getParcelableExtra("USER_ACTION");
			fromWeb500 = intent.getBooleanExtra("isFrom500w", false);
		}
		verifyCodeLayout = (LinearLayout) findViewById(R.id.regist_ver_linear);
		verifyCodeRefreshView = (ImageView) findViewById(R.id.regist_ver_change);
		verifyCodeRefreshView.setOnClickListener(this);
		verifyCodeInput = (EditText) findViewById(R.id.regist_ver_code);
		verifyCodeImage = (ImageView) findViewById(R.id.regist_ver_img);
		verifyCodeClearButton = (Button) findViewById(R.id.userland_vercode_txt_clear_btn);
		rememberCheckBox = (CheckBox) findViewById(R.id.regist_check);
		if(fromWeb500){
			rememberCheckBox.setVisibility(View.GONE);
			((LinearLayout) findViewById(R.id.union_login)).setVisibility(View.INVISIBLE);
		}
		rememberCheckBox.setOnCheckedChangeListener(rememberCheckListener);
		userLandLayout.setVisibility(View.VISIBLE);
		setTitle(R.string.userland_title);
		setLeftButton();
		if(!fromWeb500){
			setRightButton("注册");
		}
		alipayView = (RectImageView) findViewById(R.id.union_alipay_linear);
		qqView = (RectImageView) findViewById(R.id.union_qq_linear);
		weiboView = (RectImageView) findViewById(R.id.union_weibo_linear);
		wechatView = (RectImageView) findViewById(R.id.union_wechat_linear);
		userNameInput = (UserEditText) findViewById(R.id.userland_user);
		userNameInput.setText(UserPrefs.getInstance().getLoginUsername());
		userNameInput.addTextChangedListener(new HideErrorWatcher(this));
		passwordInput = (EditText) findViewById(R.id.userland_pass);
		// The stored password is Base64-decoded for display. When no password was saved, the field
		// holds whatever that decoding returns.
		passwordInput.setText(new String(Base64Codec.decode(UserPrefs
				.getInstance().getLoginPassword())));
		userNameClearButton = (Button) findViewById(R.id.userland_id_clear);
		passwordClearButton = (Button) findViewById(R.id.userland_txt_clear);
		CommonUtils.bindClearButton(userNameInput, userNameClearButton);
		CommonUtils.bindClearButton(passwordInput, passwordClearButton);
		CommonUtils.bindClearButton(verifyCodeInput, verifyCodeClearButton);
		loginButton = (Button) findViewById(R.id.userland_button_land);
		alipayView.setOnClickListener(this);
		loginButton.setOnClickListener(this);
		qqView.setOnClickListener(this);
		weiboView.setOnClickListener(this);
		wechatView.setOnClickListener(this);

		// A clear button is shown only when its field was pre-filled with text from UserPrefs.
		if(!CommonUtils.isBlank(passwordInput)){
 			passwordClearButton.setVisibility(Button.VISIBLE);
 		}else{
 			passwordClearButton.setVisibility(Button.GONE);
 		}
 		if(!CommonUtils.isBlank(userNameInput)){
 			userNameClearButton.setVisibility(Button.VISIBLE);
 		}else{
 			userNameClearButton.setVisibility(Button.GONE);
 		}
		getResources().getStringArray(R.array.cart_buy);

		// The Tencent instance is created here, and onActivityResult and the QQ button both depend
		// on it.
		tencentApi = Tencent.createInstance(qqAppId, this.getApplicationContext());

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	@Override
	protected void onNewIntent(Intent intent) {
		// A non-empty "code" extra starts the unionLoginNew request with provider "wechat". Its
		// reply arrives in handleResult as wechat_unionlogin.
		String code = intent.getStringExtra("code");
		if(!TextUtils.isEmpty(code)){
			showProgress();
			WXInputVo wxInputVo = new WXInputVo();
			MobileServiceArgs mobileServiceArgs = new MobileServiceArgs();
			mobileServiceArgs.setCoCode("wechat");
			mobileServiceArgs.setCode(code);
			wxInputVo.setMobileServiceArgs(mobileServiceArgs);
			wxInputVo.setTrader(NetConfig.getTrader());
			ApiRequestTask task = new ApiRequestTask("unionLoginNew", handler, R.id.wechat_unionlogin, new LoginMapType(UserLand.this).getType(), gson.toJson(wxInputVo));
			task.execute();
		}
		// the OAuth code is a credential, so only its presence is logged
		DebugLog.error("code=", TextUtils.isEmpty(code) ? code : "***");
		super.onNewIntent(intent);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Ends the "loginpage" statistics page that onResume starts, so the two calls stay paired.
		StatService.onPageEnd(this,"loginpage");
		DebugLog.error("统计：登陆结束");
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Starts the "loginpage" statistics page on every resume and records the page with
		// StatTracker.
		StatService.onPageStart(this,"loginpage");
		DebugLog.error("统计：登陆启动");
		StatTracker.trackPage999990();
	}

}
