/*
 * Shows the shopping cart: it loads the cart through CartHelper and rebuilds one CartBagView per
 * bag inside bagsLayout. It keeps two CartBottomView bars, one from the activity layout and one
 * inside the scrolled content, matched to the edit mode and the empty state. Item actions come
 * back through operationListener and lead to quantity changes, deletions or a cart clear, each
 * sent as a request whose callback object holds this activity. Check states are read back from the
 * bag views by getCheckedItems whenever a refresh or checkout needs them. Checkout first screens
 * checked items that carry certain warning codes before it asks the server to start an order.
 */
package com.mivilor.main.cart;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.mivilor.main.MainActivity;
import com.mivilor.main.R;
import com.mivilor.main.ServerConfig;
import com.mivilor.main.model.Cart;
import com.mivilor.main.view.FloatScrollView;
import com.mivilor.main.view.PullToRefreshScrollView;
import com.mivilor.main.view.cart.CartBagView;
import com.mivilor.main.view.cart.CartBottomView;
import com.mivilor.main.view.cart.CartEmptyView;
import com.mivilor.main.view.cart.CartNumView;
import com.mivilor.main.view.cart.OnCartOperationListener;
import com.mivilor.net.ApiRequestTask;
import com.mivilor.net.StatTracker;
import com.mivilor.type.ResultVO;
import com.mivilor.util.CartHelper;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.DebugLog;
import com.mivilor.util.DialogHelper;
import com.mivilor.util.UserPrefs;
import com.prinevo.shoppingmobileinterface.enums.ItemType;
import com.prinevo.shoppingmobileinterface.input.DeleteItemInput;
import com.prinevo.shoppingmobileinterface.input.ModifyNumInput;
import com.prinevo.shoppingmobileinterface.input.ShoppingMobileInput;
import com.prinevo.shoppingmobileinterface.input.checkout.MobileInitOrderInputVo;
import com.prinevo.shoppingmobileinterface.vo.cart.Bag;
import com.prinevo.shoppingmobileinterface.vo.cart.Item;
import com.prinevo.shoppingmobileinterface.vo.cart.ItemGroup;
import com.prinevo.shoppingmobileinterface.vo.cart.MobileCart;
import com.prinevo.shoppingmobileinterface.vo.cart.Tip;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CartActivity extends MainActivity {
    public static final String TAG = CartActivity.class.getSimpleName();

    /**
     * Latest cart response. scheduleRefresh, setEditMode and the checkout screening read it, so a
     * null or empty cart here hides the top bar and the title's right button.
     */
    ResultVO<MobileCart> cartResult;
    /**
     * Handles of running requests. refreshCart and modifyItemNum cancel their previous task before
     * they start a new one, and onDestroy cancels all four.
     */
    private ApiRequestTask checkRequest;
    ApiRequestTask modifyNumRequest;
    ApiRequestTask deleteRequest;
    private ApiRequestTask initOrderRequest;

    /**
     * Item the context menu was opened for. The delete entry in onContextItemSelected passes it to
     * confirmDeleteItem, and onContextMenuClosed clears it.
     */
    Item contextItem;

    boolean finishing = false;
    /**
     * True while the cart is editable. The title button flips it, and renderCart forces it back to
     * false when the cart total is zero.
     */
    boolean editMode = false;

    TextView refreshView;
    PullToRefreshScrollView scrollView;
    LinearLayout bagsLayout;
    /**
     * bottomView is inflated into the scrolled content, while topBottomView comes from the
     * activity layout. renderCart gives both the same cart data and the same submit-button state.
     */
    CartBottomView bottomView, topBottomView;
    private CartEmptyView emptyView;
    private RelativeLayout clearCartLayout;
    int itemCount = 0;

    /**
     * A single shared instance, so scheduleRefresh can remove a pending post by identity before it
     * posts again, which leaves at most one copy queued.
     */
    private Runnable refreshRunnable = new CartBarVisibilityTask(this);

    OnCartOperationListener operationListener = new CartOperationListener(this);

    /**
     * Drops any queued refreshRunnable, then posts it again only for a non-empty cart outside edit
     * mode. In every other case the top bar is set to GONE right away.
     */
    void scheduleRefresh() {
        handler.removeCallbacks(refreshRunnable);
        if (!CartHelper.isCartEmpty(cartResult) && !editMode) {
            handler.post(refreshRunnable);
        } else {
            DebugLog.debug("View.GONE");
            topBottomView.setVisibility(View.GONE);
        }
    }

    public CartNumView cartNumView;

    /**
     * Stores the count in the static Cart.cartTotal, redraws the badge, and broadcasts the count
     * as an extra under the action BROADCAST_GETCARTCOUNT_SUCCESS to any registered receiver.
     */
    void setCartTotal(int totalNum) {
        Cart.cartTotal = totalNum;
        CartHelper.refreshCartBadge(this, Cart.cartTotal);
        Intent intent = new Intent();
        intent.setAction("BROADCAST_GETCARTCOUNT_SUCCESS");
        intent.putExtra("CART_GETCARTCOUNT.cartCount", Cart.cartTotal);
        sendBroadcast(intent);
    }


    public static void start(Context context) {
        context.startActivity(new Intent(context, CartActivity.class));
    }

    /**
     * Uses the server's error text when there is one and falls back to a generic quantity-change
     * failure message otherwise. The failed result is handed to the dialog's OK listener.
     */
    void showModifyNumError(ResultVO result) {
        String errorMessage = CartHelper.getErrorMessage(result);
        DialogHelper.showDialogNoCancel(this, "温馨提示",
                TextUtils.isEmpty(errorMessage) ? "修改商品数量失败" : errorMessage,
                getResources().getString(R.string.common_ok), null,
                new ModifyNumErrorListener(this, result), null);
    }

    /**
     * Cancels any quantity request still running, so only the newest change reaches
     * ModifyNumCallBack. Then it sends the item id, the new number and the type code along with
     * the common parameters. Progress is shown before the request goes out.
     */
    void modifyItemNum(Item item, int num, int type) {
        CartHelper.cancelTask(modifyNumRequest);
        ModifyNumInput modifyNumInput = new ModifyNumInput();
        modifyNumInput.setModifyItemId(item.getId());
        modifyNumInput.setNum(num);
        modifyNumInput.setType(type);
        CartHelper.fillCommonParams(modifyNumInput);
        showProgress(false);
        modifyNumRequest = CartHelper.modifyNum(modifyNumInput, new ModifyNumCallBack(this));
    }

    /**
     * Rebuilds the cart view from nothing. Old views are removed and one CartBagView per bag is
     * added, each sharing operationListener and the whole cart. A null cart only empties the list
     * and skips the rest.
     */
    void renderCart(MobileCart cart) {
        bagsLayout.removeAllViews();
        // The previous number editor belonged to views that were just removed, so the reference is
        // dropped.
        cartNumView = null;
        if (cart != null) {
            for (Bag bag : cart.getBags()) {
                CartBagView bagView = new CartBagView(this);
                bagView.setOnCartOperationListener(operationListener);
                bagView.setMobileCart(cart);
                bagView.setBag(bag);
                bagsLayout.addView(bagView);
            }
            topBottomView.setData(cart);
            bottomView.setData(cart);
            // The summary count becomes the shared total, and the value is narrowed to int for
            // setCartTotal. A total of zero ends edit mode before setEditMode applies the mode to
            // the new bag views.
            Cart.cartTotal = cart.getSummary().getCount();
            CartHelper.refreshCartBadge(this, Cart.cartTotal);
            setCartTotal((int) Cart.cartTotal);
            if (Cart.cartTotal == 0L) {
                editMode = false;
            }
            setEditMode(editMode);
            // submit buttons are disabled when no item is checked
            boolean noneChecked = CartHelper.isNoneChecked(getCheckedItems());
            topBottomView.submitBtn.setEnabled(!noneChecked);
            bottomView.submitBtn.setEnabled(!noneChecked);
            // Runs PostRenderRunnable 100 ms later, after the new views have been added to the
            // layout.
            handler.postDelayed(new PostRenderRunnable(this), 100L);
        }
    }

    /**
     * Sends all ids in one request, with the result handled by DeleteItemsCallBack. deleteRequest
     * keeps the newest task so onDestroy can cancel it.
     */
    void deleteItems(List ids) {
        DeleteItemInput deleteItemInput = new DeleteItemInput();
        deleteItemInput.setDeleteIds(ids);
        CartHelper.fillCommonParams(deleteItemInput);
        showProgress(false);
        deleteRequest = CartHelper.deleteItems(deleteItemInput, new DeleteItemsCallBack(this));
        try {
            boolean finishing = this.finishing;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks the noun in the prompt from the item type: gift items and price-promotion items each
     * get their own word, and any other type uses the general product word. The confirm listener
     * carries the item to delete.
     */
    void confirmDeleteItem(final Item item) {
        String postMessage = "";
        if (item.getType() == ItemType.GIFT_ITEM) {
            postMessage = String.format("是否要删除该%s呢？", "赠品");
        } else if (item.getType() == ItemType.PRICE_PROMO_ITEM) {
            postMessage = String.format("是否要删除该%s呢？", "活动");
        } else {
            postMessage = String.format("是否要删除该%s呢？", "商品");
        }

        DialogHelper.showDialogNoCancel(this, "温馨提示",
                postMessage,
                getResources().getString(R.string.common_ok), "取消",
                new CartItemDeleteConfirmListener(this, item), null);
    }

    /**
     * Stops with a dialog when no network is available. Otherwise it sends the session id and the
     * checkbox query string, and CheckoutCallBack receives the same string.
     */
    private void initOrder(String checkStr) {
        if (!CommonUtils.isNetworkAvailable(this)) {
            DialogHelper.showDialogNoCancel(this,
                    "温馨提示",
                    "当前网络不可用，请检查网络设置！",
                    getResources().getString(android.R.string.ok),
                    null, null, null);
            return;
        }
        boolean finishing = this.finishing;
        showProgress(false);
        MobileInitOrderInputVo mobileInitOrderInputVo = new MobileInitOrderInputVo();
        CartHelper.fillCommonParams(mobileInitOrderInputVo);
        mobileInitOrderInputVo.setSessionId(CartHelper.getSessionId());
        mobileInitOrderInputVo.setCheckboxStr(checkStr);
        initOrderRequest = CartHelper.initOrder(mobileInitOrderInputVo,
                new CheckoutCallBack(this, checkStr));
    }

    /**
     * Filters the list in place through the iterator, which avoids a
     * ConcurrentModificationException.
     */
    private void removeUncheckedItems(List<Item> items) {
        Map<String, Boolean> allChecks = getCheckedItems();
        Iterator<Item> itemIter = items.iterator();
        while (itemIter.hasNext()) {
            Item item = itemIter.next();
            // Only an explicit FALSE removes an item. An id missing from the checks gives null,
            // which does not equal FALSE, so that item stays. Example: checks {a=true, b=false}
            // with items [a, b, c] leave [a, c].
            if (Boolean.FALSE.equals(allChecks.get(item.getId()))) {
                itemIter.remove();
            }
        }
    }

    /**
     * Cancels the previous cart load and sends the given check states; onCreate, onRestart and the
     * refresh text all pass null. The refresh text is hidden while the request runs, and progress
     * is shown only if it is not already showing.
     */
    void refreshCart(Map<String, Boolean> checks) {
        CartHelper.cancelTask(this.checkRequest);
        MyShoppingMobileInput shoppingMobileInput = new MyShoppingMobileInput();
        CartHelper.fillCommonParams(shoppingMobileInput);
        shoppingMobileInput.setCheckbox(checks);
        refreshView.setVisibility(View.GONE);
        if (!isProgressShowing()) {
            showProgress(false);
        }
        checkRequest = CartHelper.getCart(shoppingMobileInput, new CartLoadCallBack(this));
    }

    /**
     * Applies the mode to the title button and to every bag view, and adds or removes the
     * clear-cart row. An empty cart then hides the right button, the clear row and the bottom bar.
     * Edit mode hides only the bar, and normal mode shows it.
     */
    void setEditMode(boolean yes) {
        cartNumView = null;
        if (yes) setRightButton("完成", true);
        else setRightButton("编辑", false);
        int count = bagsLayout.getChildCount();
        for (int i = 0; i < count; ++i) {
            View bagview = bagsLayout.getChildAt(i);
            if (bagview instanceof CartBagView) {
                ((CartBagView) bagview).setEditable(yes);
            }
        }

        // Runs before the empty-cart check, so for an empty cart the row added here is removed
        // again just below.
        toggleClearCart(yes);
        if (CartHelper.isCartEmpty(cartResult)) {
            hideRightButton();
            toggleClearCart(false);
            bottomView.setVisibility(View.GONE);
        } else if (yes) {
            bottomView.setVisibility(View.GONE);
        } else {
            bottomView.setVisibility(View.VISIBLE);
        }
        scheduleRefresh();
    }

    /**
     * Switches between the bag list and the empty view. queryULikes asks the empty view to load
     * its content, and leaving the empty state cancels that view's task. In both branches the
     * empty view's login section follows the login state.
     */
    final void showEmptyState(boolean yes, boolean queryULikes) {
        if (yes) {
            bagsLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            topBottomView.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
            if (queryULikes) {
                emptyView.getULikes();
            }
            hideRightButton();
        } else {
            bagsLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            bottomView.setVisibility(View.VISIBLE);
            emptyView.cleanTask();
        }
        emptyView.setLoginViewVisible(UserPrefs.getInstance().isLoggedIn());
        scheduleRefresh();
    }

    /**
     * Merges each bag's item checks in child order. The LinkedHashMap keeps that order for
     * toQueryString, and an id that appears in two bags keeps the later bag's value.
     */
    final Map<String, Boolean> getCheckedItems() {
        Map<String, Boolean> ret = new LinkedHashMap<String, Boolean>();
        int bagcount = bagsLayout.getChildCount();
        for (int i = 0; i < bagcount; ++i) {
            View bagView = bagsLayout.getChildAt(i);
            if (bagView instanceof CartBagView) {
                ret.putAll(((CartBagView) bagView).getItemChecks());
            }
        }
        return ret;
    }

    void showDeleteError(ResultVO result) {
        String errorMessage = CartHelper.getErrorMessage(result);
        DialogHelper.showDialogNoCancel(this, "温馨提示",
                TextUtils.isEmpty(errorMessage) ? "删除失败" : errorMessage,
                getResources().getString(R.string.common_ok), null,
                new DeleteErrorListener(this, result), null);
    }

    /**
     * Inflates the clear-cart row on first use and reuses it after that. The parent check matters
     * because adding a view that already has a parent throws. renderCart's removeAllViews detaches
     * the row, and setEditMode then appends it again after the bag views.
     */
    final void toggleClearCart(boolean yes) {
        if (yes && clearCartLayout == null) {
            clearCartLayout = (RelativeLayout) LayoutInflater.from(this).inflate(R.layout.clear_cart_textview, null);
            TextView tv = (TextView) clearCartLayout.findViewById(R.id.clear_cart);
            tv.setOnClickListener(new ClearCartClickListener(this));
        }
        if (yes) {
            if (clearCartLayout.getParent() == null) {
                bagsLayout.addView(clearCartLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
        } else if (clearCartLayout != null) {
            bagsLayout.removeView(clearCartLayout);
        }
    }

    /**
     * Records the event with both statistics services, then asks the server to empty the whole
     * cart. The reply goes to ClearCartCallBack.
     */
    void clearCart() {
        DebugLog.debug("统计：清除购物车 cartalldelbtnclick");
        StatService.onEvent(this, "cartalldelbtnclick", "");
        StatTracker.trackClearCartEvent();
        ShoppingMobileInput shoppingMobileInput = new ShoppingMobileInput();
        CartHelper.fillCommonParams(shoppingMobileInput);
        CartHelper.clearCart(shoppingMobileInput, new ClearCartCallBack(this));
    }

    @Override
    public void finish() {
        try {
            boolean finishing = this.finishing;
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.finish();
    }

    /**
     * Wires the screen. The title, top bar, refresh text and empty view come from the activity
     * layout. The bag list and the second bottom bar are inflated from view_cart_parent and placed
     * inside the scroll view, whose pull-to-refresh is turned off. The login and submit buttons of
     * both bars route to onClick.
     */
    @Override
    public void initializeView(Activity activity) {
        super.initializeView(activity);
        setTitle("购物车");
        setLeftButton("关闭");
        refreshView = (TextView) findViewById(R.id.tv_refresh);
        topBottomView = (CartBottomView) findViewById(R.id.cart_bottom_linear);
        refreshView.setOnClickListener(this);
        scrollView = (PullToRefreshScrollView) findViewById(R.id.cart_scroll);
        FloatScrollView floatScrollView = (FloatScrollView) (scrollView.getRefreshableView());
        floatScrollView.setBackgroundResource(R.color.cart_gray);
        floatScrollView.setFadingEdgeLength(0);
        LinearLayout vgroup = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.view_cart_parent, null);
        emptyView = (CartEmptyView) findViewById(R.id.cart_empty_linear);
        emptyView.loginButton.setOnClickListener(new CartLoginClickListener(this));

        bagsLayout = (LinearLayout) vgroup.findViewById(R.id.layout_bags);
        bottomView = (CartBottomView) vgroup.findViewById(R.id.cart_bottom_linear);

        floatScrollView.addView(vgroup);
        // Scroll changes are passed to CartBarScrollListener, which holds this activity.
        floatScrollView.setOnScrollChangedListener(new CartBarScrollListener(this));

        scrollView.setPullBeyongTop(false);
        scrollView.setDisableScrollingWhileRefreshing(false);
        scrollView.setPullToRefreshEnabled(false);

        topBottomView.activityLoginButton.setOnClickListener(this);
        bottomView.activityLoginButton.setOnClickListener(this);
        topBottomView.submitBtn.setOnClickListener(this);
        bottomView.submitBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final int viewId = v.getId();
        switch (viewId) {
            case R.id.common_title_left_btn:
                finish();
                break;
            case R.id.tv_refresh:
                refreshCart(null);
                break;
            // Flips edit mode; the statistics events fire only when entering it. The scroll
            // runnable waits 100 ms so it runs after setEditMode has changed the layout.
            case R.id.common_title_right_btn:
                if (!this.editMode) {
                    StatService.onEvent(this, "carteditbtnclick", "");
                    StatTracker.trackEvent20000_200();
                    DebugLog.error("统计：购物车点击编辑按钮事件点击");
                    try {
                        boolean finishing = this.finishing;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                this.editMode = !this.editMode;
                setEditMode(editMode);
                handler.postDelayed(new AutoScrollRunnable(this), 100L);
                break;
            case R.id.activity_login_button:
                try {
                    boolean finishing = this.finishing;
                    ServerConfig.getApp()
                            .getSharedPreferences("com.mivilor.version_preferences",
                                    Activity.MODE_PRIVATE)
                            .getString("info_previous_url", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Opens login with this activity class as the target.
                startActivityForLogin(CartActivity.class);
                break;
            // Users who are not logged in are sent to login instead. Otherwise the checked count
            // is summed over all bag views, and a count of zero only shows a toast.
            case R.id.cart_submit_btn:
                if (!UserPrefs.getInstance().isLoggedIn()) {
                    startActivityForLogin(CartActivity.class);
                    break;
                }
                int count = bagsLayout.getChildCount();
                int checked = 0;
                for (int i = 0; i < count; ++i) {
                    View view = bagsLayout.getChildAt(i);
                    if (view instanceof CartBagView) {
                        checked += ((CartBagView) view).getItemCheckedCount();
                    }
                }
                if (checked == 0) {
                    showToast("未选择结算商品");
                } else {
                    StatService.onEvent(this, "cartgotopaybtnclick", "");
                    StatTracker.trackEvent20000_300();
                    DebugLog.error("统计：购物车去结算按钮点击事件点击");
                    // Collects every item in the last cart response whose warning code is one of
                    // the three listed, then keeps only the items still checked. With none left,
                    // checkout starts with the checked map as a query string. Otherwise a dialog
                    // describes only the first remaining item.
                    List<Item> except = new ArrayList<Item>();
                    if (cartResult != null && cartResult.getData() != null) {
                        for (Bag b : cartResult.getData().getBags()) {
                            for (ItemGroup ig : b.getItemGroups()) {
                                for (Item item : ig.getItems()) {
                                    if (!TextUtils.isEmpty(item.getWarningCode())
                                            && ("300015".equals(item.getWarningCode()) ||
                                            "300023".equals(item.getWarningCode()) ||
                                            "300024".equals(item.getWarningCode()))) {
                                        except.add(item);
                                    }
                                }
                            }
                        }
                    }
                    removeUncheckedItems(except);
                    if (except.size() == 0) {
                        initOrder(CartHelper
                                .toQueryString(getCheckedItems()));
                    } else {
                        String message = null;
                        Item item = except.get(0);
                        if ("300015".equals(item.getWarningCode())) {
                            message = String.format("您购物车中的\"%s\"已下架，请删除后结算", item.getName());
                        } else if ("300023".equals(item.getWarningCode())) {
                            // For the two limit codes, the limit shown in the message is the first
                            // message value of the tip that CartHelper matches to the item.
                            Tip tip = CartHelper.findMatchingTip(
                                    cartResult.getData().getTips(), item);
                            message = String.format("您购物车中的\"%s\"每日限购%s件，请修改数量后结算",
                                    item.getName(), tip.getMsgValues().get(0));
                        } else if ("300024".equals(item.getWarningCode())) {
                            Tip tip = CartHelper.findMatchingTip(
                                    cartResult.getData().getTips(), item);
                            message = String.format("您购物车中的\"%s\"每周限购%s件，请修改数量后结算",
                                    item.getName(), tip.getMsgValues().get(0));
                        }

                        DialogHelper.showDialogNoCancel(
                                this,
                                "温馨提示",
                                message,
                                getResources().getString(android.R.string.ok),
                                "取消", null, null);
                    }
                    try {
                        boolean finishing = this.finishing;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Only the delete entry is handled here. Every selection still reaches the superclass, and
        // its result is returned.
        switch (item.getItemId()) {
            case R.id.cart_del:
                confirmDeleteItem(contextItem);
                break;

        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onContextMenuClosed(Menu menu) {
        super.onContextMenuClosed(menu);
        // Clears the item so a later menu cannot act on a stale one.
        contextItem = null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cart);
        initializeView(this);
        // Starts in the empty layout with the empty view itself hidden, so neither the bag list,
        // the bars nor the empty message shows before the load started below.
        showEmptyState(true, false);// default empty
        emptyView.setVisibility(View.GONE);
        refreshCart(null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.id.menu_group_normal, R.id.menu_myfavorite, 0, R.string.menu_myfavorite).setIcon(
                R.drawable.menu_myfavorite);
        menu.add(R.id.menu_group_normal, R.id.menu_toggle, 0, R.string.menu_toggle).setIcon(
                R.drawable.menu_toggle);
        menu.add(R.id.menu_group_normal, R.id.menu_myorder, 0, R.string.menu_myorder).setIcon(
                R.drawable.menu_myorder);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Cancels every request handle so no callback runs after the activity is gone.
        CartHelper.cancelTask(checkRequest);
        CartHelper.cancelTask(deleteRequest);
        CartHelper.cancelTask(modifyNumRequest);
        CartHelper.cancelTask(initOrderRequest);

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        // Ends the page timing that onResume starts under the same page name, cart.
        StatService.onPageEnd(this, "cart");
        DebugLog.error("统计：购物车结束");
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Reloads the cart each time the activity returns from being stopped, so changes made on
        // other screens are picked up.
        refreshCart(null);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onResume() {
        StatService.onPageStart(this, "cart");
        StatTracker.trackPage20000();
        DebugLog.error("统计：购物车启动");
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    /**
     * Cart request that also carries a map from item id to checked flag. refreshCart passes null
     * for a plain reload.
     */
    public static class MyShoppingMobileInput extends ShoppingMobileInput {
        private static final long serialVersionUID = -7207111863667703524L;
        private Map<String, Boolean> checkbox;

        public Map<String, Boolean> getCheckbox() {
            return checkbox;
        }

        public void setCheckbox(Map<String, Boolean> checkbox) {
            this.checkbox = checkbox;
        }

    }
}
