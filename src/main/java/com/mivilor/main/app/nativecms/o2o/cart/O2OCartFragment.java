/*
 * Shows a two-part O2O shopping cart: one fetch fills cart and another fills subCart, and each
 * reply arrives through handleMessage. updateUiState draws only once both replies have landed,
 * because each fetch clears its own loaded flag and each reply sets it. Fetches are debounced
 * through sendCartSync and sendCartUpdate, which post delayed handler messages so that bursts of
 * calls collapse into one request per cart. Two further reply codes show an error dialog on
 * failure and call refresh on success, which starts the cycle again. The merged bag list, the
 * login status and the failure flags pick one of five UIState values, and that value decides which
 * layout is visible.
 */
package com.mivilor.main.app.nativecms.o2o.cart;

import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.mivilor.main.app.nativecms.NativeCmsResources;
import com.mivilor.main.app.nativecms.NativeCmsResources.ViewIds;
import com.mivilor.main.app.nativecms.NativeCmsTracker;
import com.mivilor.main.app.nativecms.o2o.api.O2OApi;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingBag;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCart;
import com.mivilor.main.app.nativecms.o2o.vo.ShoppingCartItem;
import com.mivilor.main.app.nativecms.cart.CartUtils;
import com.mivilor.main.component.ui.DialogUtil;
import com.mivilor.main.component.ui.ToastUtil;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.PreferenceStore;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.net.bean.ResultVO;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class O2OCartFragment extends AbstractFragment {

    /**
     * Handler what-codes for the debounced fetches; they share one switch in handleMessage with
     * the numeric reply codes, so the values must stay distinct from them.
     */
    private static final int TO_UPDATE_CART = 0x201;
    private static final int TO_SYNC_CART = 0x202;


    private ViewGroup rootView;
    private View emptyStateLayout;
    private TextView emptyNotLoginText;
    private TextView emptyLoginText;
    private View nonEmptyStateLayout;
    private View nonEmptyNotLoginLayout;
    private View nonEmptyLoginView;
    private View errLayout;
    private View refreshButton;
    private ViewGroup bagContainer;

    private UIState uiState;

    /**
     * Latest data of each cart; a reply that is OK but not a success leaves the earlier object in
     * place.
     */
    private ShoppingCart cart;
    private ShoppingCart subCart;
    /**
     * Per-cart flags: loaded is cleared when a fetch starts and set by its reply; empty is reset
     * to true by each reply and lowered only by a successful non-empty one; failed marks a reply
     * without OK data.
     */
    private boolean cartLoaded = false;
    private boolean cartEmpty = true;
    private boolean cartFailed = false;
    private boolean subCartLoaded = false;
    private boolean subCartEmpty = false;
    private boolean subCartFailed = false;
    /**
     * Raw replies, kept so updateUiState can check for login-required and pick an error message.
     */
    private ResultVO<ShoppingCart> cartResult;
    private ResultVO<ShoppingCart> subCartResult;

    // called from the delete confirmation listener
    void performDelete(List<String> ids, int location, String shoppingcartKey, String userId) {
        // The reply is delivered to handler; the progress indicator is cancelled when a reply is
        // handled.
        O2OApi.deleteCartItems(handler, ids, location, shoppingcartKey, userId);
        showProgress();
    }

    /**
     * Posts both debounced fetches with no selection.
     */
    final void refresh() {
        sendCartSync(null);
        sendCartUpdate(null);
    }

    static String getUserId() {
        // Renders the stored long as decimal text, so the default gives "0".
        return String.valueOf(PreferenceStore.getLong("", 0L));
    }

    private synchronized void submitSelection(Map<String, Boolean> selection) {
        String userId = getUserId();
        // Gson turns a null map into the JSON text null.
        O2OApi.fetchO2OCart(handler, userId, new Gson().toJson(selection));

        showProgress();
        // Cleared here so updateUiState waits for the new cart reply before drawing again.
        cartLoaded = false;
    }

    private synchronized void updateUiState() {
        // The first reply of a pair returns here and the second one draws, so a half-updated
        // screen is never shown.
        if (!subCartLoaded || !cartLoaded) {
            return;
        }

        cancelProgress();

        // empty only when both carts report empty
        boolean empty = subCartEmpty && cartEmpty;

        if (hasError()) {
            // A login-required result from either cart opens login and shows no toast.
            if (CartUtils.isLoginRequired(subCartResult) || CartUtils.isLoginRequired(cartResult)) {
                AppContext.startLogin(getActivity(), "", null);
            } else {
                // The cart's CartUtils message wins over subCart's: if cart gives none and subCart
                // gives X, then X is shown. If neither gives one, cart's rtn_msg beats subCart's,
                // and if everything is blank the generic o2o_cart_err resource is shown.
                String msg = CartUtils.getErrorMessage(subCartResult);
                String msg2 = CartUtils.getErrorMessage(cartResult);
                if (TextUtils.isEmpty(msg) && TextUtils.isEmpty(msg2)) {
                    if (subCartResult != null && !TextUtils.isEmpty(subCartResult.getRtn_msg())) {
                        msg2 = subCartResult.getRtn_msg();
                    } else {
                        msg2 = "";
                    }
                    if (cartResult != null && !TextUtils.isEmpty(cartResult.getRtn_msg())) {
                        msg2 = cartResult.getRtn_msg();
                    }
                } else {
                    if (TextUtils.isEmpty(msg)) {
                        msg = "";
                    }
                    if (TextUtils.isEmpty(msg2)) {
                        msg2 = msg;
                    }
                }
                if (!TextUtils.isEmpty(msg2)) {
                    ToastUtil.show(msg2);
                } else {
                    ToastUtil.showResource(NativeCmsResources.StringResources.o2o_cart_err);
                }

            }
        } else {
            // subCart bags come first, then cart bags; the index i given to each bag view is its
            // position in this merged list, with skipped bags still counted.
            List<ShoppingBag> bags = new ArrayList<ShoppingBag>();
            if (subCart != null && subCart.getBags() != null) {
                bags.addAll(subCart.getBags());
            }
            if (cart != null && cart.getBags() != null) {
                bags.addAll(cart.getBags());
            }

            // Old bag views are dropped before rebuilding, so repeated draws do not stack.
            bagContainer.removeAllViews();
            for (int i = 0, len = bags.size(); i < len; i++) {
                ShoppingBag shoppingBag = bags.get(i);
                if (shoppingBag.isMerchantO2OCanshow()) {
                    O2OCartBagView bagView = new O2OCartBagView(getActivity());
                    bagView.bind(subCart, shoppingBag, i);
                    bagContainer.addView(bagView);
                }
            }
            // Also counts as empty when no bag passes isMerchantO2OCanshow: if cart reports two
            // bags and cartEmpty is false but neither bag can show, childCount is 0 and the empty
            // layout is used.
            empty = bagContainer.getChildCount() == 0 || empty;
        }

        // An error beats emptiness; otherwise UserSession.isLoggedIn picks the login or not-login
        // variant.
        if (hasError()) {
            uiState = UIState.ERR_AND_REFRESH;
        } else {
            boolean isLogin = UserSession.isLoggedIn();

            if (empty) {
                if (isLogin) {
                    uiState = UIState.EMPTY_AND_LOGIN;
                } else {
                    uiState = UIState.EMPTY_AND_NOT_LOGIN;
                }
            } else {
                if (isLogin) {
                    uiState = UIState.NON_EMPTY_AND_LOGIN;
                } else {
                    uiState = UIState.NON_EMPTY_AND_NOT_LOGIN;
                }
            }
        }

        // Each state makes exactly one of the three top-level layouts visible; the inner login
        // views are set only in states whose parent layout is shown or in the error state.
        switch (uiState) {
            case EMPTY_AND_LOGIN:
                emptyStateLayout.setVisibility(View.VISIBLE);
                nonEmptyStateLayout.setVisibility(View.GONE);
                errLayout.setVisibility(View.GONE);

                emptyLoginText.setVisibility(View.VISIBLE);
                emptyNotLoginText.setVisibility(View.GONE);
                break;

            case EMPTY_AND_NOT_LOGIN:
                emptyStateLayout.setVisibility(View.VISIBLE);
                nonEmptyStateLayout.setVisibility(View.GONE);
                errLayout.setVisibility(View.GONE);

                emptyLoginText.setVisibility(View.GONE);
                emptyNotLoginText.setVisibility(View.VISIBLE);
                break;

            case NON_EMPTY_AND_NOT_LOGIN:
                emptyStateLayout.setVisibility(View.GONE);
                nonEmptyStateLayout.setVisibility(View.VISIBLE);
                errLayout.setVisibility(View.GONE);

                nonEmptyNotLoginLayout.setVisibility(View.VISIBLE);

                break;

            case NON_EMPTY_AND_LOGIN:
                emptyStateLayout.setVisibility(View.GONE);
                nonEmptyStateLayout.setVisibility(View.VISIBLE);
                errLayout.setVisibility(View.GONE);

                nonEmptyNotLoginLayout.setVisibility(View.GONE);
                break;

            case ERR_AND_REFRESH:
                emptyStateLayout.setVisibility(View.GONE);
                nonEmptyStateLayout.setVisibility(View.GONE);
                errLayout.setVisibility(View.VISIBLE);

                nonEmptyNotLoginLayout.setVisibility(View.GONE);
                break;
        }
    }

    private boolean hasError() {
        return cartFailed || subCartFailed;
    }

    public final void updateItem(ShoppingBag bag, ShoppingCartItem item, int pos) {
        int type = item.getTypeValue();
        int changeNum = pos;
        // location comes from CartUtils.getMerchantIconSize and the cart key from
        // CartUtils.resolveMerchantId as text; pos is sent as the change number and the item's
        // type value as the type.
        int location = CartUtils.getMerchantIconSize(bag);
        String shoppingcartKey = String.valueOf(CartUtils.resolveMerchantId(bag));
        String userId = getUserId();
        O2OApi.modifyCartItemNum(handler, item, changeNum, type, location, shoppingcartKey, userId);
        showProgress();
    }

    public final void confirmDelete(List<String> ids, ShoppingBag bag, DeleteType type, boolean isSubShopping) {
        String msg = "";
        // Only SINGLE and BATCH pick a text, so any other type shows the dialog with a blank
        // message.
        switch (type) {
            case SINGLE:
                msg = getString(NativeCmsResources.StringResources.o2o_delete_single_msg);
                break;
            case BATCH:
                msg = getString(NativeCmsResources.StringResources.o2o_delete_batch_msg);
                break;
            default:
                break;
        }
        // Confirming hands ids and bag to DeleteConfirmListener; the negative and cancel listeners
        // receive isSubShopping instead.
        DialogUtil.showConfirmDialog(getActivity(), "", msg, getString(NativeCmsResources.StringResources.o2o_delete_yes),
                getString(NativeCmsResources.StringResources.o2o_delete_no), new DeleteConfirmListener(this, ids, bag),
                new RefreshOnNegativeListener(this, isSubShopping),
                new RefreshOnCancelListener(this, isSubShopping));
    }

    public final void sendCartUpdate(Map<String, Boolean> selection) {
        // Removing the pending message first makes several calls within 800 ms produce one subCart
        // fetch, carrying the last selection.
        handler.removeMessages(TO_UPDATE_CART);
        Message msg = new Message();
        msg.what = TO_UPDATE_CART;
        msg.obj = selection;
        handler.sendMessageDelayed(msg, 800);
    }

    public final void sendCartSync(Map<String, Boolean> selection) {
        // Same debounce for the cart fetch; it runs independently of TO_UPDATE_CART, so the two
        // fetches may start at different times.
        handler.removeMessages(TO_SYNC_CART);
        Message msg = new Message();
        msg.what = TO_SYNC_CART;
        msg.obj = selection;
        handler.sendMessageDelayed(msg, 800);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case 257:
                // Sets the flag that submitSelection clears, so this reply pairs with the cart
                // fetch.
                cartLoaded = true;
                cartEmpty = true;
                cartResult = (ResultVO<ShoppingCart>) msg.obj;
                // A reply without OK data still counts as loaded, so updateUiState can draw the
                // error state.
                if (cartResult.isOKHasData()) {
                    cartFailed = false;
                    CartUtils.saveCartSession(cartResult);
                    // An OK reply that is not a success keeps cart as it was and leaves cartEmpty
                    // at true.
                    if (CartUtils.isSuccess(cartResult)) {
                        cartEmpty = CartUtils.isCartEmpty(cartResult);
                        cart = cartResult.getData();
                    }
                } else {
                    cartFailed = true;
                }

                updateUiState();
                break;

            case 258:
                // Mirror of the cart branch for subCart; it sets the flag that the TO_UPDATE_CART
                // branch clears.
                subCartLoaded = true;
                subCartEmpty = true;
                subCartResult = (ResultVO<ShoppingCart>) msg.obj;
                if (subCartResult.isOKHasData()) {
                    subCartFailed = false;
                    CartUtils.saveCartSession(subCartResult);
                    if (CartUtils.isSuccess(subCartResult)) {
                        subCartEmpty = CartUtils.isCartEmpty(subCartResult);
                        subCart = subCartResult.getData();
                    }
                } else {
                    subCartFailed = true;
                }

                updateUiState();
                break;

            case 259: {
                cancelProgress();
                // On failure a dialog shows the CartUtils error text with
                // LoginResultDialogListener; on success refresh reloads both carts.
                ResultVO vo = (ResultVO) msg.obj;
                if (!CartUtils.isSuccess(vo)) {
                    String msgTip = CartUtils.getErrorMessage(vo);
                    msgTip = TextUtils.isEmpty(msgTip) ? "" : msgTip;
                    DialogUtil.showDialog(getActivity(), "", msgTip, "", null, new LoginResultDialogListener(this, vo), null);
                } else {
                    refresh();
                }
            }
            break;

            case 260: {
                cancelProgress();
                // Same flow as the previous reply code, but the dialog uses
                // LoginPromptDialogListener.
                ResultVO vo = (ResultVO) msg.obj;
                if (!CartUtils.isSuccess(vo)) {
                    cancelProgress();
                    String msgTip = CartUtils.getErrorMessage(vo);
                    msgTip = TextUtils.isEmpty(msgTip) ? "" : msgTip;
                    DialogUtil.showDialog(getActivity(), "", msgTip, "", null, new LoginPromptDialogListener(this, vo), null);
                } else {
                    refresh();
                }
            }
            break;

            case TO_UPDATE_CART:
                // The selection was stored in msg.obj by sendCartUpdate; clearing subCartLoaded
                // makes the next draw wait for this fetch.
                O2OApi.fetchRayCart(handler, getUserId(), new Gson().toJson((Map<String, Boolean>) msg.obj));
                showProgress();
                subCartLoaded = false;
                break;
            case TO_SYNC_CART:
                submitSelection((Map<String, Boolean>) msg.obj);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Login clicks pass 1 from the empty layout and 2 from the non-empty one to the tracker.
        int id = v.getId();
        if (id == ViewIds.o2o_cart_empty_not_login_state_text_view) {
            AppContext.startLogin(getActivity(), null);
            NativeCmsTracker.trackLoginClick(1);

        } else if (id == ViewIds.o2o_non_empty_login) {
            AppContext.startLogin(getActivity(), null);
            NativeCmsTracker.trackLoginClick(2);

        } else if (id == ViewIds.o2o_cart_empty_login_state_text_view) {
            // Opens a URL intent and then closes this screen.
            startActivity(getUrlIntent("", "", null));
            finish();

        } else if (id == ViewIds.o2o_cart_err_state_refresh) {
            refresh();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        register("", "");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; click listeners are attached before refresh queues the first
        // debounced fetches.
        rootView = (ViewGroup) inflater.inflate(NativeCmsResources.Layout.o2o_fragment_cart, null, false);
        emptyStateLayout = rootView.findViewById(ViewIds.o2o_cart_empty_state_layout);
        emptyLoginText = (TextView) rootView.findViewById(ViewIds.o2o_cart_empty_login_state_text_view);
        emptyNotLoginText = (TextView) rootView.findViewById(ViewIds.o2o_cart_empty_not_login_state_text_view);
        nonEmptyStateLayout = rootView.findViewById(ViewIds.o2o_cart_non_empty_state_layout);
        nonEmptyNotLoginLayout = rootView.findViewById(ViewIds.o2o_cart_non_empty_not_login_state_layout);
        nonEmptyLoginView = rootView.findViewById(ViewIds.o2o_non_empty_login);
        errLayout = rootView.findViewById(ViewIds.o2o_cart_empty_system_err_layout);
        refreshButton = rootView.findViewById(ViewIds.o2o_cart_err_state_refresh);
        bagContainer = (ViewGroup) rootView.findViewById(ViewIds.o2o_cart_bag_container);

        setOnclickListener(emptyNotLoginText);
        setOnclickListener(emptyLoginText);
        setOnclickListener(nonEmptyLoginView);
        setOnclickListener(refreshButton);

        refresh();

        return rootView;
    }

    @Override
    public void onEvent(String eventId, Bundle args) {
        if ("".equals(eventId)) {
            showProgress();
            refresh();
        } else if ("".equalsIgnoreCase(eventId)) {
            if ("".equals((String) args.get(eventId))) {
                refresh();
            }
        }
        // Local handling runs before the superclass sees the event.
        super.onEvent(eventId, args);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume; when this falls within 800 ms of the refresh in onCreateView,
        // the debounce folds the two into one fetch per cart.
        refresh();
    }
}
