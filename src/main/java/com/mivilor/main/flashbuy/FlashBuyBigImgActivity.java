/*
 * Shows a product's images in a full-screen pager and is opened for a result with the product
 * name, image URLs and starting index. launch packs these into the intent, and onCreate reads them
 * back to set the title, fill the pager and move to the start page. Each page change sets a result
 * holding the current page, so the caller learns which image was last shown.
 */
package com.mivilor.main.flashbuy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.component.view.UnderlinePageIndicator;

import java.util.ArrayList;

public class FlashBuyBigImgActivity extends MainActivity implements ViewPager.OnPageChangeListener {

	private ViewPager pager;
	private UnderlinePageIndicator indicator;
	private PagerAdapter adapter;
	
	public static void launch(Context context, String productName, ArrayList<String> urls, int currentItem) {
		Intent intent = new Intent(context, FlashBuyBigImgActivity.class);
		intent.putExtra("productName", productName);
		intent.putExtra("urls", urls);
		// Started with request code 1001; the context must be an Activity or the cast throws
		// ClassCastException.
		intent.putExtra("index", currentItem);
		((Activity)context).startActivityForResult(intent, 1001);
	}
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.flash_buy_big_img_activity);
		
		final String productName = getIntent().getStringExtra("productName");
		final ArrayList<String> urls = getIntent().getStringArrayListExtra("urls");
		// The index falls back to 0 when the extra is absent.
		final int currentItem = getIntent().getIntExtra("index", 0);
		
		setTitle(productName, true);
		setLeftButton(R.drawable.back_bg_selector);
		
		pager = (ViewPager)findViewById(R.id.pager);
		indicator = (UnderlinePageIndicator)findViewById(R.id.indicator);
		adapter = new ProductImagePagerAdapter(this, urls);
		pager.setAdapter(adapter);
		indicator.setFades(false);
		indicator.setViewPager(pager);
		pager.setCurrentItem(currentItem);
		indicator.setOnPageChangeListener(this);
		// The underline indicator appears only for two or more images; a null or single-image list
		// hides it.
		if (urls != null && urls.size() > 1) {
			indicator.setVisibility(View.VISIBLE);
		} else {
			indicator.setVisibility(View.GONE);
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		final Intent intent = new Intent();
		// The result is set only on a page change, so if the user never swipes, onPageSelected
		// sets no result.
		intent.putExtra("CurrentItem", pager.getCurrentItem());
		setResult(Activity.RESULT_OK, intent);
	}

}
