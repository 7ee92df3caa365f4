/*
 * Shows a paged list of group-buy products with a bottom bar that opens a sort popup and a
 * category popup. onCreateView builds the views and, on the first call only, asks GrouponApi for
 * the category list and the first product page; replies come back to handleMessage as what codes
 * 101 and 102. Later pages are requested by GrouponScrollListener and category changes by
 * ProductCategoryClickListener, both writing this fragment's package-level fields (currentPage,
 * categoryId, refresh, isLoading) directly. onProductsLoaded appends each page to products and
 * advances currentPage, so the next request asks for the following page.
 */
package com.mivilor.main.app.groupon;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.paging.listview.LoadingView;
import com.mivilor.main.app.groupon.api.GrouponApi;
import com.mivilor.main.app.groupon.tracking.GrouponTracker;
import com.prinevo.mobile.vo.groupon.GrouponCategoryVO;
import com.mivilor.main.app.groupon.vo.GrouponMobileOut;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.storage.AppSettings;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.util.UiHelper;
import com.mivilor.main.core.vo.core.Page;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class GrouponProductFragment extends AbstractFragment implements
        View.OnClickListener, AdapterView.OnItemClickListener {

    private RelativeLayout rootView;
    private LinearLayout orderButton;
    private TextView sortCloseButton;
    private LinearLayout categoryButton;
    private TextView categoryCloseButton;
    private ListView sortListView;
    private LinearLayout sortDialogView;
    private LinearLayout categoryDialogView;
    private BaseAdapter productAdapter;
    private LoadingView loadingView;
    /**
     * Reset in onCreate and set after the first requests in onCreateView, so recreating the view
     * does not request the data again.
     */
    private boolean loaded;
    private ArrayAdapter<GrouponCategoryVO> categoryAdapter;
    private ListView categoryListView;
    TextView categoryText;
    TextView orderByDownText;
    //data section
    private List<GrouponMobileOut> products = new ArrayList<GrouponMobileOut>();//产品列表
    /**
     * -1 means all categories; it matches the id of the 全部类目 entry that handleMessage puts first
     * in categoryList.
     */
    long categoryId = -1L;
    int sortCode = 0;
    // 0: 商品团, 2: 今日上新
    int pageType = 0;
    int pageSize = 10;
    int totalRecord = 0;
    /**
     * Page number sent with the next product request; handleMessage sets it from the reply and
     * onProductsLoaded then adds one.
     */
    int currentPage = 0;
    /**
     * Keeps GrouponScrollListener from sending a second page request while one is outstanding;
     * cleared when a product reply arrives.
     */
    boolean isLoading = false;
    Dialog dialog = null;
    Dialog categoryDialog = null;
    private List<GrouponCategoryVO> categoryList = new ArrayList<GrouponCategoryVO>();
    /**
     * touchY, touchStartY and scrollDelta are written by ProductListTouchListener to decide
     * whether bottomBar is shown or hidden.
     */
    int touchY;

    int scrollDelta;
    LinearLayout bottomBar;
    private String grouponType;
    private String categoryName;
    /**
     * Holds the latest page from the server; onProductsLoaded empties it after copying its rows
     * into products.
     */
    private List<GrouponMobileOut> tempProductList = new ArrayList<GrouponMobileOut>();
    /**
     * Static, so shared by every instance of this fragment; onCreate clears and refills it with
     * the three sort labels in the order the sort popup shows them.
     */
    private static List<String> orderHolder = new ArrayList<String>();
    /**
     * Set by ProductCategoryClickListener so the next product reply scrolls the list back to the
     * top.
     */
    public boolean refresh = false;
    private static int sortCodeHolder = 0;

    ListView productListView;
    int touchStartY;

    /**
     * Each reply first hides the progress indicator. Case 101 rebuilds categoryList with 全部类目 (id
     * -1) ahead of the server's entries and, when a category id was passed in, shows its name in
     * categoryText; case 102 copies the paging numbers from the reply and hands its rows to
     * onProductsLoaded. A category reply whose rtn_code is not "0" is shown as a toast; a failed
     * product reply only clears isLoading.
     */
    @Override
    public void handleMessage(Message msg) {
        cancelProgress();
        switch (msg.what) {
            case 101:
                if (null != msg.obj) {
                    ResultVO<List<GrouponCategoryVO>> vo
                            = (ResultVO<List<GrouponCategoryVO>>) msg.obj;
                    String rCode = vo.getRtn_code();
                    if ("0".equals(rCode)) {
                        categoryList.clear();
                        //初始“全部类目”
                        GrouponCategoryVO groupGrouponCategoryVO = new GrouponCategoryVO();
                        groupGrouponCategoryVO.setId(-1L);
                        groupGrouponCategoryVO.setName("全部类目");
                        categoryList.add(groupGrouponCategoryVO);
                        if (null != vo.getData()) {
                            categoryList.addAll(vo.getData());
                        }
                        categoryAdapter.notifyDataSetChanged();
                        // If several entries share the id, the name of the last one stays shown.
                        if (categoryId != -1 && categoryList.size() > 0) {
                            for (GrouponCategoryVO data : categoryList) {
                                if (data.getId() == categoryId) {
                                    categoryText.setText(data.getName());
                                }
                            }
                        }
                    } else {
                        UiHelper.showToast(rCode);
                    }
                }
                // The loading footer is removed whatever the reply held, so the category popup
                // stops showing it after any outcome.
                categoryListView.removeFooterView(loadingView);
                break;
            case 102:
                if (null != msg.obj) {
                    ResultVO<Page<GrouponMobileOut>> vo
                            = (ResultVO<Page<GrouponMobileOut>>) msg.obj;
                    String code = vo.getRtn_code();
                    if ("0".equals(code)) {
                        if (null != vo.getData()) {
                            Page page = vo.getData();
                            // currentPage is taken from the reply here and onProductsLoaded adds
                            // one, e.g. a reply for page 2 leaves currentPage at 3 for the next
                            // scroll request.
                            currentPage = page.getCurrentPage();
                            totalRecord = page.getTotalSize();
                            pageSize = page.getPageSize();

                            tempProductList = vo.getData().getObjList();
                            this.onProductsLoaded(tempProductList);
                            if (refresh) {
                                productListView.setSelection(0);
                            }
                        }
                    } else {
                        isLoading = false;
                    }
                } else {
                    UiHelper.showToast("网络异常，请重试~");
                    isLoading = false;
                }
                // Both flags are cleared on every product reply, success or not, so scrolling can
                // ask again.
                isLoading = false;
                refresh = false;
                break;
            default:
                break;
        }
    }

    /**
     * Replays tempProductList into the list, then restores currentPage because onProductsLoaded
     * adds one to it; without the restore each recreation would move the next request one page
     * further. Also drops the category loading footer added in onCreateView.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        int shownPage = currentPage;
        this.onProductsLoaded(tempProductList);
        currentPage = shownPage;
        categoryListView.removeFooterView(loadingView);
        categoryAdapter.notifyDataSetChanged();
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Each bottom-bar button dismisses the other popup before showing its own, so these buttons do
     * not leave both open; other ids go to the superclass.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == GrouponViewIds.groupon_bottom_order) {
            categoryDialog.dismiss();
            dialog.show();
        } else if (id == GrouponViewIds.groupon_bottom_category) {
            dialog.dismiss();
            categoryDialog.show();
        } else if (id == GrouponViewIds.groupon_sortdialog_close) {
            dialog.dismiss();
        } else if (id == GrouponViewIds.groupon_categorydialog_close) {
            categoryDialog.dismiss();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //判断商品团页面类型

        grouponType = getUrlParam().get("grouponType");
        // An empty grouponType from the URL parameters falls back to the launching intent's extra;
        // setupTitle treats any value other than "0" as the 今日上新 page.
        if (TextUtils.isEmpty(grouponType)) {
            grouponType = getActivity().getIntent().getStringExtra("grouponType");
        }
        String id = getUrlParam().get("categoryId");
        // The string "null" is handled like a missing id, leaving categoryId at -1; any other text
        // goes through Long.valueOf.
        if (!TextUtils.isEmpty(id) && !id.equals("null")) {
            categoryId = getUrlParam().get("categoryId") == null ? -1 : Long.valueOf(id);
            categoryName = getUrlParam().get("categoryName");
        }
        setupTitle();
        orderHolder.clear();
        orderHolder.add("按人气");
        orderHolder.add("按销量降序");
        orderHolder.add("按新品");
        loaded = false;
    }

    /**
     * Builds the product list, the bottom bar and two AlertDialogs wrapping the inflated sort and
     * category layouts, and wires every listener to this fragment. One LoadingView serves as
     * footer for both the category list and the product list.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        rootView = (RelativeLayout) inflater.inflate(GrouponLayouts.groupon_product_p_main, null, false);
        loadingView = new LoadingView(getActivity());
        setupTitle();
        Log.i("groupon", "当前区域" + AppSettings.getAreaId());
        productListView = (ListView) rootView.findViewById(GrouponViewIds.groupon_layout_p_listview);
        bottomBar = (LinearLayout) rootView.findViewById(GrouponViewIds.groupon_layout_p_bottom);
        orderButton = (LinearLayout) bottomBar.findViewById(GrouponViewIds.groupon_bottom_order);
        orderByDownText = (TextView) bottomBar.findViewById(GrouponViewIds.groupon_bottom_order_by_down);
        categoryButton = (LinearLayout) bottomBar.findViewById(GrouponViewIds.groupon_bottom_category);
        categoryText = (TextView) bottomBar.findViewById(GrouponViewIds.groupon_bottom_select_category);
        //设置进入商品列表时分类的跳转
        if (!TextUtils.isEmpty(categoryName)) {
            categoryText.setText(categoryName);
        }
        sortDialogView = (LinearLayout) LayoutInflater.from(rootView.getContext()).inflate(GrouponLayouts.groupon_product_p_sort_dialog, null);
        sortCloseButton = (TextView) sortDialogView.findViewById(GrouponViewIds.groupon_sortdialog_close);
        dialog = new AlertDialog.Builder(rootView.getContext()).setView(sortDialogView).create();
        sortListView = (ListView) sortDialogView.findViewById(GrouponViewIds.groupon_layout_sort_listview);

        categoryDialogView = (LinearLayout) LayoutInflater.from(rootView.getContext()).inflate(GrouponLayouts.groupon_product_p_category_dialog, null);
        categoryCloseButton = (TextView) categoryDialogView.findViewById(GrouponViewIds.groupon_categorydialog_close);
        categoryDialog = new AlertDialog.Builder(rootView.getContext()).setView(categoryDialogView).create();
        categoryListView = (ListView) categoryDialogView.findViewById(GrouponViewIds.groupon_layout_category_listview);
        sortListView.setAdapter(new ArrayAdapter<String>(rootView.getContext(), android.R.layout.simple_list_item_1, orderHolder));
        sortListView.setOnItemClickListener(new SortItemClickListener(this));
        categoryListView.addFooterView(loadingView);
        categoryAdapter = new ArrayAdapter<GrouponCategoryVO>(rootView.getContext(), android.R.layout.simple_list_item_1, categoryList);
        categoryListView.setAdapter(categoryAdapter);
        categoryListView.setOnItemClickListener(new ProductCategoryClickListener(this));
        productAdapter = new GrouponProductAdapter(rootView.getContext(), products);
        productListView.addFooterView(loadingView, null, false);
        productListView.setAdapter(productAdapter);
        productListView.setOnItemClickListener(this);
        productListView.setOnScrollListener(new GrouponScrollListener(this));
        productListView.setOnTouchListener(new ProductListTouchListener(this));

        setOnclickListener(orderButton);
        setOnclickListener(sortCloseButton);
        setOnclickListener(categoryCloseButton);
        setOnclickListener(categoryButton);
        dialog.setCanceledOnTouchOutside(true);
        categoryDialog.setCanceledOnTouchOutside(true);
        // The area id from AppSettings scopes both the category request and the product request.
        if (!loaded) {
            showProgress();
            GrouponApi.loadGrouponCategoryList(handler, AppSettings.getAreaId().longValue(), pageType);
            //根据区域ID加载数据
            GrouponApi.loadCurrentGrouponList(handler, currentPage, pageSize, AppSettings.getAreaId().longValue(), categoryId, sortCode, pageType);
            loaded = true;
        }
        return rootView;
    }

    /**
     * position indexes products directly, as the list has no header rows and its footer is added
     * as not selectable. The tracker call depends on pageType, and the detail screen gets the
     * product id as grouponid.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        GrouponMobileOut vo = products.get(position);
        if (pageType == 2) {
            GrouponTracker.trackError(String.valueOf(position));
        } else if (pageType == 0) {
            GrouponTracker.trackOpenLink(String.valueOf(position));
        }
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("grouponid", String.valueOf(vo.getId()));
        params.put("Groupon_detail_siteType", "2");
        startActivity(getUrlIntent("yhd://grouponsummary","productgroupon",params));
    }

    /** The category popup's choice: the next pages are asked for this category. */
    public void selectCategory(long id) {
        categoryId = id;
    }

    /**
     * grouponType "0" gives pageType 0 (商品团); anything else, null included, gives pageType 2
     * (今日上新). pageType is sent with every list request and picks the tracker calls. The host
     * activity is cast to GrouponHomeActivity.
     */
    private void setupTitle() {
        if ("0".equals(grouponType)) {
            pageType = 0;
            getActivity().setTitle("商品团");
            ((GrouponHomeActivity) getActivity()).titleText.setText("商品团");
            actionBar.setDisplayShowCustomEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
            ((GrouponHomeActivity) getActivity()).setFragmentType(12);
            Log.i("groupon", "商品团启动。。。。");
        } else {
            pageType = 2;
            getSherlockActivity().setTitle("今日上新");
            ((GrouponHomeActivity) getActivity()).titleText.setText("今日上新");
            actionBar.setDisplayShowTitleEnabled(false);
            ((GrouponHomeActivity) getActivity()).setFragmentType(11);
            Log.i("groupon", "今日上新启动");
        }
    }

    /**
     * currentPage at 1 or less marks a first page, so old rows are dropped and the footer is put
     * back if an earlier last page removed it. The footer goes once products hold totalRecord rows
     * or the total is 0; e.g. totalRecord 25 with pageSize 10 keeps it after 10 and 20 rows and
     * removes it at 25.
     */
    private void onProductsLoaded(List<GrouponMobileOut> list) {
        if (currentPage <= 1) {
            products.clear();
            //防止多次添加
            if (productListView.getFooterViewsCount() == 0) {
                productListView.addFooterView(loadingView, null, false);
            }
        }
        if (pageType == 0) {
            GrouponTracker.trackCategoryClick("" + categoryId, "" + currentPage, "" + totalRecord);
        } else if (pageType == 2) {
            GrouponTracker.trackShareClick("" + categoryId, "" + currentPage, "" + totalRecord);
        }
        products.addAll(list);
        if (products.size() >= totalRecord || totalRecord == 0) {
            productListView.removeFooterView(loadingView);
        }
        // The passed list is emptied once copied, so replaying tempProductList later adds none of
        // these rows again.
        list.clear();
        currentPage++;
        productAdapter.notifyDataSetChanged();
        isLoading = false;
        cancelProgress();
    }

}
