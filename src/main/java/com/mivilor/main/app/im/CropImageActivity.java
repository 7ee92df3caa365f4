/*
 * Lets the user crop and rotate a picture and returns the saved result. onCreate reads the path,
 * picname and dir extras, decodes the file scaled down to the screen size, and shows it in the
 * CropImageView. It also hands the same bitmap to an ImageCropper tied to the handler. The rotate
 * buttons turn the image through the cropper. Save crops it, writes it under dir and picname, and
 * returns the file path in a "path" extra with RESULT_OK.
 */
package com.mivilor.main.app.im;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import com.mivilor.drawable.LayoutIds;
import com.mivilor.drawable.ViewIds;
import com.mivilor.main.app.im.view.CropImageView;
import com.mivilor.main.app.im.view.ImageCropper;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.log.Logger;
import com.mivilor.main.core.util.UiHelper;

public class CropImageActivity extends MainActivity implements View.OnClickListener {
    /**
     * Overwritten in onCreate with the "path" extra before any decoding happens.
     */
    private String imagePath = "CropImageActivity";
    private String logTag = "";

    /**
     * Display size in pixels, filled in onCreate and used as the target size for
     * decodeScaledBitmap.
     */
    public int screenWidth = 0;
    public int screenHeight = 0;

    private CropImageView cropView;
    private Button saveButton;
    private Button cancelButton;
    private Button rotateLeftButton;
    private Button rotateRightButton;
    private Bitmap bitmap;

    private String picName, dir;
    private ImageCropper imageCropper;
    /**
     * Passed to the ImageCropper built in onCreate.
     */
    Handler handler = new CropImageHandler(this);
    ProgressBar progressBar;

    /**
     * Decodes the file at path, shrunk only when both sides are at least the target size. A
     * bounds-only pass reads the dimensions, and the longer side sets the ratio. Example: a
     * 4000x3000 image on a 1080x1920 screen is landscape, so scaleX = 4000/1080 ≈ 3.70, height
     * becomes 810, and inSampleSize = 3 + 1 = 4, giving about 1000x750. Returns null when decoding
     * fails or throws.
     */
    private static Bitmap decodeScaledBitmap(String path, int width, int height) {
        Bitmap bitmap = null;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(path, options);
            int imageWidth = options.outWidth;
            int imageHeight = options.outHeight;

            double scaleX = 0;
            // If either side is below the target, scaleX stays 0 and inSampleSize ends up 1. An
            // unreadable file reports -1 for both sides, lands here too, and the second decode
            // then returns null.
            if (imageWidth < width || imageHeight < height) {
                // 图片小于屏幕时不缩放
                height = imageHeight;
                width = imageWidth;
            } else {
                if (imageWidth > imageHeight) {
                    scaleX = (double) imageWidth / width;
                    height = (int) (imageHeight / scaleX);
                } else {
                    scaleX = (double) imageHeight / height;
                    width = (int) (imageWidth / scaleX);
                }
            }
            BitmapFactory.Options options2 = new BitmapFactory.Options();
            // 设置缩放比,注意是整数
            options2.inSampleSize = (int) scaleX + 1;
            options2.inJustDecodeBounds = false;
            options2.outHeight = height;
            options2.outWidth = width;

            bitmap = BitmapFactory.decodeFile(path, options2);
        } catch (Exception e) {
            bitmap = null;
        }
        return bitmap;
    }

    @Override
    public void onClick(View v) {
        int clickId = v.getId();
        // Cancel finishes without calling setResult, so the caller sees RESULT_CANCELED.
        if (clickId == ViewIds.im_modify_avatar_cancel) {
            finish();
        } else if (clickId == ViewIds.im_modify_avatar_save) {
            // 获取截取后的图片
            Bitmap bmp = imageCropper.cropAndSave(dir, picName);
            // 生成本地文件
            String path = ImageCropper.saveBitmap(bmp, dir, picName);
            Logger.debug(logTag, "截取后图片的路径是 = " + path);

            // The caller reads the saved file from the "path" extra. dir and picName come from the
            // launching intent and are null when it did not supply them.
            Intent intent = new Intent();
            intent.putExtra("path", path);
            setResult(RESULT_OK, intent);
            finish();
        } else if (clickId == ViewIds.im_modify_avatar_rotate_left) {
            // A left turn is requested as 270 degrees, a right turn as 90.
            imageCropper.rotate(270.0F);
        } else if (clickId == ViewIds.im_modify_avatar_rotate_right) {
            imageCropper.rotate(90.0F);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.im_modify_avatar);

        // The screen size caps the decode, so large photos are not loaded at full resolution.
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        screenWidth = outMetrics.widthPixels;
        screenHeight = outMetrics.heightPixels;

        // dir and picname are not sent for a gallery URI without an authority, which leaves those
        // fields null.
        imagePath = getIntent().getStringExtra("path");
        picName = getIntent().getStringExtra("picname");
        dir = getIntent().getStringExtra("dir");

        Log.i(logTag, "得到的图片的路径是 = " + imagePath);

        cropView = (CropImageView) findViewById(ViewIds.im_modify_avatar_image);
        saveButton = (Button) findViewById(ViewIds.im_modify_avatar_save);
        cancelButton = (Button) findViewById(ViewIds.im_modify_avatar_cancel);
        rotateLeftButton = (Button) findViewById(ViewIds.im_modify_avatar_rotate_left);
        rotateRightButton = (Button) findViewById(ViewIds.im_modify_avatar_rotate_right);
        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        rotateLeftButton.setOnClickListener(this);
        rotateRightButton.setOnClickListener(this);

        // imageCropper is created only after a successful decode. Otherwise a toast is shown and
        // the activity finishes.
        try {
            bitmap = decodeScaledBitmap(imagePath, screenWidth, screenHeight);
            if (bitmap == null) {
                UiHelper.showToast("没有找到图片");
                finish();
            } else {
                // The view is reset before the new bitmap is set and fitted, and the cropper
                // receives the same bitmap instance.
                cropView.resetView();
                cropView.setImageBitmap(bitmap);
                cropView.fitBitmap(bitmap);

                imageCropper = new ImageCropper(this, cropView, handler);
                imageCropper.setBitmap(bitmap);
            }
        } catch (Exception e) {
            UiHelper.showToast("没有找到图片");
            finish();
        }

        // A centred progress bar is overlaid on the layout and starts hidden. It is added even
        // after finish() was called above, because finish() does not end onCreate.
        progressBar = new ProgressBar(this);
        FrameLayout.LayoutParams f = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        f.gravity = Gravity.CENTER;
        addContentView(progressBar, f);
        progressBar.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Only drops this field's reference; recycle() is not called, and the view and cropper
        // were handed the same bitmap.
        if (bitmap != null) {
            bitmap = null;
        }
    }
}
