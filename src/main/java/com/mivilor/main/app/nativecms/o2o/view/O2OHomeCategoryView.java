/*
 * Builds one home-page section: a banner image, a title row with an optional "look more" link, and
 * a row of product cards. bindAds goes through the section's ads, sending image banners to the
 * image view and text banners to the title views, and stores the province and position for the
 * click listeners it creates. bindProducts inflates one equal-width card per product into the
 * product row, and each card gets a click listener with its 1-based index. The two bind calls are
 * independent.
 */
package com.mivilor.main.app.nativecms.o2o.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.detail.util.DetailPriceUtil;
import com.mivilor.main.app.nativecms.o2o.vo.ThunderAds;
import com.mivilor.main.app.nativecms.o2o.vo.ThunderBannerVO;
import com.mivilor.main.app.nativecms.vo.RaybuyMobileProductVO;
import com.mivilor.main.app.nativecms.vo.RaybuyProvinceInfoVO;
import com.mivilor.main.core.util.ImageLoader2;
import com.mivilor.main.core.util.PriceFormatter;

import java.util.List;

/**
 * 主页栏目view 一栏包括一个广告和对应的商品
 */

public class O2OHomeCategoryView extends LinearLayout {

    /**
     * Kept so bindProducts can inflate item layouts with the same context.
     */
    Context context;
    private LinearLayout rootView;

    private TextView englishNameView;
    TextView nameView;
    private TextView lookMoreView;
    private ImageView imageView;
    private LinearLayout productLayout;
    RaybuyProvinceInfoVO provinceInfo;

    /**
     * Prefix of the province id before the first "_"; it stays "" until bindAds sees a non-empty
     * id.
     */
    String provinceCode = "";
    int position = 0;

    //促销关联ID
    private final int ADV_TYPE_PROMOTION = 36;
    //搜索关联ID
    private final int ADV_TYPE_SEARCH = 37;
    //标题文字样式
    private final int STYLE_TEXT = 18;

    public O2OHomeCategoryView(Context context) {
        super(context);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        // With attachToRoot true, inflate returns this view itself, so the cast holds and
        // rootView.findViewById searches the inflated children.
        rootView = (LinearLayout) inflater.inflate(NativeCmsResources.Layout.o2o_home_category_layout, this, true);
        bindViews();
    }


    public O2OHomeCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        LayoutInflater inflater = LayoutInflater.from(this.context);
        rootView = (LinearLayout) inflater.inflate(NativeCmsResources.Layout.o2o_home_category_layout, this, true);
        bindViews();
    }

    private void bindViews() {
        englishNameView = (TextView) rootView.findViewById(NativeCmsResources.ViewIds.raybuy_home_category_englishname);
        nameView = (TextView) rootView.findViewById(NativeCmsResources.ViewIds.raybuy_home_category_name);
        lookMoreView = (TextView) rootView.findViewById(NativeCmsResources.ViewIds.raybuy_home_category_look_more);
        imageView = (ImageView) rootView.findViewById(NativeCmsResources.ViewIds.raybuy_home_category_image);
        productLayout = (LinearLayout) rootView.findViewById(NativeCmsResources.ViewIds.raybuy_home_category_product_layout);
    }

    /**
     * 按栏目绑定banner链接
     *
     * @param advList 栏目广告列表
     */
    public final void bindAds(ThunderAds advList, RaybuyProvinceInfoVO provinceInfoVO, int position) {
        // provinceInfoVO must be non-null, since its id is read at once; the same object and
        // position go to every listener created below.
        this.position = position;
        this.provinceInfo = provinceInfoVO;
        String provinceId = provinceInfoVO.getProvinceId();
        if (!TextUtils.isEmpty(provinceId)) {
            // Takes the part before the first underscore, e.g. "12_3" gives "12"; an id with no
            // underscore is used whole.
            provinceCode = provinceId.split("_")[0];
        }
        // Ads are handled in list order, so if several ads have the same style, the last one's
        // image, title or listener is the one that stays.
        for (final ThunderBannerVO bannerVO : advList.getAds()) {
            // Style 1 is the image banner; style 18 (STYLE_TEXT) sets the title texts; other
            // styles are ignored.
            if (bannerVO.getStyle().equals(1)) {
                ImageLoader2.getInstance().displayImage(this.imageView, bannerVO.getImageUrlWide());
                // 添加banner链接
                imageView.setOnClickListener(new ThunderBannerClickListener(this, position, provinceInfoVO, bannerVO));
            } else if (bannerVO.getStyle().equals(STYLE_TEXT)) {
                this.nameView.setText(bannerVO.getTitle1());
                if (!TextUtils.isEmpty(bannerVO.getTitle2())) {
                    englishNameView.setText(bannerVO.getTitle2());
                } else {
                    // Cleared rather than left alone, so a second title from an earlier bind does
                    // not stay on screen.
                    englishNameView.setText("");
                }
                Integer advType = bannerVO.getAdvType();
                String searchName = bannerVO.getSearchName();
                String promotionId = bannerVO.getPromotionId();
                // "Look more" gets a listener only for a promotion ad (36) whose promotion id is
                // longer than three characters, or a search ad (37) with a non-empty search name;
                // otherwise it keeps any listener it had before.
                if ((Integer.valueOf(ADV_TYPE_PROMOTION).equals(advType) && promotionId.length() > 3) || (Integer.valueOf(ADV_TYPE_SEARCH).equals(advType) && !TextUtils.isEmpty(searchName))) {
                    //促销链接,检索列表链接
                    this.lookMoreView.setOnClickListener(new RaybuyBannerClickListener(this, position, provinceInfoVO, bannerVO));
                }
            }
        }
    }

    /**
     * 按栏目绑定商品信息
     *
     * @param productList 栏目商品信息列表
     */
    public final void bindProducts(List<RaybuyMobileProductVO> productList) {
        // A local counter that hides the position field: cards are numbered from 1 in list order,
        // and that number goes to each card's click listener.
        int position = 1;
        for (RaybuyMobileProductVO mobileProduct : productList) {
            // Inflated without attaching, so the weighted layout params below can be set before
            // the card is added.
            LinearLayout productItem = (LinearLayout) LayoutInflater.from(this.context)
                    .inflate(NativeCmsResources.Layout.o2o_home_product_item, this, false);
            // Width 0 with weight 1 gives every card an equal share of the row's width, whatever
            // its content.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.weight = 1;
            productItem.setLayoutParams(params);

            LinearLayout productImgLayout = (LinearLayout) productItem.findViewById(NativeCmsResources.ViewIds.raybuy_yhd_product_img_layout);
            ImageView productImg = (ImageView) productItem.findViewById(NativeCmsResources.ViewIds.raybuy_yhd_product_img);
            TextView productName = (TextView) productItem.findViewById(NativeCmsResources.ViewIds.raybuy_yhd_product_name);
            TextView productMerchant = (TextView) productItem.findViewById(NativeCmsResources.ViewIds.raybuy_yhd_product_merchant);
            TextView productSpec = (TextView) productItem.findViewById(NativeCmsResources.ViewIds.raybuy_yhd_product_spec);
            TextView productPrice = (TextView) productItem.findViewById(NativeCmsResources.ViewIds.raybuy_yhd_product_price);

            // A product with a null pmId still gets a card and a click listener, but its image,
            // name, spec and price are left as the layout has them.
            if (mobileProduct.getPmId() != null) {
                productImgLayout.setVisibility(VISIBLE);
                ImageLoader2.getInstance().displayImage(productImg, mobileProduct.getMidleDefaultProductUrl());
                productName.setText(mobileProduct.getCnName());
                // A value of 1 hides the merchant label; null or any other value shows it.
                if (Integer.valueOf(1).equals(mobileProduct.getIsPrinevo())) {
                    productMerchant.setVisibility(GONE);
                } else {
                    productMerchant.setVisibility(VISIBLE);
                }
                if (!TextUtils.isEmpty(mobileProduct.getSpecification())) {
                    productSpec.setText(mobileProduct.getSpecification());
                    productSpec.setVisibility(VISIBLE);
                } else {
                    productSpec.setVisibility(GONE);
                }
                productPrice.setText(PriceFormatter.formatPrice(mobileProduct.getPrice()));
                // Runs after setText because it changes the text the price view already holds.
                DetailPriceUtil.formatDecimalSuperscript(productPrice);
            }
            productItem.setOnClickListener(new RaybuyProductClickListener(this, position, mobileProduct));

            // Cards are appended; nothing is removed first, so calling bindProducts again adds a
            // second set.
            productLayout.addView(productItem);
            position++;
        }
    }
}
