/*
 * Full-screen pager over images passed in by the launching intent, with a delete option. onCreate
 * reads the URI list, the path list and the 1-based start index before building the pager, so the
 * pager opens on that image. Leaving by the title back button or the back key writes the current
 * lists back into the same intent under new keys and sets RESULT_OK (-1).
 */
package com.mivilor.showprobuct;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.util.DialogUtil;

import java.util.ArrayList;

public class UploadImageLargerImage extends MainActivity {
    PagerAdapter pagerAdapter;
    Intent resultIntent;
    public ArrayList<String> imageUris = new ArrayList<String>();
    public ArrayList<String> imagePaths = new ArrayList<String>();
    public int currentIndex = -1;
    Animation fadeOutAnimation = null;
    Animation fadeInAnimation = null;
    ViewPager viewPager;
    View titleView;

    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
        titleView = findViewById(R.id.title);
        viewPager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new LargerImagePagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // This runs after onCreate has set currentIndex, so the pager starts on the requested
        // image.
        viewPager.setCurrentItem(currentIndex);
        viewPager.setOnPageChangeListener(new ImagePageChangeListener(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_left_btn:
                resultIntent.putStringArrayListExtra("listImageUri1", imageUris);
                resultIntent.putStringArrayListExtra("listImagePath1", imagePaths);
                setResult(-1, resultIntent);
                finish();
                break;
            case R.id.common_title_right_btn:
                // Shows a confirm/cancel dialog whose confirm action is handled by
                // DeleteImageDialogListener.
                DialogUtil.showConfirm(this,
                        "删除照片",
                        "确定要删除这张照片吗？",
                        "确定",
                        "取消",
                        new DeleteImageDialogListener(this),
                        null);
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_return_larger_image);
        // The incoming intent is reused as the reply, so its original extras travel back along
        // with the new ones.
        resultIntent = getIntent();
        imageUris = getIntent().getStringArrayListExtra("listImageUri");
        imagePaths = getIntent().getStringArrayListExtra("listImagePath");
        // The extra is 1-based: a currentIndex of 3 gives index 2, and with five paths the title
        // reads "3/5".
        currentIndex = getIntent().getIntExtra("currentIndex", 0) - 1;
        initializeView(this);
        setTitle((currentIndex + 1) + "/" + imagePaths.size());
        setLeftButton();
        setRightButton("删除", true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            resultIntent.putStringArrayListExtra("listImageUri1", imageUris);
            resultIntent.putStringArrayListExtra("listImagePath1", imagePaths);
            setResult(-1, resultIntent);
        }
        // Returning the superclass's value keeps normal key handling for every key, including
        // back.
        return super.onKeyDown(keyCode, event);
    }
}
