/*
 * Feeds the gallery grid with PictureInfo items and tracks which of them are selected, up to a
 * maximum count. Callers replace the items through updateItems, toggle them through
 * toggleSelection and read the selection through getSelectedItems. getSelectedItems returns the
 * adapter's own item objects, keeping one per path. getView reuses rows through a ViewHolder tag,
 * loads each thumbnail from its file path, and shows the check mark only in multi-select mode.
 */
package com.mivilor.main.app.mystore.config.feedback.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivilor.main.app.mystore.R;
import com.mivilor.main.app.mystore.config.feedback.model.PictureInfo;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.ArrayList;

public final class GalleryAdapter extends BaseAdapter {
	private LayoutInflater inflater;
	private Context context;
	private ArrayList<PictureInfo> items = new ArrayList<PictureInfo>();
	private int maxSelectCount;
	private boolean multiSelectMode;
	/**
	 * Result of the last toggleSelection, read through isSelectionAllowed: false only when that
	 * call refused a selection because the limit was reached.
	 */
	private boolean canSelectMore = true;

	public GalleryAdapter(Context c, Integer limitCount) {
		context = c;
		maxSelectCount = limitCount;
		inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	private static boolean containsPath(ArrayList<PictureInfo> pictures, String path) {
		boolean duplicated = false;
		for (int i = 0; i < pictures.size(); i++) {
			if (pictures.get(i).path.equals(path)) {
				duplicated = true;
				break;
			}
		}
		return duplicated;
	}

	public final PictureInfo getEntry(int position) {
		return items.get(position);
	}

	public final void enableMultiSelect() {
		multiSelectMode = true;
	}

	/**
	 * Unselecting always succeeds, while selecting succeeds only when fewer than maxSelectCount
	 * distinct paths are selected. With a limit of 5 and 5 already selected, tapping an unselected
	 * item leaves it unselected and sets canSelectMore to false. v must be a row from getView,
	 * because its tag holds the ViewHolder updated here.
	 */
	public final void toggleSelection(View v, int position) {
		canSelectMore = true;
		if (items.get(position).selected) {
			items.get(position).selected = false;
		} else if (getSelectedItems().size() < maxSelectCount) {
			items.get(position).selected = true;
		} else {
			canSelectMore = false;
		}
		((ViewHolder) v.getTag()).checkMark.setSelected(items.get(position).selected);
	}

	/**
	 * Copies the references into the adapter's own list. If newItems is null, the caught exception
	 * leaves the list empty, and the grid is refreshed either way.
	 */
	public final void updateItems(ArrayList<PictureInfo> newItems) {
		try {
			items.clear();
			items.addAll(newItems);
		} catch (Exception e) {
			e.printStackTrace();
		}
		notifyDataSetChanged();
	}

	/**
	 * Returns a new list holding the same PictureInfo objects, so a caller that changes their
	 * selected flag changes the grid. A later item whose path is already in the list is skipped.
	 */
	public final ArrayList<PictureInfo> getSelectedItems() {
		ArrayList<PictureInfo> selections = new ArrayList<PictureInfo>();
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).selected && !containsPath(selections, items.get(i).path)) {
				selections.add(items.get(i));
			}
		}
		return selections;
	}

	public final boolean isSelectionAllowed() {
		return canSelectMore;
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int i) {
		return getEntry(i);
	}

	@Override
	public final long getItemId(int i) {
		return i;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// Check-mark visibility is set only when a row is inflated, so enableMultiSelect must be
		// called before any rows are created.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.mystore_upload_gallery_item, null);
			holder = new ViewHolder();
			holder.thumbnail = (ImageView) convertView.findViewById(R.id.imgQueue);
			holder.checkMark = (ImageView) convertView.findViewById(R.id.imgQueueMultiSelected);
			if (multiSelectMode) {
				holder.checkMark.setVisibility(View.VISIBLE);
			} else {
				holder.checkMark.setVisibility(View.GONE);
			}
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		holder.thumbnail.setTag(position);
		try {
			// The thumbnail is reset to the placeholder first, so a recycled row does not keep the
			// previous picture's thumbnail.
			holder.thumbnail.setImageResource(R.drawable.mystore_upload_default_image_160x160);
			BitmapUtil.getInstance().displayImage(holder.thumbnail, "file://" + items.get(position).path);
			if (multiSelectMode) {
				holder.checkMark.setSelected(items.get(position).selected);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

	public final class ViewHolder {
		ImageView thumbnail;
		ImageView checkMark;
	}
}
