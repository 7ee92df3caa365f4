/*
 * Backs the share-order image grid. Each cell shows either a chosen image with a delete button or,
 * after the images, a single add-photo cell. The list passed in is held by reference, so removals
 * through RemoveImageClickListener change the activity's own selection. notifyDataSetChanged from
 * either side redraws the grid.
 */
package com.mivilor.main.app.web.yipintang;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivilor.main.app.web.AppResources;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.ArrayList;

public final class ShareImageAdapter extends BaseAdapter {

	ArrayList<String> images = new ArrayList<String>();
	Context context;

	private LayoutInflater inflater;

	public ShareImageAdapter(Context context, ArrayList<String> images) {
		this.context = context;
		this.images = images;
		inflater = LayoutInflater.from(context);
	}

	/**
	 * Any position past the end of the list is the add-photo cell, signalled by null.
	 */
	private String getImageAt(int position) {
		return position < images.size() ? images.get(position) : null;
	}

	@Override
	public final int getCount() {
		// Below five images there is one extra cell for adding; for example, 3 images give 4
		// cells, with position 3 as the add cell. At five or more exactly five cells show, so the
		// add cell disappears and only the first five images appear.
		return images.size() < 5 ? images.size() + 1 : 5;
	}

	@Override
	public final Object getItem(int position) {
		return getImageAt(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	@Override
	public final View getView(final int position, View convertView,
							  ViewGroup parent) {
		 ImageViewHolder holder;
		// Cells are recycled. A view is inflated and its subviews are cached in a holder only on
		// first use; later binds reuse the tag.
		if (convertView == null) {
			convertView = inflater.inflate(
                    AppResources.LayoutRes.web_yipintang_item_share_order_post_img,
					null);
			holder = new ImageViewHolder();
			holder.addedImage = (ImageView) convertView
					.findViewById(AppResources.IdRes.img_added);
			holder.addImage = (ImageView) convertView
					.findViewById(AppResources.IdRes.img_to_add);
			holder.deleteButton = convertView
					.findViewById(AppResources.IdRes.img_delete);
			convertView.setTag(holder);
		} else {
			holder = (ImageViewHolder) convertView.getTag();
		}

		final String img = getImageAt(position);
		if (img == null) {
			holder.addedImage.setVisibility(View.INVISIBLE);
			holder.addImage.setVisibility(View.VISIBLE);
			holder.deleteButton.setVisibility(View.INVISIBLE);

			// Listeners are set on every bind because a recycled view may have shown a different
			// position before.
			holder.addImage.setOnClickListener(new AddPhotoClickListener(this));
		} else {

			holder.addedImage.setVisibility(View.VISIBLE);
			holder.addImage.setVisibility(View.INVISIBLE);
			holder.deleteButton.setVisibility(View.VISIBLE);

			String photoUrl = img;
			if (!photoUrl.contains("http")) {
				photoUrl = "file://" + photoUrl;
			}
			BitmapUtil.getInstance().displayImage(holder.addedImage,
					photoUrl);

			// The position captured here is the one removed when delete is tapped.
			holder.deleteButton
					.setOnClickListener(new RemoveImageClickListener(this, position));
		}
		return convertView;
	}

	final class ImageViewHolder {
		ImageView addedImage;
		ImageView addImage;
		View deleteButton;

	}

}
