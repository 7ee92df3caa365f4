/*
 * Lets the user pick review photos from the device's MediaStore images, with five thumbnail slots
 * mirroring the selection. onCreate puts an ImageGalleryAdapter in multi-select mode on the grid,
 * reads the paths kept by the caller and starts LoadImagesThread. loadImages builds the items and
 * marks the kept paths as selected and locked. A tap on a thumbnail deselects its item unless it
 * is locked, and refreshThumbnails refills the slots from the adapter's selection.
 */
package com.mivilor.main.comment;

import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.util.DebugLog;
import com.mivilor.util.ImageCache;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 手机相册
 */
public class CommentGalleryActivity extends MainActivity {

	private GridView gridView;
	ImageGalleryAdapter galleryAdapter;
	ImageView noMediaView;
	private Button okButton;
	private Button cancelButton;

	private DeletableImageView thumbnail1;
	private DeletableImageView thumbnail2;
	private DeletableImageView thumbnail3;
	private DeletableImageView thumbnail4;
	private DeletableImageView thumbnail5;
	/**
	 * Slots in screen order. A slot's index here is the index into the adapter's selected items
	 * used by toggleSelection and refreshThumbnails.
	 */
	private List<DeletableImageView> thumbnails = new ArrayList<DeletableImageView>(
			5);
	/**
	 * onCreate replaces this with the "not_del_imgs" extra. Those paths stay selected and cannot
	 * be deselected on this screen.
	 */
	List<String> keptImagePaths = new ArrayList<String>();

	View.OnClickListener okClickListener = new DoneClickListener(this);

	AdapterView.OnItemClickListener galleryItemClickListener = new MultiSelectClickListener(this);

	AdapterView.OnItemClickListener thumbClickListener = new SingleSelectClickListener(this);

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.comment_gallery);
		thumbnail1 = (DeletableImageView) findViewById(R.id.img_1);
		thumbnail2 = (DeletableImageView) findViewById(R.id.img_2);
		thumbnail3 = (DeletableImageView) findViewById(R.id.img_3);
		thumbnail4 = (DeletableImageView) findViewById(R.id.img_4);
		thumbnail5 = (DeletableImageView) findViewById(R.id.img_5);
		thumbnail1.setDeletable(false);
		thumbnail2.setDeletable(false);
		thumbnail3.setDeletable(false);
		thumbnail4.setDeletable(false);
		thumbnail5.setDeletable(false);
		thumbnail1.setOnClickListener(this);
		thumbnail2.setOnClickListener(this);
		thumbnail3.setOnClickListener(this);
		thumbnail4.setOnClickListener(this);
		thumbnail5.setOnClickListener(this);
		thumbnails.add(thumbnail1);
		thumbnails.add(thumbnail2);
		thumbnails.add(thumbnail3);
		thumbnails.add(thumbnail4);
		thumbnails.add(thumbnail5);

		gridView = (GridView) findViewById(R.id.gridGallery);
		gridView.setFastScrollEnabled(true);
		galleryAdapter = new ImageGalleryAdapter(getApplicationContext());
		findViewById(R.id.llBottomContainer).setVisibility(View.VISIBLE); // show "ok" and "cancel" buttons when selecting multiple images
		gridView.setOnItemClickListener(galleryItemClickListener);
		galleryAdapter.enableMultiSelect();

		gridView.setAdapter(galleryAdapter);
		noMediaView = (ImageView) findViewById(R.id.imgNoMedia);
		okButton = (Button) findViewById(R.id.btnGalleryOk);
		okButton.setOnClickListener(okClickListener);
		cancelButton = (Button)findViewById(R.id.btnGalleryCancel);
		cancelButton.setOnClickListener(new BackClickListener(this));

		// The extra must be present, since toString is called on it right away and loadImages
		// iterates it.
		keptImagePaths = getIntent().getStringArrayListExtra("not_del_imgs");
		DebugLog.info("notDelImgs:  " + keptImagePaths.toString());
		new LoadImagesThread(this).start();
	}

	/**
	 * Deselects the item shown in slot pos, ignoring an empty slot (pos at or past the selection
	 * size) or a locked item. The grid is told to redraw, then every slot is refilled from the new
	 * selection.
	 */
	private void toggleSelection(int pos) {
		final ArrayList<ImageItem> selected = galleryAdapter
				.getSelectedItems();
		if (pos < selected.size()) {
			if (selected.get(pos).enabled) {
				selected.get(pos).selected = false;
				galleryAdapter.notifyDataSetChanged();
				refreshThumbnails();
			}
		}
	}

	/**
	 * Queries path and id of each external image ordered by id, and skips rows with no path. Kept
	 * paths are marked selected with enabled false, and kept paths missing from the query are
	 * appended as locked items. The final reverse puts those appended items first, then the images
	 * from highest id down. On any exception the stack trace is printed and the items gathered so
	 * far are returned.
	 */
	final ArrayList<ImageItem> loadImages() {
		final ArrayList<ImageItem> temp = new ArrayList<ImageItem>();
		try {
			String[] projection = new String[] {
					MediaStore.Images.Media.DATA,
					MediaStore.Images.Media._ID };
			Cursor cursor = getContentResolver().query(
					MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
					null, null, MediaStore.Images.Media._ID);
			if (cursor != null) {
				if (cursor.getCount() > 0) {
					while (cursor.moveToNext()) {
						ImageItem item = new ImageItem();
						item.path = cursor
								.getString(cursor
										.getColumnIndex(MediaStore.Images.Media.DATA));
						if (item.path == null) {
							continue;
						}
						for (int i = 0; i < keptImagePaths.size(); i++) {
							if (item.path.equals(keptImagePaths.get(i))) {
								item.enabled = false;
								item.selected = true;
							}

						}
						temp.add(item);
					}
				}
			}
			// 针对 从评论页面 退回过来的已选照片路径
			for (int i = 0; i < keptImagePaths.size(); i++) {
				boolean contained = false;
				for (int j = 0; j < temp.size(); j++) {
					if (temp.get(j).path
							.equals(keptImagePaths.get(i))) {
						temp.get(j).enabled = false;
						temp.get(j).selected = true;
						contained = true;
						break;
					}
				}
				if (contained == false) { // 说明没有在相册里的已选照片, 如截屏
					ImageItem item = new ImageItem();
					item.enabled = false;
					item.selected = true;
					item.path = keptImagePaths.get(i);
					temp.add(item);
				}
			}
			if (cursor != null) {
				cursor.close();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		Collections.reverse(temp);
		return temp;
	}

	// Shows the placeholder image when the gallery has no images.
	static void updateNoMediaView(CommentGalleryActivity activity) {
		if (activity.galleryAdapter.isEmpty()) {
			activity.noMediaView.setVisibility(View.VISIBLE);
		} else {
			activity.noMediaView.setVisibility(View.GONE);
		}
	}

	/**
	 * Slot i shows selected item i from its file path and is deletable only if the item is not
	 * locked. Slots past the selection are cleared and made non-deletable, so with three selected
	 * items the last two slots are empty.
	 */
	protected final void refreshThumbnails() {
		ArrayList<ImageItem> selected = galleryAdapter.getSelectedItems();
		for (int i = 0; i < thumbnails.size(); i++) {
			if (i < selected.size()) {
				if (selected.get(i).enabled) {
					thumbnails.get(i).setDeletable(true);
				} else {
					thumbnails.get(i).setDeletable(false);
				}
				ImageCache.getInstance().displayImage2(thumbnails.get(i), "file://" + selected.get(i).path);
			} else {
				thumbnails.get(i).setDeletable(false);
				thumbnails.get(i).setImageDrawable(null);
			}
		}
	}

	@Override
	public void onClick(View v) {
		// Each thumbnail id maps to its slot index; other views are ignored.
		switch (v.getId()) {
		case R.id.img_1:
			toggleSelection(0);
			break;
		case R.id.img_2:
			toggleSelection(1);
			break;
		case R.id.img_3:
			toggleSelection(2);
			break;
		case R.id.img_4:
			toggleSelection(3);
			break;
		case R.id.img_5:
			toggleSelection(4);
			break;
		}
	}
}
