/*
 * Builds a four-button navigation bar for a web view: back, forward, stop and refresh. Each button
 * is a LinearLayout whose first child is an icon ImageView. onCreateView sets those icons and the
 * label colors, then wires a shared touch listener and this fragment as the click listener. The
 * touch listener mirrors a press onto the button's first two children, and onClick only logs which
 * button was pressed.
 */
package com.mivilor.main.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.util.DebugLog;

/**
 * 
 * @ClassName: WebViewNaviFragment
 * @Description: 浏览器底栏
 */
public class WebViewNaviFragment extends Fragment implements OnClickListener {
	/**
	 * Set in onAttach; the cast to MainActivity throws if the host is any other activity.
	 */
	private Activity thisActivity;
	private LinearLayout bottomLayout;

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		thisActivity = (MainActivity) activity;
	}

	/**
	 * Presses the first two children of the touched button on ACTION_DOWN and releases them on UP
	 * or CANCEL. Each button must have at least two children, or getChildAt returns null and the
	 * call throws.
	 */
	private OnTouchListener naviOnTouchlistener = new OnTouchListener() {

		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_DOWN:
				((LinearLayout) v).getChildAt(0).setPressed(true);
				((LinearLayout) v).getChildAt(1).setPressed(true);
				break;
			case MotionEvent.ACTION_CANCEL:
			// CANCEL shares the release path, so the children do not stay pressed when a parent
			// takes over the gesture.
			case MotionEvent.ACTION_UP:
				((LinearLayout) v).getChildAt(0).setPressed(false);
				((LinearLayout) v).getChildAt(1).setPressed(false);
				break;
			}
			// Returning false leaves the event to the view's own handling, so the click listener
			// still fires.
			return false;
		}
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		bottomLayout = (LinearLayout) inflater.inflate(R.layout.webview_navigatebar, container, false);
		
		LinearLayout goBackBtn = (LinearLayout)bottomLayout.findViewById(R.id.navigation_goback_btn);
		LinearLayout forwardBtn = (LinearLayout)bottomLayout.findViewById(R.id.navigation_forward_btn);
		LinearLayout stopBtn = (LinearLayout)bottomLayout.findViewById(R.id.navigation_stop_btn);
		LinearLayout refreshBtn = (LinearLayout)bottomLayout.findViewById(R.id.navigation_refresh_btn);
		
		// Labels are fetched by id here, while the icons are reached below as child 0 of each
		// button, which must be an ImageView for the cast.
		TextView goBackTV = (TextView)bottomLayout.findViewById(R.id.navigation_goback_tv);
		TextView forwardTV = (TextView)bottomLayout.findViewById(R.id.navigation_forward_tv);
		TextView stopTV = (TextView)bottomLayout.findViewById(R.id.navigation_stop_tv);
		TextView refreshTV = (TextView)bottomLayout.findViewById(R.id.navigation_refresh_tv);
		
		
		// One touch listener serves all four buttons, since it acts only on the view it receives.
		goBackBtn.setOnTouchListener(naviOnTouchlistener);
		forwardBtn.setOnTouchListener(naviOnTouchlistener);
		stopBtn.setOnTouchListener(naviOnTouchlistener);
		refreshBtn.setOnTouchListener(naviOnTouchlistener);
		
		goBackBtn.setOnClickListener(this);
		forwardBtn.setOnClickListener(this);
		stopBtn.setOnClickListener(this);
		refreshBtn.setOnClickListener(this);
		
		((ImageView)goBackBtn.getChildAt(0)).setImageResource(R.drawable.arrow_l);
		goBackTV.setTextColor(getResources().getColor(R.color.light_red));
		((ImageView)forwardBtn.getChildAt(0)).setImageResource(R.drawable.arrow_r);
		forwardTV.setTextColor(getResources().getColor(R.color.light_red));
		((ImageView)refreshBtn.getChildAt(0)).setImageResource(R.drawable.refresh);
		refreshTV.setTextColor(getResources().getColor(R.color.light_red));
		((ImageView)stopBtn.getChildAt(0)).setImageResource(R.drawable.arr_card);
		stopTV.setTextColor(getResources().getColor(R.color.light_red));

		return bottomLayout;
	}

	@Override
	public void onClick(View v) {
		// Logs the raw id first, then a label for the four known buttons; no navigation action is
		// taken here.
		DebugLog.debug(v.getId());
		switch (v.getId()) {
		case R.id.navigation_goback_btn:
			DebugLog.debug("后退");
			break;
		case R.id.navigation_forward_btn:
			DebugLog.debug("前进");
			break;
		case R.id.navigation_refresh_btn:
			DebugLog.debug("刷新");
			break;
		case R.id.navigation_stop_btn:
			DebugLog.debug("停止");
			break;
		}
	}
}
