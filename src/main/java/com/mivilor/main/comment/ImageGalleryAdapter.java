/*
 * Feeds ImageItem thumbnails to a grid and keeps their selection state. setItems replaces the
 * list. getView inflates or reuses a cell, shows a placeholder, then asks ImageCache to load the
 * local file; in multi-select mode a check mark shows each item's selected flag. toggleSelect
 * flips one item but refuses a new selection once five are selected, and isSelectable tells
 * whether the last toggle was refused.
 */
package com.mivilor.main.comment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivilor.main.R;
import com.mivilor.util.ImageCache;

import java.util.ArrayList;

/**
 * 图片相册GRID适配器
 * 
 */
public final class ImageGalleryAdapter extends BaseAdapter {

	private ArrayList<ImageItem> items;
	/**
	 * Set by enableMultiSelect. Call it before cells are created, because check-mark visibility is
	 * set only when a cell is inflated.
	 */
	private boolean multiSelect;
	private LayoutInflater inflater;
	private Context context;
	/**
	 * False only after toggleSelect refused a selection at the limit; every toggle resets it to
	 * true first.
	 */
	private boolean selectable;

	public ImageGalleryAdapter(Context context) {
		this.items = new ArrayList<ImageItem>();
		this.selectable = true;

		this.context = context;
		this.inflater = (LayoutInflater) this.context
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public final int getCount() {
		return items.size();
	}

	@Override
	public final Object getItem(int position) {
		return getImageItem(position);
	}

	public final ImageItem getImageItem(int position) {
		return items.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	public final void enableMultiSelect() {
		multiSelect = true;
	}

	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		GalleryItemHolder cell;
		// A new cell is inflated only when no view comes back for reuse; otherwise the holder is
		// read back from the tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.comment_gallery_item, null);
			cell = new GalleryItemHolder(this);
			cell.image = (ImageView) convertView.findViewById(R.id.imgQueue);
			cell.checkMark = (ImageView) convertView
					.findViewById(R.id.imgQueueMultiSelected);
			if (multiSelect) {
				cell.checkMark.setVisibility(View.VISIBLE);
			} else {
				cell.checkMark.setVisibility(View.GONE);
			}
			convertView.setTag(cell);
		} else {
			cell = (GalleryItemHolder) convertView.getTag();
		}

		cell.image.setTag(position);

		try {
			// The placeholder is set before the load call, so a reused cell does not keep the
			// previous item's picture.
			cell.image.setImageResource(R.drawable.default_image_160x160);
			ImageCache.getInstance().displayImage2(cell.image,
					"file://" + items.get(position).path);
			if (multiSelect) {
				cell.checkMark.setSelected(items.get(position).selected);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return convertView;
	}

	/**
	 * convertView must be a cell made by getView, because its tag is cast to GalleryItemHolder.
	 */
	public final void toggleSelect(View convertView, int postion) {
		selectable = true;
		if (items.get(postion).selected) {
			items.get(postion).selected = false;
		} else if (getSelectedItems().size() < 5) {
			items.get(postion).selected = true;
		} else {
			selectable = false;
		}
		((GalleryItemHolder) convertView.getTag()).checkMark
				.setSelected(items.get(postion).selected);
	}

	public final void setItems(ArrayList<ImageItem> items) {
		try {
			// Entries are copied into the adapter's own list, so later changes to the caller's
			// list are not seen. A null argument throws after the clear; it is logged and leaves
			// the list empty, and the grid is still notified.
			this.items.clear();
			this.items.addAll(items);
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.notifyDataSetChanged();
	}

	/**
	 * Builds a new list on every call, in grid order. Items sharing a path count once, so two
	 * selected items with the same path add 1 toward the limit of five.
	 */
	public final ArrayList<ImageItem> getSelectedItems() {
		ArrayList<ImageItem> selectedItems = new ArrayList<ImageItem>();
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).selected
					&& !containsPath(selectedItems, items.get(i).path)) {
				selectedItems.add(items.get(i));
			}
		}
		return selectedItems;
	}

	public final boolean isSelectable() {
		return selectable;
	}

	/**
	 * Tells whether my ArrayList already contains an Item with given Path.
	 * 
	 * @param items
	 *            Items to check.
	 * @param path
	 *            Searched path.
	 * @return Returns whether items contain searched path.
	 */
	private static boolean containsPath(ArrayList<ImageItem> items, String path) {
		// A linear scan using equals on each stored path, so the stored paths must not be null.
		boolean contains = false;
		for (int i = 0; i < items.size(); i++) {
			if (items.get(i).path.equals(path)) {
				contains = true;
				break;
			}
		}
		return contains;
	}

}
