/*
 * Backs a grid of local photos, one cell per PhotoItem, loading each picture from its file path
 * into a recycled cell. With multi-select on, toggleSelect flips an item's selected flag and caps
 * the selection at five. It also records in canSelectMore whether the last attempt was refused,
 * and getSelectedPhotos collects the selected items. The selection state lives on the PhotoItem
 * objects in the list, so setPhotos replaces it with whatever flags the new items carry.
 */
package com.mivilor.main.app.comment.upload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivilor.main.app.comment.R;
import com.mivilor.main.app.comment.vo.PhotoItem;
import com.mivilor.main.core.util.ImageLoader;

import java.util.ArrayList;

public final class GalleryAdapter extends BaseAdapter {
	private ArrayList<PhotoItem> photos = new ArrayList<PhotoItem>();
	private boolean multiSelect;
	private Context context;
	private LayoutInflater inflater;

	public GalleryAdapter(Context c) {
		this.context = c;
		this.inflater = (LayoutInflater) this.context
				.getSystemService("layout_inflater");
	}

	/**
	 * Call this before any cell is created, because getView sets the check-mark visibility only
	 * when it inflates a new cell.
	 */
	public final void enableMultiSelect() {
		this.multiSelect = true;
	}

	public final void toggleSelect(View view, int position) {
		// This is reset to true on every call, so canSelectMoreItems reports only the outcome of
		// the most recent toggle.
		canSelectMore = true;
		// set if selected
		if (photos.get(position).selected)
			photos.get(position).selected = false;
		else {
			// The count is taken before marking, so with five already selected a sixth is refused:
			// 5 is not below 5.
			int size = getSelectedPhotos().size();
			if (size < 5)
				photos.get(position).selected = true;
			else
				canSelectMore = false;
		}
		// show select view
		GalleryViewHolder vh = (GalleryViewHolder) view.getTag();
		// The view must be a cell returned by getView, whose tag holds its GalleryViewHolder.
		vh.selectedView.setSelected(photos.get(position).selected);
	}

	public final void setPhotos(ArrayList<PhotoItem> list) {
		try {
			this.photos.clear();
			this.photos.addAll(list);
		} catch (Exception e) {
			e.printStackTrace();
		}
		this.notifyDataSetChanged();
	}

	private static boolean containsPath(ArrayList<PhotoItem> photos, String path) {
		boolean contains = false;
		for (int i = 0; i < photos.size(); i++) {
			if (photos.get(i).path.equals(path)) {
				contains = true;
				break;
			}
		}
		return contains;
	}

	public final ArrayList<PhotoItem> getSelectedPhotos() {
		ArrayList<PhotoItem> selectedPhotos = new ArrayList<PhotoItem>();
		for (int i = 0; i < photos.size(); i++) {
			// Items that share a path are returned once, as the first such item in list order;
			// containsPath's linear scan makes this quadratic in the list size.
			if (photos.get(i).selected
					&& !containsPath(selectedPhotos, photos.get(i).path))
				selectedPhotos.add(photos.get(i));
		}
		return selectedPhotos;
	}

	private boolean canSelectMore = true;

	public final boolean canSelectMoreItems() {
		return canSelectMore;
	}

	@Override
	public int getCount() {
		return photos.size();
	}

	@Override
	public Object getItem(int position) {
		return getPhotoAt(position);
	}

	public final PhotoItem getPhotoAt(int i) {
		return this.photos.get(i);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View view, ViewGroup parent) {
		GalleryViewHolder vh;
		if (view == null) {
			view = inflater.inflate(R.layout.comment_upload_gallery_item, null);
			vh = new GalleryViewHolder(this);
			vh.photoView = (ImageView) view.findViewById(R.id.imgQueue);
			vh.selectedView = (ImageView) view
					.findViewById(R.id.imgQueueMultiSelected);
			if (this.multiSelect) {
				vh.selectedView.setVisibility(View.VISIBLE);
			} else {
				vh.selectedView.setVisibility(View.GONE);
			}
			view.setTag(vh);
		} else {
			vh = (GalleryViewHolder) view.getTag();
		}
		// Tags the image view with the position it now shows, since recycled cells move between
		// positions.
		vh.photoView.setTag(position);
		try {
			// The placeholder is set first, so a recycled cell does not keep the picture of its
			// previous position until the loader replaces it.
			vh.photoView.setImageResource(R.drawable.comment_upload_default_image_160x160);
			ImageLoader.getInstance().displayImage(vh.photoView, "file://" + photos.get(position).path);
			if (multiSelect) {
				vh.selectedView.setSelected(photos.get(position).selected);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return view;
	}

}
