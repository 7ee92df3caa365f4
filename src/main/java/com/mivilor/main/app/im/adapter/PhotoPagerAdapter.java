/*
 * Backs a full-screen photo pager. Each page decodes the image at its path into a zoomable
 * PhotoView, using the screen size read in the constructor as the target size. Created views are
 * recorded in photoViews by position, so destroyItem can recycle their bitmaps and getPhotoViews
 * can hand them to callers. The view itself serves as the page key, matched by identity in
 * isViewFromObject.
 */
package com.mivilor.main.app.im.adapter;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivilor.main.app.im.chat.ImageFileUtils;
import com.mivilor.main.component.view.photoview.PhotoView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * PhotoPagerAdapter.java.
 * 用于处理照片的、视图的adapter
 */
public final class PhotoPagerAdapter extends PagerAdapter {

    private ArrayList<String> imagePaths;

    private Activity activity;

    /**
     * Screen size in pixels, captured once at construction and passed as the target size for every
     * decode.
     */
    int screenWidth = 0;
    int screenHeight = 0;

    LinearLayout.LayoutParams itemParams = null;

    Map<Integer, ImageView> photoViews;

    public PhotoPagerAdapter(Activity activity, ArrayList<String> imagePaths) {
        this.activity = activity;
        this.imagePaths = imagePaths;
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
        photoViews = new HashMap<Integer, ImageView>();
        itemParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Returns the adapter's own map, so callers see pages as they are added.
     */
    public Map<Integer, ImageView> getPhotoViews() {
        return photoViews;
    }

    /**
     * After this call, instantiateItem and destroyItem dereference a null map. Call it only when
     * the pager will create and destroy no more pages.
     */
    public void releaseViews() {
        photoViews = null;
    }

    /**
     * Recycling frees the bitmap's pixels as soon as the page leaves, and the isRecycled check
     * skips a bitmap that is already recycled.
     */
    @Override
    public void destroyItem(View container, int position, Object object) {
        ImageView imageView = photoViews.get(position);
        BitmapDrawable bd = (BitmapDrawable) imageView.getDrawable();
        Bitmap bitmap = bd.getBitmap();
        if (null != bitmap && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
        ((ViewPager) container).removeView(imageView);
    }

    @Override
    public int getCount() {
        return imagePaths != null ? imagePaths.size() : 0;
    }

    @Override
    public Object instantiateItem(View container, int position) {
        Bitmap bitmap = ImageFileUtils.decodeSampledBitmap(imagePaths.get(position),
                screenWidth, screenHeight);
        PhotoView photoView = new PhotoView(activity);
        photoView.setImageBitmap(bitmap);
        ((ViewPager) container).addView(photoView, 0);
        // Replaces any earlier view stored for this position, so destroyItem later finds the
        // newest page.
        photoViews.put(position, photoView);
        return photoView;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}
