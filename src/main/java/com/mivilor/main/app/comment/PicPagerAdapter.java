/*
 * Feeds a ViewPager one zoomable picture per URL in urls. The page count follows the list size.
 * Each page view is built when the pager asks for it and removed when the pager destroys it. The
 * view itself serves as the page's key.
 */
package com.mivilor.main.app.comment;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.mivilor.main.core.util.BitmapUtil;

import java.util.ArrayList;

/**
 * 评价图片浏览页适配类：一页一张可缩放的图片
 */
final class PicPagerAdapter extends PagerAdapter {

    /**
     * Held by reference, not copied; a null list gives zero pages.
     */
    ArrayList<String> urls;
    /**
     * Used only to build the page views.
     */
    private Context context;

    PicPagerAdapter(ArrayList<String> urls, Context context) {
        this.urls = urls;
        this.context = context;
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public final int getCount() {
        return urls == null ? 0 : urls.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        // A new view per page, so its zoom is reset when the page is made again.
        TouchImageView view = new TouchImageView(context);
        view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        // position must lie within urls; the page shows the picture at that URL.
        BitmapUtil.getInstance().displayImage(view, urls.get(position));
        ((ViewPager) container).addView(view, 0);
        return view;
    }

    @Override
    public final boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so an identity check is enough.
        return view == object;
    }
}
