package com.mivilor.main.app.im.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

public class IMReceiveMsgService extends Service {
	Context context = this;
	private Runnable receiveTask;
	Handler handler = new ReceiveHandler(this);

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		synchronized (ReceiveMessageTask.class) {
			if (!ReceiveMessageTask.running) {
				ReceiveMessageTask.stopRequested = false;
				receiveTask = new ReceiveMessageTask(new ServiceMessageListener(this));
				// 开启任务
				handler.postDelayed(receiveTask, 5000);
			}
		}

		return Service.START_STICKY;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();

		// 已请求停止时结束服务，否则请求停止正在执行的任务
		if (ReceiveMessageTask.stopRequested) {
			stopSelf();
		} else {
			ReceiveMessageTask.stopRequested = true;
			// 使线程暂停100毫秒
			try {
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
		}
	}

}
