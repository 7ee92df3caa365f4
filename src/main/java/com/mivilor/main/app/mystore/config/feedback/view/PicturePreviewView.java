/*
 * Pages through a list of pictures, one full-size clickable ImageView per page, each loaded from
 * its path as a file URI. setPictures hides the pager for a null list and otherwise shows it with
 * a fresh adapter over the given list. Pages are built on demand and removed from the container
 * when the pager destroys them. Tapping a page calls toggleChrome on the host activity through the
 * click listener.
 */
package com.mivilor.main.app.mystore.config.feedback.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivilor.main.app.mystore.config.feedback.model.PictureInfo;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.ArrayList;

public class PicturePreviewView extends ViewPager {
    private ArrayList<PictureInfo> pictures;
    private PreviewPagerAdapter adapter;
    /**
     * The constructing context, which the click listener casts to the gallery preview activity.
     */
    Context context;

    public PicturePreviewView(final Context context) {
        super(context);
        this.context = context;
    }

    public PicturePreviewView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public final void setPictures(final ArrayList<PictureInfo> pictures) {
        if (pictures == null) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            this.pictures = pictures;
            // A new adapter on each call makes the pager start over with the new list.
            adapter = new PreviewPagerAdapter();
            setAdapter(adapter);
        }
    }

    public final class PreviewPagerAdapter extends PagerAdapter {
        // Lets the click listener reach the owning view's context.
        final PicturePreviewView owner = PicturePreviewView.this;

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public final int getCount() {
            return pictures.size();
        }

        @Override
        public final int getItemPosition(Object object) {
            return super.getItemPosition(object);
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            ImageView view = new ImageView(getContext());
            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            view.setClickable(true);
            view.setOnClickListener(new PreviewClickListener(this));
            BitmapUtil.getInstance().displayImage(view,"file://" + pictures.get(position).path);
            container.addView(view, 0);
            return view;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            // Each page object is its own view, since instantiateItem returns the ImageView
            // itself.
            return view == object;
        }
    }
}
