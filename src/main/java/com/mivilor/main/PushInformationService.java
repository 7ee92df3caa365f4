/*
 * Runs in the background to fetch push messages and turn each into a status bar notification that
 * opens a matching screen. Starting the service posts pushTask to pushHandler. getPushInformation
 * either sends a network request whose result is routed to pushHandler, or sends that handler an
 * empty message -1 when outside the allowed hours. showNotification builds one notification per
 * received item. A receiver for the daily product set and cancel broadcasts, together with
 * notifyHandler, manages a separate reminder task whose time is kept in the shared preferences.
 */
package com.mivilor.main;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import com.mivilor.main.common.Session;
import com.mivilor.main.home.GiftPromotionActivity;
import com.mivilor.main.home.HomeActivity;
import com.mivilor.main.mall.PackageDetailActivity;
import com.mivilor.main.mystore.order.OrderDetail;
import com.mivilor.main.view.DailyProductView;
import com.mivilor.net.ApiClient;
import com.mivilor.net.NetRequestTask;
import com.mivilor.util.CommonUtils;
import com.prinevo.mobile.vo.product.CategoryVO;
import com.prinevo.mobile.vo.product.MobilePromotionVO;
import com.prinevo.mobile.vo.push.PushInformationVO;

import java.util.Calendar;
import java.util.List;

public class PushInformationService extends Service {

	Handler pushHandler;
	Runnable pushTask;
	Runnable dailyProductNotifyTask;
	SharedPreferences preferences;
	NotificationManager notificationManager;
	Handler notifyHandler;
	private BroadcastReceiver notifyReceiver;

	public PushInformationService() {
		// Built in the constructor with a reference to this service, so they exist before onCreate
		// registers the receiver and schedules the task.
		notifyReceiver = new DailyProductReceiver(this);
		dailyProductNotifyTask = new TimeBuyNotifyStarter(this);
	}

	void showNotification(List<PushInformationVO> list) {
		for (PushInformationVO vo : list) {
			Notification notification = new Notification();
			notification.icon = R.drawable.stat_notify_icon;
			notification.defaults = Notification.DEFAULT_SOUND;
			notification.audioStreamType = Notification.STREAM_DEFAULT;
			notification.flags |= Notification.FLAG_AUTO_CANCEL;
			notification.tickerText = vo.getMsgContent();

			PageIdEnum pageId = PageIdEnum.valueFromPId(vo.getPageId());
			Intent intent = new Intent();
			// Any page id that matches none of the branches below leaves the intent without a
			// target class.
			if (pageId == PageIdEnum.NORMAL_STORE || pageId == PageIdEnum.NORMAL_MALL
					|| pageId == PageIdEnum.COUPON_OR_RETURNBALANCE) {
				intent.setClass(this, HomeActivity.class);
			} else if (pageId == PageIdEnum.PACKAGE_TRACK_STORE || pageId == PageIdEnum.PACKAGE_TRACK_MALL) {
				intent.setClass(this, PackageDetailActivity.class);
				intent.putExtra("ORDER_ID", Long.valueOf(vo.getOrderCode()));
				intent.putExtra("IS_MALL", pageId == PageIdEnum.PACKAGE_TRACK_MALL);
			} else if (pageId == PageIdEnum.PAY_STORE || pageId == PageIdEnum.PAY_MALL) {
				intent.setClass(this, OrderDetail.class);
				intent.putExtra("ORDER_ID", Long.valueOf(vo.getOrderCode()));
				intent.putExtra("isMall", pageId == PageIdEnum.PAY_MALL);
			} else if (pageId == PageIdEnum.PROMOTION) {
				PromotionTypeEnum promotionType = PromotionTypeEnum.valueFromPromotionType(vo.getPromotionType());
				intent = new Intent();
				if (promotionType == PromotionTypeEnum.CMS_STORE || promotionType == PromotionTypeEnum.CMS_MALL) {
					// The same embed pattern is used for coupon promotions below, with a different
					// first path segment.
					String url = "http://m.shop.example/mw/embed/{1}/{2}".replace("{1}", "6")
							.replace("{2}", vo.getPromotionId());
					intent.setClass(this, Annual.class);
					intent.putExtra("ANNUAL_TITLE", vo.getPromotionName());
					intent.putExtra("AUUUAL_URL", CommonUtils.buildUrl(url));
				} else if (promotionType == PromotionTypeEnum.CASH_OFF_STORE
						|| promotionType == PromotionTypeEnum.CASH_OFF_MALL) {
					MobilePromotionVO promotionVO = new MobilePromotionVO();
					promotionVO.setPromotionId(Long.valueOf(vo.getPromotionId()));
					promotionVO.setDescription(vo.getPromotionName());
					promotionVO.setTitle(vo.getPromotionName());
					intent.setClass(this, RedemptionPromotionActivity.class);
					intent.putExtra("MobilePromotionVO", promotionVO);
					intent.putExtra("isMall", promotionType == PromotionTypeEnum.CASH_OFF_MALL);
					intent.putExtra("MobilePromotionVO.title", promotionVO.getTitle());
				} else if (promotionType == PromotionTypeEnum.GIFT_STORE
						|| promotionType == PromotionTypeEnum.GIFT_MALL) {
					CategoryVO category = new CategoryVO();
					category.setId(0L);
					category.setCategoryName("全部分类");
					intent.setClass(this, GiftPromotionActivity.class);
					intent.putExtra("CategoryVOSearch", category);
					intent.putExtra("parentCategoryId", 0L);
					intent.putExtra("isMall", promotionType == PromotionTypeEnum.GIFT_MALL);
					intent.putExtra("PROMOTION_ID", Long.valueOf(vo.getPromotionId()));
					intent.putExtra("promotion_title", vo.getPromotionName());
				} else if (promotionType == PromotionTypeEnum.N_YUAN_N_JIAN_STORE
						|| promotionType == PromotionTypeEnum.N_YUAN_N_JIAN_MALL) {
					// promotion id is "<promotionId>_<levelId>"
					String[] ids = vo.getPromotionId().split("_");
					intent.setClass(this, NYuanNJian.class);
					intent.putExtra("PROMOTION_ID", Long.valueOf(ids[0]));
					intent.putExtra("promotion_level_id", Long.valueOf(ids[1]));
					intent.putExtra("promotion_title", vo.getPromotionName());
				} else if (promotionType == PromotionTypeEnum.CMS_COUPON_STORE
						|| promotionType == PromotionTypeEnum.CMS_COUPON_MALL) {
					String url = "http://m.shop.example/mw/embed/{1}/{2}".replace("{1}", "9")
							.replace("{2}", vo.getPromotionId());
					intent.setClass(this, Annual.class);
					intent.putExtra("ANNUAL_TITLE", vo.getPromotionName());
					intent.putExtra("AUUUAL_URL", CommonUtils.buildUrl(url));
				}
			}
			intent.setFlags(339738624);
			// The request code is the item's hash code, so items with different hash codes keep
			// separate pending intents, while FLAG_UPDATE_CURRENT replaces the extras of an
			// existing one with the same code.
			PendingIntent pendingIntent = PendingIntent.getActivity(this, vo.hashCode(), intent,
					PendingIntent.FLAG_UPDATE_CURRENT);
			notification.setLatestEventInfo(this, "Demo Mall", vo.getMsgContent(), pendingIntent);

			// order related notifications are keyed by order code so they replace each other
			int notifyId;
			if (pageId == PageIdEnum.PACKAGE_TRACK_STORE || pageId == PageIdEnum.PACKAGE_TRACK_MALL
					|| pageId == PageIdEnum.PAY_STORE || pageId == PageIdEnum.PAY_MALL) {
				// Long.valueOf throws NumberFormatException on a non-numeric order code, and
				// intValue keeps only the low 32 bits of larger codes.
				notifyId = Long.valueOf(vo.getOrderCode()).intValue();
			} else {
				notifyId = vo.hashCode();
			}
			notificationManager.notify(notifyId, notification);
		}
	}

	void getPushInformation() {
		Log.i("PushInformationService", "getPushInformation called");
		// Pushing defaults to on, between hours 9 and 23, until the user stores other values;
		// Integer.valueOf throws on a non-numeric stored hour.
		boolean isPushing = preferences.getBoolean("STORE_IS_PUSHING", true);
		String startTime = preferences.getString("STORE_PUSH_START_TIME", "9");
		String endTime = preferences.getString("STORE_PUSH_END_TIME", "23");
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		int startHour = Integer.valueOf(startTime);
		int endHour = Integer.valueOf(endTime);
		boolean onTime;
		// With start 9 and end 23, hour 22 is on time and hour 23 is not. With start 22 and end 6,
		// hours 23 and 3 are on time and hour 10 is not. Equal start and end take the else branch
		// and match every hour.
		if (startHour < endHour) {
			onTime = isPushing && hour >= startHour && hour < endHour;
		} else {
			// the push period spans midnight
			onTime = isPushing && (hour >= startHour || hour < endHour);
		}
		if (onTime) {
			NetRequestTask task = new NetRequestTask("getPushInformation", pushHandler,
					R.id.push_getpushinformation, false, new PushInformationListToken(this).getType());
			String token = Session.token;
			// The trader and the session token are passed as the request arguments, with an empty
			// string sent when no token is set.
			task.execute(ApiClient.getTrader(), token == null ? "" : token);
		} else {
			Log.i("PushInformationService", "not on time");
			// Lets the handler run its not-on-time path without a network call.
			pushHandler.sendEmptyMessage(-1);
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();

		notifyHandler = new Handler();
		// Mode 0 is Context.MODE_PRIVATE.
		preferences = getSharedPreferences("com.mivilor.version_preferences", 0);
		notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
		pushTask = new PushInfoRefresher(this);
		pushHandler = new PushInfoHandler(this);

		IntentFilter filter = new IntentFilter();
		filter.addAction(DailyProductView.BROADCAST_ACTION_SETNOTIFY);
		filter.addAction(DailyProductView.BROADCAST_ACTION_CANCELNOTIFY);
		registerReceiver(notifyReceiver, filter);

		if (preferences.getBoolean("isNotify", false)) {
			long time = preferences.getLong("DAILTY_PRODUCT_NOTIFY_TIME", 0);
			// Only a reminder time still in the future is scheduled. With a time 60 seconds ahead,
			// the task runs about 62 seconds from now. Removing callbacks first keeps at most one
			// pending copy.
			if (time > System.currentTimeMillis()) {
				notifyHandler.removeCallbacks(dailyProductNotifyTask);
				notifyHandler.postDelayed(dailyProductNotifyTask, time - System.currentTimeMillis() + 2000);
			}

		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		pushHandler.removeCallbacks(pushTask);
		notifyHandler.removeCallbacks(dailyProductNotifyTask);

		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered, and any such exception is ignored here.
		if (notifyReceiver != null) {
			try {
				unregisterReceiver(notifyReceiver);
			} catch (Exception e) {
			}
		}
	}

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
		Log.i("PushInformationService", "service is started");

		// Every start request posts another run of pushTask.
		pushHandler.post(pushTask);
	}
}
