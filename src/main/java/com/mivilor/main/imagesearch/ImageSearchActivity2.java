/*
 * Runs the camera search screen. The user picks a category, which sets the upload URL, then either
 * captures through CameraHelper or picks an image from a gallery. A capture is saved by
 * PictureSaveTask, after which CaptureHandler sets pictureReady, and the go button rotates the
 * image, saves it and launches a crop. Crop and gallery both return with request code 1 to
 * onActivityResult, which shrinks the file, shows a progress dialog and starts uploadTask on
 * uploadThread. uploadImage posts the file and parseResult fills productName from the JSON reply;
 * imageUri and imagePath name the same file, which each stage overwrites.
 */
package com.mivilor.main.imagesearch;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.AppConfig;
import com.mivilor.main.core.util.CoreUtils;
import com.mivilor.net.ImageLoader;
import com.mivilor.util.LogUtil;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;

import org.json.JSONArray;
import org.json.JSONObject;

public class ImageSearchActivity2 extends MainActivity implements
		SurfaceHolder.Callback {

	private static final Long PERSONAL_CARE_CATEGORY_ID = 5009L;
	private static final Long FOOD_CATEGORY_ID = 8644L;
	private static final Long DRINK_CATEGORY_ID = 5135L;
	
	private LinearLayout personalCareLayout = null;
	private LinearLayout foodLayout = null;
	private LinearLayout drinkLayout = null;
	ProgressDialog progressDialog = null;
	private SurfaceView surfaceView = null;

	private LinearLayout typeLayout = null;
	private RelativeLayout operateLayout = null;
	private RelativeLayout reviewLayout = null;

	private Button typeButton = null;
	private Button submitButton = null;
	private Button albumButton = null;
	private Button retakeButton = null;
	private Button goButton = null;

	String productName = null;
	String imagePath = null;

	private Uri imageUri = null;
	private String uploadUrl = null;

	private volatile Thread uploadThread = null;
	
	boolean uploading = false;
	Long categoryId = null;
	
	/**
	 * 0 while the category panel is shown from the type button, 1 once a category has been chosen;
	 * onResume uses it with uploadUrl to decide whether to return to the operate panel.
	 */
	private int mode = 0;
	String manufacturer = null;

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.common_title_left_btn:
			finish();
			break;
		// Each category case sets the upload URL, category id and label; the operate panel
		// replaces the category panel only if createTempImageFile produced imagePath.
		case R.id.camera_personalcare_linear:
			uploadUrl = "http://api.1000look.com/Android_personalcare/myForm";
			categoryId = PERSONAL_CARE_CATEGORY_ID;
			mode = 1;
			typeButton.setText("个护");
			if (imagePath != null) {
				typeLayout.setVisibility(View.GONE);
				operateLayout.setVisibility(View.VISIBLE);
				reviewLayout.setVisibility(View.GONE);
			}
			break;
		case R.id.camera_food_linear:
			uploadUrl = "http://api.1000look.com/Android_food/myForm";
			categoryId = FOOD_CATEGORY_ID;
			mode = 1;
			typeButton.setText("食品");
			if (imagePath != null) {
				typeLayout.setVisibility(View.GONE);
				operateLayout.setVisibility(View.VISIBLE);
				reviewLayout.setVisibility(View.GONE);
			}
			break;
		case R.id.camera_drink_linear:
			uploadUrl = "http://api.1000look.com/Android_drink/myForm";
			categoryId = DRINK_CATEGORY_ID;
			mode = 1;
			typeButton.setText("酒水");
			if (imagePath != null) {
				typeLayout.setVisibility(View.GONE);
				operateLayout.setVisibility(View.VISIBLE);
				reviewLayout.setVisibility(View.GONE);
			}
			break;
		// Back to category selection; mode 0 stops onResume from hiding this panel again.
		case R.id.camera_type_btn:
			mode = 0;
			typeLayout.setVisibility(View.VISIBLE);
			operateLayout.setVisibility(View.GONE);
			reviewLayout.setVisibility(View.GONE);
			break;
		// Clears pictureReady first, so the go button ignores an older capture until
		// CaptureHandler reports this one.
		case R.id.camera_submit_btn:
			pictureReady = false;
			typeLayout.setVisibility(View.GONE);
			operateLayout.setVisibility(View.GONE);
			reviewLayout.setVisibility(View.VISIBLE);
			CameraHelper.getInstance().requestAutoFocus(this.captureHandler);
			break;
		// A gallery pick with crop extras writes into imageUri and returns with request code 1,
		// the same path a camera crop takes.
		case R.id.camera_album_btn:
			try {
				Intent intent = new Intent("android.intent.action.GET_CONTENT",
						null);
				intent.addCategory(Intent.CATEGORY_OPENABLE);
				intent.addCategory(Intent.CATEGORY_DEFAULT);
				intent.setType("image/*");
				intent.setAction(Intent.ACTION_GET_CONTENT);
				intent.putExtra("crop", "true");
				intent.putExtra("aspectX", 0);
				intent.putExtra("aspectY", 0);
				intent.putExtra("scale", true);
				intent.putExtra("return-data", false);
				intent.putExtra("scaleUpIfNeeded", true);
				intent.putExtra(MediaStore.EXTRA_OUTPUT, this.imageUri);
				intent.putExtra("outputFormat",
						Bitmap.CompressFormat.JPEG.toString());
				intent.putExtra("noFaceDetection", true);
				startActivityForResult(intent, 1);
			} catch (Exception e) {
				this.showToast("调用图片失败，推荐使用系统相册");
				e.printStackTrace();
			}

			break;
		// Taking a picture leaves the preview stopped while previewing stays true, so the flag is
		// cleared first or startPreview's guard would skip the restart.
		case R.id.camera_retake_btn:
			typeLayout.setVisibility(View.GONE);
			operateLayout.setVisibility(View.VISIBLE);
			reviewLayout.setVisibility(View.GONE);
			CameraHelper.getInstance().previewing = false;
			CameraHelper.getInstance().startPreview();
			break;
		// Acts only on a finished capture; pictureReady is cleared at the end either way, so each
		// capture feeds at most one crop.
		case R.id.camera_go_btn:
			if(pictureReady)
			{
				Bitmap bm = null;
				 try {  
					 // Decoded from imageUri, rotated 90 degrees and written back over imagePath,
					 // which is the same file.
					 bm = loadScaledBitmap(this.imageUri, 800);
					 Matrix m = new Matrix();  
				     m.postRotate(90);
	                 bm = Bitmap.createBitmap(bm, 0, 0, bm.getWidth(),  
	                		 bm.getHeight(), m, true);
					 ImageLoader.saveToFile(this.imagePath, bm);
	             } catch (Exception e) {
					e.printStackTrace();
				} finally{
					if (bm != null) {
						bm.recycle();
					}
	            } 
	
				try {
					// insertImage adds the file to the media store, and its returned content URI
					// becomes the crop input; the crop writes back to imageUri as JPEG.
					Intent intent = new Intent("com.android.camera.action.CROP");
					intent.setDataAndType(Uri.parse(MediaStore.Images.Media.insertImage(this.getContentResolver(),
	                        imagePath, null, null)),
	                        "image/*");
	
					intent.putExtra("crop", "true");
					intent.putExtra("aspectX", 0);
					intent.putExtra("aspectY", 0);
	
					intent.putExtra("scale",true);
					intent.putExtra(MediaStore.EXTRA_OUTPUT, this.imageUri);
					intent.putExtra("return-data", false);
					intent.putExtra("scaleUpIfNeeded", true);
					intent.putExtra("outputFormat",Bitmap.CompressFormat.JPEG.toString());
					intent.putExtra("noFaceDetection", true);
	
					startActivityForResult(intent, 1);
				} catch (Exception e) {
					showToast("调用剪切失败，推荐使用系统相册剪切");
					e.printStackTrace();
				}
			}
			
			pictureReady = false;

			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		manufacturer = android.os.Build.MANUFACTURER;
		setContentView(R.layout.image_search2);
		// The application context is passed rather than this activity; init runs before
		// initializeView, whose surface callbacks call getInstance.
		CameraHelper.init(ImageSearchActivity2.this.getApplication());
		initializeView(this);
		setTitle("图片搜");
		setLeftButton();
		// If createTempImageFile fails, imageUri stays null.
		try {
			imageUri = Uri.fromFile(createTempImageFile());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		try {
			if (uploadUrl != null && mode != 0) {
				typeLayout.setVisibility(View.GONE);
				operateLayout.setVisibility(View.VISIBLE);
				reviewLayout.setVisibility(View.GONE);
			}
			CameraHelper.getInstance().stopPreview();
			CameraHelper.getInstance().release();
		} catch (Exception e) {
			this.showToast("相机调用频繁,稍后重试");
			e.printStackTrace();
		}
	}

	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		personalCareLayout = (LinearLayout) this
				.findViewById(R.id.camera_personalcare_linear);
		personalCareLayout.setOnClickListener(this);
		foodLayout = (LinearLayout) this.findViewById(R.id.camera_food_linear);
		foodLayout.setOnClickListener(this);
		drinkLayout = (LinearLayout) this
				.findViewById(R.id.camera_drink_linear);
		drinkLayout.setOnClickListener(this);
		typeLayout = (LinearLayout) this.findViewById(R.id.camera_type_linear);

		operateLayout = (RelativeLayout) this
				.findViewById(R.id.camera_operate_relative);
		reviewLayout = (RelativeLayout) this
				.findViewById(R.id.camera_review_relative);
		typeButton = (Button) this.findViewById(R.id.camera_type_btn);
		typeButton.setOnClickListener(this);

		submitButton = (Button) this.findViewById(R.id.camera_submit_btn);
		submitButton.setOnClickListener(this);
		albumButton = (Button) this.findViewById(R.id.camera_album_btn);
		albumButton.setOnClickListener(this);
		retakeButton = (Button) this.findViewById(R.id.camera_retake_btn);
		retakeButton.setOnClickListener(this);
		goButton = (Button) this.findViewById(R.id.camera_go_btn);
		goButton.setOnClickListener(this);

		// Registers this activity for surface callbacks, which open and close the camera; push
		// buffers is the surface type the camera preview draws into.
		surfaceView = (SurfaceView) this.findViewById(R.id.camera_surfaceview);
		surfaceView.setFocusable(true);
		SurfaceHolder holder = surfaceView.getHolder();
		holder.addCallback(this);
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	/**
	 * Same directory and name as CameraHelper.createImageFile; records imagePath as a side effect
	 * and returns null after a toast on failure.
	 */
	private File createTempImageFile() {
		File file = null;
		try {
			File path = new File(Environment.getExternalStorageDirectory()
					+ "/yhdtemp/");
			if (!path.exists()) {
				path.mkdirs();
			}
			file = new File(path, "savedLookSearchImage.jpg");
			this.imagePath = file.getPath();
		} catch (Exception e) {
			this.showToast("无存储空间可用，请删除设备无用的数据！");
			e.printStackTrace();
		}
		return file;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// -1 is Activity.RESULT_OK; request code 1 comes from both the gallery picker and the
		// crop.
		if (-1 == resultCode) {
			switch (requestCode) {
			case 1:
				Bitmap bitmap = null;
				try {
					// Re-decodes the crop result with a 500 side bound and overwrites imagePath
					// with it, so the stored file is the smaller image.
					bitmap = loadScaledBitmap(this.imageUri, 500);
					ImageLoader.saveToFile(this.imagePath, bitmap);
					if (this.progressDialog != null) {
						this.progressDialog.dismiss();
					}
					// Any earlier dialog is dismissed first so only one is shown; uploadImage's
					// finally block dismisses this one.
					this.progressDialog = ProgressDialog.show(this, "正在处理",
							"努力加载中,请稍候...", true);
					this.progressDialog.setProgressStyle(0);
					this.progressDialog.setCancelable(true);
					this.progressDialog
							.setOnCancelListener(new ImageSearchCancelListener(this));					
				} catch (Exception e) {
					showToast("加载失败");
					e.printStackTrace();
					if (this.progressDialog != null) {
						this.progressDialog.dismiss();
					}
					if (bitmap != null) {
						bitmap.recycle();
					}
					// No upload starts after a decode or save failure.
					return;
				}
				uploading = true;
				this.startUpload();
				// Recycled only after ImageLoader.saveToFile has already written the file.
				if (bitmap != null) {
					bitmap.recycle();
				}
			}
		}
	}

	/**
	 * Returns true only when the server answered 200, the body is non-empty and parseResult
	 * accepts it; exceptions and every other outcome return false.
	 */
	private boolean uploadImage(String bitmapPath) {
		InputStream in = null;
		DataOutputStream ds = null;
		try {
			String end = "\r\n";
			String twoHyphens = "--";
			String boundary = "*****";
			// The file is copied in chunks of up to 2 MiB.
			int bufferSize = 2 * 1024 * 1024;
			URL url = new URL(this.uploadUrl);
			HttpURLConnection con = (HttpURLConnection) url.openConnection();

			con.setDoInput(true);
			con.setDoOutput(true);

			con.setUseCaches(false);
			con.setRequestMethod("POST");

			con.setRequestProperty("Connection", "Keep-Alive");
			con.setRequestProperty("Charset", "UTF-8");
			con.setRequestProperty("Content-Type", "multipart/form-data;"
					+ "boundary=" + boundary);

			con.setRequestProperty("devicecode", AppConfig.getDeviceUuid());

			// 10 s to connect, 12 s per read.
			con.setConnectTimeout(10000);
			con.setReadTimeout(12000);

			// The body is one multipart part built by hand: a boundary line, a Content-Disposition
			// header naming bitmapPath, a blank line, the bytes of imagePath, then CRLF and the
			// closing boundary with its trailing two hyphens.
			ds = new DataOutputStream(con.getOutputStream());
			ds.writeBytes(twoHyphens + boundary + end);
			ds
					.writeBytes("Content-Disposition: form-data; name=\"file1\";filename=\""
							+ bitmapPath + "\"" + end);
			ds.writeBytes(end);

			byte[] buffer = new byte[bufferSize];
			File file = new File(this.imagePath);
			FileInputStream fis = new FileInputStream(file);

			try {
				int count = 0;
				while ((count = fis.read(buffer)) != -1) {
					ds.write(buffer, 0, count);
				}

				ds.writeBytes(end);
				ds.writeBytes(twoHyphens + boundary + twoHyphens + end);
			} finally {
				fis.close();
			}
			ds.flush();

			// Any status other than 200 fails before the body is read.
			if (200 != con.getResponseCode()) {
				LogUtil.verbose("ImageSearchActivity", "请求服务器失败");
				return false;
			}
			
			in = con.getInputStream();
			StringBuffer sb = new StringBuffer();
			int ss;
			// 查看上传在服务器上的名称；
			while ((ss = in.read()) != -1) {
				// Each byte becomes one char, so the reply is read as single-byte text before JSON
				// parsing.
				sb.append((char) ss);
			}
			String json = sb.toString();
			// 如果返回为空，返回false
			if (json == null || json.equals("")) {
				LogUtil.verbose("ImageSearchActivity", "服务器返回空");
				return false;
			}
			// parseJson yields null on malformed JSON, which parseResult rejects.
			JSONArray array = parseJson(json);
			if (!parseResult(array)) {
				return false;
			}
			LogUtil.verbose("ImageSearchActivity", "Upload Successfully :"
					+ sb.toString().trim());
			
			return true;
		} catch (Exception e) {
			LogUtil.verbose( "Upload Failed" + e);
			LogUtil.verbose("图片搜索失败");

		} finally {
			try {
				progressDialog.dismiss();
				if (ds != null) {
					ds.close();
				}
				if (in != null) {					
					in.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	/**
	 * Reads only the first element's name and clears productName first. Example: "abc+def" is
	 * split on the plus and each half is URL-decoded, giving "abc def"; "a%20b" has no plus and
	 * decodes to "a b". "abc+" splits into a single piece, so productName stays null while the
	 * result is still true. A missing name, a non-object element or bad encoding returns false.
	 */
	private boolean parseResult(JSONArray array) {
		productName = null;

		boolean success;
		try {
			if (array != null && array.length() != 0) {
				JSONObject object = (JSONObject) array.get(0);
				String value = object.getString("name");
				if (value.contains("+")) {
					String[] str = value.split("\\+");
					if (str.length > 1) {
						productName = URLDecoder.decode(str[0], "utf-8") + " "
								+ URLDecoder.decode(str[1], "utf-8");
					}
				} else {
					productName = URLDecoder.decode(value, "utf-8");
				}
				success = true;
			} else {
				success = false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			success = false;
		}
		return success;
	}

	/**
	 * Returns null instead of throwing when the text is not a JSON array.
	 */
	private static JSONArray parseJson(String json) {
		JSONArray array = null;
		try {
			array = new JSONArray(json);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return array;
	}

	/**
	 * Creates a fresh thread for uploadTask when there is none or the last one has finished, then
	 * starts it.
	 */
	private synchronized void startUpload() {
		if (this.uploadThread == null || !this.uploadThread.isAlive()) {
			this.uploadThread = new Thread(this.uploadTask);
		}
		this.uploadThread.start();
	}

	/**
	 * Nulls the field before interrupting so a later startUpload builds a new thread; uploading
	 * drops to false only if a thread existed.
	 */
	public final synchronized void stopUpload() {
		if (this.uploadThread != null) {
			Thread moribund = this.uploadThread;
			this.uploadThread = null;
			moribund.interrupt();
			uploading = false;
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			CameraHelper.getInstance().openCamera(holder);
			CameraHelper.getInstance().startPreview();
			LogUtil.debug("-----------surfaceCreated----------");
		} catch (Exception e) {
			this.showToast("相机调用频繁,稍后重试");
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		try {
			CameraHelper.getInstance().stopPreview();
			CameraHelper.getInstance().release();
			LogUtil.debug("-----------surfaceDestroyed----------");
		} catch (Exception e) {
			this.showToast("相机调用频繁,稍后重试");
			e.printStackTrace();
		}
	}

	/**
	 * Created with the activity and passed to requestAutoFocus; PictureSaveTask posts capture
	 * results to it from its worker thread.
	 */
	public final Handler captureHandler = new CaptureHandler(this);
	/**
	 * Set by CaptureHandler after a successful save; cleared by submit, by go and by a failed
	 * save.
	 */
	boolean pictureReady = false;
	Runnable uploadTask = new ImageSearchResultTask(this);

	// Decodes the image downsampled so that its longer side is roughly within maxSide
	private Bitmap loadScaledBitmap(Uri uri, int maxSide)
			throws FileNotFoundException {
		// The first pass reads only the bounds; the stream is opened again because the first one
		// is consumed and closed.
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		 InputStream boundsIn = getContentResolver().openInputStream(uri);
		 try {
			 BitmapFactory.decodeStream(boundsIn,null,options);
		 } finally {
			 CoreUtils.closeQuietly(boundsIn);
		 }
		 double scaleByWidth = options.outWidth > maxSide ? (double) options.outWidth /
		 maxSide : 1;
		 double scaleByHeight = options.outHeight > maxSide ? (double) options.outHeight /
		 maxSide : 1;
		 // Example with maxSide 800 and a 2000 x 1500 image: the width ratio is 2.5 and the height
		 // ratio 1.875, so the larger, 2.5, rounds up to inSampleSize 3; an image within 800 on
		 // both sides gives 1.
		 double scaleFactor = Math.max(scaleByWidth, scaleByHeight);
		 BitmapFactory.Options options2 = new BitmapFactory.Options();
		 options2.inSampleSize = (int) Math.ceil(scaleFactor);
		 InputStream dataIn = getContentResolver().openInputStream(uri);
		 Bitmap result;
		 try {
			 result = BitmapFactory.decodeStream(dataIn,null,options2);
		 } finally {
			 CoreUtils.closeQuietly(dataIn);
		 }
		return result;
	}
}
