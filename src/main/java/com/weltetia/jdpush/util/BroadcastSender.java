/*
 * Sends push messages as broadcasts to one of two receivers. Each call builds an Intent with a
 * fixed action and puts an integer type and a string message in its extras. sendToReceiver targets
 * the package named in the shared push config, while sendToMsgCenter targets this app's own
 * package and adds its name. Both log and swallow any exception.
 */
package com.weltetia.jdpush.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.weltetia.jdpush.config.AppConfig;
import com.weltetia.jdpush.log.Logger;

/**
 * 消息广播，提供发送广播方法
 */
public class BroadcastSender {

	static final String TAG = BroadcastSender.class.getSimpleName();
	
	/**
	 * 发送消息给接收器
	 * 
	 * @param context  上下文对象
	 * @param type 消息类型
	 * @param msg  消息内容
	 */
	@SuppressLint("NewApi")
	public static void sendToReceiver(Context context, int type, String msg) {
		try {
			Logger.info(TAG, "send msg to sdk receiver, msg ==" + msg);
			Intent i = new Intent("com.weltetia.push.msg.receiver.action");
			// FLAG_INCLUDE_STOPPED_PACKAGES exists from API 12 on and lets the broadcast reach a
			// stopped target package; setFlags replaces any earlier flags.
			if (Build.VERSION.SDK_INT >= 12) {
				i.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
			}
			i.putExtra("bc_app_action_type", type);
			i.putExtra("bc_app_action_msg", msg);
			i.setPackage(AppConfig.getInstance().getPushConfig().getPackageName());
			context.sendBroadcast(i);
		} catch(Exception e) {
			Logger.error(TAG, "Receive msg json exception :" + e.getMessage());
		}
	}
	
	/**
	 * 发送消息给消息中心
	 * 
	 * @param context  上下文对象
	 * @param msg  消息内容
	 * @param type  消息类型
	 */
	@SuppressLint("NewApi")
	public static void sendToMsgCenter(Context context, String msg, int type) {
		try {
			Logger.info(TAG, "send msg to sdk receiver, msg ==" + msg + "command = " + type);
			// Limits delivery to this app's own package.
			Intent i = new Intent("com.weltetia.jdpush.msgcenter.action");
			i.setPackage(context.getPackageName());
			i.putExtra("bc_center_action_msg", msg);
			i.putExtra("bc_center_action_type", type);
			// AppInfo.getPackageName gives "0" when its lookup fails.
			i.putExtra("bc_center_action_packagename", AppInfo.getPackageName(context));
			context.sendBroadcast(i);
		} catch(Exception e) {
			Logger.error(TAG, "Receive msg json exception :" + e.getMessage());
		}
	}
}
