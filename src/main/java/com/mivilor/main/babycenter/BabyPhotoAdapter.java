/*
 * Adapts a list of BabyPhotoHolder to a grid; a null list gives an empty grid. Each cell is a
 * BabyItemView built on the activity, and bind fills it from its holder.
 */
package com.mivilor.main.babycenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.mivilor.main.MainActivity;

import java.util.List;

/**
 * Grid adapter for baby photos; each row is a BabyItemView bound to its holder.
 */
final class BabyPhotoAdapter extends BaseAdapter {
	final MainActivity activity;
	final List<BabyPhotoHolder> holders;

	BabyPhotoAdapter(MainActivity activity, List<BabyPhotoHolder> holders) {
		this.activity = activity;
		this.holders = holders;
	}

	@Override
	public final int getCount() {
		return holders == null ? 0 : holders.size();
	}

	@Override
	public final Object getItem(int position) {
		return holders.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		// A recycled view is reused only when it is a BabyItemView; anything else is replaced.
		// bind receives the holder together with its position.
		BabyItemView itemView = convertView instanceof BabyItemView ? (BabyItemView) convertView
				: new BabyItemView(activity);
		itemView.bind(holders.get(position), position);
		return itemView;
	}
}
