/*
 * Full-screen image viewer that pages through the product image URLs passed in the intent,
 * starting at a chosen index. The title shows the one-based position over the total. The pager
 * uses LargerImagePagerAdapter and LargerImagePageListener, and the fade animations are loaded
 * here next to them.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;

import java.util.ArrayList;

public class ProductSummaryLargerImageActivity extends MainActivity {
	View titleView;
	private ViewPager viewPager;
	private PagerAdapter pagerAdapter;
	private int  pictureIndex;
	ArrayList<String> productImages;
	Animation fadeOutAnimation = null;
	Animation fadeInAnimation = null;
	

    /**
     * The title image button is consumed with no action, so MainActivity's onClick never receives
     * it; every other id is passed up.
     */
    @Override
    public void onClick(View button) {
        switch (button.getId()) {
            case R.id.common_title_image_btn: {
				break;
			}
			default:{
                super.onClick(button);
				break;
			}
		}
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_summary_larger_image);
        // The "productImgs" extra is required, because its size is used in the title; "picIndex"
        // defaults to 0. With index 2 and five images, the title reads "3/5".
        productImages=getIntent().getStringArrayListExtra("productImgs");
        pictureIndex=getIntent().getIntExtra("picIndex", 0);
        // This runs after the extras are read because initializeView passes pictureIndex to
        // setCurrentItem.
        initializeView(this);
        setTitle((pictureIndex+1)+"/"+productImages.size());
		setLeftButton();
    }

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
		fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
		titleView = (View) findViewById(R.id.title);
		viewPager = (ViewPager) findViewById(R.id.pager);
		pagerAdapter=new LargerImagePagerAdapter(this);
		viewPager.setAdapter(pagerAdapter);
		viewPager.setCurrentItem(pictureIndex);
		viewPager.setOnPageChangeListener(new LargerImagePageListener(
				ProductSummaryLargerImageActivity.this));
	}

}
