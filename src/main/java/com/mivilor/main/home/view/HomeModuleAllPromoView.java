/*
 * Home-page promotion block with one tile on the left and two on the right, filled from the first
 * three entries of dataList. Both constructors inflate home_promo_all into this view, look up its
 * title, subtitle, image and container views, then call setViews. setViews fills each slot whose
 * entry exists and registers this view as that slot's click listener. onClick turns the clicked
 * container back into a list index and passes that item, plus a position string built from
 * floorIndex, to HomeActivity.handleCmsAdsClick.
 */
package com.mivilor.main.home.view;

import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.home.HomeActivity;
import com.mivilor.util.ImageCache;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;

import java.util.List;

/**
 * 全品促销 1:2
 */
public class HomeModuleAllPromoView extends LinearLayout implements
        View.OnClickListener {

    /**
     * This is the same object as this view after initView, since inflate with a non-null root
     * returns that root.
     */
    private LinearLayout layout;
    /**
     * 左边的布局
     */
    private LinearLayout mLeftLinear;
    private TextView mLeftTitleTV;
    private TextView mLeftSubTitleTV;
    private ImageView mLeftImgIV;
    /**
     * 右上布局
     */
    private LinearLayout mRightUpLinear;
    private ImageView mRightUpImgIV;
    private TextView mRightUpTitleTV;
    private TextView mRightUpSubTitleTV;
    /**
     * 右下布局
     */
    private LinearLayout mRightDownLinear;
    private TextView mRightDownTitleTV;
    private TextView mRightDownSubTitleTV;
    private ImageView mRightDownImgIV;

    /**
     * The hosting MainActivity. It is used as the inflater's context and passed to
     * handleCmsAdsClick.
     */
    private MainActivity context;

    /**
     * Index 0 fills the left slot, 1 the right-up slot and 2 the right-down slot; later entries
     * are ignored. It must be non-null when a constructor runs.
     */
    private List<HomePromotionDetailVO> dataList;

    /**
     * 模块下标(从1开始)
     */
    private int floorIndex = 1;


    /**
     * Only MainActivity constructors exist, so there is no plain Context constructor here, and
     * each one inflates and fills the view immediately.
     */
    public HomeModuleAllPromoView(MainActivity context,
                                  List<HomePromotionDetailVO> dataList) {
        super(context);
        this.context = context;
        this.dataList = dataList;

        initView();
        setViews();
    }

    public HomeModuleAllPromoView(MainActivity context, AttributeSet attrs,
                                  List<HomePromotionDetailVO> dataList) {
        super(context, attrs);
        this.context = context;
        this.dataList = dataList;
        initView();
        setViews();
    }

    /**
     * Every field set here is dereferenced by setViews, so each id must exist in home_promo_all
     * with the cast type, or a NullPointerException or ClassCastException follows.
     */
    private void initView() {
        layout = (LinearLayout) LayoutInflater.from(context).inflate(
                R.layout.home_promo_all, this);
        mLeftTitleTV = (TextView) layout
                .findViewById(R.id.home_promo_all_left_title_tv);
        mLeftSubTitleTV = (TextView) layout
                .findViewById(R.id.home_promo_all_left_sub_title_tv);
        mLeftImgIV = (ImageView) layout
                .findViewById(R.id.home_promo_all_left_img_iv);
        mRightUpTitleTV = (TextView) layout
                .findViewById(R.id.home_promo_all_right_up_title_tv);
        mRightUpSubTitleTV = (TextView) layout
                .findViewById(R.id.home_promo_all_right_up_sub_title_tv);
        mRightUpImgIV = (ImageView) layout
                .findViewById(R.id.home_promo_all_right_up_img_iv);
        mRightDownTitleTV = (TextView) layout
                .findViewById(R.id.home_promo_all_right_down_title_tv);
        mRightDownSubTitleTV = (TextView) layout
                .findViewById(R.id.home_promo_all_right_down_sub_title_tv);
        mRightDownImgIV = (ImageView) layout
                .findViewById(R.id.home_promo_all_right_down_img_iv);

        mLeftLinear = (LinearLayout) layout
                .findViewById(R.id.home_promo_all_left_Linear);
        mRightUpLinear = (LinearLayout) layout
                .findViewById(R.id.home_promo_all_right_up_Linear);
        mRightDownLinear = (LinearLayout) layout
                .findViewById(R.id.home_promo_all_right_down_Linear);
    }

    public int getFloorIndex() {
        return floorIndex;
    }

    /**
     * floorIndex is read at click time, so changing it after construction affects later clicks
     * only.
     */
    public void setFloorIndex(int floorIndex) {
        this.floorIndex = floorIndex;
    }

    @Override
    public void onClick(View v) {
        String mbPar;
		/* 点击之后 需要调转到 要去的那个页面 */
        switch (v.getId()) {
            // No bounds check is needed here, because a container only gets this listener when
            // setViews found a non-null entry at its index. Example: floorIndex 2 and a left click
            // send "b,2,1" together with item 0.
            case R.id.home_promo_all_left_Linear:
                mbPar = "b," + floorIndex + ",1";
                HomeActivity.handleCmsAdsClick(context, dataList.get(0), mbPar);
                break;
            case R.id.home_promo_all_right_up_Linear:
                mbPar = "b," + floorIndex + ",2";
                HomeActivity.handleCmsAdsClick(context, dataList.get(1), mbPar);
                break;
            case R.id.home_promo_all_right_down_Linear:
                mbPar = "b," + floorIndex + ",3";
                HomeActivity.handleCmsAdsClick(context, dataList.get(2), mbPar);
                break;
        }
    }

    /**
     * Unlike the four-tile block, no aspect ratio is set on the images, so each ImageView keeps
     * the sizing its layout gives it. A missing or null entry leaves its slot's text and image
     * untouched and the slot unclickable.
     */
    public void setViews() {
        if (dataList.size() > 0 && dataList.get(0) != null) {
            HomePromotionDetailVO promotionDetailVO = dataList.get(0);

            mLeftTitleTV.setText(promotionDetailVO.getTitle());
            mLeftSubTitleTV.setText(promotionDetailVO.getSubTitle());
            ImageCache.getInstance().displayImage2(mLeftImgIV, promotionDetailVO.getBannerPicture());

            mLeftLinear.setOnClickListener(this);
        }
        if (dataList.size() > 1 && dataList.get(1) != null) {
            HomePromotionDetailVO data2 = dataList.get(1);
            mRightUpTitleTV.setText(data2.getTitle());
            mRightUpSubTitleTV.setText(data2.getSubTitle());
            ImageCache.getInstance().displayImage2(mRightUpImgIV,
                    data2.getBannerPicture());
            mRightUpLinear.setOnClickListener(this);
        }
        // The right-down slot registers its listener before loading the image; the order has no
        // effect on the result.
        if (dataList.size() > 2 && dataList.get(2) != null) {
            HomePromotionDetailVO data3 = dataList.get(2);
            mRightDownTitleTV.setText(data3.getTitle());
            mRightDownSubTitleTV.setText(data3.getSubTitle());
            mRightDownLinear.setOnClickListener(this);
            ImageCache.getInstance().displayImage2(mRightDownImgIV, data3.getBannerPicture());
        }

    }
}
