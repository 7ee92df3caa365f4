/*
 * A screen for writing a share-order post about one product. It reads the product from URL
 * parameters, then collects a comment of 20 to 1000 characters and 3 to 5 images from the camera
 * or gallery. The comment watcher and the adapter observer both call updateSubmitState, which
 * colors the post button and decides whether a post may start. A valid tap on post sends the
 * comment text to /mobile-pe/getExpKeyWordForApp with RefreshRunnable as the callback.
 * PicProcessThread runs an ImageUploadTask on its own thread, and submitComment sends the final
 * comment as JSON.
 */
package com.mivilor.main.app.web.yipintang;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivilor.main.app.web.AppResources;
import com.mivilor.main.app.web.vo.YipintangCommentProductInfoVo;
import com.mivilor.main.app.web.vo.YipintangCommentVo;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.app.upload.ImageUploadTask;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.util.BitmapUtil;
import com.mivilor.main.core.util.CollectionUtils;
import com.mivilor.main.core.util.CoreUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class YiPinTangShareOrderActivity extends MainActivity {
    /**
     * Set from the "callid" URL parameter in onCreate; null when the parameters are missing.
     */
    String callId;
    /**
     * Set by openCamera and read back when the camera result arrives, because the photo is written
     * to this file rather than returned.
     */
    File cameraFile;
    /**
     * Null when the productInfo parameter is absent or fails to parse; in that case onCreate skips
     * wiring the form.
     */
    private YipintangCommentProductInfoVo productInfo;
    EditText commentEdit;
    TextView wordCountView;
    private ShareImageAdapter imageAdapter;
    /**
     * Shared by reference with imageAdapter, so adds here and removals in the grid act on the same
     * list.
     */
    public ArrayList<String> selectedImages = new ArrayList<String>();

    /**
     * 是否符合发表晒单的条件，并据此更新发表按钮的颜色
     */
    final boolean updateSubmitState() {
        // Both checks must hold; for example, 30 characters with 2 images stays disabled.
        boolean enabled = isCommentValid() && isPicCountValid();

        if (enabled) {
            mRightOperationDes.setTextColor(getResources().getColor(AppResources.ColorRes.purple_966dcb));
        } else {
            mRightOperationDes.setTextColor(getResources().getColor(AppResources.ColorRes.gray_c2c2c2));
        }

        // Returned so onClick decides from the same check that just recolored the button.
        return enabled;
    }

    /**
     * 字数判断
     */
    private boolean isCommentValid() {
        // commentEdit is null when onCreate had no product info, which makes this false instead of
        // throwing. For example, 19 characters fails and 20 passes.
        return commentEdit != null && !TextUtils.isEmpty(commentEdit.getText()) && commentEdit.getText().length() >= 20
                && commentEdit.getText().length() <= 1000;
    }

    /**
     * 图片数量判断
     */
    private boolean isPicCountValid() {
        // For example, 2 images fail, 3 to 5 pass, and 6 fail again.
        return selectedImages != null && selectedImages.size() >= 3 && selectedImages.size() <= 5;
    }

    /**
     * Names a file after the current time in milliseconds, inside a theStore folder on external
     * storage. The file itself is not created here; openCamera hands it to the camera as the
     * output target.
     */
    static File createImageFile() {
        File tempDir = new File(Environment.getExternalStorageDirectory(), "theStore");
        if (!tempDir.exists()) {
            tempDir.mkdirs();
        }
        File tempFile = null;
        try {
            tempFile = new File(tempDir, String.valueOf(System.currentTimeMillis()) + ".jpg");
        } catch (Exception e) {
        }
        return tempFile;
    }

    /**
     * 调用摄像头拍照，照片存入新建的文件
     */
    final void openCamera() {
        cameraFile = createImageFile();
        // Skips launching the camera when no file object could be made.
        if (cameraFile != null && !TextUtils.isEmpty(Uri.fromFile(cameraFile).toString())) {
            Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
            // "output" is the extra the image capture intent reads as its destination Uri, so the
            // full-size photo lands in cameraFile.
            intent.putExtra("output", Uri.fromFile(cameraFile));
            intent.putExtra("android.intent.extra.videoQuality", 0);
            // onActivityResult matches request code 36 as the camera case.
            startActivityForResult(intent, 36);
        }
    }

    /**
     * 提交晒单评论，图片路径以逗号分隔
     */
    public final void submitComment() {
        // Expects productInfo and commentEdit to be set, which onCreate does only when the product
        // info parsed.
        HashMap<String, Object> params = new HashMap<String, Object>();
        YipintangCommentVo commentVo = new YipintangCommentVo();
        commentVo.setProductId(productInfo.getProductId());
        commentVo.setPminfoId(productInfo.getPmInfoId());
        commentVo.setContent(commentEdit.getText().toString());
        String photos = "";
        // Joins the entries with commas and no trailing separator; for example,
        // ["a.jpg","b.jpg","c.jpg"] gives "a.jpg,b.jpg,c.jpg".
        for (int i = 0; i < selectedImages.size(); i++) {
            if (i != 0) {
                photos = photos + ",";
            }
            photos = photos + selectedImages.get(i);
        }
        commentVo.setPhoto(photos);
        // The whole comment object travels as one JSON string under "comment" in a GET request.
        // The response is parsed with CommentResultTypeToken and handed to SubmitCommentCallback.
        params.put("comment", new Gson().toJson(commentVo));
        RequestBuilder request = AppContext.newRequest();
        request.applyParam("/mobileservice/submitComment", params, new CommentResultTypeToken(this).getType());
        request.setHttpMethod("get");
        request.setCallBack(new SubmitCommentCallback(this));
        request.execute();
    }

    /**
     * 结束前移除 handler 中未处理的消息
     */
    @Override
    public void finish() {
        // Passing a null token removes every pending callback and message, so queued work does not
        // run after the screen closes.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.finish();
    }

    /**
     * 拍照、选图的返回
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        final int chooseImages = 37;// 取得若干图片
        final int chooseCamera = 36;// 调用摄像头
        // These codes match those used by openCamera and GalleryClickListener; any other code goes
        // to the superclass.
        switch (requestCode) {
        case chooseCamera:
            // A cancelled capture leaves the selection unchanged.
            if (resultCode == Activity.RESULT_OK && cameraFile != null) {
                ApplicationContextHolder applicationContextHolder = new ApplicationContextHolder(
                        YiPinTangShareOrderActivity.this);
                // Shrinks and rewrites the photo in place before its path joins the list, so the
                // grid and later steps use the smaller file.
                compressCameraFile(applicationContextHolder, cameraFile);
                selectedImages.add(cameraFile.getAbsolutePath());
                // Also triggers AdapterChangeObserver, which rechecks the submit state.
                imageAdapter.notifyDataSetChanged();
                Logger.error("onCameraSuccess");
            }
            break;
        case chooseImages:
            if (resultCode == Activity.RESULT_OK) {
                // The returned paths are appended after the entries already in selectedImages.
                List<String> addedPics = data.getStringArrayListExtra("all_path");
                if (addedPics == null) {
                    Logger.debug("addedPics null...");
                    break;
                }
                for (String pic : addedPics) {
                    selectedImages.add(pic);
                }
                imageAdapter.notifyDataSetChanged();
            }
            break;
        default:
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * 按最长边不超过 300 像素缩小拍摄的照片，并以 JPEG 写回原文件
     */
    private static void compressCameraFile(ApplicationContextHolder holder, File file) {
        // A null file is ignored, and a failed decode returns before anything is written.
        if (file == null) {
            return;
        }
        Uri uri = Uri.fromFile(file);
        try {
            BitmapFactory.Options boundsOptions = new BitmapFactory.Options();
            // The first pass reads only the dimensions and allocates no pixels.
            boundsOptions.inJustDecodeBounds = true;
            InputStream boundsStream = holder.context.getContentResolver().openInputStream(uri);
            BitmapFactory.decodeStream(boundsStream, null, boundsOptions);
            // Each stream is closed after its decode, and a fresh one is opened for the full
            // decode, because the bounds pass consumed the first.
            CoreUtils.closeQuietly(boundsStream);
            int width = boundsOptions.outWidth;
            int height = boundsOptions.outHeight;
            // The scale comes from the longer side. For example, 4000x3000 gives 4000/300 ≈ 13.33,
            // and ceil makes inSampleSize 14; if both sides are at most 300, the ratio stays 1.0.
            double ratio = width > 300 || height > 300 ? Math.max(width, height) / 300.0 : 1.0;
            BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            decodeOptions.inSampleSize = (int) Math.ceil(ratio);
            InputStream decodeStream = holder.context.getApplicationContext().getContentResolver()
                    .openInputStream(uri);
            Bitmap bitmap = BitmapFactory.decodeStream(decodeStream, null, decodeOptions);
            CoreUtils.closeQuietly(decodeStream);
            if (bitmap == null) {
                return;
            }
            FileOutputStream fileStream = null;
            BufferedOutputStream bufferedStream = null;
            try {
                // Opening the output truncates the original, so the JPEG written here replaces the
                // camera photo at the same path.
                fileStream = new FileOutputStream(file.getPath());
                bufferedStream = new BufferedOutputStream(fileStream);
                if (bitmap != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bufferedStream);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // The buffered stream is flushed and closed before the file stream so that
                    // buffered bytes reach the file.
                    if (bufferedStream != null) {
                        bufferedStream.flush();
                        bufferedStream.close();
                    }
                    if (fileStream != null) {
                        fileStream.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (FileNotFoundException e) {
            // Raised by openInputStream when the file cannot be opened; the method then returns
            // without writing.
            e.printStackTrace();
        }
    }

    @Override
    // 晒单 -> 发表
    public void onClick(View clickView) {
        // The base handling runs first; only taps on the right-hand action area continue below.
        super.onClick(clickView);
        if (clickView.getId() == mRightLayout.getId()) {
            // This call also recolors the button, so a tap shows the current state even with no
            // edit since the last check.
            if (updateSubmitState()) {
                // While any PicProcessThread runs, the tap is ignored, so a second post is not
                // started.
                if (!PicProcessThread.isRunning) {
                    showProgress();
                    final String commentStr = commentEdit.getText().toString();
                    final RefreshRunnable nextRunnable = new RefreshRunnable(YiPinTangShareOrderActivity.this, commentStr);
                    HashMap<String, Object> params = new HashMap<String, Object>();
                    params.put("content", commentStr);
                    RequestBuilder request = AppContext.newRequest();
                    // Sends the comment content by POST; the response type comes from
                    // PullRefreshListener, and RefreshRunnable receives the result along with the
                    // captured comment string.
                    request.applyParam("/mobile-pe/getExpKeyWordForApp", params, new PullRefreshListener().getType());
                    request.setHttpMethod("post");
                    request.setCallBack(nextRunnable);
                    request.execute();
                }
            } else if (!isPicCountValid() && !isCommentValid()) {
                UiUtils.showToastResId(AppResources.StringRes.yipintang_comment_pic_and_word_num_err);
            } else if (!isPicCountValid()) {
                UiUtils.showToastResId(AppResources.StringRes.yipintang_comment_pic_num_err);
            } else if (!isCommentValid()) {
                UiUtils.showToastResId(AppResources.StringRes.yipintang_comment_word_num_err);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(AppResources.LayoutRes.web_yipintang_activity_share_order_post);
        setActionBar();
        mTitleName.setText(AppResources.StringRes.yipintang_share_order);
        // Registers this activity for taps on the right action area, which onClick treats as the
        // post button.
        setOnclickListener(mRightLayout);
        mRightLayout.setVisibility(View.VISIBLE);
        mLeftOperationImageView.setBackgroundResource(AppResources.DrawableRes.yipintang_back_normal);
        mRightOperationDes.setText(AppResources.StringRes.yipintang_post);

        HashMap<String, String> urlParam = getUrlParam();
        if (urlParam != null) {
            String productInfoStr = urlParam.get("productInfo");
            callId = urlParam.get("callid");
            try {
                // Parse errors are logged and leave productInfo null, which leads to the error
                // branch below.
                productInfo = new Gson().fromJson(productInfoStr,
                        new ProductInfoTypeToken(YiPinTangShareOrderActivity.this).getType());
            } catch (Exception e) {
                Logger.error(e);
            }
        }
        if (productInfo != null) {
            findViewById(AppResources.IdRes.product_layout).setOnClickListener(
                    new CloseClickListener(YiPinTangShareOrderActivity.this));
            ImageView productImage = (ImageView) findViewById(AppResources.IdRes.product_img);
            BitmapUtil.getInstance().displayImage(productImage, productInfo.getProductPicUrl());
            TextView productName = (TextView) findViewById(AppResources.IdRes.product_name);
            productName.setText(productInfo.getProductCname());
            TextView productPrice = (TextView) findViewById(AppResources.IdRes.product_price);
            productPrice.setText(getString(AppResources.StringRes.yipintang_price, productInfo.getPrice()));
            commentEdit = (EditText) findViewById(AppResources.IdRes.product_comment);
            wordCountView = (TextView) findViewById(AppResources.IdRes.product_comment_word_num);
            commentEdit.addTextChangedListener(new CommentTextWatcher(YiPinTangShareOrderActivity.this));
            GridView galleryGrid = (GridView) findViewById(AppResources.IdRes.share_order_img_gallery);
            // The adapter receives selectedImages itself, not a copy.
            imageAdapter = new ShareImageAdapter(YiPinTangShareOrderActivity.this, selectedImages);
            galleryGrid.setAdapter(imageAdapter);
            // Registered after setAdapter, so removals in the grid and added camera or gallery
            // results all reach updateSubmitState.
            imageAdapter.registerDataSetObserver(new AdapterChangeObserver(YiPinTangShareOrderActivity.this));
        } else {
            // Without product info none of the form views are wired, so commentEdit, wordCountView
            // and imageAdapter stay null.
            UiUtils.showToastMessage("出错啦~~~");
        }
        // Runs in both branches to set the initial button color; with no images yet, it is always
        // the disabled gray.
        updateSubmitState();
    }

    /**
     * Uploads a list of image paths on its own thread, replaces the list's contents with the
     * upload results, and reports back by posting to a handler.
     */
    static final class PicProcessThread extends Thread {

        /**
         * Static, so it is shared by every instance; onClick reads it to refuse a new post while
         * any upload is in progress.
         */
        public static boolean isRunning = false;

        private ArrayList<String> images;

        Context context;

        private Handler handler;

        public PicProcessThread(Context context, Handler handler, ArrayList<String> images) {
            this.images = images;
            this.context = context;
            this.handler = handler;
        }

        @Override
        public final void run() {
            // Set at the start and cleared at the very end of run, so it covers both the upload
            // and the post.
            isRunning = true;
            boolean done = false;
            if (context != null) {
                if (handler != null) {
                    // With no images there is no upload; a null context or handler skips both the
                    // upload and the post.
                    boolean hasImage = CollectionUtils.isNotEmpty(images);
                    if (hasImage) {
                        ImageUploadTask imageUploadTask = new ImageUploadTask(images, context, (byte) 0);
                        imageUploadTask.execute();
                        Logger.info(imageUploadTask.getResultList().toString());

                        if (CollectionUtils.isNotEmpty(imageUploadTask.getResultList())) {
                            // The list is refilled in place, so whoever passed it in now sees the
                            // upload results instead of the original paths.
                            images.clear();
                            images.addAll(imageUploadTask.getResultList());
                            done = true;
                        }
                    }
                    // Posts a FooterTabIndicatorListener when the upload returned results, and a
                    // HeaderTabIndicatorListener otherwise, including for an empty list. Both run
                    // on the handler's thread.
                    if (!done) {
                        handler.post(new HeaderTabIndicatorListener(
                                PicProcessThread.this));
                    } else {
                        handler.post(new FooterTabIndicatorListener(
                                PicProcessThread.this));
                    }
                }
            }

            isRunning = false;
        }
    }

}
