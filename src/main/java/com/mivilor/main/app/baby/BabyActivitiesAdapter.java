/*
 * Fills each activity row from the ActivityVO at its position. It hides the banner when there is
 * no picture URL, prefers the title over the activity name, and picks the state text by status
 * before falling back to the end time. All text is worked out at bind time.
 */
package com.mivilor.main.app.baby;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.app.baby.vo.ActivityVO;
import com.mivilor.main.core.util.ImageLoader;

import java.util.List;

/**
 * Rows of the activity list: banner picture, title and state (0 not started, 2 ended, else the
 * time left until its end when it has one, through BabyActivitiesActivity.formatRemainingTime).
 */
final class BabyActivitiesAdapter extends BaseAdapter {
	final Context context;
	final Activity activity;
	/**
	 * Held as given; a null list yields a count of 0.
	 */
	final List<ActivityVO> activities;

	BabyActivitiesAdapter(Context context, Activity activity, List<ActivityVO> activities) {
		this.context = context;
		this.activity = activity;
		this.activities = activities;
	}

	@Override
	public final int getCount() {
		return activities == null ? 0 : activities.size();
	}

	@Override
	public final Object getItem(int position) {
		return activities.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// With no recycled view, a row is inflated without a parent.
		View view = convertView != null ? convertView
				: LayoutInflater.from(context).inflate(R.layout.baby_activity_adapter_layout, null);
		ActivityVO vo = activities.get(position);
		ImageView banner = (ImageView) view.findViewById(R.id.activity_banner_img);
		if (TextUtils.isEmpty(vo.getActivityPic())) {
			banner.setVisibility(View.GONE);
		} else {
			// Made visible again because a recycled row may have had its banner hidden for an
			// earlier item.
			banner.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(banner, vo.getActivityPic(), false);
		}
		((TextView) view.findViewById(R.id.activity_title_tv))
				.setText(TextUtils.isEmpty(vo.getTitle()) ? vo.getActivityName() : vo.getTitle());
		String state;
		// Comparing through Integer.valueOf avoids unboxing, so a null status fails both checks
		// and falls through to the end-time branches.
		if (Integer.valueOf(0).equals(vo.getStatus())) {
			state = "活动未开始";
		} else if (Integer.valueOf(2).equals(vo.getStatus())) {
			state = "活动已结束";
		} else if (vo.getEndTimeLong() != null) {
			// Computed only when the row is bound, so the countdown changes only when the list
			// rebinds the row. For example, an end 90000 ms from now passes 90000.
			state = "还剩" + BabyActivitiesActivity.formatRemainingTime(vo.getEndTimeLong() - System.currentTimeMillis());
		} else {
			state = "活动进行中";
		}
		((TextView) view.findViewById(R.id.activity_count_down_tv)).setText(state);
		return view;
	}
}
