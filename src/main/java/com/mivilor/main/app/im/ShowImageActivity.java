/*
 * Shows a full-screen gallery of every file in the folder of the image passed as extra bigPath,
 * and the user can swipe between them starting at that image. listImageFiles reads the folder and
 * sorts the entries by last-modified time, oldest first. onCreate finds the index of the passed
 * image, and showImages feeds the paths to PhotoPagerAdapter and sets the current and total
 * counters. Page changes update the counter, and the pager's lock state is saved and restored
 * across recreation. On destroy the bitmaps in the adapter's views are recycled before the adapter
 * releases them, and a touch that reaches the activity closes it.
 */
package com.mivilor.main.app.im;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.im.adapter.PhotoPagerAdapter;
import com.mivilor.main.app.im.view.PhotoViewPager;
import com.mivilor.main.core.app.MainActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ShowImageActivity extends MainActivity implements
		ViewPager.OnPageChangeListener, View.OnClickListener {
	private PhotoViewPager viewPager;// 展示图片的viewPager
	private PhotoPagerAdapter imageAdapter; // viewPager的适配器
	private TextView currentNumText, totalNumText;// 当前第几张，图片总数

	private List<ImageInfo2> imageInfos; // 图片文件信息，包括文件路径，文件名，文件最后更新时间
	private int currentIndex;// 当前查看图片的索引
	private int totalCount;// 图片总数
	private ArrayList<String> imagePaths;// 图片路径的list

	public int selectedIndex = 0;
	public int lastIndex = 0;
	boolean isFirstLoad = true;

	float downX;
	float downY;
	long pressTime;
	long releaseTime;

	/**
	 * Builds one ImageInfo2 for each entry that File.listFiles returns, with no filter by file
	 * type, then sorts them by modification time, oldest first.
	 */
	private List<ImageInfo2> listImageFiles(String directory) {
		File[] files = new File(directory).listFiles();
		List<ImageInfo2> fileInfos = new ArrayList<ImageInfo2>();
		for (File file : files) {
			ImageInfo2 fileInfo = new ImageInfo2();
			fileInfo.fileName = file.getName();
			fileInfo.filePath = file.getPath();
			fileInfo.lastModified = file.lastModified();
			fileInfos.add(fileInfo);
		}

		// 按时间排序
		Collections.sort(fileInfos, new ImageTimeComparator());

		return fileInfos;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(ImResource.layout.im_show_image);

		imagePaths = new ArrayList<String>();
		viewPager = (PhotoViewPager) findViewById(ImResource.id.im_show_image_viewpager);
		currentNumText = (TextView) findViewById(ImResource.id.im_show_image_currentnum);
		totalNumText = (TextView) findViewById(ImResource.id.im_show_image_totaltnum);
		// The adapter gets imagePaths while it is still empty; showImages fills it before the
		// adapter is attached to the pager.
		imageAdapter = new PhotoPagerAdapter(ShowImageActivity.this, imagePaths);

		// 得到传过来的图片文件路径
		Intent intent = getIntent();
		if (intent != null) {
			String currentImgPath = intent.getStringExtra("bigPath");

			// 加载文件夹下面的图片
			File currentImgeFile = new File(currentImgPath);
			// Every entry in that folder becomes a page, not only the image passed in.
			imageInfos = listImageFiles(currentImgeFile.getParent());

			// 获取当前图片索引和总数
			totalCount = imageInfos.size();
			// Each listed path is tested with endsWith against the passed path; the last match
			// wins, and with no match currentIndex stays 0.
			for (int i = 0; i < totalCount; i++) {
				if (currentImgPath.endsWith(imageInfos.get(i).filePath)) {
					currentIndex = i;
				}
			}
		}
		showImages();

		actionBar.hide();

		// Restores the pager lock that onSaveInstanceState stored.
		if (savedInstanceState != null) {
			boolean isLocked = savedInstanceState.getBoolean("isLocked", false);// 锁住的状态
			viewPager.setLocked(isLocked);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		if (viewPager instanceof PhotoViewPager) {
			if (viewPager != null) {
				outState.putBoolean("isLocked", viewPager.isLocked());// 保存锁住的状态
			}
		}
		super.onSaveInstanceState(outState);
	}

	private void showImages() {
		// With no files nothing is attached, and the counters keep the text from the layout.
		if (imageInfos != null && totalCount > 0) {
			// The counter is one-based; for example, index 0 shows 1.
			currentNumText.setText(currentIndex + 1 + "");
			totalNumText.setText(totalCount + "");
			for (int i = 0; i < totalCount; i++) {
				ImageInfo2 curImageInfo = imageInfos.get(i);
				imagePaths.add(curImageInfo.filePath);
			}

			viewPager.setAdapter(imageAdapter);
			viewPager.setOnPageChangeListener(this);
			viewPager.setCurrentItem(currentIndex);

            viewPager.setOnTouchListener(new ShowImageTouchListener(ShowImageActivity.this));
		}
	}

	@Override
	public void onClick(View v) {}

    public final class ImageInfo2 {
		public String fileName;// 文件名
		public String filePath;// 文件路径
		public long lastModified;// 最后更新时间
	}

    /**
     * Orders ImageInfo2 by lastModified ascending, for example 100 before 200. Comparing
     * explicitly avoids the overflow that casting the difference of two longs to int could cause.
     */
    public final class ImageTimeComparator implements Comparator {

		@Override
		public final int compare(Object objectA, Object objectB) {
			ImageInfo2 imgInfoA = (ImageInfo2) objectA;
			ImageInfo2 imgInfoB = (ImageInfo2) objectB;
			int result = imgInfoA.lastModified < imgInfoB.lastModified ? -1 : (imgInfoA.lastModified == imgInfoB.lastModified ? 0 : 1);
			return result;
		}
	}

	@Override
	public void onPageScrollStateChanged(int state) {}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// position is zero-based, hence the +1 to match the counter set in showImages.
		currentNumText.setText(position + 1 + "");
	}

	@Override
	public void onDestroy() {
		// The bitmap of every view the adapter still holds is recycled before the views are
		// released, which frees its pixel memory now instead of waiting for garbage collection.
		Map<Integer, ImageView> viewMap = imageAdapter.getPhotoViews();
		Iterator<Map.Entry<Integer, ImageView>> iterator = viewMap.entrySet().iterator();
		while (iterator.hasNext()) {
			Map.Entry<Integer, ImageView> entry = iterator.next();
			ImageView view = entry.getValue();
			if (view != null) {
				BitmapDrawable drawable = (BitmapDrawable) view
						.getDrawable();
				if (drawable != null) {
					Bitmap bitmap = drawable.getBitmap(); // 得到图片的信息
					// 回收bitmap空间
					if (bitmap != null && !bitmap.isRecycled()) {
						bitmap.recycle();
					}
				}
			}
		}
		imageAdapter.releaseViews();
		super.onDestroy();
	}

	/**
	 * A touch that the pager and its touch listener do not consume reaches the activity and closes
	 * the gallery.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		finish();
		return true;
	}
}
