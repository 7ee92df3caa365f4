/*
 * Shows a product's pictures as swipeable pages, one page per URL given to setData. setData stores
 * the type string and installs a fresh PicPagerAdapter, or hides the pager when the list is null.
 * The adapter reads picUrls and type from the enclosing view. It builds each page on demand and
 * returns the page view itself as the page key. getCenterOffset is a standalone helper that
 * measures a target view against the pager's vertical centre.
 */
package com.mivilor.main.app.detail.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.mivilor.main.app.detail.DetailResourceIds;
import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.ArrayList;

public class ProductDetailPicsView extends ViewPager {

    private Context context;

    private PicPagerAdapter adapter;

    /**
     * Holds one entry per page. It is null until setData receives a non-null list, and the adapter
     * reads it directly for its count and its URLs.
     */
    ArrayList<String> picUrls;

    /**
     * Decides whether the last page is a drag layout; only the exact string "raybuy" keeps it as a
     * picture.
     */
    String type;

    public final class PicPagerAdapter extends PagerAdapter {
        final ProductDetailPicsView picsView = ProductDetailPicsView.this;

        public final void destroyItem(ViewGroup container, int position,
                Object object) {
            // The object is the view that instantiateItem added, so it can be removed directly.
            container.removeView((View) object);
        }

        public final int getCount() {
            return picUrls.size();
        }

        @Override
        public final int getItemPosition(Object object) {

            // The default result is POSITION_UNCHANGED, so existing pages are never rebuilt by
            // notifyDataSetChanged. New data arrives through a new adapter in setData instead.
            return super.getItemPosition(object);
        }

        public final Object instantiateItem(final ViewGroup container,
                int position) {
            // For three URLs and any other type, positions 0 and 1 show images and position 2
            // shows the drag layout, so the last URL is never loaded.
            if(position == picUrls.size() - 1 && !"raybuy".equals(type)){
                LinearLayout dragLayout = (LinearLayout)LayoutInflater.from(getContext()).inflate(DetailResourceIds.LayoutIds.product_detail_pics_drag_view, null);
                container.addView(dragLayout);
                return dragLayout;
            }else{
                RectImageView imageView = new RectImageView(getContext());
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                // Light grey fill that shows behind the picture until the bitmap arrives.
                imageView.setBackgroundColor(Color.argb(255, 211, 211, 211));
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
                BitmapUtil.getInstance().displayImageWithCacheAndResize(
                        imageView, picUrls.get(position), true, false);
                container.addView(imageView, 0);
                // The listener gets the adapter and the page index, so a tap can tell which
                // picture was chosen.
                imageView.setOnClickListener(new PicClickListener(this, position));
                return imageView;
            }
        }

        public final boolean isViewFromObject(View view,
                                              Object object) {
            // Identity works because each page's key is its own view.
            return view == object;
        }
    }

    public ProductDetailPicsView(Context context) {
        super(context);
        this.context = context;
    }

    public ProductDetailPicsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    // Vertical offset of the target view from the position that centers the pager in the visible window area
    static int getCenterOffset(ProductDetailPicsView pager, View target, Context context) {
        // Stays 0 when the context is not an Activity, because the visible frame can only be read
        // from an Activity window.
        int offset = 0;
        int[] location = new int[2];
        target.getLocationOnScreen(location);
        if (context instanceof Activity) {
            Rect frame = new Rect();
            ((Activity) context).getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            int top = frame.top;
            // With heightPixels 1920, pager height 800 and frame top 60, the centred slot starts
            // (1920-800-60)/2 = 530 below the frame top. A target at screen y 700 gives 700-60-530
            // = 110.
            offset = location[1] - top - (context.getResources().getDisplayMetrics().heightPixels - pager.getHeight() - top) / 2;
        }
        return offset;
    }

    public final void setData(ArrayList<String> picUrls, String type) {
        this.type=type;
        // A null list only hides the pager; the previous list and adapter stay in place.
        if(picUrls == null) {
            setVisibility(View.GONE);
        }else{
            setVisibility(View.VISIBLE);
            this.picUrls = picUrls;
            adapter = new PicPagerAdapter();
            setAdapter(adapter);
        }
    }
}
