/*
 * Backs a photo-picking grid of SingleImageModel items. An optional camera tile at position 0
 * shifts every image index down by one. toggleSelection flips an item's isSeleted flag, limited by
 * maxCount minus a count the caller passes in, and records in canSelectMore whether the latest
 * attempt was refused. enableMultiSelect only affects cells inflated after the call, because
 * check-mark visibility is set when a cell is inflated. setImages copies the new items into the
 * adapter's own list and refreshes the grid.
 */
package com.mivilor.main.app.comment.upload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivilor.main.app.comment.CommentResourceIds;
import com.mivilor.main.app.comment.util.SingleImageModel;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.ArrayList;

public final class GalleryImageAdapter extends BaseAdapter
{
  Context context;
  private boolean multiSelect;
  private int maxCount;
  private LayoutInflater inflater;
  private ArrayList<SingleImageModel> images = new ArrayList();
  private boolean showCamera = false;
  private boolean canSelectMore = true;

  public GalleryImageAdapter(Context context, Integer maxCount)
  {
    this.context = context;
    this.maxCount = maxCount.intValue();
    this.inflater = ((LayoutInflater)this.context.getSystemService("layout_inflater"));
  }

  public final SingleImageModel getImageAt(int position)
  {
    // With the camera tile shown, grid position 3 maps to image index 2.
    int index = this.showCamera ? position - 1 : position;
    return (SingleImageModel)this.images.get(index);
  }

  public final void enableMultiSelect()
  {
    this.multiSelect = true;
  }

  /**
   * The count argument is how many images are already chosen. With maxCount 9 and count 9, an
   * unselected image cannot be added. The view must be a cell built by getView, so that its tag is
   * a GalleryViewHolder.
   */
  public final void toggleSelection(View view, int position, int count)
  {
    if (this.showCamera) {
      position--;
    }

    // Reset on every call, so canSelectMore only reflects the latest toggle.
    this.canSelectMore = true;
    int availableCount = this.maxCount - count;

    // Clearing a selection is always allowed. Selecting needs at least one free slot.
    if (((SingleImageModel)this.images.get(position)).isSeleted) {
      ((SingleImageModel)this.images.get(position)).isSeleted = false;
    } else if (availableCount > 0) {
      ((SingleImageModel)this.images.get(position)).isSeleted = true;
    } else {
      this.canSelectMore = false;
    }

    ((GalleryViewHolder)view.getTag()).multiSelectView.setSelected(((SingleImageModel)this.images.get(position)).isSeleted);
  }

  public final void setImages(ArrayList<SingleImageModel> imageNodes)
  {
    try {
      // Copying into the existing list keeps the adapter's own list object. A null argument makes
      // addAll throw, which is caught and leaves the list empty, and the grid is still refreshed.
      this.images.clear();
      this.images.addAll(imageNodes);
    } catch (Exception e) {
      e.printStackTrace();
    }
    notifyDataSetChanged();
  }

  public final void setShowCamera(boolean showCamera)
  {
    this.showCamera = showCamera;
  }

  public final boolean canSelectMore()
  {
    return this.canSelectMore;
  }

  @Override
  public final int getCount() {
    // The camera tile adds one cell in front of the images.
    return this.showCamera ? this.images.size() + 1 : this.images.size();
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
  public final View getView(int position, View convertView, ViewGroup parent) {
    if ((this.showCamera) && (position == 0)) {
      // The camera tile is a new ImageView each time and never gets a holder tag. If it is later
      // recycled, the tag check below inflates a fresh image cell instead of reusing it.
      convertView = new ImageView(this.context);
      convertView.setBackgroundResource(CommentResourceIds.DrawableIds.comment_take_photo);
      convertView.setOnClickListener(new TakePhotoClickListener(this));
      convertView.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, AbsListView.LayoutParams.MATCH_PARENT));
    } else {
      // From here on, position is an index into images and no longer a grid position.
      if (this.showCamera) position--;
      GalleryViewHolder holder;
      if ((convertView == null) || (convertView.getTag() == null)) {
        convertView = this.inflater.inflate(CommentResourceIds.LayoutIds.comment_upload_gallery_item, null);
        holder = new GalleryViewHolder();
        holder.imageView = ((ImageView)convertView.findViewById(CommentResourceIds.ViewIds.imgQueue));
        holder.multiSelectView = ((ImageView)convertView.findViewById(CommentResourceIds.ViewIds.imgQueueMultiSelected));
        if (this.multiSelect)
          holder.multiSelectView.setVisibility(View.VISIBLE);
        else {
          holder.multiSelectView.setVisibility(View.GONE);
        }
        convertView.setTag(holder);
      } else {
        holder = (GalleryViewHolder)convertView.getTag();
      }
      holder.imageView.setTag(position);
      try {
        // The placeholder is set first, so a reused cell does not keep showing its previous
        // picture while the new file loads.
        holder.imageView.setImageResource(CommentResourceIds.DrawableIds.comment_upload_default_image_160x160);
        BitmapUtil.getInstance().displayImage(holder.imageView, "file://" + ((SingleImageModel)this.images.get(position)).sdcardPath);

        if (this.multiSelect)
          holder.multiSelectView.setSelected(((SingleImageModel)this.images.get(position)).isSeleted);
      }
      catch (Exception e) {
        e.printStackTrace();
      }
    }
    return convertView;
  }

  public final class GalleryViewHolder
  {
    ImageView imageView;
    ImageView multiSelectView;
  }
}
