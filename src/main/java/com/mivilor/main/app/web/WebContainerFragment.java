/*
 * Hosts a WebView page and the native side of its script bridge. onCreateView finds the views,
 * enables JavaScript and DOM storage, installs the clients and the AppNativeApi bridge under
 * JS_BRIDGE_NAME, then calls loadPage. loadPage takes the address from fragment parameters or
 * intent data and hands it to loadUri. The WebMenuView methods change the title, share item and
 * floating cart; share changes show only after invalidateOptionsMenu makes onCreateOptionsMenu run
 * again. onActivityResult answers pending file choosers and reports share results back to the
 * page.
 */
package com.mivilor.main.app.web;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;
import com.mivilor.main.app.web.component.CouponDialog;
import com.mivilor.main.app.web.component.ObservableWebView;
import com.mivilor.main.app.web.javascript.AppNativeApi;
import com.mivilor.main.app.web.raybuy.RaybuyAddressManager;
import com.mivilor.main.app.web.raybuy.RaybuyTitleFragment;
import com.mivilor.main.app.web.vo.H5MenuItemVO;
import com.mivilor.main.app.web.vo.H5MenuVO;
import com.mivilor.main.app.web.vo.yipingtangCategoryVO;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.h5package.H5PackageManager;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 网页容器：WebActivity、LocalWebActivity 和首页的 Apollo 页面都把网页放在这里。
 * 页面通过 AppNativeApi（脚本里的 yhd 对象）调用客户端，客户端经 nativeCallback 回答页面。
 */
public class WebContainerFragment extends AbstractFragment implements WebMenuView {

    /** 脚本里桥对象的名字 */
    static final String JS_BRIDGE_NAME = "yhd";

    ObservableWebView webView;
    ProgressBar webViewProgress;
    EditText debugInput;
    ImageView treasureIV;
    private View floatCart;
    private TextView floatCartTips;
    EditText mO2OInputText;
    View mO2OInputClearn;
    PopupWindow popupWindow;
    RaybuyTitleFragment raybuyTitleFragment;
    private RaybuyAddressManager raybuyAddressManager;

    /**
     * Address from the last loadPage after cmsWrapUrl; later loadUri calls do not change it.
     */
    String pageUrl;
    String pageTitle;
    /**
     * Passed to AppNativeApi.buildJsCode with "1" or "0" when request 115 returns, then cleared,
     * so it is answered once.
     */
    public String shareCallbackStr;
    /**
     * Non-null while a share item should show; onCreateOptionsMenu needs both this and
     * shareParamsForMenu.
     */
    H5MenuItemVO share;
    /**
     * Shown by updateCartNum; the badge is hidden when this is 0 or less.
     */
    int cartNum;
    float webHeight;
    boolean isShowCategory;
    boolean isTreasureModel;
    boolean treasureIVInVisibleGoing;
    boolean mO2OMode;
    /**
     * Extra values for cart requests; updateCategoryMerchantId overwrites its merchantId entry.
     */
    HashMap<String, String> mO2OGetCartHashMap = new HashMap<String, String>();
    String targetUrlForMenu;
    String go2UseCouponUrl;
    String mFromWhere;
    String pphUrl;
    String zxjUrl;
    private String merchantId;
    List<String> showMenuUrl = new ArrayList<String>();
    final AtomicBoolean mIsReadyForPullRefresh = new AtomicBoolean(false);
    /**
     * Pending answer for the one-Uri file chooser, completed by request code 100 in
     * onActivityResult.
     */
    ValueCallback<Uri> mUploadMessage;
    /**
     * Pending answer for the Uri[] file chooser, completed by request code 105.
     */
    ValueCallback<Uri[]> mUploadMessageFor5;
    List<yipingtangCategoryVO> yptCategoryData;
    /**
     * Ids of the category labels that CategoryAdapter shows as selected.
     */
    final List<Integer> selectedList = new ArrayList<Integer>();
    final CouponDialog.CouponDialogListener btnClickListener = new CouponDialogClickListener(this);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(AppResources.LayoutRes.module_web_container_fragment, container, false);
        webView = (ObservableWebView) root.findViewById(AppResources.IdRes.webView);
        webViewProgress = (ProgressBar) root.findViewById(AppResources.IdRes.webview_progressbar);
        debugInput = (EditText) root.findViewById(AppResources.IdRes.debug_input_edittext);
        treasureIV = (ImageView) root.findViewById(AppResources.IdRes.treasure_iv);
        floatCart = root.findViewById(AppResources.IdRes.web_float_cart);
        floatCartTips = (TextView) root.findViewById(AppResources.IdRes.web_float_cart_tips);

        // 调试环境下可以输入网址直接打开
        debugInput.setVisibility(AppContext.isDebug() ? View.VISIBLE : View.GONE);
        debugInput.setOnEditorActionListener(new DebugInputActionListener(this));
        floatCart.setOnClickListener(new CartClickListener(this));

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        webView.setWebViewClient(new FragmentWebViewClient(this));
        webView.setWebChromeClient(new MyWebChromeClient(this));
        webView.setDownloadListener(new MyWebViewDownLoadListener(this));
        // The page reaches AppNativeApi as a global script object under this name, which needs
        // JavaScript enabled above.
        webView.addJavascriptInterface(new AppNativeApi(this), JS_BRIDGE_NAME);
        webView.setScrollListener(new ScrollProgressListener(this));
        // Posted so WebHeightUpdater runs from the message queue after onCreateView returns.
        webView.post(new WebHeightUpdater(this));

        setActionBar();
        // Called last, after the WebView is set up, because loadUri does nothing while webView is
        // null.
        loadPage();
        return root;
    }

    /**
     * 打开的页面：url 参数（链接的 body 或 intent 的 extra，外部链接的 url 参数），
     * localweb 的 path 参数指向已安装的 H5 包里的页面，雷购（isLeigou）先取地址再打开本地页面
     */
    private void loadPage() {
        Activity activity = getActivity();
        Uri uri = activity.getIntent().getData();
        mFromWhere = getStringParam("from");
        String url = getStringParam("url");
        // The intent query is read only when no parameter was given; isHierarchical is checked
        // because getQueryParameter throws on opaque URIs such as mailto:.
        if (TextUtils.isEmpty(url) && uri != null && uri.isHierarchical()) {
            url = uri.getQueryParameter("url");
        }
        String path = getStringParam("path");
        if (TextUtils.isEmpty(path) && uri != null && uri.isHierarchical()) {
            path = uri.getQueryParameter("path");
        }
        // A value of "1" takes this branch, and the url and path found above are not used.
        if ("1".equals(getStringParam("isLeigou"))) {
            loadRaybuyAddress();
            return;
        }
        if (TextUtils.isEmpty(url) && !TextUtils.isEmpty(path) && !Uri.decode(path).contains("..")) {
            url = "file://" + H5PackageManager.getH5ContentDir() + path + "/index.html";
        }
        // An empty url passes through cmsWrapUrl unchanged, and loadUri then loads nothing.
        pageUrl = cmsWrapUrl(url);
        loadUri(pageUrl, false);
    }

    public android.webkit.WebView getWebView() {
        return webView;
    }

    /**
     * 客户端链接（yhd://）打开客户端的页面，其它地址在网页里打开；clearHistory 时回退不再回到之前的页面
     */
    public final void loadUri(String url, boolean clearHistory) {
        if (TextUtils.isEmpty(url) || webView == null) {
            return;
        }
        // Links in the app's own scheme go to AppLinkOpener and never reach the WebView, whatever
        // clearHistory is.
        if (url.startsWith(AppContext.SCHEME + "://")) {
            AppLinkOpener.openAppLink(getActivity(), url, "web", null);
            return;
        }
        webView.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
        if (clearHistory) {
            webView.clearHistory();
        }
    }

    /**
     * 给页面地址带上客户端的省份和平台
     */
    public final String cmsWrapUrl(String url) {
        // Uses the same scheme test as loadUri, so app links pass through both untouched.
        if (TextUtils.isEmpty(url) || url.startsWith(AppContext.SCHEME + "://")) {
            return url;
        }
        StringBuilder sb = new StringBuilder(url);
        // Example: "list.html?c=2" becomes "list.html?c=2&provinceId=" + stored province +
        // "&osType=android"; a url with no "?" gets "?" in place of the first "&".
        sb.append(url.contains("?") ? "&" : "?");
        sb.append("provinceId=").append(CoreSettings.getProvinceId());
        sb.append("&osType=android");
        return sb.toString();
    }

    /**
     * An empty title keeps the current one, and nothing is set while the inherited mTitleName is
     * null.
     */
    final void setH5Title(String title, String subTitle) {
        if (mTitleName != null && !TextUtils.isEmpty(title)) {
            mTitleName.setText(title);
        }
    }

    /**
     * Stores the flag and rebuilds the options menu; the rebuild is skipped while no activity is
     * attached.
     */
    final void showRightMenu(boolean show) {
        isShowCategory = show;
        if (getSherlockActivity() != null) {
            getSherlockActivity().invalidateOptionsMenu();
        }
    }

    /**
     * True when url contains any non-empty entry, e.g. entry "/cart" matches "m/cart/list"; an
     * empty entry would match every url, so it is skipped.
     */
    final boolean isContainsUrl(List<String> urls, String url) {
        if (urls == null || TextUtils.isEmpty(url)) {
            return false;
        }
        for (String u : urls) {
            if (!TextUtils.isEmpty(u) && url.contains(u)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 网页能回退时回退，否则关闭页面
     */
    public void goBack() {
        // Steps back through the WebView history first, and calls finish only when there is none
        // or no view.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * loadPage reads getActivity().getIntent(), so new data is seen only if the activity's intent
     * was replaced before this call.
     */
    public void onNewIntent() {
        loadPage();
    }

    /**
     * Image picker for the file-chooser callbacks: GET_CONTENT limited to openable images, wrapped
     * in a chooser with no title.
     */
    final Intent createDefaultOpenableIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        return Intent.createChooser(intent, null);
    }

    final void updateCartNum() {
        floatCartTips.setText(String.valueOf(cartNum));
        floatCartTips.setVisibility(cartNum > 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Both branches query the same cart-count path; refresh only swaps in the CartCountRefresh
     * type and callback for the CartCount ones. showFloatCart uses the first and the 115 result
     * the refresh.
     */
    private void requestCartNum(boolean refresh) {
        RequestBuilder builder = AppContext.newRequestBuilder();
        if (refresh) {
            builder.setRequest("/shoppingmobile/cart/countCart", null, new CartCountRefreshTypeToken(this).getType());
            builder.setCallBack(new CartCountRefreshHandler(this));
        } else {
            builder.setRequest("/shoppingmobile/cart/countCart", null, new CartCountTypeToken(this).getType());
            builder.setCallBack(new CartCountHandler(this));
        }
        builder.execute();
    }

    /**
     * Alpha is 1/progress, e.g. progress 2 gives 0.5 and 4 gives 0.25; it is skipped outside
     * treasure mode and while treasureIVInVisibleGoing is set.
     */
    final void setCouponIcon(float progress) {
        if (isTreasureModel && treasureIV != null && !treasureIVInVisibleGoing) {
            treasureIV.setAlpha(1.0F / progress);
        }
    }

    /**
     * index counts from 1: index 2 selects child 1 and clears the rest, and 0 clears all.
     */
    final void RunTabStyle(ViewGroup container, int index) {
        for (int i = 0; i < container.getChildCount(); i++) {
            container.getChildAt(i).setSelected(i + 1 == index);
        }
    }

    /**
     * Each call builds a new focusable, full-width popup from yptCategoryData, drops it below the
     * WebView and replaces popupWindow; nothing happens before the data arrives or while detached.
     */
    final void showCategoryPopWinmdows() {
        if (yptCategoryData == null || getActivity() == null) {
            return;
        }
        View layout = LayoutInflater.from(getActivity()).inflate(AppResources.LayoutRes.web_yipingtang_category_layout, null);
        GridView grid = (GridView) layout.findViewById(AppResources.IdRes.categorys);
        grid.setAdapter(new CategoryAdapter(this));
        layout.findViewById(AppResources.IdRes.save).setOnClickListener(new CategorySelectClickListener(this));
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popupWindow.showAsDropDown(webView);
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * Overwrites any earlier merchantId entry; setMerchantId stores a separate field.
     */
    public void updateCategoryMerchantId(String merchantId) {
        mO2OGetCartHashMap.put("merchantId", merchantId);
    }

    /**
     * 雷购：取用户的收货地址或定位，得到后在本地页面里打开雷购
     */
    public void loadRaybuyAddress() {
        // The manager and its callback are made on first use and then reused; each call asks for
        // the address again.
        if (raybuyAddressManager == null) {
            raybuyAddressManager = new RaybuyAddressManager();
            raybuyAddressManager.setListener(new RaybuyLocationCallback(this, raybuyAddressManager));
        }
        raybuyAddressManager.requestAddress();
    }

    /**
     * Only the title is applied, through setH5Title, so an empty title changes nothing.
     */
    public void showPageButtons(String pageId, String title) {
        setH5Title(title, null);
    }

    // ------------------------------------------------------------------ WebMenuView

    @Override
    public void setActionBar(H5MenuVO h5MenuVO) {
        // Only the title is applied, and a null menu is ignored.
        if (h5MenuVO != null) {
            setH5Title(h5MenuVO.getTitle(), null);
        }
    }

    @Override
    public void showBackBtn(boolean b) {
        if (mLeftOperationImageView != null) {
            // INVISIBLE rather than GONE keeps the button's space in the layout.
            mLeftOperationImageView.setVisibility(b ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void showHomeBtn() {
    }

    @Override
    public void hideHomeBtn() {
    }

    @Override
    public void showAddressBtn() {
    }

    @Override
    public void hideAddressBtn() {
    }

    @Override
    public void showShareMenu(HashMap<String, String> shareParams) {
        // Keys "title", "imageUrl", "url" and "tp" fill the item, and a missing key leaves that
        // field null. Both fields are set before invalidateOptionsMenu so the rebuilt menu sees
        // them.
        share = new H5MenuItemVO();
        share.setTitle(shareParams.get("title"));
        share.setIcon(shareParams.get("imageUrl"));
        share.setHref(shareParams.get("url"));
        share.setTp(shareParams.get("tp"));
        shareParamsForMenu = shareParams;
        getSherlockActivity().invalidateOptionsMenu();
    }

    /**
     * Parameters for the share link built in onCreateOptionsMenu; hideShareMenu clears them
     * together with share.
     */
    private HashMap<String, String> shareParamsForMenu;

    @Override
    public void hideShareMenu() {
        share = null;
        shareParamsForMenu = null;
        if (getSherlockActivity() != null) {
            getSherlockActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void addTabMenus(List<H5MenuItemVO> menuList) {
    }

    @Override
    public void hideTabMenus() {
    }

    @Override
    public void showFloatCart() {
        floatCart.setVisibility(View.VISIBLE);
        // Fetches the count with the non-refresh request.
        requestCartNum(false);
    }

    @Override
    public void hideFloatCart() {
        // Does nothing before onCreateView has found the view.
        if (floatCart != null) {
            floatCart.setVisibility(View.GONE);
        }
    }

    @Override
    public void showSiftMenu() {
    }

    @Override
    public void hideSiftMenu() {
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        if (share != null && shareParamsForMenu != null) {
            // The share intent is rebuilt with the menu, from the parameters current at that time,
            // and the item is always shown in the bar.
            Intent intent = getUrlIntent("yhd://share", "web", shareParamsForMenu);
            MenuItem item = menu.add(0, AppResources.IdRes.share_order, 0, "分享");
            item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
            item.setOnMenuItemClickListener(new ShareMenuItemClickListener(this, intent));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 100 && mUploadMessage != null) {
            // Passes null when the chooser was cancelled or returned no data.
            mUploadMessage.onReceiveValue(data == null || resultCode != Activity.RESULT_OK ? null : data.getData());
            // Cleared after answering, so a repeat result with code 100 skips this branch.
            mUploadMessage = null;
        } else if (requestCode == 105 && mUploadMessageFor5 != null) {
            // parseResult turns the result code and intent into the Uri[] the WebView expects, or
            // null when cancelled.
            mUploadMessageFor5.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(resultCode, data));
            mUploadMessageFor5 = null;
        } else if (requestCode == 115) {
            // 分享和客户端页面返回：告诉页面分享的结果，刷新悬浮购物车的数量
            if (!TextUtils.isEmpty(shareCallbackStr)) {
                // shareCallbackStr is cleared next, so a later 115 result without a new share does
                // not call the page again.
                AppNativeApi.callJs(webView, AppNativeApi.buildJsCode(shareCallbackStr, resultCode == Activity.RESULT_OK ? "1" : "0"));
                shareCallbackStr = null;
            }
            // The count is refreshed only while the floating cart is showing.
            if (floatCart.getVisibility() == View.VISIBLE) {
                requestCartNum(true);
            }
        }
    }

    /**
     * 一品堂的分类标签，选中的标签记在 selectedList
     */
    static final class CategoryAdapter extends BaseAdapter {
        final WebContainerFragment outer;

        CategoryAdapter(WebContainerFragment outer) {
            this.outer = outer;
        }

        @Override
        public int getCount() {
            // Zero while yptCategoryData is null, so the grid stays empty; getItem and getView
            // rely on the list once the count is positive.
            return outer.yptCategoryData == null ? 0 : outer.yptCategoryData.size();
        }

        @Override
        public Object getItem(int position) {
            return outer.yptCategoryData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled views are rebound, and the item layout's root must be a TextView for the
            // cast below.
            if (convertView == null) {
                convertView = LayoutInflater.from(parent.getContext()).inflate(AppResources.LayoutRes.web_yipingtang_category_item, null);
            }
            yipingtangCategoryVO category = outer.yptCategoryData.get(position);
            TextView label = (TextView) convertView;
            label.setText(category.getName());
            // Selection comes from whether selectedList holds this id, so a recycled view shows
            // the current item's state.
            label.setSelected(outer.selectedList.contains(category.getId()));
            // A new listener is set on each bind with the current id and position, so a recycled
            // view does not keep an old item's.
            label.setOnClickListener(new ItemSelectClickListener(this, category.getId(), position));
            return convertView;
        }
    }
}
