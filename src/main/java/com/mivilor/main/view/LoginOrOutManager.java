/*
 * Handles sign-out, post-login setup and login-gated navigation for one Context. changeAccount
 * sends a "logout" request for UserSession.currentUser and reports the outcome to the registered
 * OnLoginEventListener as a ZHUXIAO_* code. logoutSuccess wipes local state: the stored access
 * token, scheduled order alarms and reminder records, shown notifications, the static UserSession
 * fields and saved login preferences. A listener must be set before changeAccount, since every
 * path calls it, and loginSuccess needs the Context to be a MainActivity.
 */
package com.mivilor.main.view;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.gson.reflect.TypeToken;
import com.mivilor.main.AppConfig;
import com.mivilor.main.config.AppState;
import com.mivilor.main.config.UserSession;
import com.mivilor.main.MainActivity;
import com.mivilor.main.mystore.order.OrderNotifyData;
import com.mivilor.net.NetCallback;
import com.mivilor.net.NetRequestTask;
import com.mivilor.util.LoginInfo;
import com.mivilor.util.OrderReminderStore;
import com.mivilor.util.VersionPrefs;
import com.weibo.sdk.android.keep.AccessTokenKeeper;

import java.util.List;

public class LoginOrOutManager {
	
	/**
	 * Result codes that changeAccount delivers to OnLoginEventListener.zuxiaoEvent.
	 */
	public static final int ZHUXIAO_SUCCESS =0;
	public static final int ZHUXIAO_FAIL =1;
	public static final int ZHUXIAO_CALLBACK_FAIL =2;
	public static final int ZHUXIAO_USERTOKEN_NULL =3;
	
	public static final int INTERCEPTCALLBACK_HAVE_NORMALPRODUCTS =0;
	public static final int INTERCEPTCALLBACK_NO_NORMALPRODUCTS =1;
	
	public static final int CALLBACK_HAVE_NORMALPRODUCTS_AND_PROMOTION =0;
	public static final int CALLBACK_HAVE_NORMALPRODUCTS_NO_PROMOTION =1;
	public static final int CALLBACK_NO_NORMALPRODUCTS =2;
	public static final int CALLBACK_CART_SIZE_LESS_THAN_ZERO =3;
	
	
	public OnLoginEventListener mOnLoginEventListener;
	private Context mContext;
	public LoginOrOutManager(Context context){
		mContext=context;
	}
	
	public void changeAccount() {
		if(UserSession.currentUser != null) {
			NetRequestTask task = new NetRequestTask("logout", new NetCallback() {
				
				@Override
				public void callBack(Object object) {
					// Only a reply equal to 1 counts as success; any other value, including null,
					// reports ZHUXIAO_FAIL.
					if (Integer.valueOf(1).equals((Integer) object)) {
						mOnLoginEventListener.zuxiaoEvent(ZHUXIAO_SUCCESS);
					} else {
						mOnLoginEventListener.zuxiaoEvent(ZHUXIAO_FAIL);
					}

				}

				@Override
				public boolean interceptCallBack() {
					mOnLoginEventListener.zuxiaoEvent(ZHUXIAO_CALLBACK_FAIL);
					return false;
				}
			}, false, new TypeToken<Integer>() {
			}.getType());
			task.execute(UserSession.currentUser);
		}else{
			// With no current user no request is sent, and the listener gets
			// ZHUXIAO_USERTOKEN_NULL at once.
			mOnLoginEventListener.zuxiaoEvent(ZHUXIAO_USERTOKEN_NULL);
		}
	}
	
	public void loginSuccess(boolean needRefresh,LoginInfo loginInfo){
		if(needRefresh){
			AppConfig.getApplication().refreshSession();
		}
		// Sent with no callback, so its result is not observed here.
		new NetRequestTask("storeUserInfo", false, null).execute(UserSession.currentUser);
		((MainActivity)mContext).getDatingTrackerNumber();
	}
	
	public void logoutSuccess(VersionPrefs mVersion, OrderReminderStore orderReminderDAO) {
		AccessTokenKeeper.clear(mContext.getApplicationContext());
		
		List<OrderNotifyData> list = orderReminderDAO.getAllOrders();
		// Each alarm is cancelled before the records are deleted, because cancelling needs each
		// stored OrderNotifyData.
		if (list.size() != 0) {
			for (OrderNotifyData orderData : list) {
				OrderReminderStore.cancelOrderAlarm(mContext, orderData);
			}
			orderReminderDAO.deleteAllOrders();
		}
		((NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
		// 退出登录时候注销所有的数据
		UserSession.currentUser = null;
		UserSession.userToken = null;
		UserSession.userInfo = null;
		UserSession.cachedUser = null;
		UserSession.loginInfo = null;
		UserSession.loggedIn = false;
		// Runs after the session fields are cleared, so the refreshed session reflects the
		// logged-out state.
		AppConfig.getApplication().refreshSession();

		// Blank values overwrite the saved credentials; the (Object) casts pick the put overload
		// that takes an Object.
		mVersion.put("STORE_LOGIN_PASSWORD", (Object) "");
		mVersion.put("STORE_LOGIN_COCODE", (Object) "");
		mVersion.put("STORE_LOGIN_ICON", (Object) "");
		mVersion.put("STORE_LOGIN_ISFROMALIPAY", false);
		mVersion.put("CACHE_USER_INFO", (Object) "");
		AppState.userId = 0;
	}
	
	public final void setOnLoginEventListener(
			OnLoginEventListener mOnLoginEventListener) {
		this.mOnLoginEventListener = mOnLoginEventListener;
	}
	
	public void startActivityForLogin(Intent intent) {
		if (UserSession.currentUser == null) {
			String action = intent.getAction();
			// Without a logged-in user the intent is redirected to UserLand, carrying its original
			// action in USER_ACTION; the caller's intent object itself is modified.
			intent.setClass(mContext,
					com.mivilor.main.mystore.UserLand.class);
			intent.putExtra("USER_ACTION", action);
		}
		mContext.startActivity(intent);
	}
	
	public interface OnLoginEventListener{
		abstract void zuxiaoEvent(int zuxiaoResult);
		abstract void callBackEvent(int callbackResult);
		abstract void interceptCallBackEvent(int interceptCallbackResult);
	}

}
