/*
 * Shows the user's favorite products and followed shops in two tabs. The product tab splits into
 * all, low-price, promotion and per-top-category lists, each with its own ListView, adapter,
 * backing list, page counter and server total. When needRefresh is set, onResume resets paging and
 * sends the list requests. Each request names a handler code, and handleMessage appends the
 * returned page, stores the total and calls updateViews, which picks the visible list or the empty
 * layout from tabType, selectedType and those totals. The menu toggles editMode on the adapter of
 * the shown list, and listener classes reach private state through the static hooks, for example
 * to delete an entry, whose answer returns as code 21. needRefresh starts true and is set again by
 * onActivityResult and onShopPageOpened, so the lists reload on the next onResume.
 */
package com.mivilor.main.app.mystore.favorite;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuItem;
import com.facebook.drawee.view.SimpleDraweeView;
import com.mivilor.main.app.mystore.R;
import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteProductCategoryVo;
import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteProductVo;
import com.mivilor.main.app.mystore.favorite.vo.MyyhdFavoriteVo;
import com.mivilor.main.app.mystore.model.order.MyyhdServiceResult;
import com.mivilor.main.app.mystore.statistics.StatsTracker;
import com.mivilor.main.app.mystore.vo.MyyhdServiceCategoryListResult;
import com.mivilor.main.app.mystore.vo.MyyhdServiceCategoryListResult2;
import com.mivilor.main.app.mystore.vo.MyyhdServiceListResult;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.app.MainActivity;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FavoriteActivity extends MainActivity {

  /**
   * Panel under the filter bar. While the category filter (selectedType 6) is active, updateViews
   * shows it on odd values of filterToggleCount and hides it on even ones; highlightFilter hides
   * it when any filter other than index 3 is chosen.
   */
  LinearLayout filterExpandedLayout;

  /**
   * Lists the top categories from response 112. It gets categoryFilterAdapter only when the
   * category filter is tapped, so until then it has no adapter.
   */
  private ListView categoryFilterList;
  /**
   * One footer view shared by all five lists. handleMessage adds it after a first page that leaves
   * more to load and removes it once a list holds its total.
   */
  private LinearLayout loadingFooter;
  /**
   * Adapter over topCategoryList; its selected row comes from selectedCategoryIndex when response
   * 112 arrives.
   */
  private CategoryAdapter categoryFilterAdapter;
  /**
   * Each adapter is bound to its own ListView in onResume and receives its backing list through
   * setData.
   */
  private ProductAdapter lowPriceAdapter,promotionAdapter,categoryAdapter;
  private ShopAdapter shopAdapter;
  private ProductAdapter productAdapter;
  /**
   * Backing lists, one per product ListView. handleMessage clears one when a first page arrives
   * and appends every later page, and a successful delete removes the selected entries from the
   * list that the current selectedType names.
   */
  List<MyyhdFavoriteProductVo> productList ,lowPriceList,promotionList,categoryList;
  /**
   * Backing list of the shop ListView, filled the same way from response code 12.
   */
  List<MyyhdFavoriteVo> shopList;
  /**
   * Shops picked for deletion. Entering edit mode clears it, and a successful delete (code 21)
   * subtracts its size from shopTotal and removes its entries from shopList.
   */
  List<MyyhdFavoriteVo> selectedShops;
  /**
   * Products picked for deletion. On success, code 21 subtracts its size from the total of the
   * list that selectedType names and removes its entries from that list.
   */
  List<MyyhdFavoriteProductVo> selectedProducts;
  /**
   * Top categories for the filter list, replaced as a whole by each non-empty response 112.
   */
  List<MyyhdFavoriteProductCategoryVo> topCategoryList;

  private View productLine, shopLine;
  private TextView productTab, shopTab;
  private LinearLayout contentLayout, nullLayout;
  private ListView productListView, lowPriceListView,promotionListView,categoryListView, shopListView;
  private TextView nullText;
  private Button goHomeButton;
  private TextView titleText;
  private LinearLayout productLayout;
  private LinearLayout filterAnchor, filterBar;
  private TextView filterAllText, filterLowPriceText,filterPromotionText;
  TextView filterCategoryText;
  public RelativeLayout filterContainer;

  /**
   * Both are created in onPrepareOptionsMenu. onClick, updateViews and FilterClickListener call
   * them directly, so they rely on the menu having been prepared first.
   */
  MenuItem editItem, finishItem;

  /**
   * Set from the status URL parameter in onCreate and by tab taps in onClick. updateViews and the
   * delete answer read it to decide which lists they touch.
   */
  int tabType = 0; // 0:products 1:shops
  /**
   * Product-tab view mode, set by FilterClickListener and read by onResume, updateViews, the menu
   * handler and the delete answer.
   */
  int selectedType = 2; // 2:all 3:lowprice  4:promotion 5:category 6: filter category
  /**
   * Edit state shared by the menu, the tab and filter handlers and the adapters. onResume pushes
   * it into all five adapters; other places push it only into the adapter of the shown list.
   */
  boolean editMode = false;
  /**
   * Set true through showLoading and back to false when any list or category response (codes 11,
   * 111, 1111, 111111, 12, 112) arrives.
   */
  boolean loading = false;
  /**
   * Starts true so the first onResume loads everything. onResume clears it, and onActivityResult
   * (request 30 with RESULT_OK) and onShopPageOpened set it again.
   */
  boolean needRefresh = true;

  // pagination
  int productTotal = 0;
  /**
   * Server totals (totalNum of the last page received) for each list. A successful delete lowers
   * them by the number of selected entries, and 0 makes updateViews show the empty layout for that
   * list.
   */
  int lowPriceTotal = 0;
  int promotionTotal = 0;
  int categoryTotal = 0;
  /**
   * Number of top categories in the last non-empty response 112. onResume resets it to 0, and with
   * selectedType 6 a value of 0 shows the empty layout.
   */
  private int categoryFilterCount = 0;
  int shopTotal = 0;
  /**
   * Rows per page, sent with every paged request.
   */
  private int pageSize = 10;
  /**
   * Next page to request for each list, starting at 1. handleMessage moves it on only after a
   * non-empty page. Page 1 is the case that shows the progress dialog and whose answer clears the
   * backing list.
   */
  private int productPage = 1;
  private int lowPricePage = 1;
  private int promotionPage = 1;
  int categoryPage = 1;
  private int favoritePage = 1;
  private int shopPage = 1;
  /**
   * -1 means no top category is chosen. onResume requests category products only when this is
   * above 0, and the first three filter buttons set it back to -1.
   */
  long selectedTopCategoryId = -1;
  /**
   * Row index passed to categoryFilterAdapter.setSelectedIndex when the categories arrive; it is
   * -1 after any of the first three filter buttons.
   */
  int selectedCategoryIndex = -1;
  /**
   * Set to 0, 1 or 2 by the first three filter buttons. With selectedType 6, updateViews keeps the
   * matching list visible under the category panel and re-marks that filter when the panel closes.
   */
  int filterType = -1;
  /**
   * updateViews recomputes it from filterToggleCount: it is true when the count is even, which is
   * when the category panel is hidden. The collapseFilter hook also sets it true.
   */
  boolean filterExpanded = true;
  /**
   * Counts taps on the category filter since the last reset. Example: the first tap makes it 1
   * (odd), so updateViews shows the panel; the second makes it 2 and hides it. The other filter
   * buttons and resetFilterToggle set it back to 0.
   */
  int filterToggleCount = 0;
  /**
   * Filter-bar index last chosen through FilterClickListener, or -1 after highlightFilter(-1).
   */
  private int selectedFilterIndex = -1;

  /**
   * Builds the views, adapters and empty backing lists and wires the listeners. Nothing is
   * requested here; onResume, which follows, loads everything while needRefresh is true.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.mystore_favoritelist_layout);

    // The title is a custom view set into the action bar. actionBar comes from MainActivity, and
    // this setup is skipped when it is null.
    LayoutInflater inflater = LayoutInflater.from(this);
    View headView = inflater.inflate(R.layout.mystore_action_bar_title, null);
    titleText = (TextView) headView.findViewById(R.id.title);
    titleText.setText("我的收藏");
    if (actionBar != null) {
      actionBar.setDisplayUseLogoEnabled(false);
      actionBar.setDisplayShowHomeEnabled(true);
      actionBar.setIcon(new ColorDrawable(getResources().getColor(android.R.color.transparent)));
      actionBar.setDisplayHomeAsUpEnabled(true);
      actionBar.setDisplayShowCustomEnabled(true);
      actionBar.setDisplayShowTitleEnabled(false);
      actionBar.setCustomView(headView);
    }

    String strValue;
    // The optional status URL parameter picks the starting tab. It must parse as an integer, and
    // any value other than 0 gets the shop-tab look below.
    Map params = getUrlParam();
    if (params != null) {
      strValue = (String) params.get("status");
      if (strValue != null) {
        tabType = Integer.valueOf(strValue);
      }
    }

    productLine = findViewById(R.id.favorite_product_line);
    shopLine = findViewById(R.id.favorite_shop_line);
    productTab = (TextView) findViewById(R.id.favorite_product_text);
    shopTab = (TextView) findViewById(R.id.favorite_shop_text);
    setOnclickListener(productTab);
    setOnclickListener(shopTab);

    // filter panel
    filterContainer = (RelativeLayout) findViewById(R.id.search_result_my_favorite_product_filter_layout);
    // The anchor row holds one ImageView per filter and the bar one TextView per filter at
    // matching indices; highlightFilter depends on that pairing.
    filterAnchor = (LinearLayout) findViewById(R.id.search_result_my_favorite_product_filter_anchor);
    filterBar = (LinearLayout) findViewById(R.id.search_result_my_favorite_product_filter);
    filterExpandedLayout = (LinearLayout) findViewById(R.id.search_result_hot_filter_expanded);
    categoryFilterList = (ListView) findViewById(R.id.search_result_my_favorite_product_category_filter);
    // Created now, but set on categoryFilterList only when the category filter is tapped.
    categoryFilterAdapter = new CategoryAdapter(this);

    filterAllText = (TextView) findViewById(R.id.search_filter_product_all);
    filterLowPriceText = (TextView) findViewById(R.id.search_filter_product_low_price);
    filterPromotionText = (TextView) findViewById(R.id.search_filter_product_promotion);
    filterCategoryText = (TextView) findViewById(R.id.search_filter_product_category);

    // One listener serves all four filter texts and tells them apart by view id.
    FilterClickListener filterClickListener = new FilterClickListener();
    filterAllText.setOnClickListener(filterClickListener);
    filterLowPriceText.setOnClickListener(filterClickListener);
    filterPromotionText.setOnClickListener(filterClickListener);
    filterCategoryText.setOnClickListener(filterClickListener);
    // Start with the all filter marked and filterType matching it.
    highlightFilter(0);
    filterType = 0;

    // contentLayout holds the lists and nullLayout the empty-state animation; updateViews switches
    // between them.
    contentLayout = (LinearLayout) findViewById(R.id.favorite_layout);
    nullLayout = (LinearLayout) findViewById(R.id.favorite_nulllayout);
    nullText = (TextView) findViewById(R.id.favorite_nulltext);

    goHomeButton = (Button) findViewById(R.id.go_home_btn);
    goHomeButton.setOnClickListener(new BackToHomeClickListener(this));

    // Inflated without a parent because the same view is added as a footer to whichever list has
    // more to load.
    loadingFooter = (LinearLayout) inflater.inflate(R.layout.mystore_loading_progressbar, null);
    productListView = (ListView) findViewById(R.id.favorite_product_listview);
    lowPriceListView = (ListView) findViewById(R.id.favorite_product_lowprice_listview);
    promotionListView = (ListView) findViewById(R.id.favorite_product_promotion_listview);
    categoryListView = (ListView) findViewById(R.id.favorite_product_category_listview);
    shopListView = (ListView) findViewById(R.id.favorite_shop_listview);

    // Four ProductAdapter instances, one per product list, and one ShopAdapter; onResume gives
    // them their data.
    productAdapter = new ProductAdapter(this);
    lowPriceAdapter = new ProductAdapter(this);
    promotionAdapter = new ProductAdapter(this);
    categoryAdapter = new ProductAdapter(this);
    shopAdapter = new ShopAdapter(this);
    productList = new ArrayList<MyyhdFavoriteProductVo>();
    lowPriceList = new ArrayList<MyyhdFavoriteProductVo>();
    promotionList = new ArrayList<MyyhdFavoriteProductVo>();
    categoryList = new ArrayList<MyyhdFavoriteProductVo>();
    shopList = new ArrayList<MyyhdFavoriteVo>();
    topCategoryList = new ArrayList<MyyhdFavoriteProductCategoryVo>();

    productLayout = (LinearLayout) findViewById(R.id.favorite_product_layout);
    // Each listener object receives this activity so it can call back into it, mostly through the
    // static hooks further down.
    productLayout.setOnClickListener(new PanelCloseClickListener(this));
    productListView.setOnItemClickListener(new ProductItemClickListener2(this));
    lowPriceListView.setOnItemClickListener(new ProductGridClickListener(this));
    promotionListView.setOnItemClickListener(new ProductRecommendClickListener(this));
    categoryListView.setOnItemClickListener(new ProductItemClickListener(this));
    shopListView.setOnItemClickListener(new ShopItemClickListener(this));

    productListView.setOnScrollListener(new ShopLoadMoreScrollListener(this));
    lowPriceListView.setOnScrollListener(new ProductLoadMoreScrollListener(this));
    promotionListView.setOnScrollListener(new ProductLoadScrollListener(this));
    categoryListView.setOnScrollListener(new CategoryLoadScrollListener(this));
    shopListView.setOnScrollListener(new LoadMoreScrollListener(this));

    categoryFilterList.setOnItemClickListener(new CategoryItemClickListener(this));
    categoryFilterList.setOnScrollListener(new EmptyScrollListener(this));

    productListView.setOnTouchListener(new PanelTouchListener(this));
    lowPriceListView.setOnTouchListener(new OverlayTouchListener(this));
    promotionListView.setOnTouchListener(new ContentTouchListener(this));
    categoryListView.setOnTouchListener(new ListTouchListener(this));

    // Initial tab look; onClick applies the same two styles when the user switches tabs, and the
    // filter bar shows only on the product tab.
    if(tabType==0) {
      shopLine.setVisibility(View.GONE);
      productLine.setVisibility(View.VISIBLE);
      filterContainer.setVisibility(View.VISIBLE);
      productTab.setTextColor(Color.rgb(0x11, 0x11, 0x11));
      shopTab.setTextColor(Color.rgb(0xcc, 0xcc, 0xcc));
    } else {
      shopLine.setVisibility(View.VISIBLE);
      productLine.setVisibility(View.GONE);
      filterContainer.setVisibility(View.GONE);
      productTab.setTextColor(Color.rgb(0xcc, 0xcc, 0xcc));
      shopTab.setTextColor(Color.rgb(0x11, 0x11, 0x11));
    }
  }
  
  /**
   * Clears the cached empty-state animation, the same res URI that updateViews passes to loadGif;
   * onDestroy clears it again.
   */
  @Override
  public void finish() {
    super.finish();
    clearCache(Uri.parse("res://com.mivilor.main.app.mystore.favorite/" + R.raw.favorite));
  }

  @Override
  public void onStart() {
 super.onStart();
  }

  @Override
  public void onStop() {
    super.onStop();
  }
  
  @Override
  public void onDestroy() {
    super.onDestroy();
    clearCache(Uri.parse("res://com.mivilor.main.app.mystore.favorite/" + R.raw.favorite));
  }

  /**
   * Reloads the lists only when needRefresh is set, so a plain return to this screen keeps the
   * lists and their paging as they were.
   */
  @Override
  public void onResume() {
    super.onResume();
    StatsTracker.trackSellerPage();

    if (needRefresh) {
      // Cleared before loading, so later resumes skip the reload until something sets it again.
      needRefresh = false;
      // Totals and pages go back to their start so each answer is handled as a first page, which
      // clears its backing list.
      productTotal = 0;
      lowPriceTotal = 0;
      promotionTotal = 0;
      categoryTotal = 0;
      categoryFilterCount = 0;
      shopTotal = 0;
      productPage = 1;
      lowPricePage = 1;
      promotionPage = 1;
      categoryPage = 1;
      favoritePage = 1;
      shopPage = 1;

      productAdapter.setEditMode(editMode);
      lowPriceAdapter.setEditMode(editMode);
      promotionAdapter.setEditMode(editMode);
      categoryAdapter.setEditMode(editMode);
      shopAdapter.setEditMode(editMode);

      // The lists are emptied and handed to the adapters so no stale rows show while the new pages
      // load.
      productList.clear();
      lowPriceList.clear();
      promotionList.clear();
      categoryList.clear();
      shopList.clear();

      productAdapter.setData(productList);
      lowPriceAdapter.setData(lowPriceList);
      promotionAdapter.setData(promotionList);
      categoryAdapter.setData(categoryList);
      shopAdapter.setData(shopList);

      // Adding the footer before setAdapter lets the ListView wrap the adapter for footers, which
      // handleMessage needs when it adds the footer again later. Removing it at once keeps the
      // spinner hidden until a page shows there is more.
      productListView.addFooterView(loadingFooter);
      productListView.setAdapter(productAdapter);
      productListView.removeFooterView(loadingFooter);

      lowPriceListView.addFooterView(loadingFooter);
      lowPriceListView.setAdapter(lowPriceAdapter);
      lowPriceListView.removeFooterView(loadingFooter);

      promotionListView.addFooterView(loadingFooter);
      promotionListView.setAdapter(promotionAdapter);
      promotionListView.removeFooterView(loadingFooter);

      categoryListView.addFooterView(loadingFooter);
      categoryListView.setAdapter(categoryAdapter);
      categoryListView.removeFooterView(loadingFooter);

      shopListView.addFooterView(loadingFooter);
      shopListView.setAdapter(shopAdapter);
      shopListView.removeFooterView(loadingFooter);

      // Show the list that matches the current tab and filter; selectedType 6 hides the product
      // lists and shows the category filter list.
      if (tabType == 0) {
        if (selectedType == 2) {
          productListView.setVisibility(View.VISIBLE);
          lowPriceListView.setVisibility(View.GONE);
          promotionListView.setVisibility(View.GONE);
          categoryListView.setVisibility(View.GONE);
          shopListView.setVisibility(View.GONE);
        }
        if (selectedType == 3) {
          productListView.setVisibility(View.GONE);
          lowPriceListView.setVisibility(View.VISIBLE);
          promotionListView.setVisibility(View.GONE);
          categoryListView.setVisibility(View.GONE);
          shopListView.setVisibility(View.GONE);
        }
        if (selectedType == 4) {
          productListView.setVisibility(View.GONE);
          lowPriceListView.setVisibility(View.GONE);
          promotionListView.setVisibility(View.VISIBLE);
          categoryListView.setVisibility(View.GONE);
          shopListView.setVisibility(View.GONE);
        }
        if (selectedType == 5) {
          productListView.setVisibility(View.GONE);
          lowPriceListView.setVisibility(View.GONE);
          promotionListView.setVisibility(View.GONE);
          categoryListView.setVisibility(View.VISIBLE);
          shopListView.setVisibility(View.GONE);
        }
        if (selectedType == 6) {
          productListView.setVisibility(View.GONE);
          lowPriceListView.setVisibility(View.GONE);
          promotionListView.setVisibility(View.GONE);
          categoryListView.setVisibility(View.GONE);
          shopListView.setVisibility(View.GONE);
          categoryFilterList.setVisibility(View.VISIBLE);
        }
      }
      if (tabType == 1) {
        productListView.setVisibility(View.GONE);
        lowPriceListView.setVisibility(View.GONE);
        promotionListView.setVisibility(View.GONE);
        categoryListView.setVisibility(View.GONE);
        shopListView.setVisibility(View.VISIBLE);
      }

      // Each answer returns through handleMessage under its own code: 11, 111, 1111, 112, 111111
      // and 12. Category products are requested only when a top category is chosen.
      loadProducts();
      loadLowPriceProducts();
      loadPromotionProducts();
      loadTopCategories();
      if(selectedTopCategoryId>0)loadProductsByCategory(selectedTopCategoryId);
      loadShops();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    // Only request code 30 returning RESULT_OK marks the lists for reload, which the following
    // onResume performs.
    switch (requestCode) {
      case 30:
        if (resultCode == RESULT_OK) {
          needRefresh = true;
        }
        break;
      default:
        break;
    }
  }

  /**
   * The edit item shows outside edit mode and the finish item inside it. onOptionsItemSelected and
   * the tab and filter handlers swap them.
   */
  @Override
  public boolean onPrepareOptionsMenu(Menu menu) {
    // The items are added on the first call only, found by id; later calls just set which one is
    // visible from editMode.
    if (menu.findItem(R.id.menu_edit) == null) {
      editItem = menu.add(0, R.id.menu_edit, 0, "编辑").setIcon(R.drawable.mystore_address_edit_icon);
      editItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
      finishItem = menu.add(0, R.id.menu_finish, 0, "完成").setIcon(R.drawable.mystore_address_finish);
      finishItem.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
    }
    finishItem.setVisible(editMode);
    editItem.setVisible(!editMode);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
    // Entering edit mode updates only the adapter of the list that selectedType names. With
    // selectedType 6 no product adapter changes, though the finish item still shows.
    if (item.getItemId() == R.id.menu_edit) {
      editMode = true;
      Logger.e("开始编辑");
      // Shop selections from an earlier edit session are dropped.
      if (selectedShops != null) {
        selectedShops.clear();
      }
      if (tabType == 0) {
        StatsTracker.recordShareAction("1");
        if (selectedType == 2) {
          productAdapter.setEditMode(editMode);
          productAdapter.notifyDataSetChanged();
        }
        if (selectedType == 3) {
          lowPriceAdapter.setEditMode(editMode);
          lowPriceAdapter.notifyDataSetChanged();
        }
        if (selectedType == 4) {
          promotionAdapter.setEditMode(editMode);
          promotionAdapter.notifyDataSetChanged();
        }
        if (selectedType == 5) {
          categoryAdapter.setEditMode(editMode);
          categoryAdapter.notifyDataSetChanged();
        }
      } else {
        StatsTracker.recordShareAction("2");
        shopAdapter.setEditMode(editMode);
        shopAdapter.notifyDataSetChanged();
      }
      finishItem.setVisible(true);
      editItem.setVisible(false);
    } else if (item.getItemId() == R.id.menu_finish) { // 完成
      // Leaving edit mode mirrors the branch above for the same adapter.
      editMode = false;
      if (tabType == 0) {
        StatsTracker.recordShopAction("3", "0");
        if (selectedType == 2) {
          productAdapter.setEditMode(editMode);
          productAdapter.notifyDataSetChanged();
        }
        if (selectedType == 3) {
          lowPriceAdapter.setEditMode(editMode);
          lowPriceAdapter.notifyDataSetChanged();
        }
        if (selectedType == 4) {
          promotionAdapter.setEditMode(editMode);
          promotionAdapter.notifyDataSetChanged();
        }
        if (selectedType == 5) {
          categoryAdapter.setEditMode(editMode);
          categoryAdapter.notifyDataSetChanged();
        }
      } else {
        StatsTracker.recordShopAction("7", "0");
        shopAdapter.setEditMode(editMode);
        shopAdapter.notifyDataSetChanged();
      }
      editItem.setVisible(true);
      finishItem.setVisible(false);
    } else {
      // Other items go to MainActivity; this method returns true for every item.
      super.onOptionsItemSelected(item);
    }
    return true;
  }

  /**
   * switch between the product and shop tabs
   */
  @Override
  public void onClick(View view) {
    // A tab tap leaves edit mode, restyles both tabs and calls updateViews, which picks the list
    // or empty layout for the new tab from its total.
    if (view.getId() == R.id.favorite_product_text) {
      StatsTracker.recordSearchClick("1");
      tabType = 0;
      editItem.setVisible(true);
      editMode = false;
      finishItem.setVisible(false);

      shopLine.setVisibility(View.GONE);
      productLine.setVisibility(View.VISIBLE);
      filterContainer.setVisibility(View.VISIBLE);
      productTab.setTextColor(Color.rgb(0x11, 0x11, 0x11));
      shopTab.setTextColor(Color.rgb(0xcc, 0xcc, 0xcc));
      productAdapter.setEditMode(editMode);
      productAdapter.notifyDataSetChanged();
      updateViews();
    } else if (view.getId() == R.id.favorite_shop_text) {
      StatsTracker.recordSearchClick("2");
      editItem.setVisible(true);
      editMode = false;
      finishItem.setVisible(false);
      tabType = 1;
      shopLine.setVisibility(View.VISIBLE);
      productLine.setVisibility(View.GONE);
      filterContainer.setVisibility(View.GONE);
      productTab.setTextColor(Color.rgb(0xcc, 0xcc, 0xcc));
      shopTab.setTextColor(Color.rgb(0x11, 0x11, 0x11));
      shopAdapter.setEditMode(editMode);
      shopAdapter.notifyDataSetChanged();
      updateViews();
    }
  }

  /**
   * load remote data
   */
  final void loadProducts() {
    // Requests the next page of all favorite products (favoriteType 0, queryType 0) for the
    // current province. Only page 1 shows the progress dialog; later pages rely on the list
    // footer. The answer arrives in handleMessage as code 11.
    if (productPage == 1) {
      showProgress();
    }
    RequestBuilder req = AppContext.newRequest();
    HashMap<String, Object> bodyParams = new HashMap<String, Object>();
    bodyParams.put("provinceId", CoreSettings.getProvinceId());
    bodyParams.put("favoriteType", 0);
    bodyParams.put("queryType", 0);
    bodyParams.put("pageSize", pageSize);
    bodyParams.put("currentPage", productPage);
    // The token class supplies the type the response is parsed into; handleMessage later casts its
    // data to MyyhdServiceListResult.
    req.setRequest("/myyhdmobile/favorite/getFavoriteByType?", RequestParams.build("getFavoriteList", (Object) bodyParams), new ProductListToken(this).getType());
    req.setCallback(handler, 11);
    req.setHttpMethod("post");
    req.execute();
  }

  /**
   * Same request with queryType 1 for the low-price list, paged by lowPricePage; the answer
   * arrives as code 111.
   */
  final void loadLowPriceProducts() {
    if (lowPricePage == 1) {
      showProgress();
    }
    RequestBuilder req = AppContext.newRequest();
    HashMap<String, Object> bodyParams = new HashMap<String, Object>();
    bodyParams.put("provinceId", CoreSettings.getProvinceId());
    bodyParams.put("favoriteType", 0);
    bodyParams.put("queryType", 1);
    bodyParams.put("pageSize", pageSize);
    bodyParams.put("currentPage", lowPricePage);
    req.setRequest("/myyhdmobile/favorite/getFavoriteByType?", RequestParams.build("getFavoriteList", (Object) bodyParams), new ProductListRefreshToken(this).getType());
    req.setCallback(handler, 111);
    req.setHttpMethod("post");
    req.execute();
  }

  /**
   * Same request with queryType 2 for the promotion list, paged by promotionPage; the answer
   * arrives as code 1111.
   */
  final void loadPromotionProducts() {
    if (promotionPage == 1) {
      showProgress();
    }
    RequestBuilder req = AppContext.newRequest();
    HashMap<String, Object> bodyParams = new HashMap<String, Object>();
    bodyParams.put("provinceId", CoreSettings.getProvinceId());
    bodyParams.put("favoriteType", 0);
    bodyParams.put("queryType", 2);
    bodyParams.put("pageSize", pageSize);
    bodyParams.put("currentPage", promotionPage);
    req.setRequest("/myyhdmobile/favorite/getFavoriteByType?", RequestParams.build("getFavoriteList", (Object) bodyParams), new ProductListLoadToken(this).getType());
    req.setCallback(handler, 1111);
    req.setHttpMethod("post");
    req.execute();
  }

  /**
   * Fetches the top categories of the favorite products (queryType 3) from their own endpoint,
   * with no paging and no progress dialog. Answer code 112 fills the category filter.
   */
  private void loadTopCategories() {
    RequestBuilder req = AppContext.newRequest();
    HashMap<String, Object> bodyParams = new HashMap<String, Object>();
    bodyParams.put("provinceId", CoreSettings.getProvinceId());
    bodyParams.put("favoriteType", 0);
    bodyParams.put("queryType", 3);
    req.setRequest("/myyhdmobile/favorite/getFavoriteTopCategoryList?", RequestParams.build("getFavoriteList", (Object) bodyParams), new CategoryListToken(this).getType());
    req.setCallback(handler, 112);
    req.setHttpMethod("post");
    req.execute();
  }

  /**
   * Favorite products under one top category (queryType 4 plus topCategoryId), paged by
   * categoryPage; the answer arrives as code 111111. The given categoryId is sent as is, and
   * selectedTopCategoryId is not changed here.
   */
  private void loadProductsByCategory(long categoryId) {
    if (categoryPage == 1) {
      showProgress();
    }
    RequestBuilder req = AppContext.newRequest();
    HashMap<String, Object> bodyParams = new HashMap<String, Object>();
    bodyParams.put("provinceId", CoreSettings.getProvinceId());
    bodyParams.put("favoriteType", 0);
    bodyParams.put("queryType", 4);
    bodyParams.put("pageSize", pageSize);
    bodyParams.put("currentPage", categoryPage);
    bodyParams.put("topCategoryId", categoryId);
    req.setRequest("/myyhdmobile/favorite/getFavoriteByType?", RequestParams.build("getFavoriteList", (Object) bodyParams), new ProductListMoreToken(this).getType());
    req.setCallback(handler, 111111);
    req.setHttpMethod("post");
    req.execute();
  }

  /**
   * Followed shops use favoriteType 1 on the plain list endpoint with no queryType; the answer
   * arrives as code 12.
   */
  final void loadShops() {
    if (shopPage == 1) {
      showProgress();
    }
    RequestBuilder req = AppContext.newRequest();
    HashMap<String, Object> bodyParams = new HashMap<String, Object>();
    bodyParams.put("provinceId", CoreSettings.getProvinceId());
    bodyParams.put("favoriteType", 1);
    bodyParams.put("pageSize", pageSize);
    bodyParams.put("currentPage", shopPage);
    req.setRequest("/myyhdmobile/favorite/getFavoriteList?", RequestParams.build("getFavoriteList", (Object) bodyParams), new FavoriteVoListToken(this).getType());
    req.setCallback(handler, 12);
    req.setHttpMethod("post");
    req.execute();
  }

  // The listeners' hooks into this screen.
  static void showLoading(FavoriteActivity activity) {
    // Marks a load in flight; every list or category response sets it back to false.
    activity.loading = true;
  }

  static void collapseFilter(FavoriteActivity activity) {
    // Sets filterExpanded only; updateViews recomputes it from filterToggleCount the next time the
    // category view is drawn.
    activity.filterExpanded = true;
  }

  static void resetFilterToggle(FavoriteActivity activity) {
    // Makes the next category tap count as the first, so that tap opens the panel.
    activity.filterToggleCount = 0;
  }

  static void prepareCategoryView(FavoriteActivity activity) {
    // Leaves edit mode without refreshing any adapter or menu item.
    activity.editMode = false;
  }

  static void resetProductPaging(FavoriteActivity activity) {
    // The next loadProductsByCategory then shows the progress dialog, and its answer replaces
    // categoryList instead of appending to it.
    activity.categoryPage = 1;
  }

  static void loadProductsByCategory(FavoriteActivity activity, long categoryId) {
    // Lets listeners load the products of a given top category.
    activity.loadProductsByCategory(categoryId);
  }

  static void removeProduct(FavoriteActivity activity, MyyhdFavoriteProductVo vo) {
    // Starts the server delete; the list update waits for code 21.
    activity.deleteProduct(vo);
  }

  static void removeFavorite(FavoriteActivity activity, MyyhdFavoriteVo vo) {
    // Starts the server delete of a shop entry; the list update waits for code 21.
    activity.deleteShop(vo);
  }

  /** A shop page may change the shops followed: the lists reload on return. */
  final void onShopPageOpened() {
    needRefresh = true;
  }

  /**
   * delete a favorite product; the result arrives as message 21
   */
  private void deleteProduct(MyyhdFavoriteProductVo vo) {
    // favoriteId is always sent, and productId only when it is present and non-zero. The answer is
    // handled by the tabType and selectedType in force when it arrives, and it removes every entry
    // in selectedProducts, not only vo.
    showProgress();
    RequestBuilder req = AppContext.newRequest();
    HashMap<String, Object> bodyParams = new HashMap<String, Object>();
    bodyParams.put("favoriteId", vo.getId());
    if (vo.getProductId() != null && vo.getProductId().longValue() != 0L) {
      bodyParams.put("productId", vo.getProductId());
    }
    req.setRequest("/myyhdmobile/favorite/delFavorite?", RequestParams.build("delFavorite", (Object) bodyParams), new DeleteResultToken(this).getType());
    req.setCallback(handler, 21);
    req.setHttpMethod("post");
    req.execute();
  }

  /**
   * delete a favorite shop; the result arrives as message 21
   */
  private void deleteShop(MyyhdFavoriteVo vo) {
    // Same request as deleteProduct, for a shop entry; on success, code 21 takes every entry of
    // selectedShops off shopList.
    showProgress();
    RequestBuilder req = AppContext.newRequest();
    HashMap<String, Object> bodyParams = new HashMap<String, Object>();
    bodyParams.put("favoriteId", vo.getId());
    if (vo.getProductId() != null && vo.getProductId().longValue() != 0L) {
      bodyParams.put("productId", vo.getProductId());
    }
    req.setRequest("/myyhdmobile/favorite/delFavorite?", RequestParams.build("delFavorite", (Object) bodyParams), new DeleteResultTypeToken(this).getType());
    req.setCallback(handler, 21);
    req.setHttpMethod("post");
    req.execute();
  }

  /**
   * update all views
   */
  public final void updateViews() {
    // editItem is re-enabled first, and each empty-state branch below disables it again, so
    // editing is offered only when the shown list has entries.
    editItem.setEnabled(true);
    if (tabType == 0) {
      // When the all list is empty, the filter bar is hidden too; the other empty product branches
      // leave it as it is.
      if (selectedType == 2 && productTotal == 0) {
        contentLayout.setVisibility(View.VISIBLE);
        productListView.setVisibility(View.GONE);
        lowPriceListView.setVisibility(View.GONE);
        promotionListView.setVisibility(View.GONE);
        categoryListView.setVisibility(View.GONE);
        shopListView.setVisibility(View.GONE);
        filterContainer.setVisibility(View.GONE);
        nullLayout.setVisibility(View.VISIBLE);
        // Plays the empty-state animation; finish and onDestroy clear its cache.
        loadGif(Uri.parse("res://com.mivilor.main.app.mystore.favorite/" + R.raw.favorite), (SimpleDraweeView) findViewById(R.id.my_favorite_null_view));
        editItem.setEnabled(false);
      }
      if (selectedType == 2 && productTotal > 0) {
        contentLayout.setVisibility(View.VISIBLE);
        nullLayout.setVisibility(View.GONE);
        productListView.setVisibility(View.VISIBLE);
        productListView.setEnabled(true);
        lowPriceListView.setVisibility(View.GONE);
        promotionListView.setVisibility(View.GONE);
        categoryListView.setVisibility(View.GONE);
        shopListView.setVisibility(View.GONE);
        filterContainer.setVisibility(View.VISIBLE);
        // editItem shows unless editing is under way, when finishItem stands in for it.
        editItem.setVisible(!editMode);
      }
      if (selectedType == 3 && lowPriceTotal == 0) {
        contentLayout.setVisibility(View.VISIBLE);
        productListView.setVisibility(View.GONE);
        lowPriceListView.setVisibility(View.GONE);
        promotionListView.setVisibility(View.GONE);
        categoryListView.setVisibility(View.GONE);
        shopListView.setVisibility(View.GONE);
        nullLayout.setVisibility(View.VISIBLE);
        loadGif(Uri.parse("res://com.mivilor.main.app.mystore.favorite/" + R.raw.favorite), (SimpleDraweeView) findViewById(R.id.my_favorite_null_view));
        editItem.setEnabled(false);
      }
      if (selectedType == 3 && lowPriceTotal > 0) {
        contentLayout.setVisibility(View.VISIBLE);
        nullLayout.setVisibility(View.GONE);
        productListView.setVisibility(View.GONE);
        lowPriceListView.setVisibility(View.VISIBLE);
        lowPriceListView.setEnabled(true);
        promotionListView.setVisibility(View.GONE);
        categoryListView.setVisibility(View.GONE);
        shopListView.setVisibility(View.GONE);
        filterContainer.setVisibility(View.VISIBLE);
        editItem.setVisible(!editMode);
      }
      if (selectedType == 4 && promotionTotal == 0) {
        contentLayout.setVisibility(View.VISIBLE);
        productListView.setVisibility(View.GONE);
        lowPriceListView.setVisibility(View.GONE);
        promotionListView.setVisibility(View.GONE);
        categoryListView.setVisibility(View.GONE);
        shopListView.setVisibility(View.GONE);
        nullLayout.setVisibility(View.VISIBLE);
        loadGif(Uri.parse("res://com.mivilor.main.app.mystore.favorite/" + R.raw.favorite), (SimpleDraweeView) findViewById(R.id.my_favorite_null_view));
        editItem.setEnabled(false);
      }
      if (selectedType == 4 && promotionTotal > 0) {
        contentLayout.setVisibility(View.VISIBLE);
        nullLayout.setVisibility(View.GONE);
        productListView.setVisibility(View.GONE);
        lowPriceListView.setVisibility(View.GONE);
        promotionListView.setVisibility(View.VISIBLE);
        promotionListView.setEnabled(true);
        categoryListView.setVisibility(View.GONE);
        shopListView.setVisibility(View.GONE);
        filterContainer.setVisibility(View.VISIBLE);
        editItem.setVisible(!editMode);
      }
      if (selectedType == 5 && categoryTotal == 0) {
        contentLayout.setVisibility(View.VISIBLE);
        productListView.setVisibility(View.GONE);
        lowPriceListView.setVisibility(View.GONE);
        promotionListView.setVisibility(View.GONE);
        categoryListView.setVisibility(View.GONE);
        shopListView.setVisibility(View.GONE);
        nullLayout.setVisibility(View.VISIBLE);
        loadGif(Uri.parse("res://com.mivilor.main.app.mystore.favorite/" + R.raw.favorite), (SimpleDraweeView) findViewById(R.id.my_favorite_null_view));
        editItem.setEnabled(false);
      }
      if (selectedType == 5 && categoryTotal > 0) {
        contentLayout.setVisibility(View.VISIBLE);
        nullLayout.setVisibility(View.GONE);
        productListView.setVisibility(View.GONE);
        lowPriceListView.setVisibility(View.GONE);
        promotionListView.setVisibility(View.GONE);
        categoryListView.setVisibility(View.VISIBLE);
        categoryListView.setEnabled(true);
        shopListView.setVisibility(View.GONE);
        filterContainer.setVisibility(View.VISIBLE);
        editItem.setVisible(!editMode);
      }
      // The category filter view depends on categoryFilterCount from response 112, not on any list
      // total.
      if (selectedType == 6 && categoryFilterCount == 0) {
        contentLayout.setVisibility(View.VISIBLE);
        productListView.setVisibility(View.GONE);
        lowPriceListView.setVisibility(View.GONE);
        promotionListView.setVisibility(View.GONE);
        categoryListView.setVisibility(View.GONE);
        shopListView.setVisibility(View.GONE);
        nullLayout.setVisibility(View.VISIBLE);
        loadGif(Uri.parse("res://com.mivilor.main.app.mystore.favorite/" + R.raw.favorite), (SimpleDraweeView) findViewById(R.id.my_favorite_null_view));
        editItem.setEnabled(false);
      }
      if (selectedType == 6 && categoryFilterCount > 0) {
        contentLayout.setVisibility(View.VISIBLE);
        nullLayout.setVisibility(View.GONE);
        shopListView.setVisibility(View.GONE);
        filterContainer.setVisibility(View.VISIBLE);

        // Odd counts open the category panel. Example: after three taps the count is 3, so
        // filterExpanded becomes false and the panel shows.
        if ((filterToggleCount % 2) == 0) {
          filterExpanded = true;
          filterExpandedLayout.setVisibility(View.GONE);
        } else {
          filterExpanded = false;
          filterExpandedLayout.setVisibility(View.VISIBLE);
        }

        // The list of the last plain filter stays visible beneath the panel.
        if (filterType == 0) {
          productListView.setVisibility(View.VISIBLE);
          lowPriceListView.setVisibility(View.GONE);
          promotionListView.setVisibility(View.GONE);
          categoryListView.setVisibility(View.GONE);
        }
        if (filterType == 1) {
         productListView.setVisibility(View.GONE);
          lowPriceListView.setVisibility(View.VISIBLE);
          promotionListView.setVisibility(View.GONE);
          categoryListView.setVisibility(View.GONE);
        }
        if (filterType == 2) {
          productListView.setVisibility(View.GONE);
          lowPriceListView.setVisibility(View.GONE);
          promotionListView.setVisibility(View.VISIBLE);
          categoryListView.setVisibility(View.GONE);
        }
        if (filterType == 3) {
          productListView.setVisibility(View.GONE);
          lowPriceListView.setVisibility(View.GONE);
          promotionListView.setVisibility(View.GONE);
          categoryListView.setVisibility(View.VISIBLE);
        }

        // With the panel closed and the category label still at its default text, the highlight
        // returns to the plain filter in force.
        if (filterExpanded && filterCategoryText.getText().toString().equals("分类") && (filterToggleCount % 2) == 0) {
          highlightFilter(filterType);
        }
        // size the category filter list to at most four and a half rows
        ListView listview = categoryFilterList;
        ListAdapter listAdapter = (ListAdapter) listview.getAdapter();
        // On the first category tap the adapter is attached only after this call, so sizing is
        // skipped that time, as it is while the list holds no category.
        if (listAdapter == null || listAdapter.getCount() == 0) {
          return;
        }
        int totalHeight = 0;
        int len = listAdapter.getCount();
        // Cap the measured rows at four.
        if (len > 4) {
          len = 4;
        }
        // Only the first row is measured, so every row is assumed to share its height.
        View listItem = listAdapter.getView(0, null, listview);
        if (listItem != null) {
          // measure(0, 0) passes UNSPECIFIED for both sides, which gives the row's natural height.
          listItem.measure(0, 0);
          // Example: a 40 px row and a 1 px divider give (40 + 1) * 4 = 164 px. With six
          // categories, half a row is added, giving 164 + 20 = 184 px; three categories give (40 +
          // 1) * 3 = 123 px.
          totalHeight += (listItem.getMeasuredHeight() + listview.getDividerHeight()) * len;
          if (listAdapter.getCount() > 4) {
            totalHeight += listItem.getMeasuredHeight() / 2;
          }
          ViewGroup.LayoutParams params = listview.getLayoutParams();
          params.height = totalHeight;
          listview.setLayoutParams(params);
        }
      }
    }

    // An empty shop tab hides the whole contentLayout, and with it the lists, and shows the empty
    // animation.
    if (tabType == 1 && shopTotal == 0) {
      contentLayout.setVisibility(View.GONE);
      nullLayout.setVisibility(View.VISIBLE);
      productListView.setVisibility(View.GONE);
      lowPriceListView.setVisibility(View.GONE);
      promotionListView.setVisibility(View.GONE);
      categoryListView.setVisibility(View.GONE);
      loadGif(Uri.parse("res://com.mivilor.main.app.mystore.favorite/" + R.raw.favorite), (SimpleDraweeView) findViewById(R.id.my_favorite_null_view));
      editItem.setEnabled(false);
      // The category panel is closed whenever the shop tab is drawn.
      if (filterExpandedLayout.getVisibility() == View.VISIBLE) {
        filterExpandedLayout.setVisibility(View.GONE);
      }
    }

    if (tabType == 1 && shopTotal > 0) {
      contentLayout.setVisibility(View.VISIBLE);
      nullLayout.setVisibility(View.GONE);
      productListView.setVisibility(View.GONE);
      lowPriceListView.setVisibility(View.GONE);
      promotionListView.setVisibility(View.GONE);
      categoryListView.setVisibility(View.GONE);
      shopListView.setVisibility(View.VISIBLE);
      editItem.setVisible(!(editMode == true));

      if (filterExpandedLayout.getVisibility() == View.VISIBLE) {
        filterExpandedLayout.setVisibility(View.GONE);
      }
    }
  }

  /**
   * Marks the filter at index with its anchor image and red text and resets the others; -1 marks
   * none. Children of filterAnchor and filterBar are read at the same index, so the bar needs at
   * least as many TextViews as the anchor has ImageViews.
   */
  public final void highlightFilter(int index) {
    if (filterAnchor != null && filterBar != null) {
      int len = filterAnchor.getChildCount();
      for (int i = 0; i < len; i++) {
        ImageView anchorView = (ImageView) filterAnchor.getChildAt(i);
        TextView textView = (TextView) filterBar.getChildAt(i);
        if (i == index) {
          anchorView.setImageResource(R.drawable.search_attri_anchor);
          textView.setTextColor(FavoriteActivity.this.getResources().getColor(R.color.red_e13228));
        } else {
          anchorView.setImageResource(0);
          // A TextView tagged with Boolean true keeps its current color when it is not the chosen
          // filter.
          Object tag = textView.getTag();
          if (tag != null && (Boolean) tag) {
            continue;
          }
          textView.setTextColor(FavoriteActivity.this.getResources().getColor(R.color.gray_212121));
        }
      }
      // -1 also clears selectedFilterIndex; any other index shows the anchor row.
      if (index == -1) {
        selectedFilterIndex = -1;
      } else {
        // For the category filter the panel is left to updateViews; the other filters close it
        // here.
        if (index == 3) {
          filterAnchor.setVisibility(View.VISIBLE);
        } else {
          filterExpandedLayout.setVisibility(View.GONE);
          filterAnchor.setVisibility(View.VISIBLE);
        }
      }
    }
  }

  @Override
  public void handleMessage(Message msg) {
    // MainActivity handles the message first, then the cases below.
    super.handleMessage(msg);
    ResultVO result = null;
    switch (msg.what) {
      // A page of all products. A null result or null data changes only the loading flag and the
      // progress dialog. An empty page keeps the list, total and page number but still calls
      // updateViews.
      case 11:
        loading = false;
        cancelProgress();

        result = (ResultVO) msg.obj;
        if (result != null && result.getData() != null) {
          List list = ((MyyhdServiceListResult) result.getData()).getResultList();
          if (list != null && list.size() > 0) {
            // A first page replaces any rows left over and adds the footer as non-selectable,
            // unless it is already there.
            if (productPage == 1) {
              productList.clear();
              if (productListView.getFooterViewsCount() == 0) {
                productListView.addFooterView(loadingFooter, null, false);
              }
            }
            productList.addAll(list);
            // totalNum is narrowed to int; it is the server's count of all entries, not of this
            // page.
            productTotal = Long.valueOf(((MyyhdServiceListResult) result.getData()).getTotalNum()).intValue();
            productPage++;
            if (productTotal > 0) {
              productAdapter.setData(productList);
              productAdapter.notifyDataSetChanged();
            }
            // Example with a total of 23 and pageSize 10: after pages 1 and 2 the list holds 20,
            // the footer stays and productPage is 3. Page 3 brings the count to 23 and the footer
            // goes.
            if (productList.size() >= productTotal || productTotal == 0) {
              productListView.removeFooterView(loadingFooter);
            }
          }
          updateViews();
        }
        break;
      // The low-price, promotion, category and shop answers follow the same steps, each with its
      // own list, total, page counter and footer.
      case 111:
        loading = false;
        cancelProgress();

        result = (ResultVO) msg.obj;
        if (result != null && result.getData() != null) {
          List list = ((MyyhdServiceListResult) result.getData()).getResultList();
          if (list != null && list.size() > 0) {
            if (lowPricePage == 1) {
              lowPriceList.clear();
              if (lowPriceListView.getFooterViewsCount() == 0) {
                lowPriceListView.addFooterView(loadingFooter, null, false);
              }
            }
            lowPriceList.addAll(list);
            lowPriceTotal = Long.valueOf(((MyyhdServiceListResult) result.getData()).getTotalNum()).intValue();
            lowPricePage++;
            if (lowPriceTotal > 0) {
              lowPriceAdapter.setData(lowPriceList);
              lowPriceAdapter.notifyDataSetChanged();
            }
            if (lowPriceList.size() >= lowPriceTotal || lowPriceTotal == 0) {
              lowPriceListView.removeFooterView(loadingFooter);
            }
          }
          updateViews();
        }
        break;
      case 1111:
        loading = false;
        cancelProgress();

        result = (ResultVO) msg.obj;
        if (result != null && result.getData() != null) {
          List list = ((MyyhdServiceListResult) result.getData()).getResultList();
          if (list != null && list.size() > 0) {
            if (promotionPage == 1) {
              promotionList.clear();
              if (promotionListView.getFooterViewsCount() == 0) {
                promotionListView.addFooterView(loadingFooter, null, false);
              }
            }
            promotionList.addAll(list);
            promotionTotal = Long.valueOf(((MyyhdServiceListResult) result.getData()).getTotalNum()).intValue();
            promotionPage++;
            if (promotionTotal > 0) {
              promotionAdapter.setData(promotionList);
              promotionAdapter.notifyDataSetChanged();
            }
            if (promotionList.size() >= promotionTotal || promotionTotal == 0) {
              promotionListView.removeFooterView(loadingFooter);
            }
          }
          updateViews();
        }
        break;
      case 111111:
        loading = false;
        cancelProgress();

        result = (ResultVO) msg.obj;
        if (result != null && result.getData() != null) {
          List list = ((MyyhdServiceListResult) result.getData()).getResultList();
          if (list != null && list.size() > 0) {
            if (categoryPage == 1) {
              categoryList.clear();
              if (categoryListView.getFooterViewsCount() == 0) {
                categoryListView.addFooterView(loadingFooter, null, false);
              }
            }
            categoryList.addAll(list);
            categoryTotal = Long.valueOf(((MyyhdServiceListResult) result.getData()).getTotalNum()).intValue();
            categoryPage++;
            if (categoryTotal > 0) {
              categoryAdapter.setData(categoryList);
              categoryAdapter.notifyDataSetChanged();
            }
            if (categoryList.size() >= categoryTotal || categoryTotal == 0) {
              categoryListView.removeFooterView(loadingFooter);
            }
          }
          updateViews();
        }
        break;
      case 12:
        loading = false;
        cancelProgress();

        result = (ResultVO) msg.obj;
        if (result != null && result.getData() != null) {
          List list = ((MyyhdServiceListResult) result.getData()).getResultList();
          if (list != null && list.size() > 0) {
            if (shopPage == 1) {
              shopList.clear();
              if (shopListView.getFooterViewsCount() == 0) {
                shopListView.addFooterView(loadingFooter, null, false);
              }
            }
            shopList.addAll(list);
            shopTotal = Long.valueOf(((MyyhdServiceListResult) result.getData()).getTotalNum()).intValue();
            shopPage++;
            if (shopTotal > 0) {
              shopAdapter.setData(shopList);
              shopAdapter.notifyDataSetChanged();
            }
            if (shopList.size() >= shopTotal || shopTotal == 0) {
              shopListView.removeFooterView(loadingFooter);
            }
          }
          updateViews();
        }
        break;
      // Top categories come nested one level deeper, inside the result object of the response
      // data, and have no paging.
      case 112:
        loading = false;
        cancelProgress();

        result = (ResultVO) msg.obj;
        if (result != null && result.getData() != null && ((MyyhdServiceCategoryListResult) result.getData()).getResult() != null) {
          List list = ((MyyhdServiceCategoryListResult2) ((MyyhdServiceCategoryListResult) result.getData()).getResult()).getTopCategoryIdList();
          // An empty category list leaves topCategoryList and categoryFilterCount as they were;
          // updateViews still runs.
          if (list != null && list.size() > 0) {
            topCategoryList.clear();
            topCategoryList.addAll(list);
            categoryFilterCount = topCategoryList.size();

            // The selection index is set before the data so the redraw from notifyDataSetChanged
            // shows it.
            categoryFilterAdapter.setSelectedIndex(selectedCategoryIndex);
            categoryFilterAdapter.setData(topCategoryList);
            categoryFilterAdapter.notifyDataSetChanged();
          }
          updateViews();
        }
        break;
      // Delete answer for both products and shops. The list it touches is chosen by the tabType
      // and selectedType in force when the answer arrives.
      case 21:
        cancelProgress();

        if (msg.obj != null) {
          result = (ResultVO) msg.obj;
          if (result != null && result.getData() != null) {
            // getResult must hold a Boolean; true means the delete succeeded.
            if ((Boolean) ((MyyhdServiceResult) result.getData()).getResult()) {
              UiUtils.showToastMessage("删除成功");
              if (tabType == 0) {
                if (selectedType == 2) {
                  // Example: a productTotal of 12 with 3 selected gives 9. Entries are removed
                  // with List.remove, that is, by equals. When the total reaches 0 the adapter is
                  // not refreshed, and updateViews shows the empty layout instead.
                  productTotal -= selectedProducts.size();
                  for (MyyhdFavoriteProductVo vo : selectedProducts) {
                    productList.remove(vo);
                  }
                  selectedProducts.clear();
                  if (productTotal > 0) {
                    productAdapter.setData(productList);
                    productAdapter.notifyDataSetChanged();
                  }
                }
                if (selectedType == 3) {
                  lowPriceTotal -= selectedProducts.size();
                  for (MyyhdFavoriteProductVo vo : selectedProducts) {
                    lowPriceList.remove(vo);
                  }
                  selectedProducts.clear();
                  if (lowPriceTotal > 0) {
                    lowPriceAdapter.setData(lowPriceList);
                    lowPriceAdapter.notifyDataSetChanged();
                  }
                }
                if (selectedType == 4) {
                  promotionTotal -= selectedProducts.size();
                  for (MyyhdFavoriteProductVo vo : selectedProducts) {
                    promotionList.remove(vo);
                  }
                  selectedProducts.clear();
                  if (promotionTotal > 0) {
                    promotionAdapter.setData(promotionList);
                    promotionAdapter.notifyDataSetChanged();
                  }
                }
                if (selectedType == 5) {
                  categoryTotal -= selectedProducts.size();
                  for (MyyhdFavoriteProductVo vo : selectedProducts) {
                    categoryList.remove(vo);
                  }
                  selectedProducts.clear();
                  if (categoryTotal > 0) {
                    categoryAdapter.setData(categoryList);
                    categoryAdapter.notifyDataSetChanged();
                  }
                  // The categories are fetched again after a category delete, so the filter
                  // reflects categories that may now be empty.
                  loadTopCategories();
                }
              } else {
                shopTotal -= selectedShops.size();
                for (MyyhdFavoriteVo vo : selectedShops) {
                  shopList.remove(vo);
                }
                selectedShops.clear();
                if (shopTotal > 0) {
                  shopAdapter.setData(shopList);
                  shopAdapter.notifyDataSetChanged();
                }
              }
              updateViews();
              // Returning skips the failure toast below.
              return;
            }
            // Reached when the server reports false; a null obj or null data shows no toast at
            // all.
            UiUtils.showToastMessage("删除失败");
          }
        }
        break;
      default:
        break;
    }
  }

  /**
   * Handles the four filter texts. The first three leave edit mode, reset the category choice and
   * toggle count, set selectedType and filterType, and move that list's page back to 1. The
   * category text only counts a toggle and switches to selectedType 6.
   */
  private final class FilterClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
      int index = 0;
      if (view.getId() == R.id.search_filter_product_all) {
        StatsTracker.recordCancelValue("1");
        filterType = 0;
        editItem.setVisible(true);
        editMode = false;
        finishItem.setVisible(false);
        // With page 1, the next loadProducts call shows progress and its answer replaces
        // productList.
        productPage = 1;

        // updateViews checks for this default label before it re-marks the plain filter.
        filterCategoryText.setText("分类");
        selectedTopCategoryId = -1;
        selectedCategoryIndex = -1;
        filterExpanded = true;
        filterToggleCount = 0;
        selectedType = 2;

        productAdapter.setEditMode(editMode);
        productAdapter.notifyDataSetChanged();
        updateViews();
      } else if (view.getId() == R.id.search_filter_product_low_price) {
        StatsTracker.recordCancelValue("2");
        filterType = 1;
        editItem.setVisible(true);
        editMode = false;
        finishItem.setVisible(false);
        lowPricePage = 1;

        filterCategoryText.setText("分类");
        selectedTopCategoryId = -1;
        selectedCategoryIndex = -1;
        filterExpanded = true;
        filterToggleCount = 0;
        selectedType = 3;

        lowPriceAdapter.setEditMode(editMode);
        lowPriceAdapter.notifyDataSetChanged();
        updateViews();
        index = 1;
      } else if (view.getId() == R.id.search_filter_product_promotion) {
        StatsTracker.recordCancelValue("3");
        filterType = 2;
        editItem.setVisible(true);
        editMode = false;
        finishItem.setVisible(false);
        promotionPage= 1;

        filterCategoryText.setText("分类");
        selectedTopCategoryId = -1;
        selectedCategoryIndex = -1;
        filterExpanded = true;
        filterToggleCount = 0;
        selectedType = 4;

        promotionAdapter.setEditMode(editMode);
        promotionAdapter.notifyDataSetChanged();
        updateViews();
        index = 2;
      } else if (view.getId() == R.id.search_filter_product_category) {
        StatsTracker.recordCancelValue("4");
        // Each tap flips the panel between open (odd count) and closed (even count).
        filterToggleCount++;
        selectedType = 6;

        // The filter adapter receives the current editMode, whatever its value.
        categoryFilterAdapter.setEditMode(editMode);
        categoryFilterAdapter.notifyDataSetChanged();
        // updateViews runs before the adapter is attached below.
        updateViews();
        index = 3;
      }

      // index stays 0 for the all filter and for any other view id.
      selectedFilterIndex = index;
      highlightFilter(index);
      if(index==3){
        // On later taps, attaching again rebinds the list to categoryFilterAdapter and its current
        // topCategoryList.
        categoryFilterList.setAdapter(categoryFilterAdapter);
      }

    }
  }
}
