/*
 * Runs a camera scan screen with two modes: live code scanning, decoded by CaptureActivityHandler,
 * and a photo mode where the user picks a product category, takes or chooses a picture, crops it
 * and uploads it for an image search. A decoded code reaches handleDecode. There it either looks
 * up a user id (when scanType is 1) or sends the text to a barcode or url lookup. Replies come
 * back to handleMessage by message id, which opens the next screen and finishes. Photo steps in
 * onClick return to onActivityResult under REQ_IMAGE_CAPTURE, which downsamples and saves the
 * image to imagePath before starting the background decode thread. The camera opens in initCamera
 * once a surface exists, through surfaceCreated or onResume, and onPause closes it and drops
 * captureHandler so the next initCamera builds a fresh one.
 */
package com.mivilor.main.app.scan;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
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

import com.google.gson.Gson;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.google.zxing.ResultPoint;
import com.mivilor.main.app.scan.camera.CameraManager;
import com.mivilor.main.app.scan.decoding.CaptureActivityHandler;
import com.mivilor.main.app.scan.decoding.FinishActivityListener;
import com.mivilor.main.app.scan.decoding.InactivityTimer;
import com.mivilor.main.app.scan.error.ScanErrorReporter;
import com.mivilor.main.app.scan.vo.MyyhdServiceResult;
import com.mivilor.main.app.scan.vo.MyyhdSessionUserVo;
import com.mivilor.main.app.scan.vo.SearchBarcodeProductVO;
import com.mivilor.main.app.scan.vo.SearchProductVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.util.CoreUtils;
import com.mivilor.main.core.util.DensityUtil;
import com.mivilor.main.core.util.UiHelper;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements the surface callback so camera setup waits for the preview surface, and one click
 * listener that routes every button and panel by view id in onClick.
 */
public final class CaptureActivity extends MainActivity implements SurfaceHolder.Callback, View.OnClickListener {

    /**
     * Category ids for photo search; onClick stores one of them in selectedType and uploadFile
     * picks a different core header value for each.
     */
    private static final Long TYPE_PERSONALCARE = 5009L;
    private static final Long TYPE_FOOD = 8644L;
    private static final Long TYPE_DRINK = 5135L;

    /**
     * Request code shared by the album picker and the crop activity, so both results land in the
     * same onActivityResult branch.
     */
    private static final int REQ_IMAGE_CAPTURE = 1;

    /**
     * Created in initCamera only when null, and quit and cleared in onPause, so each resume gets a
     * new one.
     */
    private CaptureActivityHandler captureHandler;
    private ViewfinderView viewfinderView;
    /**
     * True between surfaceCreated and surfaceDestroyed; onResume uses it to open the camera at
     * once instead of waiting for the callback.
     */
    private boolean hasSurface;
    /**
     * Reset to null in onResume and passed with characterSet to the CaptureActivityHandler
     * constructor.
     */
    private Vector<BarcodeFormat> decodeFormats;
    private String characterSet;
    private InactivityTimer inactivityTimer;
    private MediaPlayer beepPlayer;
    /**
     * Set in onResume only when the ringer is in normal mode; handleDecode also needs beepPlayer
     * non-null to beep.
     */
    private boolean playBeep;
    /**
     * Decides in handleDecode whether a decoded bitmap is only shown or its text is looked up;
     * onResume sets it to NONE.
     */
    private Source resultSource;
    private String zxingUrl;

    private Button backButton;

    /**
     * Last decoded result; startResultActivity reads its text, so it must be set before a barcode
     * reply is handled. Cleared in onCreate and onResume.
     */
    private Result lastResult;

    String manufacturer = null;

    private Button typeButton;
    private Button submitButton;
    private Button albumButton;
    private Button retakeButton;
    private Button goButton;

    /**
     * Null until a category is tapped in photo mode; uploadFile compares it against the TYPE_
     * constants.
     */
    private Long selectedType = null;
    boolean pendingCrop = false;// 待裁剪,即待点击"开始分析"
    /**
     * Path of the cache file created in onCreate; the downsampled, rotated or cropped photo is
     * written here and uploadFile reads it from here.
     */
    String imagePath = null;
    /**
     * File Uri of the same cache file, used as the output target of the album and crop activities
     * and read back in onActivityResult.
     */
    private Uri imageUri = null;
    /**
     * True for live code scanning; false in photo mode, where initCamera and onClick drop
     * auto-focus messages.
     */
    private boolean qrMode = true;
    private TextView bottomText;
    private LinearLayout pictureLayout;
    private LinearLayout qrLayout;
    private RelativeLayout qrRelative;
    private RelativeLayout pictureRelative;
    /**
     * Message id for the user lookup reply started by getUserInfo and matched in handleMessage.
     */
    private static final int USER_INFO_MESSAGE = 56;

    private LinearLayout personalcareLayout;
    private LinearLayout foodLayout;
    private LinearLayout drinkLayout;
    private LinearLayout typeLayout;
    private RelativeLayout operateRelative;
    private RelativeLayout reviewRelative;
    /**
     * Read from the scanType launch parameter in onCreate; value 1 switches handleDecode to
     * user-id lookup and shows the close button instead of back.
     */
    private Long scanType;
    /**
     * Parsed from a scanned all-digit code and later passed as receiver_user_id to the coupon
     * screen.
     */
    private Long receiverUserId;

    // 退出按钮
    private Button closeButton;

    /**
     * Passed to CameraManager.takePicture when the submit button is pressed.
     */
    public final Handler cameraHandler = new CaptureImageHandler(this);

    /**
     * A reference to the current thread doing the decoding; placed into a
     * member variable so that it can be interrupted.
     */
    private volatile Thread decodeThread = null;

    /**
     * Set just before the decode thread starts; cleared by cancelUpload and stopDecodeThread.
     */
    boolean uploading = false;
    String productName = null;
    ProgressDialog progressDialog = null;
    /**
     * Work run by the thread that startDecodeThread creates.
     */
    Runnable decodeRunnable = new SearchResultRunnable(this);

    private String className = getClass().getSimpleName();
    public Gson gson = new Gson();
    /**
     * 0 while the category picker is shown, 1 once a category was picked; onResume uses 1 to show
     * the operate panel again.
     */
    private int cameraTypeState = 0;

    public final ViewfinderView getViewfinderView() {
        return viewfinderView;
    }

    public final Handler getHandler() {
        return captureHandler;
    }

    /**
     * Clears any result bitmap held by viewfinderView.
     */
    public final void drawViewfinder() {
        viewfinderView.clearBitmap();
    }

    /**
     * A valid barcode has been found, so give an indication of success and show
     * the results.
     *
     * @param rawResult The contents of the barcode.
     * @param barcode   A bitmap of the camera data which was decoded.
     */
    public final void handleDecode(final Result rawResult, Bitmap barcode) {
        inactivityTimer.restart();
        lastResult = rawResult;
        // Beep, vibration and point marking happen only when the decoder supplied a bitmap;
        // without one the code goes straight to the text lookup.
        if (barcode != null) {
            if (playBeep && beepPlayer != null) {
                beepPlayer.start();
            }
            final Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            vibrator.vibrate(200L);

            // Mark the result points on the bitmap.
            final ResultPoint[] resultPoints = rawResult.getResultPoints();
            // The overlay depends on the point count: two points give one line, four points on
            // UPC-A or EAN-13 give two lines, and anything else is drawn as thick dots.
            if (resultPoints != null && resultPoints.length > 0) {
                final Canvas canvas = new Canvas(barcode);
                final Paint paint = new Paint();
                paint.setColor(getResources().getColor(ColorResources.result_image_border));
                paint.setStrokeWidth(3.0f);
                paint.setStyle(Paint.Style.STROKE);
                // The border is inset by 2 px so the 3 px stroke stays on the bitmap; for a
                // 300x200 bitmap it spans (2,2) to (298,198).
                final Rect border = new Rect(2, 2, barcode.getWidth() - 2, barcode.getHeight() - 2);
                canvas.drawRect(border, paint);
                paint.setColor(getResources().getColor(ColorResources.result_points));
                if (resultPoints.length == 2) {
                    paint.setStrokeWidth(4.0f);
                    drawLine(canvas, paint, resultPoints[0], resultPoints[1]);
                } else if (resultPoints.length == 4 && (rawResult.getBarcodeFormat().equals(BarcodeFormat.UPC_A) || rawResult.getBarcodeFormat().equals(BarcodeFormat.EAN_13))) {
                    // Draw two lines, for the barcode and metadata
                    drawLine(canvas, paint, resultPoints[0], resultPoints[1]);
                    drawLine(canvas, paint, resultPoints[2], resultPoints[3]);
                } else {
                    paint.setStrokeWidth(10.0f);
                    for (final ResultPoint point : resultPoints) {
                        canvas.drawPoint(point.getX(), point.getY(), paint);
                    }
                }
            }
            // NATIVE_APP_INTENT, PRODUCT_SEARCH_LINK, and ZXING_LINK with a non-null zxingUrl stop
            // here and only show the bitmap. NONE, as set by onResume, or ZXING_LINK without a url
            // match nothing and fall through to the text lookup.
            switch (resultSource) {
                case NATIVE_APP_INTENT:
                case PRODUCT_SEARCH_LINK:
                    drawResultBitmap(barcode);
                    return;
                case ZXING_LINK:
                    if (zxingUrl != null) {
                        drawResultBitmap(barcode);
                        return;
                    }
            }
        }

        // Hides the viewfinder while the lookup runs; onResume shows it again.
        viewfinderView.setVisibility(View.GONE);
        String text = rawResult.getText();
        Log.i(className, "result:" + text);
        // Long.valueOf(1).equals also copes with a null scanType, which takes the barcode branch.
        if (Long.valueOf(1).equals(scanType)) {
            // User-id mode accepts only texts of two or more characters that are all digits. For
            // "12345" the id 12345 is looked up. One character, non-digits, or a number too large
            // for a long (Long.valueOf throws) show an invalid-info toast.
            if (text.length() > 1) {
                if (TextUtils.isDigitsOnly(text)) {
                    try {
                        receiverUserId = Long.valueOf(text);
                        getUserInfo(receiverUserId);
                    } catch (Exception e) {
                        UiHelper.showToast("无效的信息:" + text);
                    }
                } else {
                    UiHelper.showToast("无效的信息:" + text);
                }
            } else {
                UiHelper.showToast("无效的信息:" + text);
            }
        } else {
            // Outside user-id mode, all-digit text is sent as a barcode to the product search, and
            // anything else is sent as a url to be converted into an in-app link. Both replies are
            // handled in handleMessage by their ids.
            if (TextUtils.isDigitsOnly(text)) {
                Logger.debug("-------------------->调用搜索接口");
                RequestBuilder builder = AppContext.newRequest();
                HashMap<String, Object> params = RequestParams.build("getProductByBarcodeWithPMS.do", (Object) null);
                params.put("barcode", text);
                params.put("guid", "0");
                builder.setRequest("/search/getProductByBarcodeWithPMS.do", params, new SearchBarcodeResultType(this).getType());
                builder.setHttpMethod("post");
                builder.setHandler(handler, ID.product_getproductbybarcode);
                builder.execute();
                showProgress(true);
            } else {
                final RequestBuilder requestBuilder = AppContext.newRequest();
                HashMap<String, Object> params = RequestParams.build("getProductByBarcodeWithPMS.do", (Object) null);
                params.put("url", text);
                requestBuilder.setRequest("/mobileservice/switchToLocalUrl", params, new StringResultType(this).getType());
                requestBuilder.setHttpMethod("post");
                requestBuilder.setHandler(handler, ID.switchtolocalurl);
                requestBuilder.execute();
                showProgress();
            }
        }
    }

    private void drawResultBitmap(final Bitmap barcode) {
        viewfinderView.setResultBitmap(barcode);
    }

    private static void drawLine(final Canvas canvas, final Paint paint, final ResultPoint a, final ResultPoint b) {
        canvas.drawLine(a.getX(), a.getY(), b.getX(), b.getY(), paint);
    }

    /**
     * Decode a sampled bitmap of target size from a URI, using
     * inJustDecodeBounds and inSampleSize to lower the image resolution.
     *
     * @param uri        the file to decode
     * @param targetSize the maximum size of the bitmap Bitmap to create
     * @return a bitmap sampled down towards the targetSize
     * @throws FileNotFoundException if the uri cannot be opened
     */
    private Bitmap decodeSampledBitmap(Uri uri, final int targetSize) throws FileNotFoundException {
        // Two passes: the first reads only the image bounds to pick a scale, the second decodes
        // pixels at that scale. Each pass opens its own stream because the first one is consumed.
        double sampleSize;
        {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream decodeIs = getContentResolver().openInputStream(uri);
            try {
                BitmapFactory.decodeStream(decodeIs, null, options);
            } finally {
                CoreUtils.closeQuietly(decodeIs);
            }
            int width = options.outWidth;
            int height = options.outHeight;
            // Example: 2000x1500 with target 500 gives max(4.0, 3.0) = 4. 1200x900 gives max(2.4,
            // 1.8) = 2.4, which is rounded up to 3 below. Images within the target keep scale 1.
            if (width > targetSize || height > targetSize) {
                sampleSize = Math.max(width / (double) targetSize, height / (double) targetSize);
            } else {
                sampleSize = 1;
            }
        }

        {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // BitmapFactory rounds inSampleSize down to a power of two, so 3 becomes 2 and a
            // 1200x900 image decodes to 600x450, which can stay above the target.
            options.inSampleSize = (int) Math.ceil(sampleSize);
            InputStream realIs = getContentResolver().openInputStream(uri);
            try {
                return BitmapFactory.decodeStream(realIs, null, options);
            } finally {
                CoreUtils.closeQuietly(realIs);
            }
        }
    }

    /**
     * Opens the camera on the given surface and sets the screen orientation to match. Any IO or
     * runtime failure shows the camera error dialog and returns before a handler is built.
     */
    private void initCamera(final SurfaceHolder holder) {
        try {
            CameraManager.get().openDriver(holder);
            if (CameraManager.get().isPortrait()) {
                // 竖屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                // In portrait the bottom text gets 10 dp left and top padding and 60 dp bottom
                // padding.
                bottomText.setPadding(DensityUtil.dip2px(this, 10.0F), DensityUtil.dip2px(this, 10.0F), 0,
                        DensityUtil.dip2px(this, 60.0F));
            } else {
                // 横屏
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            }
        } catch (final IOException ioe) {
            showCameraError();
            return;
        } catch (final RuntimeException e) {
            showCameraError();
            return;
        }
        // An existing handler is kept. onPause clears it, so a resume builds a new one from the
        // current decodeFormats and characterSet.
        if (captureHandler == null) {
            captureHandler = new CaptureActivityHandler(this, decodeFormats, characterSet);
        }

        if (!qrMode) {
            // 不是扫描二维码方式，取消自动对焦
            captureHandler.removeMessages(ID.auto_focus);
        }

    }

    /**
     * Both the OK button and cancelling the dialog go to a FinishActivityListener bound to this
     * activity.
     */
    private void showCameraError() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(StringIds.app_name));
        builder.setMessage(getString(StringIds.msg_camera_framework_bug));
        builder.setPositiveButton(StringIds.button_ok, new FinishActivityListener(this));
        builder.setOnCancelListener(new FinishActivityListener(this));
        builder.show();
    }

    /**
     * Passes the scanned text, the product list as JSON and the status to CaptureResultActivity;
     * with a null list Gson writes "null". lastResult must be non-null here.
     */
    private void startResultActivity(List<SearchProductVO> productList, String status) {
        final Intent resultIntent = new Intent(this, CaptureResultActivity.class);
        resultIntent.putExtra("SCAN_INTENT_BARCODE", lastResult.getText());
        resultIntent.putExtra("TYPE_PRODUCT_INTENT_BARCODE", gson.toJson(productList));
        resultIntent.putExtra("SCAN_INTENT_RESULT_KEY", status);
        startActivity(resultIntent);
    }

    /**
     * Uploads the saved image to the image search service and parses the
     * product name from the reply.
     */
    boolean uploadFile(String fileName) {
        // Does network IO, so it must be called off the main thread. It returns true only for a
        // 200 reply whose body parses to a non-empty JSON array whose first element has a name.
        InputStream inputStream = null;
        HttpURLConnection connection = null;
        DataOutputStream outputStream = null;
        // The boundary splits the multipart body: the part opens with "--" plus the boundary, and
        // the body closes with "--" boundary "--".
        String boundary = "*****";
        try {
            connection = (HttpURLConnection) new URL("http://api.imagesearch.example/android/queryImg")
                    .openConnection();
            connection.setDoInput(true);
            connection.setDoOutput(true);
            connection.setUseCaches(false);
            connection.setRequestMethod("POST");
            connection.setRequestProperty("Connection", "Keep-Alive");
            connection.setRequestProperty("Charset", "UTF-8");
            connection.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
            // The core header value depends on selectedType; for any other selectedType no core
            // header is sent.
            connection.setRequestProperty("devicecode", AppContext.getClientInfo().getDeviceCode());
            if (selectedType.equals(TYPE_PERSONALCARE)) {
                connection.setRequestProperty("core", "yhd_personalcare");
            } else if (selectedType.equals(TYPE_DRINK)) {
                connection.setRequestProperty("core", "yhd_drink");
            } else if (selectedType.equals(TYPE_FOOD)) {
                connection.setRequestProperty("core", "yhd_food");
            }
            // Connecting waits up to 10 s and reading up to 12 s; a timeout throws and returns
            // false through the catch.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(12000);
            outputStream = new DataOutputStream(connection.getOutputStream());

            outputStream.writeBytes("--" + boundary + "\r\n");
            // Sends a single part named file1 carrying the bytes at imagePath; fileName only fills
            // the filename field.
            outputStream.writeBytes("Content-Disposition: form-data; name=\"file1\";filename=\"" + fileName
                    + "\"\r\n");
            outputStream.writeBytes("\r\n");
            // A 2 MiB read buffer; larger files are copied in several chunks.
            byte[] buffer = new byte[2097152];
            FileInputStream fileInputStream = new FileInputStream(new File(imagePath));
            int length;
            try {
                while ((length = fileInputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, length);
                }
            } finally {
                fileInputStream.close();
            }
            outputStream.writeBytes("\r\n");
            outputStream.writeBytes("--" + boundary + "--" + "\r\n");
            outputStream.flush();

            // Any status other than 200 returns false without reading the body.
            if (200 != connection.getResponseCode()) {
                Logger.debug("ImageSearchActivity", "请求服务器失败");
                return false;
            }
            inputStream = connection.getInputStream();
            StringBuffer response = new StringBuffer();
            int ch;
            // Reads the body one byte at a time, turning each byte into one char.
            while ((ch = inputStream.read()) != -1) {
                response.append((char) ch);
            }
            String responseText = response.toString();
            if (responseText == null || responseText.equals("")) {
                Logger.debug("ImageSearchActivity", "服务器返回空");
                return false;
            }
            if (!parseProductName(parseJsonArray(responseText))) {
                return false;
            }
            Logger.debug("ImageSearchActivity", "Upload Successfully :", responseText.trim());
            return true;
        } catch (Exception e) {
            Logger.debug("Upload Failed" + e);
            Logger.debug("图片搜索失败");
            return false;
        } finally {
            // Runs on every path, so the progress dialog opened in onActivityResult is dismissed
            // whether the upload worked or not; progressDialog must be set before this call.
            try {
                progressDialog.dismiss();
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (connection != null) {
                    connection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only successful results are handled; a cancelled picker or crop leaves the screen as it
        // was.
        if (Activity.RESULT_OK == resultCode) { // resultCode，设置返回码，
            // 系统已经定义
            switch (requestCode) {
                case REQ_IMAGE_CAPTURE: {
                    Bitmap bitmap = null;
                    try {
                        // Downsamples the picked or cropped image towards 500 px and writes it
                        // back to imagePath, the file uploadFile sends.
                        bitmap = decodeSampledBitmap(imageUri, 500);
                        CoreUtils.saveBitmap(imagePath, bitmap);
                        // A dialog left from an earlier run is dismissed before a new one replaces
                        // the field.
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        progressDialog = ProgressDialog.show(this, "正在处理", "努力加载中,请稍候...", true);
                        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        progressDialog.setCancelable(true);
                        // Cancelling the dialog is handled by a CaptureCancelListener bound to
                        // this activity.
                        progressDialog.setOnCancelListener(new CaptureCancelListener(this));
                    } catch (Exception e) {
                        UiHelper.showToast("加载失败");
                        e.printStackTrace();
                        // A failed load stops here, so no thread starts and uploading keeps its
                        // value.
                        break;
                    }
                    // uploading is set before the thread starts, so the new thread sees it as true
                    // from its first step.
                    uploading = true;
                    startDecodeThread();
                    // The bitmap was already saved to imagePath, so its pixels are freed here.
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                    break;
                }
            }
        }
    }

    /**
     * Starts the background thread running decodeRunnable.
     */
    private synchronized void startDecodeThread() {
        // Reuses a stored thread when one exists; stopDecodeThread clears the field, so the next
        // call builds a fresh thread.
        if (decodeThread == null) {
            decodeThread = new Thread(decodeRunnable);
        }
        decodeThread.start();
    }

    /**
     * The upload's answer is no longer wanted: the search thread drops it when it comes.
     */
    final void cancelUpload() {
        uploading = false;
    }

    /**
     * The field is cleared before interrupt so a later startDecodeThread creates a new thread;
     * uploading is reset only when a thread was stored.
     */
    public final synchronized void stopDecodeThread() {
        if (decodeThread != null) {
            Thread thread = decodeThread;
            decodeThread = null;
            thread.interrupt();
            uploading = false;
        }
    }

    /*
     * 调用返回结果
     */
    @Override
    public final void handleMessage(Message message) {

        // Reply to the url conversion request from handleDecode. On return code 0 the converted
        // url is opened; otherwise the result page opens with status -1 and the activity ends.
        if (ID.switchtolocalurl == message.what) {
            cancelProgress();
            final ResultVO resultvo = (ResultVO) message.obj;
            if (resultvo != null && "0".equals(resultvo.getRtn_code())) {
                final String url = (String) resultvo.getData();
                // Urls containing the communityGroupon link start through
                // AppContext.startActivity, others through this activity's startActivity. Neither
                // path finishes the activity.
                if (!TextUtils.isEmpty(url) && url.contains("yhd://communityGroupon")) {
                    AppContext.startActivity(CaptureActivity.this, getUrlIntent(url, "scan", null));
                } else {
                    startActivity(getUrlIntent(url, "scan", null));
                }
            } else {
                // 启动二维码结果页面
                startResultActivity(null, "-1");
                finish();
            }
        } else if (ID.product_getproductbybarcode == message.what) {
            cancelProgress();
            final ResultVO resultvo = (ResultVO) message.obj;
            // Barcode search reply. A missing reply, a non-zero code, empty data or a null result
            // type opens the result page with a null list and status -1.
            if (resultvo != null && "0".equals(resultvo.getRtn_code())) {
                Logger.verbose("接口返回成功");
                final SearchBarcodeProductVO searchBarcodeProductVO = (SearchBarcodeProductVO) resultvo.getData();
                if (searchBarcodeProductVO != null) {
                    List<SearchProductVO> productList = searchBarcodeProductVO.getProductList();
                    Object resultType = searchBarcodeProductVO.getResultType();
                    String status = resultType != null ? resultType.toString() : null;

                    if (status != null) {
                        // Exactly one product opens its detail page, e.g. pmId 42 is passed as
                        // "42". Any other list size, including none, opens the result page with
                        // that list and the result type as status.
                        if (productList != null && productList.size() == 1) {
                            // 页面跳转
                            HashMap<String, String> params = new HashMap<String, String>();
                            params.put("pmId", String.valueOf(productList.get(0).getPmId()));
                            startActivity(getUrlIntent("yhd://productdetail", "cart", params));
                        } else {

                            // 启动二维码结果页面
                            startResultActivity(productList, status);
                            Logger.verbose("-------->>here");
                        }

                    } else {

                        // 启动二维码结果页面
                        startResultActivity(null, "-1");
                    }

                } else {
                    // 启动二维码结果页面
                    startResultActivity(null, "-1");
                }
            } else {

                // 启动二维码结果页面
                startResultActivity(null, "-1");
            }

            // Every barcode reply ends the scan screen, whichever page was opened.
            finish();
        } else if (message.what == USER_INFO_MESSAGE) {
            ResultVO result = (ResultVO) message.obj;
            if (result != null) {
                MyyhdServiceResult usersResult = (MyyhdServiceResult) result.getData();
                MyyhdSessionUserVo user = (MyyhdSessionUserVo) usersResult.getResult();
                if (user != null) {
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("receiver_user_id", receiverUserId.toString());
                    startActivity(getUrlIntent("yhd://selectcoupon", "yhd://scan", params));
                    finish();
                } else {
                    UiHelper.showToast("此用户不存在");
                    finish();
                }
            } else {
                UiHelper.showToast("网络异常");
                finish();
            }
        } else {
            // Other ids go to the base class handler.
            super.handleMessage(message);
        }
    }

    /**
     * Sends the scanned id as otherUserId. The reply comes back under USER_INFO_MESSAGE and is
     * read as a service result holding a session user.
     */
    private void getUserInfo(Long userId) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("otherUserId", userId);
        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.setRequest("/myyhdmobile/userAccount/getLoginUserForOtherUserInfo",
                RequestParams.build("getLoginUserForOtherUserInfo", (Object) params),
                new ServiceResultTypeToken(this).getType());
        requestBuilder.setHandler(handler, USER_INFO_MESSAGE);
        requestBuilder.execute();
    }

    @Override
    public final void onClick(View view) {
        // Routes every registered view by id; ids not listed here do nothing.
        if (ID.capture_back_btn == view.getId()) {
            finish();
        } else if (ID.scan_picture_linear == view.getId()) {
            // 照片扫描
            qrMode = false;
            // Switching to photo mode swaps the panels, drops auto-focus messages and moves the
            // active icon and text colour to the photo tab.
            qrRelative.setVisibility(View.GONE);
            pictureRelative.setVisibility(View.VISIBLE);
            if (captureHandler != null) {
                captureHandler.removeMessages(ID.auto_focus);
            }
            ImageView iconView = (ImageView) findViewById(ID.scan_qr_iv);
            iconView.setImageResource(ScanDrawable.scan_icon_scan);
            TextView textView = (TextView) findViewById(ID.scan_qr_tv);
            textView.setTextColor(getResources().getColor(ColorResources.scan_text_normal));
            iconView = (ImageView) findViewById(ID.scan_pic_iv);
            iconView.setImageResource(ScanDrawable.scan_icon_scan_active);
            textView = (TextView) findViewById(ID.scan_pic_tv);
            textView.setTextColor(getResources().getColor(ColorResources.scan_text_active));
        } else if (ID.scan_qr_linear == view.getId()) {
            // 二维码扫描
            qrMode = true;
            // Back to code scan: hides the photo and review panels and sends auto_focus to restart
            // focusing, then moves the tab highlight back.
            qrRelative.setVisibility(View.VISIBLE);
            pictureRelative.setVisibility(View.GONE);
            reviewRelative.setVisibility(View.GONE);
            if (captureHandler != null) {
                captureHandler.sendEmptyMessage(ID.auto_focus);
            }
            ImageView iconView = (ImageView) findViewById(ID.scan_qr_iv);
            iconView.setImageResource(ScanDrawable.scan_icon_scan_active);
            TextView textView = (TextView) findViewById(ID.scan_qr_tv);
            textView.setTextColor(getResources().getColor(ColorResources.scan_text_active));
            iconView = (ImageView) findViewById(ID.scan_pic_iv);
            iconView.setImageResource(ScanDrawable.scan_icon_scan);
            textView = (TextView) findViewById(ID.scan_pic_tv);
            textView.setTextColor(getResources().getColor(ColorResources.scan_text_normal));

        } else if (ID.camera_personalcare_linear == view.getId()) {
            // Each category tap stores its type and sets cameraTypeState to 1. The picker closes
            // and the operate panel shows only when imagePath was created in onCreate.
            selectedType = TYPE_PERSONALCARE;
            cameraTypeState = 1;
            typeButton.setText("个护");
            if (imagePath != null) {
                typeLayout.setVisibility(View.GONE);
                operateRelative.setVisibility(View.VISIBLE);
                reviewRelative.setVisibility(View.GONE);
            }
        } else if (ID.camera_food_linear == view.getId()) {
            selectedType = TYPE_FOOD;
            cameraTypeState = 1;
            typeButton.setText("食品");
            if (imagePath != null) {
                typeLayout.setVisibility(View.GONE);
                operateRelative.setVisibility(View.VISIBLE);
                reviewRelative.setVisibility(View.GONE);
            }
        } else if (ID.camera_drink_linear == view.getId()) {
            selectedType = TYPE_DRINK;
            cameraTypeState = 1;
            typeButton.setText("酒水");
            if (imagePath != null) {
                typeLayout.setVisibility(View.GONE);
                operateRelative.setVisibility(View.VISIBLE);
                reviewRelative.setVisibility(View.GONE);
            }
        } else if (ID.camera_type_btn == view.getId()) {
            // Reopens the category picker and resets cameraTypeState so onResume does not hide the
            // picker again.
            cameraTypeState = 0;
            typeLayout.setVisibility(View.VISIBLE);
            operateRelative.setVisibility(View.GONE);
            reviewRelative.setVisibility(View.GONE);
        } else if (ID.camera_submit_btn == view.getId()) {
            // Hides the picker and operate panels and shows the review panel while CameraManager
            // takes the picture and reports to cameraHandler.
            pendingCrop = false;
            typeLayout.setVisibility(View.GONE);
            operateRelative.setVisibility(View.GONE);
            reviewRelative.setVisibility(View.VISIBLE);
            CameraManager.get().takePicture(cameraHandler);
        } else if (ID.camera_album_btn == view.getId()) {
            try {
                // Opens a content picker for images with crop extras and imageUri as output. The
                // result comes back as REQ_IMAGE_CAPTURE and is uploaded; a launch failure shows a
                // toast suggesting the system album.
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
                startActivityForResult(intent, REQ_IMAGE_CAPTURE);
            } catch (Exception e) {
                UiHelper.showToast("调用图片失败，推荐使用系统相册");
                e.printStackTrace();
            }
        } else if (ID.camera_retake_btn == view.getId()) {
            typeLayout.setVisibility(View.GONE);
            operateRelative.setVisibility(View.VISIBLE);
            reviewRelative.setVisibility(View.GONE);
            try {
                // Clears the camera's taking-picture flag before restarting preview; a failure
                // shows a retry-later toast.
                CameraManager.get().takingPicture = false;
                CameraManager.get().startPreview();
            } catch (Exception e) {
                UiHelper.showToast("相机调用频繁,稍后重试");
                e.printStackTrace();
            }
        } else if (ID.camera_go_btn == view.getId()) {
            // Runs only while pendingCrop is set; the flag is cleared afterwards either way, so a
            // second tap does nothing.
            if (pendingCrop) {
                // 对图片进行编码
                Bitmap bitmap = null;
                try {
                    // Example: a 3264x2448 photo with target 800 gives scale 4.08, ceil 5, decoded
                    // at 4 as 816x612, then turned 90 degrees to 612x816 and saved over imagePath.
                    // Decode failures are only logged, and the crop still starts from the file at
                    // imagePath.
                    bitmap = decodeSampledBitmap(imageUri, 800);
                    Matrix matrix = new Matrix();
                    matrix.postRotate(90);
                    bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
                    CoreUtils.saveBitmap(imagePath, bitmap);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    if (bitmap != null) {
                        bitmap.recycle();
                    }
                }
                // 调用系统裁切页
                try {
                    // The saved file is inserted into the media store, and its content Uri is
                    // handed to the system crop action, which writes to imageUri; its result
                    // returns as REQ_IMAGE_CAPTURE.
                    Intent intent = new Intent("com.android.camera.action.CROP");
                    Logger.info(imagePath);
                    intent.setDataAndType(
                            Uri.parse(MediaStore.Images.Media.insertImage(this.getContentResolver(), imagePath, null,
                                    null)), "image/*");
                    intent.putExtra("crop", "true");
                    intent.putExtra("aspectX", 0);
                    intent.putExtra("aspectY", 0);
                    intent.putExtra("scale", true);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
                    intent.putExtra("return-data", false);
                    intent.putExtra("scaleUpIfNeeded", true);
                    intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
                    intent.putExtra("noFaceDetection", true);
                    startActivityForResult(intent, REQ_IMAGE_CAPTURE);
                } catch (Exception e) {
                    UiHelper.showToast("调用剪切失败，推荐使用系统相册剪切");
                    e.printStackTrace();
                }
            }
            pendingCrop = false;
        } else if (ID.coupon_capture_close_btn == view.getId()) {
            finish();
        }
    }

    /**
     * Reads name from the first array element and URL-decodes it into productName. A name with +
     * is split and its first two pieces are joined by a space, so "Milk+1L+x" gives "Milk 1L".
     * Returns true once a name is read, even when productName stays null, as for "Milk+", where
     * split gives one piece.
     */
    private boolean parseProductName(JSONArray jsonArray) {
        boolean result = false;
        // Cleared first so a failed parse never leaves an earlier name in place.
        productName = null;
        try {
            if (jsonArray != null && jsonArray.length() != 0) {
                JSONObject j = (JSONObject) jsonArray.get(0);
                String productNameString = j.getString("name");

                if (productNameString.contains("+")) {
                    String[] ss = productNameString.split("\\+");
                    if (ss.length > 1) {
                        productName = URLDecoder.decode(ss[0], "utf-8") + " " + URLDecoder.decode(ss[1], "utf-8");
                    }

                } else {
                    productName = URLDecoder.decode(productNameString, "utf-8");
                }

                result = true;

            }

        } catch (Exception e) {
            e.printStackTrace();
            result = false;
        }
        return result;

    }

    /**
     * Returns null for text that is not a JSON array; parseProductName treats null as failure.
     */
    private static JSONArray parseJsonArray(String productInfo) {
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray(productInfo);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return jsonArray;
    }

    @Override
    public final void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        final Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        manufacturer = Build.MANUFACTURER;

        setContentView(LayoutIds.scan);

        personalcareLayout = (LinearLayout) findViewById(ID.camera_personalcare_linear);
        foodLayout = (LinearLayout) findViewById(ID.camera_food_linear);
        drinkLayout = (LinearLayout) findViewById(ID.camera_drink_linear);
        typeLayout = (LinearLayout) findViewById(ID.camera_type_linear);
        operateRelative = (RelativeLayout) findViewById(ID.camera_operate_relative);
        reviewRelative = (RelativeLayout) findViewById(ID.camera_review_relative);
        typeButton = (Button) findViewById(ID.camera_type_btn);
        submitButton = (Button) findViewById(ID.camera_submit_btn);
        albumButton = (Button) findViewById(ID.camera_album_btn);
        retakeButton = (Button) findViewById(ID.camera_retake_btn);
        goButton = (Button) findViewById(ID.camera_go_btn);

        // 为相机作准备
        foodLayout.setOnClickListener(this);
        drinkLayout.setOnClickListener(this);
        typeButton.setOnClickListener(this);
        submitButton.setOnClickListener(this);
        albumButton.setOnClickListener(this);
        retakeButton.setOnClickListener(this);
        personalcareLayout.setOnClickListener(this);
        goButton.setOnClickListener(this);

        // Registers for surface callbacks so surfaceCreated can open the camera.
        final SurfaceView surfaceView = (SurfaceView) findViewById(ID.camera_surfaceview);
        surfaceView.setFocusable(true);
        final SurfaceHolder surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(this);
        surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);

        // CameraManager is initialised here, before setImagePath below and before the surface
        // callbacks open the driver.
        CameraManager.init(getApplication());
        viewfinderView = (ViewfinderView) findViewById(ID.viewfinder_view);
        backButton = (Button) findViewById(ID.capture_back_btn);
        bottomText = (TextView) findViewById(ID.scan_bottom_tv);
        closeButton = (Button) findViewById(ID.coupon_capture_close_btn);
        pictureLayout = (LinearLayout) findViewById(ID.scan_picture_linear);
        qrLayout = (LinearLayout) findViewById(ID.scan_qr_linear);
        qrRelative = (RelativeLayout) findViewById(ID.scan_qr_relative);
        pictureRelative = (RelativeLayout) findViewById(ID.scan_pic_relative);

        pictureLayout.setOnClickListener(this);
        qrLayout.setOnClickListener(this);
        backButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        // scanType 1 is user-id mode: the close button replaces the back button.
        scanType = getLongParam("scanType");
        if (scanType != null && scanType.equals(Long.valueOf(1))) {
            backButton.setVisibility(View.GONE);
            closeButton.setVisibility(View.VISIBLE);
        } else {
            backButton.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.GONE);
        }
        // Starts with no handler and no surface, so the camera opens only after surfaceCreated or
        // a resume with a live surface.
        captureHandler = null;
        lastResult = null;
        hasSurface = false;
        inactivityTimer = new InactivityTimer(this);
        try {
            // Creates the cache file that every photo step reads and writes; on failure imagePath
            // stays null and category taps keep the picker open.
            File imageFile = CoreUtils.createCacheFile("yhdtemp", "savedLookSearchImage.jpg");
            imagePath = imageFile.getPath();
            imageUri = Uri.fromFile(imageFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
        CameraManager.get().setImagePath(imagePath);
    }

    /**
     * How a decoded result is presented; handleDecode switches on it.
     */
    enum Source {
        NATIVE_APP_INTENT, PRODUCT_SEARCH_LINK, ZXING_LINK, NONE
    }

    /**
     * Completion listener set on beepPlayer in onResume.
     */
    private final MediaPlayer.OnCompletionListener beepCompletionListener = new PlaybackCompletionListener(this);

    @Override
    public final void onDestroy() {
        // Stops the inactivity timer and frees the beep player when the activity is destroyed.
        inactivityTimer.stop();
        if (beepPlayer != null) {
            beepPlayer.release();
            beepPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        Logger.event("统计：扫描页结束");
        super.onPause();
        // Quits and clears the decode handler before closing the camera driver, so initCamera
        // builds a new one after resume.
        if (captureHandler != null) {
            captureHandler.quit();
            captureHandler = null;
        }
        CameraManager.get().closeDriver();
    }

    @Override
    public final void onResume() {
        Logger.event("统计：扫描页启动");
        ScanErrorReporter.reportError();
        super.onResume();

        // Shows the viewfinder again, since handleDecode hides it, and forgets the last result.
        viewfinderView.setVisibility(View.VISIBLE);
        lastResult = null;
        final SurfaceView surfaceView = (SurfaceView) findViewById(ID.preview_view);
        final SurfaceHolder surfaceHolder = surfaceView.getHolder();
        if (hasSurface) {
            // The activity was paused but not stopped, so the surface still
            // exists. Therefore
            // surfaceCreated() won't be called, so init the camera here.
            initCamera(surfaceHolder);
        } else {
            // Install the callback and wait for surfaceCreated() to init the
            // camera.
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        final AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // The beep is allowed only in normal ringer mode; silent or vibrate turns it off.
        playBeep = true;
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // Resets the result source and decode options for this session.
        resultSource = Source.NONE;
        decodeFormats = null;
        characterSet = null;

        // The beep player is built once and kept across resumes until onDestroy releases it; it
        // plays the beep raw resource at 10% volume on the music stream.
        if (playBeep && beepPlayer == null) {
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            beepPlayer = new MediaPlayer();
            beepPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            beepPlayer.setOnCompletionListener(beepCompletionListener);

            final AssetFileDescriptor file = getResources().openRawResourceFd(RawIds.beep);
            try {
                try {
                    beepPlayer.setDataSource(file.getFileDescriptor(), file.getStartOffset(), file.getLength());
                } finally {
                    file.close();
                }
                beepPlayer.setVolume(0.10f, 0.10f);
                beepPlayer.prepare();
            } catch (final IOException e) {
                beepPlayer.release();
                beepPlayer = null;
            }
        }


        //对类型进行判断，避免出现意想不到的错误
        try {
            // If a category was picked before the pause, the operate panel is shown instead of the
            // picker.
            if (cameraTypeState != 0) {
                typeLayout.setVisibility(View.GONE);
                operateRelative.setVisibility(View.VISIBLE);
                reviewRelative.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            UiHelper.showToast("相机调用频繁,稍后重试");
            e.printStackTrace();
        }


    }

    @Override
    public final void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // do nothing
    }

    @Override
    public final void surfaceCreated(SurfaceHolder holder) {
        // Opens the camera only on the first surfaceCreated after the surface was lost.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder holder) {
        // Makes onResume wait for a new surfaceCreated instead of opening the camera on a surface
        // that no longer exists.
        hasSurface = false;
    }
}
