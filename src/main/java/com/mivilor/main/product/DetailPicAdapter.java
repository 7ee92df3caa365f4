/*
 * Adapter that supplies one full-size image view per picture URL for a gallery in
 * MallProductDetailPicActivity. Each picture is loaded through the activity's imageLoaderUtil. An
 * empty URL list is given a single null entry, so the gallery still shows one placeholder image.
 */
package com.mivilor.main.product;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivilor.main.R;

import java.util.List;

final class DetailPicAdapter extends BaseAdapter {
    final MallProductDetailPicActivity activity;
    private List<String> aImageUrl;
    private LayoutInflater mInflater;

    public DetailPicAdapter(MallProductDetailPicActivity mallProductDetailPicActivity, List list) {
        aImageUrl = null;
        activity = mallProductDetailPicActivity;
        aImageUrl = list;
        mInflater = mallProductDetailPicActivity.getLayoutInflater();
        // This adds null to the caller's own list, because the list is stored by reference and not
        // copied, so an empty list gives a count of 1.
        if (aImageUrl.size() == 0) {
            aImageUrl.add(null);
        }
    }

    public final int getCount() {
        return aImageUrl.size();
    }

    public final Object getItem(int position) {
        return Integer.valueOf(position);
    }

    public final long getItemId(int position) {
        return position;
    }

    public final View getView(int position, View view, ViewGroup parent) {
        // A fresh row is inflated on every call, and the passed-in recycled view is ignored.
        View oView = mInflater.inflate(R.layout.mall_product_detail_img, null);
        ImageView imageView = (ImageView) oView.findViewById(R.id.product_detail_img);
        imageView.setBackgroundResource(R.drawable.default_image_160x160);
        String sImageUrl = (String) aImageUrl.get(position);
        // The null placeholder entry keeps only the default background, while a real URL is set as
        // the view's tag before the load starts.
        if (sImageUrl != null) {
            imageView.setTag(sImageUrl);
            activity.imageLoaderUtil.loadImage(sImageUrl, imageView);
        }
        return oView;
    }
}
