/*
 * Shows a horizontal pager of product images, one cropped image view per URL. bindImages stores
 * the list and the source tag and hides the pager when the list is null. It creates the adapter
 * only on first use, and later calls reuse it and force every page to rebuild. The adapter reads
 * imageUrls directly, so pages always show the list bound last. Each page's click listener reaches
 * back through the adapter's owner to read the source and URL list and to set the larger-image
 * flag.
 */
package com.mivilor.main.app.detail.raybuydetail;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.mivilor.main.component.view.RectImageView;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.ArrayList;

/**
 * 商品导购商品图片
 * 
 */
public class ProductDetailPicsRayBuyView extends ViewPager {
    /**
     * Set only by bindImages with a non-null list; the adapter and the click listener both read
     * this same reference.
     */
    ArrayList<String> imageUrls;
    private PagerImageAdapter adapter;
    /**
     * A page click turns this on before the larger-image screen starts; only the public setter
     * turns it off again.
     */
    private boolean largerImageOpened = false;
    /**
     * Stored on every bindImages call, even a null-list one, and read by the page click listener
     * to pick a tracking call.
     */
    String source;

    public final void bindImages(ArrayList<String> images,String source) {
        this.source=source;
        // A null list only hides the pager; the earlier list and adapter stay, so a later non-null
        // call shows fresh pages.
        if (images == null) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
            imageUrls = images;
            if (adapter == null) {
                adapter = new PagerImageAdapter();
                setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
        }
    }

    public ProductDetailPicsRayBuyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void setLargerImageOpened(boolean largerImageOpened) {
        this.largerImageOpened = largerImageOpened;
    }

    public final boolean getLargerImageOpened() {
        return largerImageOpened;
    }

    public ProductDetailPicsRayBuyView(Context context) {
        super(context);
    }

    public final class PagerImageAdapter extends PagerAdapter {
        // enclosing view, for click listeners created outside this class
        final ProductDetailPicsRayBuyView owner = ProductDetailPicsRayBuyView.this;

        @Override
        public final int getCount() {
            return imageUrls.size();
        }
        @Override
        public final void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }
        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
        @Override
        public final int getItemPosition(Object object) {
            // Every page is reported as gone, so notifyDataSetChanged rebuilds pages already on
            // screen from the current image list.
            return POSITION_NONE;
        }
        @Override
        public final Object instantiateItem(ViewGroup container, int position) {
            RectImageView iv = new RectImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            iv.setLayoutParams(lp);
            // position indexes imageUrls directly, so it must stay below getCount, which is the
            // list's current size.
            BitmapUtil.getInstance().displayImageWithCache(iv, imageUrls.get(position), false);
            container.addView(iv, 0);
            // The listener keeps this page's position, which becomes picIndex for the larger-image
            // screen.
            iv.setOnClickListener(new ImageClickListener(PagerImageAdapter.this,position));
            return iv;
        }
    }
}
