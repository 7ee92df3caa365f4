/*
 * Fills each album row from a BaoBaoPersonPhotoVO: upload time, picture, rank badge, activity
 * name, description, vote count, delete button and review overlay. Status codes decide what shows.
 * Photo status 2 with rank 1–3 shows the badge, activity status 2 with rank up to 3 hides delete,
 * and photo status 3 shows the overlay. The delete listener receives this adapter, which gives it
 * the activity and handler.
 */
package com.mivilor.main.babycenter;

import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.app.baby.vo.BaoBaoPersonPhotoVO;
import com.mivilor.util.ImageCache;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * Rows of the user's own photo album. Rows are reused, so every branch sets visibility, text and
 * listener again. A delete result goes to the given handler under R.id.deletePhotoByUserId.
 */
final class PersonPhotoAdapter extends BaseAdapter {
	final BabyAlbumActivity activity;
	final Handler handler;
	private final List<BaoBaoPersonPhotoVO> photos;

	PersonPhotoAdapter(BabyAlbumActivity activity, Handler handler, List<BaoBaoPersonPhotoVO> photos) {
		this.activity = activity;
		this.handler = handler;
		this.photos = photos;
	}

	@Override
	public final int getCount() {
		// The list must be non-null here; size() is called on it directly.
		return photos.size();
	}

	@Override
	public final Object getItem(int position) {
		return photos.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		View view = convertView != null ? convertView
				: LayoutInflater.from(activity).inflate(R.layout.baby_album_adapter_layout, null);
		BaoBaoPersonPhotoVO photo = photos.get(position);
		TextView uploadTime = (TextView) view.findViewById(R.id.baby_photo_upload_time);
		// A null upload time shows blank. Otherwise the format is month.day hour:minute, for
		// example 03.07 14:05.
		uploadTime.setText(photo.getUploadTime() == null ? ""
				: new SimpleDateFormat("MM.dd HH:mm", Locale.CHINA).format(photo.getUploadTime()));
		ImageCache.getInstance().displayImage2((ImageView) view.findViewById(R.id.baby_photo), photo.getImgUrl());
		// The rank badge shows for an approved photo (status 2) ranked 1 to 3.
		TextView rank = (TextView) view.findViewById(R.id.baby_photo_rank);
		// Rank is checked for null before it is unboxed. An approved photo ranked 3 shows "3";
		// rank 4, or a photo with any other status, hides the badge.
		if (photo.getPhoteRank() != null && Integer.valueOf(2).equals(photo.getPhotoStatus())
				&& photo.getPhoteRank() < 4) {
			rank.setVisibility(View.VISIBLE);
			rank.setText(photo.getPhoteRank() + "");
		} else {
			rank.setVisibility(View.GONE);
		}
		TextView activityName = (TextView) view.findViewById(R.id.baby_center_activity_name);
		View divider = view.findViewById(R.id.divider);
		TextView description = (TextView) view.findViewById(R.id.baby_photo_description);
		// Without an activity name, the name and divider hide and the description gets 7 lines
		// instead of 5, taking the freed space.
		if (TextUtils.isEmpty(photo.getActivityName())) {
			activityName.setVisibility(View.GONE);
			divider.setVisibility(View.GONE);
			description.setLines(7);
		} else {
			activityName.setText(photo.getActivityName());
			activityName.setVisibility(View.VISIBLE);
			divider.setVisibility(View.VISIBLE);
			description.setLines(5);
		}
		description.setText(photo.getPhotoTitle());
		((TextView) view.findViewById(R.id.baby_photo_fav)).setText(photo.getVoteNum() + "");
		// A photo ranked 1 to 3 in an ended activity (status 2) can't be deleted.
		ImageView deleteButton = (ImageView) view.findViewById(R.id.baby_photo_del);
		// Rank 2 in an ended activity hides the button. Its listener is removed too, so a recycled
		// row can't keep a delete bound to another photo.
		if (photo.getPhoteRank() != null && photo.getPhoteRank() <= 3
				&& Integer.valueOf(2).equals(photo.getActivityStatus())) {
			deleteButton.setVisibility(View.GONE);
			deleteButton.setOnClickListener(null);
		} else {
			deleteButton.setVisibility(View.VISIBLE);
			// A new listener on each bind ties the button to this row's photo.
			deleteButton.setOnClickListener(new PersonPhotoDeleteListener(this, photo));
		}
		// Only a photo that failed review (status 3) shows the failure overlay.
		boolean failed = Integer.valueOf(3).equals(photo.getPhotoStatus());
		view.findViewById(R.id.baby_photo_check_failure_bg).setVisibility(failed ? View.VISIBLE : View.GONE);
		TextView failure = (TextView) view.findViewById(R.id.baby_photo_check_failure_tv);
		failure.setVisibility(failed ? View.VISIBLE : View.GONE);
		// The text is cleared as well, so a reused row doesn't carry over another photo's message.
		failure.setText(failed ? "该照片审核未通过" : "");
		return view;
	}
}
