/*
 * Product image gallery with a row of page dots beneath it. setup builds an adapter for the
 * gallery and inflates one dot per gallery item into one of two dot rows, the regular row or a
 * groupon row. The selection listener registered in onFinishInflate then marks the selected
 * image's dot red and all the others gray. A dot row must hold as many ImageView children as the
 * gallery has items, because the marking loops index dots by the gallery count.
 */
package com.mivilor.main.mall.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import com.mivilor.main.R;
import com.mivilor.main.view.AlphaGallery;

import java.util.List;

public class ProductImageView extends RelativeLayout implements AdapterView.OnItemSelectedListener {

    private AlphaGallery mProductImgGallery;
    private LinearLayout mPointImageLayout;
    private ProgressBar mLoadingProgressBar;
    private LinearLayout mGrouponPointImageLayout;

    public ProductImageView(Context context) {
        this(context, null);
    }

    public ProductImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Child views exist only after inflation finishes, so the lookups and the listener hookup
     * happen here. setup and the other accessors must not be called before this.
     */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mProductImgGallery = (AlphaGallery) findViewById(R.id.productdetail_image_g);
        mPointImageLayout = (LinearLayout) findViewById(R.id.productdetail_pointimage_linear);
        mLoadingProgressBar = (ProgressBar) findViewById(R.id.product_summary_progress);
        mGrouponPointImageLayout = (LinearLayout) findViewById(R.id.groupon_pointimage_linear);
        mProductImgGallery.setOnItemSelectedListener(this);
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener l) {
        mProductImgGallery.setOnItemClickListener(l);
    }

    public void setup(List<String> productImgIds) {
        // A null or empty list leaves the gallery and dots untouched, so this overload never
        // reaches the adapter's empty-list placeholder.
        if (productImgIds != null && productImgIds.size() > 0) {
            mProductImgGallery.setAdapter(new ProductImageAdapter(this,getContext(), productImgIds));
            mPointImageLayout.removeAllViews();
            int width = getResources().getDimensionPixelSize(R.dimen.product_point_image_width);
            int itemHeight = getResources().getDimensionPixelSize(R.dimen.product_point_image_height);
            int margin = getResources().getDimensionPixelSize(R.dimen.product_point_image_margin);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, itemHeight);
            params.setMargins(margin, margin, margin, margin);

            LayoutInflater inflater = LayoutInflater.from(getContext());
            // The dot count is taken from the gallery after the adapter is set. For example, three
            // URLs give three dots, all sharing one size and margin.
            for (int i = 0, j = mProductImgGallery.getCount(); i < j; i++) {
                View item = inflater.inflate(R.layout.point_image_item2, null);
                mPointImageLayout.addView(item, params);
            }
            setPoint(0);
        }
    }

    /**
     * Groupon variant. The int goes straight to the adapter as the item layout resource. The
     * regular dots and the product_img_search_view view are hidden, and the groupon dot row is
     * shown instead. There is no emptiness check here, so an empty list yields one placeholder
     * image and one dot.
     */
    public void setup(List<String> res, int type) {
        mProductImgGallery.setAdapter(new ProductImageAdapter(this, getContext(), res, type));
        mPointImageLayout.removeAllViews();
        mPointImageLayout.setVisibility(View.GONE);
        mGrouponPointImageLayout.removeAllViews();
        mGrouponPointImageLayout.setVisibility(View.VISIBLE);
        findViewById(R.id.product_img_search_view).setVisibility(View.GONE);
        int width = getResources().getDimensionPixelSize(R.dimen.product_point_image_width);
        int itemHeight = getResources().getDimensionPixelSize(R.dimen.product_point_image_height);
        int margin = getResources().getDimensionPixelSize(R.dimen.product_point_image_margin);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, itemHeight);
        params.setMargins(margin, margin, margin, margin);

        LayoutInflater inflater = LayoutInflater.from(getContext());
        for (int i = 0, j = mProductImgGallery.getCount(); i < j; i++) {
            View item = inflater.inflate(R.layout.point_image_item2, null);
            mGrouponPointImageLayout.addView(item, params);
        }
        setGrouponPoint(0);
    }

    private ImageView getGrouponPointImageView(int index) {
        return (ImageView) mGrouponPointImageLayout.getChildAt(index);
    }

    private ImageView getPointImageView(int index) {
        return (ImageView) mPointImageLayout.getChildAt(index);
    }

    /**
     * Index 0 after setup marks the first dot red. An index outside the gallery count leaves every
     * dot gray.
     */
    private void setGrouponPoint(int index) {
        for (int i = 0, count = mProductImgGallery.getCount(); i < count; i++) {
            if (i == index) {
                getGrouponPointImageView(i).setImageResource(R.drawable.point_red);
            } else {
                getGrouponPointImageView(i).setImageResource(R.drawable.point_gray);
            }
        }
    }

    private void setPoint(int index) {
        for (int i = 0, count = mProductImgGallery.getCount(); i < count; i++) {
            if (i == index) {
                getPointImageView(i).setImageResource(R.drawable.point_red);
            } else {
                getPointImageView(i).setImageResource(R.drawable.point_gray);
            }
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
        // The regular row is checked first, and whichever row setup made visible decides which
        // dots update. Nothing happens if neither row is visible.
        if (mPointImageLayout != null && mPointImageLayout.getVisibility() == View.VISIBLE) {
            setPoint(i);
        } else if (mGrouponPointImageLayout != null && mGrouponPointImageLayout.getVisibility() == View.VISIBLE) {
            setGrouponPoint(i);
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {
    }

    public AlphaGallery getGalleryView() {
        return mProductImgGallery;
    }

    /**
     * Uses GONE rather than INVISIBLE, so a hidden spinner takes no layout space.
     */
    public void showLoadingProgressBar(boolean show) {
        mLoadingProgressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
