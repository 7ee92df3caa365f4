/*
 * A ViewPager of product pictures.
 */
package com.mivilor.main.product;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import java.util.ArrayList;

public class ProductDetailPicsView extends ViewPager {

	public ProductDetailPicsView(Context context) {
		super(context);
	}

	public ProductDetailPicsView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	
	ArrayList<String> pictures;
	private ProductPicsPagerAdapter adapter;
	
	/**
	 * A null list hides the pager. Otherwise the list is stored for the adapter, which is created
	 * once and then only notified on later calls.
	 */
	public final void setPictures(ArrayList<String> pictures) {
		if(pictures == null) {
			setVisibility(GONE);
		} else {
			setVisibility(VISIBLE);
			this.pictures = pictures;
			if (this.adapter == null) {
				this.adapter = new ProductPicsPagerAdapter(this);
				setAdapter(this.adapter);
			}
			this.adapter.notifyDataSetChanged();
		}
	}
}
