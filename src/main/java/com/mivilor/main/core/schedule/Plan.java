/*
 * Holds one scheduled action as a serializable value: when it fires, what kind of action it is,
 * the intent URI string to act on, an optional repeat interval and extra string, and optional
 * notification content. PlanScheduler stores and sends it as JSON. The two constructors that take
 * a title and text also turn on the notification-first step. The other constructor leaves that
 * step off.
 */
package com.mivilor.main.core.schedule;

import java.io.Serializable;

/**
 * 计划结构体
 * 
 */
public class Plan implements Serializable {

	/**
	 * PlanScheduler's switches have cases for ACTIVITY, BROADCAST, PUSH and SERVICE only, so any
	 * other value, PLAN_DIALOG included, runs no action.
	 */
	public static final int PLAN_BROADCAST = 2;
	public static final int PLAN_ACTIVITY = 1;
	public static final int PLAN_PUSH = 4;
	public static final int PLAN_SERVICE = 3;
	public static final int PLAN_DIALOG = 5;

	private static final long serialVersionUID = -4811463605857472937L;

	/**
	 * 触发时间
	 */
	public long trigerAtTime;

	/**
	 * 计划类型
	 * <li>PLAN_ACTIVITY = 1</li>
	 * <li>PLAN_BROADCAST = 2</li>
	 * <li>PLAN_SERVICE = 3</li>
	 * <li>PLAN_PUSH = 4</li>
	 */
	public final int planType;

	/**
	 * 目标intent<br>
	 * <li>PlanType 为 PLAN_ACTIVITY 时，表示待启动的Activity<br>
	 * <li>PlanType 为 PLAN_BROADCAST 时，表示待发送的广播<br>
	 * <li>PlanType 为 PLAN_SERVICE 时，表示待启动的Service<br>
	 */
	public String targetIntent;

	/**
	 * 自动重复执行的时间间隔<br>
	 * 单位毫秒<br>
	 */
	public long auTorepeatTime;

	/**
	 * 额外参数<br>
	 * 
	 */
	public String extra;

	/**
	 * All three are null from the short constructor. When both title and text are empty,
	 * handlePlanCommand skips the push statistics.
	 */
	public final String contentTitle;
	public final String contentText;
	public final String contentPic;
	/**
	 * When true, firing posts a notification instead of running the action. Clicking it
	 * re-delivers the plan with this flag false, so the action then runs.
	 */
	public boolean isSendNotificationBeforeAction;

	/**
	 * When false, schedulePlan drops a plan whose trigger time has passed instead of setting an
	 * alarm.
	 */
	public boolean canRunWhenOverDue = true;

	/**
	 * Zero means no explicit icon, so PlanScheduler picks the app icon or a lollipop drawable.
	 */
	public int notificationIconResId = 0;

	public Plan(long trigerAtTime, final int planType, final String targetIntent) {
		this.trigerAtTime = trigerAtTime;
		this.planType = planType;
		this.targetIntent = targetIntent;
		this.contentTitle = null;
		this.contentText = null;
		this.contentPic = null;
	}

	public Plan(long trigerAtTime, final int planType,
			final String targetIntent, final String contentTitle,
			final String contentText) {
		this.trigerAtTime = trigerAtTime;
		this.planType = planType;
		this.targetIntent = targetIntent;
		this.contentTitle = contentTitle;
		this.contentText = contentText;
		this.contentPic = null;
		this.isSendNotificationBeforeAction = true;
	}

	public Plan(final long trigerAtTime, final int planType,
			final String targetIntent, final String contentTitle,
			final String contentText, final String contentPic) {
		this.trigerAtTime = trigerAtTime;
		this.planType = planType;
		this.targetIntent = targetIntent;
		this.contentTitle = contentTitle;
		this.contentText = contentText;
		this.contentPic = contentPic;
		this.isSendNotificationBeforeAction = true;
	}

}
