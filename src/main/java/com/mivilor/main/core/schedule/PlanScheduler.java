/*
 * Schedules Plans through AlarmManager and runs them when they fire. Each alarm is a PendingIntent
 * to ThestoreService carrying command 1 and the plan as JSON, and handlePlanCommand decodes that
 * same intent. The id used for the alarm, the notification and the ScheduleStore record is a hash
 * of targetIntent. Because of that, two plans with the same target share one slot and replace each
 * other. A plan with the notification flag set first posts a notification whose click intent
 * carries the plan with the flag cleared. That second delivery runs the action and, if a repeat
 * interval is set, schedules the next firing.
 */
package com.mivilor.main.core.schedule;

import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.app.NotificationCompat;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RemoteViews;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.location.ScheduleStore;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestType;
import com.mivilor.main.core.push.PushScheduler;
import com.mivilor.main.core.service.ThestoreService;
import com.mivilor.main.core.track.Tracker2;
import com.mivilor.main.core.util.BitmapLoadingListener;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.vo.push.PushInformationVO;

import java.io.Serializable;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class PlanScheduler {

	/**
	 * Order-insensitive key: "b;a" and "a;b" both become "a;b;" before hashing, so they give the
	 * same id. target must be non-null.
	 */
	private static int hashPlanKey(final String target) {
		final List<String> params = Arrays.asList(target.split(";"));
		Collections.sort(params);
		final StringBuilder builder = new StringBuilder();
		for (final String param : params) {
			builder.append(param).append(";");
		}
		return builder.toString().hashCode();
	}

	/**
	 * The id is the request code. Android matches PendingIntents by request code and intent but
	 * ignores extras. FLAG_UPDATE_CURRENT therefore replaces the JSON of an existing plan with the
	 * same id instead of creating a second one.
	 */
	private static PendingIntent createPendingIntent(final int id,
			final Plan plan) {
		final Intent intent = new Intent(AppContext.context,
				ThestoreService.class);
		intent.putExtra("command", 1);
		intent.putExtra("target",
				DataHelper.gson.toJson(plan));
		return PendingIntent.getService(AppContext.context, id, intent,
				PendingIntent.FLAG_UPDATE_CURRENT);
	}

	/**
	 * An overdue plan that may not run late loses its record and gets no alarm.
	 */
	public static void schedulePlan(final Plan plan) {
		if (plan.trigerAtTime < System.currentTimeMillis()
				&& !plan.canRunWhenOverDue) {
			Logger.info("已过期，停止执行", plan.targetIntent);
			removeRecord(plan);
		} else {
			final int id = hashPlanKey(plan.targetIntent);
			final PendingIntent pendingIntent = createPendingIntent(id, plan);
			// The record is stored only if the trigger time is at most one second in the past.
			// Example: an overdue plan allowed to run late, due 5 s ago, still gets an alarm but
			// no record. An RTC alarm set in the past fires right away.
			if (plan.trigerAtTime + 1000L > System.currentTimeMillis()) {
				Logger.info("存储并覆盖本地记录", id, plan.targetIntent);
				ScheduleStore.addPlan(id, plan);
			}

			final AlarmManager am = (AlarmManager) AppContext.context
					.getSystemService(Context.ALARM_SERVICE);
			// From API 19, set() may be deferred, so setExact is used to keep the requested time.
			if (Build.VERSION.SDK_INT >= 19) {
				am.setExact(AlarmManager.RTC_WAKEUP, plan.trigerAtTime,
						pendingIntent);
			} else {
				am.set(AlarmManager.RTC_WAKEUP, plan.trigerAtTime,
						pendingIntent);
			}

			if (AppContext.isDebug()) {
				final SimpleDateFormat format = new SimpleDateFormat(
						"yyyy-MM-dd HH:mm:ss.SSS");
				Logger.debug("设置闹钟", "id", id, plan.targetIntent
						, "\n当前时间", format.format(new Date(System.currentTimeMillis())),
						"\n触发时间", format.format(new Date(plan.trigerAtTime))
						, "\n小米2s某些Rom或API大于18的系统，默认闹钟触发时间是非精确时间（为了省电），可能会有几分钟延迟"
						);
			}
		}

	}

	/**
	 * Returns true for any command-1 intent, even when the JSON decodes to null. Other commands
	 * return false and do nothing.
	 */
	public static boolean handlePlanCommand(final Intent intent) {
		final int command = intent.getIntExtra(
				"command", -1);
		boolean handled = false;
		Logger.debug("handlePlanCommand", command);
		if (command == 1) {
			handled = true;
			final Plan plan = DataHelper.gson.fromJson(
					intent.getStringExtra("target"),
					Plan.class);
			if (plan != null) {
				// The alarm has fired, so the stored record is dropped before either branch runs.
				removeRecord(plan);
				if (plan.isSendNotificationBeforeAction) {
					final NotificationCompat.Builder builder = new NotificationCompat.Builder(
							AppContext.context);
					final Resources res = AppContext.context.getResources();
					final String packageName = AppContext.context
							.getPackageName();
					final NotificationManager manager = (NotificationManager) AppContext.context
							.getSystemService(Context.NOTIFICATION_SERVICE);
					int smallIcon;
					// Icon choice: an explicit resource id wins. On API 21+ the app icon becomes
					// the large icon and a named drawable is looked up for the small one.
					// Otherwise the app icon is used.
					if (plan.notificationIconResId != 0) {
						smallIcon = plan.notificationIconResId;
					} else if (Build.VERSION.SDK_INT >= 21) {
						// 兼容5.0
						builder.setLargeIcon(BitmapFactory.decodeResource(res,
								AppContext.context.getApplicationInfo().icon));
						smallIcon = res.getIdentifier(
								"ic_notification_for_lollipop", "drawable",
								packageName);
					} else {
						smallIcon = AppContext.context.getApplicationInfo().icon;
					}
					builder.setSmallIcon(smallIcon);
					builder.setContentTitle(plan.contentTitle);
					builder.setContentText(plan.contentText);

					final Notification notification = builder.build();
					// 设置通知声音
					notification.defaults = Notification.DEFAULT_SOUND;
					notification.audioStreamType = -1;
					// 通知被点击后，默认自动取消
					notification.flags |= Notification.FLAG_AUTO_CANCEL;
					notification.tickerText = plan.contentTitle;
					notification.when = plan.trigerAtTime;
					// Must be cleared before createPendingIntent serializes the plan, so the click
					// intent runs the action branch instead of notifying again.
					plan.isSendNotificationBeforeAction = false;
					final int id = hashPlanKey(plan.targetIntent);

					// Same id as the alarm, so this updates that PendingIntent's extras rather
					// than adding another.
					notification.contentIntent = createPendingIntent(id, plan);

					// With a picture on API 16+, posting waits for the image loader. Success adds
					// the expanded layout, failure posts the plain notification, and cancellation
					// posts nothing.
					if (Build.VERSION.SDK_INT >= 16
							&& !TextUtils.isEmpty(plan.contentPic)) {
						final RemoteViews remoteViews = new RemoteViews(
								packageName, res
										.getIdentifier(
												"ic_notification_layout",
												"layout", packageName));
						remoteViews
								.setImageViewResource(
										res.getIdentifier(
												"ic_notification_layout_logo",
												"id", packageName),
										AppContext.context.getApplicationInfo().icon);
						remoteViews.setTextViewText(res.getIdentifier(
								"ic_notification_layout_title", "id",
								packageName), plan.contentTitle);
						remoteViews.setTextViewText(res.getIdentifier(
								"ic_notification_layout_tv", "id", packageName),
								plan.contentText);

						if (Build.VERSION.SDK_INT >= 21) {
							remoteViews.setTextColor(
									res.getIdentifier(
											"ic_notification_layout_title",
											"id", packageName),
									Color.parseColor("#212121"));
							remoteViews.setTextColor(
									res.getIdentifier(
											"ic_notification_layout_tv", "id",
											packageName),
									Color.parseColor("#757575"));
						}

						BitmapUtil.getInstance().loadImage(plan.contentPic,
								new BitmapLoadingListener() {

									@Override
									public void onLoadingStartedImp(
											String imageUri, View view) {

									}

									@SuppressLint("NewApi")
									@Override
									public void onLoadingCompleteImp(
											String imageUri, View view,
											Bitmap loadedImage) {
										notification.bigContentView = remoteViews;
										remoteViews
												.setImageViewBitmap(
														res.getIdentifier(
																"ic_notification_layout_img",
																"id",
																packageName),
														loadedImage);
										manager.notify(id, notification);
									}

									@Override
									public void onLoadingFailedImp(
											String imageUri, View view,
											FailReason failReason) {
										Logger.debug("推送图片加载失败");
										manager.notify(id, notification);
									}

									@Override
									public void onLoadingCancelledImp(
											String imageUri, View view) {

									}
								});
					} else {
						manager.notify(id, notification);
					}
					Logger.info("发送通知", id, plan.targetIntent);
					AppContext.sendEvent("com.mivilor.main.event.SCHEDULE",
							plan.targetIntent);
				} else {
					// Set only when the plan has notification text, meaning it arrived from a
					// notification click. A repeat then notifies again.
					boolean needRepeatNotice = false;
					// Empty title and text mean the plan was scheduled without a notification, so
					// the event is sent here instead of when a notification is posted.
					if (TextUtils.isEmpty(plan.contentText)
							&& TextUtils.isEmpty(plan.contentTitle)) {
						AppContext.sendEvent("com.mivilor.main.event.SCHEDULE",
								plan.targetIntent);
					} else {
						needRepeatNotice = true;
						Logger.debug("通知被点击了", plan.targetIntent, plan.planType,
								plan.extra);
						switch (plan.planType) {
						case Plan.PLAN_ACTIVITY:
							if ("push://msg".equals(plan.extra)) {
								try {
									final Intent key = Intent
											.getIntent(plan.targetIntent);
									final boolean ext = key.getBooleanExtra(
											"isGeTui", false);
									final RequestBuilder requestBuilder = AppContext
											.requestBuilder(RequestType.MESSAGE_STATISTICS);
									final Map<String, Serializable> map = new HashMap<String, Serializable>();
									map.put("time", AppContext.currentServerTime());
									// 统计推送的打开率
									String pushinformation = key
											.getStringExtra("pushinformation");
									Logger.info("统计推送的打开率", "pushinformation",
											pushinformation, "plan.targetIntent",
											plan.targetIntent);
									// The push information JSON is wrapped as a one-element array,
									// e.g. {...} becomes [{...}].
									if (pushinformation != null)
										map.put("messageInfo", "["
												+ pushinformation + "]");
									if (ext)
										map.put("type", 3); // 个推的类型用3
									else
										map.put("type", 0);
									requestBuilder.request(
											"/mobileservice/messageStatistics",
											map, null);
									requestBuilder.send();
									if (!TextUtils.isEmpty(pushinformation)) {
										final PushInformationVO pushInformationVO = DataHelper.gson
												.fromJson(
														pushinformation,
														PushInformationVO.class);
										if (pushinformation != null) {
											final String taskId = pushInformationVO
													.getTaskId();
											Logger.debug("pushInformationVO",
													pushInformationVO);
											Logger.debug("taskId", taskId);
											Tracker2.track("999102", null, taskId,
													null, null, null, null, null,
													null, null, null, null, null,
													null, "1", null, null);
										}
									}
								} catch (final URISyntaxException e) {
									Logger.error(
											"error PushHelper.onPushNotificationOpen",
											e);
								} catch (final Exception e) {
									e.printStackTrace();
								}
							}
							break;
						default:
							break;
						}
					}
					Logger.debug("executePlan", plan.planType);
					switch (plan.planType) {
					case Plan.PLAN_ACTIVITY:
						Logger.info("打开Activity", plan.targetIntent,
								plan.extra);
						try {
							final Intent key = Intent
									.getIntent(plan.targetIntent);
							key.putExtra("extra",
									plan.extra);
							// Needed because the start comes from the application context, not
							// from an Activity.
							key.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							AppContext.context.startActivity(key);
						} catch (final Exception e) {
							Logger.error("error ScheduleTask.handleActivityPlan",
									e);
						}
						break;
					case Plan.PLAN_BROADCAST:
						Logger.info("打开广播", plan.targetIntent, plan.extra);
						try {
							final Intent broadcastIntent = Intent
									.getIntent(plan.targetIntent);
							broadcastIntent.putExtra("extra",
									plan.extra);
							// Delivered in-process and synchronously, so receivers finish before
							// rescheduling below.
							LocalBroadcastManager.getInstance(AppContext.context)
									.sendBroadcastSync(broadcastIntent);
						} catch (final Exception e) {
							Logger.error("error ScheduleTask.handleBroadCastPlan",
									e);
						}
						break;
					case Plan.PLAN_PUSH:
						PushScheduler.handle(plan);
						break;
					case Plan.PLAN_SERVICE:
						Logger.info("打开服务", plan.targetIntent, plan.extra);
						try {

							final Intent serviceIntent = Intent
									.getIntent(plan.targetIntent);
							// Limits the service intent to this app's own package.
							serviceIntent.setPackage(AppContext.context
									.getPackageName());
							serviceIntent.putExtra("extra",
									plan.extra);
							AppContext.context.startService(serviceIntent);
						} catch (final Exception e) {
							Logger.error("error ScheduleTask.handleServicePlan",
									e);
						}
						break;
					default:
						break;
					}
					// The next firing is counted from now, not from the old trigger time. Example:
					// an interval of 60000 fires again about a minute after this run.
					if (plan.auTorepeatTime > 0) {
						plan.isSendNotificationBeforeAction = needRepeatNotice;
						plan.trigerAtTime = System.currentTimeMillis()
								+ plan.auTorepeatTime;
						schedulePlan(plan);

					}
				}

			}
		}
		return handled;
	}

	/**
	 * Rebuilds the PendingIntent with the same id so AlarmManager can match and cancel the set
	 * alarm.
	 */
	public static void cancelPlan(final Plan plan) {
		final int id = removeRecord(plan);
		final AlarmManager am = (AlarmManager) AppContext.context
				.getSystemService(Context.ALARM_SERVICE);
		am.cancel(createPendingIntent(id, plan));
		Logger.info("取消闹钟");
	}

	/**
	 * Returns the id whether or not a record existed.
	 */
	public static int removeRecord(final Plan plan) {
		final int id = hashPlanKey(plan.targetIntent);
		if (ScheduleStore.hasPlan(id)) {
			ScheduleStore.removePlan(id);
			Logger.info("移除本地记录", id, plan.targetIntent);
		}
		return id;
	}

	public static boolean hasRecord(final Plan plan) {
		final int id = hashPlanKey(plan.targetIntent);
		return ScheduleStore.hasPlan(id);
	}
}
