/*
 * Runs as a started service that acts on the mode extra of each start intent. Depending on the
 * mode it shows the daily product reminder, starts push polling, starts a repeating registration
 * timer, schedules, cancels or shows delayed notifications, or starts an upgrade download. Delayed
 * notifications are kept in pendingIntentMap, delayTimeMap and scheduledAtMap under the id from
 * computeIntentId, and saveState writes them to VersionPreferences after every change. Each alarm
 * comes back in SEND_NOTIFICATION_IMMEDIATELY_MODE, and onCreate calls restoreState to replay what
 * was saved. Push messages become notifications that open PushInfoService with the target screen's
 * class name and extras.
 */
package com.mivilor.main;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.flashbuy.FlashBuyProductDetailActivity;
import com.mivilor.main.flashbuy.FlashHomeActivity;
import com.mivilor.main.flashbuy.FlashHomeProductSiftView;
import com.mivilor.main.flashbuy.FlashProductListActivity;
import com.mivilor.main.groupon.BrandGrouponDetailActivity;
import com.mivilor.main.groupon.CmsNativeActivity;
import com.mivilor.main.groupon.GrouponSummaryActivity;
import com.mivilor.main.home.DatingDetailActivity;
import com.mivilor.main.home.GiftPromotionActivity;
import com.mivilor.main.home.HomeActivity;
import com.mivilor.main.home.RockH5Activity;
import com.mivilor.main.mystore.order.OrderConfirmFlashBuyActivity;
import com.mivilor.main.mystore.order.OrderDetailActivity;
import com.mivilor.main.packtrack.PackageDetailActivity;
import com.mivilor.main.product.ProductSummaryActivity;
import com.mivilor.main.view.DailyProductView;
import com.mivilor.net.DownloadState;
import com.mivilor.net.DownloadThread;
import com.mivilor.net.HttpUtil;
import com.mivilor.net.NetConfig;
import com.mivilor.net.RequestTask;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.TimeBuyReminderStore;
import com.mivilor.util.UserPrefs;
import com.mivilor.util.VersionPreferences;
import com.prinevo.mobile.vo.product.CategoryVO;
import com.prinevo.mobile.vo.product.MobilePromotionVO;
import com.prinevo.mobile.vo.push.PushInformationVO;

import java.io.File;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class ThestoreService extends Service {
	/**
	 * alarmManager, notificationManager, pushHandler, timer and similar fields are set only in
	 * onCreate, which the system runs before any onStartCommand call.
	 */
	NotificationManager notificationManager;
	SharedPreferences sharedPrefs;
	// 推送
	private boolean pushStarted = false;
	/**
	 * These guard flags make repeated PUSH_MODE or REGISTER_MODE starts begin only one polling
	 * loop or one timer per service instance. They start over as false when the service is
	 * recreated.
	 */
	private boolean registerStarted = false;
	private TimeBuyReminderStore reminderStore;
	Timer timer;
	Handler pushHandler;
	Runnable pushRunnable;
	private DownloadThread apkDownloader;
	int counter = 0;
	/**
	 * The mode values are compared against the "mode" extra in onStartCommand. MODE_KEY holds that
	 * extra's name and is used when building alarm intents.
	 */
	public static String MODE_KEY = "mode";
	public static String ORDER_NOTIFY_MODE = "MODE_ORDER_NOTIFY";
	public static String DAILY_NOTIFY_MODE = "MODE_DAILTY_NOTIFY";
	public static String PUSH_MODE = "MODE_PUSH";
	public static String UPLOAD_LOG_MODE = "MODE_UPLOAD_LOG";
	public static String REGISTER_MODE = "MODE_REGISTER";
	public static String GROUPON_NOTIFY_MODE = "MODE_GROUPON_NOTIFY";
	public static String CANCEL_GROUPON_NOTIFY_MODE = "MODE_CANCEL_GROUPON_NOTIFY";
	public static String SEND_NOTIFICATION_IMMEDIATELY_MODE = "MODE_SEND_NOTIFICATION_IMMEDIATELY";
	public static String UPGRADE_MODE = "MODE_UPGRADE";

	/**
	 * A null intent, which the system may pass when it restarts the service, goes straight to the
	 * superclass. Otherwise one branch runs for the given mode, and a missing or unknown mode does
	 * nothing.
	 */
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		if (intent == null) {
			return super.onStartCommand(intent, flags, startId);
		}
		String mode = intent.getStringExtra("mode");
		Log.i("", "==========onStartCommand mode is " + mode);
		if (mode != null && mode.equals(ORDER_NOTIFY_MODE)) {
			// nothing to do for order notifications
		} else if (mode != null && mode.equals(DAILY_NOTIFY_MODE)) {
			checkDailyNotify();
		} else if (mode != null && mode.equals(PUSH_MODE)) {
			// Without this check, a second PUSH_MODE start would post pushRunnable again and run
			// two polling loops.
			if (!pushStarted) {
				pushStarted = true;
				pushHandler.post(pushRunnable);
			}
		} else if (mode != null && mode.equals(UPLOAD_LOG_MODE)) {
			// nothing to do for log upload
		} else if (mode != null && mode.equals(REGISTER_MODE)) {
			if (!registerStarted) {
				registerStarted = true;
				// Runs StartServiceTimerTask at once and then every 30 000 ms on the timer's
				// thread.
				timer.scheduleAtFixedRate(new StartServiceTimerTask(this), 0,
						30 * 1000);
			}
			Log.e("StartService", Environment.getExternalStorageState());
		} else if (mode != null && mode.equals(GROUPON_NOTIFY_MODE)) {
			Intent notify_intent = (Intent) intent
					.getParcelableExtra("NOTIFICATION_INTENT");
			// A missing delay extra counts as 0, so the alarm fires at once. A negative delay
			// schedules nothing.
			long delayTime = intent.getLongExtra("NOTIFICATION_DELAYTIME", 0);
			if (delayTime >= 0) {
				scheduleIntent(notify_intent, delayTime);
			}
		} else if (mode != null && mode.equals(CANCEL_GROUPON_NOTIFY_MODE)) {
			Intent delIntent = (Intent) intent.getParcelableExtra("NOTIFICATION_INTENT");
			// buildPendingIntent rebuilds the same target and request code that scheduling used,
			// so this cancels the alarm set for an equal intent.
			alarmManager.cancel(buildPendingIntent(delIntent));
			// Clearing the flag, both maps and the saved state stops isScheduled from reporting
			// the notification and stops a later restoreState from bringing it back.
			int delId = computeIntentId(delIntent);
			VersionPreferences.getInstance()
					.removeValue(String.valueOf(delId));
			pendingIntentMap.remove(delId);
			delayTimeMap.remove(delId);
			saveState();
		} else if (mode != null
				&& mode.equals(SEND_NOTIFICATION_IMMEDIATELY_MODE)) {
			Intent sendIntent = (Intent) intent
					.getParcelableExtra("NOTIFICATION_INTENT");
			showNotification(sendIntent);
		} else if (mode != null && mode.equals(UPGRADE_MODE)) {
			DebugLog.log(new Object[] { "升级" });
			File file = CommonUtils.getDownloadFile();
			// A download starts only when a target file exists, no download is marked in progress
			// and no earlier downloader is still running; otherwise the request is only logged.
			if (file != null && !DownloadState.isDownloading()
					&& (apkDownloader == null
					|| (apkDownloader != null && !apkDownloader.isRunning()))) {
				String downloadUrl = intent.getStringExtra("url");
				apkDownloader = new DownloadThread(downloadUrl, file);
				apkDownloader.start();
				DebugLog.log(new Object[]{"启动后台下载线程"});
			} else {
				DebugLog.log("没有启动后台下载线程",file,DownloadState.isDownloading());
			}
		}
		return super.onStartCommand(intent, flags, startId);
	}

	/**
	 * Returns true from scheduleIntent until the notification is shown or cancelled, because both
	 * of those clear the preference stored under the intent's id.
	 */
	public static boolean isScheduled(Intent messageIntent) {
		int id = computeIntentId(messageIntent);
		return VersionPreferences.getInstance()
				.getBoolean(String.valueOf(id), false);
	}

	/** Computes an id for an intent from its sorted URI parts. */
	public static int computeIntentId(Intent intent) {
		// Sorting the semicolon-separated URI parts makes the id independent of the order in which
		// extras were written. For example, the parts S.b=2 and S.a=1 are always joined as
		// S.a=1;S.b=2; before hashing.
		List<String> elements = Arrays.asList(intent.toURI().split(";"));
		Collections.sort(elements);
		StringBuilder sb = new StringBuilder();
		for (String e : elements) {
			sb.append(e).append(";");
		}
		return sb.toString().hashCode();
	}

	/**
	 * Sets a wake-up alarm at now plus delayTime. It then records the intent URI, the delay and
	 * the moment of scheduling under the intent's id and saves them, so saveState can later turn
	 * the delay into the time still left. Scheduling an equal intent again replaces the earlier
	 * alarm, because the same request code with FLAG_UPDATE_CURRENT reuses its PendingIntent.
	 */
	private void scheduleIntent(Intent messageIntent, long delayTime) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(System.currentTimeMillis() + delayTime);
		alarmManager.set(AlarmManager.RTC_WAKEUP,
				calendar.getTimeInMillis(), buildPendingIntent(messageIntent));
		int id = computeIntentId(messageIntent);
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		DebugLog.logPairs("id",String.valueOf(id),
				"延迟时长",delayTime,"基于1970-01-01 00:00:00",sdf.format(delayTime));
		VersionPreferences.getInstance()
				.put(String.valueOf(id), true);
		pendingIntentMap.put(id, messageIntent.toUri(0));
		delayTimeMap.put(id, delayTime);
		scheduledAtMap.put(id, System.currentTimeMillis());
		saveState();

	}

	/**
	 * Sends the message back to this service in SEND_NOTIFICATION_IMMEDIATELY_MODE. The request
	 * code is the message's id, so each distinct message gets its own PendingIntent, while an
	 * equal message only has its extras refreshed.
	 */
	private PendingIntent buildPendingIntent(Intent messageIntent) {
		Intent intent = new Intent(this, ThestoreService.class);
		intent.putExtra(MODE_KEY, SEND_NOTIFICATION_IMMEDIATELY_MODE);
		intent.putExtra("NOTIFICATION_INTENT", messageIntent);
		return PendingIntent
				.getService(this, computeIntentId(messageIntent), intent,
						PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * Returns null when the stored URI cannot be parsed.
	 */
	private static Intent parseIntentUri(String uri) {
		Intent result = null;
		try {
			result = Intent.parseUri(uri, 0);
		} catch (URISyntaxException e) {
			/*
			 * no intent can be reconstructed from a malformed uri
			 */
		}
		return result;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	AlarmManager alarmManager = null;
	/**
	 * Holds the texts of push messages already shown by this service instance, so repeats are
	 * skipped. It is kept only in memory.
	 */
	final List<String> sentMessages = new ArrayList<String>();
	private final int typeOne = 1;
	private final int typeTwo = 2;
	/**
	 * Holds scheduled notifications keyed by computeIntentId, as the intent's URI string and the
	 * delay in milliseconds; saveState writes both as JSON.
	 */
	private final HashMap<Integer, String> pendingIntentMap = new HashMap<Integer, String>();
	private final HashMap<Integer, Long> delayTimeMap = new HashMap<Integer, Long>();
	/** Time from which each delay in delayTimeMap is counted, by the same key. */
	private final HashMap<Integer, Long> scheduledAtMap = new HashMap<Integer, Long>();

	/**
	 * 恢复定时通知
	 */
	private void restoreState() {
		// Reads what saveState wrote: the URIs, the delays that were still left, and
		// SHUTDOWN_TIME, the moment of saving. delayed is the time since then. For example, 40 000
		// ms left when saved 30 000 ms ago is rescheduled for 10 000 ms, while the same entry
		// saved 50 000 ms ago gives a negative remainder and is shown at once.
		String pendingIntentState = VersionPreferences.getInstance()
				.getString("NOTIFICATION_INTENT", "");
		String delayTimeState = VersionPreferences.getInstance()
				.getString("NOTIFICATION_DELAYTIME", "");
		long shutdownTime = VersionPreferences.getInstance()
				.getLong("SHUTDOWN_TIME", 0L);
		long now = System.currentTimeMillis();
		long delayed = now - shutdownTime;
		HashMap<Integer, String> pendingIntentStoredMap = new HashMap<Integer, String>();
		// An empty string means nothing was saved, so the empty map is kept.
		if (pendingIntentState == null || pendingIntentState.equals("")) {
		} else {
			pendingIntentStoredMap = NetConfig.getGson().fromJson(
					pendingIntentState,
					new ServiceIntegerMapToken(this).getType());
		}
		if (pendingIntentStoredMap != null) {
			pendingIntentMap.putAll(pendingIntentStoredMap);
		}
		HashMap<Integer, Long> delayTimeStoredMap = new HashMap<Integer, Long>();
		if (delayTimeState == null || delayTimeState.equals("")) {
		} else {
			delayTimeStoredMap = NetConfig.getGson().fromJson(
					delayTimeState, new ServiceLongMapToken(this).getType());
		}
		if (null != delayTimeStoredMap) {
			delayTimeMap.putAll(delayTimeStoredMap);
			// Counting each restored delay from SHUTDOWN_TIME means that a saveState triggered
			// partway through the loop below still stores the correct time left for entries the
			// loop has not reached yet.
			for (Integer key : delayTimeStoredMap.keySet()) {
				scheduledAtMap.put(key, shutdownTime);
			}
		}
		if (pendingIntentStoredMap != null && pendingIntentStoredMap.size() > 0) {
			// The loop walks the decoded copy rather than pendingIntentMap, because
			// showNotification and scheduleIntent change pendingIntentMap while the loop runs.
			for (Integer key : pendingIntentStoredMap.keySet()) {
				String uri = pendingIntentMap.get(key);
				long delayTime = delayTimeMap.get(key);
				Intent messageIntent = parseIntentUri(uri);
				messageIntent.setAction(null);
				if (delayTime - delayed <= 0) {
					showNotification(messageIntent);
				} else {
					scheduleIntent(messageIntent, delayTime - delayed);
				}
			}
		}
		pendingIntentStoredMap.clear();
		delayTimeStoredMap.clear();
	}

	/**
	 * 保存定时通知
	 */
	private void saveState() {
		// Writes the intents, the delays left from now, and the current time as SHUTDOWN_TIME,
		// which restoreState measures elapsed time from. It runs after every change and in
		// onDestroy.
		long now = System.currentTimeMillis();
		HashMap<Integer, Long> remainingMap = new HashMap<Integer, Long>();
		// For example, a 60 000 ms delay scheduled 20 000 ms ago is stored as 40 000. A key with
		// no recorded start keeps its full delay.
		for (Integer key : delayTimeMap.keySet()) {
			Long since = scheduledAtMap.get(key);
			remainingMap.put(key, delayTimeMap.get(key) - (since == null ? 0L : now - since));
		}
		VersionPreferences.getInstance().put(
				"NOTIFICATION_INTENT", NetConfig.getGson().toJson(pendingIntentMap));
		VersionPreferences.getInstance().put(
				"NOTIFICATION_DELAYTIME",
				NetConfig.getGson().toJson(remainingMap));
		VersionPreferences.getInstance().put(
				"SHUTDOWN_TIME", now);
	}

	/**
	 * Shows the notification described by the given intent and removes it
	 * from the scheduled notifications. When the notification is clicked,
	 * the intent's activity is started.
	 */
	private void showNotification(Intent messageIntent) {
		// The same id serves as the notification id, the activity PendingIntent's request code and
		// the scheduling key. An equal message therefore replaces the shown notification and
		// clears its own schedule entry.
		int id = computeIntentId(messageIntent);
		Notification notification = new Notification();
		notification.icon = R.drawable.stat_notify_icon;
		notification.defaults = Notification.DEFAULT_SOUND;
		notification.audioStreamType = -1;
		notification.flags |= Notification.FLAG_AUTO_CANCEL;
		notification.tickerText = messageIntent
				.getStringExtra("NOTIFICATION_TITLE");
		PendingIntent contentIntent = PendingIntent.getActivity(this, id,
				messageIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		notification.setLatestEventInfo(this,
				messageIntent.getStringExtra("NOTIFICATION_TITLE"),
				messageIntent.getStringExtra("NOTIFICATION_TEXT"),
				contentIntent);
		notificationManager.notify(id, notification);

		// Removing the entry and saving stops restoreState from showing the notification a second
		// time.
		VersionPreferences.getInstance()
				.removeValue(String.valueOf(id));
		pendingIntentMap.remove(id);
		delayTimeMap.remove(id);
		saveState();
	}

	/**
	 * Chooses the screen and extras for a promotion push from its promotion type. A null or
	 * unlisted type leaves an intent with no component, so the caller adds no class name for it.
	 */
	private Intent buildPromotionIntent(PushInformationVO push) {
		PromotionTypeEnum promotionType = PromotionTypeEnum
				.valueFromPromotionType(push.getPromotionType());
		Intent intent = new Intent();
		if (promotionType == PromotionTypeEnum.CMS) {
			String url = "http://m.shop.example/mw/embed/{1}/{2}";
			url = url.replace("{1}", "6");
			url = url.replace("{2}", push.getPromotionId());
			intent.setClass(this, AnnualActivity.class);;
			intent.putExtra("ANNUAL_TITLE", push.getPromotionName());
			intent.putExtra("AUUUAL_URL", CommonUtils.appendUserParams(url));
		} else if (promotionType == PromotionTypeEnum.CASH_OFF) {
			MobilePromotionVO promotionVO = new MobilePromotionVO();
			promotionVO.setPromotionId(Long.valueOf(push.getPromotionId()));
			promotionVO.setDescription(push.getPromotionName());
			promotionVO.setTitle(push.getPromotionName());
			intent.setClass(this, RedemptionPromotionActivity.class);
			intent.putExtra("MobilePromotionVO", promotionVO);
			intent.putExtra("isMall", false);
			intent.putExtra("MobilePromotionVO.title", promotionVO.getTitle());
		} else if (promotionType == PromotionTypeEnum.GIFT) {
			CategoryVO category = new CategoryVO();
			category.setId(0L);
			category.setCategoryName("全部分类");
			intent.setClass(this, GiftPromotionActivity.class);
			intent.putExtra("CategoryVOSearch", category);
			intent.putExtra("parentCategoryId", 0L);
			intent.putExtra("isMall", false);
			intent.putExtra("PROMOTION_ID", Long.valueOf(push.getPromotionId()));
			intent.putExtra("promotion_title", push.getPromotionName());
		} else if (promotionType == PromotionTypeEnum.N_YUAN_N_JIAN) {
			// The promotion id holds two numbers joined by an underscore; for example, "12_3"
			// gives PROMOTION_ID 12 and promotion_level_id 3.
			String s[] = push.getPromotionId().split("_");
			intent.setClass(this, NYuanNJianActivity.class);
			intent.putExtra("PROMOTION_ID", Long.valueOf(s[0]));
			intent.putExtra("promotion_level_id", Long.valueOf(s[1]));
			intent.putExtra("promotion_title", push.getPromotionName());
		} else if (promotionType == PromotionTypeEnum.COUPON) {
			String url = "http://m.shop.example/mw/embed/{1}/{2}";
			url = url.replace("{1}", "9");
			url = url.replace("{2}", push.getPromotionId());
			intent.setClass(this, AnnualActivity.class);;
			intent.putExtra("ANNUAL_TITLE", push.getPromotionName());
			intent.putExtra("AUUUAL_URL", CommonUtils.appendUserParams(url));
		} else if (promotionType == PromotionTypeEnum.ROCK) {
			intent.setClass(this, RockH5Activity.class);
			intent.putExtra("activity_id", push.getPromotionId());
		} else if (promotionType == PromotionTypeEnum.NATIVE_CMS) {
			intent.setClass(this, CmsNativeActivity.class);
			// view_id is added only when the id is all digits; otherwise the screen opens without
			// it.
			if (TextUtils.isDigitsOnly(push.getPromotionId())) {
				intent.putExtra("view_id", Long.valueOf(push.getPromotionId()));
			}
		} else if (promotionType == PromotionTypeEnum.FLASH_STORE) {
			try {
				intent.setClass(this, FlashProductListActivity.class);
				intent.putExtra("flashBuyVoId", Long.valueOf(push.getPromotionId()));
			} catch (Exception e) {
			}
		} else if (promotionType == PromotionTypeEnum.FLASH_CATEGOTY) {
			try {
				// This type passes the category through a static field of FlashHomeProductSiftView
				// instead of an extra. If parsing fails, that field keeps its old value.
				FlashHomeProductSiftView.categoryId = Long.valueOf(push.getPromotionId());
			} catch (Exception e) {
			}
			intent.setClass(this, FlashHomeActivity.class);
		} else if (promotionType == PromotionTypeEnum.FLASH_PRODUCT_DETAIL) {
			try {
				// The ids come from the page id rather than the promotion id, split as flashbuy id
				// then product id. For example, "7_99" sets flashbuy_id "7" and product_id "99",
				// both as strings.
				String[] tmp = push.getPageId().split("_");
				intent.setClass(this, FlashBuyProductDetailActivity.class);
				intent.putExtra("product_id", tmp[1]);
				intent.putExtra("flashbuy_id", tmp[0]);
			} catch (Exception exception) {
			}
		} else if (promotionType == PromotionTypeEnum.PRODUCT) {
			String s = "http://edm.shop.example/cms.action?id=" + push.getPromotionId();
			intent.setClass(this, AnnualActivity.class);;
			intent.putExtra("ANNUAL_TITLE", push.getPromotionName());
			intent.putExtra("AUUUAL_URL", CommonUtils.appendUserParams(s));
		}
		return intent;
	}

	/**
	 * Shows a notification for every push message not shown before; clicking
	 * it goes through PushInfoService to the page the message points to.
	 */
	static void showPushNotifications(ThestoreService service, List<PushInformationVO> pushList) {
		// Messages are deduplicated by their text, so two pushes with identical text are shown
		// once while this service instance lives.
		for (PushInformationVO push : pushList) {
			if (!service.sentMessages.contains(push.getMsgContent())) {
				service.sentMessages.add(push.getMsgContent());
				Notification notification = new Notification();
				notification.icon = R.drawable.icon;
				notification.defaults = Notification.DEFAULT_SOUND;
				notification.audioStreamType = -1;
				notification.flags |= Notification.FLAG_AUTO_CANCEL;
				notification.tickerText = push.getMsgContent();
				Intent serviceIntent = new Intent(service, PushInfoService.class);
				PageIdEnum pageId = PageIdEnum.valueFromPId(push.getPageId());
				Intent targetIntent = new Intent();
				// The page id picks the target screen. A null page id matches no branch and leaves
				// targetIntent with no class and no extras.
				if (pageId == PageIdEnum.COUPON_OR_RETURNBALANCE) {
					targetIntent.setClass(service, HomeActivity.class);
				} else if (pageId == PageIdEnum.PACKAGE_TRACK_STORE
						|| pageId == PageIdEnum.PACKAGE_TRACK_MALL) {
					targetIntent.setClass(service, PackageDetailActivity.class);
					targetIntent.putExtra("ORDER_ID", Long.valueOf(push.getOrderCode()));
					targetIntent.putExtra("IS_MALL", pageId == PageIdEnum.PACKAGE_TRACK_MALL);
				} else if (pageId == PageIdEnum.PAY) {
					targetIntent.setClass(service, OrderDetailActivity.class);
					targetIntent.putExtra("ORDER_ID", Long.valueOf(push.getOrderCode()));
				} else if (pageId == PageIdEnum.PROMOTIOM) {
					targetIntent = service.buildPromotionIntent(push);
				} else if (pageId == PageIdEnum.FLASH_SALE) {
					targetIntent.setClass(service, FlashHomeActivity.class);
				} else if (pageId == PageIdEnum.FLASH_SALE_PAY) {
					targetIntent.setClass(service, OrderConfirmFlashBuyActivity.class);
					targetIntent.putExtra("newOrderId", Long.valueOf(push.getOrderCode()));
				} else if (pageId == PageIdEnum.GROUPON_DETAIL) {
					targetIntent.setClass(service, GrouponSummaryActivity.class);
					targetIntent.putExtra("GROUPON_DETAIL_INTENT_GROUPONID",
							Long.valueOf(push.getPromotionId()));
				} else if (pageId == PageIdEnum.BRAND_DETAIL) {
					targetIntent.setClass(service, BrandGrouponDetailActivity.class);
					targetIntent.putExtra("grouponBrandId", Long.valueOf(push.getPromotionId()));
				}
				// The target's extras and class name are copied onto the PushInfoService intent;
				// the target intent itself is not sent from here.
				if (targetIntent.getExtras() != null) {
					serviceIntent.putExtras(targetIntent.getExtras());
				}
				if (targetIntent.getComponent() != null) {
					serviceIntent.putExtra("for_word_action",
							targetIntent.getComponent().getClassName());
				}
				serviceIntent.putExtra("push_info_vo", push);
				// Each message's own request code gives each notification its own PendingIntent
				// with its own extras.
				PendingIntent contentIntent = PendingIntent.getService(service, push.hashCode(),
						serviceIntent, PendingIntent.FLAG_UPDATE_CURRENT);
				notification.setLatestEventInfo(service, "购物消息助手 ",
						push.getMsgContent(), contentIntent);
				// order related messages replace each other by order code
				int notifyId;
				if (pageId == PageIdEnum.PACKAGE_TRACK_STORE
						|| pageId == PageIdEnum.PACKAGE_TRACK_MALL
						|| pageId == PageIdEnum.PAY) {
					// intValue keeps only the low 32 bits of the order code.
					notifyId = Long.valueOf(push.getOrderCode()).intValue();
				} else {
					notifyId = push.hashCode();
				}
				service.notificationManager.notify(notifyId, notification);
			}
		}
	}

	/**
	 * Requests push information when pushing is enabled and the current hour
	 * lies in the configured push period.
	 */
	static void requestPushInformation(ThestoreService service) {
		Log.i("PushInformationService", "getPushInformation called");
		boolean isPushing = AppSettings.CoreSettings.isPushEnable();
		int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
		int startHour = AppSettings.CoreSettings.getPushTimeFrom();
		int endHour = AppSettings.CoreSettings.getPushTimeTo();
		boolean onTime;
		// When start is below end, the window runs from start up to but not including end.
		// Otherwise it wraps past midnight: for example, 22 to 8 accepts hours 22, 23 and 0 to 7
		// and rejects 12. Equal start and end make every hour match.
		if (startHour < endHour) {
			onTime = isPushing && hour >= startHour && hour < endHour;
		} else {
			// the push period runs over midnight
			onTime = isPushing && (hour >= startHour || hour < endHour);
		}
		if (onTime) {
			// The request runs asynchronously. Its result is delivered to pushHandler under
			// R.id.push_getpushinformation and parsed with the type from PushInformationTypeToken.
			RequestTask task = new RequestTask("getPushInformation", service.pushHandler,
					R.id.push_getpushinformation, new PushInformationTypeToken(service).getType());
			String token = UserPrefs.getInstance().getToken();
			// A missing login token is sent as an empty string.
			String tokenParam = token == null ? "" : token;
			task.execute(NetConfig.getClientInfo(), tokenParam);
		} else {
			Log.i("PushInformationService", "not on time");
			// Outside the window no request is made; message -1 is sent to pushHandler instead.
			service.pushHandler.sendEmptyMessage(-1);
		}
	}

	/**
	 * The shopmobile directory on external storage marks a finished registration. The method
	 * returns false when storage is not mounted and true without any request when the directory
	 * exists. Otherwise it blocks on an HTTP POST with a 10 s connect timeout and a 15 s read
	 * timeout. Only a 200 reply that contains ResultCode 1 creates the directory and returns true;
	 * any other reply or an exception returns false. The connection manager is shut down on every
	 * path.
	 */
	protected final boolean registerDevice() {
		if (!Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			return false;
		} else {
			File regDirectory = new File(Environment
					.getExternalStorageDirectory().getAbsolutePath()
					+ File.separator + "shopmobile");
			if (regDirectory.exists()) {
				return true;
			} else {
				String spId = "2000";
				// spId keeps its default unless client info with a union key is available.
				if (AppContext.getClientInfo() != null
						&& AppContext.getClientInfo().getUnionKey() != null) {
					spId = AppContext.getClientInfo()
							.getUnionKey();
				}

				String regPath = ServerConfig.wapHost
						+ "/interface/imeiManagement/register.do";
				TelephonyManager telephonyManager = (TelephonyManager) this
						.getSystemService(Context.TELEPHONY_SERVICE);
				String regUrl = regPath + "?spid=" + spId;
				String sid = "1";
				regUrl = regUrl + "&sid=" + sid + "&pid=" + 1 + "&imei="
						+ telephonyManager.getDeviceId();
				if (!TextUtils.isEmpty(telephonyManager.getLine1Number())) {
					regUrl = regUrl + "&p="
							+ telephonyManager.getLine1Number();
				} else {
					regUrl = regUrl + "&p=00000000000";
				}
				Log.e("Register", regUrl);
				Log.e("spid", spId);
				Log.e("imei", String.valueOf(telephonyManager.getDeviceId()));
				Log.e("p", String.valueOf(telephonyManager.getLine1Number()));
				HttpPost httpRegister = new HttpPost(regUrl);
				HttpParams httpParams = new BasicHttpParams();
				final int TIME_OUT = 10000;
				HttpConnectionParams.setConnectionTimeout(httpParams, TIME_OUT);
				final int TIME_SO_OUT = 15000;
				HttpConnectionParams.setSoTimeout(httpParams, TIME_SO_OUT);
				httpRegister.setParams(httpParams);
				DefaultHttpClient httpClient = new DefaultHttpClient(
						httpRegister.getParams());
				String getResultString = null;
				try {
					HttpResponse httpResponse = httpClient
							.execute(httpRegister);
					Log.e("RegisterHttpStatus",
							httpResponse.getStatusLine().getStatusCode() + "");
					if (httpResponse.getStatusLine().getStatusCode() == 200) {
						// 如果返回码是200,既是请求成功。
						getResultString = HttpUtil.getResponseString(httpResponse);
						Log.e("getResultString", getResultString);
						if (getResultString == null) {
							return false;
						}
						if (getResultString
								.indexOf("<ResultCode>1</ResultCode>") >= 0) {
							regDirectory.mkdirs();
							return true;
						} else {
							return false;
						}
					}
				} catch (Exception exception) {
					Log.e("RegisterErrer", String.valueOf(exception.getMessage()));
				} finally {
					httpClient.getConnectionManager().shutdown();
				}
				return false;
			}
		}
	}

	/**
	 * Registered in onCreate for the daily reminder set and cancel broadcasts, and unregistered in
	 * onDestroy.
	 */
	private final BroadcastReceiver settingReceiver = new DailyProductReceiver(this);

	@Override
	public void onCreate() {
		super.onCreate();
		// alarmManager, notificationManager and the handlers are set before restoreState runs at
		// the end, because restoring may schedule or show notifications at once.
		delayHandler = new Handler();
		alarmManager = (AlarmManager) this
				.getSystemService(Context.ALARM_SERVICE);
		notificationManager = (NotificationManager) this
				.getSystemService(Context.NOTIFICATION_SERVICE);
		sharedPrefs = this.getSharedPreferences(
				"com.mivilor.version_preferences", Context.MODE_PRIVATE);
		pushStarted = false;
		pushRunnable = new ServiceRefreshRunnable(this);
		pushHandler = new PushInformationHandler(this);
		reminderStore = new TimeBuyReminderStore(this);
		timer = new Timer();
		IntentFilter filter = new IntentFilter();
		filter.addAction(DailyProductView.BROADCAST_ACTION_SETNOTIFY);
		filter.addAction(DailyProductView.BROADCAST_ACTION_CANCELNOTIFY);
		registerReceiver(settingReceiver, filter);
		if (sharedPrefs.getBoolean("isNotify", false)) {
			long notifyTime = sharedPrefs.getLong("DAILTY_PRODUCT_NOTIFY_TIME",
					0);
			// A stored reminder whose time is still ahead runs 2000 ms after that time. For
			// example, a time 60 000 ms away runs dailyNotifyRunnable after 62 000 ms.
			// removeCallbacks first keeps only one such post queued.
			if (notifyTime > System.currentTimeMillis()) {
				delayHandler.removeCallbacks(dailyNotifyRunnable);
				delayHandler.postDelayed(dailyNotifyRunnable, notifyTime
						- System.currentTimeMillis() + 2000);
			}
		}
		restoreState();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Stops push polling and cancels the Timer, which cannot be reused, so onCreate creates a
		// new one. A failure to unregister is ignored. saveState runs last so that the next
		// restoreState can subtract the time since SHUTDOWN_TIME.
		pushHandler.removeCallbacks(pushRunnable);
		timer.cancel();
		if (settingReceiver != null)
			try {
				unregisterReceiver(settingReceiver);
			} catch (Exception e) {
			}
		saveState();
	}

	Handler delayHandler;

	@Override
	public void onStart(Intent intent, int startId) {
		super.onStart(intent, startId);
	}

	public final void checkDailyNotify() {
		// The reminder is one-shot: the isNotify flag is cleared and the cancel broadcast sent
		// first, so a second call does nothing until the flag is set again.
		if (sharedPrefs.getBoolean("isNotify", false)) {
			sharedPrefs.edit().putBoolean("isNotify", false).commit();
			Intent cancelIntent = new Intent(DailyProductView.BROADCAST_ACTION_CANCELNOTIFY);
			sendBroadcast(cancelIntent);
			try {
				ActivityManager manager = (ActivityManager) this
						.getSystemService(ACTIVITY_SERVICE);
				// If DatingDetailActivity or ProductSummaryActivity is on top, the method returns
				// with no notification and without deleting the reminder. If the running task
				// cannot be read, the error is logged and the method carries on.
				String topActivityName = manager.getRunningTasks(1).get(0).topActivity
						.toShortString();
				if (topActivityName.contains(DatingDetailActivity.class.getName())) {
					return;
				}
				if (topActivityName.contains(ProductSummaryActivity.class
						.getName())) {
					return;
				}
			} catch (Exception e) {
				DebugLog.log(new Object[]{
								"=====setDailtyNotify notify " + e.getMessage().toString()});
			}
			long dailyTime = sharedPrefs.getLong("DAILTY_PRODUCT_NOTIFY_TIME",
					0);
			String productMsg = sharedPrefs.getString("NOTIFY_MSG", "");
			DailyNotifyInfo mInfo = new DailyNotifyInfo();
			mInfo.setUrl("isNotify");
			mInfo.setSize(dailyTime);
			mInfo.setVersion(productMsg);
			long pmId = sharedPrefs.getLong("NOTIFY_PMID", 0);
			// A notification is built only when a message text is stored and NOTIFY_PMID is
			// non-zero.
			if (!TextUtils.isEmpty("isNotify")
					&& !TextUtils.isEmpty(productMsg) && pmId != 0L) {
				NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
				Notification notification = new Notification();
				notification.icon = R.drawable.stat_notify_icon;
				notification.tickerText = mInfo.getVersion();
				notification.audioStreamType = -1;
				notification.flags = notification.flags
						| Notification.FLAG_AUTO_CANCEL; // 通知被点击之后自动消失
				SharedPreferences sharedPrefs = this.getSharedPreferences(
						"com.mivilor.version_preferences", Context.MODE_PRIVATE);
				boolean isOwnStore = sharedPrefs.getBoolean("NOTIFY_ISYIHAODIAN",
						false);
				String phlink = sharedPrefs.getString("NOTIFY_PROMOTION", "");
				Long pmid = sharedPrefs.getLong("NOTIFY_PMID", 0);
				Intent intent = new Intent(this, ProductSummaryActivity.class);
				intent.putExtra("PRODUCT_PMID", pmid);
				if (!isOwnStore) {
					intent.putExtra("DAILTY_ISFROMDAILTY", true);
				}
				intent.putExtra("PROMOTION_ID", phlink);
				long dailytimeS = sharedPrefs.getLong("DAILTY_PRODUCT_STARTTIME",
						0);
				long dailytimeE = sharedPrefs.getLong("DAILTY_PRODUCT_ENDTIME", 0);
				intent.putExtra("DAILTY_PRODUCT_STARTTIME", dailytimeS);
				intent.putExtra("DAILTY_PRODUCT_ENDTIME", dailytimeE);
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
						| Intent.FLAG_ACTIVITY_CLEAR_TOP
						| Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

				intent.putExtra("buyDateDay", mInfo.getUrl());
				// Request code 0 with FLAG_UPDATE_CURRENT makes successive daily reminders share
				// one PendingIntent, whose extras are replaced each time.
				PendingIntent pendingIntent = PendingIntent.getActivity(this, 0,
						intent, PendingIntent.FLAG_UPDATE_CURRENT);
				notification.setLatestEventInfo(this, "每日惠提醒 ",
						mInfo.getVersion(), pendingIntent); // 设置通知信息
				// Appending the current time gives each reminder its own notification id, so a new
				// reminder does not replace an earlier one.
				String timeBuyID = mInfo.getUrl() + System.currentTimeMillis();
				if (timeBuyID != null) {
					notificationManager.notify(timeBuyID.hashCode(), notification);
					DebugLog.log(new Object[]{"=================timeBuyID is "
									+ timeBuyID });
				}
			}
			// Runs whenever the flag was set and the method did not return early, even if no
			// notification was shown.
			reminderStore.delete(mInfo.getUrl());
		}
	}

	/**
	 * onCreate posts this on delayHandler for the stored daily reminder time.
	 */
	final Runnable dailyNotifyRunnable = new ServiceRunnable(this);
}
