/*
 * Shows the return photos in a swipeable full-screen pager and lets the user delete the one on
 * screen. initializeView loads fade-in and fade-out animations, attaches ImagePagerAdapter and a
 * page-change listener, and opens at the inherited currentPhotoIndex. The title shows the position
 * from ProductReturnPhoto's static fields, and the title's right button opens a confirm dialog
 * whose listeners receive this activity.
 */
package com.mivilor.main.product;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.mivilor.main.R;
import com.mivilor.main.view.CustomDialog;

/**
 * 大图
 * 
 * 
 */
public class ProductReturnLargerImage extends ProductReturnMain
{
    View titleView;

    PagerAdapter pagerAdapter;

    ViewPager viewPager;

    /**
     * Both animations are null until initializeView loads them.
     */
    Animation fadeOutAnimation = null;

    Animation fadeInAnimation = null;

    @Override
    public void initializeView(Activity activity)
    {
        super.initializeView(activity);
        fadeOutAnimation = AnimationUtils.loadAnimation(this,
                R.anim.fade_out);
        fadeInAnimation = AnimationUtils.loadAnimation(this,
                R.anim.fade_in);
        titleView = findViewById(R.id.title);
        viewPager = (ViewPager) findViewById(R.id.pager);
        pagerAdapter = new ImagePagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // Jumps to the chosen photo only after the adapter is set, since the pager has no pages
        // before that.
        viewPager.setCurrentItem(currentPhotoIndex);
        viewPager.setOnPageChangeListener(new PageChangeListener(this));
    }

    @Override
    public void onClick(View v)
    {
        switch (v.getId())
        {
            case R.id.common_title_right_btn:
                com.mivilor.main.view.CustomDialog.Builder builder = new com.mivilor.main.view.CustomDialog.Builder(
                        this);
                builder.setTitle("删除照片");
                builder.setMessage("确定要删除这张照片吗？");
                // The confirm and cancel listeners are given this activity so they can act on it
                // when tapped.
                builder.setPositiveButton("确定", new DeleteConfirmListener(this));

                builder.setNegativeButton("取消",
                        new DeleteCancelListener(this));
                CustomDialog dialog = builder.create();
                // The dialog is sized before show so it opens at the intended dimensions.
                setCustomDialogSize(dialog);
                dialog.show();
                break;
            default:
                super.onClick(v);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.product_return_larger_image);
        initializeView(this);
        // Evaluated left to right, so the index is incremented numerically before the text is
        // joined; index 0 of 3 photos gives "1/3".
        setTitle(ProductReturnPhoto.currentPhotoIndex + 1 + "/"
                + ProductReturnPhoto.photoCount);
        setLeftButton();
        setRightButton("删除", true);
    }
}
