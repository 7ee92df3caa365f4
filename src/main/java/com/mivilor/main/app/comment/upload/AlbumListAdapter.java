/*
 * Supplies the rows of an album directory list. Position 0 is a summary row that adds up every
 * album's image count and shows the first album's first image. Each later position p shows album
 * p-1 with its folder name, image count and first image. Rows come from one inflated layout and
 * are reused through an AlbumViewHolder kept in the view's tag. setAlbums swaps the whole list
 * without calling notifyDataSetChanged.
 */
package com.mivilor.main.app.comment.upload;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.comment.CommentResourceIds;
import com.mivilor.main.app.comment.upload.CommentGalleryActivity.DirectoryEntry;
import com.mivilor.main.core.util.BitmapUtil;

import java.io.File;
import java.util.ArrayList;

public final class AlbumListAdapter extends BaseAdapter
{
  private final Context context;
  private ArrayList<DirectoryEntry> albums;
  private final LayoutInflater inflater;
  private int selectedPosition;

  public AlbumListAdapter(Context context)
  {
    // -1 means no row has been marked as selected yet.
    this.selectedPosition = -1;
    this.albums = new ArrayList();
    this.context = context;
    // "layout_inflater" is the value of Context.LAYOUT_INFLATER_SERVICE.
    this.inflater = ((LayoutInflater)this.context.getSystemService("layout_inflater"));
  }

  public final void setSelectedPosition(int selectedPosition)
  {
    this.selectedPosition = selectedPosition;
  }

  public final void setAlbums(ArrayList<DirectoryEntry> albums) {
    this.albums = albums;
  }

  @Override
  public final int getCount() {
    // An empty album list gives no rows at all, not even the summary row. Otherwise one extra row
    // sits in front, so 3 albums give 4 rows.
    if (this.albums.size() == 0) {
      return 0;
    }
    return 1 + this.albums.size();
  }

  @Override
  public final Object getItem(int position) {
    return null;
  }

  @Override
  public final long getItemId(int position) {
    return position;
  }

  @Override
  public final int getItemViewType(int position) {
    // Row 0 uses type 0 and every album row uses type 1, matching the two types declared in
    // getViewTypeCount.
    return position == 0 ? 0 : 1;
  }

  @Override
  public final View getView(int position, View convertView, ViewGroup parent) {
    // A recycled view that carries no holder tag is handled like a missing view and inflated
    // again.
    if ((convertView == null) || (convertView.getTag() == null)) {
      convertView = this.inflater.inflate(CommentResourceIds.LayoutIds.comment_dir_list_view_album, null);
      AlbumViewHolder holder = new AlbumViewHolder();
      holder.thumbnail = ((ImageView)convertView.findViewById(CommentResourceIds.ViewIds.iv_directory_pic));
      holder.nameView = ((TextView)convertView.findViewById(CommentResourceIds.ViewIds.tv_directory_name));

      holder.checkView = ((ImageView)convertView.findViewById(CommentResourceIds.ViewIds.iv_directory_check));
      holder.countView = ((TextView)convertView.findViewById(CommentResourceIds.ViewIds.tv_directory_nums));
      convertView.setTag(holder);
    }
    AlbumViewHolder holder = (AlbumViewHolder)convertView.getTag();
    holder.position = position;
    holder.nameView.setTag(position);
    String thumbPath;
    if (getItemViewType(position) == 0) {
      holder.nameView.setText("所有相片");

      // Summary count example: albums holding 4 and 6 images show 10.
      int sum = 0;
      for (DirectoryEntry entry : this.albums) {
        sum += entry.album.getImageCounts();
      }
      holder.countView.setText(sum + "张");
      // The summary thumbnail is always taken from the first album in the list.
      thumbPath = ((DirectoryEntry)this.albums.get(0)).album.getImagePath(0);
    } else {
      // Album rows are shifted by one because row 0 is the summary, so position 2 shows the album
      // at index 1.
      holder.countView.setText(((DirectoryEntry)this.albums.get(position - 1)).album.getImageCounts() + "张");
      holder.nameView.setText(new File(((DirectoryEntry)this.albums.get(position - 1)).path).getName() + "   ");
      thumbPath = ((DirectoryEntry)this.albums.get(position - 1)).album.getImagePath(0);
    }

    if (thumbPath == null) {
      convertView = null;
    } else {
      BitmapUtil.getInstance().displayImage(holder.thumbnail, "file://" + thumbPath);
    }

    return convertView;
  }

  @Override
  public final int getViewTypeCount() {
    return 2;
  }

  /**
   * Caches the four child views, found once per inflated row, so getView does not search for them
   * again on reuse.
   */
  private final class AlbumViewHolder
  {
    public ImageView checkView;
    public TextView countView;
    public ImageView thumbnail;
    public TextView nameView;
    public int position;

    private AlbumViewHolder()
    {
    }
  }
}
