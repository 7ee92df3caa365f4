/*
 * Builds the search start page: history keyword kits, a search bar with autocomplete suggestions,
 * and a list of the signed-in user's bought products followed by recently browsed ones, with three
 * ad products placed among them. Each network call is built with RequestBuilder and carries a
 * Message from the inherited handler. handleMessage routes each reply by its what code, appends
 * rows to resultItems, refreshes the adapter and calls updateFooter. onResume starts the list by
 * counting local browse history and requesting the next bought page; paging state lives in
 * currentPage, browsePage, boughtTotal and browseCount. Keyword searches go through
 * requestRedirectUrl, and canRedirect blocks a second lookup until the redirect reply arrives.
 */
package com.mivilor.main.app.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.mivilor.main.app.search.adapter.AutoCompleteAdapter;
import com.mivilor.main.app.search.adapter.BoughtProductAdapter;
import com.mivilor.main.app.search.helper2.SearchHelper;
import com.mivilor.main.app.search.component.HotKitsController;
import com.mivilor.main.app.search.component.SearchAdPanel;
import com.mivilor.main.app.search.helper.ProductDbReader;
import com.mivilor.main.app.search.helper.SearchHistory;
import com.mivilor.main.app.search.tracker.SearchTracker;
import com.mivilor.main.app.search.tracker.TrackerVersion;
import com.mivilor.main.app.search.view.KitsLinearLayout;
import com.mivilor.main.app.search.vo.AdProductVO;
import com.mivilor.main.app.search.vo.AdVO;
import com.mivilor.main.app.search.vo.AutoCompleteKeyword;
import com.mivilor.main.app.search.vo.LookedVO;
import com.mivilor.main.app.search.vo.MyyhdBoughtProductVo;
import com.mivilor.main.app.search.vo.MyyhdServiceListResult;
import com.mivilor.main.app.search.vo.ProductVO;
import com.mivilor.main.app.search.vo.RecentBrowseItem;
import com.mivilor.main.app.search.vo.SearchKeywordVO;
import com.mivilor.main.app.search.vo.SearchRedirectVO;
import com.mivilor.main.app.search.vo.SearchResultItem;
import com.mivilor.main.app.search.vo.SearchSmartboxAttrVo;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.track.Tracker;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * handler, actionBar, getUrlParam and getUrlIntent are not declared here and come from the
 * MainActivity hierarchy. The listener, watcher and runner helpers used below each receive this
 * activity in their constructor.
 */
public class SearchHistoryActivity extends MainActivity {
    TextView boughtTitle;
    TextView floatBoughtTitle;
    ListView listView;
    View loadingFooter;
    View loadMoreFooter;
    private LayoutInflater layoutInflater;
    private List<RecentBrowseItem> recentBrowseList;
    private BoughtProductAdapter historyAdapter;
    private ProductDbReader browseHistoryManager;
    private LinearLayout headerView;
    private TextView browseEmptyText;

    private KitsLinearLayout kitsLayout;
    private TextView clearAllText;
    private TextView emptyHistoryText;
    public InputMethodManager inputMethodManager;
    EditText searchEditText;
    AutoCompleteAdapter autoCompleteAdapter;
    private View searchBarView;
    ListView recomKeywordList;

    Button searchButton;
    Button clearTextButton;
    private List<String> historyKeywords;
    boolean fromHome;
    private String homeText;
    String homeKeyword;
    ImageView searchBarIcon;
    TextView searchBarIconText;

    /**
     * Cleared by updateFooter each time a page settles, and left true when there is nothing at all
     * to show.
     */
    private boolean loading = false;
    /**
     * Next bought page to request; starts at 1 and is advanced in handleMessage after each
     * successful bought reply.
     */
    private int currentPage = 1;
    /**
     * Page size for the local browse history query; the bought request sends its own literal 10
     * instead.
     */
    private int pageSize = 10;
    /**
     * Total bought count reported by the server; updateFooter compares productCount against it to
     * decide whether bought pages remain.
     */
    private int boughtTotal;
    /**
     * Number of locally stored browsed products, reread in onResume for signed-in users.
     */
    private int browseCount;
    /**
     * Next local browse page, starting at 0 and advanced only after a details reply that carries
     * data.
     */
    private int browsePage;
    /**
     * Backing list handed to BoughtProductAdapter in onCreate; code here appends to it and then
     * calls notifyDataSetChanged, and insertAds places three ad rows into it.
     */
    List<SearchResultItem> resultItems = new ArrayList<>();

    /**
     * Turns bought, browsed or ad products into list rows. For a bought product whose bought price
     * is above its current price, for example bought at 59 and now 49, promotion type 7 is
     * appended to that product's own list before the list is given to the row. A browsed item
     * reuses its existing ProductVO. An ad gets a fresh ProductVO marked hot, with landing pages
     * copied only when present. Any other object yields a row with no product.
     */
    private static SearchResultItem toSearchItem(Object object) {
        SearchResultItem item = new SearchResultItem();
        ProductVO vo = new ProductVO();
        if (object instanceof MyyhdBoughtProductVo) {
            MyyhdBoughtProductVo product = (MyyhdBoughtProductVo) object;
            vo.setProductId(product.getProductId());
            vo.setPmId(product.getPmInfoId());
            vo.setMiniDefaultProductUrl(product.getProductPicUrl());
            vo.setPrice(product.getPrice());
            vo.setSamMemberPrice(product.getSamMemberPrice());
            vo.setIsSamMerchantProd(product.getIsSamMerchantProd());

            item.setProduct(vo);
            double price = product.getPrice();
            if (product.getBoughtPrice() > price) {
                if (product.getPromteTypes() == null) {
                    List<Integer> typeList = new ArrayList<>();
                    typeList.add(7);
                    product.setPromteTypes(typeList);
                } else {
                    product.getPromteTypes().add(7);
                }
            }
            // set bought price
            item.setBoughtPrice(product.getBoughtPrice());
            item.setPromotionTypes(product.getPromteTypes());
        } else if (object instanceof RecentBrowseItem) {
            RecentBrowseItem product = (RecentBrowseItem) object;
            item.setProduct(product.getProduct());
        } else if (object instanceof AdProductVO) {
            AdProductVO product = (AdProductVO) object;
            vo.setProductId(product.getProductId());
            vo.setPmId(product.getPmInfoId());
            vo.setMiniDefaultProductUrl(product.getCommonScreenImgUrl());
            vo.setPrice(product.getCurrentPrice());
            if(product.getLandingPage() != null) {
                vo.setLandingPage(product.getLandingPage());
            }
            if(product.getAppDetailLandingPage() != null) {
                vo.setAppDetailLandingPage(product.getAppDetailLandingPage());
            }
            if(product.getAppCartLandingPage() != null) {
                vo.setAppCartLandingPage(product.getAppCartLandingPage());
            }
            vo.setHotProduct(true);

            item.setProduct(vo);
        }

        return item;
    }

    /**
     * Collects the pmIds of entries whose type is 0 and returns them comma separated: Gson writes
     * a JSON array such as [101,202], and cutting the first and last character leaves 101,202 for
     * the pmIds request parameter.
     */
    private static String joinPmIds(List<RecentBrowseItem> productList) {
        List<Object> pmIds = new ArrayList<>();
        for (RecentBrowseItem item : productList) {
            ProductVO product = item.getProduct();

            if (item.getType() == 0) {
                pmIds.add(product.getPmId());
            }
        }
        String result = DataHelper.gson.toJson(pmIds);
        // 去掉[]
        return result.substring(1, result.length() - 1);
    }

    /**
     * The search box, the submit button and the history keywords search through here: the keyword
     * goes to the redirect lookup, which opens its target page or the result list.
     */
    static void doSearch(SearchHistoryActivity activity, String keyword) {
        activity.requestRedirectUrl(keyword);
    }

    /**
     * Only one redirect lookup runs at a time: canRedirect is cleared here and set again when the
     * interface_type_redirect_url reply reaches handleMessage, so taps made during the request are
     * dropped. redirectKeyword keeps the keyword so the reply can fall back to the result list for
     * it.
     */
    private void requestRedirectUrl(String keyword) {
        if (canRedirect) {
            canRedirect = false;
            // The keyboard is hidden now because the reply opens another screen.
            inputMethodManager.hideSoftInputFromWindow(listView.getWindowToken(), 0);
            redirectKeyword = keyword;
            HashMap<String, Object> params = new HashMap<>();
            params.put("keyword", keyword);
            RequestBuilder requestBuilder = AppContext.newRequest();
            requestBuilder.setRequest("/search/getRedirectUrlNew", params, new SearchRedirectType(this).getType());
            requestBuilder.setMethod("get");
            Message message = handler.obtainMessage();
            message.what = SearchResourceIds.Id.interface_type_redirect_url;
            requestBuilder.setMessage(message);
            requestBuilder.setCacheTime(0L);
            requestBuilder.execute();
        }
    }

    /**
     * Despite its name, true while the three ads are still waiting to be placed; insertAds sets it
     * false after placing them, and only then does productCount subtract 3.
     */
    private boolean adsInserted = true;
    /**
     * Filled from the ad reply (what 1) in handleMessage.
     */
    private List<AdProductVO> adProducts = new ArrayList<>();
    /**
     * Places exactly three ads once: at the top when fewer than 3 rows exist, after the third row
     * when 3 to 5 exist, and after the sixth otherwise. With 4 rows the ads take indexes 3 to 5,
     * and the fourth row moves to index 6. An empty ad list requests ads instead. Any other size,
     * or a call after the ads are placed, does nothing.
     */
    private void insertAds(List<SearchResultItem> products, List<AdProductVO> adList) {
        if (adList.size() == 3 && adsInserted) {
            adsInserted = false;
            if (products.size() < 3) {
                products.add(0, toSearchItem(adList.get(0)));
                products.add(1, toSearchItem(adList.get(1)));
                products.add(2, toSearchItem(adList.get(2)));
            } else if (products.size() >= 3 && products.size() < 6) {
                products.add(3, toSearchItem(adList.get(0)));
                products.add(4, toSearchItem(adList.get(1)));
                products.add(5, toSearchItem(adList.get(2)));
            } else if (products.size() >= 6) {
                products.add(6, toSearchItem(adList.get(0)));
                products.add(7, toSearchItem(adList.get(1)));
                products.add(8, toSearchItem(adList.get(2)));
            }
        } else if (adList.size() == 0) {
            List<String> list;
            // Sends at most the first ten history keywords as hisWords; subList gives a view of
            // historyKeywords, not a copy.
            if (historyKeywords.size() < 10) {
                list = historyKeywords;
            } else {
                list = historyKeywords.subList(0, 10);
            }

            RequestBuilder requestBuilder = AppContext.newRequest();
            HashMap<String, Object> params = new HashMap<>();
            params.put("code", "MOBIHOME_SSK_YDTGG_RMTJ");
            params.put("reqsrc", "appsearchbox");
            params.put("biddingAdNum", 3);
            params.put("hisWords", list);
            requestBuilder.setRequest("/biddingAdService/noCateCpc", params, new AdType(this).getType());
            requestBuilder.setMethod("get");
            Message message = handler.obtainMessage();
            // The reply comes back with what 1, which handleMessage treats as the ad reply.
            message.what = 1;
            requestBuilder.setMessage(message);
            requestBuilder.setCacheTime(0L);
            requestBuilder.execute();
        }
    }

    /**
     * Reloads stored keywords into historyKeywords, which insertAds and onCreate also read. It
     * then switches the header between the keyword kits with the clear-all link and the
     * empty-history text. Called from onResume, so keywords saved on the way to a result page
     * appear on return.
     */
    final void refreshHistoryKits() {
        historyKeywords = SearchHistory.getHistoryKeywords();
        if (historyKeywords.size() != 0) {
            clearAllText.setVisibility(View.VISIBLE);
            emptyHistoryText.setVisibility(View.GONE);
            kitsLayout.setVisibility(View.VISIBLE);
            kitsLayout.setKits(3, 3,
                    historyKeywords,
                    SearchResourceIds.Drawable2.search_history_kit_bg);
        } else {
            kitsLayout.clearKits();
            clearAllText.setVisibility(View.GONE);
            emptyHistoryText.setVisibility(View.VISIBLE);
            kitsLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Read once when BoughtProductAdapter is created in onCreate; an int is passed by value, so
     * the later change in onNewIntent does not alter what the adapter was given.
     */
    int entryMode = MODE_DEFAULT;
    public static int MODE_DEFAULT = 0;              // 默认
    public static int MODE_FROM_SEARCH_LIST = 1;     // 从搜索结果页点击搜索框进入
    public static int MODE_FROM_CATEGORY = 2;    // 从分类页进入


    /**
     * Reads one local page of browsed products (page browsePage, pageSize rows) and asks the
     * server for their current details; the reply arrives as interface_type_looked. With no local
     * products left, it passes keywordPanel.adProducts to insertAds only while the list is still
     * empty, and then settles the footer.
     */
    final void loadRecentlyBrowsed() {
        recentBrowseList = browseHistoryManager.loadProducts(browsePage, pageSize);
        Logger.log("recentlyBrowse productId.size():" + recentBrowseList.size());
        if (!recentBrowseList.isEmpty()) {
            String pmIds = joinPmIds(recentBrowseList);
            HashMap<String, Object> params = new HashMap<>();
            params.put("pmIds", pmIds);
            RequestBuilder requestBuilder = AppContext.newRequest();
            // The details path is looked up in SearchHelper.apiPaths under getProductDetails
            // rather than written inline.
            requestBuilder.setRequest(SearchHelper.apiPaths.get("getProductDetails"),
                                 params, new LookedListType(this).getType());
            requestBuilder.setMethod("get");
            Message message = handler.obtainMessage();
            message.what = SearchResourceIds.Id.interface_type_looked;
            requestBuilder.setMessage(message);
            requestBuilder.setCacheTime(0L);
            requestBuilder.execute();
        } else {
            if (resultItems.size() == 0) {
                insertAds(resultItems, keywordPanel.adProducts);
                historyAdapter.notifyDataSetChanged();
            }
            updateFooter();
        }
    }

    /**
     * Modify footer state.
     * 底部的loading或者加载更多的状态管理
     */
    private void updateFooter() {
        boughtTitle.setVisibility(View.VISIBLE);

        // Both footers are removed first, so the one added below is never attached twice.
        loading = false;
        listView.removeFooterView(loadingFooter);
        listView.removeFooterView(loadMoreFooter);

        // With no adapter, or with no rows and no stored browse history, no footer is shown and
        // loading stays true.
        if ((historyAdapter == null) || ((historyAdapter.getCount() == 0)
                 && (browseCount == 0))) {
            listView.removeFooterView(loadMoreFooter);
            loading = true;
            return;
        }

        // Bought products are paged first, then browsed ones. The browse part is judged by how far
        // the product count, ads excluded, exceeds boughtTotal. For example, boughtTotal 12,
        // browseCount 5 and 17 items means everything is loaded.
        if (productCount() >= boughtTotal) {
            if (productCount() - boughtTotal >= browseCount) {
                // all data loaded
                listView.removeFooterView(loadMoreFooter);
            } else {
                // click continue to load more
                listView.addFooterView(loadMoreFooter);
                // Bought products are exhausted but browsed ones remain, so the next footer tap
                // goes to ReloadFooterClickListener.
                loadMoreFooter.setOnClickListener(new ReloadFooterClickListener(this));
            }


        } else {
            // more bought products remain
            listView.addFooterView(loadMoreFooter);
            // Fewer product rows than boughtTotal, for example 10 of 12 with ads excluded, so
            // HistoryFooterClickListener handles the next tap.
            loadMoreFooter.setOnClickListener(new HistoryFooterClickListener(this));
        }
    }

    /**
     * Counts rows that are products: 10 bought rows plus 3 placed ads make 13 rows and a count of
     * 10.
     */
    private int productCount() {
        return resultItems.size() - (adsInserted ? 0 : 3);
    }

    /**
     * Requests bought page currentPage, 10 per page, with the parameters wrapped by
     * RequestParams.create under the interface name; the reply arrives as interface_type_bought.
     */
    public final void loadBoughtProducts() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("currentPage", currentPage);
        params.put("pageSize", 10);

        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.setRequest("/myyhdmobile/bought/queryUserBoughtProductList.do?",
                RequestParams.create("queryUserBoughtProductList", (Object) params),
                new MyyhdBoughtProductType(this).getType());
        requestBuilder.setMethod("get");
        Message message = handler.obtainMessage();
        message.what = SearchResourceIds.Id.interface_type_bought;
        requestBuilder.setMessage(message);
        requestBuilder.setCacheTime(0L);
        requestBuilder.execute();
    }

    /**
     * Asks for up to 20 suggestions for the text currently in searchEditText. The keyword argument
     * travels in the message bundle so the reply can pass it to autoCompleteAdapter.update.
     * interfaceName selects the path from SearchHelper.apiPaths, and interfaceTypeId becomes the
     * reply's what code. It needs searchEditText, which exists only after onCreateOptionsMenu has
     * run.
     */
    public final void requestService(String interfaceName, int interfaceTypeId, String keyword) {
        HashMap<String, Object> params = RequestParams.create(interfaceName, (Object) null);
        Type type = new AutoCompleteKeywordType(this).getType();
        params.put("mcsiteid", 1L);
        params.put("keyword", searchEditText.getText().toString());
        params.put("keynum", 20);

        RequestBuilder requestBuilder = AppContext.newRequest();
        requestBuilder.setRequest(SearchHelper.apiPaths.get(interfaceName), params, type);
        requestBuilder.setMethod("get");
        Message message = handler.obtainMessage();
        message.arg1 = 0;
        message.what = interfaceTypeId;
        Bundle bundle = new Bundle();
        bundle.putString("keyword", keyword);
        message.setData(bundle);
        requestBuilder.setMessage(message);
        requestBuilder.setCacheTime(0L);
        requestBuilder.execute();
    }

    /**
     * what codes handled in handleMessage; AutoCompleteAdapter is given the same handler in
     * onCreate.
     */
    public static int MSG_SEARCH_KEYWORD = 11;
    public static int MSG_CATEGORY_CLICK = 12;

    private boolean keywordSearching2 = false;
    private String pendingKeyword;

    private String redirectKeyword;
    /**
     * True when no redirect lookup is in flight.
     */
    private boolean canRedirect = true;

    /**
     * Saves a non-empty keyword to search history and opens SearchResultActivity with it. The
     * hot-keyword extra is added only when the flag is true, under the name isHotkeywrod.
     */
    public final void openSearchResult(String pendingKeyword, boolean isHotkeyword) {
        keywordSearching2 = true;
        if (!TextUtils.isEmpty(pendingKeyword)) {
            SearchHistory.saveHistoryKeyword(pendingKeyword);
        }
        Intent intent = new Intent(this, SearchResultActivity.class);
        intent.putExtra("keyword", pendingKeyword);
        if (isHotkeyword) {
            intent.putExtra("isHotkeywrod", true);
        }
        startActivity(intent);
    }

    @Override
    public void handleMessage(Message message) {
        if (message.what == SearchResourceIds.Id.interface_type_bought) {
            ResultVO result = (ResultVO) (message.obj);
            if (SearchHelper.isSuccess(result)) {
                MyyhdServiceListResult queryResult = (MyyhdServiceListResult) result.getData();
                if (queryResult != null) {
                    List<?> boughtProducts = queryResult.getResultList();
                    boughtTotal = (int)queryResult.getTotalNum();

                    // currentPage advances on every successful reply, even one that holds no
                    // bought products.
                    currentPage++;

                    // With no bought products at all, the list moves straight to local browse
                    // history. loadRecentlyBrowsed settles the footer itself, and the call below
                    // settles it again.
                    if (boughtTotal == 0) {
                        loadRecentlyBrowsed();
                    } else {
                        for (int i = 0; i < boughtProducts.size(); i++) {
                            resultItems.add(toSearchItem(boughtProducts.get(i)));
                        }

                        // Ads are tried after each bought page; once they are placed, insertAds
                        // ignores later calls.
                        insertAds(resultItems, keywordPanel.adProducts);
                        historyAdapter.notifyDataSetChanged();
                    }
                } else {
                    UiUtils.showToast("服务器正在打盹，请稍后");
                }
            } else {
                UiUtils.showToast("服务器正在打盹，请稍后");
            }

            // Runs after success or failure, so the footer always reflects the current rows.
            updateFooter();

        }else if (message.what == SearchResourceIds.Id.interface_type_looked) {
            ResultVO lookedResultVO = (ResultVO) (message.obj);
            if (SearchHelper.isSuccess(lookedResultVO)) {
                List<LookedVO> resultVoList = (List<LookedVO>)lookedResultVO.getData();
                if (resultVoList == null) {
                    UiUtils.showToast("加载失败");
                } else {
                    // Server details are matched to local entries by productId. A match swaps in a
                    // new ProductVO that carries only productId, pmId, price and image. Entries with
                    // no match stay as they were but are marked not buyable.
                    List<RecentBrowseItem> productList = recentBrowseList;
                    for (int i = 0; i < productList.size(); i++) {
                        boolean isFound = false;
                        RecentBrowseItem searchResultItem = productList.get(i);
                        for (int j = 0; j < resultVoList.size(); j++) {
                            ProductVO productVo = searchResultItem.getProduct();
                            LookedVO lookedVO = resultVoList.get(j);
                            // Ids are compared as long values, so equal ids match even when held
                            // in different boxed objects.
                            if (productVo.getProductId().longValue() == lookedVO.getProductId().longValue()) {
                                isFound = true;
                                ProductVO productVO = new ProductVO();
                                productVO.setProductId(lookedVO.getProductId());
                                productVO.setPmId(lookedVO.getPmId());
                                productVO.setPrice(lookedVO.getCurrentPrice());
                                productVO.setMiniDefaultProductUrl(lookedVO.getMidleDefaultProductUrl());
                                searchResultItem.setProduct(productVO);
                            }
                        }

                        if (!isFound) {
                            searchResultItem.getProduct().setCanBuy(false);
                        }
                    }

                    // browsePage advances only when details arrived; every local entry on the page
                    // is appended, whether or not it matched.
                    browsePage++;
                    for (int i = 0; i < recentBrowseList.size(); i++) {
                        resultItems.add(toSearchItem(recentBrowseList.get(i)));
                    }
                    insertAds(resultItems, keywordPanel.adProducts);
                    historyAdapter.notifyDataSetChanged();
                }

            }

            // The footer is updated whether or not the result is OK.
            updateFooter();
        } else if (message.what == SearchResourceIds.Id.interface_type_autoComplete) {
            ResultVO result = (ResultVO) (message.obj);
            boolean showList = true;     // 是否显示联想搜索结果框
            // Old suggestions are cleared first, so an empty or failed reply leaves the adapter
            // empty.
            autoCompleteAdapter.update(null, null);

            if (result != null) {
                AutoCompleteKeyword autoCompleteKeyword = (AutoCompleteKeyword) result.getData();
                if (autoCompleteKeyword != null
                        && autoCompleteKeyword.getKeywordList() != null
                        && autoCompleteKeyword.getKeywordList().size() > 0) {
                    autoCompleteAdapter.update(
                            autoCompleteKeyword, message.getData().getString("keyword"));
                    List<String> smartbox_categoryTc = new ArrayList<>();
                    List<String> smartbox_brandTc = new ArrayList<>();
                    List<String> smartbox_brandTce = new ArrayList<>();

                    List<SearchKeywordVO> keywordList = autoCompleteKeyword.getKeywordList();
                    int index = 0;
                    // Recommended categories are numbered by position among those present: with
                    // only CNA2 set, CID2 gets index 1.
                    if (!TextUtils.isEmpty(autoCompleteKeyword.getRecommendCNA1())) {
                        index++;
                        smartbox_categoryTc.add(TrackerVersion
                                .buildVersion(autoCompleteKeyword.getRecommendCID1(), index));
                    }
                    if (!TextUtils.isEmpty(autoCompleteKeyword.getRecommendCNA2())) {
                        index++;
                        smartbox_categoryTc.add(TrackerVersion
                                .buildVersion(autoCompleteKeyword.getRecommendCID2(), index));
                    }

                    for (SearchKeywordVO keyword : keywordList) {
                        if (!TextUtils.isEmpty(keyword.getTc())) {
                            smartbox_categoryTc.add(keyword.getTc());
                        }
                        List<SearchSmartboxAttrVo> attrList = keyword.getAttrVoList();
                        // Attributes with both tc and tce feed the paired brand lists; those with
                        // only tc go to the category list.
                        for(SearchSmartboxAttrVo smartboxAttr : attrList) {
                            if (!TextUtils.isEmpty(smartboxAttr.getTc())) {
                                if (!TextUtils.isEmpty(smartboxAttr.getTce())) {
                                    smartbox_brandTc.add(smartboxAttr.getTc());
                                    smartbox_brandTce.add(smartboxAttr.getTce());
                                } else {
                                    smartbox_categoryTc.add(smartboxAttr.getTc());
                                }
                            }
                        }
                    }
                    if (smartbox_categoryTc.size() > 0) {
                        Tracker.trackBatchSimple("11000", "search_smartbox", smartbox_categoryTc);
                    }
                    // The brand lists are always filled together, so both hold the same number of
                    // entries when sent.
                    if (smartbox_brandTc.size() > 0 && smartbox_brandTce.size() > 0) {
                        Tracker.trackBatch("11000", null, "search_smartbox", smartbox_brandTc, smartbox_brandTce);
                    }
                } else {
                    showList = false;   // 无数据就不显示联想搜索结果框
                }
            } else {
                showList = false;
            }


            autoCompleteAdapter.notifyDataSetChanged();
            // No data never sets the list GONE here; if it was shown before, it stays visible but
            // empty.
            if (showList) { recomKeywordList.setVisibility(View.VISIBLE); }
        } else if (message.what == MSG_SEARCH_KEYWORD) {
            // 联想搜索，点击后进行关键词搜索
            String keyword = (String) message.obj;
            // Null or blank keywords are ignored.
            if (keyword != null && !TextUtils.isEmpty(keyword.trim())) {
                requestRedirectUrl(keyword);
            }
        } else if (message.what == MSG_CATEGORY_CLICK) {
            // 点击联想搜索项中的分类项, 直接进入类目/品牌结果页或者搜索结果列表页
            recomKeywordList.setVisibility(View.GONE);
            Bundle bundle = message.getData();
            // A category id takes priority over a match type. The category search uses the text in
            // the search box, and nothing opens when that box is empty.
            if (bundle.getLong("categoryId") > 0) {
                String keyword = this.searchEditText.getText().toString();
                if (!TextUtils.isEmpty(keyword)) {
                    String cateId = Long.toString(bundle.getLong("categoryId"));
                    inputMethodManager.hideSoftInputFromWindow(listView.getWindowToken(), 0);
                    if (!TextUtils.isEmpty(keyword)) {
                        SearchHistory.saveHistoryKeyword(keyword);
                    }
                    Intent intent = new Intent(SearchHistoryActivity.this, SearchResultActivity.class);
                    intent.putExtra("keyword", keyword);
                    intent.putExtra("categoryId", cateId);
                    startActivity(intent);
                }
            } else if (bundle.getInt("matchType") > 0) {
                if (bundle != null) {
                    int matchType = bundle.getInt("matchType");
                    if (matchType == 1) {
                        // 点击品牌匹配结果,进入品牌馆
                        Intent intent = new Intent(SearchHistoryActivity.this, SearchBrandShopActivity.class);
                        intent.putExtra("keyword", bundle.getString("keyword"));
                        startActivity(intent);
                    } else if (matchType == 2) {
                        // matchType 2 asks for a merchant H5 URL for matchId; the reply goes to
                        // MerchantRedirectCallback, not to handleMessage.
                        Long brandId = bundle.getLong("matchId");
                        HashMap<String, Object> params = new HashMap<>();
                        params.put("brandId", brandId);
                        RequestBuilder requestBuilder = AppContext.newRequest();
                        requestBuilder.setRequest("/mobileservice/getMerchantH5Url",
                                         params, new StringResultType(this).getType());
                        requestBuilder.setMethod("get");
                        requestBuilder.setCallback(new MerchantRedirectCallback(this, brandId));
                        requestBuilder.execute();
                        
                    }
                }
            } else {
                // 点击热门分类推荐项，搜索
                requestRedirectUrl(bundle.getString("keyword"));
            }
        } else if (message.what == SearchResourceIds.Id.interface_type_redirect_url) {
            // Re-enabled first, so any outcome, including a failed reply, allows the next search.
            canRedirect = true;

            ResultVO result = (ResultVO) message.obj;
            if (result.isOKHasData()) {
                SearchRedirectVO data = (SearchRedirectVO) result.getData();
                // A non-empty targetUrl opens the web route with the URL as its parameter;
                // otherwise, or when the lookup fails, the result list opens for redirectKeyword.
                if (!TextUtils.isEmpty(data.getTargetUrl())) {
                    HashMap<String, String> params = new HashMap<>();
                    params.put("url", data.getTargetUrl());
                    startActivity(getUrlIntent("yhd://web", "search", params));
                } else {
                    openSearchResult(redirectKeyword, false);
                }
            } else {
                openSearchResult(redirectKeyword, false);
            }
        } else if (message.what == 1) {
            ResultVO result = (ResultVO) message.obj;
            if (result.isOKHasData()) {
                AdVO data = (AdVO) result.getData();
                // Only a non-empty list replaces adProducts, and insertAds places the ads only
                // when that list holds exactly three.
                if (data.getAdList().size() > 0) {
                    adProducts.clear();
                    adProducts.addAll(data.getAdList());
                    insertAds(resultItems, adProducts);
                    historyAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    private HotKitsController suggestionPanel;
    private SearchAdPanel keywordPanel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(SearchResourceIds.Layout2.search_search_history);

        layoutInflater = LayoutInflater.from(this);
        inputMethodManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        browseHistoryManager = new ProductDbReader(this);

        // The from URL parameter sets entryMode before BoughtProductAdapter is built below. A home
        // entry sets fromHome only when both text and keyword are present.
        String from = getUrlParam().get("from");
        if (from != null) {
            if (from.equals("category")) {
                entryMode = MODE_FROM_CATEGORY;
                SearchTracker.trackFromCategory();
            } else if (from.equals("home")) {
                homeText = getUrlParam().get("text");
                homeKeyword = getUrlParam().get("keyword");

                if (!TextUtils.isEmpty(homeText) && !TextUtils.isEmpty(homeKeyword)) {
                    fromHome = true;
                }

                SearchTracker.trackFromHome();
            } else {
                entryMode = MODE_DEFAULT;
            }
        }

        actionBar.setDisplayShowHomeEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);
        actionBar.setIcon(new ColorDrawable(getResources()
                .getColor(android.R.color.transparent)));
        headerView = (LinearLayout)
                layoutInflater.inflate(SearchResourceIds.Layout2.search_search_history_header, null);

        // search history header
        browseEmptyText = (TextView) headerView.findViewById(SearchResourceIds.Id.search_browse_empty_text);
        kitsLayout = (KitsLinearLayout) headerView.findViewById(SearchResourceIds.Id.history_kits_layout);
        kitsLayout.setOnKeywordClickListener(new KeywordClickListener(this));
        clearAllText = (TextView) headerView.findViewById(SearchResourceIds.Id.search_history_clear_all);
        emptyHistoryText = (TextView) headerView.findViewById(SearchResourceIds.Id.search_his_empty_text);
        clearAllText
                .setOnClickListener(new ClearHistoryClickListener(this));

        recomKeywordList = (ListView) findViewById(SearchResourceIds.Id.search_recom_keyword);
        autoCompleteAdapter = new AutoCompleteAdapter(this, handler);
        recomKeywordList.setAdapter(autoCompleteAdapter);

        boughtTitle = (TextView) headerView.findViewById(SearchResourceIds.Id.bought_title_tv);
        floatBoughtTitle = (TextView) findViewById(SearchResourceIds.Id.float_bought_title_tv);

        listView = (ListView)findViewById(SearchResourceIds.Id.product_grid);

        historyAdapter = new BoughtProductAdapter(this, resultItems, entryMode);

        // init listView
        listView.addHeaderView(headerView);
        listView.setAdapter(historyAdapter);

        // Both footers are inflated once here and later added or removed only by updateFooter.
        loadingFooter = layoutInflater.inflate(SearchResourceIds.Layout2.search_history_loading_bar, null);
        loadMoreFooter = layoutInflater.inflate(SearchResourceIds.Layout2.search_history_load_more, null);

        listView.setOnTouchListener(new HideKeyboardTouchListener(this));
        recomKeywordList.setOnTouchListener(new TouchHideKeyboardListener(this));

        // scroll listener
        listView.setOnScrollListener(new HistoryScrollListener(this));
        keywordPanel = new SearchAdPanel(this);
        suggestionPanel = new HotKitsController(this);
        historyKeywords = SearchHistory.getHistoryKeywords();

        // The ad panel receives at most the first ten history keywords, the same cut insertAds
        // makes.
        List<String> list;
        if (historyKeywords.size() < 10) {
            list = historyKeywords;
        } else {
            list = historyKeywords.subList(0, 10);
        }
        keywordPanel.requestAds(list);
        suggestionPanel.loadHotWords();
    }

    /**
     * Built at field initialization, before onCreate, and attached to searchEditText in
     * onCreateOptionsMenu.
     */
    private View.OnKeyListener keyListener = new SearchEnterKeyListener(this);

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The search bar is an always-shown action view, so searchEditText and the bar's buttons
        // exist only after this method runs; onNewIntent and onStop check for null.
        MenuItem menuItem =
                menu.add(Menu.NONE, SearchResourceIds.Id.menu_search_itemId, Menu.NONE, "搜索框");
        searchBarView =
                LayoutInflater.from(this).inflate(SearchResourceIds.Layout2.search_bar, null);
        menuItem.setActionView(searchBarView).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        searchButton = (Button) searchBarView.findViewById(SearchResourceIds.Id.type_keyword_search_btn);
        clearTextButton = (Button) searchBarView.findViewById(SearchResourceIds.Id.type_keyword_clear_text);
        searchBarIcon = (ImageView) searchBarView.findViewById(SearchResourceIds.Id.search_bar_icon_iv);
        searchBarIconText = (TextView) searchBarView.findViewById(SearchResourceIds.Id.search_bar_icon_tv);

        // After a home entry with text and keyword, the search button is enabled and homeText
        // replaces the bar's icon.
        if (fromHome) {
            searchButton.setEnabled(true);
            searchButton.setTextColor(getResources().getColor(R.color.gray_7e7e7e));
            searchBarIcon.setVisibility(View.GONE);
            searchBarIconText.setText(homeText);
        }

        searchEditText = (EditText) searchBarView.findViewById(SearchResourceIds.Id.type_keyword_search_edittext);
        // Posted so HistoryFocusRunner runs on the UI thread after the edit text has been
        // attached.
        searchEditText.post(new HistoryFocusRunner(this));
        searchEditText.addTextChangedListener(new SearchTextWatcher(this));

        searchEditText.setOnKeyListener(keyListener);
        searchButton
                .setOnClickListener(new SearchSubmitClickListener(this));
        clearTextButton
                .setOnClickListener(new ClearSearchClickListener(this));
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        // On return from the result list, the old keyword is put back in the box with the cursor
        // at the end, and the keyboard is forced open. setText also reaches the SearchTextWatcher
        // added in onCreateOptionsMenu. Before the menu exists, nothing is filled in.
        super.onNewIntent(intent);
        boolean fromSearchList = intent.getBooleanExtra("fromSearchList", false);

        if (fromSearchList) {
            SearchTracker.trackFromSearchList();
            entryMode = MODE_FROM_SEARCH_LIST;
            String keyword = intent.getStringExtra("keyword");
            if (!TextUtils.isEmpty(keyword) && searchEditText != null) {
                searchEditText.setText(keyword);
                pendingKeyword = keyword;
                keywordSearching2 = false;
                searchEditText.requestFocus();
                searchEditText.setSelection(searchEditText.getText().length());
                inputMethodManager.toggleSoftInput(
                        InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            // The keyboard is hidden before super handles the home action.
            inputMethodManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onResume() {
        // Runs on every return. The kits are rebuilt; for a signed-in user, the login prompt and
        // ad panel are hidden, the browse count is reread and bought page currentPage is
        // requested. A signed-out user gets the login prompt and no list request.
        super.onResume();

        refreshHistoryKits();
        boughtTitle.setVisibility(View.VISIBLE);

        // 获取已购商品
        if (UserSession.isLoggedIn()) {
            if (headerView.findViewById(SearchResourceIds.Id.unlogin_view).getVisibility() == View.VISIBLE) {
                headerView.findViewById(SearchResourceIds.Id.unlogin_view).setVisibility(View.GONE);
            }

            keywordPanel.container.setVisibility(View.GONE);

            browseCount = browseHistoryManager.countProducts();

            loadBoughtProducts();
        } else {
            headerView.findViewById(SearchResourceIds.Id.unlogin_view).setVisibility(View.VISIBLE);
            headerView.findViewById(SearchResourceIds.Id.search_login_btn)
                    .setOnClickListener(new HistoryClickListener(this));
        }
    }

    @Override
    public void onStop() {
        // searchEditText stays null if onCreateOptionsMenu never ran.
        if ((inputMethodManager != null) && (searchEditText != null)) {
            inputMethodManager.hideSoftInputFromWindow(
                    searchEditText.getWindowToken(), 0);
        }
        super.onStop();
    }
}
