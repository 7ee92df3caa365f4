/*
 * Shows the product list for one promotion: a paged search for the promotion's products, a header
 * with the promotion's dates and gift pictures, category, sort and attribute filters, and a bottom
 * bar with checkout progress and a mini cart. Network replies arrive through the shared handler,
 * and handleMessage routes each one by its what id; a reply tagged with the promotion frame id
 * starts the first-load chain of result handling, progress, category and brand requests. Paging
 * state (currentPage, totalPage) is reset by reloadResults and onActivityResult and advanced only
 * in handleSearchResult, after a page that has a next page. contentType, taken from the promotion
 * info in the search result, selects the tracking calls, header layout, gift strip and progress
 * text. onCreateView must set rootView and run initViews before anything touches the views, and it
 * sends the first progress request; onResume repeats that request only after the first result has
 * been handled.
 */
package com.mivilor.main.app.search;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.R;
import com.mivilor.main.app.search.adapter.ProductListAdapter2;
import com.mivilor.main.app.search.component.FilterDrawer;
import com.mivilor.main.app.search.component.GhostCartController;
import com.mivilor.main.app.search.component.HotFilterController;
import com.mivilor.main.app.search.component.SearchPromotionMiniCart;
import com.mivilor.main.app.search.helper.PriceTextUtils;
import com.mivilor.main.app.search.helper.SearchActivityBridge;
import com.mivilor.main.app.search.helper.SearchRequests;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.helper2.SearchHelper;
import com.mivilor.main.app.search.view.SearchListView;
import com.mivilor.main.app.search.view.SearchPromotionProgressView;
import com.mivilor.main.app.search.view.SlideBlock;
import com.mivilor.main.app.search.vo.ConcisePromotionGift;
import com.mivilor.main.app.search.vo.CountCartVO;
import com.mivilor.main.core.vo.core.Page;
import com.mivilor.main.app.search.vo.ProductVO;
import com.mivilor.main.app.search.vo.PromotionInfoVO;
import com.mivilor.main.app.search.vo.PromotionParamVO;
import com.mivilor.main.app.search.vo.SearchBrandVO;
import com.mivilor.main.app.search.vo.SearchCategoryVO;
import com.mivilor.main.app.search.vo.SearchParameterVO;
import com.mivilor.main.app.search.vo.SearchPromotionProgressVO;
import com.mivilor.main.app.search.vo.SearchResultVO;
import com.mivilor.main.app.search.vo.SiftItem;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.AppSettings;
import com.mivilor.main.core.f.whitelist.DefaultListFilter;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.util.BitmapUtil;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also the click listener for the category, sort and bottom-bar views, so onClick dispatches on
 * the clicked view's id.
 */
public class SearchPromotionNewFragment extends SearchFragment implements View.OnClickListener {

    /**
     * Promotion type code copied from the search result's promotion info or set through
     * setContentType; it is 0 until then, so every type check below falls to its default branch
     * before a result arrives.
     */
    protected int contentType;
    protected RelativeLayout promotionFrame;
    protected SlideBlock slideBlock;
    protected LinearLayout promotionTimeLayout;
    protected TextView promotionTimeTv;
    protected LinearLayout promotionContentLayout;
    protected ViewGroup rootView;

    protected LayoutInflater layoutInflater;

    protected String promotionMessage;
    protected String promotionDate;
    protected HorizontalScrollView promotionScrollView;
    protected LinearLayout promotionClickLayout;

    /**
     * Read from the shared promotion parameters in onCreateView and requestProgress and sent with
     * each checkout-progress request.
     */
    protected Long promotionId;
    protected Long promotionLevelId;
    public View bottomNavView;

    protected LinearLayout categoryLayout;
    protected LinearLayout sortLayout;
    protected TextView categoryTv;
    protected TextView sortTv;
    protected TextView progressTipsTv;
    protected SearchPromotionProgressView progressView;
    /**
     * While this is empty, handleSearchResult adds the in-list keyword search header once a result
     * reports at least 50 products.
     */
    String keyword = null;

    protected RelativeLayout bottomLayout;
    protected RelativeLayout bottomStyle1Layout;
    protected View emptyView;

    List<SearchCategoryVO> categories = null;

    SearchBrandVO brand = null;

    protected GhostCartController cartCountComponent;

    protected HotFilterController filterView;

    protected FilterDrawer filterComponent;

    /**
     * Extra tip text for the header's addition block on types 1, 2 and 5; when empty, that block's
     * tip line is hidden.
     */
    protected String promotionTips = "";
    protected Integer promotionContentType;
    SearchPromotionMiniCart miniCart;
    protected SearchPromotionProgressView miniCartProgressView;

    ListView miniCartList;
    SearchPromotionMiniCart.MiniCartCallbacks miniCartAdapter;

    /**
     * Cleared when the first-load message is handled; onResume re-requests checkout progress only
     * once this is false, because onCreateView already sends that request for the first display.
     */
    boolean firstLoad = true;
    /**
     * Gates the progress bars in the header and bottom bar, the product progress listener, and
     * whether the list footer is kept on the last page.
     */
    boolean showProgressView = false;


    /**
     * Static, so it needs only the handler and the fragment whose search parameters fill the
     * request; the reply goes to the handler with interfaceType as its what, which handleMessage
     * routes to the category branch when interface_type_category is passed.
     */
    private static void requestCategory(final Handler handler, int interfaceType, SearchFragment f) {
        String inter = "searchCategory4WebsiteServiceAdapter";
        HashMap<String, Object> params = RequestParams.createParams(inter, (Object) null);
        Type type = new SearchCategoryType().getType();
        SearchHelper.fillParameters(params, SearchActivityBridge.getSearchParameter(f));
        SearchRequests.request(inter, params, type, handler, interfaceType);
    }


    /**
     * Applies one search reply: it stores the A/B choice, takes the promotion message, dates and
     * type from the promotion info, then appends the page's products to productList and updates
     * paging and the footer. An arg1 of 1 makes the reply call cancelProgress and, on an empty or
     * failed result, show the empty view instead of a failure toast.
     */
    private void handleSearchResult(Message msg) {
        @SuppressWarnings("unchecked")
        ResultVO<SearchResultVO> resultVo = (ResultVO<SearchResultVO>) msg.obj;
        if (SearchHelper.isSuccess(resultVo)) {
            SearchResultVO result = resultVo.getData();
            if (result != null) {
                if (null != result.getSearchTrackerVO()) {
                    String choice = result.getSearchTrackerVO().getAbtest();
                    new DefaultListFilter();
                    // The A/B choice from the tracker data is stored under this key for other code
                    // to read.
                    DataStorage.put("core.abv_search_products_only", choice);
                }

                if (result.getPromotionInfo() != null) {
                    SearchActivityBridge.getPromotionParam(this);
                    if (result.getPromotionInfo().getPromotionMessage() != null) {
                        promotionMessage = result.getPromotionInfo().getPromotionMessage();
                        if (result.getPromotionInfo().getStartDate() != null) {
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                            // Built only when both the message and the start date are present;
                            // otherwise promotionDate keeps its previous value and the header
                            // shows that.
                            promotionDate = "活动时间：" + sdf.format(result.getPromotionInfo().getStartDate()) + "~" + sdf.format(result.getPromotionInfo().getEndDate());
                        }
                    }
                    contentType = result.getPromotionInfo().getContentType();

                    // Only types 1, 2 and 5, and 4 and 7 send a page-view tracking event; every
                    // other type sends none.
                    switch (contentType) {
                        case 1:
                            SearchTracker.trackReducePage("1", "", "");
                            break;
                        case 2:
                        case 5:
                            SearchTracker.trackDiscountPage("", "", "");
                            break;
                        case 4:
                        case 7:
                            SearchTracker.trackGiftPage("1", "", "");
                            break;
                        default:
                            break;
                    }

                    // unsupported promotion types are shown as a web page instead
                    if (contentType != 1
                            && contentType != 2
                            && contentType != 3
                            && contentType != 4
                            && contentType != 5
                            && contentType != 6
                            && contentType != 7
                            && contentType != 9
                            && contentType != 10
                            && contentType != 11
                            ) {
                        // For a type outside the listed set, the activity is finished and the H5
                        // URL is opened through a URL intent. With an empty URL nothing happens
                        // here, and in both cases execution goes on to bind the mini cart and
                        // header.
                        String promotionH5Url = result.getPromotionInfo().getPromotionH5Url();
                        if (!TextUtils.isEmpty(promotionH5Url)) {
                            getActivity().finish();
                            HashMap<String, String> map = new HashMap<String, String>();
                            map.put("url", promotionH5Url);
                            this.startActivity(getUrlIntent("yhd://web", "SearchPromotionActivity", map));
                        }
                    }

                    // The mini cart and header are set up only after contentType is known, because
                    // both branch on it; showPromotionHeader inflates the header only the first
                    // time.
                    miniCart.bind(this, contentType);
                    showPromotionHeader();
                }
                if (result.getPage() != null) {
                    Page<ProductVO> page = result.getPage();
                    // Gift parameters are built only from the first page's promotion info, and
                    // type 11 skips that step.
                    if (page.getCurrentPage() == 1) {
                        if (contentType != 11)
                            buildGiftParams(result.getPromotionInfo());
                        if (!"yhd://productdetail".equals(getUrlParam().get("from"))) {
                            "yhd://cart".equals(getUrlParam().get("from"));
                        }
                    }
                    // Rounds the page count up: a total of 23 with a page size of 10 gives 2 whole
                    // pages and a remainder of 3, so totalPage becomes 3.
                    int totalPageSize = page.getTotalSize() / page.getPageSize();
                    totalPage = (page.getTotalSize() % page.getPageSize() > 0) ? totalPageSize + 1 : totalPageSize;
                    if (TextUtils.isEmpty(keyword)) {
                        // The keyword search header needs no keyword and at least 50 products, and
                        // it is added only once, because searchEditHeader stays non-null after the
                        // first inflate.
                        if (page.getTotalSize() >= 50) {
                            if (null == searchEditHeader) {
                                searchEditHeader = LayoutInflater.from(getActivity()).inflate(R.layout.search_promotion_searchedit, null);
                                listView.addHeaderView(searchEditHeader);
                                Button searchBtn = (Button) searchEditHeader.findViewById(R.id.type_keyword_search_btn);
                                Button clearText = (Button) searchEditHeader.findViewById(R.id.type_keyword_clear_text);
                                ImageView searIcon = (ImageView) searchEditHeader.findViewById(R.id.search_bar_icon_iv);
                                TextView searchTv = (TextView) searchEditHeader.findViewById(R.id.search_bar_icon_tv);
                                EditText editInput = (EditText) searchEditHeader.findViewById(R.id.type_keyword_search_edittext);
                                // Each listener receives this fragment, so typing, focus changes,
                                // the enter key, the search button and the clear button all report
                                // back to it.
                                editInput.addTextChangedListener(new SearchInputWatcher(this, editInput, clearText, searIcon, searchTv));
                                editInput.setOnFocusChangeListener(new SearchFocusListener(this));
                                editInput.setOnKeyListener(new KeywordEnterListener(this, editInput));
                                searchBtn.setOnClickListener(new KeywordSearchClickListener(this, editInput));
                                clearText.setOnClickListener(new ClearKeywordClickListener(this, editInput, clearText));
                            }

                        }
                    }
                    List<ProductVO> rows = page.getObjList();
                    // Rows are appended, not replaced, so callers that restart from page 1 call
                    // listView.clear() before requesting it.
                    productList.addAll(rows);
                    adapter.notifyDataSetChanged();

                    // currentPage advances only when another page exists, so the next
                    // requestSearch asks for the following page. On the last page the footer is
                    // kept when showProgressView is set, which matches checkHasNextPage loading
                    // the footer with an invisible loading view.
                    if (checkHasNextPage()) {
                        listView.loadFooterView();
                        listView.setHasNextPage(true);
                        currentPage += 1;
                    } else {
                        if (currentPage != totalPage || !showProgressView) {
                            listView.removeFooterView();
                        }
                    }
                    if (msg.arg1 == 1) {
                        cancelProgress();
                    }
                    // A total of 0 on a reply with arg1 of 1 shows the empty view with an animated
                    // image and lets the list wrap its content; on any other reply it shows a
                    // load-failure toast and reloads the footer with the current next-page state.
                    if (page.getTotalSize() == 0) {
                        if (msg.arg1 == 1) {
                            this.cancelProgress();
                            UiUtils.showToastMessage("暂无商品。");
                            ViewGroup.LayoutParams layoutParams = listView.getLayoutParams();
                            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            emptyView.setVisibility(View.VISIBLE);

                            // The image is addressed as a raw resource URI built from the fixed
                            // prefix and the resource id.
                            loadGif(Uri.parse("res://com.mivilor.main.app.search/" + R.raw.search),
                                    (SimpleDraweeView) rootView.findViewById(R.id.my_search_null_view));
                        } else {
                            UiUtils.showToastMessage("加载商品失败");
                            listView.loadFooterView();
                            listView.setHasNextPage(checkHasNextPage());
                        }
                    }
                }
            }
        } else {
            // A failed reply with arg1 of 1 hides the list and shows the empty view; otherwise the
            // list stays and the footer is reloaded with the current next-page state.
            if (msg.arg1 == 1) {
                cancelProgress();
                listView.setVisibility(View.GONE);
                emptyView.setVisibility(View.VISIBLE);
            } else {
                UiUtils.showToastMessage("加载商品失败");
                listView.loadFooterView();
                listView.setHasNextPage(checkHasNextPage());
            }
        }
    }


    /**
     * Fills the gift fields of the shared promotion parameters from the result's gift list, only
     * for gift types 4 and 7 and only while no gift image string is set, so a value placed there
     * earlier wins. Each field is a ';'-joined list with one entry per gift, in gift order; for
     * example, two gifts whose stockCompareNum are -1 and 5 give a stock of "0;1" and a sold-out
     * value of "0;0".
     */
    private void buildGiftParams(PromotionInfoVO promotionInfoVo) {
        PromotionParamVO promotionParamsVO = SearchActivityBridge.getPromotionParam(this);
        if (promotionParamsVO.getGiftimg() == null && (contentType == 4 || contentType == 7)) {
            List<ConcisePromotionGift> giftList = promotionInfoVo.getGiftList();
            if (giftList != null && giftList.size() > 0) {
                StringBuilder sb = new StringBuilder();
                StringBuilder stock = new StringBuilder();
                StringBuilder issoldout = new StringBuilder();
                StringBuilder normalPrice = new StringBuilder();
                for (int i = 0; i < giftList.size(); i++) {
                    if (i > 0) {
                        sb.append(";");
                        stock.append(";");
                        issoldout.append(";");
                        normalPrice.append(";");
                    }
                    sb.append(giftList.get(i).getMiniPicUrl());
                    // A stockCompareNum of -1 becomes "0" and any other value becomes "1"; the
                    // sold-out entry is always 0 for gifts built here.
                    stock.append((giftList.get(i).getStockCompareNum() == -1) ? "0" : "1");
                    issoldout.append(0);
                    normalPrice.append(giftList.get(i).getNormalPrice());
                }
                promotionParamsVO.setGiftimg(sb.toString());
                promotionParamsVO.setStockNumber(stock.toString());
                promotionParamsVO.setIsSoldOut(issoldout.toString());
                promotionParamsVO.setNormalPrice(normalPrice.toString());
            }
        }

        // The gift strip is rebuilt for gift types even when the parameters already held a gift
        // string.
        if (contentType == 4 || contentType == 7) {
            showGiftList(promotionParamsVO);
        }

    }


    /**
     * Rebuilds the horizontal gift strip from the ';'-separated gift fields, one item per picture.
     * It returns false with the click layout hidden when there is no picture string. The stock and
     * sold-out lists may be shorter than the picture list, and a missing entry counts as empty.
     */
    private boolean showGiftList(PromotionParamVO promotionParamsVO) {
        String giftPics = promotionParamsVO.getGiftimg();
        String giftStockNumber = promotionParamsVO.getStockNumber();
        String giftIsSoldOut = promotionParamsVO.getIsSoldOut();
        String giftNormalPrice = promotionParamsVO.getNormalPrice();
        promotionContentLayout.removeAllViews();

        if (TextUtils.isEmpty(giftPics)) {
            promotionClickLayout.setVisibility(View.GONE);
            return false;
        } else {
            TextView txt = (TextView) promotionClickLayout.findViewById(R.id.search_gift_tip2);
            SpannableString ss = new SpannableString("请在购物车内查看赠品");
            // Colours characters 2 to 4 of the fixed tip text; the span end index 5 is exclusive.
            ss.setSpan(new ForegroundColorSpan(0xff212121), 2, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            txt.setText(ss);
            promotionClickLayout.setVisibility(View.VISIBLE);
        }
        final ArrayList<String> picList = new ArrayList<String>();
        // The pictures are copied into a list so each item's click listener can receive all of
        // them together with its own index.
        String[] picsZ = giftPics.split(";");
        for (int i = 0; i < picsZ.length; i++) {
            picList.add(picsZ[i]);
        }
        String[] stocks = giftStockNumber.split(";");
        String[] isSoldOut = giftIsSoldOut.split(";");
        String[] normalPrices = giftNormalPrice.split(";");
        for (int i = 0, len = picsZ.length; i < len; i++) {
            RelativeLayout relativeLayout = (RelativeLayout) layoutInflater.inflate(R.layout.search_gift_item, promotionContentLayout, false);
            ImageView imgIv = (ImageView) relativeLayout.findViewById(R.id.search_gift_iv);
            TextView titleTv = (TextView) relativeLayout.findViewById(R.id.search_gift_tv);
            TextView priceTv = (TextView) relativeLayout.findViewById(R.id.search_gift_price);

            String stock = "";
            String soldOut = "";
            if (i < stocks.length) {
                stock = stocks[i];
            }
            if (i < isSoldOut.length) {
                soldOut = isSoldOut[i];
            }

            // A price that won't parse, or a price list shorter than the picture list, throws here
            // and just hides the price.
            try {
                priceTv.setText("¥" + PriceTextUtils.formatPrice(Double.valueOf(normalPrices[i])));
                priceTv.setVisibility(View.VISIBLE);
            } catch (Exception e) {
                priceTv.setVisibility(View.GONE);
            }

            String url = picsZ[i];
            BitmapUtil.getInstance().displayImageWithCache(imgIv, url, false);

            // An item counts as unavailable when its stock entry is "0" or empty, or its sold-out
            // entry is "1". The title view is then shown and the price hidden, overriding the
            // price set above. For example, a stock of "0;1" shows the title on the first gift and
            // the price on the second.
            if ("0".equals(stock) || "".equals(stock) || "1".equals(soldOut)) {
                titleTv.setVisibility(View.VISIBLE);
                priceTv.setVisibility(View.GONE);
            } else {
                titleTv.setVisibility(View.GONE);
            }


            relativeLayout.setOnClickListener(new PromotionPictureClickListener(this, picList, i));
            promotionContentLayout.addView(relativeLayout);
        }
        return true;
    }


    /**
     * Empty here; onCreateView still calls it before initViews.
     */
    @Override
    public void resetState() {
    }

    public final void setContentType(int _type) {
        contentType = _type;
    }

    /**
     * Maps contentType to the suffix added to the progress text: 4 and 7 share one, 2 and 5 share
     * one, 1 and 11 each have their own, and every other value, including 0 before a result
     * arrives, gets the general one.
     */
    private String getPromotionSuffix() {
        if (contentType == 4 || contentType == 7) {
            return " 可领赠品";
        } else if (contentType == 2 || contentType == 5) {
            return " 可打折";
        } else if (contentType == 1) {
            return " 可减";
        } else if (contentType == 11){
            return " 可换购";
        } else {
            return " 有优惠";
        }
    }


    /**
     * Writes the bottom bar's progress line from the promotion's remaining amount. The unit comes
     * from the parameter's own content type (1 and 5 are money, 2 to 4 are counts), while the
     * suffix and the reduce amount depend on the fragment's contentType, so the two types can
     * differ. A null remaining amount clears the line.
     */
    protected final void setPromotion(PromotionParamVO promotionParamVO) {
        //进度条
        Logger.debug("xxxx", "setPromotion");
        promotionContentType = promotionParamVO.getContenttype();
        String unit = "";
        switch (promotionContentType) {
            case 1:
            case 5:
                unit = "元";
                break;
            case 2:
            case 3:
            case 4:
                unit = "件";
                break;
            default:
                break;
        }

        BigDecimal outValue = promotionParamVO.getBuyMore();
        if (outValue == null) {
            progressTipsTv.setText("");
        } else {
            promotionParamVO.getConditionvalue();
            if (TextUtils.isEmpty(promotionTips)) {
            }
            // A remaining amount equal to zero means the condition is met; the comparison is by
            // value, so 0.00 matches too. The met text is shown, with the highlighted reduce
            // amount added for type 1, and the progress_ok mark becomes visible.
            if (BigDecimal.ZERO.compareTo(outValue) == 0) {
                String text = "已满足 " + getPromotionSuffix();
                BigDecimal reduce = promotionParamVO.getContentValue();
                if (reduce != null && contentType == 1) {
                    String reduceString = PriceTextUtils.formatPriceWithSymbol(Double.valueOf(reduce.doubleValue()));
                    String reduceDesc = text + reduceString;
                    SpannableString ss = new SpannableString(reduceDesc);
                    // The highlight covers the added reduce string, whose start is found by
                    // subtracting its length from the text's length.
                    ss.setSpan(new ForegroundColorSpan(0xffff3c25), reduceDesc.length() - reduceString.length(), reduceDesc.length(),
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                    progressTipsTv.setText(ss);
                } else {
                    progressTipsTv.setText("已满足 " + getPromotionSuffix());
                }

                (bottomStyle1Layout.findViewById(R.id.progress_ok)).setVisibility(View.VISIBLE);

            } else {
                (bottomStyle1Layout.findViewById(R.id.progress_ok)).setVisibility(View.GONE);

                // With money units, type 1 shows both the missing amount and the reduce amount,
                // and any other type shows only the missing amount; with type 1 and a null reduce
                // amount the line is left as it was.
                if (unit.equals("元")) {
                    if (contentType == 1) {
                        BigDecimal reduce = promotionParamVO.getContentValue();
                        if (reduce != null) {
                            String amountString = PriceTextUtils.formatPriceWithSymbol(Double.valueOf(outValue.doubleValue()));
                            String reduceString = PriceTextUtils.formatPriceWithSymbol(Double.valueOf(reduce.doubleValue()));

                            String reduceDesc = "还差" + amountString + getPromotionSuffix() + reduceString;
                            SpannableString ss = new SpannableString(reduceDesc);
                            // The prefix is two characters, so the missing amount starts at index
                            // 2 and the first span runs from 2 to 2 plus its length.
                            ss.setSpan(new ForegroundColorSpan(0xffff3c25), 2, 2 + amountString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ss.setSpan(new ForegroundColorSpan(0xffff3c25), reduceDesc.length() - reduceString.length(), reduceDesc.length(),
                                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                            progressTipsTv.setText(ss);
                        }
                    } else {
                        String amountString = PriceTextUtils.formatPriceWithSymbol(Double.valueOf(outValue.doubleValue()));
                        String reduceDesc = "还差" + amountString + getPromotionSuffix();
                        SpannableString ss = new SpannableString(reduceDesc);
                        ss.setSpan(new ForegroundColorSpan(0xffff3c25), 2, 2 + amountString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                        progressTipsTv.setText(ss);
                    }
                } else {
                    // Count units use the plain BigDecimal text; for example, a remaining 3 gives
                    // the prefix, "3", the unit and the suffix, with the span over index 2 up to
                    // 3. A content type outside 1 to 5 leaves the unit empty and also takes this
                    // branch.
                    String reduceValue = String.valueOf(outValue);
                    String desc = "还差" + reduceValue + unit + getPromotionSuffix();
                    SpannableString ss = new SpannableString(desc);
                    ss.setSpan(new ForegroundColorSpan(0xffff3c25), 2, 2 + reduceValue.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    progressTipsTv.setText(ss);
                }
            }
        }
    }

    /**
     * Replaces the mini cart's rows with the checkout list from the progress reply and refreshes
     * the list; the adapter is created in initViews, so this must not run before it.
     */
    public void updateProgress(SearchPromotionProgressVO progressVO) {
        miniCartAdapter.items = progressVO.getCheckoutList();
        miniCartAdapter.notifyDataSetChanged();
    }


    /**
     * Shows or hides the dimming cover behind the mini cart. Showing it turns the action bar grey,
     * hides the bottom progress bar when progress is enabled, enables scrolling on the filter
     * drawer and draws the cover black at half alpha; hiding it reverses each step and leaves the
     * cover white and opaque.
     */
    public void setCoverVisible(boolean b) {
        if (b) {
            rootView.findViewById(R.id.search_promotion_cover).setVisibility(View.VISIBLE);
            if (actionBar != null && actionBar.getCustomView() != null) {
                actionBar.getCustomView().setBackgroundColor(0xff7c7c7c);
            }
            if (showProgressView) {
                ((View) progressView.getParent()).setVisibility(View.GONE);
            }
            if (filterComponent != null) {
                filterComponent.setScrollEnabled(true);
            }

        } else {
            rootView.findViewById(R.id.search_promotion_cover).setVisibility(View.GONE);
            if (actionBar != null && actionBar.getCustomView() != null) {
                actionBar.getCustomView().setBackgroundColor(0xffffffff);
            }
            if (showProgressView) {
                ((View) progressView.getParent()).setVisibility(View.VISIBLE);
            }
            if (filterComponent != null) {
                filterComponent.setScrollEnabled(false);
            }
        }
        rootView.findViewById(R.id.search_promotion_cover).setBackgroundColor(b ? 0xff000000 : 0xffffffff);
        float alpha = b ? 0.5f : 1.0f;
        rootView.findViewById(R.id.search_promotion_cover).setAlpha(alpha);
    }

    /**
     * Restarts from page 1. It resets paging, clears the list, restores full height after an empty
     * result set it to wrap its content, hides the empty view and requests the first page. The
     * flags add the category request and the attribute request, whose replies reach handleMessage
     * under their matching ids.
     */
    public final void reloadResults(boolean fetchFilter, boolean fetchCategory) {
        currentPage = 1;
        totalPage = 0;
        listView.clear();
        listView.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        listView.setVisibility(View.VISIBLE);
        if (emptyView.getVisibility() == View.VISIBLE) {
            emptyView.setVisibility(View.GONE);
        }

        String inter = "searchProductsOnly";
        // This uses a different search name from onActivityResult, but both replies go to the same
        // result branch.
        requestSearch(inter, R.id.interface_type_result, SearchActivityBridge.getSearchParameter(this));
        if (fetchCategory) {
            requestCategory(handler, R.id.interface_type_category, this);
        }

        if (fetchFilter) {
            HashMap<String, Object> params = RequestParams.createParams("searchAttributes4WebsiteServiceAdapter", (Object) null);
            Type type = new SearchResultType2().getType();
            SearchHelper.fillParameters(params, SearchActivityBridge.getSearchParameter(this));
            SearchRequests.request("searchAttributes4WebsiteServiceAdapter", params, type, handler, R.id.interface_type_attri);
        }
    }

    /**
     * 按当前页请求促销商品，结果以what送回handler
     */
    final void requestSearch(String inter, int what, SearchParameterVO parameter) {
        HashMap<String, Object> params = RequestParams.create(inter, (Object) null);
        SearchHelper.fillParameters(params, parameter);
        // Each request fixes the site id to 1 and the page size to 10 and sends currentPage, so
        // paging depends on currentPage being updated between calls.
        params.put("mcsiteid", Long.valueOf(1));
        params.put("currentpage", currentPage);
        params.put("pagesize", 10);
        SearchRequests.request(inter, params, new SearchResultType2().getType(), handler, what);
    }

    /**
     * Creates the slide block once, around the promotion frame's first child; later calls return
     * the same instance and ignore the duration passed. The header must be inflated first, or the
     * frame has no child.
     */
    public final SlideBlock getSlideBlock(int duration) {
        if (null == slideBlock) {
            slideBlock = new SlideBlock(promotionFrame.getChildAt(0), duration, false, 1);
        }
        return slideBlock;
    }

    /**
     * Looks up every view from rootView and builds the helper controllers, so rootView and
     * layoutInflater must be set before it runs, as onCreateView does. The mini cart is inflated
     * on its own, pinned to the bottom above the bottom bar by a margin, and hidden until a
     * bottom-bar click opens it.
     */
    @Override
    public void initViews() {
        bottomNavView = rootView.findViewById(R.id.search_result_bottomNav);
        bottomNavView.setVisibility(View.GONE);

        emptyView = rootView.findViewById(R.id.search_empty_vs);

        categoryLayout = (LinearLayout) rootView.findViewById(R.id.search_category);
        sortLayout = (LinearLayout) rootView.findViewById(R.id.search_sort);
        categoryTv = (TextView) rootView.findViewById(R.id.search_result_category_tv);
        sortTv = (TextView) rootView.findViewById(R.id.search_result_sort_tv);
        // The three quick-filter check boxes are hidden on this page.
        rootView.findViewById(R.id.search_filter_check_box_1).setVisibility(View.GONE);
        rootView.findViewById(R.id.search_filter_check_box_2).setVisibility(View.GONE);
        rootView.findViewById(R.id.search_filter_check_box_3).setVisibility(View.GONE);

        bottomLayout = (RelativeLayout) rootView.findViewById(R.id.search_promotion_bottom_layout);
        bottomStyle1Layout = (RelativeLayout) bottomLayout.findViewById(R.id.search_promotion_bottom_layout_style1);

        chosenTv = (TextView) bottomStyle1Layout.findViewById(R.id.search_promotions_chosen);
        progressTipsTv = (TextView) bottomStyle1Layout.findViewById(R.id.progress_layout);


        // The chosen text, the tips, the go-cart button and the whole bar all route to onClick;
        // the go-cart id opens the cart and the others open the mini cart.
        setOnclickListener(bottomStyle1Layout.findViewById(R.id.search_promotions_chosen));
        setOnclickListener(bottomStyle1Layout.findViewById(R.id.search_promotions_gocart));
        setOnclickListener(bottomStyle1Layout.findViewById(R.id.search_promotions_tips));
        setOnclickListener(bottomStyle1Layout);

        progressView = (SearchPromotionProgressView) bottomLayout.findViewById(R.id.search_promotions_progressview);

        searchListParent = (LinearLayout) rootView.findViewById(R.id.search_search_listview_parrent);

        // The adapter receives the handler, so its messages come back through handleMessage.
        adapter = new ProductListAdapter2(productList, this, R.layout.search_products_list_item_view, handler);
        listView = (SearchListView) rootView.findViewById(R.id.product_list_content_view);
        promotionFrame = (RelativeLayout) rootView.findViewById(R.id.search_promotion_frame);
        setupListView();
        slideHelper.noReady();
        listView.setAdapter(adapter);

        categoryLayout.setOnClickListener(this);
        sortLayout.setOnClickListener(this);

        cartCountComponent = new GhostCartController(rootView, this);
        cartCountComponent.hideGhostButtons();

        filterView = new HotFilterController(rootView, this, handler);

        filterComponent = new FilterDrawer(rootView, this);

        // Inflated without a parent, so the view comes back detached and is added to rootView
        // below with explicit layout params.
        miniCart = (SearchPromotionMiniCart) layoutInflater.inflate(R.layout.search_component_mini_cart , null, true);
        miniCartList = (ListView) miniCart.findViewById(R.id.search_mini_cart_list);
        miniCartProgressView = (SearchPromotionProgressView) miniCart.findViewById(R.id.search_promotions_progressview);

        ViewStub viewStub = new ViewStub(getActivity());
        miniCartList.addHeaderView(viewStub);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                getResources().getDimensionPixelSize(R.dimen.search_mini_cart_height));
        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        // The bottom margin is the bottom bar's height resource, which places the mini cart
        // directly above the bar.
        params.bottomMargin = getResources().getDimensionPixelSize(R.dimen.search_promotion_bottom_layout_realheight);

        rootView.addView(miniCart, params);
        miniCart.setVisibility(View.GONE);

        miniCartAdapter = miniCart.new MiniCartCallbacks();
        miniCartList.setAdapter(miniCartAdapter);
        // Brought to the front after the mini cart is added, so the bottom bar is drawn above it.
        bottomLayout.bringToFront();

        rootView.findViewById(R.id.search_promotion_cover).setOnClickListener(new HideListClickListener(this));

    }

    /**
     * Keeps the superclass answer and only adjusts the footer: on the last page with progress
     * enabled, the footer is loaded but its loading view is invisible; on any other page the
     * loading view is made visible.
     */
    @Override
    public final boolean checkHasNextPage() {
        boolean haheNext = super.checkHasNextPage();
        if (currentPage == totalPage) {
            if (showProgressView) {
                listView.loadFooterView();
                listView.getLoadinView().setVisibility(View.INVISIBLE);
            }
        } else {
            listView.getLoadinView().setVisibility(View.VISIBLE);
        }
        return haheNext;
    }

    /**
     * Does nothing until initViews has created the filter controller; after that it clears the tab
     * highlight and reloads page 1 without fetching filters or categories again.
     */
    @Override
    public final void resetFilter() {
        if (filterView != null) {
            filterView.refreshTabs();
            filterView.highlightTab(-1);
            reloadResults(false, false);
        }
    }

    /**
     * A back press first closes an open mini cart and its cover and is consumed; only when the
     * mini cart is hidden does the superclass handle it.
     */
    @Override
    final boolean handleBackPressed() {
        if (miniCart != null && miniCart.getVisibility() == View.VISIBLE) {
            setCoverVisible(false);
            miniCart.setVisibility(View.GONE);
            return true;
        }
        return super.handleBackPressed();
    }

    TextView chosenTv;
    LinearLayout searchListParent;
    View searchEditHeader;

    /**
     * Inflates the promotion header into the frame once, using promotionContentLayout as the
     * marker that it is already inflated. It needs promotionDate, promotionMessage and contentType
     * from handleSearchResult, so it runs after those are set. Types 1, 2 and 5 switch to the
     * addition block with its own tip and time lines, and every type posts a runnable 300 ms
     * later.
     */
    public void showPromotionHeader() {
        if (promotionContentLayout == null) {
            layoutInflater.inflate(R.layout.search_promotion_display_new, promotionFrame, true);
            promotionFrame.setVisibility(View.VISIBLE);

            promotionTimeTv = (TextView) promotionFrame.findViewById(R.id.promotion_time_tv);
            promotionTimeLayout = (LinearLayout) promotionFrame.findViewById(R.id.promotion_time_layout);
            promotionContentLayout = (LinearLayout) promotionFrame.findViewById(R.id.promotion_content_linear);
            promotionClickLayout = (LinearLayout) promotionFrame.findViewById(R.id.promotion_click_linear);
            promotionScrollView = (HorizontalScrollView) promotionFrame.findViewById(R.id.promotion_scroll);

            promotionTimeTv.setText(promotionDate);
            mTitleName.setText(promotionMessage);

            adapter.setPageType(contentType);

            if (contentType != 4 && contentType != 7) {
                promotionFrame.getChildAt(0).getLayoutParams();
                if (contentType == 1
                        || contentType == 2
                        || contentType == 5) {
                    searchListParent.getLayoutParams();
                    mTitleName.setText("活动详情");
                    View addtionLayout = (View) promotionFrame.findViewById(R.id.promotion_addtion_layout);
                    bottomStyle1Layout.findViewById(R.id.progress_ask).setVisibility(View.VISIBLE);
                    addtionLayout.setVisibility(View.VISIBLE);
                    TextView addtionTips = (TextView) addtionLayout.findViewById(R.id.promotion_addtion_tips);
                    TextView addtionTime = (TextView) addtionLayout.findViewById(R.id.promotion_addtion_time_tv);
                    if (!TextUtils.isEmpty(promotionTips)) {
                        // Discount types 2 and 5 put the promotion message before the tip, joined
                        // by a comma; type 1 shows the tip alone.
                        if (contentType == 2 || contentType == 5) {
                            addtionTips.setText(promotionMessage + "," + promotionTips);
                        } else {
                            addtionTips.setText(promotionTips);
                        }
                    } else {
                        addtionTips.setVisibility(View.GONE);
                    }
                    addtionTime.setText(promotionDate);
                    promotionTimeLayout.setVisibility(View.GONE);

                    if (showProgressView) {
                        ((View)miniCartProgressView.getParent()).setVisibility(View.VISIBLE);
                        ((View) progressView.getParent()).setVisibility(View.VISIBLE);
                        listView.setProductProgressListener(new ProductProgressListener(this));
                    }
                }
            }

            promotionFrame.postDelayed(new PromotionLayoutRunnable(this), 300);
        }
    }

    /**
     * Sends the checkout-progress request for the current promotion and level together with the
     * cart session, city and county. The ids are read again from the promotion parameters on each
     * call, and the reply goes to a result handler that holds this fragment.
     */
    public final void requestProgress() {
        PromotionParamVO promotionParamsVO = SearchActivityBridge.getPromotionParam(this);
        promotionId = promotionParamsVO.getPromotionid();
        Logger.debug("promotionId", promotionId);
        promotionLevelId = promotionParamsVO.getPromotionlevelid();
        Logger.debug("promotionLevelId", promotionLevelId);
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        // The stored cart session id is used first, with the app session id as the fallback.
        paramsMap.put("sessionId", DataStorage.getString("cart.session_id", "" + AppSettings.getSessionId()));
        paramsMap.put("cityId", String.valueOf(AppSettings.getCityId(getActivity())));
        paramsMap.put("countyId", String.valueOf(AppSettings.getCountyId(getActivity())));
        // The promotion ids are added only when URL parameters exist.
        if(getUrlParam() != null){
            paramsMap.put("promotionId", promotionId + "");
            paramsMap.put("promotionLevelId", promotionLevelId + "");
        }

        RequestBuilder request = AppContext.newRequest();
        request.setUrl("/mobileservice/getCheckoutProgressForPromotionLevels", paramsMap, new SearchPromotionTypeToken(this).getType());
        request.setCallback(new SearchPromotionResultHandler(this));
        request.execute();
    }

    /**
     * Routes every handler message to its reply branch by its what id. The promotion frame id
     * starts the first load: it handles the result, then asks for progress, categories and brands,
     * and clears firstLoad.
     */
    @Override
    public void handleMessage(Message msg) {
        if (msg.what == R.id.search_promotion_frame) {
            firstLoad = false;
            handleSearchResult(msg);
            requestProgress();
            requestCategory(handler, R.id.interface_type_category, this);

            HashMap<String, Object> params = RequestParams.createParams("searchBrand4WebsiteServiceAdapter", (Object) null);
            Type type = new BrandType().getType();
            SearchHelper.fillParameters(params, SearchActivityBridge.getSearchParameter(this));
            SearchRequests.request("searchBrand4WebsiteServiceAdapter", params, type, handler, R.id.interface_type_brand_shop);
        } else if (msg.what == R.id.interface_type_result) {
            handleSearchResult(msg);
        } else if (msg.what == R.id.interface_type_count_cart) {
            @SuppressWarnings("unchecked")
            ResultVO<CountCartVO> rst = (ResultVO<CountCartVO>) msg.obj;
            // The count is applied only for a return code of "0" with data; the ghost cart
            // receives the raw count, which may be null.
            if (rst != null && "0".equals(rst.getRtn_code())
                    && rst.getData() != null) {
                CountCartVO countVO = rst.getData();
                Map<String, Integer> map = countVO.getResultData();
                if (map != null) {
                    Integer count = (Integer) map.get("num");
                    cartCountComponent.updateCartCount(count);
                    if (count != null && count.intValue() > 0
                            && cartCountView != null) {
                        // Counts above 99 show as "99+", so 150 displays as "99+" and 42 as "42";
                        // a zero or missing count hides the badge.
                        if (count.intValue() > 99) {
                            cartCountView.setText("99+");
                            cartCountView.setVisibility(View.VISIBLE);
                        } else {
                            cartCountView.setText(String.valueOf(count));
                            cartCountView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (cartCountView != null) {
                            cartCountView.setText("0");
                            cartCountView.setVisibility(View.GONE);
                        }
                    }
                }
            }
        } else if (msg.what == R.id.interface_type_attri) {
            @SuppressWarnings("unchecked")
            ResultVO<SearchResultVO> rst = (ResultVO<SearchResultVO>) msg.obj;
            // An attribute reply rebuilds the hot filters, publishes their sifts to the shared
            // search state and resets the drawer.
            if (rst.isOKHasData()) {
                SearchResultVO res = rst.getData();
                filterView.refreshFromResult(res);
                SearchActivityBridge.setProductSifts(filterView.getSifts(), this);
                filterComponent.reset();

            }
        } else if (msg.what == R.id.interface_type_attri_click) {
            filterView.refreshTabs();
            filterView.highlightTab(-1);
            // An arg1 of 1 also fetches attributes again; 2 and any other value reload only the
            // products.
            if (msg.arg1 == 1) {
                reloadResults(true, false);
            } else if (msg.arg1 == 2) {
                reloadResults(false, false);
            } else {
                reloadResults(false, false);
            }

        } else if (msg.what == R.id.menu_seatch_result_filter) {
            filterView.highlightTab(-1);
            if (filterComponent != null) {
                filterComponent.toggleDrawer();
                rootView.invalidate();
            }
        } else if (msg.what == R.id.interface_type_category) {
            @SuppressWarnings("unchecked")
            ResultVO<SearchCategoryVO> rst = (ResultVO<SearchCategoryVO>) msg.obj;
            if (rst.isOKHasData()) {
                // A successful reply with categories rebuilds the filters with the current brand,
                // which is still null if the brand reply has not arrived. A failed reply stores an
                // empty category list, and a successful reply without categories changes nothing.
                List<SearchCategoryVO> vo = rst.getData().getSearchCategorys();
                if (vo != null && vo.size() > 0) {
                    categories = vo;
                    filterView.setupCategoryFilters(contentType, categories, brand);
                    filterView.refreshTabs();
                    SearchActivityBridge.setProductSifts(filterView.getSifts(), this);
                    filterView.refreshTabs();
                }
            } else {
                categories = new ArrayList<>();
            }

        } else if (msg.what == R.id.interface_type_brand_shop) {
            @SuppressWarnings("unchecked")
            ResultVO<SearchBrandVO> rst = (ResultVO<SearchBrandVO>) msg.obj;
            if (rst.isOKHasData()) {
                SearchBrandVO vo = rst.getData();
                // A brand reply rebuilds the filters with whatever categories are stored, so the
                // category and brand replies can arrive in either order and the later one sees
                // both.
                this.brand = vo.searchBrandVO;
                filterView.setupCategoryFilters(contentType, categories, brand);
                filterView.refreshTabs();
                SearchActivityBridge.setProductSifts(filterView.getSifts(), this);
                filterView.refreshTabs();
            }
        }
    }


    /**
     * Any non-null result data restarts the list from page 1 with a progress dialog. Only result
     * codes 100 and 300 copy the returned search parameters and sift item into the shared state,
     * each only when present.
     */
    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        if (null != data) {
            if (resultCode == 100 || resultCode == 300) {
                SearchParameterVO parameter = (SearchParameterVO) data.getSerializableExtra("searchParamVO");
                SiftItem sift = (SiftItem) data.getSerializableExtra("siftItem");
                if (null != parameter) {
                    SearchActivityBridge.setSearchParameter(parameter, this);
                }
                if (null != sift) {
                    SearchActivityBridge.setSiftItem(sift, this);
                }
            }
            currentPage = 1;
            totalPage = 0;
            listView.clear();
            showProgress();
            String inter = "getSearchPromotionPage";

            requestSearch(inter, R.id.interface_type_result, SearchActivityBridge.getSearchParameter(this));
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        // Category and sort taps send a filter-click event for types 1, 3 and 4, then open the
        // picker activity with the current parameters and sift item; the picker's result comes
        // back through onActivityResult.
        int id = v.getId();
        Intent intent;
        if (id == R.id.search_category) {
            if (Integer.valueOf(1).equals(contentType)) {
                SearchTracker.trackReduceFilterClick("1", "1");
            } else if (Integer.valueOf(3).equals(contentType)) {
                SearchTracker.trackOfferFilterClick("1", "1");
            } else if (Integer.valueOf(4).equals(contentType)) {
                SearchTracker.trackGiftFilterClick("1", "1");
            }
            intent = new Intent();
            intent.putExtra("searchParamVO", SearchActivityBridge.getSearchParameter(this));
            intent.putExtra("siftItem", SearchActivityBridge.getSiftItem(this));
            intent.setClass(getActivity(), SearchCategoryActivity.class);
            startActivityForResult(intent, 100);
        } else if (id == R.id.search_sort) {
            if (Integer.valueOf(1).equals(contentType)) {
                SearchTracker.trackReduceFilterClick("1", "2");
            } else if (Integer.valueOf(3).equals(contentType)) {
                SearchTracker.trackOfferFilterClick("1", "2");
            } else if (Integer.valueOf(4).equals(contentType)) {
                SearchTracker.trackGiftFilterClick("1", "2");
            }
            intent = new Intent();
            intent.putExtra("searchParamVO", SearchActivityBridge.getSearchParameter(this));
            intent.putExtra("siftItem", SearchActivityBridge.getSiftItem(this));
            intent.setClass(getActivity(), SearchSortActivity.class);
            startActivityForResult(intent, 300);
        }

        else if(id == R.id.search_promotions_chosen || id == R.id.search_promotions_tips || id == R.id.search_promotion_bottom_layout_style1){
            // Opening the mini cart shows it together with the dimming cover; handleBackPressed
            // undoes both.
            miniCartAdapter.getCount();
            miniCart.setVisibility(View.VISIBLE);
            setCoverVisible(true);
        } else if (id == R.id.search_promotions_gocart) {
            startActivity(AppContext.getUrlIntent("yhd://cart", "yhd://search", null))  ;
            // The cart tracking call passes "2" for type 1 and "7" for every other type.
            SearchTracker.trackGoCart(contentType,
                    false, contentType == 1
                            ? "2" : "7",
                    "1", true, false);
        }


    }

    /**
     * The instance is retained across configuration changes, so its fields survive; the inflater
     * set here is replaced by the one passed to onCreateView.
     */
    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setRetainInstance(true);
        if (null != getArguments()) {
            Logger.info("有参数");
        }
        layoutInflater = LayoutInflater.from(getActivity());
    }


    /**
     * Inflates the root, sets up the views and the action bar, registers for the cart-add event,
     * shows the progress dialog and sends the first checkout-progress request. That reply uses a
     * different type token and handler from requestProgress.
     */
    @Override
    public View onCreateView(final LayoutInflater _inflater, final ViewGroup container, final Bundle savedInstanceState) {
        layoutInflater = _inflater;
        rootView = (ViewGroup) _inflater.inflate(R.layout.search_search_result_merge_promotion, null, false);
        resetState();
        // initViews runs right after inflation, because it and every later step read views from
        // rootView.
        initViews();

        register("com.mivilor.main.event.EVENT_CARTADD");
        setActionBar();
        mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
        mTitleName.setText("活动详情");
        showProgress();
        PromotionParamVO promotionParamsVO = SearchActivityBridge.getPromotionParam(this);
        promotionId = promotionParamsVO.getPromotionid();
        promotionLevelId = promotionParamsVO.getPromotionlevelid();
        HashMap<String, String> paramsMap = new HashMap<String, String>();
        paramsMap.put("sessionId", DataStorage.getString("cart.session_id", "" + AppSettings.getSessionId()));
        paramsMap.put("cityId", String.valueOf(AppSettings.getCityId(getActivity())));
        paramsMap.put("countyId", String.valueOf(AppSettings.getCountyId(getActivity())));
        if(getUrlParam() != null){
            paramsMap.put("promotionId", promotionId + "");
            paramsMap.put("promotionLevelId", promotionLevelId + "");
        }

        RequestBuilder request = AppContext.newRequest();
        request.setUrl("/mobileservice/getCheckoutProgressForPromotionLevels", paramsMap, new PromotionProgressType(this).getType());
        request.setCallback(new SearchPromotionProgressHandler(this));
        request.execute();

        return rootView;
    }


    @Override
    public void onEvent(final String tag, final Bundle bundle) {
        "com.mivilor.main.event.EVENT_CARTADD".equals(tag);
    }

    /**
     * Shows the chosen category and sort names on their labels when the sift item has a positive
     * category id or sort type, then refreshes progress unless this is the first load.
     */
    @Override
    public void onResume() {
        super.onResume();
        SiftItem sift = SearchActivityBridge.getSiftItem(this);
        Logger.print(sift);
        if(sift.getCategoryId() > 0L){
            categoryTv.setText(sift.getCategoryName());
        }
        if(sift.getSortType() > 0){
            sortTv.setText(sift.getSortTypeName());
        }

        if(!firstLoad){
            requestProgress();
        }
    }
}
