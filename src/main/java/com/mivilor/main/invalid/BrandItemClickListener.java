/*
 * Opens a screen for the brand promotion tapped in the list. The tapped row's HotPointNewVO comes
 * from the list's adapter, and its integer type picks the target: 0 opens the first listed
 * product's summary, 1 and 4 open Annual with the detail URL, 3 opens the groupon home, 5 calls
 * NYuanNJian.start, and 6 opens the redemption screen with a MobilePromotionVO built from the
 * item. Each branch that builds an intent leaves it for the single startActivity call after the
 * switch, and PageRouter.openBrandFlagshipTab runs after any type, null included.
 */
package com.mivilor.main.invalid;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.mivilor.main.Annual;
import com.mivilor.main.NYuanNJian;
import com.mivilor.main.RedemptionPromotionActivity;
import com.mivilor.main.R;
import com.mivilor.main.AppConstants.UserSession;
import com.mivilor.main.groupon.GrouponHomeActivity;
import com.mivilor.main.product.ProductSummary;
import com.mivilor.net.PageRouter;
import com.mivilor.util.CommonUtils;
import com.prinevo.mobile.vo.product.MobilePromotionVO;
import com.prinevo.mobile.vo.product.ProductVO;
import com.prinevo.mobile.vo.promotion.HotPointNewVO;

import java.text.MessageFormat;
import java.util.List;

final class BrandItemClickListener implements AdapterView.OnItemClickListener {
    final BrandPromotionActivity activity;

    BrandItemClickListener(final BrandPromotionActivity activity) {
        this.activity = activity;
    }

    public final void onItemClick(AdapterView<?> parent, View view, int position,long id) {
        // The list's own adapter is read rather than the activity's field, and the cast requires
        // every clickable row to hold a HotPointNewVO. Footer rows are added as non-selectable by
        // the activity.
        HotPointNewVO promotion = (HotPointNewVO) parent.getAdapter().getItem(position);

        Integer type = promotion.getType();
        Intent intent = null;
        // A null type skips the whole switch, so no screen opens, but the routing call at the end
        // still runs.
        if (type != null) {
            switch (type) {
                case 0:
                    MessageFormat.format(activity.getString(R.string.homehotproduct_dotracking3), new Object[]{UserSession.provinceId});
                    List<ProductVO> productVOList = promotion.getProductVOList();
                    // Only the first product in the list is opened. A null or empty list leaves
                    // intent null, so nothing starts.
                    if (productVOList != null && productVOList.size() > 0) {
                        ProductVO product = productVOList.get(0);
                        intent = new Intent(activity._activity, ProductSummary.class);
                        intent.putExtra("is_mall", false);
                        intent.putExtra("TYPE", 3);
                        intent.putExtra("PRODUCT_ID", product.getProductId());
                        // The promotion id and price are added together only when the product has
                        // a promotion id, so the price is never sent on its own.
                        if (product.getPromotionId() != null) {
                            intent.putExtra("PROMOTION_ID", product.getPromotionId());
                            intent.putExtra("PROMOTION_PRICE", product.getPromotionPrice());
                        }
                    }
                    break;
                case 1:
                    MessageFormat.format(activity.getString(R.string.homehotproduct_dotracking2), new Object[]{UserSession.provinceId, promotion.getId()});
                    // Without a detail URL, intent stays null and no screen opens for this type.
                    if (promotion.getDetailUrl() != null) {
                        intent = new Intent(activity._activity, Annual.class);
                        intent.putExtra("ANNUAL_TITLE", promotion.getTitle());
                        // Type 1 runs the URL through CommonUtils.appendCommonParams, while type 4
                        // below appends a path suffix instead.
                        intent.putExtra("AUUUAL_URL", CommonUtils.appendCommonParams(promotion.getDetailUrl()));
                    }
                    break;
                case 2:
                    MessageFormat.format(activity.getString(R.string.homehotproduct_dotracking3), new Object[]{UserSession.provinceId});
                    break;
                case 3:
                    MessageFormat.format(activity.getString(R.string.homehotproduct_dotracking4), new Object[]{UserSession.provinceId});
                    intent = new Intent(activity._activity, GrouponHomeActivity.class);
                    break;
                case 4:
                    MessageFormat.format(activity.getString(R.string.homehotproduct_dotracking5), new Object[]{UserSession.provinceId, promotion.getTopicId()});
                    if (promotion.getDetailUrl() != null) {
                        intent = new Intent(activity._activity, Annual.class);
                        intent.putExtra("ANNUAL_TITLE", promotion.getTitle());
                        // The suffix is "/10/" followed by the province id: with province id 2, a
                        // detail URL u becomes u/10/2.
                        intent.putExtra("AUUUAL_URL", promotion.getDetailUrl() + "/10/" + UserSession.provinceId);
                    }
                    Log.e("Home","type=4, url="+promotion.getDetailUrl());
                    break;
                case 5:
                    // This branch leaves intent null, so the startActivity below is skipped.
                    // NYuanNJian.start receives the activity, 1L, the title, both promotion ids
                    // and the mall flag.
                    NYuanNJian.start(activity, 1L,
                            promotion.getTitle(), promotion.getPromotionId(),
                            promotion.getPromotionLevelId(), activity.isMall);
                    break;
                case 6:
                    // The title is put into the extras twice: once inside the serialized VO and
                    // once under its own key.
                    intent = new Intent(activity._activity, RedemptionPromotionActivity.class);
                    MobilePromotionVO mobilePromotionVO = new MobilePromotionVO();
                    mobilePromotionVO.setPromotionId(promotion.getPromotionId());
                    mobilePromotionVO.setPromotionLevelId(promotion.getPromotionLevelId());
                    mobilePromotionVO.setDescription(promotion.getSubtitle());
                    mobilePromotionVO.setTitle(promotion.getTitle());
                    intent.putExtra("MobilePromotionVO", mobilePromotionVO);
                    intent.putExtra("MobilePromotionVO.title", mobilePromotionVO.getTitle());
                    break;
                default:
                    break;
            }
            // Type 2, unknown types and branches whose data was missing all reach this point with
            // intent null.
            if (intent != null) {
                activity.startActivity(intent);
            }
        }
        PageRouter.openBrandFlagshipTab(activity.isMall);
    }
}
