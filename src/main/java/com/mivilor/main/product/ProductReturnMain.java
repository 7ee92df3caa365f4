/*
 * Shared base activity for the return and exchange screens; it keeps the flow's state in static
 * fields so each subclass activity reads and writes the same reason, mode, chosen day and photo
 * slots. Photos move through a fixed pipeline: createPhotoFile reserves a camera target path,
 * onActivityResult decodes the shot or gallery pick, compressPhoto writes a downscaled copy whose
 * path goes into photoTmpPaths, and photoCount grows only after a new slot is filled. photoPaths,
 * photoTmpPaths and photoBitmaps line up by slot index, and currentPhotoIndex picks the slot being
 * edited; a value equal to photoCount means appending. Static state outlives each activity, so
 * values from an earlier flow remain until resetState runs.
 */
package com.mivilor.main.product;

import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;

import com.mivilor.main.MainActivity;
import com.mivilor.main.ServerConfig;
import com.mivilor.main.view.SingleChoiceDialog;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DialogHelper;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnProgressVo;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnReasonVo;
import com.prinevo.myyhdservice.interfaces.outputvo.returns.MyyhdReturnSoItemVo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ProductReturnMain extends MainActivity {
	/**
	 * Camera shots and compressed copies both land in this folder; createPhotoFile creates it when
	 * it is missing.
	 */
	protected static final File cameraDir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera");
	/**
	 * Built once when the class loads, so it captures whatever ServerConfig.interfaceHost held at
	 * that moment.
	 */
	protected static final String uploadUrl = "http://" + ServerConfig.interfaceHost
		+ "/centralmobile/servlet/CentralMobileFacadeUploadPicServlet";

	protected static List<MyyhdReturnProgressVo> progressList;

	// 原因
	protected static List<MyyhdReturnReasonVo> reasonList;

	// 当前
	protected static int selectedReason = 0;
	protected static String returnReasonText;
	protected static int selectedDay = 0;
	protected static String userNote = "";
	protected static String filePrefix = "";
	/**
	 * An empty string means no mode is chosen yet; ProductReturnManner's confirm button refuses to
	 * finish while it is empty.
	 */
	protected static String returnMode = "";
	protected static String picTag;

	// photo
	protected static int isPhotoActivity = 0;
	/**
	 * Source image path per slot, aligned by index with photoTmpPaths and photoBitmaps; it can
	 * hold one entry past photoCount while a camera shot is still pending.
	 */
	protected static List<String> photoPaths = new ArrayList<String>();
	/**
	 * Paths of the compressed copies, which ProductReturnPhoto displays and resetState deletes
	 * from disk.
	 */
	protected static List<String> photoTmpPaths = new ArrayList<String>();
	protected static List<String> uploadPaths = new ArrayList<String>();
	protected static Bitmap[] photoBitmaps = new Bitmap[5];
	/**
	 * Number of filled slots, which is also the index of the next free slot.
	 */
	protected static int photoCount = 0;
	/**
	 * 0 when the tapped slot is the empty add slot and 1 for an existing photo; onActivityResult
	 * uses it to decide whether a failed decode drops the path.
	 */
	protected static int menuType = 0;
	protected static int currentPhotoIndex = 0;
	protected byte[] pickedImageBytes;
	/**
	 * cameraMenuItems is shown for the empty slot and photoMenuItems for a filled one; dialogItems
	 * points at one of them before dialog 10086 is built.
	 */
	protected String[] cameraMenuItems = { "拍照", "选取照片", "取消" };
	protected String[] photoMenuItems = { "拍照", "选取照片", "查看大图", "删除图片", "取消" };
	protected String[] dialogItems;
	/**
	 * Target of the camera shot, set by createPhotoFile and checked for existence when request 0
	 * returns.
	 */
	File currentPhotoFile;

	/**
	 * Drops the photo in slot currentPhotoIndex; the later photos move up one slot.
	 */
	static void deleteCurrentPhoto() {
		int index = currentPhotoIndex;
		// An out-of-range index, including any index when photoCount is 0, leaves everything
		// unchanged.
		if (index < 0 || index >= photoCount) {
			return;
		}
		// Each list loses the slot only if it actually holds it, so a list shorter than photoCount
		// is left alone.
		if (index < photoPaths.size()) {
			photoPaths.remove(index);
		}
		if (index < photoTmpPaths.size()) {
			photoTmpPaths.remove(index);
		}
		// Example: with index 1, bitmaps in slots 2 to 4 move to 1 to 3 and slot 4 becomes null.
		for (int i = index; i < photoBitmaps.length - 1; i++) {
			photoBitmaps[i] = photoBitmaps[i + 1];
		}
		photoBitmaps[photoBitmaps.length - 1] = null;
		photoCount--;
	}

	protected static int returnCount;
	protected static List<MyyhdReturnSoItemVo> soItemList = new ArrayList<MyyhdReturnSoItemVo>();
	protected static long lastTime;
	protected static boolean dateOptionEnabled;

	/**
	 * Returns every flow field to its start value and deletes the compressed temp files; the
	 * originals named in photoPaths are forgotten but stay on disk. An exception stops the reset
	 * part-way and is only printed.
	 */
	protected static void resetState() {
		try {
			selectedReason = 0;
			userNote = "";
			filePrefix = "";
			returnMode = "";
			returnReasonText = null;
			returnCount = 0;
			if (progressList != null) {
				progressList.clear();
			}
			if (reasonList != null) {
				reasonList.clear();
			}
			soItemList.clear();
			dateOptionEnabled = false;
			photoBitmaps = new Bitmap[5];
			photoCount = 0;
			currentPhotoIndex = 0;
			selectedDay = 0;
			photoPaths.clear();
			uploadPaths.clear();
			// The temp files are deleted before photoTmpPaths is cleared, because clearing first
			// would lose their paths.
			for (int i = 0; i < photoTmpPaths.size(); i++) {
				File f = new File(photoTmpPaths.get(i));
				if (f.isFile()) {
					f.delete();
				}
			}
			photoTmpPaths.clear();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Prepares the target file for a camera shot and records its path
	static void createPhotoFile(ProductReturnMain main) {
		try {
			if (!cameraDir.exists() || !cameraDir.isDirectory()) {
				DebugLog.error("TAG", "文件创建成功否：", cameraDir.mkdirs());
			}
			// Appending a new slot: the target is a fresh file named from the current milliseconds
			// plus .jpg, and its path is added at the end.
			if (currentPhotoIndex == photoCount) {
				main.currentPhotoFile = new File(cameraDir, timestampName() + ".jpg");
				photoPaths.add(main.currentPhotoFile.getAbsolutePath());
			} else if (photoPaths.size() > currentPhotoIndex) {
				main.currentPhotoFile = new File(photoPaths.get(currentPhotoIndex) + ".jpg");
				photoPaths.set(currentPhotoIndex, main.currentPhotoFile.getAbsolutePath());
			} else {
				main.currentPhotoFile = new File(cameraDir, timestampName() + ".jpg");
				photoPaths.add(main.currentPhotoFile.getAbsolutePath());
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Reads the stream to its end in 1 KB chunks, then closes both streams and returns the
	 * collected bytes.
	 */
	private static byte[] inputStream2ByteArr(InputStream in) throws IOException {
		byte[] buffer = new byte[1024];
		int len;
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		while ((len = in.read(buffer)) != -1) {
			bos.write(buffer, 0, len);
		}
		byte[] data = bos.toByteArray();
		bos.close();
		in.close();
		return data;
	}

	/**
	 * Two-pass decode: the first pass reads only the bounds, and the second subsamples by
	 * outHeight / 400. Example: a 3000 px tall image gives hx 7.5 and inSampleSize 7; any height
	 * under 800 px gives 0 or 1, so 1 is used.
	 */
	private static void compressPhoto() {
		String path = photoPaths.get(currentPhotoIndex);
		BitmapFactory.Options op = new BitmapFactory.Options();
		op.inJustDecodeBounds = true;
		Bitmap bm = BitmapFactory.decodeFile(path, op); // 此时返回bm为空
		op.inJustDecodeBounds = false;
		float targetHx = 400f;
		float hx = op.outHeight / targetHx;
		int be = (int) (hx);
		if (be <= 0)
			be = 1;
		op.inSampleSize = be; // 设置缩放比例
		bm = BitmapFactory.decodeFile(path, op);

		int w = bm.getWidth(); // 得到图片的宽，高
		int h = bm.getHeight();
		DebugLog.error("TAG", w,",,,, ",h);

		// The "00" and ".tmp" added to the timestamp keep this name apart from the plain .jpg made
		// by createPhotoFile in the same folder.
		File fOut = new File(android.os.Environment.getExternalStorageDirectory() + "/DCIM/Camera/" + timestampName()
			+ "00" + ".jpg" + ".tmp");
		// Uses the same append-or-replace rule as photoPaths; it must run before the caller
		// increments photoCount, or the add branch is never taken.
		if (currentPhotoIndex == photoCount) {
			photoTmpPaths.add(fOut.getAbsolutePath());
			DebugLog.error("TAG", "picUrlList add...", currentPhotoIndex);
		} else {
			photoTmpPaths.set(currentPhotoIndex, fOut.getAbsolutePath());
			DebugLog.error("TAG", "picUrlList set...", currentPhotoIndex);
		}
		try {
			FileOutputStream fos = new FileOutputStream(fOut);
			try {
				// JPEG at quality 100; the stream is flushed only on success, and the finally
				// block closes it either way.
				if (bm.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
					fos.flush();
				}
			} finally {
				fos.close();
			}
		} catch (Exception e) {
			DebugLog.error("TAG", "图片压缩失败");
			e.printStackTrace();
		}
	}

	/**
	 * Current time in milliseconds as a decimal string; two calls in the same millisecond return
	 * the same name.
	 */
	private static String timestampName() {
		long timeStampSec = System.currentTimeMillis();
		return "" + timeStampSec;
	}

	protected final void confirmDiscard() {
		DialogHelper.showDialogNoCancel(this, "放弃操作", "离开会导致已输入的内容清空，是否继续？", "确定", "取消",
			new ClearConfirmListener(this), null);
	}

	protected void showReasonDialog() {
		DialogHelper.showDialogNoCancel(this, "退换货原因", "请选择退换货原因", "确定", "", null, null);
	}

	@Override
	protected void onActivityResult(int mainRequestCode, final int resultCode, Intent data) {
		super.onActivityResult(mainRequestCode, resultCode, data);
		if (resultCode == RESULT_OK) {
			ContentResolver resolver = getContentResolver();
			switch (mainRequestCode) {
			case 0:
				try {
					if (currentPhotoFile == null || !currentPhotoFile.exists()) {
						DebugLog.error("TAG", "file is null");
						// When the shot never arrived, the path createPhotoFile appended for a new
						// slot is removed, so photoPaths does not run ahead of photoCount.
						if (currentPhotoIndex == photoCount && photoPaths.size() > photoCount) {
							photoPaths.remove(currentPhotoIndex);
						}
						return;
					}
					BitmapFactory.Options options = new BitmapFactory.Options();
					// The preview is decoded at a quarter of the width and height.
					options.inSampleSize = 4;
					// The old bitmap in the slot is recycled before it is replaced, so a retake
					// does not keep both in memory.
					if (photoBitmaps[currentPhotoIndex] != null) {
						photoBitmaps[currentPhotoIndex].recycle();
						photoBitmaps[currentPhotoIndex] = null;
					}
					photoBitmaps[currentPhotoIndex] = BitmapFactory.decodeFile(photoPaths.get(currentPhotoIndex), options);
					if (photoBitmaps[currentPhotoIndex] == null) {
						DebugLog.error("TAG", "bitmap is null");
						// Only a new-slot attempt (menuType 0) drops the path; a retake of an
						// existing photo keeps the path createPhotoFile already wrote.
						if (menuType == 0) {
							photoPaths.remove(currentPhotoIndex);
							DebugLog.error("TAG", "photoListNormal remove: ", currentPhotoIndex);
						}
						return;
					}
					compressPhoto();
					// The count grows only after compressPhoto, because compressPhoto relies on
					// currentPhotoIndex == photoCount to append.
					if (currentPhotoIndex == photoCount) {
						photoCount++;
					}
					// isPhotoActivity stays 0 until ProductReturnPhoto is created, so the first
					// successful photo opens that screen, and later ones return to it.
					if (isPhotoActivity == 0) {
						startActivityForResult(new Intent(_activity, ProductReturnPhoto.class), 0);
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
				break;
			case 1:
				// The previous path is saved so a failed pick can restore the slot in the catch
				// below.
				String prevPath = currentPhotoIndex < photoPaths.size() ? photoPaths.get(currentPhotoIndex) : null;
				try {
					Uri uri1 = data.getData();
					// Reading the whole stream makes an unreadable URI fail here, which sends
					// control to the catch that rolls the slot back.
					InputStream in = resolver.openInputStream(Uri.parse(uri1.toString()));
					pickedImageBytes = inputStream2ByteArr(in);
					if (pickedImageBytes != null) {
						String[] proj = { MediaStore.Images.Media.DATA };
						// The DATA column gives a filesystem path, which compressPhoto needs
						// because it decodes by path.
						Cursor actualimagecursor = managedQuery(uri1, proj, null, null, null);
						int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
						actualimagecursor.moveToFirst();
						String img_path = actualimagecursor.getString(actual_image_column_index);
						if (currentPhotoIndex == photoCount) {
							photoPaths.add(img_path);
						} else {
							photoPaths.set(currentPhotoIndex, img_path);
						}
						compressPhoto();
						if (currentPhotoIndex == photoCount) {
							photoCount++;
						}
						if (isPhotoActivity == 0) {
							startActivityForResult(new Intent(_activity, ProductReturnPhoto.class), 1);
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
					// Rollback mirrors the success branch: a new slot loses its appended path, and
					// an existing slot gets its old path back.
					if (currentPhotoIndex == photoCount) {
						if (photoPaths.size() > photoCount) {
							photoPaths.remove(currentPhotoIndex);
						}
					} else if (prevPath != null && currentPhotoIndex < photoPaths.size()) {
						photoPaths.set(currentPhotoIndex, prevPath);
					}
					DialogHelper.showDialogNoCancel(this, "提示", "图片读取失败", "确定", "", null, null);
				}
				break;
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public Dialog onCreateDialog(int id) {
		Dialog dialog = null;
		super.onCreateDialog(id);
		switch (id) {
		case 10086: // photo action menu
			SingleChoiceDialog.Builder scdBuilder = new SingleChoiceDialog.Builder(this);
			scdBuilder.setTitle("操作");
			ArrayList<String> photoSelections = new ArrayList<String>();
			Collections.addAll(photoSelections, dialogItems);
			scdBuilder.setSingleChoiceItems(photoSelections, -1, new PhotoMenuChoiceListener(this));
			dialog = scdBuilder.create();
			dialog.setOnKeyListener(new DialogKeyListener(this));
			break;
		}

		return dialog;
	}

}
