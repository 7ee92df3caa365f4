/*
 * Shows a grid of emoji images, one per file name in imagePaths. For each cell, getView opens that
 * file from the app's assets under EmojiConstants.emojiPath, decodes it to a bitmap and shows it.
 * The caption is the full asset path. Cells reuse inflated views through a ViewHolder kept in the
 * view's tag.
 */
package com.mivilor.main.app.im.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.im.ImResource;
import com.mivilor.main.app.im.constant.EmojiConstants;

import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * ClassName: EmojiGridAdapter
 * Description: 用来显示表情gridview的adapter
 */
public final class EmojiGridAdapter extends BaseAdapter {
	/**
	 * File names relative to EmojiConstants.emojiPath. getCount and getView read this list on
	 * every call, so it must not be null.
	 */
	private List<String> imagePaths;
	private Context context;

	public EmojiGridAdapter(List<String> imagePaths, Context context) {
		this.imagePaths = imagePaths;
		this.context = context;
	}

	@Override
	public final int getCount() {
		return imagePaths.size();
	}

	@Override
	public final Object getItem(int position) {
		return imagePaths.get(position);
	}

	@Override
	public final long getItemId(int position) {
		return position;
	}

	/**
	 * The bitmap is decoded from assets on every call, even for a reused cell. If opening fails,
	 * the stack trace is printed and the icon keeps whatever bitmap the recycled cell last held.
	 */
	@Override
	public final View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder = null;
		if (convertView == null) {
			holder = new ViewHolder();
			convertView = LayoutInflater.from(context).inflate(
					ImResource.layout.im_face_image_gridview_item, null);
			holder.icon = (ImageView) convertView
					.findViewById(ImResource.id.im_face_img);
			holder.title = (TextView) convertView
					.findViewById(ImResource.id.im_face_title);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		try (InputStream in = context.getAssets()
				.open(EmojiConstants.emojiPath + imagePaths.get(position))) {
			Bitmap image = BitmapFactory.decodeStream(in);
			holder.icon.setImageBitmap(image);
		} catch (IOException e) {
			e.printStackTrace();
		}
		// For the name "smile.gif" the caption reads emojiPath + "smile.gif", the same string used
		// to open the asset.
		holder.title.setText(EmojiConstants.emojiPath
				+ imagePaths.get(position));
		return convertView;
	}

	final class ViewHolder {
		ImageView icon;
		TextView title;
	}
}
