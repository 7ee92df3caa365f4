/*
 * Shows product images full screen in a swipeable pager, starting at the image the caller chose.
 * The caller passes the URL list and the start index in the intent. onCreate reads them, builds
 * the pager with its adapter and page-change listener, and then sets the title to position over
 * count. One title button id is made to do nothing on click.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;

import java.util.ArrayList;

public class ProductSummaryLargerImage extends MainActivity {
	private ViewPager pager;
	private int picIndex;
	ArrayList<String> imageUrls;
	View titleBar;
	private PagerAdapter pagerAdapter;
	Animation fadeOutAnimation = null;
	Animation fadeInAnimation = null;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.product_summary_larger_image);
		Intent intent = getIntent();
		imageUrls = intent.getStringArrayListExtra("productImgs");
		// With no index passed, the pager opens at the first image; index 2 of 5 images gives the
		// title 3/5.
		picIndex = intent.getIntExtra("picIndex", 0);
		initializeView(this);
		setTitle((picIndex + 1) + "/" + imageUrls.size());
		setLeftButton();
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
		fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		titleBar = findViewById(R.id.title);
		pager = (ViewPager) findViewById(R.id.pager);

		pagerAdapter = new LargerImagePagerAdapter(this);

		pager.setAdapter(pagerAdapter);
		// The adapter is set first so that the pager has pages to select when it jumps to the
		// start image.
		pager.setCurrentItem(picIndex);

		pager.setOnPageChangeListener(new LargerImagePageChangeListener(this));
	}


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.common_title_image_btn:
				break;
			default:
				super.onClick(v);
		}
	}
}
