/*
 * Builds one promotion floor: a banner with title, subtitle and picture from the first list item,
 * plus six thumbnail slots filled with either products or groupons. The constructor does all the
 * work, first inflating and binding the views in initView, then filling them in setViews. A banner
 * tap forwards the first item to HomeActivity.handleCmsAdsClick with a label built from
 * floorIndex. A thumbnail tap opens the product or groupon summary screen, passing that item's ids
 * as extras.
 */
package com.mivilor.main.home.view;

import android.content.Intent;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.groupon.GrouponSummaryActivity;
import com.mivilor.main.home.HomeActivity;
import com.mivilor.main.product.ProductSummaryActivity;
import com.mivilor.util.ImageCache;
import com.prinevo.mobile.vo.groupon.GrouponVO;
import com.prinevo.mobile.vo.home.HomePromotionDetailVO;
import com.prinevo.mobile.vo.product.ProductVO;

import java.util.List;

public class HomeModulePromoProdView extends LinearLayout implements View.OnClickListener {

    MainActivity context;
    private LinearLayout layout;
    private List<HomePromotionDetailVO> dataList;
    private RelativeLayout mPromoRelative;
    private ImageView mPromoImgIV;
    private TextView mPromoTitle;
    private TextView mPromoSubTitle;
    /**
     * Read only when the banner is clicked, so setFloorIndex takes effect even when called after
     * construction.
     */
    private int floorIndex = 1;

    /**
     * One slot per thumbnail image id in the layout; lists longer than six are cut off at six.
     */
    private ImageView[] mProdImg = new ImageView[6];

    /**
     * dataList must hold at least one element, because setViews reads index 0 during construction.
     */
    public HomeModulePromoProdView(MainActivity context, AttributeSet attrs, List<HomePromotionDetailVO> dataList) {
        super(context, attrs);
        this.context = context;

        this.dataList = dataList;
        initView();
        setViews();
    }

    private void initView() {

        layout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.home_promo_prod,this);
        mPromoRelative =  (RelativeLayout) layout.findViewById(R.id.home_promo_prod_relative);
        mPromoImgIV = (ImageView)layout.findViewById(R.id.home_promo_img_iv);
        mPromoTitle = (TextView)layout.findViewById(R.id.home_promo_prod_title_tv);
        mPromoSubTitle = (TextView)layout.findViewById(R.id.home_promo_prod_sub_title_tv);

        mProdImg[0] = (ImageView)layout.findViewById(R.id.home_promo_prod0_img_iv);
        mProdImg[1] = (ImageView)layout.findViewById(R.id.home_promo_prod1_img_iv);
        mProdImg[2] = (ImageView)layout.findViewById(R.id.home_promo_prod2_img_iv);
        mProdImg[3] = (ImageView)layout.findViewById(R.id.home_promo_prod3_img_iv);
        mProdImg[4] = (ImageView)layout.findViewById(R.id.home_promo_prod4_img_iv);
        mProdImg[5] = (ImageView)layout.findViewById(R.id.home_promo_prod5_img_iv);

        // Only the banner routes to this view's onClick; thumbnails get their own listeners in
        // setViews.
        mPromoRelative.setOnClickListener(this);
    }

    private void setViews() {

        // An empty list throws IndexOutOfBoundsException here; a null first entry leaves every
        // view as inflated.
        if(dataList.get(0) != null) {


            HomePromotionDetailVO homePromotionDetailVO = dataList.get(0);

            mPromoTitle.setText(homePromotionDetailVO.getTitle());
            mPromoSubTitle.setText(homePromotionDetailVO.getSubTitle());

            ImageCache.getInstance().displayImage2(mPromoImgIV, homePromotionDetailVO.getBannerPicture());

            // A null type, or any value other than 1 or 2, leaves all six thumbnails exactly as
            // the layout defines them.
            if(homePromotionDetailVO.getHotProductType() != null) {

                // 1: 商品, 2: 团购
                if(homePromotionDetailVO.getHotProductType().intValue() == 1) {

                    List<ProductVO> prodcutVOList = homePromotionDetailVO.getProdcutVOList();
                    // A null product list also leaves the six slots untouched rather than hiding
                    // them.
                    if(prodcutVOList != null) {

                        for(int i = 0;i < mProdImg.length; i++) {

                            // Slot i is filled only when item i exists and is non-null; with four
                            // products, slots 0 to 3 show images and slots 4 and 5 become
                            // INVISIBLE, which keeps their space in the layout.
                            if(prodcutVOList.size() > i && prodcutVOList.get(i) != null) {
                                ImageCache.getInstance().displayImage2(mProdImg[i], prodcutVOList.get(i).getMiniDefaultProductUrl());
                                // Each listener captures its own product, so a tap opens the item
                                // shown in that slot.
                                mProdImg[i].setOnClickListener(new OnProductListener(prodcutVOList.get(i)));

                            } else {
                                mProdImg[i].setVisibility(INVISIBLE);
                            } // END if
                        }

                    } // END if

                } else if(homePromotionDetailVO.getHotProductType().intValue() == 2) {

                    List<GrouponVO> grouponVOList = homePromotionDetailVO.getGrouponVOList();

                    if(grouponVOList != null) {

                        for(int i = 0;i < mProdImg.length; i++) {

                            // Same rule as the product branch: missing or null groupons leave
                            // their slot invisible.
                            if(grouponVOList.size() > i && grouponVOList.get(i) != null) {

                                ImageCache.getInstance().displayImage2(mProdImg[i], grouponVOList.get(i).getMiniImageUrl());
                                mProdImg[i].setOnClickListener(new OnGrouponVOListener(grouponVOList.get(i)));

                            } else {
                                mProdImg[i].setVisibility(INVISIBLE);
                            }
                        }
                    }

                } // END if

            } // END if
        } // END if
    }

    public int getFloorIndex() {
        return floorIndex;
    }

    public void setFloorIndex(int floorIndex) {
        this.floorIndex = floorIndex;
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.home_promo_prod_relative:

                if(dataList.get(0) != null) {

                    // For example floorIndex 3 produces the label "c,3,1".
                    String eventLabel = "c," + floorIndex + ",1";
                    HomeActivity.handleCmsAdsClick(context, dataList.get(0), eventLabel);

                }

            break;
            default:
            break;
        }
    }

    /** 点击商品图片进入商品详情 */
    class OnProductListener implements View.OnClickListener {

        private ProductVO productVO;

        public OnProductListener(ProductVO productVO) {
            this.productVO = productVO;
        }

        @Override
        public void onClick(View view) {

            Intent i = new Intent(context, ProductSummaryActivity.class);
            // The summary screen receives the product's pmId and promotion id under these keys.
            i.putExtra("PRODUCT_PMID", productVO.getPmId());
            i.putExtra("PROMOTION_ID", productVO.getPromotionId());
            context.startActivity(i);
        }
    }

    /** 点击团购图片进入团购详情 */
    class OnGrouponVOListener implements View.OnClickListener {

        private GrouponVO grouponVO;

        public OnGrouponVOListener(GrouponVO grouponVO) {
            this.grouponVO = grouponVO;
        }

        @Override
        public void onClick(View view) {

            Intent i = new Intent(context, GrouponSummaryActivity.class);
            // The groupon's id and site type are passed under these keys.
            i.putExtra("GROUPON_DETAIL_INTENT_GROUPONID",grouponVO.getId());
            i.putExtra("Groupon_detail_siteType",grouponVO.getSiteType());
            context.startActivity(i);
        }
    }
}
