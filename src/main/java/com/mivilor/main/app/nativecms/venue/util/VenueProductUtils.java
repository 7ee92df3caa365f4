/*
 * Static helpers that turn a venue product's data into app actions. They build a local reminder
 * plan before a sale, send a server call that adjusts a promotion's remind count, and load images
 * with a default icon. They also start add-to-cart, product-detail, web or app-link and
 * similar-product pages. Each navigation helper builds a string parameter map and passes it, with
 * a link, to getUrlIntent or AppLinkHelper; promotion products add the promotion id with a
 * "_landingPage" suffix. The methods keep no state of their own.
 */
package com.mivilor.main.app.nativecms.venue.util;

import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;
import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.venue.vo.floor.CmsNativeProduct;
import com.mivilor.main.app.nativecms.venue.vo.floor.MobileProductVO;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.schedule.Plan;
import com.mivilor.main.core.util.AppLinkHelper;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.BitmapLoadingListener;
import com.mivilor.main.core.util.BitmapUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class VenueProductUtils {

    /**
     * Builds a Plan whose link opens the product detail page with the same pmId and suffixed
     * promotion id that openProductDetail uses.
     */
    public static Plan buildPriceDropPlan(final MobileProductVO product, final MainActivity activity) {
        String msg = "您订阅的剁手价商品【" + product.getCnName() + "】即将开卖，快来享受优惠吧";
        long startTime = System.currentTimeMillis();
        if(product.getStartTime()!=0) {
            // remind five minutes before the sale starts
            startTime = (System.currentTimeMillis() + product.getStartTime()) - (5 * 60 * 1000) - AppContext.getServerTimeOffset();
        }

        Map<String, String> map = new HashMap<>();
        map.put("pmId", String.valueOf(product.getPmId()));
        map.put("promotionId", product.getPromotionId() + "_landingPage");
        Plan plan = new Plan(startTime, 1, activity.getUrlIntent("yhd://productdetail", "notification", map).toURI(), "示例商城剁手价商品开卖", msg);
        plan.extra = "剁手价商品订阅提醒";
        return plan;
    }

    /**
     * Asks the server to change a promotion's remind count by add. The reply is parsed as
     * ResultVO<Map<String, Double>> and delivered to handler as a message whose what is 20161029,
     * which the handler must check for.
     */
    public static void updateRemindNum(Handler handler, String promotionId, int add) {
        RequestBuilder request = AppContext.createRequest();
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("key", promotionId);
        paramsMap.put("add", add);
        request.applyParam("/mobileservice/updateProductReMindNum", paramsMap, new ResultMapDoubleTypeToken().getType());
        request.setCallBack(handler.obtainMessage(20161029));
        request.execute();
    }

    public static void hideView(View v, List<Integer> pmIdsSubscribed) {
        if (pmIdsSubscribed != null && pmIdsSubscribed.size() != 0) {
        }
        v.setVisibility(View.GONE);
    }

    public static void loadImage(final ImageView iv, String imageUrl) {
        // An empty or null URL shows the default icon without starting a load.
        if (TextUtils.isEmpty(imageUrl)) {
            iv.setImageResource(NativeCmsResources.Drawable2.home_category_3_icon_default);
        } else {
            BitmapUtil.getInstance().displayImageWithListener(iv, imageUrl, new BitmapLoadingListener() {
                @Override
                public void onLoadingStartedImp(String s, View view) {
                    iv.setImageResource(NativeCmsResources.Drawable2.home_category_3_icon_default);
                }

                @Override
                public void onLoadingCompleteImp(String s, View view, Bitmap bitmap) {
                    iv.setImageBitmap(bitmap);
                }

                @Override
                public void onLoadingFailedImp(String s, View view, FailReason failReason) {
                    iv.setImageResource(NativeCmsResources.Drawable2.home_category_3_icon_default);
                }

                @Override
                public void onLoadingCancelledImp(String s, View view) {
                }
            });
        }
    }

    public static void addToCart(MainActivity activity, CmsNativeProduct product, MobileProductVO mobileProductVO) {
        // The checks run in order: the region purchase restriction first, then stock. Stock counts
        // as short only when both the CMS product and the VO report zero or less, so one positive
        // count is enough to proceed.
        if (!mobileProductVO.getCanBuy()) {
            UiUtils.showToastMessage("该区域限制购买");
        } else if (product.getStock() <= 0 && mobileProductVO.getStockNumber() <= 0) {
            UiUtils.showToastMessage("商品库存不足");
        } else {
            Map<String, String> map = new HashMap<>();
            map.put("pmId", "" + mobileProductVO.getPmId());
            // The quantity is the VO's shopping count when it is positive, otherwise 1; e.g. 0
            // gives 1 and 4 gives 4.
            int num = mobileProductVO.getShoppingCount() > 0 ? (0 + mobileProductVO.getShoppingCount()) : 1;
            if (mobileProductVO.getPromotionId() != null) {
                // Promotion items also send a JSON map of pmId to count, such as {"123":1} for
                // pmId 123, since Gson writes Long keys as strings. That count is fixed at 1
                // whatever num is. Plain items send only addType 1.
                Map<Long, Integer> pmIdsCountMap = new HashMap<>();
                pmIdsCountMap.put(mobileProductVO.getPmId(), 1);
                map.put("pmIdStr", DataHelper.gson.toJson(pmIdsCountMap));
                map.put("opType", "3");
                map.put("promotionId", mobileProductVO.getPromotionId());
                map.put("promotionLevelId", "0");
                map.put("merchantId", mobileProductVO.getMerchantId() + "");
                map.put("addType", "3");
            } else {
                map.put("addType", "1");
            }
            map.put("num", String.valueOf(num));
            activity.startActivity(activity.getUrlIntent("yhd://addcart", "venue", map));
        }
    }

    public static void openProductDetail(MainActivity activity, MobileProductVO productVO) {
        Map<String, String> map = new HashMap<>();
        // The promotion id, when present, is suffixed with "_landingPage"; without one, only pmId
        // is sent.
        if (productVO.getPromotionId() != null) {
            map.put("promotionId", productVO.getPromotionId() != null ? productVO.getPromotionId() + "_landingPage" : "0");
        }
        map.put("pmId", "" + productVO.getPmId());
        activity.startActivity(activity.getUrlIntent("yhd://productdetail", "venue", map));
    }

    public static void openUrl(MainActivity activity, String url) {
        if (!TextUtils.isEmpty(url)) {
            // Any URL starting with http, including https, is wrapped as the url field of a
            // web-link body. Anything else is opened directly as an app link, and empty or null
            // URLs are ignored.
            if (url.startsWith("http")) {
                AppLinkHelper.openAppLink(activity, "yhd://web?body={\"url\":\""+url+"\"}", "Venue");
            } else {
                AppLinkHelper.openAppLink(activity, url, "venue");
            }
        }
    }

    public static void openSimilarProducts(MainActivity context, CmsNativeProduct cmsNativeProductDetail, MobileProductVO pudo) {
        // The price comes from getYhdPrice when it is non-null and from getPrice otherwise, and it
        // is sent as both price and promotionPrice.
        double price = AppUtils.formatPrice(pudo.getYhdPrice() != null ? pudo.getYhdPrice() : pudo.getPrice());
        Map<String, String> m = new HashMap<>();
        m.put("productId", "" + pudo.getProductId());
        m.put("pmId", "" + pudo.getPmId());
        m.put("merchantId", "" + pudo.getMerchantId());
        // String concatenation turns a null title or picture URL into the text "null" instead of
        // leaving the value out.
        m.put("cnName", "" + cmsNativeProductDetail.getTitle());
        m.put("hotProductUrl", "" + cmsNativeProductDetail.getPicUrl());
        m.put("price", String.valueOf(price));
        m.put("promotionPrice", String.valueOf(price));
        m.put("maketPrice", "" + pudo.getMaketPrice());
        m.put("tc", "" + pudo.getTc());
        m.put("tce", "" + pudo.getTce());

        // The detail link's JSON body mirrors openProductDetail: promotionId with the _landingPage
        // suffix when present, plus pmId.
        if (pudo.getPromotionId() != null) {
            m.put("productDetailUrl", "yhd://productdetail?body={\"promotionId\":\"" + pudo.getPromotionId() + "_landingPage" +
                    "\"" + ",\"pmId\":\"" + pudo.getPmId() + "\"" + "}");
        } else {
            m.put("productDetailUrl", "yhd://productdetail?body={\"pmId\":\"" + pudo.getPmId() + "\"" + "}");
        }

        // Unlike the other helpers, this one takes its intent from AppContext.getUrlIntent rather
        // than the activity's own method.
        context.startActivity(AppContext.getUrlIntent("yhd://moresimilar", "venue", m));
    }
}
