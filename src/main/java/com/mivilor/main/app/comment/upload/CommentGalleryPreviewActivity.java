/*
 * A full-screen pager previews the paths passed in "pathList". Each path becomes a
 * GalleryItemState that starts selected; paths also listed in "notDelImgs" are locked and cannot
 * be unselected. The checkbox toggles the current page's state and keeps the count and OK button
 * in step. OK returns the selected paths with RESULT_OK and back returns them with
 * RESULT_CANCELED, both under "all_path", which is the key CommentGalleryActivity reads.
 */
package com.mivilor.main.app.comment.upload;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.comment.CommentResourceIds;
import com.mivilor.main.app.comment.vo.GalleryItemState;
import com.mivilor.main.core.app.MainActivity;

import java.util.ArrayList;

/**
 * 照片预览界面
 */
public class CommentGalleryPreviewActivity extends MainActivity implements
		View.OnClickListener {
	private PicturePreviewView previewPager; // 滑动的图片展示
	private Button okButton;				// 选定图片按钮
	CheckBox checkBox;				// 是否选中图片
	/**
	 * Order follows pathList, so a pager page index is an index into this list.
	 */
	ArrayList<GalleryItemState> previewItems; // 被选中的图片集合
	private TextView countText;		// 选中图片的数量
	public RelativeLayout bottomContainer;	// 底部操作栏

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		this.setContentView(CommentResourceIds.LayoutIds.comment_upload_gallery_preview);
		setActionBar();
		mTitleName.setText("预览");
		mLeftOperationImageView.setBackgroundResource(CommentResourceIds.DrawableIds.back_normal);
		mLeftOperationImageView
				.setOnClickListener(new PreviewConfirmClickListener(this));

		setFullscreenUi();
		Intent mIntent = getIntent();
		ArrayList<String> previewed = mIntent.getStringArrayListExtra("pathList");
		ArrayList<String> excludedPaths = mIntent.getStringArrayListExtra("notDelImgs");
		previewItems = new ArrayList<GalleryItemState>();
		// Example: pathList [a, b] with notDelImgs [b] gives a (editable) and b (locked), both
		// selected.
		for (int i = 0; i < previewed.size(); i++) {
			GalleryItemState mItemState = new GalleryItemState();
			mItemState.path = previewed.get(i);
			mItemState.selected = true;
			if (excludedPaths.contains(previewed.get(i))) {
				mItemState.editable = false;
			} else {
				mItemState.editable = true;
			}
			
			previewItems.add(mItemState);
		}
		previewPager = (PicturePreviewView) findViewById(CommentResourceIds.ViewIds.ppv_chose_pic);
		bottomContainer = (RelativeLayout) findViewById(CommentResourceIds.ViewIds.ll_bottom_container);
		checkBox = (CheckBox) findViewById(CommentResourceIds.ViewIds.cb_pic_check);
		countText = (TextView) findViewById(CommentResourceIds.ViewIds.tv_pic_count);
		okButton = (Button) findViewById(CommentResourceIds.ViewIds.btn_gallery_ok);
		
		previewPager.setPreviewImages(previewItems);
		previewPager.setOffscreenPageLimit(3);
		countText.setText(String.valueOf(previewItems.size()));
		setOnclickListener(checkBox);
		setOnclickListener(previewPager);
		setOnclickListener(okButton);
		setOnclickListener(bottomContainer);
		
		previewPager.setOnPageChangeListener(new PreviewPageChangeListener(this));
		// The checkbox starts out matching page 0: disabled when that item is locked, checked when
		// it is selected.
		previewPager.setCurrentItem(0);
		int currentItem = previewPager.getCurrentItem();
		boolean canDelete = previewItems.get(currentItem).editable;
		boolean isSelect = previewItems.get(currentItem).selected;
		
		if (canDelete) {
			checkBox.setEnabled(true);
		} else {
			checkBox.setEnabled(false);
		}
		if (isSelect) {
			checkBox.setChecked(true);
		} else {
			checkBox.setChecked(false);
		}
	}

	/**
	 * 获取被选中图片的集合
	 */
	final ArrayList<String> getSelectedPaths() {
		// Returns the selected paths in pager order.
		ArrayList<String> result = new ArrayList<String>();
		for (int i = 0; i < previewItems.size(); i++) {
			if (previewItems.get(i).selected)
				result.add(previewItems.get(i).path);
		}
		return result;
	}
	
	private int countSelected() {
		int result = 0;
		for(int i = 0; i < previewItems.size(); i++) {
			if(previewItems.get(i).selected)
				result ++;
		}
		return result;
	}
	
	// 调整界面
	private void setFullscreenUi() {
      // On API 17+ content is laid out behind the status and navigation bars without hiding them,
      // so the layout stays stable when toggleFullscreen later hides the bars.
      if (Build.VERSION.SDK_INT >= 17) {
          getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
      }  
	}

	// 切换全屏显示
	public final void toggleFullscreen() {
		// A visible bottom bar means the screen is in normal mode, so this switches to immersive
		// mode and hides the bottom bar, the action bar and, on 17+, the system bars; otherwise
		// everything is restored.
		if(bottomContainer.isShown()) {
		bottomContainer.setVisibility(View.GONE);
		actionBar.hide();
		if(Build.VERSION.SDK_INT >= 17) {
        	getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE|View.SYSTEM_UI_FLAG_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_FULLSCREEN|View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION|View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN|View.SYSTEM_UI_FLAG_IMMERSIVE);
        }
		} else {
		bottomContainer.setVisibility(View.VISIBLE);
		actionBar.show();
		setFullscreenUi();
		}
	}
	
	@Override
	public void onBackPressed() {
		// RESULT_CANCELED tells the gallery to update its selection flags only, not to finish.
		Intent mIntent = new Intent();
		mIntent.putExtra("all_path", getSelectedPaths());
		setResult(RESULT_CANCELED,mIntent);
		finish();
		super.onBackPressed();
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == CommentResourceIds.ViewIds.cb_pic_check) {
			int index = previewPager.getCurrentItem();
			boolean isSelected = previewItems.get(index).selected;
			boolean canBeSelected = previewItems.get(index).editable;
            // Locked items ignore the click. After a toggle the count and OK state are derived
            // again, and zero selected hides the count and disables OK.
            if(canBeSelected) {
				if (isSelected) {
					previewItems.get(index).selected = false;
					checkBox.setChecked(false);
				} else {
					previewItems.get(index).selected = true;
					checkBox.setChecked(true);
				}
				if (countSelected() > 0) {
					countText.setVisibility(View.VISIBLE);
					countText.setText(String.valueOf(countSelected()));
					okButton.setEnabled(true);
				} else {
					countText.setVisibility(View.GONE);
					okButton.setEnabled(false);
				}
            }
		} else if (v.getId() == CommentResourceIds.ViewIds.btn_gallery_ok) {
			// The gallery receives this, removes the excluded paths and passes the result up.
			Intent mIntent = new Intent();
			mIntent.putExtra("all_path", getSelectedPaths());
			setResult(RESULT_OK,mIntent);
			finish();
		}
	}

}
