/*
 * Downloads and installs an app update from the url extra. initializeView reads the url, sets up a
 * progress bar out of 1000 and starts UpdateFileRunnable on a background thread. handleResult
 * reacts to message codes: 1 updates progress, 0 ends the download and installs only when the
 * received size equals totalSize, -1 reports an error, and 101 either installs a file already on
 * disk or starts UpdateDownloadRunnable. The back key opens the home screen instead of closing
 * this one.
 */
package com.mivilor.main;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.mivilor.util.DebugLog;

import java.io.File;

public class ThestoreUpdateActivity extends MainActivity {

	private TextView resultText;
	private ProgressBar progressBar;
	private TextView downloadedText;
	private final int downloadedMessage = 101;

	String apkPath;
	String url;
	long startTime = System.currentTimeMillis();
	/**
	 * totalSize starts at 1, not 0, so the progress division in handleResult cannot divide by zero
	 * before a real size is set.
	 */
	long totalSize = 1;

	@Override
	public void handleResult(Message msg) {
		long size;
		float progress;
		switch (msg.what) {
		case 1:
			size = msg.getData().getLong("size");
			// Progress is in thousandths: 512000 of 2048000 bytes gives 250, shown as "25%" and
			// "500kb/2000kb".
			progressBar.setProgress((int) (size * 1000 / totalSize));
			progress = (float) progressBar.getProgress() / progressBar.getMax();
			resultText.setText((int) (progress * 100) + "%");
			downloadedText.setText(msg.getData().getLong("size") / 1024 + "kb" + "/" + totalSize / 1024 + "kb");
			break;
		case 0:
			size = msg.getData().getLong("size");
			// Only an exact size match installs; a mismatch is just logged, and the activity
			// finishes either way.
			if (size == totalSize) {
				Toast.makeText(ServerConfig.getApp(), R.string.update_success, Toast.LENGTH_LONG).show();
				installApk(apkPath);
			} else {
				Log.w("Update", "download failed");
			}
			finish();
			break;
		case -1:
			Toast.makeText(ServerConfig.getApp(), R.string.update_error, Toast.LENGTH_LONG).show();
			finish();
			break;
		case downloadedMessage:
			final File pl = (File) msg.obj;
			// A non-null file means the update is already on disk and is installed directly;
			// otherwise the download starts on a new thread.
			if (pl != null) {
				DebugLog.debug("已经下载");
				installApk(pl.getAbsolutePath());
			} else {
				new Thread(new UpdateDownloadRunnable(this)).start();
			}
			break;
		default:
			super.handleResult(msg);
			return;
		}
	}

	@Override
	public void initializeView(Activity act) {
		super.initializeView(act);

		url = getIntent().getStringExtra("url");
		if (url == null) {
			finish();
		}
		progressBar = (ProgressBar) findViewById(R.id.downloadbar);
		progressBar.setMax(1000);
		resultText = (TextView) findViewById(R.id.update_result);
		downloadedText = (TextView) findViewById(R.id.already_download);
		new Thread(new UpdateFileRunnable(this)).start();
	}

	private void installApk(String filePath) {
		// A null path or a missing file does nothing; otherwise a VIEW intent with the
		// package-archive MIME type hands the file to the system installer.
		if (filePath != null) {
			final File f = new File(filePath);
			if (f.exists()) {
				Intent intent = new Intent("android.intent.action.VIEW");

				intent.setDataAndType(Uri.fromFile(new File(filePath)), "application/vnd.android.package-archive");

				startActivity(intent);
			}
		}

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.thestore_update);
		initializeView(this);
	}

	// 返回键回到桌面
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean flag = false;
		// Back launches the home screen as a new task and consumes the event, so this screen and
		// its download stay alive; other keys return false without calling super.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			Intent intent = new Intent(Intent.ACTION_MAIN);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			intent.addCategory(Intent.CATEGORY_HOME);
			startActivity(intent);
			flag = true;
		}
		return flag;
	}
}
