/*
 * Shows the picked images full screen in a ViewPager so one can be deleted. onCreate reads the uri
 * and path lists and a 1-based "currentIndex" from the starting Intent, then builds the pager with
 * a page-change listener. The title's left button and the Back key both return the current lists
 * as RESULT_OK under "listImageUri1" and "listImagePath1", which ShowProductMainActivity reads for
 * request 18. The right "删除" button opens a confirmation dialog handled by
 * DeleteImageDialogListener.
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
import com.mivilor.util.DialogHelper;

import java.util.ArrayList;

public class UploadImageLargerImageActivity extends MainActivity {
    ViewPager imagePager;
    PagerAdapter pagerAdapter;

    /**
     * 标题栏
     */
    View titleView;

    /**
     * 回到上层的页面的值
     */
    Intent resultIntent;

    public ArrayList<String> imageUris = new ArrayList<String>();
    public ArrayList<String> imagePaths = new ArrayList<String>();

    /**
     * Stays at -1 until onCreate converts the intent's 1-based index, and that always happens
     * before initializeView reads it.
     */
    public int currentIndex = -1;

    @Override
    public void initializeView(Activity aty) {
        super.initializeView(aty);

        // The fade animations are loaded before the adapter and the page listener are created, so
        // they are ready for use by then.
        fadeOutAnim = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        fadeInAnim = AnimationUtils.loadAnimation(this, R.anim.fade_in);

        titleView = findViewById(R.id.title);
        imagePager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new LargerImagePagerAdapter(this);
        imagePager.setAdapter(pagerAdapter);
        // currentIndex is already 0-based at this point, because onCreate set it before calling
        // initializeView.
        imagePager.setCurrentItem(currentIndex);
        imagePager.setOnPageChangeListener(new LargerImagePageChangeListener(this));
    }

    // 淡出动画
    /* package */Animation fadeOutAnim = null;

    // 淡入动画
    /* package */Animation fadeInAnim = null;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.common_title_left_btn:
                // 设置返回的值
                resultIntent.putStringArrayListExtra("listImageUri1", imageUris);
                resultIntent.putStringArrayListExtra("listImagePath1", imagePaths);
                setResult(Activity.RESULT_OK, resultIntent);
                finish();
                break;

            case R.id.common_title_right_btn:
                DialogHelper.showDialogNoCancel(this, "删除照片", "确定要删除这张照片吗？",
                        "确定", "取消", new DeleteImageDialogListener(this), null);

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

        //获取回上页的值
        resultIntent = getIntent();

        // 获取图片浏览的新内容
        imageUris = this.getIntent().getStringArrayListExtra("listImageUri");
        imagePaths = this.getIntent().getStringArrayListExtra("listImagePath");
        // Converts the 1-based extra to a 0-based index, so 3 becomes 2 and a missing extra
        // becomes -1.
        currentIndex = this.getIntent().getIntExtra("currentIndex", 0) - 1;

        initializeView(this);
        // The title shows a 1-based position over the total, so index 2 of 5 paths reads "3/5".
        // imagePaths must not be null here.
        setTitle((currentIndex + 1) + "/" + imagePaths.size());
        setLeftButton();
        setRightButton("删除", true);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 点击返回时，返回值
        if (keyCode == KeyEvent.KEYCODE_BACK)// 点击返回键
        {
            // 设置返回的值
            resultIntent.putStringArrayListExtra("listImageUri1", imageUris);
            resultIntent.putStringArrayListExtra("listImagePath1", imagePaths);
            setResult(Activity.RESULT_OK, resultIntent);
        }
        // The result is set before the superclass handles Back, so it is already in place when the
        // screen closes.
        return super.onKeyDown(keyCode, event);
    }
}
