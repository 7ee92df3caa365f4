/*
 * Shows the user's asset summary: coupon, points, balance and red-envelope figures and a medal
 * badge. All of these arrive as strings in the launching intent, along with a session user parsed
 * from JSON, and onCreate sends no request. Each tappable row is matched by view id in onClick,
 * which records a stats code and opens either a native screen or an intent built by getUrlIntent.
 * handleMessage only logs a hot-point flag for message 114.
 */
package com.mivilor.main.app.mystore;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.mystore.coupon.MyCoupon;
import com.mivilor.main.app.mystore.model.MyyhdHotPointVO;
import com.mivilor.main.app.mystore.mybankcard.MyBankActivity;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.vo.MyyhdSessionUserVo;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.HashMap;
import java.util.Map;

public class MyAssetActivity extends MainActivity {
	private TextView couponText, pointsText,
	             balanceText, redEnvelopeText, honorText;
	private LinearLayout  couponLayout, pointsLayout, 
	             	   balanceLayout, redEnvelopeLayout, medalLayout, cardLayout, 
	             	   giftLayout, giftCardLayout, bankCardLayout;
	
	/**
	 * Raw strings from the intent extras are shown unparsed, and a missing extra leaves its text
	 * view empty.
	 */
	private String  couponNum, pointsNum, balanceNum, redEnvelopeNum, medalNum;
	/**
	 * Null when the userVo extra is absent, because Gson returns null for null input; in that case
	 * the points row opens nothing.
	 */
	private MyyhdSessionUserVo sessionUser;
	/**
	 * These are reassigned from sessionUser on each tap of the points row, so their zero defaults
	 * are never forwarded.
	 */
	private Long endUserPoint = 0l;//用户可用积分
    private Long endUserExpirePoint = 0l;//即将过期积分
    private Long endUserFrostPoint = 0l;//冻结积分  
    @Override
	public void onResume() {
		super.onResume();
		StatsTracker.trackServicePage();
	}

	@Override
	public void onStart() {
		super.onStart();
	}
    
	@Override
	public void handleMessage(Message msg) {
		// Message 114 carries a hot-point result. getData is read before the isOKHasData check,
		// but the value is only logged when that check passes.
		switch (msg.what) {

		case 114:
			ResultVO<MyyhdHotPointVO> hotPointVoResultVO = (ResultVO<MyyhdHotPointVO>) msg.obj;
			MyyhdHotPointVO myyhdHotPointVO = hotPointVoResultVO.getData();
			if (hotPointVoResultVO.isOKHasData()) {
				Log.i("isShowHotPointInt",
						String.valueOf(myyhdHotPointVO.getIsShowHotPoint()));
			}
			break;
		default:
			break;
		}
	}
    
	/**
	 * Called when the activity is first created.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
 			super.onCreate(savedInstanceState);
 			setContentView(MyStoreResources.Layout2.mystore_my_asset);
		    
		 	setActionBar();
 			mTitleName.setText("我的资产");
 			mLeftOperationImageView
 					.setBackgroundResource(MyStoreResources.Drawable2.back_normal);
		    
 			Intent intent = getIntent();
 			couponNum 		= intent.getStringExtra("couponNum");
 			pointsNum 		= intent.getStringExtra("jifenNum");
 			balanceNum 		= intent.getStringExtra("balanceNum");
 			redEnvelopeNum 	= intent.getStringExtra("redenvelopeNum");
 			medalNum 		= intent.getStringExtra("medalNum");
 			// Rebuilds the serialized user, from which the points branch later reads three point
 			// totals.
 			sessionUser		= DataHelper.gson.fromJson(intent.getStringExtra("userVo"), MyyhdSessionUserVo.class);
 			
 			couponLayout 	= (LinearLayout)findViewById(MyStoreResources.Id.myaccount_layout_userinfo__coupon);
 			couponText 		= (TextView)findViewById(MyStoreResources.Id.myaccount_userinfo__coupon);
 			
 			pointsLayout 	= (LinearLayout)findViewById(MyStoreResources.Id.myaccount_layout_userinfo__jifen);
 			pointsText 		= (TextView)findViewById(MyStoreResources.Id.myaccount_userinfo__jifen);
 			
 			balanceLayout   = (LinearLayout)findViewById(MyStoreResources.Id.myaccount_layout_userinfo_balance);
 			redEnvelopeLayout = (LinearLayout)findViewById(MyStoreResources.Id.myaccount_layout_userinfo_red_envelope);
 			
 			balanceText 	= (TextView)findViewById(MyStoreResources.Id.myaccount_userinfo_balance);
 			redEnvelopeText = (TextView)findViewById(MyStoreResources.Id.myaccount_userinfo_red_envelope);

 			bankCardLayout = (LinearLayout)findViewById(MyStoreResources.Id.my_bank_card_ll);
 			// Every layout registered here has a matching id branch in onClick, including the bank
 			// card and gift card rows registered further down.
 			setOnclickListener(couponLayout);
 			setOnclickListener(pointsLayout);
 			setOnclickListener(balanceLayout);
 			setOnclickListener(redEnvelopeLayout);
 			setOnclickListener(bankCardLayout);
 			//我的勋章
 			medalLayout = (LinearLayout)findViewById(MyStoreResources.Id.myaccount_medal_linear);
 			honorText = (TextView)findViewById(MyStoreResources.Id.myaccount_honor_num);
 		    setOnclickListener(medalLayout);
 		    cardLayout = (LinearLayout)findViewById(MyStoreResources.Id.myCardLayout);
 		    setOnclickListener(cardLayout);
 			//我的赠品
 			giftLayout = (LinearLayout)findViewById(MyStoreResources.Id.myGiftLayout);
 			setOnclickListener(giftLayout);
 			giftCardLayout = (LinearLayout)findViewById(MyStoreResources.Id.ll_gift_card);
 			setOnclickListener(giftCardLayout);
 			 			
 			couponText.setText(couponNum);
 			pointsText.setText(pointsNum);
 			balanceText.setText(balanceNum);
 			redEnvelopeText.setText(redEnvelopeNum);
 			
 			// The medal counter appears only for a non-empty medalNum and gets a leading plus, so
 			// "3" becomes "+3"; otherwise its layout visibility is left as is.
 			if (medalNum != null && !"".equals(medalNum)) {
				honorText.setVisibility(View.VISIBLE);
				honorText.setText("+" + medalNum);
			}
	}

	
	@Override
	public void onClick(View v) {
		// Most branches record a channel code before navigating, the red envelope branch records a
		// store code instead, and the bank card branch records nothing.
		int id = v.getId();
		if (id == MyStoreResources.Id.myGiftLayout) {
			StatsTracker.recordChannelCode("8");
			startActivity(new Intent(MyAssetActivity.this, MyGiftActivity.class));
		} else if (id  == MyStoreResources.Id.myaccount_medal_linear) {
			// 统计 点击我的勋章入口
			StatsTracker.recordChannelCode("6");
			// Stores a flag under mystore.MEDAL_ISREAD before the badge page opens.
			DataStorage.put("mystore.MEDAL_ISREAD", true);
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("url", "http://m.store.example/vip/badge/mybadge");
			params.put("title", "我的勋章");
			// Web pages go through the web route with url and title parameters, while balance and
			// red envelope use their own routes with no parameters.
			startActivity(getUrlIntent("yhd://web", "mystore", params));
		} else if (id == MyStoreResources.Id.myCardLayout) {
			StatsTracker.recordChannelCode("7");
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("url", "http://m.store.example/vip/card");
			params.put("title", "我的联名卡");
			startActivity(getUrlIntent("yhd://web", "mystore", params));
		} else if (id == MyStoreResources.Id.myaccount_layout_userinfo__coupon) {
			StatsTracker.recordChannelCode("1"); //点击优惠券入口
			startActivity(new Intent(this, MyCoupon.class));
		} else if (id == MyStoreResources.Id.myaccount_layout_userinfo__jifen) {
			//统计 点击我的积分入口
			StatsTracker.recordChannelCode("3"); 
			// Without a session user the tap is still recorded, but no screen opens. Null totals
			// are sent as "0", so MyPointsActivity always receives three numeric strings.
			if(sessionUser != null){	
				endUserPoint = sessionUser.getEndUserPoint();
				endUserExpirePoint = sessionUser.getEndUserExpirePoint();
				endUserFrostPoint = sessionUser.getEndUserFrostPoint();
				Intent intent = new Intent(MyAssetActivity.this, MyPointsActivity.class);
				intent.putExtra("enduserPoint", endUserPoint == null ? "0" : endUserPoint.toString());//可用积分
				intent.putExtra("expiredPoint", endUserExpirePoint == null ? "0" : endUserExpirePoint.toString());//即将过期积分
				intent.putExtra("frostPoint", endUserFrostPoint == null ? "0" : endUserFrostPoint.toString());//冻结积分
				startActivity(intent);
			}
			
		} else if (MyStoreResources.Id.myaccount_layout_userinfo_balance == id) {
			StatsTracker.recordChannelCode("2"); 
			Logger.e("统计：我的示例商城账户余额入口点击事件点击");
			startActivity(getUrlIntent("yhd://mybalance", "mystore",  null));
		} else if (MyStoreResources.Id.myaccount_layout_userinfo_red_envelope == id) {
			StatsTracker.recordStoreCode("3");
			Logger.e("统计：我的示例商城红包入口点击事件点击");
			startActivity(getUrlIntent("yhd://myredenvelope", "mystore", null));
		}  else if (id == MyStoreResources.Id.ll_gift_card) {
			StatsTracker.recordChannelCode("9");
			HashMap<String, String> params = new HashMap<String, String>();
			params.put("url", "http://b.store.example/b2b/card/showCardRecharge.action");
			params.put("title", "我的礼品卡");
			startActivity(getUrlIntent("yhd://web", "mystore", params));
		} else if (id == MyStoreResources.Id.my_bank_card_ll) {
			startActivity(new Intent(this, MyBankActivity.class));
		}
	}
}
