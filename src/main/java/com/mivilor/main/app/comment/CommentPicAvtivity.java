/*
 * Full-screen picture viewer that takes a list of image URLs and a start index from the launching
 * intent. It pages through the images with a ViewPager and labels the position as n/total. The
 * left button closes it, and the volume keys page forward and back.
 */
package com.mivilor.main.app.comment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.core.app.MainActivity;

import java.util.ArrayList;

public class CommentPicAvtivity extends MainActivity implements View.OnClickListener {
	private MyViewPager viewPager;
	ArrayList<String> imgUrls;
	private PicPagerAdapter adapter;
	private int index;
	private View leftButton;
	TextView rightButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate so it is in place when the window is created.
		setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);//noheader and fullscreen
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comment_pic_activity);
		imgUrls=getIntent().getStringArrayListExtra("img_urls");
		index=getIntent().getIntExtra("img_index", 0);
		
		//****************************************init components********* *******************************
		viewPager=(MyViewPager)findViewById(R.id.myviewpager);
		leftButton=findViewById(R.id.left_btn);
		rightButton=(TextView)findViewById(R.id.right_btn);
		leftButton.setOnClickListener(this);
		adapter=new PicPagerAdapter(imgUrls, this);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(index);
		// The index is zero-based, so the first image shows as 1/size.
		rightButton.setText((index+1)+ "/"+imgUrls.size());
		
		viewPager.setOnPageChangeListener(new PicPageChangeListener(this));
	}
	
	@Override
	public void onClick(View v) {
		if(v.getId()==R.id.left_btn)
			finish();	
		else	
			super.onClick(v);
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_VOLUME_DOWN){
			// Volume down moves to the next picture and volume up to the previous one, both
			// animated. Returning true consumes the key, so the volume does not change.
			viewPager.setCurrentItem(viewPager.getCurrentItem()+1, true);
		}else if(keyCode == KeyEvent.KEYCODE_VOLUME_UP){
			viewPager.setCurrentItem(viewPager.getCurrentItem()-1, true);
		}else
			return super.onKeyDown(keyCode, event);
		return true;
	}
	
	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Key-up for both volume keys is consumed too, matching onKeyDown.
		if(keyCode == KeyEvent.KEYCODE_VOLUME_UP||keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
			return true;
		else
			return super.onKeyUp(keyCode, event);
	}
}
