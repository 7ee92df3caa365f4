/*
 * Custom view for one picked picture in the comment form. It inflates a layout holding the picture
 * and a delete icon, and it remembers the file path and list position it was given. setData loads
 * the file through BitmapUtil.loadImage with a CommentImageLayoutListener bound to this view,
 * while setDataWithFlag displays it straight into productImage. getPath is what
 * ImageDeleteClickListener uses to find the entries to remove.
 */
package com.mivilor.main.app.comment.upload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.mivilor.main.app.comment.CommentResourceIds;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.util.BitmapUtil;

public final class CommentImageLayout extends RelativeLayout
{
	private String imagePath;
	private int position = 0;
	ImageView productImage;
	private ImageView deleteImage;
	private RelativeLayout layout;

	public CommentImageLayout(Context context)
	{
		super(context);

		layout = (RelativeLayout)LayoutInflater.from(context).inflate(CommentResourceIds.LayoutIds.comment_upload_img_layout, this);
		productImage = (ImageView)layout.findViewById(CommentResourceIds.ViewIds.product_img);
		deleteImage = (ImageView)layout.findViewById(CommentResourceIds.ViewIds.delete_img);
	}

	public final RelativeLayout getLayout()
	{
		return layout;
	}

	public final void setData(String imagePath, int position) {
		this.position = position;
		this.imagePath = imagePath;
		BitmapUtil.getInstance().loadImage("file://" + imagePath, new CommentImageLayoutListener(this));
		Logger.e("setData  " + imagePath);
	}

	public final void setDataWithFlag(String imagePath, int position, boolean flag){
		this.position = position;
		this.imagePath = imagePath;
		if(flag){
			BitmapUtil.getInstance().displayImage(productImage,"file://" + imagePath);
		}else{
			BitmapUtil.getInstance().displayImage(productImage,imagePath);
		}
		Logger.e("setData  " + imagePath);
	}

	public final void setDeleteVisible(boolean visibility)
	{
		if (visibility)
		{
			deleteImage.setVisibility(View.VISIBLE);
			return;
		}
		// INVISIBLE rather than GONE keeps the icon's space in the layout.
		deleteImage.setVisibility(View.INVISIBLE);
	}

	public final int getPosition()
	{
		return position;
	}

	public final String getPath()
	{
		return imagePath;
	}
}
