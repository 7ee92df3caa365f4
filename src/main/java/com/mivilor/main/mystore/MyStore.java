/*
 * Shows the account center screen for the signed-in user: name, avatar, balance, points, badges
 * for coupons, orders, medals and unread messages, sign-in state and mobile binding status, plus
 * rows that open the related screens. Each onResume clears the header widgets, fills them from the
 * cached user JSON if there is one, and fires several ApiRequestTask calls; every reply comes back
 * through handleResult, keyed by the resource id in msg.what. The session-user reply stores userVo
 * and the point fields, rewrites the cache and then sends the order-count request, whose reply
 * updates the shared Cart.order_count and the order badge. Daily sign-in, mobile binding (request
 * code 99) and the questionnaire reward are further request chains that run through onClick,
 * handleResult and onActivityResult.
 */
package com.mivilor.main.mystore;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.text.format.DateFormat;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.mivilor.main.AnnualActivity;
import com.mivilor.main.MainActivity;
import com.mivilor.main.ProvinceActivity;
import com.mivilor.main.R;
import com.mivilor.main.app.baby.BabyAlbumActivity;
import com.mivilor.main.babycenter.vo.BabyInfo;
import com.mivilor.main.foodcabinet.FoodCabinetActivity;
import com.mivilor.main.home.QuestionnaireActivity;
import com.mivilor.main.model.Cart;
import com.mivilor.main.model.User;
import com.mivilor.main.mystore.config.SettingActivity;
import com.mivilor.main.mystore.coupon.MyCoupon;
import com.mivilor.main.mystore.favorite.Favorite;
import com.mivilor.main.mystore.message.MyMessage;
import com.mivilor.main.mystore.order.MyOrderBamboo;
import com.mivilor.main.mystore.receiver.MyReceiver;
import com.mivilor.main.mystore.vip.MyMedalActivity;
import com.mivilor.main.mystore.vip.MyVipDetailActivity;
import com.mivilor.main.passport.BindMobileResult;
import com.mivilor.main.passport.IsBindMobileInputVO;
import com.mivilor.main.passport.VerifyCodeParams;
import com.mivilor.main.questionnaire.vo.QuestionnaireResultVO;
import com.mivilor.main.questionnaire.vo.RewardPrizeResultDO;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.NetConfig;
import com.mivilor.net.StatTracker;
import com.mivilor.type.MyYHDErrorCode;
import com.mivilor.type.ResultVO;
import com.mivilor.unionpay.StringUtil;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.ImageCache;
import com.mivilor.util.LocationHelper;
import com.mivilor.util.UserPrefs;
import com.thoughtworks.xstream.core.util.Base64Encoder;
import com.prinevo.mobile.vo.vip.MemberOut;
import com.prinevo.myyhdservice.interfaces.outputvo.MyyhdServiceListResult;
import com.prinevo.myyhdservice.interfaces.outputvo.myuser.MyyhdSessionUserVo;
import com.prinevo.myyhdservice.interfaces.outputvo.order.mobile.MyMobileOrderTypeCountVo;
import com.prinevo.myyhdservice.interfaces.outputvo.point.UserPointLogOutputVO;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

/**
 * Uses the inherited handler, spManager, util, _activity and mLoginOrOutManager, which this class
 * reads but never assigns, together with the inherited progress and toast helpers.
 */
public class MyStore extends MainActivity {

	/**
	 * refreshUserState shows either noLoginLayout or mainScroll, never both, depending on whether
	 * the user is logged in.
	 */
	private RelativeLayout noLoginLayout;
	private Button loginButton;
	private ScrollView mainScroll;
	
	private ImageView avatarImage;
	private Button myMessageButton;
	private TextView myMessageNumText;
	private TextView nameText;
	private TextView balanceText;
	private TextView orderNumText;
	private TextView grouponOrderNumText;
	private TextView couponNumText;
	private TextView pointText;
	private TextView phoneNumText;
	private LinearLayout balanceLayout, mobileLayout, orderLayout, couponLayout, grouponOrderLayout;
	private LinearLayout addressLayout, modifyPasswordLayout, favoriteLayout, historyLayout;
	private LinearLayout customerServiceLayout;
	private LinearLayout pointLayout;
	private LinearLayout medalLayout;
	private LinearLayout babyCenterLayout;
	private ImageView medalImage;
	private Base64Encoder base64Encoder;
	/**
	 * Last session user returned by the server; null until the first successful reply, so the
	 * balance and nickname clicks check it before use.
	 */
	private MyyhdSessionUserVo userVo;
	/**
	 * Copy of the shared Cart.order_count, refreshed only in updateOrderBadge.
	 */
	private long orderCount = 0;
	private boolean isFirstLoad = true;
	private ImageView editNickNameIcon;
	private LinearLayout signLayout;
	private Gson gson = new Gson();
	/**
	 * userName holds the real name, or the account name when the real name is empty; avatarUrl
	 * starts empty and is what the avatar editor receives.
	 */
	private String userName,avatarUrl = "";
	private TextView medalNumText;
	/**
	 * point, expirePoint and frostPoint come from the session user and stay null until it arrives;
	 * the points screen then gets "0" for each. A points reward also adds to point locally.
	 */
	Long point =null;
	Long expirePoint=null;
	Long frostPoint = null;
	/**
	 * Null until the isBindMobile reply arrives; while it is null, tapping the mobile row does
	 * nothing.
	 */
	private BindMobileResult bindMobileResult;
	
	private TextView signText,signPointsText;

	@Override
	public void initializeView(Activity activity) {
		// Must run after setContentView, as onCreate does, because every findViewById below
		// depends on the mystore layout. The login button listener is attached later, in
		// refreshUserState, and only when logged out.
		super.initializeView(activity);
		setRightButton("设置");
		setTitle(R.string.mystore_title);
		noLoginLayout = (RelativeLayout) findViewById(R.id.mystore_none_relative);
		loginButton = (Button) findViewById(R.id.mystore_login_btn);
		mainScroll = (ScrollView) findViewById(R.id.mystore_main_scroll);

		avatarImage = (ImageView) findViewById(R.id.mystore_img);
		myMessageButton = (Button) findViewById(R.id.mystore_mymessage);
		myMessageNumText = (TextView) findViewById(R.id.mystore_mymessage_num);
		myMessageButton.setOnClickListener(this);
		balanceText = (TextView) findViewById(R.id.mystore_num);
		nameText = (TextView) findViewById(R.id.mystore_mail);
		phoneNumText = (TextView) findViewById(R.id.phone_num_text);
		orderNumText = (TextView) findViewById(R.id.order_num_image);
		grouponOrderNumText = (TextView) findViewById(R.id.groupon_order_num_image);
		couponNumText = (TextView) findViewById(R.id.coupon_num_img);
		pointText = (TextView) findViewById(R.id.mystore_coupon);
		balanceLayout = (LinearLayout) findViewById(R.id.mystore_num_detail);
		mobileLayout = (LinearLayout) findViewById(R.id.mystore_mobile);
		orderLayout = (LinearLayout) findViewById(R.id.mystore_order_linear);
		couponLayout = (LinearLayout) findViewById(R.id.mystore_volume_linear);
		customerServiceLayout = (LinearLayout) findViewById(R.id.mystore_customerservice_linear);
		addressLayout = (LinearLayout) findViewById(R.id.mystore_address_linear);
		modifyPasswordLayout = (LinearLayout) findViewById(R.id.mystore_modify_password);
		favoriteLayout = (LinearLayout) findViewById(R.id.mystore_favourite_linear);
		historyLayout = (LinearLayout) findViewById(R.id.mystore_history_linear);
		grouponOrderLayout = (LinearLayout) findViewById(R.id.mystore_groupon_order_linear);
		editNickNameIcon = (ImageView) findViewById(R.id.mystore_edit_nick_name_iv);
		pointLayout = (LinearLayout) findViewById(R.id.mystore_point_linear);
		medalLayout = (LinearLayout) findViewById(R.id.mystore_medal_linear);
		babyCenterLayout = (LinearLayout) findViewById(R.id.mystore_babycenter_linear);
		signLayout = (LinearLayout)findViewById(R.id.btn_sign);
		medalImage = (ImageView) findViewById(R.id.mystore_medal_img);
		medalImage.setOnClickListener(this);
		medalNumText = (TextView) findViewById(R.id.medal_num_img);
		signText = (TextView)findViewById(R.id.sign_tv);
		signPointsText = (TextView)findViewById(R.id.sign_points_tv);
		
		medalLayout.setOnClickListener(this);
		editNickNameIcon.setOnClickListener(this);
		signLayout.setOnClickListener(this);
		balanceLayout.setOnClickListener(this);
		orderLayout.setOnClickListener(this);
		mobileLayout.setOnClickListener(this);
		couponLayout.setOnClickListener(this);
		grouponOrderLayout.setOnClickListener(this);
		addressLayout.setOnClickListener(this);
		modifyPasswordLayout.setOnClickListener(this);
		favoriteLayout.setOnClickListener(this);
		historyLayout.setOnClickListener(this);
		customerServiceLayout.setOnClickListener(this);
		avatarImage.setOnClickListener(this);
		pointLayout.setOnClickListener(this);
		babyCenterLayout.setOnClickListener(this);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 99 is the request code used in handleResult when sign-in failed because no phone is
		// bound; once binding succeeds, sign-in is retried straight away.
		if (requestCode == 99 && resultCode == Activity.RESULT_OK) {
			showToast("绑定成功");
			requestPointSign();
		}
	}
	
	/**
	 * 更新用户的个人信息
	 * @param userVo
	 */
	private void updateUserInfo(MyyhdSessionUserVo userVo) {
		// A null userVo leaves every widget untouched.
		if (userVo != null) {
			userName = userVo.getEndUserRealName();
			if (StringUtil.isEmpty(userName)) {
				userName = userVo.getEndUserName();
			}

			nameText.setText(userName);
			// A missing point value is shown as 0 rather than as "null".
			Long endUserPoint = userVo.getEndUserPoint();
			if (endUserPoint == null)
				endUserPoint = Long.valueOf(0L);
			pointText.setText(String.valueOf(endUserPoint));

			BigDecimal availableAmount = userVo.getAvailableAmount();
			BigDecimal availableCardAmount = userVo.getAvailableCardAmount();
			// The total is summed only when both amounts are present; 12.5 and 3 are shown as
			// "15.50" after the currency sign, and if either amount is null the text is "0.00".
			BigDecimal total = BigDecimal.ZERO;
			if (availableAmount != null && availableCardAmount!=null ){
				total = availableAmount.add(availableCardAmount);
			}
			
            int noUsedCardNum = userVo.getNoUsedCardNum();
			
			View hasNewGiftCardLayout = findViewById(R.id.has_gift_card_img);
			
			// The gift-card marker is shown only when at least one unused card exists; 0 hides it
			// and frees its space.
			hasNewGiftCardLayout.setVisibility( noUsedCardNum > 0 ? View.VISIBLE : View.GONE);			
			balanceText.setText("\uFFE5"+new DecimalFormat("0.00").format(total));
		}
	}

	@Override
	public void onClick(View v) {
		// Every branch records its statistics event before starting the target screen; ids not
		// listed here fall through to the base class.
		switch (v.getId()) {
		    case R.id.common_title_right_btn:
				StatTracker.trackEvent800000_1(4);
				StatService.onEvent(this, "accountcentersettingclick", "");//统计：设定的点击事件 点击
				DebugLog.error("统计："+"我的示例商城设定按钮点击事件点击");
			    startActivity(new Intent(_activity, SettingActivity.class));
			    break;
			
			case R.id.common_title_province_btn:
				StatTracker.trackEvent800000_1(3);
				startActivity(new Intent(this, ProvinceActivity.class));
				break;
		
			case R.id.mystore_login_btn:
				startActivity(new Intent(_activity, UserLand.class));
				break;
			
			case R.id.mystore_img: {
				Intent intent = new Intent(_activity, EditHeadPhotoActivity.class);
				intent.putExtra("headUrl", avatarUrl);
				startActivity(intent);
				break;
			}
				
			case R.id.mystore_medal_img:
				StatTracker.trackEvent800000_1(2);
				StatService.onEvent(this, "vipleveliconclick", "");//统计：会员等级入口点击事件 点击
				DebugLog.error("统计："+"会员等级入口点击事件点击");
				startActivity(new Intent(this, MyVipDetailActivity.class));
				 break;
			case R.id.mystore_edit_nick_name_iv:
				StatTracker.trackEvent800000_2_1_1();
				Intent intent = new Intent(_activity,EditNickNameActivity.class);
				// Both a missing userVo and a null real name pass an empty string, so the nickname
				// editor always receives a non-null extra.
				String nickName = (userVo==null?"":userVo.getEndUserRealName());
				intent.putExtra("USER_NICK_NAME",nickName==null?"":nickName);
				startActivity(intent); 
			    break;
			case R.id.mystore_mymessage:
				StatTracker.trackEvent800000_7_1();
				startActivity(new Intent(_activity, MyMessage.class));
				break;
			case R.id.mystore_num_detail:
				// The balance screen opens only after the session user has loaded, because it
				// needs the unused card count.
				if (userVo != null) {
					StatTracker.trackEvent800000_2(1);
					StatService.onEvent(this, "accountcentercashboxclick", "");//统计：账户余额入口点击事件 点击
					DebugLog.error("统计："+"我的示例商城账户余额入口点击事件点击");
					Intent i =  new Intent(MyStore.this, BalanceDetailActivity.class);   
					i.putExtra("no_used_card_num", userVo.getNoUsedCardNum());
					startActivity(i);
				}

				break;
			case R.id.mystore_point_linear:
				StatTracker.trackEvent800000_2(2);
				StatService.onEvent(this, "accountcenterpointboxclick", "");//统计：积分入口点击事件 点击
				DebugLog.error("统计："+"我的示例商城积分入口点击事件点击");
				// This reuses the intent local declared in the nickname case; all cases of a
				// switch share one scope, so the variable is visible here but must be assigned
				// before use.
				intent = new Intent(this,UserPointsActivity.class);
				// Null point values are sent as "0" strings so the points screen always gets a
				// parsable value.
				intent.putExtra("enduserPoint", point == null ? "0" : point.toString());
				intent.putExtra("expiredPoint", expirePoint == null ? "0" : expirePoint.toString());
				intent.putExtra("frostPoint", frostPoint == null ? "0": frostPoint.toString());
				startActivity(intent);
				break;
			case R.id.btn_sign:
				StatTracker.trackEvent800000_2_1_3();
				requestPointSign();
				break;
			case R.id.mystore_order_linear:
				StatService.onEvent(this, "accountcenterordercellclick", "");//统计：订单入口点击事件
				DebugLog.error("统计："+"我的示例商城订单入口点击事件点击");
				util.startActivity2(_activity,MyOrderBamboo.class);
				break;
			
			case R.id.mystore_groupon_order_linear:
				StatTracker.trackEvent800000_3(1);
				startActivity(new Intent(this, MyOrderBamboo.class));
				break;
				
			case R.id.mystore_volume_linear:
				StatTracker.trackEvent800000_3(2);
				StatService.onEvent(this, "accountcentermycouponclick", "");//统计：我的抵用券入口点击事件 点击
				DebugLog.error("统计："+"我的示例商城我的抵用券入口点击事件点击");
				util.startActivity2(_activity,MyCoupon.class);
				break;
			
			case R.id.mystore_medal_linear:
				StatTracker.trackEvent800000_3(3);
				StatService.onEvent(this, "mymedalcellclick", "");//统计：我的勋章入口点击事件 点击
				DebugLog.error("统计："+"我的勋章入口点击事件点击");
				startActivity(new Intent(_activity,MyMedalActivity.class));
				break;
			case R.id.mystore_favourite_linear:
				StatTracker.trackEvent800000_4(1);
				StatService.onEvent(this, "accountcentermyfavoritesclick", "");//统计：我的收藏入口点击事件 点击
				DebugLog.error("统计："+"我的示例商城我的收藏入口点击事件点击");
				util.startActivity2(_activity,Favorite.class);
				break;

			// Tapping the password row does nothing.
			case R.id.mystore_modify_password:
				break;

			case R.id.mystore_customerservice_linear:
				StatTracker.trackEvent800000_5(3);
				StatService.onEvent(this, "accountcentercustomerserviceclick", "");//统计：我的客服点击事件 点击
				DebugLog.error("统计："+"我的示例商城我的客服点击事件点击");
				intent = new Intent(this, AnnualActivity.class);
				intent.putExtra("AUUUAL_URL", "http://m.mall.example/help/mOpinion/myServiceByApp.do?osType=10");
				intent.putExtra("ANNUAL_TITLE", "我的客服");
				startActivity(intent);
				break;
			case R.id.mystore_address_linear:
				StatTracker.trackEvent800000_5(1);
				StatService.onEvent(this, "accountcenteraddressclick", "");//统计：地址管理点击事件 点击
				DebugLog.error("统计："+"我的示例商城地址管理点击事件点击");
				// The i declared here is also reused by the mobile case further down, since switch
				// cases share one scope.
				Intent i = new Intent(this, MyReceiver.class);
				i.putExtra("SET_GOODRECEIVER", R.id.set_goodreceiver_from_mystore);
				startActivity(i);
				break;

			case R.id.mystore_history_linear:
				StatTracker.trackEvent800000_4(2);
				FoodCabinetActivity.start(this._activity, 1);
				break;
				
			case R.id.mystore_babycenter_linear:
				StatTracker.trackEvent800000_6_1();
				// The baby album opens through the login check instead of a plain startActivity.
				mLoginOrOutManager.startWithLoginCheck(new Intent(this, BabyAlbumActivity.class));
				break;
			// Result "1" counts as bound and shows the stored number; any other result opens the
			// binding screen.
			case R.id.mystore_mobile:
				StatTracker.trackEvent800000_2_5_2();
				//绑定手机
				if (bindMobileResult != null) {
					//已经绑定手机，查看已绑定的手机号码
					if ("1".equals(bindMobileResult.getResult())) {
						i = new Intent(_activity, PhoneBindedActivity.class);
						i.putExtra("phoneNum", bindMobileResult.getMobile());
						startActivity(i);
					} else {
						util.startActivity2(_activity, PhoneBindActivity.class);
					}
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
		// The layout has to be set before initializeView looks up its views.
		setContentView(R.layout.mystore);
		base64Encoder = new Base64Encoder();
		initializeView(this);
	}

	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		// All three items go into the same normal menu group, with order 0.
		menu.add(R.id.menu_group_normal, R.id.menu_myfavorite, 0, R.string.menu_myfavorite).setIcon(R.drawable.menu_myfavorite);
		menu.add(R.id.menu_group_normal, R.id.menu_toggle, 0, R.string.menu_toggle).setIcon(R.drawable.menu_toggle);
		menu.add(R.id.menu_group_normal, R.id.menu_myorder, 0, R.string.menu_myorder).setIcon(R.drawable.menu_myorder);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onResume() {
		// Page statistics start here and end in onPause, so each visit is counted as one page
		// session.
		StatService.onPageStart(this, "accountcenter");//统计：页面启动
		DebugLog.error("统计："+"我的示例商城启动");
		StatTracker.trackPage800000();
		setProvinceButton(LocationHelper.getSavedProvince(), false);

		super.onResume();

		// Resets the header so values from an earlier visit or another account are not shown while
		// the new requests are still running.
		userName = "";
		nameText.setText(userName);

		avatarImage.setImageResource(R.drawable.mystore_icon);

		medalImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.member_0));

		balanceText.setText("");

		signLayout.setVisibility(View.INVISIBLE);
		orderNumText.setText("");
		orderNumText.setVisibility(View.GONE);
		pointText.setText("");

		couponNumText.setVisibility(View.GONE);
		// Shows cached data at once and requests fresh session data; it must come after the resets
		// above, or they would overwrite the cached values.
		refreshUserState();
		// The binding status is requested only when logged in; its reply sets bindMobileResult and
		// the phone label.
		if (UserPrefs.getInstance().isLoggedIn()) {
			IsBindMobileInputVO _isbindmobileInputVO = new IsBindMobileInputVO();
			VerifyCodeParams argsp = new VerifyCodeParams();
			argsp.setUserToken(UserPrefs.getInstance().getLoginToken());
			_isbindmobileInputVO.setTrader(NetConfig.getTrader());
			_isbindmobileInputVO.setMobileServiceArgs(argsp);
			new ApiRequestTask("isBindMobile", handler, R.id.user_isbindmobile, new BindMobileTypeToken(this).getType(),
					gson.toJson(_isbindmobileInputVO)).execute();
			requestMemberInfo();
		}

		getCartCount();
		String loginToken = UserPrefs.getInstance().getLoginToken();
		//查询会员信息与勋章数量
		if (!StringUtil.isEmpty(loginToken)) {
			requestMemberInfo();
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("userToken", UserPrefs.getInstance().getLoginToken());
			new ApiRequestTask("countUserBadgeNumForWireless", handler, R.id.vip_countuserbadgenumforwireless, new StoreStatusTypeToken(
					this).getType(), new Gson().toJson(params)).execute();
		}
		
		// 获取宝宝信息
		this.showProgress();
		// The baby-info request goes out whether or not a token exists; the showProgress above is
		// cancelled when its reply arrives.
		HashMap<String,Object> params = new HashMap<String,Object>();
		params.put("userToken", UserPrefs.getInstance().getLoginToken());
		new ApiRequestTask("getBabyInfo", this.handler, R.id.getBabyInfo, new BabyInfoTypeToken(this).getType(),params).execute();
		
		/**
		 * 获取用户未读消息数量
		 */
		DebugLog.info("TAG"+"getNoReadCountWithUserId");
		// isRead 0 asks the server for the count of unread messages only.
		HashMap<String,Object> params2 = new HashMap<String,Object>();
		params2.put("userToken", UserPrefs.getInstance().getLoginToken());
		params2.put("isRead", 0);
		new ApiRequestTask("getNoReadCountWithUserId", params2, handler,
				R.id.getnoreadcountwithuserid, new StoreIntegerTypeToken(this).getType()).execute();
		
		
	    // 发送问卷信息（在用户登录的前提下）
	    if (!TextUtils.isEmpty(UserPrefs.getInstance().getLoginToken())) {
		    // The answers are sent only if a saved result exists and isSubmitted is not 1, and
		    // unless the gender is 2 and the baby state is 3 together; for example, gender 2 with
		    // baby state 3 is skipped, while gender 1 with any baby state is sent.
		    QuestionnaireResultVO result = QuestionnaireActivity.loadQuestionnaireResult();
		    if(result!=null && result.getIsSubmitted() != null
			    && !Integer.valueOf(1).equals(result.getIsSubmitted())) {
			if(!Integer.valueOf(2).equals(result.getGenderInfo())
				|| !Integer.valueOf(3).equals(result.getBabyStateInfo()))	{
			    HashMap<String,Object> questionnaireParams = new HashMap<String,Object>();
			    questionnaireParams.put("userToken", UserPrefs.getInstance().getLoginToken());
			    questionnaireParams.put("babyStateInfo", result.getBabyStateInfo());
			    questionnaireParams.put("genderInfo", result.getGenderInfo());
			    new ApiRequestTask("submitQuestionnaireInfo", this.handler, R.id.submitQuestionnaireInfo, new ObjectResultTypeToken(this).getType(),questionnaireParams).execute();
			}
		    }
	    }
	}

	@Override
	protected void onPause() {
		StatService.onPageEnd(this, "accountcenter");//统计：页面结束
		DebugLog.error("统计："+"我的示例商城结束");
		super.onPause();
	}

	@Override
	protected void onRestart() {
		super.onRestart();
	}

	@Override
	public void handleResult(Message msg) {
		// Each case matches the id passed to an ApiRequestTask; ids not handled here go to the
		// base class.
		switch (msg.what) {
		case R.id.user_logout:
			// 1 means the logout succeeded: the stored login is cleared and the screen is reopened
			// through the login flow; any other value only shows a failure toast.
			if (msg.obj != null) {
				if (((Integer) msg.obj) == 1) {
					mLoginOrOutManager.clearLoginInfo(spManager);
					showToast(R.string.mystore_logout_success);
					startActivityForLogin(MyStore.class);
					finish();
				} else {
					showToast(R.string.mystore_logout_fail);
				}
			}
			cancelProgress();
			break;

		case R.id.user_getmyyihaodiansessionuser:
			
			// Casting a null obj is allowed in Java, and the condition below checks it before any
			// use.
			ResultVO<MyyhdSessionUserVo> ob= (ResultVO<MyyhdSessionUserVo>) msg.obj;
			
			if (msg.obj != null &&  ob.getData() != null) {
				userVo =  ob.getData();
				// The user id is stored in preferences before the widgets are updated.
				UserPrefs.getInstance().setLoginUserId(userVo.getId());
				/*没有头像时，使用登录时保存的头像*/
				if(!TextUtils.isEmpty(userVo.getEndUserPic())){
					// When the server has no avatar, the icon saved at login time is used instead.
					User.userIcon = userVo.getEndUserPic();
				}else{
					User.userIcon = spManager.getString("STORE_LOGIN_ICON", "");
				}
				point = (userVo.getEndUserPoint());
				expirePoint = (userVo.getEndUserExpirePoint());
				//冻结积分
				frostPoint = userVo.getEndUserFrostPoint();
				
				// The nickname edit icon is visible only while the STORE_LOGIN_COCODE preference
				// is empty.
				String editNickName = spManager.getString("STORE_LOGIN_COCODE", "");
				if (TextUtils.isEmpty(editNickName)) {
					editNickNameIcon.setVisibility(View.VISIBLE);
				} else {
					editNickNameIcon.setVisibility(View.INVISIBLE);
				}
				
				if(userVo.getIsSignToday()){
					showSignedState();
				}else{
					// Not signed in today, so the button becomes clickable, in white text on the
					// active background.
					signLayout.setVisibility(View.VISIBLE);
					signText.setTextColor(getResources().getColor(R.color.white));
					signText.setText("签到");
					signPointsText.setTextColor(getResources().getColor(R.color.white));
					signLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.sign_bg));
					signLayout.setClickable(true);
				}

				//缓存用户信息
				MyyhdSessionUserVo myyhdSessionUserVo = userVo;
				// The JSON written here is what refreshUserState reads on the next visit to fill
				// the widgets before the reply arrives.
				spManager.putValue("CACHE_USER_INFO", (Object) gson.toJson(myyhdSessionUserVo));
				
				//头像
				MyyhdSessionUserVo vo= userVo;
				//第三方登录时显示第三方头像
				if (!TextUtils.isEmpty(User.logincocode) && "tencent".equals(User.logincocode)
						|| "sina".equals(User.logincocode) || "wechat".equals(User.logincocode)) {
					// For tencent, sina and wechat logins the avatar comes from User.userIcon,
					// falling back to the default icon when that is empty.
					avatarImage.setImageDrawable(null);
					if(!TextUtils.isEmpty(User.userIcon))
						ImageCache.getInstance().displayImageOrResize(avatarImage, User.userIcon, false, R.drawable.mystore_icon);
					else{
						avatarImage.setImageResource(R.drawable.mystore_icon);
					}
				}else{
					// Other logins take the server avatar, which is also kept in avatarUrl for the
					// avatar editor.
					avatarUrl = vo.getEndUserPic();
					if(!TextUtils.isEmpty(avatarUrl))
						ImageCache.getInstance().displayImageOrResize(avatarImage, avatarUrl, false, R.drawable.mystore_icon);
					else
					avatarImage.setImageResource(R.drawable.mystore_icon);
				}
				//更新用户信息显示
				updateUserInfo(userVo);
				// Coupon badge: a null or non-positive count hides it, 7 shows "7", 42 shows "42",
				// and 150 shows "99+".
				long couponCount = 0;
				if(userVo.getCouponCount()!=null){
					couponCount  =userVo.getCouponCount();
				}
				if (couponCount <= 0) {
					couponNumText.setVisibility(View.INVISIBLE);
				} else {
					couponNumText.setVisibility(View.VISIBLE);
					if (couponCount < 10)
						couponNumText.setText("" +  couponCount);
					if (couponCount < 100 && couponCount > 9)
						couponNumText.setText("" +  couponCount);
					if( couponCount > 99)
						couponNumText.setText("99+");
				}	
				
			
				
			} else {
				// Without session data the user is sent to the login screen and this activity
				// closes.
				showNetNull();
				util.startActivity2(_activity, UserLand.class);
				finish();
			}
			
			//获取订单数量
			HashMap<String,Object> params = new HashMap<String,Object>();
			// The order count is requested after the session reply, in both branches, with
			// orderRange 0.
			params.put("orderRange", 0);
			new ApiRequestTask("getMyOrderCount", handler, R.id.order_getmyordercount, new OrderTypeCountListTypeToken(this).getType(),params).execute();
			cancelProgress();
			
			break;
		case R.id.vip_countuserbadgenumforwireless:
			// A positive count shows the medal badge; zero, a null result or null data hides it.
			ResultVO<Integer> or= (ResultVO<Integer>) msg.obj;
			if( or!=null && or.getData()!=null){
				
				int num = or.getData();
				if(num>0){
					medalNumText.setText(num+"");
					medalNumText.setVisibility(View.VISIBLE);
				}else{
					medalNumText.setVisibility(View.INVISIBLE);
				}
			}else{
				medalNumText.setVisibility(View.INVISIBLE);
			}
			break;
		case R.id.order_getmyordercount:
			// Only types 15 and 25 are counted; for example, {15: 2, 25: 3, 10: 7} gives 5.
			ResultVO<List<MyMobileOrderTypeCountVo>> result =(ResultVO<List<MyMobileOrderTypeCountVo>>) msg.obj;
			//获取真实订单数量
			if(result!=null&&result.getData()!=null){
					int orderCount = 0;
					for (MyMobileOrderTypeCountVo v :result.getData()) {
						if (Integer.valueOf(15).equals(v.getType()) || Integer.valueOf(25).equals(v.getType())) {
							orderCount += v.getCount().intValue();
						}
					}
					// Cart.order_count is static and shared; when the request fails it keeps its
					// old value, and the badge below is redrawn from that value.
					Cart.order_count = orderCount;
			}else{
				showNetNull();
			}
			
			Log.d("MyStore", "order count = " + Cart.order_count);
			updateOrderBadge();
			
			break;
		case R.id.user_isbindmobile :
			// The phone label appears only when a binding result is present: "1" shows bound,
			// anything else shows not bound.
			ResultVO<BindMobileResult> bindResultVo= (ResultVO<BindMobileResult>) msg.obj;
			if(bindResultVo!=null){
				bindMobileResult = bindResultVo.getData();
				if(bindMobileResult!=null){
					phoneNumText.setVisibility(View.VISIBLE);
					if("1".equals(bindMobileResult.getResult())){
						phoneNumText.setText("已绑定");
					}else{
						phoneNumText.setText("未绑定");
					}
				}
			}
			break;
		// Grades 0 to 3 each select a member drawable; any other grade keeps the member_0 image
		// set in onResume.
		case R.id.vip_findmemberforwireless:
			if(msg.obj!=null){
				ResultVO<MemberOut> out= (ResultVO<MemberOut>) msg.obj;
				if(out!=null && out.getData()!=null){
					MemberOut member= out.getData();
					if(member.getGrade()!=null){
						if(member.getGrade()==0){
							medalImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.member_0));
						}else if(member.getGrade()==1){
							medalImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.member_1));
						}else if(member.getGrade()==2){
							medalImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.member_2));
						}else if(member.getGrade()==3){
							medalImage.setBackgroundDrawable(getResources().getDrawable(R.drawable.member_3));
						}
					}
					
				}
			}
			break;
		case R.id.user_getuserpointloglist:
			// The sign button is made visible before the reply is parsed, so it shows even when
			// the log list is missing.
			signLayout.setVisibility(View.VISIBLE);
			ResultVO<MyyhdServiceListResult<UserPointLogOutputVO>> pointLogOutResultVo= (ResultVO<MyyhdServiceListResult<UserPointLogOutputVO>>) msg.obj;
			boolean signed = false;
			if(pointLogOutResultVo!=null && pointLogOutResultVo.getData()!=null){
				List<UserPointLogOutputVO> vos = pointLogOutResultVo.getData().getResultList();
				// An entry counts as today's sign-in only when its type and detail strings match
				// and its createTime equals today's date in yyyy-MM-dd form.
				String yyyyMMdd = DateFormat.format("yyyy-MM-dd", System.currentTimeMillis()).toString();
				for (UserPointLogOutputVO vo : vos) {
					if ("积分签到".equals(vo.getPointTypeStr())
							&& "签到获取".equals(vo.getPointDetail())
							&& yyyyMMdd.equals(vo.getCreateTime())) {
						signed = true;
						break;
					}
				}
			}
			DebugLog.verbose("signed", signed);
			if(signed){//如果今天未签到显示签到，已签到显示已签到
				showSignedState();
				
				
			}else{
				signText.setTextColor(getResources().getColor(R.color.white));
				signText.setText("签到");
				signPointsText.setTextColor(getResources().getColor(R.color.white));
				signLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.sign_bg));
				signLayout.setClickable(true);
			}
			break;
		// The server message is shown in every case. Data 5 means success: the button switches to
		// the signed state and user data is reloaded to show the new points.
		case R.id.do_point_sign://积分签到
			if (msg.obj != null) {
				ResultVO<Integer> userResult = (ResultVO<Integer>) msg.obj;
				String rtnCode = userResult.getRtn_code();
				showToast(userResult.getRtn_msg());
				if (!Integer.valueOf(5).equals(userResult.getData())) {
					// When a bound phone is required, the binding screen opens with request code
					// 99; onActivityResult then retries the sign-in.
					if (MyYHDErrorCode.SIGN_POINT_MOBILE_ERROR.code.equals(rtnCode)) {
						DebugLog.logDetailedMemory("签到失败，先去绑定手机");
						Intent intent = new Intent(MyStore.this, PhoneBindActivity.class);
						intent.putExtra("FROM_SIGN", true);
						MyStore.this.startActivityForResult(intent, 99);
						
					} else if (MyYHDErrorCode.SIGN_POINT_FAIL.code.equals(rtnCode)) {
						DebugLog.logDetailedMemory("用户已经签到过了");
						showSignedState();
					}
					
				} else {
					showSignedState();
					DebugLog.logDetailedMemory("签到成功");
					DebugLog.logDetailedMemory("刷新积分");
					refreshUserState();
					
				}
			}
			cancelProgress();
			break;
		case R.id.getBabyInfo://获取宝宝信息
			// Ends the progress shown in onResume before this request was sent.
			cancelProgress();
			ResultVO<BabyInfo> babyInfoResultVo= (ResultVO<BabyInfo>) msg.obj;
			if (babyInfoResultVo != null && babyInfoResultVo.getData()!=null) {
				BabyInfo babyInfo = babyInfoResultVo.getData();
				// 0 means no baby info has been created yet, so the baby center entry is shown;
				// any other value hides it.
				if (Integer.valueOf(0).equals(babyInfo.getHasCreateBabyInfo())) {// 0,还未获取宝宝信息；1:已经注册过宝宝信息
					// has no babyInfo
					babyCenterLayout.setVisibility(View.VISIBLE);
				} else {
					babyCenterLayout.setVisibility(View.GONE);
				}
			}
			break;
		case R.id.submitQuestionnaireInfo://提交给后台问卷信息
		    ResultVO<Integer> submitQuestionnaireResultVo= (ResultVO<Integer>) msg.obj;
		    // On rtn_code "0" the saved result is marked submitted, so later onResume calls stop
		    // sending it, and then the reward is requested.
		    if ((submitQuestionnaireResultVo != null) && 
		            (submitQuestionnaireResultVo.getRtn_code().equals("0"))) {
			QuestionnaireResultVO questionnaireResult = QuestionnaireActivity.loadQuestionnaireResult();
			if ( questionnaireResult != null ) {
			    questionnaireResult.setIsSubmitted(1);
			    QuestionnaireActivity.saveQuestionnaireResult(questionnaireResult);
			}
			HashMap<String, Object> rewardPrizeParams = new HashMap<String, Object>();
			rewardPrizeParams.put("clientInfoVO", NetConfig.getClientInfo().getTraderName());
			rewardPrizeParams.put("userToken", UserPrefs.getInstance().getLoginToken());
			rewardPrizeParams.put("type", 1);
			QuestionnaireResultVO rewardIdVO = QuestionnaireActivity.loadQuestionnaireResult();
			if (rewardIdVO != null) {
			    // rewardId is added only when a saved result still exists.
			    rewardPrizeParams.put("rewardId", rewardIdVO.getRewardId());
			}
			// 问卷完成后，需要给用户提示信息来告知他的积分或是抵用券情况，所以在此请求
			new ApiRequestTask("rewardPrize",
			                rewardPrizeParams, this.handler,
			                R.id.rewardPrize,
			                new RewardPrizeTypeToken(this)
			                                .getType())
			                .execute();
		    }
		    break;
		case R.id.rewardPrize:
		    ResultVO<RewardPrizeResultDO> rewardPrizeResult = (ResultVO<RewardPrizeResultDO>) msg.obj;
		    if (rewardPrizeResult != null) {
			RewardPrizeResultDO rewardPrizeResultDO  = rewardPrizeResult.getData();
			if ((rewardPrizeResultDO) != null && rewardPrizeResult.getRtn_code().equals("0")) {
			    // Prize type 1 is points and type 2 is a coupon; other types show no dialog.
			    switch (rewardPrizeResultDO.getPrizesType()) {
			        case 1: {
			            String pointPrompt = "恭喜您，通过答题获奖励"
			                            + rewardPrizeResultDO.getPointAmount() + "积分！";
			            if (rewardPrizeResultDO.getPointAmount() != null) {
			                // The reward is added to the local point value, counting a null point
			                // as 0; for example, null plus 20 gives 20.
			                point = (point == null ? 0L : point) + rewardPrizeResultDO.getPointAmount();
			            }
			            DialogHelper.showMessageDialog(this,
			                            "恭喜您", pointPrompt, "查看积分",
			                            new OpenPointsDialogListener(this),
			                            new StoreDialogCancelListener(this));
			            break;
			        }
			        case 2: {
			            DialogHelper
			                            .showMessageDialog(
			                                            this,
			                                            "恭喜您",
			                                            "恭喜您，通过答题获得 “"
			                                                            + rewardPrizeResultDO
			                                                                            .getMobileCouponDO()
			                                                                            .getTitle()+ "” 抵用劵一张",
			                                            "查看抵用劵",
			                                            new OpenCouponDialogListener(
			                                                            this),
			                                            new CouponDialogCancelListener(
			                                                            this));
			            break;
			        }
			        default:
			            break;
			    }
			}
		    }
		    break;
		case R.id.getnoreadcountwithuserid: {
			// A positive unread count shows the message badge with that number; zero, a null
			// result or null data hides it.
			ResultVO<Integer> pxn = (ResultVO<Integer>) msg.obj;
			if (pxn != null && pxn.getData() != null) {
				DebugLog.logMemory("未读消息：" + pxn.getData());
				int m = pxn.getData();
				if (m > 0) {
					myMessageNumText.setText("" + pxn.getData());
					myMessageNumText.setVisibility(View.VISIBLE);
				} else {
					myMessageNumText.setVisibility(View.INVISIBLE);
				}

			} else {
				myMessageNumText.setVisibility(View.INVISIBLE);
			}
			break;
		}
		default:
			super.handleResult(msg);
		}
	}

	/**
	 * Shows progress, which the do_point_sign reply cancels; the button click and a successful
	 * phone binding both reach this method.
	 */
	private void requestPointSign() {
		StatService.onEvent(this, "imcomeiniconclick", "");//统计：签到点击事件 点击
		DebugLog.error("统计："+"签到点击事件点击");
		this.showProgress();
		HashMap<String, Object> params = new HashMap<String, Object>();
		String token = UserPrefs.getInstance().getLoginToken();
		params.put("userToken", token);
		new ApiRequestTask("doPointSign", handler, R.id.do_point_sign, new StoreIntegerResultTypeToken(this).getType(), params).execute();
	}
	
	/**
	 * The grade in the findMemberForWireless reply selects the medal image in handleResult.
	 */
	private void requestMemberInfo(){
		HashMap<String, Object> params = new HashMap<String, Object>();
		String token = UserPrefs.getInstance().getLoginToken();
		params.put("userToken", token);
		new ApiRequestTask("findMemberForWireless",handler,R.id.vip_findmemberforwireless,new MemberTypeToken(this).getType(),new Gson().toJson(params)). execute();
	}
	
	/**
	 * 刷新获取用户信息
	 */
	private void refreshUserState(){
		// Logged in: cached user JSON, if any, fills the widgets at once; otherwise progress is
		// shown until the session reply cancels it. In both cases fresh session data is requested.
		if(UserPrefs.getInstance().isLoggedIn()){
			noLoginLayout.setVisibility(View.GONE);
			mainScroll.setVisibility(View.VISIBLE);
			
			String lastUserInfo = spManager.getString("CACHE_USER_INFO", "");
			if(!"".equals(lastUserInfo)){
				MyyhdSessionUserVo myyhdSessionUserVo = gson.fromJson(lastUserInfo, MyyhdSessionUserVo.class);
				updateUserInfo(myyhdSessionUserVo);
			} else{
				this.showProgress();
			}
			
			String token = UserPrefs.getInstance().getLoginToken();
			HashMap<String, Object> params = new HashMap<String, Object>();
			params.put("userToken", UserPrefs.getInstance().getLoginToken());
			new ApiRequestTask("getMyPrinevoSessionUser", handler, R.id.user_getmyyihaodiansessionuser, new SessionUserTypeToken(this).getType(), params).execute();
		}else{
			// Logged out: only the login prompt is shown, and its button is wired to onClick here.
			noLoginLayout.setVisibility(View.VISIBLE);
			loginButton.setOnClickListener(this);
			mainScroll.setVisibility(View.GONE);
		}
	}
	/**
	 * 签到显示已签到
	 */
	private void showSignedState(){
		// Shows the button as signed: gray text, the pressed background, and not clickable, so it
		// cannot be signed twice.
		signLayout.setVisibility(View.VISIBLE);
		signText.setTextColor(getResources().getColor(R.color.gray_cccccc));
		signText.setText("已签到");
		signPointsText.setTextColor(getResources().getColor(R.color.gray_cccccc));
		signLayout.setBackgroundDrawable(getResources().getDrawable(R.drawable.sign_bg_press));
		signLayout.setClickable(false);
		
	}

	// 更新订单数量角标
	public final void updateOrderBadge() {
		// Same rule as the coupon badge: 0 or less hides it, 1 to 99 show the number, and 100 or
		// more shows "99+".
		orderCount = Cart.order_count;
		if (orderCount <= 0) {
			orderNumText.setVisibility(View.INVISIBLE);
		} else {
			orderNumText.setVisibility(View.VISIBLE);
			if (orderCount < 10)
				orderNumText.setText("" + orderCount);
			if (orderCount < 100 && orderCount > 9)
				orderNumText.setText("" + orderCount);
			if( orderCount > 99)
				orderNumText.setText("99+");
		}	
	}
}
