/*
 * Full-screen pager over review images. The "img_urls" list and the start index come from the
 * intent, the right label shows the position, and the volume keys page back and forward.
 */
package com.mivilor.main.comment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.app.comment.MyViewPager;

import java.util.ArrayList;

public class CommentPicAvtivity extends MainActivity {

	private TextView leftButton;
	TextView rightButton;
	private int startIndex;
	ArrayList<String> imageUrls;
	private MyViewPager viewPager;
	private ImagePagerAdapter adapter;

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.left_btn:
			finish();
			break;
		default:
			break;
		}
		super.onClick(v);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The theme is set before super.onCreate so that it applies when the window is created.
		setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		super.onCreate(savedInstanceState);
		setContentView(R.layout.comment_pic_activity);
		imageUrls = getIntent().getStringArrayListExtra("img_urls");
		startIndex = getIntent().getIntExtra("img_index", 0);
		viewPager = (MyViewPager) findViewById(R.id.myviewpager);
		leftButton = (TextView) findViewById(R.id.left_btn);
		rightButton = (TextView) findViewById(R.id.right_btn);
		leftButton.setOnClickListener(this);

		adapter = new ImagePagerAdapter(imageUrls, this);
		viewPager.setAdapter(adapter);
		viewPager.setCurrentItem(startIndex);
		// The label is 1-based: start index 0 with 5 URLs shows "1/5". The "img_urls" extra must
		// be present, because size() is called on it.
		rightButton.setText((startIndex + 1) + "/" + imageUrls.size());

		viewPager.setOnPageChangeListener(new PageChangeListener(this));
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consumed = true;
		// Volume up moves one page back and volume down one page forward, with animation. Both
		// keys are consumed so the system volume does not change.
		switch (keyCode) {
		case KeyEvent.KEYCODE_VOLUME_UP:
			viewPager.setCurrentItem(viewPager.getCurrentItem() - 1, true);
			break;
		case KeyEvent.KEYCODE_VOLUME_DOWN:
			viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
			break;
		default:
			consumed = super.onKeyDown(keyCode, event);
		}
		return consumed;
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		// Releases of the volume keys are consumed too, matching onKeyDown.
		if (keyCode == KeyEvent.KEYCODE_VOLUME_UP || keyCode == KeyEvent.KEYCODE_VOLUME_DOWN)
			return true;
		else
			return super.onKeyUp(keyCode, event);
	}
}
