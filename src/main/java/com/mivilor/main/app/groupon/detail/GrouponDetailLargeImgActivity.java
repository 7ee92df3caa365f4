/*
 * Shows product images full-screen in a pager; the image list, the starting index and the slide
 * distance arrive as intent extras. The adapter inflates each page and loads its image through
 * BitmapUtil. When the current page's image finishes loading, the pager slides in along Y from
 * animDeltaY to its place. Back press reverses this with a slide-out, and
 * LargeImgAnimationFinishListener handles what happens when it ends. Page changes and taps go to
 * LargeImgPageChangeListener and LargeImgClickListener.
 */
package com.mivilor.main.app.groupon.detail;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.app.groupon.R;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.util.BitmapLoadingListener;
import com.mivilor.main.core.util.BitmapUtil;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 显示大图
 */
public class GrouponDetailLargeImgActivity extends MainActivity {

    private ViewPager viewPager;

    private PagerAdapter pagerAdapter;
    ArrayList<String> imageUrls;
    /**
     * Zero-based index of the tapped image, defaulting to 0; it becomes both the first page shown
     * and the initial currentPosition.
     */
    private int picIndex;//点击图片的小标
    private Animation fadeOutAnimation = null;
    private Animation fadeInAnimation = null;

    /**
     * Vertical offset in pixels used by both slides, read from the extra "anim_delta_y"; with 0
     * the pager does not move.
     */
    private int animDeltaY = 0;
    /**
     * Set when the slide-in starts, so images that finish loading later do not start it again.
     */
    private boolean isAnimating = false;
    /**
     * Page whose image load may start the slide-in; each loader compares it with its own position.
     */
    private int currentPosition = 0;

    /**
     * 启动图片沿Y轴移出的动画
     */
    final void startSlideOutAnimation() {
        // slide out animation in Y axis
        TranslateAnimation slideOutAnimation = new TranslateAnimation(0, 0, 0, animDeltaY);
        // Same 500 ms as the slide-in, so closing mirrors opening; fill-after keeps the pager at
        // its moved position instead of snapping back when the animation ends.
        slideOutAnimation.setDuration(500);
        slideOutAnimation.setFillAfter(true);
        viewPager.startAnimation(slideOutAnimation);

        slideOutAnimation.setAnimationListener(new LargeImgAnimationFinishListener(this));
    }

    @Override
    public void onBackPressed() {
        // Does not call super: back only starts the slide-out, and the finish listener decides
        // what happens at its end.
        startSlideOutAnimation();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.groupon_detail_larger_image);

        // Image URLs come from the extra "productImgs"; the adapter and the title both call size()
        // on this list, so the caller must supply it.
        imageUrls = getIntent().getStringArrayListExtra("productImgs");
        picIndex = getIntent().getIntExtra("picIndex", 0);
        fadeOutAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_out);
        fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);

        viewPager = (ViewPager) findViewById(R.id.pager);

        pagerAdapter = new ImagePagerAdapter();
        viewPager.setAdapter(pagerAdapter);

        // The start page is set before the change listener is attached, so selecting it does not
        // reach LargeImgPageChangeListener.
        viewPager.setCurrentItem(picIndex);
        viewPager.setOnPageChangeListener(new LargeImgPageChangeListener(this));

        // The title is one-based: picIndex 2 with five URLs reads "3/5".
        setTitle((picIndex + 1) + "/" + imageUrls.size());
        currentPosition = picIndex;
        /**
         * 关闭大图时候动画返回结束位置
         */
        animDeltaY = getIntent().getIntExtra("anim_delta_y", 0);
    }

    /**
     * Loader callback bound to one page position; only the completion hook acts, and the other
     * hooks return at once.
     */
    private class ImgLoaderListener extends BitmapLoadingListener implements Serializable {
        private static final long serialVersionUID = -7782838833174139005L;

        private int position;

        public ImgLoaderListener(int position) {
            this.position = position;
        }

        @Override
        public void onLoadingCancelledImp(String imageUri, View view) {
            return;
        }

        @Override
        public void onLoadingCompleteImp(String imageUri, View view, Bitmap loadedImage) {
            // Slides in only for the page currently in view and only when no slide-in has started;
            // with currentPosition 3, a load that finishes for page 2 is ignored.
            if (!isAnimating && currentPosition == position) {
                isAnimating = true;
                // slide in animation in Y axis
                TranslateAnimation slideInAnimation = new TranslateAnimation(0, 0, animDeltaY, 0);
                slideInAnimation.setDuration(500);
                viewPager.startAnimation(slideInAnimation);
            }
        }

        @Override
        public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {
            return;
        }

        @Override
        public void onLoadingStartedImp(String imageUri, View view) {
            return;
        }
    }

    // /////////////////////////////////////
    // //////////////Adapter////////////////
    // /////////////////////////////////////
    public final class ImagePagerAdapter extends PagerAdapter {
        final GrouponDetailLargeImgActivity activity = GrouponDetailLargeImgActivity.this;

        @Override
        public final void destroyItem(View container, int position, Object object) {
            View view = (View) object;
            ((ViewPager) container).removeView(view);

        }

        @Override
        public final int getCount() {
            return imageUrls.size();
        }

        /**
         * POSITION_NONE makes the ViewPager destroy and recreate every page on a data-set change
         * rather than reuse existing views.
         */
        @Override
        public final int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public final Object instantiateItem(View container, int position) {
            // Inflates a page, wires its tap handler and starts the async image load with a
            // listener bound to this position. The view itself is returned as the page key that
            // isViewFromObject compares by identity.
            View view = getLayoutInflater().inflate(R.layout.groupon_detail_larger_image_item, null);
            ImageView imageView = (ImageView) view.findViewById(R.id.imageId);
            imageView.setOnClickListener(new LargeImgClickListener(this));
            BitmapUtil.getInstance().displayImageWithListener(imageView, imageUrls.get(position),
                    new ImgLoaderListener(position));
            ((ViewPager) container).addView(view, 0);
            return view;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public final void restoreState(Parcelable state, ClassLoader loader) {

        }

        @Override
        public final Parcelable saveState() {
            // No page state is saved, so restoreState has nothing to read and is left empty.
            return null;
        }

        @Override
        public final void startUpdate(View container) {

        }
    }
}
