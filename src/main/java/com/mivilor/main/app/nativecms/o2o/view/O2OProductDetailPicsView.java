/*
 * Shows a product's pictures as a swipeable pager, one page per URL, and each image page gets a
 * click listener with its position. Touch handling can be switched off through lockScroll and
 * comes back when the window regains focus. setPictures hides the pager for a null list; otherwise
 * it builds the adapter the first time and then asks it to refresh.
 */
package com.mivilor.main.app.nativecms.o2o.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivilor.main.component.adapter.CyclePagerAdapter;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.util.ImageLoader2;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品详情，多张图片可滚动view
 */

public class O2OProductDetailPicsView extends ViewPager {

    ArrayList<String> pictureUrls;
    private PicsAdapter adapter;
    private String pageTitle;
    /**
     * Set by lockScroll; cleared only in onWindowFocusChanged when focus returns.
     */
    private boolean scrollLocked = false;

    public O2OProductDetailPicsView(Context context) {
        super(context);
    }

    public O2OProductDetailPicsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void lockScroll() {
        this.scrollLocked = true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // While locked, the pager neither takes touch events from its children nor handles them
        // itself, so swipes do nothing.
        return !scrollLocked && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return !scrollLocked && super.onTouchEvent(ev);
    }

    // The lock set when a picture opens the large image screen ends when this window has focus
    // again, so the pager scrolls after the user returns.
    @Override
    public void onWindowFocusChanged(boolean hasWindowFocus) {
        super.onWindowFocusChanged(hasWindowFocus);
        if (hasWindowFocus) {
            scrollLocked = false;
        }
    }


    /**
     * The title is stored even when the list is null; a null list makes the pager GONE and leaves
     * the adapter as it is.
     */
    public final void setPictures(ArrayList<String> pictureUrls, String title) {
        this.pageTitle = title;
        if (pictureUrls == null) {
            setVisibility(View.GONE);
            return;
        } else {
            setVisibility(View.VISIBLE);
        }
        this.pictureUrls = pictureUrls;
        // The adapter is created and attached only once; later calls store the new list and call
        // notifyDataSetChanged.
        if (this.adapter == null) {
            this.adapter = new PicsAdapter(this.pictureUrls);
            setAdapter(this.adapter);
        }
        this.adapter.notifyDataSetChanged();
    }




    public final class PicsAdapter extends CyclePagerAdapter {
        final O2OProductDetailPicsView picsView = O2OProductDetailPicsView.this;

        public PicsAdapter(List<String> pictureUrls) {
            super(pictureUrls);
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object item) {
            // The object returned by instantiateItem is the page view itself, so removing it from
            // the container frees the page.
            container.removeView((View) item);
        }

        @Override
        public final int getCount() {
            return pictureUrls.size();
        }

        @Override
        public final int getItemPosition(Object item) {
            return super.getItemPosition(item);
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            // Each page gets a new image view: -1 and -2 are MATCH_PARENT width and WRAP_CONTENT
            // height, with the picture cropped to fill.
            RectImageView imageView = new RectImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ViewGroup.LayoutParams param = new ViewGroup.LayoutParams(-1, -2);
            imageView.setLayoutParams(param);
            ImageLoader2.getInstance().displayImage(imageView, pictureUrls.get(position), false);
            container.addView(imageView, 0);

            // The listener gets this page's position in the list of URLs.
            imageView.setOnClickListener(new PicClickListener(this, position));

            return imageView;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            // Works because instantiateItem returns the view it added as the key object.
            return view == object;
        }
    }

}
