/*
 * Full-screen red-packet game page with a close button. Closing saves a flag that marks the
 * current game round as closed, then finishes the activity.
 */
package com.mivilor.main.app.web;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataStorage;

public class RedpacketsActivity extends MainActivity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		View rootView = getLayoutInflater().inflate(
                AppResources.LayoutRes.module_web_h5game_redpackets,
                null);
		setContentView(rootView);
		Button close = (Button) findViewById(AppResources.IdRes.close);
		setOnclickListener(close);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		unregisterSensor();
	}

	@Override
	public void onClick(View v) {
		if (v.getId() == AppResources.IdRes.close) {
			// The key ends with the stored start time, so the closed flag applies to one round
			// only. For example, start time 1700 gives the key suffix gameclosed.1700.
			DataStorage.putBoolean("homegame.startTime.gameclosed."
					+ DataStorage.getLong("homegame.startTime", 0L), true);
			finish();
		}
	}

}
