/*
 * Gallery adapter that turns a list of image URLs into image views. Each view is inflated from a
 * layout resource and filled through the shared image cache over a default placeholder background.
 */
package com.mivilor.main.mall.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.mivilor.main.R;
import com.mivilor.util.ImageCache;

import java.util.List;

class ProductImageAdapter extends BaseAdapter {
	final ProductImageView productImageView;
    private List<String> productImgs = null;
    private LayoutInflater inflater;
    private int res = 0;

    public ProductImageAdapter(ProductImageView productImageView,Context cxt, List productImgs) {
		super();
		this.productImageView = productImageView;
		this.productImgs = productImgs;
        inflater = LayoutInflater.from(cxt);
        // An empty list gets one null entry, so the gallery still shows a single placeholder slot.
        // The caller's list itself is changed.
        if(this.productImgs.size() == 0){
            this.productImgs.add(null);
        }
        res = R.layout.product_img;
    }

    /**
     * Same as above but with a caller-chosen item layout, which must contain an ImageView with id
     * productdetail_intro_img.
     */
    public ProductImageAdapter(ProductImageView productImageView,Context cxt, List productImgs, int res) {
		super();
		this.productImageView = productImageView;
		this.productImgs = productImgs;
        inflater = LayoutInflater.from(cxt);
        if(this.productImgs.size() == 0){
            this.productImgs.add(null);
        }
        this.res = res;
    }

    @Override
    public int getCount() {
        return productImgs.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new view is inflated for every position and convertView is not reused, so each request
        // inflates again.
        convertView = inflater.inflate(res, null);
        ImageView imageView = (ImageView) convertView.findViewById(R.id.productdetail_intro_img);
        imageView.setBackgroundResource(R.drawable.default_image_160x160);
        String url = productImgs.get(position);
        ImageCache.getInstance().displayImage2(imageView, url);
        return convertView;
    }
}
