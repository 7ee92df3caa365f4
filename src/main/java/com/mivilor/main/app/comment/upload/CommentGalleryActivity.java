/*
 * A photo picker grid for comment uploads. onCreate reads the photo cap and the paths that must
 * not be removed, from intent extras or from URL parameters, configures the grid adapter and
 * starts GalleryImageLoader on a background thread; handleMessage with what 1 then pushes
 * allImages and directoryEntries into the grid and directory adapters. Selection lives in each
 * SingleImageModel's isSeleted flag, and getSelectedImages derives the selected list from those
 * flags. Results from the preview screen arrive through onActivityResult with request code 1, and
 * request code 2 triggers a media scan followed by a reload.
 */
package com.mivilor.main.app.comment.upload;

import android.annotation.TargetApi;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.mivilor.main.app.comment.CommentResourceIds;
import com.mivilor.main.app.comment.tracker.CommentTracker;
import com.mivilor.main.app.comment.util.ImageDirectoryModel;
import com.mivilor.main.app.comment.util.SingleImageModel;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.logging.Logger;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * 相册选图界面
 *
 */
public class CommentGalleryActivity extends MainActivity implements View.OnClickListener {

	private TextView picCountText;    // 显示已选图片数量
    private ImageView noMediaView;    // 没有照片时显示的图片
    /**
     * Stays null if the value is missing or fails to parse; onCreate then treats null or 0 as
     * unset and falls back to 5.
     */
    Integer imageLimit;

    /**
     * onActivityResult removes these paths from the list it returns; onCreate may replace this
     * list with the one from the intent.
     */
    ArrayList<String> excludedPaths = new ArrayList<String>(); // 不允许删除的照片地址
    GridView imageGrid; // 展示图片的网格
    
    TextView directoryChooser;   // 选择目录按钮
    View directoryPanel; // 目录选项面板
    ListView directoryList;  // 目录选项
    AlbumListAdapter directoryAdapter; // 目录列表的adapter
    
    private TextView okButton; // 完成按钮
    GalleryImageAdapter imageAdapter; // 展示图片的 (GridView)网格的adapter
    /**
     * -1 means no directory is chosen; it is handed to directoryAdapter every time a load
     * finishes.
     */
    int selectedDirectoryIndex = -1;  // 用户选中的目录
    /**
     * Filled by addImageToDirectory, with one entry per directory name compared
     * case-insensitively.
     */
    ArrayList<DirectoryEntry> directoryEntries = new ArrayList<DirectoryEntry>();  // 目录集合（不包含其他信息）
    ArrayList<SingleImageModel> allImages = new ArrayList<SingleImageModel>();   // 所有照片

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(CommentResourceIds.LayoutIds.comment_upload_gallery);
        setActionBar();
        mTitleName.setText("选择相片");
        mLeftOperationImageView.setBackgroundResource(CommentResourceIds.DrawableIds.back_normal);
        mRightOperationDes.setText("预览");
        mRightLayout.setVisibility(View.VISIBLE);
        mRightLayout.setOnClickListener(new GalleryItemClickListener(this));
        findViewById(CommentResourceIds.ViewIds.llBottomContainer).setVisibility(View.VISIBLE);

        this.imageGrid = (GridView)findViewById(CommentResourceIds.ViewIds.gridGallery);
        imageGrid.setFastScrollEnabled(false);
        this.noMediaView = (ImageView)findViewById(CommentResourceIds.ViewIds.imgNoMedia);
        this.okButton = (TextView) findViewById(CommentResourceIds.ViewIds.iv_gallery_ok);
        this.picCountText = (TextView) findViewById(CommentResourceIds.ViewIds.tv_pic_count);
        this.directoryList = (ListView)findViewById(CommentResourceIds.ViewIds.lv_directories);
        
        directoryChooser = (TextView)findViewById(CommentResourceIds.ViewIds.tv_choose_image_directory);
        directoryPanel = (View)findViewById(CommentResourceIds.ViewIds.tv_choose_directory);
        directoryList.setOnItemClickListener(new CommentGalleryFolderListener(this));
        
        // Clicks on both the chooser text and the panel go to onClick, which toggles or hides the
        // panel.
        setOnclickListener(directoryChooser);
        this.directoryAdapter = new AlbumListAdapter(this);
        this.directoryList.setAdapter(directoryAdapter);
        
        setOnclickListener(directoryPanel);
        
        imageGrid.setOnItemClickListener(gridItemClickListener);
        okButton.setOnClickListener(galleryOkListener);
        
        // 无data时从extra取参数，否则从url参数取
		Intent mIntent = getIntent();
		// Without a data URI the values come from extras; otherwise they come from URL parameters,
		// where not_del_imgs is a JSON array string.
		if (mIntent.getData() == null) {
			excludedPaths = mIntent.getStringArrayListExtra("not_del_imgs");
			imageLimit = mIntent.getIntExtra("img_limit_count", 0);
		} else {
			HashMap<String, String> paramsHashMap = getUrlParam();
			String notDelImgsList = paramsHashMap.get("not_del_imgs");
			// A missing or non-numeric img_limit_count is logged and leaves imageLimit null, so
			// the default below applies.
			try {
				imageLimit = Integer.valueOf(paramsHashMap
						.get("img_limit_count"));
			} catch (Exception e) {
				Logger.e(e);
			}
			// Each array element is converted to a String with Gson and appended; any exception is
			// logged, and elements added before it stay in the list.
			try {
				Gson mGson = new Gson();
				JsonParser parser = new JsonParser();
				JsonArray array = parser.parse(notDelImgsList).getAsJsonArray();
				for (JsonElement element : array) {
					String string = mGson.fromJson(element, String.class);
					excludedPaths.add(string);
				}
			} catch (Exception e) {
				Logger.e(e);
			}
		}

		// Example: a limit of 3 caps the adapter at 3, while a null or 0 limit becomes 5.
		if (imageLimit != null && !imageLimit.equals(0)) {
			imageAdapter = new GalleryImageAdapter(this, imageLimit);
		} else {
			imageLimit = 5;
			imageAdapter = new GalleryImageAdapter(this, imageLimit);
		}
		imageAdapter.enableMultiSelect();
		imageAdapter.setShowCamera(true);
        imageGrid.setAdapter(imageAdapter);
        // Images load off the main thread; the UI is only updated later in handleMessage.
        loadImages();
        Logger.debug("notDelImgs:  " + excludedPaths.toString());
        Logger.debug("imgLimitSize:  " + imageLimit);
    }

	@Override
	public void onResume() {
		super.onResume();
		CommentTracker.trackGalleryPage();
	}

    /**
     * Every call starts a new thread; handleMessage case 2 calls this again after a media scan.
     */
    private void loadImages() {
        new Thread(new GalleryImageLoader(this)).start();
    }

    // 将图片归入同名目录，目录不存在时新建
    static void addImageToDirectory(CommentGalleryActivity activity, String directoryName, SingleImageModel image) {
        // Each image triggers a linear scan of the entries; an entry keeps the spelling of the
        // first name seen, so "DCIM" and "dcim" share one entry.
        ImageDirectoryModel directory = null;
        for (DirectoryEntry entry : activity.directoryEntries) {
            if (entry.path.equalsIgnoreCase(directoryName)) {
                directory = entry.album;
                break;
            }
        }
        if (directory == null) {
            directory = new ImageDirectoryModel();
            // DirectoryEntry is a non-static inner class, so it must be created through an
            // activity instance.
            DirectoryEntry entry = activity.new DirectoryEntry();
            entry.album = directory;
            entry.path = directoryName;
            activity.directoryEntries.add(entry);
        }
        directory.addImage(image);
    }

    public final ArrayList<SingleImageModel> getSelectedImages() {
        // A new list is built on each call; the contains check skips a model that appears more
        // than once in allImages.
        ArrayList<SingleImageModel> result = new ArrayList<SingleImageModel>();
        for (SingleImageModel entry : allImages) {
            if (entry.isSeleted && !result.contains(entry)) {
                result.add(entry);
            }
        }
        return result;
    }

    @TargetApi(11)
	protected final void updateSelectionUi() {
        ArrayList<SingleImageModel> selected = getSelectedImages();
        
        if(selected.size() > 0) {
            okButton.setEnabled(true);
            okButton.setAlpha(1.0f);
            picCountText.setVisibility(View.VISIBLE);
            picCountText.setText(String.valueOf(selected.size()));
        } else {
            okButton.setEnabled(false);
            okButton.setAlpha(0.5f);
            picCountText.setVisibility(View.GONE);
        }
    }

    public final String getAlbumDirectory() {
        // Uses external storage plus "/albumSelect" when the card is mounted, otherwise the app's
        // files directory. Example: "/storage/emulated/0" becomes
        // "/storage/emulated/0/albumSelect/"; the result always ends in "/".
        String albumPath = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED) ? 
			Environment.getExternalStorageDirectory().getPath() + "/albumSelect" : getFilesDir().getPath();
		return albumPath.endsWith("/") ? albumPath : albumPath + "/";
    }

    /**
     * Pairs a directory name with the image model holding its photos.
     */
    public final class DirectoryEntry {
        public ImageDirectoryModel album;
        public String path;
    }

    /**
     * Field initializers run during construction, so these listeners already exist when onCreate
     * attaches them.
     */
    AdapterView.OnItemClickListener gridItemClickListener = new GalleryItemClickListener2(this);
    View.OnClickListener galleryOkListener = new GalleryConfirmClickListener(this);

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        if(msg.what == 1) {
            // 图片加载完成
            imageAdapter.setImages(allImages);
            
			// An empty adapter shows the no-media image and hides the count.
			if (imageAdapter.isEmpty()) {
				noMediaView.setVisibility(View.VISIBLE);
				picCountText.setVisibility(View.GONE);
			} else {
				noMediaView.setVisibility(View.GONE);
				picCountText.setVisibility(View.VISIBLE);
			}
            // This runs after the visibility lines above and hides the count again when nothing is
            // selected.
            updateSelectionUi();
            directoryAdapter.setAlbums(directoryEntries);
            directoryAdapter.setSelectedPosition(selectedDirectoryIndex);
            directoryAdapter.notifyDataSetChanged();
        } else if(msg.what == 2) {
            // 重新加载图片
            loadImages();
        }
    }
    
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// When the preview returns OK, its paths minus the excluded ones are passed up and this
		// screen closes. Example: all_path [a, b, c] with excluded [b] returns [a, c].
		if (requestCode == 1 && data != null && resultCode == RESULT_OK) {
			@SuppressWarnings("unchecked")
			ArrayList<String> pathList = (ArrayList<String>) data
					.getSerializableExtra("all_path");
			ArrayList<String> resultList = new ArrayList<String>();

			for (int i = 0; i < pathList.size(); i++) {
				if (!excludedPaths.contains(pathList.get(i))) {
					resultList.add(pathList.get(i));
				}
			}
			Intent mIntent = new Intent();
			mIntent.putExtra("all_path", resultList);
			setResult(RESULT_OK, mIntent);
			finish();
		} else if (requestCode == 1 && data != null && resultCode == RESULT_CANCELED) {
			@SuppressWarnings("unchecked")
			ArrayList<String> pathList = (ArrayList<String>) data
					.getSerializableExtra("all_path");
			ArrayList<SingleImageModel> resultList = getSelectedImages();
			for (int i = 0; i < resultList.size(); i++) {
				if (!pathList.contains(resultList.get(i).sdcardPath)) {
					resultList.get(i).isSeleted = false;
				}
			}
			imageAdapter.notifyDataSetChanged();
			updateSelectionUi();
		} else if (requestCode == 2) {
			Intent media = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			Uri contentUri = Uri.fromFile(new File(albumPath));
			media.setData(contentUri);
			this.sendBroadcast(media);
			getHandler().sendEmptyMessageDelayed(2, 600);
		}
	}

	// 此照片保存地址
	String albumPath = null;
	@Override
	public void onBackPressed() {
		// Back closes the directory panel first when it is open; only the next press leaves the
		// screen.
		if (directoryPanel.getVisibility() == View.VISIBLE) {
			if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
				directoryPanel.setVisibility(View.GONE);
			} else {
				directoryPanel.setVisibility(View.GONE);
			}
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View v) {
		// The chooser toggles the panel, and a tap on the panel view hides it.
		if (v.getId() == CommentResourceIds.ViewIds.tv_choose_image_directory) {
			if (directoryPanel.getVisibility() == View.GONE) {
				directoryPanel.setVisibility(View.VISIBLE);
			} else {
				directoryPanel.setVisibility(View.GONE);
			}
		} else if (v.getId() == CommentResourceIds.ViewIds.tv_choose_directory) {
			directoryPanel.setVisibility(View.GONE);
		}
	}

}
