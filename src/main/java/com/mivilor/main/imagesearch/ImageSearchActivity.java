/*
 * Runs a photo search screen: the user picks one of three product categories, then takes a picture
 * through CameraController or picks one from the gallery, and crops it. Three layouts (category,
 * operate, review) are swapped by visibility, and pageState records whether the category layout is
 * showing. The surface callbacks open and release the shared camera, and CameraController.init
 * must run in onCreate before any getInstance call. Both the gallery flow and the crop flow return
 * to onActivityResult with request code 1. There the image is shrunk into imagePath and uploadTask
 * is started on a new thread while a cancelable progress dialog shows. uploadImage posts that file
 * to a search service and keeps the first match's name in searchName.
 */
package com.mivilor.main.imagesearch;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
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
import com.mivilor.main.ServerConfig;
import com.mivilor.main.core.util.CoreUtils;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;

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

/**
 * 图片搜索
 * 
 */
@SuppressLint("NewApi") public class ImageSearchActivity extends MainActivity implements SurfaceHolder.Callback {
	/**
	 * Category ids chosen by the three category layouts; uploadImage maps each one to a value of
	 * the "core" request header.
	 */
	private final static Long personalCareCategoryId = 5009l;// 个人护理
	private final static Long foodCategoryId = 8644l;// 食品
	private final static Long drinkCategoryId = 5135l;// 酒水
	private LinearLayout personalCareLayout = null;
	private LinearLayout foodLayout = null;
	private LinearLayout drinkLayout = null;
	ProgressDialog progressDialog = null;// 对话框
	private SurfaceView surfaceView = null;
	private LinearLayout typeLayout = null;// 类别
	private RelativeLayout operateLayout = null;// 操作
	private RelativeLayout reviewLayout = null;// 复核
	private Button typeButton = null;// 类别按钮
	private Button submitButton = null;// 快门
	private Button albumButton = null;// 相册
	private Button retakeButton = null;// 重拍
	private Button goButton = null;// Go
	String searchName = null;// 搜索名称
	String imagePath = null;// 图片路径
	private Uri imageUri = null;
	private volatile Thread uploadThread = null;
	boolean searching = false;// 是否正在搜索中
	Long categoryId = null;// 产品类别
	/**
	 * Set to 1 when a category is picked and back to 0 by the type button or goBack. onResume and
	 * goBack read it to decide which layout to show.
	 */
	private int pageState = 0;// 页面状态。0：类别，1：操作
	String manufacturer = null;
	/**
	 * Read only by the Go button: when true, the captured photo is rotated and sent to the system
	 * crop screen. The shutter and the Go button both reset it to false.
	 */
	boolean cropPending = false;// true:等待裁剪。false表示返回拍照

	/**
	 * Passed to CameraController.autoFocus, so PictureSaver's result messages 1 and 2 for a
	 * captured photo arrive here.
	 */
	public final Handler handler = new ImageSearchHandler(this);
	/**
	 * Shared Runnable; startUploadThread wraps it in a new Thread whenever a fresh upload starts.
	 */
	Runnable uploadTask = new ImageSearchNavigator(this);

	/**
	 * 按最大边长缩放解码图片
	 * 
	 * @param url
	 *            图片地址
	 * @param standardWidth
	 *            最大边长
	 * @return 解码后的图片
	 */
	private Bitmap decodeSampledBitmap(Uri url, int standardWidth) throws FileNotFoundException {

		// The first pass with inJustDecodeBounds only fills outWidth and outHeight without
		// allocating pixels, so the stream has to be opened a second time for the real decode.
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		InputStream in;

		in = getContentResolver().openInputStream(url);

		BitmapFactory.decodeStream(in, null, options);
		CoreUtils.closeQuietly(in);

		double scale = 1;
		int picWidth = options.outWidth;
		int picHeight = options.outHeight;
		// Example: a 2000x1500 image with standardWidth 500 gives scale 4.0 and inSampleSize 4,
		// which decodes to about 500x375. An image no larger than standardWidth on both sides
		// keeps scale 1 and is decoded at full size.
		if (picWidth > standardWidth || picHeight > standardWidth) {
			int maxvalue = Math.max(picWidth, picHeight);
			scale = (double) maxvalue / standardWidth;
		}
		final BitmapFactory.Options tempOptions = new BitmapFactory.Options();
		// Rounded up, so a scale of 2.4 asks for a sample size of 3. The decoder rounds sizes that
		// are not a power of two down, so the result can still be somewhat larger than
		// standardWidth.
		tempOptions.inSampleSize = (int) Math.ceil(scale);

		Bitmap bitmap = null;
		InputStream tempIn = getContentResolver().openInputStream(url);
		bitmap = BitmapFactory.decodeStream(tempIn, null, tempOptions);
		CoreUtils.closeQuietly(tempIn);

		return bitmap;
	}

	/**
	 * 上传文件
	 * 
	 * @param filePath
	 *            文件路径
	 * @return 是否上传成功
	 */
	@SuppressWarnings("deprecation")
	boolean uploadImage(String filePath) {
		HttpURLConnection conn = null;
		DataOutputStream dos = null;
		InputStream is = null;
		FileInputStream fin = null;

		String url = "http://api.1000look.com/yhd_Android/queryImg";
		// Layout of the body written below: "--" + BOUNDARY + CRLF, the part header, an empty
		// line, the raw file bytes, then CRLF and the closing "--" + BOUNDARY + "--" line. The
		// boundary must match the one given in the Content-Type header.
		String BOUNDARY = "*****";

		// 定义数据分隔线
		final String LINEND = "\r\n";
		final String PREFIX = "--";
		try {
			URL uploadURL = new URL(url);
			conn = (HttpURLConnection) uploadURL.openConnection();
			// 允许输入输出流
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setUseCaches(false);

			// 使用POST方法
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Connection", "Keep-Alive");

			// 设置编码方式
			conn.setRequestProperty("Charset", "UTF-8");
			conn.setRequestProperty("Content-Type", "multipart/form-data;" + "boundary=" + BOUNDARY);
			// 设置设备代码
			conn.setRequestProperty("devicecode", ServerConfig.getDeviceUuid());
			// Chooses the "core" header from categoryId; any category other than the three
			// constants sends no core header. categoryId is set only by the category layouts in
			// onClick.
			if (categoryId.equals(personalCareCategoryId)) {
				conn.setRequestProperty("core", "yhd_personalcare");// 服务端参数，用于选择分类
			} else if (categoryId.equals(drinkCategoryId)) {
				conn.setRequestProperty("core", "yhd_drink");// 服务端参数，用于选择分类
			} else if (categoryId.equals(foodCategoryId)) {
				conn.setRequestProperty("core", "yhd_food");// 服务端参数，用于选择分类
			}

			// Connect timeout is 10 s and read timeout is 12 s. A timeout throws, ends in the
			// catch block and returns false.
			conn.setConnectTimeout(10 * 1000);
			conn.setReadTimeout(12 * 1000);

			dos = new DataOutputStream(conn.getOutputStream());
			dos.writeBytes(PREFIX + BOUNDARY + LINEND);

			String filestr = "Content-Disposition: form-data; name=" + "\"" + "file1" + "\"" + ";filename=" + "\"" + filePath + "\"" + LINEND;
			dos.writeBytes(filestr);
			dos.writeBytes(LINEND);

			// 读取文件
			byte[] fileByte = new byte[2 * 1024 * 1024];
			int read;
			File fileObj = new File(imagePath);
			fin = new FileInputStream(fileObj);

			while ((read = fin.read(fileByte)) != -1) {
				dos.write(fileByte, 0, read);
			}

			dos.writeBytes(LINEND);
			dos.writeBytes(PREFIX + BOUNDARY + PREFIX + LINEND);
			// Also closed in the finally block; a second close of a FileInputStream has no effect.
			fin.close();

			dos.flush();

			// getResponseCode sends the request and waits for the status line.
			int res = conn.getResponseCode();
			if (200 == res) {
				is = conn.getInputStream();
				int ch;
				StringBuffer inputStringBuffer = new StringBuffer();
				while ((ch = is.read()) != -1) {
					inputStringBuffer.append((char) ch);
				}
				String inputString = inputStringBuffer.toString();
				if (inputString == null || inputString.equals("")) {
					DebugLog.verbose(ImageSearchActivity.class.getSimpleName(), "服务器返回空");
					return false;
				}

				// parseJson returns null for text that is not a JSON array, and parseResultName
				// then reports no result.
				JSONArray inputJsonArray = parseJson(inputString);

				if (parseResultName(inputJsonArray)) {
					DebugLog.verbose(ImageSearchActivity.class.getSimpleName(), "Upload Successfully :", inputString.trim());
					return true;
				}
				return false;

			} else {
				DebugLog.verbose(ImageSearchActivity.class.getSimpleName(), "请求服务器失败");
				return false;
			}

		} catch (Exception e) {

			DebugLog.verbose("Upload Failed" + e);
			DebugLog.verbose("图片搜索失败");

		} finally {
			try {
				progressDialog.dismiss();
				if (fin != null) {
					fin.close();
				}
				if (dos != null) {
					dos.close();
				}
				if (is != null) {
					is.close();
				}
				if (conn != null) {
					conn.disconnect();
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		return false;
	}

	/**
	 * 解析搜索名称
	 * 
	 * @param resultArray
	 *            搜索结果
	 * @return 是否有匹配结果
	 */
	private boolean parseResultName(JSONArray resultArray) {
		searchName = null;// 默认结果
		try {
			boolean hasResult = false;
			if (resultArray != null && resultArray.length() != 0) {
				hasResult = true;
				JSONObject jsonObject = (JSONObject) resultArray.get(0);
				String tempString = jsonObject.getString("name");
				if (tempString.contains("+")) {
					String[] params = tempString.split("\\+");
					if (params.length > 1) {
						String param0 = URLDecoder.decode(params[0], "utf-8");
						String param1 = URLDecoder.decode(params[1], "utf-8");
						searchName = param0 + " " + param1;
					}
				} else {
					searchName = URLDecoder.decode(tempString, "utf-8");
				}
			}
			return hasResult;
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * 字符解析成json类型
	 * 
	 * @param jsonStr
	 * @return JSONArray
	 */
	private static JSONArray parseJson(String jsonStr) {
		JSONArray json = null;
		try {
			json = new JSONArray(jsonStr);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return json;
	}

	/**
	 * 返回事件
	 */
	private void goBack() {
		if (pageState == 1) {
			pageState = 0;
			typeLayout.setVisibility(View.VISIBLE);
			operateLayout.setVisibility(View.GONE);
			reviewLayout.setVisibility(View.GONE);
		} else {
			finish();
		}
	}

	/**
	 * 开始线程搜索
	 */
	private synchronized void startUploadThread() {
		if (uploadThread == null || !uploadThread.isAlive()) {
			uploadThread = new Thread(uploadTask);
		}
		uploadThread.start();
	}

	/**
	 * Marks the search as given up, so an upload that still finishes opens no result screen.
	 */
	final synchronized void abortSearch() {
		searching = false;
	}

	/**
	 * 取消上传
	 */
	public final synchronized void cancelUpload() {
		if (uploadThread != null) {
			final Thread tempThread = uploadThread;
			uploadThread = null;
			// 打断当前任务
			tempThread.interrupt();
			searching = false;
		}
	}

	/**
	 * 初始化视图组件
	 * 
	 * @param activity
	 *            Activity对象
	 */
	@Override
	public void initializeView(Activity activity) {
		super.initializeView(activity);
		// 个护
		this.personalCareLayout = (LinearLayout) findViewById(R.id.camera_personalcare_linear);
		this.personalCareLayout.setOnClickListener(this);
		// 食品
		this.foodLayout = (LinearLayout) findViewById(R.id.camera_food_linear);
		this.foodLayout.setOnClickListener(this);
		// 酒水
		this.drinkLayout = (LinearLayout) findViewById(R.id.camera_drink_linear);
		this.drinkLayout.setOnClickListener(this);
		// 类别
		this.typeLayout = (LinearLayout) findViewById(R.id.camera_type_linear);
		// 操作
		this.operateLayout = (RelativeLayout) findViewById(R.id.camera_operate_relative);
		// 复核
		this.reviewLayout = (RelativeLayout) findViewById(R.id.camera_review_relative);

		// 类别按钮
		this.typeButton = (Button) findViewById(R.id.camera_type_btn);
		this.typeButton.setOnClickListener(this);
		// 快门
		this.submitButton = (Button) findViewById(R.id.camera_submit_btn);
		this.submitButton.setOnClickListener(this);
		// 相册
		this.albumButton = (Button) findViewById(R.id.camera_album_btn);
		this.albumButton.setOnClickListener(this);
		// 重拍
		this.retakeButton = (Button) findViewById(R.id.camera_retake_btn);
		this.retakeButton.setOnClickListener(this);
		// Go
		this.goButton = (Button) findViewById(R.id.camera_go_btn);
		this.goButton.setOnClickListener(this);

		SurfaceView surfaceView = (SurfaceView) this.findViewById(R.id.camera_surfaceview);
		surfaceView.setFocusable(true);
		SurfaceHolder holder = surfaceView.getHolder();
		holder.addCallback(this);
		// Push-buffer surfaces are needed for camera preview on older Android versions; newer
		// versions ignore this setting.
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	/**
	 * 获取Activity中返回的结果
	 * 
	 * @param requestCode
	 *            请求码
	 * @param resultCode
	 *            返回码
	 * @param data
	 *            数据
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (Activity.RESULT_OK == resultCode) {
			switch (requestCode) {
			case 1:
				Bitmap bitmap = null;
				try {// 图片裁剪以后设置缩略图
					// Shrinks the picked or cropped image to a longest side of about 500 and
					// overwrites imagePath, which is the file uploadImage sends.
					bitmap = decodeSampledBitmap(imageUri, 500);
					CommonUtils.saveBitmap(imagePath, bitmap);
					// Dismisses a dialog left over from an earlier search before showing a new
					// one, since the field holds only one dialog.
					if (progressDialog != null) {
						progressDialog.dismiss();
					}
					progressDialog = ProgressDialog.show(ImageSearchActivity.this, "正在处理", "努力加载中,请稍候...", true);
					progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					progressDialog.setCancelable(true);
					progressDialog.setOnCancelListener(new ImageSearchCancelListener(this));
					// Set before startUploadThread; cancelUpload and abortSearch set it back to
					// false.
					searching = true;// 开始搜索
					startUploadThread();
				} catch (Exception e) {
					showToast("加载失败");
					e.printStackTrace();
				}
				// The bitmap is only needed for saveBitmap, so it is recycled here whether saving
				// succeeded or failed.
				if (bitmap != null) {
					bitmap.recycle();
				}
				break;
			default:
				break;
			}
		}
	}

	/**
	 * 返回事件
	 */
	@Override
	public void onBackPressed() {
		goBack();
	}

	/**
	 * 视图点击事件
	 * 
	 * @param view
	 *            被点击的控件
	 */
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.common_title_left_btn:
			ImageSearchActivity.this.goBack();
			break;
		case R.id.camera_personalcare_linear:
			categoryId = personalCareCategoryId;
			pageState = 1;
			typeButton.setText("个护");
			if (imagePath != null) { // 判断是否有图片路径 ，无的话显示类别布局
				typeLayout.setVisibility(View.GONE);
				operateLayout.setVisibility(View.VISIBLE);
				reviewLayout.setVisibility(View.GONE);
			}
			break;
		case R.id.camera_food_linear:
			categoryId = foodCategoryId;
			pageState = 1;
			typeButton.setText("食品");
			if (imagePath != null) {
				typeLayout.setVisibility(View.GONE);
				operateLayout.setVisibility(View.VISIBLE);
				reviewLayout.setVisibility(View.GONE);
			}
			break;
		case R.id.camera_drink_linear:
			categoryId = drinkCategoryId;
			pageState = 1;
			typeButton.setText("酒水");
			if (imagePath != null) {
				typeLayout.setVisibility(View.GONE);
				operateLayout.setVisibility(View.VISIBLE);
				reviewLayout.setVisibility(View.GONE);
			}
			break;
		case R.id.camera_type_btn:
			pageState = 0;
			typeLayout.setVisibility(View.VISIBLE);
			operateLayout.setVisibility(View.GONE);
			reviewLayout.setVisibility(View.GONE);
			break;
		// Shutter: shows the review layout and starts autofocus. AutoFocusListener takes the
		// picture, and PictureSaver writes it to CameraController.savePath and messages handler.
		// Nothing happens if the camera is not previewing.
		case R.id.camera_submit_btn:
			cropPending = false;
			typeLayout.setVisibility(View.GONE);
			operateLayout.setVisibility(View.GONE);
			reviewLayout.setVisibility(View.VISIBLE);
			CameraController.getInstance().autoFocus(handler);
			break;
		// Gallery pick with crop extras; the cropped result is written to imageUri and comes back
		// with request code 1.
		case R.id.camera_album_btn:
			try {
				Intent intent = new Intent(Intent.ACTION_GET_CONTENT, null);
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
				intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
				intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
				intent.putExtra("noFaceDetection", true);
				startActivityForResult(intent, 1);
			} catch (Exception e) {
				showToast("调用图片失败，推荐使用系统相册");
				e.printStackTrace();
			}
			break;
		case R.id.camera_retake_btn:
			typeLayout.setVisibility(View.GONE);
			operateLayout.setVisibility(View.VISIBLE);
			reviewLayout.setVisibility(View.GONE);
			try {
				// takePicture leaves the hardware preview stopped while previewing is still true.
				// The flag is cleared first so that startPreview does not return early without
				// restarting the preview.
				CameraController.getInstance().previewing = false;
				CameraController.getInstance().startPreview();
			} catch (Exception e) {
				showToast("相机调用频繁,稍后重试");
				e.printStackTrace();
			}
			break;
		// Go: the crop runs only after a shutter capture has set cropPending; otherwise the button
		// only clears cropPending.
		case R.id.camera_go_btn:
			if (cropPending) {// 从拍照返回要先裁剪
				Bitmap tempBitmap = null;
				try {
					// Decodes the capture to a longest side of about 800 and rotates it 90
					// degrees, the same turn openCamera applies to the preview display. The result
					// overwrites imagePath before cropping.
					tempBitmap = decodeSampledBitmap(imageUri, 800);
					Matrix matrix = new Matrix();// 图片旋转90度
					matrix.postRotate(90);
					tempBitmap = Bitmap.createBitmap(tempBitmap, 0, 0, tempBitmap.getWidth(), tempBitmap.getHeight(), matrix, true);
					CommonUtils.saveBitmap(imagePath, tempBitmap);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (tempBitmap != null) {
						tempBitmap.recycle();
					}
				}
				try {
					Intent intent = new Intent("com.android.camera.action.CROP");

					// The saved file is inserted into the media store to get a content URI for the
					// crop screen. The crop output overwrites imageUri and returns with request
					// code 1.
					String temp = MediaStore.Images.Media.insertImage(getContentResolver(), imagePath, null, null);

					intent.setDataAndType(Uri.parse(temp), "image/*");
					intent.putExtra("crop", "true");
					intent.putExtra("aspectX", 0);
					intent.putExtra("aspectY", 0);
					intent.putExtra("scale", true);
					intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
					intent.putExtra("return-data", false);
					intent.putExtra("scaleUpIfNeeded", true);
					intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
					intent.putExtra("noFaceDetection", true);
					startActivityForResult(intent, 1);
				} catch (Exception e) {
					showToast("调用剪切失败，推荐使用系统相册剪切");
					e.printStackTrace();
				}
			}
			cropPending = false;
			break;
		default:
			break;
		}
	}

	/**
	 * Activity创建
	 * 
	 * @param bundle
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		manufacturer = Build.MANUFACTURER;
		setContentView(R.layout.image_search2);
		try {
			File destDir = CommonUtils.getExternalFile("yhdtemp", "savedLookSearchImage.jpg", ImageSearchActivity.this);
			imagePath = destDir.getPath();
			imageUri = Uri.fromFile(destDir);
		} catch (Exception e) {
			e.printStackTrace();
		}
		CameraController.init(getApplication(), imagePath);
		this.initializeView(this);
		setTitle("图片搜");
		setLeftButton();
	}

	/**
	 * ACtivity销毁
	 */
	@Override
	protected void onDestroy() {
		CameraController.getInstance().stopPreview();
		CameraController.getInstance().release();
		super.onDestroy();
	}

	/**
	 * Activity重启
	 */
	@Override
	protected void onResume() {
		super.onResume();
		try {
			// 重启后初始化视图
			if (pageState != 0) { // 如果是拍照选择了类别，这返回页面还是显示拍照页面
				typeLayout.setVisibility(View.GONE);
				operateLayout.setVisibility(View.VISIBLE);
				reviewLayout.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			showToast("相机调用频繁,稍后重试");
			e.printStackTrace();
		}
	}

	/**
	 * 回调方法
	 */
	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		DebugLog.debug("-----------surfaceChanged----------");
	}

	/**
	 * 回调方法
	 */
	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			CameraController.getInstance().openCamera(holder);
			CameraController.getInstance().startPreview();
			DebugLog.debug("-----------surfaceCreated----------");
		} catch (IOException e) {
			showToast("相机调用频繁,稍后重试");
			e.printStackTrace();
		}
	}

	/**
	 * 回调方法
	 */
	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		try {
			CameraController.getInstance().stopPreview();
			CameraController.getInstance().release();
			DebugLog.debug("-----------surfaceDestroyed----------");
		} catch (Exception e) {
			showToast("相机调用频繁,稍后重试");
			e.printStackTrace();
		}
	}

}
