/*
 * A ViewPager that shows swipeable images loaded from URL strings. setImageUrls hides the pager on
 * null. Otherwise it stores the list, creates and attaches the inner adapter once, and notifies it
 * of the change. The adapter reads the outer list for its page count and builds one RectImageView
 * per page, loading its image through ImageLoader2. getVerticalOffset is a static helper for
 * positioning a child relative to the visible window.
 */
package com.mivilor.main.app.groupon.detail.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.util.ImageLoader2;

import java.util.ArrayList;

public class GrouponDetailPicsView extends ViewPager {

    /**
     * Shared with the inner adapter, which reads it directly for the count and for each page's
     * URL.
     */
    ArrayList<String> imageUrls;
    private ImagePagerAdapter pagerAdapter;


    public GrouponDetailPicsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GrouponDetailPicsView(Context context) {
        super(context);
    }

    /**
     * 计算视图相对于可见区域居中位置的纵向偏移
     */
    static int getVerticalOffset(GrouponDetailPicsView pager, View child, Context context) {
        int offset = 0;
        int[] location = new int[2];
        child.getLocationOnScreen(location);
        if (context instanceof Activity) {
            Rect frame = new Rect();
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            int top = frame.top;
            // Example: child at screen y 500, visible top 50, screen height 1920 and pager height
            // 600 give 500 - 50 - (1920 - 600 - 50) / 2 = -185. A non-Activity context returns 0.
            offset = location[1] - top
                    - (context.getResources().getDisplayMetrics().heightPixels - pager.getHeight() - top) / 2;
        }
        return offset;
    }

    /**
     * 设置数据源，轮播图数据
     * @param urls
     */
    public final void setImageUrls(ArrayList<String> urls){
        // A null list only hides the pager and keeps the previous list and adapter.
        if(urls == null){

            this.setVisibility(View.GONE);

        } else {
            this.setVisibility(View.VISIBLE);
            imageUrls = urls;
            // The adapter is created on the first non-null list and reused on later calls.
            if(pagerAdapter == null){
                pagerAdapter = new ImagePagerAdapter();
                this.setAdapter(pagerAdapter);
            }

            pagerAdapter.notifyDataSetChanged();
        }
    }

    public final class ImagePagerAdapter extends PagerAdapter {
        final GrouponDetailPicsView picsView = GrouponDetailPicsView.this;

        @Override
        public final int getCount() {
            return imageUrls.size();
        }

        @Override
        public final int getItemPosition(Object object) {
            // Every page is reported as gone, so notifyDataSetChanged rebuilds pages already
            // shown from the current image list.
            return POSITION_NONE;
        }

        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            // The page object is the image view returned by instantiateItem.
            container.removeView((View) object);
        }

        @Override
        public final Object instantiateItem(ViewGroup container, int position) {

            RectImageView image = new RectImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            image.setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            ImageLoader2.getInstance().displayImage(image, imageUrls.get(position));
            container.addView(image, 0);
            // The listener receives this adapter and the page index.
            image.setOnClickListener(new PicClickListener(this, position));
            return image;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }


    }
}
