/*
 * Runs a camera screen with two modes: live barcode and QR scanning, and picture search, where the
 * user picks a product category, takes or chooses a photo, crops it and uploads it. In scan mode,
 * a handler created once the preview surface exists decodes frames and calls onResultDecoded.
 * Store links open a shop or web page, embed links open a native content view, and any other text
 * becomes a barcode lookup whose reply arrives in handleResult. In picture mode, clicks move
 * between three panels, the image is kept in one file addressed by imagePath and imageUri, and a
 * background thread uploads it and reports to uiHandler. onCreate must run CameraManager.init
 * first; onResume or surfaceCreated opens the camera, and onPause quits the handler before closing
 * it.
 */
package com.mivilor.scan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPoint;
import com.mivilor.main.AnnualActivity;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.ServerConfig;
import com.mivilor.main.core.util.CoreUtils;
import com.mivilor.main.groupon.CmsNativeActivity;
import com.mivilor.main.mall.MallShopH5Activity;
import com.mivilor.main.product.ProductSummaryActivity;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.scan.camera.CameraManager;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DensityUtil;
import com.mivilor.util.UserPrefs;
import com.prinevo.mobile.vo.product.ProductVO;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * This activity opens the camera and does the actual scanning on a background
 * thread. It draws a viewfinder to help the user place the barcode correctly,
 * shows feedback as the image processing is happening, and then overlays the
 * results when a scan is successful.
 * 
 */
public final class CaptureActivity extends MainActivity implements
		SurfaceHolder.Callback, DecodeHost {

	/**
	 * Decode-loop handler, built in initCamera after the camera opens and quit and nulled in
	 * onPause; null means no decoding is running.
	 */
	private CaptureActivityHandler handler;
	private ViewfinderView viewfinderView;
	/**
	 * True while the preview surface exists; set in surfaceCreated and cleared in
	 * surfaceDestroyed, it tells onResume whether to open the camera at once or wait for the
	 * callback.
	 */
	private boolean hasSurface;
	/**
	 * Reset to null on each onResume and passed unchanged with characterSet to each new
	 * CaptureActivityHandler.
	 */
	private Vector<BarcodeFormat> decodeFormats;
	private String characterSet;
	/**
	 * Told of every decode and shut down in onDestroy.
	 */
	private InactivityTimer inactivityTimer;
	private MediaPlayer beepPlayer;
	/**
	 * Starts true and is only ever cleared, in onResume when the ringer is not in normal mode.
	 */
	private boolean playBeep = true;
	/**
	 * True on the scan tab, false on the picture tab; initCamera and the back key branch on it.
	 */
	private boolean isQrMode = true;
	private Button backButton;
	private TextView tipText;
	private LinearLayout pictureLinear;
	private LinearLayout qrLinear;
	private RelativeLayout qrRelative;
	private RelativeLayout picRelative;
	private String tag = getClass().getSimpleName();

	private LinearLayout personalCareLinear = null;
	private LinearLayout foodLinear = null;
	private LinearLayout drinkLinear = null;

	/**
	 * Category id for the personal-care tile; uploadImage turns each of the three ids into a
	 * different core request header.
	 */
	private static final Long CATEGORY_PERSONALCARE = 5009L;

	private static final Long CATEGORY_FOOD = 8644L;

	private static final Long CATEGORY_DRINK = 5135L;

	/**
	 * Shown by onActivityResult before an upload and dismissed in uploadImage's finally block.
	 */
	ProgressDialog progressDialog = null;

	/**
	 * Last decoded result. openResultPage reads its text, and a non-null value makes the back key
	 * restart scanning instead of leaving; restartPreview clears it.
	 */
	private Result lastResult;

	/**
	 * Picture-mode surface. It and the scan preview surface both register this activity as
	 * callback, so only the first surface created while hasSurface is false triggers initCamera.
	 */
	private SurfaceView surfaceView = null;

	/**
	 * The three picture-mode panels (category chooser, capture controls, review); each click
	 * branch shows one and hides the other two.
	 */
	private LinearLayout typeLayout = null;
	private RelativeLayout operateLayout = null;
	private RelativeLayout reviewLayout = null;

	private Button typeButton = null;
	private Button submitButton = null;
	private Button albumButton = null;
	private Button retakeButton = null;
	private Button goButton = null;

	String productName = null;
	/**
	 * Path of the working image file; imageUri addresses the same file. Both stay null when the
	 * external file cannot be obtained in onCreate.
	 */
	String imagePath = null;
	private Uri imageUri = null;
	/**
	 * Read and replaced only inside the synchronized startSearchThread and cancelSearch.
	 */
	private volatile Thread searchThread = null;

	boolean isSearching = false;

	/**
	 * Set by a category tile and read by uploadImage to pick the core header.
	 */
	Long selectedCategory = null;
	/**
	 * 0 while the category chooser is up, 1 once a category has been chosen; onResume and the back
	 * key use it to restore the right panel.
	 */
	private int typeMode = 0;

	String manufacturer = null;
	/**
	 * The go button processes the image only while this is true; submit and go both clear it.
	 */
	boolean pendingGo = false;

	public final ViewfinderView getViewfinderView() {
		return viewfinderView;
	}

	public final Handler getHandler() {
		return handler;
	}

	/**
	 * Does nothing when no search is stored. Clearing the field before interrupting means a later
	 * startSearchThread builds a fresh thread instead of reusing this one.
	 */
	public final synchronized void cancelSearch() {
		if (searchThread != null) {
			Thread thread = searchThread;
			searchThread = null;
			thread.interrupt();
			isSearching = false;
		}
	}

	public final void refreshViewfinder() {
		viewfinderView.drawViewfinder();
	}

	/**
	 * Receives the single preview frame requested by submit, and the search outcome from
	 * searchRunnable: what 9 with a one-element name list on success, what 10 on failure.
	 */
	public final Handler uiHandler = new MainHandler(this);

	@Override
	public final void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		Window window = getWindow();
		// Stops the screen from dimming while the camera is in use.
		window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		manufacturer = Build.MANUFACTURER;
		setContentView(R.layout.scan);
		// Binds the picture-mode views and registers the second surface callback before the scan
		// views are looked up.
		initializeView(this);
		// Must run before any CameraManager.getInstance call, including the one at the end of this
		// method.
		CameraManager.init(getApplication());
		viewfinderView = (ViewfinderView) findViewById(R.id.viewfinder_view);
		backButton = (Button) findViewById(R.id.capture_back_btn);
		tipText = (TextView) findViewById(R.id.scan_bottom_tv);
		pictureLinear = (LinearLayout) findViewById(R.id.scan_picture_linear);
		qrLinear = (LinearLayout) findViewById(R.id.scan_qr_linear);
		qrRelative = (RelativeLayout) findViewById(R.id.scan_qr_relative);
		picRelative = (RelativeLayout) findViewById(R.id.scan_pic_relative);
		pictureLinear.setOnClickListener(this);
		qrLinear.setOnClickListener(this);
		backButton.setOnClickListener(this);
		handler = null;
		lastResult = null;
		hasSurface = false;
		inactivityTimer = new InactivityTimer(this);
		// If the external file cannot be created, imagePath and imageUri stay null and
		// setOutputPath receives null; the category tiles then leave the chooser panel showing.
		try {
			File f = CommonUtils.getExternalFile("yhdtemp",
					"savedLookSearchImage.jpg", this);
			imagePath = f.getPath();
			imageUri = Uri.fromFile(f);
		} catch (Exception e) {
			e.printStackTrace();
		}
		CameraManager.getInstance().setOutputPath(imagePath);
	}

	@Override
	protected final void onResume() {
		// scanpage 扫描页面启动
		StatService.onPageStart(this, "scanpage");
		DebugLog.error("统计：扫描页启动");
		super.onResume();

		// Clears any previous result so the back key leaves instead of restarting a finished scan.
		restartPreview();
		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.preview_view);
		SurfaceHolder surfaceHolder = surfaceView.getHolder();
		if (hasSurface) {
			// The activity was paused but not stopped, so the surface still
			// exists. Therefore
			// surfaceCreated() won't be called, so init the camera here.
			initCamera(surfaceHolder);
		} else {
			// Install the callback and wait for surfaceCreated() to init the
			// camera.
			surfaceHolder.addCallback(this);
			// Push buffers are required for camera preview surfaces on platform versions before
			// 3.0.
			surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
		}

		AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
		if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
			playBeep = false;
		}

		// NONE sends every decoded result through the app's own routing in onResultDecoded instead
		// of just drawing it.
		source = Source.NONE;
		decodeFormats = null;
		characterSet = null;

		// The player is built once and kept across resumes until onDestroy releases it.
		if (playBeep && beepPlayer == null) {
			// Play the beep on the music stream.
			setVolumeControlStream(AudioManager.STREAM_MUSIC);
			beepPlayer = new MediaPlayer();
			beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
			beepPlayer.setOnCompletionListener(beepCompletionListener);
			AssetFileDescriptor file = getResources().openRawResourceFd(
					R.raw.beep);
			try {
				// The inner finally closes the resource descriptor whether or not setDataSource
				// succeeds; on IOException the player is released and nulled, so onResultDecoded
				// skips the beep.
				try {
					beepPlayer.setDataSource(file.getFileDescriptor(),
							file.getStartOffset(), file.getLength());
				} finally {
					file.close();
				}
				beepPlayer.setVolume(0.10f, 0.10f);
				beepPlayer.prepare();
			} catch (IOException e) {
				beepPlayer.release();
				beepPlayer = null;
			}
		}

		StatTracker.trackPage30000();
		try {
			// After returning to the screen with a category already chosen, shows the capture
			// controls again; any failure here only shows a toast.
			if (typeMode != 0) {
				typeLayout.setVisibility(View.GONE);
				operateLayout.setVisibility(View.VISIBLE);
				reviewLayout.setVisibility(View.GONE);
			}
		} catch (Exception e) {
			showToast("相机调用频繁,稍后重试");
			e.printStackTrace();
		}

	}

	@Override
	protected final void onPause() {
		StatService.onPageEnd(this, "scanpage");
		DebugLog.error("统计：扫描页结束");
		super.onPause();
		// Stops the decode thread before closeDriver releases the camera; nulling the handler lets
		// initCamera build a fresh one on the next resume.
		if (handler != null) {
			handler.quitSynchronously();
			handler = null;
		}
		CameraManager.getInstance().closeDriver();
	}

	@Override
	protected final void onDestroy() {
		inactivityTimer.shutdown();
		if (beepPlayer != null) {
			beepPlayer.release();
			beepPlayer = null;
		}
		super.onDestroy();
	}

	/**
	 * Extra keys read by CaptureResultActivity: the scanned text, the product list as JSON, and
	 * the lookup's result key.
	 */
	public static final String SCAN_INTENT_BARCODE = "SCAN_INTENT_BARCODE";
	public static final String TYPE_PRODUCT_INTENT_BARCODE = "TYPE_PRODUCT_INTENT_BARCODE";
	public static final String SCAN_INTENT_RESULT_KEY = "SCAN_INTENT_RESULT_KEY";

	/**
	 * Reply to the barcode lookup started in onResultDecoded. The data must be a map with exactly
	 * one entry whose key is the result key; a single product opens its summary page, and zero,
	 * several or a null list open the result page with that key. Null data, a map of any other
	 * size, or a null key open the result page with a null list and key "-1"; for example {k=[p1,
	 * p2]} opens the result page with both products and key k. The activity finishes in every
	 * case, and other messages go to the superclass.
	 */
	@Override
	public final void handleResult(Message msg) {
		switch (msg.what) {
		case R.id.product_getproductbybarcode:
			cancelProgress();
			ResultVO data = (ResultVO) msg.obj;
			if (data != null) {
				Map<String, List<ProductVO>> returnMap = (Map<String, List<ProductVO>>) data
						.getData();
				if (returnMap != null && returnMap.size() == 1) {
					Map.Entry<String, List<ProductVO>> entry = returnMap.entrySet()
							.iterator().next();
					String resultKey = entry.getKey();
					List<ProductVO> products = entry.getValue();
					if (resultKey != null) {
						if (products != null && products.size() == 1) {
							Intent intent = new Intent(_activity,
									ProductSummaryActivity.class);
							intent.putExtra("PRODUCT_PMID",
									products.get(0).getPmId());
							intent.putExtra("PROMOTION_ID",
									products.get(0).getPromotionId());
							startActivity(intent);
						} else {
							openResultPage(products, resultKey);
						}

					} else {
						openResultPage(null, "-1");
					}
				} else {
					openResultPage(null, "-1");
				}

			} else {
				openResultPage(null, "-1");
			}
			finish();
			break;
		default:
			super.handleResult(msg);
		}
	}

	/**
	 * Needs lastResult to be non-null; onResultDecoded sets it before sending the lookup request.
	 */
	private void openResultPage(List<ProductVO> products, String resultKey) {
		Intent intent = new Intent(_activity, CaptureResultActivity.class);
		intent.putExtra(SCAN_INTENT_BARCODE, lastResult.getText());
		intent.putExtra(TYPE_PRODUCT_INTENT_BARCODE, gson.toJson(products));
		intent.putExtra(SCAN_INTENT_RESULT_KEY, resultKey);
		startActivity(intent);
	}

	/**
	 * A valid barcode has been found, so give an indication of success and show
	 * the results.
	 * 
	 * @param rawResult
	 *            The contents of the barcode.
	 * @param barcode
	 *            A greyscale bitmap of the camera data which was decoded.
	 */
	public final void onResultDecoded(Result rawResult, Bitmap barcode) {
		// Each decode resets the inactivity timer; lastResult is kept for openResultPage and the
		// back key.
		inactivityTimer.onActivity();
		lastResult = rawResult;
		// A non-null bitmap means the result came from a live camera frame, so there is feedback
		// to give and an image to draw on.
		boolean fromLiveScan = barcode != null;
		if (fromLiveScan) {
			// Then not from history, so beep/vibrate and we have an image to
			// draw on
			if (playBeep && beepPlayer != null) {
				beepPlayer.start();
			}
			Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
			vibrator.vibrate(200);
			// Frame
			ResultPoint[] points = rawResult.getResultPoints();
			// Draws a border inset 2 pixels, then marks the result points: two points as one line,
			// four points of a UPC-A or EAN-13 code as two lines, and any other count as 10-pixel
			// dots.
			if (points != null && points.length > 0) {
				Canvas canvas = new Canvas(barcode);
				Paint paint = new Paint();
				paint.setColor(getResources().getColor(
						R.color.result_image_border));
				paint.setStrokeWidth(3.0f);
				paint.setStyle(Paint.Style.STROKE);
				Rect border = new Rect(2, 2, barcode.getWidth() - 2,
						barcode.getHeight() - 2);
				canvas.drawRect(border, paint);
				paint.setColor(getResources().getColor(R.color.result_points));
				if (points.length == 2) {
					paint.setStrokeWidth(4.0f);
					drawLine(canvas, paint, points[0], points[1]);
				} else if (points.length == 4
						&& (rawResult.getBarcodeFormat().equals(
								BarcodeFormat.UPC_A) || rawResult
								.getBarcodeFormat()
								.equals(BarcodeFormat.EAN_13))) {
					// Hacky special case -- draw two lines, for the barcode and
					// metadata
					drawLine(canvas, paint, points[0], points[1]);
					drawLine(canvas, paint, points[2], points[3]);
				} else {
					paint.setStrokeWidth(10.0f);
					for (ResultPoint point : points) {
						canvas.drawPoint(point.getX(), point.getY(), paint);
					}
				}
			}
			// Link and intent sources only show the marked bitmap and stop; NONE, and ZXING_LINK
			// without a source URL, fall through to the routing below.
			switch (source) {
			case NATIVE_APP_INTENT:
			case PRODUCT_SEARCH_LINK:
				drawResultBitmap(barcode);
				return;
			case ZXING_LINK:
				if (sourceUrl != null) {
					drawResultBitmap(barcode);
					return;
				}
				break;
			case NONE:
				break;
			default:
				return;
			}
		}
		// Put up our own UI for how to handle the decoded contents.
		viewfinderView.setVisibility(View.GONE);

		String result = rawResult.getText();
		Log.i(tag, "result:" + result);
		// Store links first try to open the shop natively; when the link has no store path, or
		// parsing fails, it opens in a web page with the user's parameters appended. The activity
		// finishes either way.
		if (result.startsWith("http://m.shop.example/")
				|| result.startsWith("http://m.store.example/")) {
			if (!tryOpenShop(result)) {
				Intent intent = new Intent(_activity, AnnualActivity.class);
				intent.putExtra("ANNUAL_TITLE", "扫描结果");
				intent.putExtra("is_from_scan", true);
				intent.putExtra("AUUUAL_URL",
						CommonUtils.appendUserParams(result));
				startActivity(intent);
			}
			finish();
		} else if (result.startsWith("http://")
				&& result.contains("/mw/embed/18/")) {
			DebugLog.debug("open nativie cms");
			try {
				String viewId = result.split("\\?")[0].split("/mw/embed/18/")[1];
				if (TextUtils.isDigitsOnly(viewId)) {
					Intent viewIntent = new Intent(this,
							CmsNativeActivity.class);
					viewIntent.putExtra("view_id",
							Long.valueOf(viewId));
					startActivity(viewIntent);
					finish();
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			// Any other text is looked up as a barcode together with the login user id and device
			// id. The reply goes to the superclass handler as product_getproductbybarcode and ends
			// in handleResult, which also closes the progress dialog shown here.
			SearchBarCodeInputVO searchBarCodeInputVO = new SearchBarCodeInputVO();
			SearchBarcodeParam searchBarcodeParam = new SearchBarcodeParam();
			searchBarcodeParam.setBarcode(result);
			searchBarcodeParam.setUserId(UserPrefs.getInstance()
					.getLoginUserId());
			searchBarcodeParam.setGuid(ServerConfig.getDeviceUuid());
			searchBarCodeInputVO.setSearchBarcodeParam(searchBarcodeParam);
			new ApiRequestTask("getProductByBarcodeWithPMS", super.handler,
					R.id.product_getproductbybarcode,
					new BarcodeResultTypeToken(this).getType(),
					gson.toJson(searchBarCodeInputVO)).execute();
			showProgress(R.string.barcode_success_msg, true);
		}

	}

	private void drawResultBitmap(Bitmap barcode) {
		viewfinderView.drawResultBitmap(barcode);
	}

	private static void drawLine(Canvas canvas, Paint paint, ResultPoint a,
			ResultPoint b) {
		canvas.drawLine(a.getX(), a.getY(), b.getX(), b.getY(), paint);
	}

	/**
	 * Locks the screen orientation to match the camera; in portrait the tip text gets 60dp of
	 * bottom padding. Any IOException or RuntimeException from opening shows the error dialog and
	 * returns without creating a handler.
	 */
	private void initCamera(SurfaceHolder surfaceHolder) {
		try {
			CameraManager.getInstance().openDriver(surfaceHolder);
			if (CameraManager.getInstance().isPortrait()) {
				CaptureActivity.this
						.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
				tipText.setPadding(
						DensityUtil.dpToPx(this, 10.0F),
						DensityUtil.dpToPx(this, 10.0F),
						0,
						DensityUtil.dpToPx(this, 60.0F));
			} else {
				CaptureActivity.this
						.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
			}
		} catch (IOException ioe) {
			showCameraErrorDialog();
			return;
		} catch (RuntimeException e) {
			showCameraErrorDialog();
			return;
		}
		// Reuses an existing handler, so calls in the same resume cycle do not start a second
		// decode loop.
		if (handler == null) {
			handler = new CaptureActivityHandler(this, decodeFormats,
					characterSet);
		}
		// In picture mode, drops queued auto-focus messages; the scan tab sends a new one to
		// resume focusing.
		if (!isQrMode) {
			handler.removeMessages(R.id.auto_focus);
		}
	}

	private void showCameraErrorDialog() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(getString(R.string.app_name));
		builder.setMessage(getString(R.string.msg_camera_framework_bug));
		// Both the OK button and cancelling the dialog finish the activity, because the camera
		// could not be opened.
		builder.setPositiveButton(R.string.button_ok, new DialogClickListener());
		builder.setOnCancelListener(new DialogClickListener());
		builder.show();
	}

	private void restartPreview() {
		viewfinderView.setVisibility(View.VISIBLE);
		lastResult = null;
	}

	private class DialogClickListener implements
			DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
		@Override
		public void onClick(DialogInterface dialog, int which) {
			finish();
		}

		@Override
		public void onCancel(DialogInterface dialog) {
			finish();
		}
	}

	@Override
	public final void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height) {

	}

	/**
	 * The guard makes the camera open only once, even though two surfaces report to this callback.
	 */
	@Override
	public final void surfaceCreated(SurfaceHolder holder) {
		if (!hasSurface) {
			hasSurface = true;
			initCamera(holder);
		}
	}

	@Override
	public final void surfaceDestroyed(SurfaceHolder holder) {
		// Makes the next onResume wait for surfaceCreated instead of opening the camera on a
		// surface that is gone.
		hasSurface = false;

	}

	/**
	 * Filled once by the static block below with four metadata types.
	 */
	private static final Set<ResultMetadataType> IGNORED_METADATA_TYPES = new HashSet<ResultMetadataType>(
			5);

	static {
		IGNORED_METADATA_TYPES.add(ResultMetadataType.ISSUE_NUMBER);
		IGNORED_METADATA_TYPES.add(ResultMetadataType.SUGGESTED_PRICE);
		IGNORED_METADATA_TYPES.add(ResultMetadataType.ERROR_CORRECTION_LEVEL);
		IGNORED_METADATA_TYPES.add(ResultMetadataType.POSSIBLE_COUNTRY);
	}

	// Where the scan request came from.
	enum Source {
		NATIVE_APP_INTENT, PRODUCT_SEARCH_LINK, ZXING_LINK, NONE
	}

	/**
	 * Set to NONE on every onResume; onResultDecoded and the back key branch on it.
	 */
	private Source source;
	private String sourceUrl;

	/**
	 * Rewinds the beep after each playback so the next start plays it from the beginning.
	 */
	private final MediaPlayer.OnCompletionListener beepCompletionListener = new RewindOnCompletionListener(
			this);

	@Override
	public final void onClick(View v) {
		Bitmap bitmap = null;
		switch (v.getId()) {
		case R.id.capture_back_btn:
			finish();
			break;
		// Each category tile stores its id, sets typeMode to 1 and labels the type button; it
		// moves on to the capture controls only if the image path was obtained.
		case R.id.camera_personalcare_linear:
			selectedCategory = CATEGORY_PERSONALCARE;
			typeMode = 1;
			typeButton.setText("个护");
			if (imagePath != null) {
				typeLayout.setVisibility(View.GONE);
				operateLayout.setVisibility(View.VISIBLE);
				reviewLayout.setVisibility(View.GONE);
			}
			break;
		case R.id.camera_food_linear:
			selectedCategory = CATEGORY_FOOD;
			typeMode = 1;
			typeButton.setText("食品");
			if (imagePath != null) {
				typeLayout.setVisibility(View.GONE);
				operateLayout.setVisibility(View.VISIBLE);
				reviewLayout.setVisibility(View.GONE);
			}
			break;
		case R.id.camera_drink_linear:
			selectedCategory = CATEGORY_DRINK;
			typeMode = 1;
			typeButton.setText("酒水");
			if (imagePath != null) {
				typeLayout.setVisibility(View.GONE);
				operateLayout.setVisibility(View.VISIBLE);
				reviewLayout.setVisibility(View.GONE);
			}
			break;
		case R.id.camera_type_btn:
			typeMode = 0;
			typeLayout.setVisibility(View.VISIBLE);
			operateLayout.setVisibility(View.GONE);
			reviewLayout.setVisibility(View.GONE);
			break;
		// Shows the review panel and asks the camera for one preview frame, which is delivered to
		// uiHandler.
		case R.id.camera_submit_btn:
			pendingGo = false;
			typeLayout.setVisibility(View.GONE);
			operateLayout.setVisibility(View.GONE);
			reviewLayout.setVisibility(View.VISIBLE);
			CameraManager.getInstance().requestPreviewFrame(uiHandler);
			break;
		// Opens an image picker with crop extras that write the result to imageUri; the reply
		// arrives in onActivityResult with request code 1, and a failure to launch shows a toast.
		case R.id.camera_album_btn:
			try {
				Intent albumChooseIntent = new Intent(
						Intent.ACTION_GET_CONTENT, null);
				albumChooseIntent.addCategory(Intent.CATEGORY_OPENABLE);
				albumChooseIntent.addCategory(Intent.CATEGORY_DEFAULT);
				albumChooseIntent.setType("image/*");
				albumChooseIntent.setAction(Intent.ACTION_GET_CONTENT);
				albumChooseIntent.putExtra("crop", "true");
				albumChooseIntent.putExtra("aspectX", 0);
				albumChooseIntent.putExtra("aspectY", 0);
				albumChooseIntent.putExtra("scale", true);
				albumChooseIntent.putExtra("return-data", false);
				albumChooseIntent.putExtra("scaleUpIfNeeded", true);
				albumChooseIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
				albumChooseIntent.putExtra("outputFormat",
						Bitmap.CompressFormat.JPEG.toString());
				albumChooseIntent.putExtra("noFaceDetection", true);
				startActivityForResult(albumChooseIntent, 1);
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
				// Clearing the flag first makes startPreview restart the preview rather than treat
				// it as already running.
				CameraManager.getInstance().previewing = false;
				CameraManager.getInstance().startPreview();
			} catch (Exception e) {
				showToast("相机调用频繁,稍后重试");
				e.printStackTrace();
			}
			break;
		// Decodes the image at imageUri downsampled to about 800 pixels, rotates it 90 degrees and
		// saves it back to imagePath. It then inserts the file into the media store and opens a
		// crop screen on it that writes to imageUri under request code 1, so onActivityResult
		// handles the cropped image.
		case R.id.camera_go_btn:
			if (pendingGo) {
				try {
					bitmap = decodeSampledBitmap(imageUri, 800);
					// 旋转方向
					Matrix matrix = new Matrix();
					matrix.postRotate(90);
					bitmap = Bitmap.createBitmap(bitmap, 0, 0,
							bitmap.getWidth(), bitmap.getHeight(), matrix, true);
					CommonUtils.saveBitmap(imagePath, bitmap);
				} catch (Exception e) {
					e.printStackTrace();
				} finally {
					if (null != bitmap) {
						bitmap.recycle();
					}
				}
				try {
					Intent intent = new Intent("com.android.camera.action.CROP");
					DebugLog.debug(imagePath);
					intent.setDataAndType(Uri.parse(MediaStore.Images.Media
							.insertImage(getContentResolver(), imagePath, null,
									null)), "image/*");
					intent.putExtra("crop", "true");
					intent.putExtra("aspectX", 0);
					intent.putExtra("aspectY", 0);
					intent.putExtra("scale", true);
					intent.putExtra("output", imageUri);
					intent.putExtra("return-data", false);
					intent.putExtra("scaleUpIfNeeded", true);
					intent.putExtra("outputFormat",
							Bitmap.CompressFormat.JPEG.toString());
					intent.putExtra("noFaceDetection", true);
					startActivityForResult(intent, 1);
				} catch (Exception e) {
					showToast("调用剪切失败，推荐使用系统相册剪切");
					e.printStackTrace();
				}
			}
			pendingGo = false;
			break;
		// The scan tab restarts auto-focus through the handler and swaps the tab icons and
		// colours; the picture tab below does the reverse and removes pending auto-focus messages.
		case R.id.scan_qr_linear:
			isQrMode = true;
			qrRelative.setVisibility(View.VISIBLE);
			picRelative.setVisibility(View.GONE);
			if (handler != null) {
				handler.sendEmptyMessage(R.id.auto_focus);
			}
			((ImageView) findViewById(R.id.scan_qr_iv))
					.setImageResource(R.drawable.icon_scan_active);
			((TextView) findViewById(R.id.scan_qr_tv)).setTextColor(this
					.getResources().getColor(R.color.scan_text_active));
			((ImageView) findViewById(R.id.scan_pic_iv))
					.setImageResource(R.drawable.icon_scan);
			((TextView) findViewById(R.id.scan_pic_tv)).setTextColor(this
					.getResources().getColor(R.color.scan_text_normal));
			break;
		case R.id.scan_picture_linear:
			isQrMode = false;
			qrRelative.setVisibility(View.GONE);
			picRelative.setVisibility(View.VISIBLE);
			if (handler != null) {
				handler.removeMessages(R.id.auto_focus);
			}
			((ImageView) findViewById(R.id.scan_qr_iv))
					.setImageResource(R.drawable.icon_scan);
			((TextView) findViewById(R.id.scan_qr_tv)).setTextColor(this
					.getResources().getColor(R.color.scan_text_normal));
			((ImageView) findViewById(R.id.scan_pic_iv))
					.setImageResource(R.drawable.icon_scan_active);
			((TextView) findViewById(R.id.scan_pic_tv)).setTextColor(this
					.getResources().getColor(R.color.scan_text_active));
			break;
		}
	}

	/**
	 * Binds the picture-mode tiles, panels and buttons to this click listener and registers this
	 * activity as callback for the picture-mode surface.
	 */
	@Override
	public final void initializeView(Activity activity) {
		super.initializeView(activity);
		personalCareLinear = (LinearLayout) findViewById(R.id.camera_personalcare_linear);
		personalCareLinear.setOnClickListener(this);
		foodLinear = (LinearLayout) findViewById(R.id.camera_food_linear);
		foodLinear.setOnClickListener(this);
		drinkLinear = (LinearLayout) findViewById(R.id.camera_drink_linear);
		drinkLinear.setOnClickListener(this);

		typeLayout = (LinearLayout) findViewById(R.id.camera_type_linear);
		operateLayout = (RelativeLayout) findViewById(R.id.camera_operate_relative);
		reviewLayout = (RelativeLayout) findViewById(R.id.camera_review_relative);

		typeButton = (Button) findViewById(R.id.camera_type_btn);
		typeButton.setOnClickListener(this);
		submitButton = (Button) findViewById(R.id.camera_submit_btn);
		submitButton.setOnClickListener(this);
		albumButton = (Button) findViewById(R.id.camera_album_btn);
		albumButton.setOnClickListener(this);
		retakeButton = (Button) findViewById(R.id.camera_retake_btn);
		retakeButton.setOnClickListener(this);
		goButton = (Button) findViewById(R.id.camera_go_btn);
		goButton.setOnClickListener(this);

		surfaceView = (SurfaceView) findViewById(R.id.camera_surfaceview);
		surfaceView.setFocusable(true);
		SurfaceHolder holder = surfaceView.getHolder();
		holder.addCallback(this);
		holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
	}

	@Override
	protected final void onActivityResult(int requestCode, int resultCode,
			Intent imageReturnedIntent) {
		Bitmap bitmap = null;
		switch (resultCode) {
		// -1 is Activity.RESULT_OK; request code 1 covers both the image picker and the crop
		// screen.
		case -1:
			switch (requestCode) {
			case 1:
				try {
					// Re-saves the picked or cropped image downsampled to about 500 pixels and
					// shows a cancellable progress dialog. Any failure shows a toast and breaks
					// out before a search starts.
					bitmap = decodeSampledBitmap(imageUri, 500);
					CommonUtils.saveBitmap(imagePath, bitmap);
					if (progressDialog != null) {
						progressDialog.dismiss();
					}
					progressDialog = ProgressDialog.show(
							CaptureActivity.this, "正在处理", "努力加载中,请稍候...",
							true);
					progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
					progressDialog.setCancelable(true);
					progressDialog
							.setOnCancelListener(new CancelListener(this));
				} catch (Exception e) {
					showToast("加载失败");
					e.printStackTrace();
					break;
				}
				// The search thread uploads the saved file rather than this bitmap, so the bitmap
				// can be recycled right after the thread starts.
				isSearching = true;
				startSearchThread();
				if (null != bitmap) {
					bitmap.recycle();
				}
				break;
			default:
				break;
			}
			break;
		}
	}

	/**
	 * Reads the image twice: the first pass, with inJustDecodeBounds, gets only the size, and a
	 * second stream then decodes the pixels. For a 3000x2000 image with reqWidth 800, scale is
	 * 3.75 and inSampleSize 4, so the decoder returns 750x500; images no larger than reqWidth, or
	 * whose size cannot be read (outWidth -1), use sample size 1. The decoder may round the sample
	 * size down to a power of two.
	 */
	private Bitmap decodeSampledBitmap(Uri selectedImage, int reqWidth)
			throws FileNotFoundException {

		// First decode with inJustDecodeBounds=true to check dimensions
		final BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		InputStream boundsIs = getContentResolver().openInputStream(selectedImage);
		try {
			BitmapFactory.decodeStream(boundsIs, null, options);
		} finally {
			CoreUtils.closeQuietly(boundsIs);
		}

		double scale = 1.0;
		int maxDim = Math.max(options.outWidth, options.outHeight);
		if (maxDim > reqWidth) {
			scale = (double) maxDim / reqWidth;
		}
		options.inJustDecodeBounds = false;
		options.inSampleSize = (int) Math.ceil(scale);
		InputStream imageIs = getContentResolver().openInputStream(selectedImage);
		try {
			return BitmapFactory.decodeStream(imageIs, null, options);
		} finally {
			CoreUtils.closeQuietly(imageIs);
		}
	}

	/**
	 * Posts the file at imagePath as the multipart part "file1"; fileName is used only in that
	 * part's header. Category headers are set only for the three known ids. A non-200 status, an
	 * empty body, JSON that does not parse, or any exception returns false; otherwise productName
	 * is set and true is returned.
	 */
	private boolean uploadImage(String fileName) {

		String end = "\r\n";
		String twoHyphens = "--";
		String boundary = "*****";
		DataOutputStream ds = null;
		StringBuffer sb = null;
		InputStream is = null;
		URL url = null;
		HttpURLConnection conn = null;
		try {
			url = new URL(TYPE_SEARCH_SERVICE_URL);
			conn = (HttpURLConnection) url.openConnection();
			conn.setDoInput(true);
			conn.setDoOutput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod("POST");
			conn.setRequestProperty("Connection", "Keep-Alive");
			conn.setRequestProperty("Charset", "UTF-8");
			conn.setRequestProperty("Content-Type", "multipart/form-data;"
					+ "boundary=" + boundary);
			// 设置Header信息
			conn.setRequestProperty("devicecode",
					ServerConfig.getDeviceUuid());

			if (selectedCategory.equals(CATEGORY_PERSONALCARE)) {
				conn.setRequestProperty("core", "yhd_personalcare");
			} else if (selectedCategory.equals(CATEGORY_DRINK)) {
				conn.setRequestProperty("core", "yhd_drink");
			} else if (selectedCategory.equals(CATEGORY_FOOD)) {
				conn.setRequestProperty("core", "yhd_food");
			}

			conn.setConnectTimeout(10 * 1000);
			conn.setReadTimeout(12 * 1000);
			ds = new DataOutputStream(conn.getOutputStream());
			ds.writeBytes(twoHyphens + boundary + end);
			ds.writeBytes("Content-Disposition: form-data; "
					+ "name=\"file1\";filename=\"" + fileName + "\"" + end);
			ds.writeBytes(end);
			/*
			 * 获取SD卡上的文件 用FileInputStream 方法
			 */
			int bufferSize = 1024 * 1024 * 2;
			byte[] buffer = new byte[bufferSize];
			int length = -1;
			File file = new File(imagePath);
			FileInputStream in = new FileInputStream(file);
			try {
				while ((length = in.read(buffer)) != -1) {
					ds.write(buffer, 0, length);
				}
			} finally {
				in.close();
			}
			ds.writeBytes(end);
			ds.writeBytes(twoHyphens + boundary + twoHyphens + end);
			ds.flush();
			/* 取得Response内容 */
			if (HttpURLConnection.HTTP_OK != conn.getResponseCode()) {
				DebugLog.verbose("ImageSearchActivity", "请求服务器失败");
				return false;
			}
			is = conn.getInputStream();
			sb = new StringBuffer();
			int ch;
			// Reads the response one byte at a time, turning each byte into one char.
			while ((ch = is.read()) != -1) {
				sb.append((char) ch);
			}
			String result = sb.toString();

			if (result == null || result.equals("")) {
				DebugLog.verbose("ImageSearchActivity", "服务器返回空");
				return false;
			} else {
				if (!parseProductName(toJsonArray(result))) {
					return false;
				}
				DebugLog.verbose("ImageSearchActivity", "Upload Successfully :", result.trim());
				return true;
			}
		} catch (Exception e) {
			DebugLog.verbose("Upload Failed" + e);
			DebugLog.verbose("图片搜索失败");
			return false;
		} finally {
			try {
				progressDialog
						.dismiss();
				if (null != ds) {
					ds.close();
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
	}

	public static final String TYPE_SEARCH_SERVICE_URL = "http://api.imagesearch.example/app_Android/queryImg";

	/**
	 * Clears productName first, then reads the "name" of the first array element. A name with "+"
	 * joins its first two pieces, each URL-decoded, with a space: "a%20b+c" gives "a b c". "abc+"
	 * splits into one piece, so the method returns true with productName null. A null or empty
	 * array returns false.
	 */
	private boolean parseProductName(JSONArray jsonArray) {
		productName = null;
		try {
			if (jsonArray != null && jsonArray.length() != 0) {
				JSONObject jObject = (JSONObject) jsonArray.get(0);
				String name = jObject.getString("name");
				if (name.contains("+")) {
					String[] strings = name.split("\\+");
					if (strings.length > 1) {
						productName = URLDecoder.decode(strings[0], "utf-8")
								+ " "
								+ URLDecoder.decode(strings[1], "utf-8");
					}
				} else {
					productName = URLDecoder.decode(name, "utf-8");
				}
				return true;
			} else {
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Returns null when the text is not a JSON array, which parseProductName treats as a failure.
	 */
	private static JSONArray toJsonArray(String jsonString) {
		JSONArray jsonArray = null;
		try {
			jsonArray = new JSONArray(jsonString);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return jsonArray;
	}

	/**
	 * Takes the first number of the /mw/store/<n>/<m> path as the store id and URL-decodes the
	 * promotiontitle query value. For example, ".../mw/store/12/34?promotiontitle=Sale%21" opens
	 * store 12 titled "Sale!". Returns false when the path is absent or parsing throws, so the
	 * caller falls back to a web page.
	 */
	private boolean tryOpenShop(String result) {
		Pattern pattern = Pattern.compile("/mw/store/\\d+/\\d+/?");
		Matcher matcher = pattern.matcher(result);
		boolean ret = false;
		if (matcher.find()) {
			DebugLog.debug("进入店铺");
			String idsStr = matcher.group().replace("/mw/store/", "");
			String[] ids = idsStr.split("/");
			try {
				long mstoreId = Long.valueOf(ids[0]);
				String promotionTitle = "";
				String[] temp = result.split("\\?");
				if (temp.length > 1) {
					temp = temp[1].split("&");
					for (String s : temp) {
						DebugLog.debug("param", s);
						if (s.startsWith("promotiontitle=")) {
							String[] pt = s.split("=");
							if (pt.length > 1) {
								promotionTitle = URLDecoder.decode(pt[1]);
							}
						}
					}
				}
				MallShopH5Activity.start(this, mstoreId, promotionTitle);
				ret = true;
			} catch (Exception e) {
			}

		}
		return ret;
	}

	/**
	 * A Thread can be started only once, so a finished one is replaced; cancelSearch clears the
	 * field. Both methods lock the activity so the field and its start stay in step.
	 */
	private synchronized void startSearchThread() {
		if (searchThread == null || !searchThread.isAlive()) {
			searchThread = new Thread(searchRunnable);
		}
		searchThread.start();
	}

	/**
	 * Runs on the search thread and only posts messages to uiHandler; on success the list holds
	 * productName, which may be null.
	 */
	Runnable searchRunnable = new Runnable() {
		@Override
		public void run() {
			if (!uploadImage(imagePath)) {
				uiHandler.sendEmptyMessage(10);
			} else {
				ArrayList<String> typeList = new ArrayList<String>();
				typeList.add(productName);
				Message message = uiHandler.obtainMessage(9, typeList);
				uiHandler.sendMessage(message);
			}
		}
	};

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		// In scan mode, back returns a cancelled result for intent callers, or restarts scanning
		// when a result from the app's own routing is on screen; otherwise it falls through to
		// default handling. In picture mode, it returns from the capture controls to the category
		// chooser, or else finishes.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (isQrMode) {
				if (source == Source.NATIVE_APP_INTENT) {
					setResult(Activity.RESULT_CANCELED);
				} else if ((source == Source.NONE || source == Source.ZXING_LINK)
						&& lastResult != null) {
					restartPreview();
					if (handler != null) {
						handler.sendEmptyMessage(R.id.restart_preview);
					}
					return true;
				}
			} else {
				if (typeMode == 1) {
					typeMode = 0;
					typeLayout.setVisibility(View.VISIBLE);
					operateLayout.setVisibility(View.GONE);
					reviewLayout.setVisibility(View.GONE);
				} else {
					finish();
				}
				return true;
			}
		} else if (keyCode == KeyEvent.KEYCODE_CAMERA
				|| keyCode == KeyEvent.KEYCODE_FOCUS) {
			// Handle these events so they don't launch the Camera app
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * When the beep has finished playing, rewind to queue up another one.
	 */
	private static class RewindOnCompletionListener implements
			MediaPlayer.OnCompletionListener {
		private final CaptureActivity activity;

		RewindOnCompletionListener(CaptureActivity activity) {
			this.activity = activity;
		}

		@Override
		public void onCompletion(MediaPlayer player) {
			// Rewinding here lets the next start() in onResultDecoded replay the beep from the
			// beginning.
			player.seekTo(0);
		}
	}
}
