package com.mivilor.main.component.view;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Process-wide holder for the guide overlay that MainActivity.showGuide lays over the whole
 * window. A tap on the overlay takes it off the window again, as a back press on the home screen
 * does.
 */
public class GuideGlobal {
	private volatile static GuideGlobal instance = null;
	private View mGuideView;

	public static GuideGlobal getInstance() {
		if (instance == null) {
			synchronized (GuideGlobal.class) {
				if (instance == null) {
					instance = new GuideGlobal();
				}
			}
		}
		return instance;
	}

	public View getGuideView() {
		return mGuideView;
	}

	public void setGuideView(View guideView) {
		mGuideView = guideView;
	}

	/**
	 * Replaces any view held before with a new full-window overlay for this activity.
	 */
	public View initGuideView(final Activity activity) {
		FrameLayout overlay = new FrameLayout(activity);
		overlay.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		overlay.setBackgroundColor(0x99000000);
		overlay.setClickable(true);
		overlay.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewGroup parent = (ViewGroup) v.getParent();
				if (parent != null) {
					parent.removeView(v);
				}
				if (mGuideView == v) {
					mGuideView = null;
				}
			}
		});
		mGuideView = overlay;
		return overlay;
	}
}
