/*
 * Handles a tap on a product row: it records tracking first, then opens one of four screens
 * depending on the product. When the adapter's page type is 0 or more, a block event is tracked
 * with the row's 1-based position. Otherwise, an ad landing page may be reported, and the stored
 * tracker type picks the search tracking call. After that, series products open the series
 * chooser, and product type 7 opens gift card checkout. A product with a cheaper promotion price
 * is added to the cart under that promotion; any other product goes through a plain add to cart.
 */
package com.mivilor.main.app.search.adapter;

import android.content.Intent;
import android.view.View;

import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.tracker.SearchTrackHelper;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.vo.ProductVO;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.track.Tracker2;

import java.util.HashMap;

final class ProductItemClickListener implements View.OnClickListener {

    private final int position;
    private final ProductVO product;
    final ProductListAdapter2 owner;

    ProductItemClickListener(ProductListAdapter2 adapter, int index, ProductVO vo) {
        owner = adapter;
        position = index;
        product = vo;
    }

    @Override
    public final void onClick(View view) {
        if (owner.pageType >= 0) {
            SearchTracker.trackBlockEvent(owner.pageType, false, "999",  (position + 1) + "", false, true);
        } else {
            Integer isAd = this.product.getIsAdProduct();
            
            // Only ads flagged exactly 1 that also have a landing page send the ad tracking URL;
            // the null check runs first so unboxing cannot fail.
            if((isAd != null) && (isAd == 1) && (this.product.getLandingPage() != null)) {
                Tracker2.sendADTrackURL(this.product.getLandingPage());
            }

            // The tracked position comes from the product's place in the adapter's displayed list,
            // not from the position field; if the product is absent, indexOf gives -1 and the text
            // becomes 0.
            String position2Track = String.valueOf(owner.displayProducts.indexOf(product) + 1);
            String pmid = String.valueOf(this.product.getPmId());
            String merchantIdTrack = null;
            // The merchant id is tracked only when the adapter's merchant track type is 1;
            // otherwise null is passed.
            if(owner.merchantTrackType == 1){
                merchantIdTrack = String.valueOf(this.product.getMerchantId());
            }
            SearchParameterVO vo = SearchActivityBridge.getSearchParameter(owner.fragment);
            String tc = this.product.getTc();
            String tcExt = this.product.getTcExt();

            // Each of types 0 to 3 has its own tracking call, and types 0 and 2 also read the
            // stored result count, defaulting to 0. Any other value tracks nothing.
            switch (DataStorage.getInt("com.mivilor.main.search.tracker.TYPE", 0)) {
                case 0:
                    String keyword = SearchTrackHelper.keywordOf(vo);
                    long result = DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L);
                    SearchTracker.trackMerchantItem(position2Track, pmid, merchantIdTrack, keyword, result, tc, tcExt);
                    break;
                case 1:
                    SearchTracker.trackFilterItem(position2Track, pmid, tc, tcExt);
                    break;
                case 2:
                    String categoryId = String.valueOf(SearchTrackHelper.categoryIdOf(vo));
                    long ret = DataStorage.getLong("com.mivilor.main.search.tracker.RESULTNUM", 0L);
                    SearchTracker.trackResultGroup(position2Track, pmid, merchantIdTrack, categoryId + "", ret, tc, tcExt);
                    break;
                case 3:
                    SearchTracker.trackTag1200002(position2Track, pmid, tc, tcExt);
                    break;
            }
        }
        Logger.debug("productVO.getSeriseProduct():" + product.getSeriseProduct());
        // Integer.valueOf(1).equals accepts a null flag, which simply falls through to the next
        // check.
        if (Integer.valueOf(1).equals(product.getSeriseProduct())) {
            HashMap param = new HashMap();
            param.put("PRODUCT_PMID", product.getPmId().toString());
            param.put("isChooseSerials", "true");
            // A shopping count above 1 is passed as buy_num_text; a count of 1 or less leaves it
            // out.
            if (product.getShoppingCount().intValue() > 1) {
                param.put("buy_num_text", product.getShoppingCount().toString());
            }
            Intent intent = AppContext.buildIntent("yhd://productserials", "yhd://search",
                    param);
            owner.fragment.startActivity(intent);
        } else if (Integer.valueOf(7).equals(product.getProductType())) {//礼品卡
            HashMap param = new HashMap();
            param.put("pmId", product.getPmId().toString());
            param.put("num", "1");
            Intent intent = AppContext.buildIntent("yhd://giftcard_checkout", "yhd://search", param);
            // Gift card checkout goes through AppContext.openIntent with the activity, while the
            // other branches call startActivity on the fragment.
            AppContext.openIntent(owner.fragment.getActivity(), intent);
        } else if (product.getLpPromotionId() != null && product.getLpPromNonMemberPrice() != null
                && product.getLpPromNonMemberPrice() < product.getPrice()) {
            // This branch runs when a promotion id exists and its non-member price is below the
            // regular price, for example 8.5 against 10.
            HashMap param = new HashMap();
            HashMap itemMap = new HashMap();
            // The cart item map maps the pmId to quantity 1 and is sent as JSON under pmIdStr.
            itemMap.put(product.getPmId(), 1);
            param.put("pmIdStr", DataHelper.gson.toJson(itemMap));
            param.put("opType", "3");
            param.put("num", "1");
            param.put("promotionId", product.getLpPromotionId().toString());
            param.put("promotionLevelId", "0");
            param.put("merchantId", product.getMerchantId() != null ? product.getMerchantId().toString() : "0");
            param.put("addType", "3");
            Intent intent = AppContext.buildIntent("yhd://addcart", "yhd://search", param);
            if(param.get("addType").equals("2")) {
                AppContext.openIntent(owner.fragment.getActivity(),intent);
            } else {
                owner.fragment.startActivity(intent);
            }
        } else {
            HashMap param = new HashMap();
            param.put("pmId", product.getPmId().toString());
            // The quantity is the shopping count when it is above 1, and 1 otherwise; for example,
            // a count of 3 sends num 3 and a count of 0 sends 1.
            if (product.getShoppingCount().intValue() > 1) {
                param.put("num", product.getShoppingCount().toString());
            } else {
                param.put("num", "1");
            }
            param.put("addType", "1");
            Intent intent = AppContext.buildIntent("yhd://addcart", "yhd://search", param);
            owner.fragment.startActivity(intent);
        }
    }

}
