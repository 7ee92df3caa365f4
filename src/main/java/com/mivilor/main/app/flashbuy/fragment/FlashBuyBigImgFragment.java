/*
 * A full-screen image pager for a product, opened at a given index. onCreate reads the name, URLs,
 * start index and animation offset from the arguments. Each onResume sets the title and rebuilds
 * the pager and indicator from views in the activity. When the first opened image finishes
 * loading, the pager slides in once from the offset. Each page selection is sent back to the
 * activity as its result.
 */
package com.mivilor.main.app.flashbuy.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Drawable2;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Id;
import com.mivilor.main.app.flashbuy.ScrollLoadMoreListener.Layout2;
import com.mivilor.main.component.view.UnderlinePageIndicator;
import com.mivilor.main.core.util.BitmapLoadingListener;
import com.mivilor.main.core.util.BitmapUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 大图显示的Fragment
 */
public class FlashBuyBigImgFragment extends FlashBuyProductDetailMainFragment implements ViewPager.OnPageChangeListener {


    private LinearLayout rootLayout;
    /**
     * 图片对应的ViewPager
     */
    private ViewPager viewPager;

    private LayoutInflater inflater;
    private String productName;
    private ArrayList<String> imageUrls;
    private PagerAdapter adapter;

    /**
     * This is the page to show. It starts at the index argument and follows onPageSelected, so the
     * rebinding in each onResume returns to the last viewed page.
     */
    private int startIndex;
    private int animDeltaY = 0;
    private final int animDuration = 500;
    /**
     * Set after the first slide-in has run, so later image loads do not replay it.
     */
    private boolean animated = false;

    /**
     * Stays at the argument index, so only the image that was opened first can start the slide-in.
     */
    private int initialIndex = 0;// 初始时的索引

    private UnderlinePageIndicator pageIndicator;// 对应的指示器
    /**
     * Load callback tied to one page position. Only the completion callback does anything.
     */
    private class ImgLoaderListener extends BitmapLoadingListener implements Serializable {
        private static final long serialVersionUID = -9149221331345201254L;
        private int position;

        public ImgLoaderListener(int position) {
            super();
            this.position = position;
        }

        @Override
        public void onLoadingStartedImp(String imageUri, View view) {
        }

        @Override
        public void onLoadingCancelledImp(String imageUri, View view) {
        }

        @Override
        public void onLoadingCompleteImp(String imageUri, View view, Bitmap bitmap) {
            view.setBackgroundColor(Color.argb(255, 211, 211, 211));// 替换掉图片加载的背景

            // Only the first completed load of the initially opened page animates the pager,
            // moving it from animDeltaY to its rest position over animDuration (500 ms).
            if (!animated && initialIndex == position) {
                animated = true;
                TranslateAnimation animation = new TranslateAnimation(0, 0, animDeltaY, 0);
                animation.setDuration(animDuration);
                viewPager.startAnimation(animation);
            }
        }

        @Override
        public void onLoadingFailedImp(String imageUri, View view, FailReason failReason) {

        }
    }

    @Override
    public final void onLoadStarted() {
        getActivity().setTitle(productName);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.setRetainInstance(true);//设置fragment在横竖切换时数据不丢失

        // The inflater is cached here, and onCreateView uses it instead of the one passed to it.
        inflater = getLayoutInflater(savedInstanceState);

        Bundle data = getArguments();
        if (data != null) {
            productName = data.getString("productName");
            imageUrls = data.getStringArrayList("urls");
            startIndex = data.getInt("index", 0);
            initialIndex = startIndex;
            animDeltaY = data.getInt("anim_delta_y", 0);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, because the fragment system attaches the returned view.
        rootLayout = (LinearLayout) this.inflater.inflate(Layout2.flash_buy_big_img_activity, null);

        return rootLayout;
    }

    /**
     * 这里开始进行数据的绑定
     */
    @Override
    public final void onLoadFinished() {

        // The pager and indicator are found in the activity's view tree, so they must be attached
        // by the time onResume calls this method. Each call builds a new adapter.
        viewPager = (ViewPager) getActivity().findViewById(Id.pager);
        pageIndicator = (UnderlinePageIndicator) getActivity().findViewById(Id.indicator);

        adapter = new ImagePagerAdapter(getActivity(), imageUrls);
        viewPager.setAdapter(adapter);

        pageIndicator.setFades(false);
        // The indicator takes over the pager's page-change events, so this fragment listens on the
        // indicator rather than on the pager.
        pageIndicator.setViewPager(viewPager);
        viewPager.setCurrentItem(startIndex);

        pageIndicator.setOnPageChangeListener(this);

        // With zero or one image there is nothing to page through, so the indicator is hidden.
        if (imageUrls == null || imageUrls.size() <= 1) {
            pageIndicator.setVisibility(View.GONE);
        } else {
            pageIndicator.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 开启滑动的动画
     */
    @SuppressWarnings("unused")
    public final void startSlideIn() {
        // Reverses the opening animation, moving the pager from its place to animDeltaY and
        // keeping it there with fill-after. A BigImgAnimationListener is attached to the
        // animation.
        TranslateAnimation animation = new TranslateAnimation(0, 0, 0, animDeltaY);
        animation.setDuration(500);
        animation.setFillAfter(true);
        viewPager.startAnimation(animation);
        animation.setAnimationListener(new BigImgAnimationListener(this));
    }

    public final class ImagePagerAdapter extends PagerAdapter {
        final FlashBuyBigImgFragment fragment = FlashBuyBigImgFragment.this;
        private List<String> urls = null;
        private LayoutInflater inflater;
        private int longImageDefaultHeight = 0;
        private Context context;
        private int pendingRefreshCount = 0;

        public ImagePagerAdapter(Context context, List<String> urls) {
            this.urls = urls;
            this.context = context;
            inflater = LayoutInflater.from(context);
            // An empty list gets one null entry, so the pager still shows one placeholder page.
            // This changes the list passed in, which is the fragment's imageUrls, so its size
            // becomes 1.
            if (this.urls.size() == 0) {
                this.urls.add(null);
            }
            // This field holds the layout resource that instantiateItem inflates for each page.
            longImageDefaultHeight = Layout2.flash_buy_product_img;
        }


        @Override
        public final int getCount() {
            return urls.size();
        }

        @Override
        public final Object instantiateItem(ViewGroup view, int position) {
            View imageLayout = inflater.inflate(longImageDefaultHeight, null);
            ImageView imageView = (ImageView) imageLayout.findViewById(Id.productdetail_intro_img);
            imageView.setBackgroundResource(Drawable2.default_image_160x160);

            imageView.setOnClickListener(new BigImgCloseClickListener(this));

            String url = urls.get(position);

            // The listener carries the page position, so the completion callback can check whether
            // this is the initially opened page.
            BitmapUtil.getInstance().displayImageWithListener(imageView, url, new ImgLoaderListener(position));

            ((ViewPager) view).addView(imageLayout, 0);
            // The page view itself is the key object. isViewFromObject matches it by identity and
            // destroyItem removes it.
            return imageLayout;
        }

        @Override
        public final boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public final void startUpdate(View container) {
        }

        @Override
        public final void restoreState(Parcelable state, ClassLoader loader) {
        }

        @Override
        public final Parcelable saveState() {
            // No adapter state is saved, so restoreState has nothing to read back.
            return null;
        }

        @Override
        public final void destroyItem(View container, int position, Object object) {
            ((ViewPager) container).removeView((View) object);
        }

        @Override
        public final int getItemPosition(Object object) {
            // After notifyDataSetChanged, the next calls return POSITION_NONE, once per page, so
            // the pager rebuilds its pages. With three pages, three calls return it, and after
            // that positions count as unchanged again.
            if (pendingRefreshCount > 0) {
                pendingRefreshCount--;
                return PagerAdapter.POSITION_NONE;
            }
            return super.getItemPosition(object);
        }

        @Override
        public final void notifyDataSetChanged() {
            pendingRefreshCount = getCount();
            super.notifyDataSetChanged();
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        onLoadStarted();
        onLoadFinished();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The selected position becomes startIndex. It is also sent back as the CurrentItem extra
        // of an OK result, so the opening activity can return to the same image.
        startIndex = position;
        Intent mIntent = new Intent();
        mIntent.putExtra("CurrentItem", viewPager.getCurrentItem());
        getActivity().setResult(Activity.RESULT_OK, mIntent);
    }

}
