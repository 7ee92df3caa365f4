/*
 * Adapter that shows each string of a list as a button row in a popup and reuses rows through a
 * ViewHolder kept in the view tag. Compact mode restyles the buttons when their rows are first
 * inflated.
 */
package com.mivilor.main.app.mystore;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;

import java.util.List;

public final class PopupItemAdapter extends BaseAdapter {
	private Context context;
	private LayoutInflater inflater;
	private List<String> items;
	/**
	 * Read only when a row is inflated, so enableCompactMode must be called before the list
	 * creates rows; recycled rows keep the style they were built with.
	 */
	private boolean compactMode;

	public PopupItemAdapter(Context context, List<String> items) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.items = items;
	}

	public final void enableCompactMode() {
		this.compactMode = true;
	}

	public final int getCount() {
		// A null list behaves as an empty one, so the list shows no rows.
		return items != null ? items.size() : 0;
	}

	public final Object getItem(int position) {
		// Positions past the end return null instead of throwing.
		return (items != null && items.size() > position) ? items.get(position)
				: null;
	}

	public final long getItemId(int position) {
		// Every item reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = inflater.inflate(
					AppResources.layout.mystore_popupwindow_item, null);
			holder.button = (Button) convertView
					.findViewById(AppResources.id.mystore_popuwindow_item_button);
			if (this.compactMode) {
				holder.button.setTextColor(Color.parseColor("#757575"));
				// -1 is opaque white (0xFFFFFFFF), and the text size of 15 is in sp.
				holder.button.setBackgroundColor(-1);
				holder.button.setGravity(Gravity.CENTER);
				holder.button.setTextSize(15.0F);
			}
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		String item = items.get(position);
		holder.button.setText(item);
		return convertView;
	}

	private final class ViewHolder {
		public Button button;
	}
}
