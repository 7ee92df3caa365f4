/*
 * Home-page promotion block with four slots, a left tile and three right tiles, each filled from
 * the matching entry of dataList. The MainActivity constructors inflate home_promo_4 into this
 * view, cache its child views, then call setViews. setViews sets the title, image and aspect ratio
 * for each present entry and registers this view as that slot's click listener. onClick maps the
 * clicked slot back to its list index and forwards that item to HomeActivity.handleCmsAdsClick,
 * together with a position string built from floorIndex.
 */
package com.mivilor.main.home.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.home.HomeActivity;
import com.mivilor.main.view.RectImageViewEx;
import com.mivilor.util.ImageCache;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;

import java.util.List;

public class HomeModule4PromoView extends LinearLayout implements
        View.OnClickListener {

    /**
     * This is the same object as this view once initView runs, because inflate with a non-null
     * root attaches the XML to that root and returns the root itself.
     */
    private LinearLayout layout;
    private LinearLayout leftLinear;
    private TextView leftTitle;
    private RectImageViewEx leftImg;
    private LinearLayout rightTopLinear;
    private RectImageViewEx rightTopImg;
    private TextView rightTopTitle;
    private TextView rightTopSubTitle;
    private LinearLayout rightBottomLeftLinear;
    private TextView rightBottomLeftTitle;
    private RectImageViewEx rightBottomLeftImg;
    private LinearLayout rightBottomRightLinear;
    private TextView rightBottomRightTitle;
    private RectImageViewEx rightBottomRightImg;
    /**
     * Set only by the MainActivity constructors. It is the inflater's context and is passed to
     * handleCmsAdsClick.
     */
    private MainActivity context;
    /**
     * Index i fills slot i+1: left, right top, right bottom left, right bottom right. Entries
     * after the fourth are never read.
     */
    private List<HomePromotionDetailVO> dataList;
    /**
     * 模块下标(从1开始)
     */
    private int floorIndex = 1;


    /**
     * Plain constructor: nothing is inflated and context and dataList stay null, so setViews must
     * not be called on an instance made this way.
     */
    public HomeModule4PromoView(Context context) {
        super(context);
    }

    /**
     * Attribute-set form with the same limits: no layout is inflated and no data is set.
     */
    public HomeModule4PromoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Builds and fills the block at once. dataList must be non-null, and initView must run first
     * because setViews writes to the views it looks up.
     */
    public HomeModule4PromoView(MainActivity context,
                                List<HomePromotionDetailVO> dataList) {
        super(context);
        this.context = context;
        this.dataList = dataList;

        initView();
        setViews();
    }

    public HomeModule4PromoView(MainActivity context, AttributeSet attrs,
                                List<HomePromotionDetailVO> dataList) {
        super(context, attrs);
        this.context = context;
        this.dataList = dataList;
        initView();
        setViews();
    }

    /**
     * Each lookup casts to the widget type this code expects, so changing a view's type in
     * home_promo_4 without matching it here fails with a ClassCastException.
     */
    private void initView() {
        layout = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.home_promo_4, this);
        leftLinear = (LinearLayout) layout
                .findViewById(R.id.home_4_promotion_left_linear);
        leftTitle = (TextView) layout
                .findViewById(R.id.home_4_promotion_left_title);
        leftImg = (RectImageViewEx) layout
                .findViewById(R.id.home_4_promotion_left_img);
        rightTopLinear = (LinearLayout) layout
                .findViewById(R.id.home_4_promotion_right_top_linear);
        rightTopImg = (RectImageViewEx) layout
                .findViewById(R.id.home_4_promotion_right_top_img);
        rightTopTitle = (TextView) layout
                .findViewById(R.id.home_4_promotion_right_top_title);
        rightTopSubTitle = (TextView) layout
                .findViewById(R.id.home_4_promotion_right_top_sub_title);
        rightBottomLeftLinear = (LinearLayout) layout
                .findViewById(R.id.home_4_promotion_right_bottom_left_linear);
        rightBottomLeftTitle = (TextView) layout
                .findViewById(R.id.home_4_promotion_right_bottom_left_title);
        rightBottomLeftImg = (RectImageViewEx) layout
                .findViewById(R.id.home_4_promotion_right_bottom_left_img);
        rightBottomRightLinear = (LinearLayout) layout
                .findViewById(R.id.home_4_promotion_right_bottom_right_linear);
        rightBottomRightTitle = (TextView) layout
                .findViewById(R.id.home_4_promotion_right_bottom_right_title);
        rightBottomRightImg = (RectImageViewEx) layout
                .findViewById(R.id.home_4_promotion_right_bottom_right_img);
    }

    public int getFloorIndex() {
        return floorIndex;
    }

    /**
     * floorIndex is only read inside onClick, so a new value applies to the next click without
     * rebuilding the view.
     */
    public void setFloorIndex(int floorIndex) {
        this.floorIndex = floorIndex;
    }

    @Override
    public void onClick(View v) {
        String mbPar;
		/* 点击之后 需要调转到 要去的那个页面 */
        switch (v.getId()) {
            // No case checks bounds. That holds because setViews registers a slot's listener only
            // when its entry exists and is non-null.
            case R.id.home_4_promotion_left_linear:
                mbPar = "b," + floorIndex + ",1";
                HomeActivity.handleCmsAdsClick(context, dataList.get(0), mbPar);
                break;
            case R.id.home_4_promotion_right_top_linear:
                // Example: with floorIndex 3, a right-top click sends "b,3,2" together with item
                // 1.
                mbPar = "b," + floorIndex + ",2";
                HomeActivity.handleCmsAdsClick(context, dataList.get(1), mbPar);
                break;
            case R.id.home_4_promotion_right_bottom_left_linear:
                mbPar = "b," + floorIndex + ",3";
                HomeActivity.handleCmsAdsClick(context, dataList.get(2), mbPar);
                break;
            case R.id.home_4_promotion_right_bottom_right_linear:
                mbPar = "b," + floorIndex + ",4";
                HomeActivity.handleCmsAdsClick(context, dataList.get(3), mbPar);
                break;
        }
    }

    /**
     * Each block runs only when the list is long enough and its entry is non-null. A short list
     * leaves the later slots with their layout defaults and no click listener.
     */
    public void setViews() {
        if (dataList.size() > 0 && dataList.get(0) != null) {
            HomePromotionDetailVO promotionDetailVO = dataList.get(0);

            leftTitle.setText(promotionDetailVO.getTitle());
            // The value passed is height divided by width; for example, a 300-high, 400-wide
            // banner gives 0.75. If either size is zero or negative, a fixed fallback is used
            // instead, here 250/280, about 0.893.
            if (promotionDetailVO.getBannerPictureHeight() > 0
                    && promotionDetailVO.getBannerPictureWidth() > 0) {
                // Casting to float before dividing keeps the fraction; int division would truncate
                // 300/400 to 0.
                leftImg.setWidthToHeight((float) promotionDetailVO.getBannerPictureHeight() / promotionDetailVO.getBannerPictureWidth());
            } else {
                leftImg.setWidthToHeight((float) 250 / 280);
            }
            ImageCache.getInstance().displayImage2(leftImg,
                    promotionDetailVO.getBannerPicture());

            leftLinear.setOnClickListener(this);
        }
        if (dataList.size() > 1 && dataList.get(1) != null) {
            HomePromotionDetailVO data2 = dataList.get(1);
            rightTopTitle.setText(data2.getTitle());
            // Only the right-top tile has a subtitle view, so subtitles of the other entries are
            // not shown.
            rightTopSubTitle.setText(data2.getSubTitle());
            if (data2.getBannerPictureHeight() > 0
                    && data2.getBannerPictureWidth() > 0) {
                rightTopImg.setWidthToHeight((float) data2.getBannerPictureHeight() / data2.getBannerPictureWidth());
            } else {
                // Fixed fallback for the right-top tile when the banner sizes are missing or not
                // positive.
                rightTopImg.setWidthToHeight(0.67045456F);
            }
            ImageCache.getInstance().displayImage2(rightTopImg,
                    data2.getBannerPicture());
            rightTopLinear.setOnClickListener(this);
        }
        if (dataList.size() > 2 && dataList.get(2) != null) {
            HomePromotionDetailVO data3 = dataList.get(2);
            rightBottomLeftTitle.setText(data3.getTitle());
            if (data3.getBannerPictureHeight() > 0
                    && data3.getBannerPictureWidth() > 0) {
                rightBottomLeftImg.setWidthToHeight((float) data3.getBannerPictureHeight() / data3.getBannerPictureWidth());
            } else {
                // The two bottom tiles share the fallback 86/144, about 0.597. The float cast on
                // 86 stops this from becoming integer division, which would give 0.
                rightBottomLeftImg.setWidthToHeight((float) 86 / 144);
            }
            ImageCache.getInstance().displayImage2(rightBottomLeftImg,
                    data3.getBannerPicture());
            rightBottomLeftLinear.setOnClickListener(this);
        }
        if (dataList.size() > 3 && dataList.get(3) != null) {
            HomePromotionDetailVO data4 = dataList.get(3);
            rightBottomRightTitle.setText(data4.getTitle());
            if (data4.getBannerPictureHeight() > 0
                    && data4.getBannerPictureWidth() > 0) {
                rightBottomRightImg.setWidthToHeight((float) data4.getBannerPictureHeight() / data4.getBannerPictureWidth());
            } else {
                rightBottomRightImg.setWidthToHeight((float) 86 / 144);
            }
            ImageCache.getInstance().displayImage2(rightBottomRightImg,
                    data4.getBannerPicture());
            rightBottomRightLinear.setOnClickListener(this);
        }
    }
}
