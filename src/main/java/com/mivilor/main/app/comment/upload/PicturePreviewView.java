/*
 * A swipeable pager of full-size images. setPreviewImages hides the view when given null;
 * otherwise it stores the list of GalleryItemState and installs a new PreviewPagerAdapter. The
 * adapter builds one ImageView per page on demand, loads the item's path as a file URI, and
 * removes the view when the pager drops the page. Tapping a page calls into
 * CommentGalleryPreviewActivity through the view's context, so this view must be created with that
 * activity as its context.
 */
package com.mivilor.main.app.comment.upload;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivilor.main.app.comment.vo.GalleryItemState;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.ArrayList;

public class PicturePreviewView extends ViewPager
{
  private PreviewPagerAdapter adapter;
  Context context;
  private ArrayList<GalleryItemState> images;

  public PicturePreviewView(Context context)
  {
    super(context);
    this.context = context;
  }

  public PicturePreviewView(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    this.context = context;
  }

  public final void setPreviewImages(ArrayList<GalleryItemState> images)
  {
    if (images == null)
      setVisibility(GONE);
    else {
      setVisibility(VISIBLE);
      this.images = images;
      // A new adapter is made on every call, so the pager rebuilds all its pages from the new
      // list.
      this.adapter = new PreviewPagerAdapter();
      setAdapter(this.adapter);
    }
  }

  public final class PreviewPagerAdapter extends PagerAdapter
  {
    // Owning pager, read by the page click listener
    final PicturePreviewView pager = PicturePreviewView.this;

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object)
    {
      container.removeView((View)object);
    }

    @Override
    public final int getCount()
    {
      // images is only assigned in setPreviewImages, and the adapter is only installed there after
      // a non-null list is given.
      return PicturePreviewView.this.images.size();
    }

    @Override
    public final int getItemPosition(Object object)
    {
      return super.getItemPosition(object);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position)
    {
      ImageView imageView = new ImageView(PicturePreviewView.this.getContext());
      imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
      imageView.setClickable(true);
      imageView.setOnClickListener(new PreviewClickListener(this));
      BitmapUtil.getInstance().displayImage(imageView, "file://" + ((GalleryItemState)PicturePreviewView.this.images.get(position)).path);

      // isViewFromObject compares identity, so returning this same ImageView links the page to its
      // key for destroyItem.
      container.addView(imageView, 0);

      return imageView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj)
    {
      return view == obj;
    }
  }
}
