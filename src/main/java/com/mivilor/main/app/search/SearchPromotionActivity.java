/*
 * Hosts a promotion results screen. On a fresh start it reads promotion, category, product and
 * display values from getUrlParam (only when the intent carries data) into a PromotionParamVO, a
 * SearchParameterVO and a SiftItem. It then picks one of three fragments by promotion type and
 * places it in the container. The activity also holds the fragment's search state: each object
 * setter stores a serialized deep copy, and each object getter returns another deep copy, or a new
 * default object when nothing is stored, so callers can edit what they get without changing the
 * stored value. When recreated from saved state it only picks up the fragment the FragmentManager
 * restored, and key events go to that fragment first.
 */
package com.mivilor.main.app.search;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.vo.ProductSift;
import com.mivilor.main.app.search.vo.PromotionParamVO;
import com.mivilor.main.app.search.vo.SearchFilterVO;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.app.search.vo.SiftItem;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.logging.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Map;

/**
 * the activity for promotions
 */
public class SearchPromotionActivity extends MainActivity {
    /**
     * Set in onCreate, either newly built or found in the container after recreation; onKeyDown
     * checks it for null before delegating.
     */
    private SearchFragment fragment;
    /*搜索参数封装*/
    private SearchParameterVO searchParameter = null;
    /*筛选项*/
    private ArrayList<ProductSift> productSifts = null;
    /*当前筛选条件*/
    private SiftItem siftItem = null;
    /*当前选中筛选条件序号*/
    private int selectedIndex = 0;
    /*当前筛选内容*/
    private SearchFilterVO searchFilter = null;
    /*促销参数*/
    private PromotionParamVO promotionParam = null;

    /**
     * Copies a Serializable object graph by writing it to an in-memory ObjectOutputStream and
     * reading it back, so the result shares no mutable objects with src. A null src comes back as
     * null. If writing or reading fails, for example with NotSerializableException (an
     * IOException) when some object in the graph is not Serializable, the stack trace is printed
     * and null is returned; setters then store null and the matching getters fall back to a new
     * default object.
     */
    private static Object deepCopy(Object src) {
        Object dest = null;
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(src);
            // 从流里读出来
            ByteArrayInputStream byteIn = new ByteArrayInputStream(
                    byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            dest = in.readObject();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return dest;
    }

    /**
     * Changes a caller makes to the returned copy take effect only after it passes the object back
     * to setSearchParameter.
     */
    public final SearchParameterVO getSearchParameter() {
        return (searchParameter == null) ? new SearchParameterVO()
                : (SearchParameterVO) deepCopy(searchParameter);
    }

    public final void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public final void setPromotionParam(PromotionParamVO promotionParam) {
        this.promotionParam = (PromotionParamVO) deepCopy(promotionParam);
    }

    public final void setSearchFilter(SearchFilterVO searchFilter) {
        this.searchFilter = (SearchFilterVO) deepCopy(searchFilter);
    }

    public final void setSearchParameter(SearchParameterVO searchParameter) {
        this.searchParameter = (SearchParameterVO) deepCopy(searchParameter);
    }

    public final void setSiftItem(SiftItem siftItem) {
        this.siftItem = (SiftItem) deepCopy(siftItem);
    }

    /**
     * The whole list is serialized, so every ProductSift in it must be Serializable for the copy
     * to succeed; passing null stores null, which getProductSifts turns into an empty list.
     */
    public final void setProductSifts(ArrayList<ProductSift> productSifts) {
        this.productSifts = (ArrayList<ProductSift>) deepCopy(productSifts);
    }

    public final ArrayList<ProductSift> getProductSifts() {
        return (productSifts == null) ? new ArrayList<ProductSift>()
                : (ArrayList<ProductSift>) deepCopy(productSifts);
    }

    public final SiftItem getSiftItem() {
        return (siftItem == null) ? new SiftItem()
                : (SiftItem) deepCopy(siftItem);
    }

    public final int getSelectedIndex() {
        return this.selectedIndex;
    }

    public final SearchFilterVO getSearchFilter() {
        return (searchFilter == null) ? new SearchFilterVO()
                : (SearchFilterVO) deepCopy(searchFilter);
    }

    public final PromotionParamVO getPromotionParam() {
        return (promotionParam == null) ? new PromotionParamVO()
                : (PromotionParamVO) deepCopy(promotionParam);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(SearchResourceIds.Layout2.res_main_fragment_container);
        // Only a fresh start parses the launch parameters; after recreation the else branch reuses
        // the restored fragment instead of building a new one.
        if (savedInstanceState == null) {
            /*促销的通用参数*/
            PromotionParamVO promotionParam = new PromotionParamVO();
            //负责加载促销结果的参数
            SearchParameterVO searchParameter = new SearchParameterVO();
            /*筛选条*/
            SiftItem siftItem = new SiftItem();
            /*设置产品筛选为空*/
            setProductSifts(null);
            //如果传递的缺少参数，无法不跳转
            int initParams = 0;
            Intent intent = getIntent();
            if (intent != null) {
                if (intent.getData() != null) {
                    // All parsing shares one try block: a malformed number in any parameter
                    // (Long.valueOf, Integer.valueOf and new BigDecimal throw
                    // NumberFormatException) is logged, and every parameter after it is skipped,
                    // including ones that would raise initParams.
                    try {
                        Map<String, String> params = getUrlParam();
                        String categoryId = params.get("categoryId");
                        // Empty values and the literal text "null" both count as absent;
                        // categoryId=1024 sets 1024 on all three objects, while categoryId=null
                        // leaves them untouched.
                        if (!TextUtils.isEmpty(categoryId)
                                && !categoryId.equals("null")) {
                            promotionParam.setCategoryid(Long
                                    .valueOf(categoryId));
                            siftItem.setCategoryId(Long.valueOf(categoryId));
                            searchParameter
                                    .setCategoryid(Long.valueOf(categoryId));
                        }

                        String categoryName = params.get("categoryName");
                        if (!TextUtils.isEmpty(categoryName)) {
                            promotionParam.setCategoryname(categoryName);
                            siftItem.setCategoryName(categoryName);
                        }

                        String promotionType = params.get("promotionType");
                        if (!TextUtils.isEmpty(promotionType)
                                && !promotionType.equals("null")) {
                            promotionParam.setPromotiontype(Integer
                                    .valueOf(promotionType));
                        }

                        // promotionId, promotionLevelId and productId are the only values that
                        // count toward initParams; each one present adds 1.
                        String promotionId = params.get("promotionId");
                        if (!TextUtils.isEmpty(promotionId)
                                && !promotionId.equals("null")) {
                            promotionParam.setPromotionid(Long
                                    .valueOf(promotionId));
                            searchParameter.setPromotionid(Long
                                    .valueOf(promotionId));
                            initParams++;
                        }

                        String promotionLevelId = params
                                .get("promotionLevelId");
                        if (!TextUtils.isEmpty(promotionLevelId)
                                && !promotionLevelId.equals("null")) {
                            promotionParam.setPromotionlevelid(Long
                                    .valueOf(promotionLevelId));
                            searchParameter.setPromotionlevelid(Long
                                    .valueOf(promotionLevelId));
                            initParams++;
                        }

                        String promotionTitle = params.get("promotionTitle");
                        if (!TextUtils.isEmpty(promotionTitle)) {
                            promotionParam.setPromotiontitle(promotionTitle);
                        }

                        String giftimg = params.get("giftImg");
                        if (!TextUtils.isEmpty(giftimg)) {
                            promotionParam.setGiftimg(giftimg);
                        }

                        String conditionValue = params.get("conditionValue");
                        // A missing conditionValue becomes BigDecimal.ZERO rather than staying
                        // unset.
                        if (!TextUtils.isEmpty(conditionValue)
                                && !conditionValue.equals("null")) {
                            promotionParam.setConditionvalue(new BigDecimal(
                                    conditionValue));
                        } else {
                            promotionParam.setConditionvalue(BigDecimal.ZERO);
                        }

                        String merchantId = params.get("merchantId");
                        // merchantId falls back to -1 when absent or "null".
                        if (!TextUtils.isEmpty(merchantId)
                                && !merchantId.equals("null")) {
                            promotionParam
                                    .setMerchantid(Long.parseLong(merchantId));
                        } else {
                            promotionParam.setMerchantid(-1L);
                        }
                        String stockNumber = params.get("stockNumber");
                        if (!TextUtils.isEmpty(stockNumber)) {
                            promotionParam.setStockNumber(stockNumber);
                        }
                        /*参数keyword关键字*/
                        String keyword = params.get("keyword");
                        if (!TextUtils.isEmpty(keyword)) {
                            searchParameter.setKeyword(keyword);
                        }
                        String isSoldOut = params.get("isSoldOut");
                        if (!TextUtils.isEmpty(isSoldOut)) {
                            promotionParam.setIsSoldOut(isSoldOut);
                        }

                        String normalPrice = params.get("normalPrice");
                        if (!TextUtils.isEmpty(normalPrice)) {
                            promotionParam.setNormalPrice(normalPrice);
                        }

                        String buyMore = params.get("buymore");
                        if (!TextUtils.isEmpty(buyMore)) {
                            promotionParam.setBuyMore(new BigDecimal(buyMore));
                        }
                        String displayName = params.get("displayName");
                        if (!TextUtils.isEmpty(displayName)) {
                            promotionParam.setDisplayName(displayName);
                        }

                        String productId = params.get("productId");
                        if (!TextUtils.isEmpty(productId)
                                && !productId.equals("null")) {
                            promotionParam.setProductid(Long
                                    .valueOf(productId));
                            searchParameter.setProductid(Long
                                    .valueOf(productId));
                            initParams++;
                        }
                        String userType = params.get("userType");
                        // isDigitsOnly rejects signs and decimal points, so userType=-1 or 2.5 is
                        // skipped without throwing and without aborting the later parameters; a
                        // digit string too long for an int still throws in Integer.valueOf.
                        if (!TextUtils.isEmpty(userType) && TextUtils.isDigitsOnly(userType)) {
                            promotionParam.setUserType(Integer.valueOf(userType));
                        }
                        String repeat = params.get("repeat");
                        if (!TextUtils.isEmpty(repeat)) {
                            // Boolean.valueOf gives true only for "true" in any letter case; any
                            // other text gives false.
                            promotionParam.setRepeat(Boolean.valueOf(repeat));
                        }
                        String limitNumPerUser = params.get("limitNumPerUser");
                        if (!TextUtils.isEmpty(limitNumPerUser) && TextUtils.isDigitsOnly(limitNumPerUser)) {
                            promotionParam.setLimitNumPerUser(Integer.valueOf(limitNumPerUser));
                        }

                    } catch (Exception e) {
                        Logger.e("get params error: " + e.toString());
                    }
                }
            }

            // At least two of the three counted identifiers are needed: promotionId plus
            // promotionLevelId gives 2 and passes, promotionId alone gives 1 and shows the toast
            // and finishes the activity. With no intent or no intent data the count stays 0.
            if (initParams < 2) {
                UiUtils.showToastMessage("促销活动不存在");
                finish();//跳转促销商品结果页不存在
            }

            // The city id comes from stored settings, not from the launch parameters, and is set
            // only after parsing.
            searchParameter.setCityid(CoreSettings
                    .getCityId(SearchPromotionActivity.this));
            // Stored through the setters, so the activity keeps deep copies and later edits to
            // these locals do not reach its state.
            setPromotionParam(promotionParam);
            setSearchParameter(searchParameter);
            setSiftItem(siftItem);
            /**
             * 促销页，设定促销类型
             */
            int t = getPromotionParam().getPromotiontype();
            // Types 2 and 5 get dedicated fragments; any other value goes to
            // SearchPromotionNewFragment, which receives the type as its content type.
            if (t == 2) {// “N元购”促销活动
                fragment = new NYuanNJianFragment();
                SearchTracker.trackMerchantRecommend370("1", "", "");
            } else if (t == 5) {
                fragment = new SearchPromotionChangeBuyFragment();
            } else {
                fragment = new SearchPromotionNewFragment();
                ((SearchPromotionNewFragment) fragment).setContentType(t);
            }
            // replace rather than add, so only one promotion fragment occupies the container.
            getSupportFragmentManager().beginTransaction()
                    .replace(SearchResourceIds.Id.fragment_container, fragment).commit();
        } else {
            // The cast expects the restored fragment to be a SearchFragment; findFragmentById
            // returns null when the container is empty, which onKeyDown tolerates.
            fragment = (SearchFragment) getSupportFragmentManager()
                    .findFragmentById(SearchResourceIds.Id.fragment_container);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // handleBackPressed is asked for every key code, not only the back key; when it returns
        // true the activity's default key handling is skipped.
        boolean handled = fragment != null && fragment.handleBackPressed();
        if (!handled) {
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

}
