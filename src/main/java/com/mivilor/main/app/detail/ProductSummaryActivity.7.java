package com.mivilor.main.app.detail;

import android.content.Intent;
import android.text.TextUtils;
import com.mivilor.main.app.detail.util.DetailPriceUtil;
import com.mivilor.main.app.detail.util.ProductDetailRequests;
import com.mivilor.main.app.detail.view.ProductSeriesLayout;
import com.mivilor.main.app.detail.view.ProductTimeView;
import com.mivilor.main.app.detail.vo.EtwInfoVo;
import com.mivilor.main.app.detail.vo.ExtendedWarrantyVo;
import com.mivilor.main.app.detail.vo.MerchantCouponVo;
import com.mivilor.main.app.detail.vo.PmsCouponVo;
import com.mivilor.main.app.detail.vo.PmsFieldProduct;
import com.mivilor.main.app.detail.vo.ProductDetailVO;
import com.mivilor.main.app.detail.vo.ProductReserveVO;
import com.mivilor.main.component.view.PageredScrollView;
import com.mivilor.main.component.view.VerticalViewPager;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.AppSettings;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.logging.Logger;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 商品详情页.
 */
public class ProductSummaryActivity extends MainActivity {
    ProductReserveVO reserveVO;
    private ProductSeriesLayout seriesLayout;
    private String brandName;
    private String modelName;
    long startTime;
    long endTime;
    long countyId;
    private String normativeProductId;
    private EtwInfoVo etwInfo;
    private String promotionId;
    long productId2;
    ProductTimeView productTimeView;
    PageredScrollView scrollView2;
    VerticalViewPager verticalPager;
    ProductDetailCartFragment cartFragment;

    private List<PmsCouponVo> couponList = new ArrayList<PmsCouponVo>();

    /**
     * 商家券.
     */
    private List<MerchantCouponVo> merchantCouponList = new ArrayList<MerchantCouponVo>();

    private int pageNum = 1;

    private String defaultValue = "0";

    private int maxCount = -1;

    /**
     * 官方延保.
     */
    private List<ExtendedWarrantyVo> extendedWarrantyList =
            new ArrayList<ExtendedWarrantyVo>();

    private boolean hasCartLoaded = false;

    private boolean provinceChanged = false;

    private boolean flyAnimationRunning = false;

    ProductDetailVO productDetail = null;

    private long productId = -1L;

    private boolean isFromOutside = false;

    int addressChangeState = 0;

    boolean isDialogShown = false;

    @Override
    public void onActivityResult(final int requestCode,
                                 final int resultCode, final Intent data) {
        switch (requestCode) {
            case 102:
                if (resultCode == RESULT_OK) {
                    extendedWarrantyList = (List<ExtendedWarrantyVo>) data.getSerializableExtra("selectedExtendService");
                    long buyNum = data.getLongExtra("buyNum", 0);
                    cartFragment.setBuyNum(buyNum);

                    long pmId2 = data.getLongExtra("pmId", 0);
                    // 选择的商品不同时，重新请求商品详情
                    if (productId2 != pmId2) {
                        productId2 = pmId2;
                        productId = data.getLongExtra("productId", 0);
                        // An empty promotionId keeps the previous value. Case 14 instead assigns
                        // it directly, even when it is null.
                        if (!TextUtils.isEmpty(data
                            .getStringExtra("promotionId"))) {
                            promotionId = data.getStringExtra("promotionId");
                        }
                        HashMap<String, Object> params =
                            DetailPriceUtil.buildLandingParams(
                                productId2, AppSettings.CoreSettings
                                    .getProvinceId(), promotionId);
                        showProgress();

                        if (!TextUtils.isEmpty(promotionId)) {
                            cartFragment.setPromotionId(promotionId);
                        }
                        requestProductDetail(params);

                        // Returning here skips the reserve-status and extended-warranty updates in
                        // the else branch, which run only when the same pmId comes back.
                        return;
                    } else {
                        /**到货通知*/
                        int status = data.getIntExtra("userReserveStatus", 0);
                        // A missing userReserveStatus defaults to 0 and leaves the reserve state
                        // unchanged.
                        if (status > 0) {
                            reserveVO.setUserHasReserve(1);
                            showReserveInfo(reserveVO);
                            cartFragment.setBuyNum(buyNum);
                        }

                        //update UI
                        seriesLayout.showExtendWarranty(etwInfo,
                            extendedWarrantyList);
                        // Null entries and null pmInfo ids are skipped, and an empty or null
                        // selection still sends the JSON "[]".
                        final List<Object> referrerPmInfoList = new ArrayList<Object>();
                        if (extendedWarrantyList != null
                            && !extendedWarrantyList.isEmpty()) {
                            for (ExtendedWarrantyVo etw : extendedWarrantyList) {
                                if (etw != null && etw.getPmInfoId() != null) {
                                    referrerPmInfoList.add(etw.getPmInfoId());
                                }
                            }
                        }
                        cartFragment.setReferrer(DataHelper.gson
                            .toJson(referrerPmInfoList));
                    }
                }
                break;
            case 14:
                if (resultCode == 2) {

                    productId2 = DetailPriceUtil.parseLongSafe(data.getStringExtra("pmId"));
                    normativeProductId = data
                            .getStringExtra("normativeProductId");
                    promotionId = data.getStringExtra("promotionId");
                    productId = data.getLongExtra("productId", -1);
                    // resultCode is always 2 in this branch, so pageNum becomes 2.
                    pageNum = resultCode;
                    // 规格选择后重新请求
                    flyAnimationRunning = true;
                    verticalPager.setCurrentItem(0);
                    scrollView2.smoothScrollTo(0, 0);
                    // A pmId of zero or below cannot be requested, so the page closes and the
                    // break leaves the switch before any params are built.
                    if (productId2 <= 0) {
                        Logger.error("pmId error");
                        finish();
                        break;
                    }
                    HashMap<String, Object> params =
                            DetailPriceUtil.buildLandingParams(productId2,
                                    AppSettings.CoreSettings.getProvinceId(),
                                    promotionId);
                    if (!TextUtils.isEmpty(promotionId)) {
                        cartFragment.setPromotionId(promotionId);
                    }
                    requestProductDetail(params);
                }
                break;
            case 101:
                if (resultCode == RESULT_OK) {
                    // getStringExtra returns null for a missing extra, so defaultValue no longer
                    // holds "0" after this.
                    defaultValue = data.getStringExtra(
                            "selectedGenderId");
                    brandName = data.getStringExtra("selectedSchoolId");
                    modelName = data.getStringExtra("selectedSchoolName");
                    hasCartLoaded = true;
                    ProductDetailRequests.loadGuessYouLike(handler,
                            productDetail, brandName, maxCount, defaultValue);
                }
                break;
            case 103:
                if (resultCode == RESULT_OK) {
                    provinceChanged = true;
                    // The stored province, city and county are read before saveRegionDetails
                    // overwrites them, so the comparisons below work on the old region.
                    startTime = AppSettings.CoreSettings.getProvinceId();
                    endTime = AppSettings.CoreSettings.getCityId(this);
                    countyId = AppSettings.CoreSettings.getCountyId(this);

                    // A missing extra reads as 0. If all three ids match the stored region,
                    // nothing is saved or reloaded, and only the IM entry may be shown when
                    // addressChangeState is 1.
                    if (startTime == data.getLongExtra("province_id", 0)
                        && endTime == data.getLongExtra("city_id", 0)
                        && countyId == data.getLongExtra("county_id", 0)) {
                        if (addressChangeState == 1) {
                            showImAppEntry();
                        }
                        break;
                    } else {
                        AppSettings.CoreSettings.saveRegionDetails(this,
                            data.getLongExtra("province_id", 0), data
                                .getLongExtra("city_id", 0), data
                                .getLongExtra("county_id", 0));
                    }

                    // Warranty selections are dropped whenever the saved region changes.
                    if (extendedWarrantyList != null) {
                        extendedWarrantyList.clear();
                    }

                    // The province is read again after saving. If it equals the old one, only the
                    // city or county moved, so this page reloads with the new ids. A different
                    // province is posted as EVENT_PROVINCE_CHANGE instead.
                    if (startTime == AppSettings.CoreSettings.getProvinceId()) {

                        HashMap<String, Object> params =
                                DetailPriceUtil.buildLandingParams(productId2,
                                        AppSettings.CoreSettings.getProvinceId(),
                                        promotionId);
                        params.put("cityId",
                                AppSettings.CoreSettings.getCityId(this));
                        params.put("countyId",
                                AppSettings.CoreSettings.getCountyId(this));
                        // productId is added only when a detail has loaded and carries one.
                        if (productDetail != null && productDetail.getProductId() != null) {
                            params.put("productId", productDetail.getProductId());
                        }
                        // jump is added only for a positive productId. The field starts at -1, and
                        // a missing extra in case 102 leaves 0.
                        if (productId > 0) {
                            params.put("jump", productId);
                        }
                        // 重新请求商品详情
                        requestProductDetail(params);
                    } else {
                        AppContext.postEvent(
                                "com.mivilor.main.event.EVENT_PROVINCE_CHANGE",
                                null);
                    }
                } else if (resultCode != RESULT_OK) {
                    // Any result other than RESULT_OK resets addressChangeState.
                    addressChangeState = 0;
                }
                break;
            case 104:
                couponList = (List<PmsCouponVo>) data
                        .getSerializableExtra("couponVoList");
                merchantCouponList = (List<MerchantCouponVo>) data
                        .getSerializableExtra("merchantCouponVoList");
                break;
            case 105: {
                if (resultCode == RESULT_OK) {
                    // Calling equals on the constant makes a null rule type a non-match, so only
                    // rule type 9 updates the reserve state.
                    if (Integer.valueOf(9)
                            .equals(productDetail.getRuleType())) {
                        /**到货通知*/
                        int status = data.getIntExtra("userReserveStatus", 0);
                        if (status > 0) {
                            reserveVO.setUserHasReserve(1);
                            showReserveInfo(reserveVO);
                        }
                    }
                }
            }
            break;
            case 12: {
                if (resultCode == 30) {
                    isDialogShown = true;
                }
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Only a page not opened from outside reports RESULT_OK to its caller.
        if (!isFromOutside) {
            setResult(RESULT_OK);
        }
        super.onBackPressed();
    }

    public static final class ProductCount {
        public PmsFieldProduct product;
        public int count;
    }
}
