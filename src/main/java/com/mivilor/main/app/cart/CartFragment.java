/*
 * Drives the shopping-cart screen. Resume, login, cart-add events and the refresh button all post
 * a debounced message, and its handler requests the cart and the activity banner. renderCart then
 * rebuilds one CartBagView per bag, the cross-store promotion rows and the bottom summary, and
 * fires follow-up requests for recommendations, coupon reminders, the cart count and redemption
 * offers. Selection, checked and quantity state live in the bag views, so the getters walk
 * bagsLayout's children rather than the cart model. onClick routes the bottom-bar and popup
 * buttons to delete, batch favorite, edit-mode switching and checkout. When the selection spans
 * more than one checkout type, checkout first opens a popup that makes the user pick one group.
 */
package com.mivilor.main.app.cart;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.google.gson.Gson;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.app.cart.view.CartBagView;
import com.mivilor.main.app.cart.view.CartBottomView;
import com.mivilor.main.app.cart.view.CartEmptyView;
import com.mivilor.main.app.cart.view.CartItemListener;
import com.mivilor.main.app.cart.view.CartNumView;
import com.mivilor.main.app.cart.view.CartRecommendView;
import com.mivilor.main.app.cart.view.PromotionItemView;
import com.mivilor.main.app.cart.vo.ActivityVo;
import com.mivilor.main.app.cart.vo.MyyhdAddFavoriteInputVo;
import com.mivilor.main.app.cart.vo.MyyhdFavoriteAddVo;
import com.mivilor.main.app.cart.vo.PromotionProductVO;
import com.mivilor.main.app.cart.vo.output.AppActivityMessage;
import com.mivilor.main.app.cart.vo.output.PmsRedemptionVo;
import com.mivilor.main.app.cart.vo.output.ShoppingBag;
import com.mivilor.main.app.cart.vo.output.ShoppingCart;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItem;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemPromotion;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemType;
import com.mivilor.main.app.cart.vo.output.ShoppingCartTip;
import com.mivilor.main.app.cart.vo.output.ShoppingItemGroup;
import com.mivilor.main.component.dialog.DialogHelper;
import com.mivilor.main.component.dialog.UiUtils;
import com.mivilor.main.component.fragment.AbstractFragment;
import com.mivilor.main.component.view.FloatScrollView;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.datastorage.DataHelper;
import com.mivilor.main.core.datastorage.DataStorage;
import com.mivilor.main.core.datastorage.location.CoreSettings;
import com.mivilor.main.core.datastorage.location.UserSession;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.bean.ResultVO;
import com.mivilor.main.core.net.request.RequestBuilder;
import com.mivilor.main.core.net.request.RequestParams;
import com.mivilor.main.core.tracking.EventReporter;
import com.mivilor.main.core.util.AppUtils;
import com.mivilor.main.core.util.CollectionUtils;
import com.mivilor.main.core.vo.product.ProductVO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 购物车ui处理层
 *
 */
@SuppressLint("UseSparseArrays")
public class CartFragment extends AbstractFragment {

    /**
     * What code for the activity-banner reply. The getActivity request delivers its result to
     * handler under this value, and handleMessage then shows or hides the banner in the bottom
     * bar.
     */
    private static final int EVENT_UPDATE_ACTIVITY = 1;
    /**
     * What code for the debounced cart reload. refreshCartDelayed removes any pending message with
     * this code before posting, and handleMessage issues the getCart and getActivity requests when
     * it fires.
     */
    private static final int EVENT_REFRESH_CART = 257;
    /**
     * Event names registered in onCreate. onEvent reloads the cart on login, and on a cart add
     * only when the bundle value stored under the event name is "0".
     */
    private static final String EVENT_LOGIN = "com.mivilor.main.event.EVENT_LOGIN";
    private static final String EVENT_CARTADD = "com.mivilor.main.event.EVENT_CARTADD";
    /**
     * Holds one CartBagView per bag. The selection, checked-state, quantity and selected-count
     * getters all read these children, so the layout must be filled before any of them is called.
     */
    LinearLayout bagsLayout;
    private ScrollView scrollView;
    TextView refreshButton;
    private CartEmptyView emptyView;
    CartBottomView bottomView;
    PullToRefreshScrollView pullRefreshView;

    private LayoutInflater inflater;

    /**
     * Model of the last rendered cart, assigned at the start of renderCart and read by the
     * checkout, delete, favorite and context-menu paths.
     */
    ShoppingCart cart;

    /**
     * Full response wrapper read by getUnavailableItems, buildSelectionMap and applyEditMode.
     * buildSelectionMap only uses it when its return code is "0".
     */
    ResultVO<ShoppingCart> cartResult;

    /**
     * Item that onContextItemSelected acts on, either deleting it or adding it to favorites.
     */
    ShoppingCartItem selectedItem;
    int selectedCount = 0;

    /**
     * Toggled by the edit button. renderCart forces it back to false when the cart count is zero,
     * and applyEditMode pushes it to every bag view and the bottom bar.
     */
    boolean editMode = false;

    boolean isLoading = false;

    /**
     * Read by onCreateOptionsMenu to show or hide the edit icon and label. updateEmptyState sets
     * it before invalidating the menu, so the rebuilt menu sees the new value.
     */
    private boolean showOperation = true;

    /**
     * One listener instance is shared by the bag views, promotion rows and bottom bar, so all
     * their item actions reach this fragment.
     */
    CartItemListener cartListener = new CartItemActionListener(this);

    /**
     * Cleared on every render and every edit-mode switch, so it never keeps a reference to a
     * number control inside a removed bag view.
     */
    public CartNumView cartNumView;

    CartRecommendView recommendView;// 滑动底部空车推荐位

    CartRecommendView redemptionView;// 积分兑换

    private RelativeLayout rootView;

    /**
     * Key into the cart's checkout-type item map, chosen in the split-checkout popup. The value -1
     * means nothing is chosen yet, and either popup button restores it.
     */
    int selectedCheckoutIndex = -1;
    private PopupWindow buyPopup;

    View crossPromotionDivider;
    LinearLayout crossPromotionParent;
    LinearLayout crossPromotionLayout;

    private TextView deleteWarningView;

    /**
     * True between onStart and onStop.
     */
    boolean started = false;


    /**
     * Builds the HTML title for the split-checkout popup. It lists the present types in the order
     * 1, 2, 0, joins them with "、" and appends a line asking the user to pick one. For types {0,
     * 1} the result starts "海购自营、普通商品<br>". A null or empty set yields "".
     */
    private static String buildCheckoutTypeTip(Set<Integer> types) {
        String[] sts = new String[]{"普通商品", "海购自营", "海购商城"};
        List<String> ps = new ArrayList<String>();
        StringBuffer res = new StringBuffer();
        if (!CollectionUtils.isEmpty(types)) {
            // The order of these checks sets the display order, which matches the popup rows: type
            // 1 first, then type 2, then type 0.
            if (types.contains(1)) {
                ps.add(sts[1]);
            }
            if (types.contains(2)) {
                ps.add(sts[2]);
            }

            if (types.contains(0)) {
                ps.add(sts[0]);
            }

            // The separator goes only between names, so three types produce two "、".
            for (int i = 0; i < ps.size(); i++) {
                res.append(ps.get(i));
                if (i < ps.size() - 1) {
                    res.append("、");
                }
            }

            res.append("<br>需要分开结算，请勾选<font color=\"#f7ba55\">其中一项</font>去结算！");
        }
        return res.toString();
    }

    /**
     * 将促销商品转换为推荐位展示用的商品
     */
    static List<ProductVO> convertPromotionProducts(List<PromotionProductVO> products) {
        // Copies each promotion product field by field into a new ProductVO. Null or empty input
        // returns an empty list, never null.
        List<ProductVO> result = new ArrayList<ProductVO>();
        if (products != null && products.size() > 0) {
            for (PromotionProductVO source : products) {
                ProductVO product = new ProductVO();
                product.setPmId(source.getPmId());
                product.setCnName(source.getProductCName());
                product.setMiniDefaultProductUrl(source.getProductImageUrl());
                product.setMaketPrice(source.getMarket_price());
                product.setMerchantId(source.getMerchantId());
                product.setProductId(source.getProductId());
                product.setProductType(source.getProductType());
                // Product types 1 and 2 mark a series product. Calling Integer.valueOf(1).equals
                // keeps a null type from throwing and leaves that product unmarked.
                if (Integer.valueOf(1).equals(product.getProductType()) || Integer.valueOf(2).equals(product.getProductType())) {
                    product.setSeriseProduct(1);
                }
                product.setPrice(source.getNon_price());
                product.setYhdPrice(source.getCommon_price());
                product.setShoppingCount(source.getShoppingcount());
                product.setTcCode(source.getTcCode());
                product.setTceCode(source.getTceCode());
                product.setSamMemberPrice(source.getSamMemberPrice());
                result.add(product);
            }
        }
        return result;
    }

    /**
     * 批量将选中的商品加入收藏夹
     */
    private void addSelectedToFavorite() {
        // The ids come from the bag views' checked states. The walk below collects matches among
        // each group's top-level items, their nested items and each bag's warning items.
        List<MyyhdAddFavoriteInputVo> favorites = new ArrayList<MyyhdAddFavoriteInputVo>();
        List<String> ids = getCheckedIds();

        for (ShoppingBag bag : cart.getBags()) {
            for (ShoppingItemGroup group : bag.getItemGroups()) {
                for (ShoppingCartItem item : group.getItems()) {
                    if (ids.contains(item.getId())) {
                        favorites.add(buildFavoriteVo(item));
                    }
                    if (item.getNestedItems() != null) {
                        for (ShoppingCartItem nestedItem : item.getNestedItems()) {
                            if (ids.contains(nestedItem.getId())) {
                                favorites.add(buildFavoriteVo(nestedItem));
                            }
                        }
                    }
                }
            }

            for (ShoppingCartItem item : bag.getWarningItems()) {
                if (ids.contains(item.getId())) {
                    favorites.add(buildFavoriteVo(item));
                }
            }
        }

        // 批量收藏
        Map<String, Object> params = new HashMap<String, Object>();
        // The whole list is serialized into one JSON string parameter, so a single request covers
        // every selected item.
        params.put("favoriteinputvolist", DataHelper.gson.toJson(favorites));

        RequestBuilder rb = AppContext.requestBuilder();
        // findFavoritedItemIds can map the products in the reply back to cart item ids.
        rb.request("/myyhdmobile/favorite/BatchAddFavorite", params, new FavoriteAddListTypeToken(this).getType());
        rb.callback(new FavoriteResultHandler(this));
        rb.execute();
    }

    /**
     * 用新的购物车数据刷新页面，并请求推荐、优惠券提醒、购物车数量和换购信息
     */
    void renderCart(ShoppingCart newCart) {
        // Stored first because helpers called later in this method, such as applyEditMode, read
        // the cart field rather than the argument.
        cart = newCart;
        new HashMap<String, Object>();
        new ArrayList<String>();
        String pmIds = "";
        // Promotion ids are joined with commas for the recommendation request. For example,
        // ["11","12","13"] becomes "11,12,13", and a null or empty list sends "".
        List<?> pmsPmIds = cart.getPmsPmIds();
        if (pmsPmIds != null && pmsPmIds.size() > 0) {
            int size = pmsPmIds.size();
            for (int i = 0; i < size; i++) {
                pmIds = (TextUtils.isEmpty(pmIds) ? "" : pmIds + ",") + pmsPmIds.get(i);
            }
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("pmidlist", pmIds);
        params.put("provinceId", "" + CoreSettings.getProvinceId());
        params.put("pagenum", "1");
        // Requests the first page of 14 recommendations with the client cache expiry. The request
        // is independent of the bag rendering below.
        params.put("pagesize", "14");
        RequestBuilder rb = AppContext.requestBuilder();
        rb.cacheExpiry(AppUtils.getCacheExpiryMillis());
        rb.request("/brain/guessYourFavorProduct", params, new WireLessTypeToken(this).getType());
        rb.callback(new ProductListHandler(this));
        rb.execute();
        // Old bag views are removed before new ones are built, so the selection getters only ever
        // see the new cart.
        bagsLayout.removeAllViews();
        cartNumView = null;
        // Coupon reminders are requested only for logged-in users, keyed by the cart's formatted
        // last-update time.
        if (UserSession.isLoggedIn()) {
            HashMap<String, Object> couponParams = new HashMap<String, Object>();
            couponParams.put("lastUpdateTime", cart.getFormattedLastUpdateTimeStr());
            RequestBuilder couponRequest = AppContext.requestBuilder();
            couponRequest.request("/shoppingmobile/cart/remindCoupon", couponParams, new PromotionRemindTypeToken(this).getType());
            couponRequest.callback(new PromotionRemindHandler(this));
            couponRequest.execute();
        }
        if (newCart != null) {
            List<ShoppingBag> bags = newCart.getBags();
            if (bags != null) {
                int size = bags.size();
                // Each bag view receives the whole cart plus its own bag and index, and shares
                // cartListener.
                for (int i = 0; i < size; i++) {
                    ShoppingBag bag = bags.get(i);
                    CartBagView bagView = new CartBagView(getActivity());
                    bagView.setItemListener(cartListener);
                    bagView.setCart(newCart);
                    bagView.setBag(bag, i);
                    bagsLayout.addView(bagView);
                }
            }
            updateDeleteWarningVisibility(editMode, newCart);
            List<ShoppingCartItemPromotion> displayPromotions = newCart.getCrossDisplayPromotions();
            List<ShoppingCartItemPromotion> inCartPromotions = newCart.getCrossInCartPromotions();
            List<ShoppingCartItemPromotion> byMorePromotions = newCart.getCrossByMorePromotions();
            // The cross-promotion block is hidden only when all three lists are null or empty.
            // Otherwise its rows are cleared and rebuilt in the order display, in-cart, buy-more.
            boolean noDisplay = displayPromotions == null || displayPromotions.size() == 0;
            boolean noInCart = inCartPromotions == null || inCartPromotions.size() == 0;
            boolean noByMore = byMorePromotions == null || byMorePromotions.size() == 0;
            if (noDisplay && noInCart && noByMore) {
                crossPromotionDivider.setVisibility(View.GONE);
                crossPromotionLayout.setVisibility(View.GONE);
            } else {
                crossPromotionDivider.setVisibility(View.VISIBLE);
                crossPromotionLayout.setVisibility(View.VISIBLE);
                crossPromotionParent.removeAllViews();
                // Display promotions are added as ready and not joined, in-cart ones as ready and
                // joined, and buy-more ones as neither.
                addCrossPromotions(displayPromotions, true, false);
                addCrossPromotions(inCartPromotions, true, true);
                addCrossPromotions(byMorePromotions, false, false);
            }
            // getSelectedNum counts over the bag views added above, so this call must follow the
            // loop.
            bottomView.updateSummary(newCart, getSelectedNum());
            // The shared counter takes the summary count immediately. A separate countCart request
            // with the stored cart session id follows.
            CartCounter.count = newCart.getSummary().getCount();
            HashMap<String, Object> countParams = new HashMap<String, Object>();
            countParams.put("sessionId", DataStorage.getString("cart.session_id", ""));
            RequestBuilder countRequest = AppContext.requestBuilder();
            countRequest.request("/shoppingmobile/cart/countCart", countParams, new CountCartTypeToken(this).getType());
            countRequest.callback(new CartCountHandler(this));
            countRequest.execute();
            // A cart with zero count leaves edit mode, so the control does not stay in its done
            // state over nothing.
            if (CartCounter.count == 0L) {
                editMode = false;
            }
            // Applied after the bags exist, so every newly built bag view gets the current mode.
            applyEditMode(editMode);
            // Submit is enabled unless CartUtils reports nothing selected. The normal select-all
            // box follows the selection map, and the edit-mode select-all box follows the
            // checked-state map.
            boolean noneSelected = CartUtils.isNoneChecked(getSelectionMap());
            bottomView.submitButton.setEnabled(!noneSelected);
            if (CartUtils.isAllChecked(getSelectionMap())) {
                bottomView.allCheckBox.setChecked(true);
            } else {
                bottomView.allCheckBox.setChecked(false);
            }
            if (CartUtils.isAllChecked(getCheckedItemMap())) {
                bottomView.allEditCheckBox.setChecked(true);
            } else {
                bottomView.allEditCheckBox.setChecked(false);
            }
            // 有选中的商品时才请求换购商品
            if (!CartUtils.isNoneChecked(getSelectionMap())) {
                RequestBuilder redemptionRequest = AppContext.requestBuilder();
                HashMap<String, Object> redemptionParams = new HashMap<String, Object>();
                redemptionParams.put("provinceId", CoreSettings.getProvinceId());
                redemptionParams.put("cityId", CoreSettings.getCityId(AppContext.context));
                redemptionParams.put("shoppingBizType", "2");
                redemptionParams.put("clientType", "1");
                redemptionParams.put("sessionId", CoreSettings.getSessionId());
                redemptionParams.put("userToken", UserSession.getUserToken());
                // The business type, client type and section are fixed values. Location, session
                // and user token come from the core settings and user session.
                redemptionParams.put("sectionId", "19_1");
                showProgress();
                redemptionRequest.request("/brain/redemptionNew", redemptionParams, new RedemptionListTypeToken(this).getType());
                redemptionRequest.callback(new RecommendListHandler(this));
                redemptionRequest.execute();
            } else {
                // With nothing selected, no redemption request is made and the redemption view is
                // hidden.
                redemptionView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Sends a quantity change for one item with the stored cart session id. The type value is
     * passed through unchanged, progress is shown, and CartUpdateHandler receives the reply.
     */
    void modifyItemNum(ShoppingCartItem item, int num, int type) {
        RequestBuilder rb = AppContext.requestBuilder();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("cartItemVoId", item.getId());
        params.put("num", num);
        params.put("sessionId", DataStorage.getString("cart.session_id", ""));
        params.put("type", type);
        showProgress();
        rb.request("/shoppingmobile/cart/modifyNum", params, new CartBaseTypeToken(this).getType());
        rb.callback(new CartUpdateHandler(this));
        rb.execute();
    }

    /**
     * Chooses the operation type from the promotion's content type: 15, 16 or 17 send 2, 18 sends
     * 3, and anything else sends 1. For example, content type 16 posts opType=2 together with the
     * promotion, level and merchant ids.
     */
    void addPromotion(ShoppingCartItemPromotion promotion) {
        int opType;
        if (promotion.getContentType() == 15 || promotion.getContentType() == 16
                || promotion.getContentType() == 17) {
            opType = 2;
        } else if (promotion.getContentType() == 18) {
            opType = 3;
        } else {
            opType = 1;
        }
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("sessionId", DataStorage.getString("cart.session_id", ""));
        params.put("opType", opType);
        params.put("promotionId", promotion.getPromotionId());
        params.put("promotionLevelId", promotion.getPromotionLevelId());
        params.put("merchantId", promotion.getMerchantId());
        RequestBuilder rb = AppContext.requestBuilder();
        rb.request("/shoppingmobile/cart/addPromotion", params, new CartMapTypeToken(this).getType());
        rb.callback(new ActivityJoinHandler(this));
        rb.execute();
    }

    /**
     * Deletes the given ids, sent as one JSON array string. It uses the same endpoint as
     * deleteInvalidItems, but a different reply type and handler.
     */
    void deleteItems(List<String> ids) {
        RequestBuilder rb = AppContext.requestBuilder();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("deleteIds", new Gson().toJson(ids));
        params.put("sessionId", DataStorage.getString("cart.session_id", ""));
        showProgress();
        rb.request("/shoppingmobile/cart/deleteItem", params, new CartBaseTypeToken2(this).getType());
        rb.callback(new CartDeleteHandler(this));
        rb.execute();
    }

    /**
     * 选中的商品中有警告码对应的提示时弹出提示
     */
    static void showWarningToasts(ShoppingCart cart) {
        // A null cart shows nothing. The walk covers every group of every bag. The break leaves
        // only the current group's item loop, so each group can raise at most one toast, for a
        // checked item with code "300020".
        if (cart != null) {
            List<ShoppingBag> bags = cart.getBags();
            if (bags != null && bags.size() > 0) {
                int s = bags.size();
                for (int i = 0; i < s; i++) {
                    List<ShoppingItemGroup> groups = bags.get(i).getItemGroups();
                    if (groups != null && groups.size() > 0) {
                        int s2 = groups.size();
                        for (int j = 0; j < s2; j++) {
                            List<ShoppingCartItem> items = groups.get(j).getItems();
                            if (items != null && items.size() > 0) {
                                int s3 = items.size();
                                for (int k = 0; k < s3; k++) {
                                    ShoppingCartItem item = items.get(k);
                                    if (item != null && item.isChecked() && "300020".equals(item.getWarningCode())) {
                                        UiUtils.showToastMessage(CartUtils.getDialogMessage(item.getWarningCode()));
                                        break;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // After the item walk, the first tip with code "300030" shows its message and ends the
            // method, so at most one tip toast appears.
            List<ShoppingCartTip> tips = cart.getTips();
            if (tips != null && tips.size() > 0) {
                int s = tips.size();
                for (int i = 0; i < s; i++) {
                    ShoppingCartTip tip = tips.get(i);
                    if (tip != null && "300030".equals(tip.getCode())) {
                        UiUtils.showToastMessage(CartUtils.getDialogMessage(tip.getCode()));
                        return;
                    }
                }
            }
        }
    }

    /**
     * Appends one PromotionItemView per promotion to crossPromotionParent. Null or empty lists add
     * nothing, and the method never clears the parent, so renderCart clears it first.
     */
    final void addCrossPromotions(List<ShoppingCartItemPromotion> promotions,
                                  boolean isFull, boolean hasJoined) {
        if (promotions != null && promotions.size() > 0) {
            int s = promotions.size();
            for (int i = 0; i < s; i++) {
                ShoppingCartItemPromotion promotion = promotions.get(i);
                PromotionItemView view = new PromotionItemView(getActivity());
                view.setReady(isFull);
                view.setJoined(hasJoined);
                view.setListener(cartListener);
                view.bindPromotion(promotion);
                crossPromotionParent.addView(view);
            }
        }
    }

    /**
     * Debounces cart reloads by cancelling any pending reload and posting a new one 800 ms later.
     * Three calls 300 ms apart produce a single request 800 ms after the last call. The map
     * becomes the "checkbox" parameter in handleMessage.
     */
    void refreshCartDelayed(Map<String, Boolean> selectionMap) {
        handler.removeMessages(EVENT_REFRESH_CART);
        Message msg = new Message();
        msg.what = EVENT_REFRESH_CART;
        msg.obj = selectionMap;
        handler.sendMessageDelayed(msg, 800);
    }


    /**
     * 有对应的失效商品提示并且是在编辑模式下，才显示删除失效商品
     */
    private void updateDeleteWarningVisibility(boolean isEditMode, ShoppingCart cart) {
        // The delete-invalid link shows only in edit mode and only when CartUtils finds warning
        // item ids in the given cart.
        if (isEditMode && CollectionUtils.isNotEmpty(CartUtils.getWarningItemIds(cart))) {
            deleteWarningView.setVisibility(View.VISIBLE);
        } else {
            deleteWarningView.setVisibility(View.GONE);
        }
    }


    /**
     * 显示空购物车UI
     */
    void updateEmptyState(boolean empty, boolean needRecommendation) {
        // The empty branch hides the bags, bottom bar, recommendation, redemption and
        // cross-promotion views. The non-empty branch restores only the bags and bottom bar,
        // leaving the rest to renderCart and its replies.
        if (empty) {
            bagsLayout.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.GONE);
            recommendView.setVisibility(View.GONE);
            redemptionView.setVisibility(View.GONE);
            crossPromotionDivider.setVisibility(View.GONE);
            crossPromotionLayout.setVisibility(View.GONE);
            // Empty-cart recommendations load only when requested; onActivityCreated passes false.
            if (needRecommendation) {
                emptyView.loadRecommendations();
            }
            showOperation = false;
            // Invalidating the menu reruns onCreateOptionsMenu, which reads showOperation, so the
            // flag is set just before.
            getActivity().supportInvalidateOptionsMenu();// 显示和隐藏操作按钮
        } else {
            bagsLayout.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            bottomView.setVisibility(View.VISIBLE);
            showOperation = true;
            getActivity().supportInvalidateOptionsMenu();// 显示和隐藏操作按钮
        }

        // The empty view's login state is refreshed in both branches.
        emptyView.setLoginState(UserSession.isLoggedIn());
    }

    /**
     * Two items are the same product only when both the product id and the merchant id match.
     */
    private static boolean isSameProduct(ShoppingCartItem item, MyyhdFavoriteAddVo vo) {
        return item.getProductId() == vo.getProductId() && item.getMerchantId() == vo.getMerchantId();
    }

    /**
     * Adds up getSelectedCount over the bag-view children and skips any other child. With no bags
     * the result is 0, which stops checkout in onClick.
     */
    final int getSelectedNum() {
        int num = 0;
        int count = bagsLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = bagsLayout.getChildAt(i);
            if (child instanceof CartBagView) {
                CartBagView bag = (CartBagView) child;
                num = num + bag.getSelectedCount();
            }
        }
        return num;
    }

    /**
     * Builds the input for one item in the batch favorite call: the user token, the item's product
     * and merchant ids, and favorite type "0".
     */
    private static MyyhdAddFavoriteInputVo buildFavoriteVo(ShoppingCartItem item) {
        MyyhdAddFavoriteInputVo vo = new MyyhdAddFavoriteInputVo();
        vo.setUserToken(UserSession.getUserToken());
        vo.setProductId(CoreSettings.getProvinceId());
        vo.setProductId(item.getProductId());
        vo.setMerchantId(item.getMerchantId());
        vo.setFavoriteType("0");
        return vo;
    }

    /**
     * 找出收藏成功的商品在购物车中对应的id
     */
    List<String> findFavoritedItemIds(List<MyyhdFavoriteAddVo> favorites) {
        // For each returned favorite, every bag is scanned. In a group, the first checked
        // top-level item with the same product ends that group's item scan, while a checked nested
        // match ends only its nested scan. Then the first normal-type warning item with the same
        // product is added without a checked test. One favorite can therefore add ids from several
        // bags.
        List<String> ids = new ArrayList<String>();
        ArrayList<String> checkedIds = getCheckedIds();
        for (MyyhdFavoriteAddVo vo : favorites) {
            for (ShoppingBag bag : cart.getBags()) {
                for (ShoppingItemGroup group : bag.getItemGroups()) {
                    for (ShoppingCartItem item : group.getItems()) {
                        if (isSameProduct(item, vo) && checkedIds.contains(item.getId())) {
                            ids.add(item.getId());
                            break;
                        }
                        if (item.getNestedItems() != null) {
                            for (ShoppingCartItem nestedItem : item.getNestedItems()) {
                                if (isSameProduct(nestedItem, vo) && checkedIds.contains(nestedItem.getId())) {
                                    ids.add(nestedItem.getId());
                                    break;
                                }
                            }
                        }
                    }
                }
                for (ShoppingCartItem item : bag.getWarningItems()) {
                    if (isNormalItem(item) && isSameProduct(item, vo)) {
                        ids.add(item.getId());
                        break;
                    }
                }
            }
        }
        return ids;
    }

    /**
     * 将换购商品转换为推荐位展示用的商品
     */
    static List<ProductVO> convertRedemptionProducts(List<PmsRedemptionVo> redemptions) {
        // Converts redemption offers for the recommendation view. Market price is always
        // converted. Normal price fills normalPrice, price and yhdPrice only when present, and the
        // offer's own price becomes promotionPrice. For example, normal 59.00 and price 39.00 give
        // price 59.0 and promotionPrice 39.0.
        List<ProductVO> result = new ArrayList<ProductVO>();
        if (redemptions != null && redemptions.size() > 0) {
            for (PmsRedemptionVo source : redemptions) {
                ProductVO product = new ProductVO();
                product.setPmId(source.getPmInfoId());
                product.setCnName(source.getProductName());
                product.setMiniDefaultProductUrl(source.getPictureURL());
                product.setHotProductUrl(source.getPictureURL());
                product.setMaketPrice(source.getMarketPrice().doubleValue());
                product.setMerchantId(source.getMerchantId());
                product.setProductId(source.getProductId());
                product.setProductType(source.getProductType());
                if (source.getNormalPrice() != null) {
                    product.setNormalPrice(source.getNormalPrice().doubleValue());
                }
                if (Integer.valueOf(1).equals(product.getProductType()) || Integer.valueOf(2).equals(product.getProductType())) {
                    product.setSeriseProduct(1);
                }
                if (source.getNormalPrice() != null) {
                    product.setPrice(source.getNormalPrice().doubleValue());
                }
                // The promotion level id is stored as text in the advertisement field.
                product.setPromotionId(String.valueOf(source.getPromotionId()));
                product.setAdvertisement(String.valueOf(source.getPromotionLevelId()));
                if (source.getPrice() != null) {
                    product.setPromotionPrice(source.getPrice().doubleValue());
                }
                if (source.getNormalPrice() != null) {
                    product.setYhdPrice(source.getNormalPrice().doubleValue());
                }
                product.setShoppingCount(source.getShoppingCount());
                // isRedeem 0 selects list type DUO_SHOU_JIA and 1 selects REDEMPTION. Any other
                // value leaves the list type untouched by this code.
                if (source.getIsRedeem() == 0) {
                    product.setListType(ProductVO.ListType.DUO_SHOU_JIA);
                } else if (source.getIsRedeem() == 1) {
                    product.setListType(ProductVO.ListType.REDEMPTION);
                }
                product.setProductDetailUrl(source.getProductDetailUrl());
                product.setHotProductUrlForWinSys(source.getHotProductUrlForWinSys());
                product.setTcCode(source.getTcCode());
                product.setTceCode(source.getTceCode());
                result.add(product);
            }
        }
        return result;
    }

    /**
     * Shows the server's error text, or a fixed message saying the quantity change failed.
     * Confirming hands the result to DeleteConfirmListener.
     */
    void showModifyNumError(ResultVO resultVO) {
        String error = CartUtils.getErrorMessage(resultVO);
        String msg = TextUtils.isEmpty(error) ? "修改商品数量失败" : error;
        DialogHelper.showConfirmDialog(getActivity(), "温馨提示", msg, "确定", null,
                new DeleteConfirmListener(this, resultVO), null);
    }

    /**
     * Pushes the edit-mode select-all state down to every bag view.
     */
    void setAllBagsChecked(boolean checked) {
        int count = bagsLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = bagsLayout.getChildAt(i);
            if (child instanceof CartBagView) {
                ((CartBagView) child).setEditAllChecked(checked);
            }
        }
    }

    /**
     * Switches every bag view and the bottom bar to the given mode. If the cart result is empty,
     * the bottom bar is then forced out of edit mode, so this order of the two calls matters.
     * Finally it refreshes the delete-invalid link for the current cart.
     */
    private void applyEditMode(boolean value) {
        cartNumView = null;
        int count = bagsLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = bagsLayout.getChildAt(i);
            if (child instanceof CartBagView) {
                CartBagView bag = (CartBagView) child;
                bag.setEditMode(value);
            }
        }
        setBottomCheckAll(value);
        if (CartUtils.isCartEmpty(cartResult)) {
            setBottomCheckAll(false);
        }
        updateDeleteWarningVisibility(value, cart);
    }

    /**
     * Collects top-level items whose warning code is one of the three that the submit path
     * explains: off the shelf, daily limit and weekly limit. Nested items are not inspected.
     * Without a cart result it returns an empty list. It returns null as soon as a bag has no
     * group list or a group has no item list, and the caller treats null like no blocking item.
     */
    private List<ShoppingCartItem> getUnavailableItems() {
        List<ShoppingCartItem> items = new ArrayList<ShoppingCartItem>();
        if (cartResult != null && cartResult.getData() != null) {
            for (ShoppingBag bag : cartResult.getData().getBags()) {
                List<ShoppingItemGroup> groups = bag.getItemGroups();
                if (groups == null) {
                    return null;
                }

                for (ShoppingItemGroup group : groups) {
                    List<ShoppingCartItem> its = group.getItems();
                    if (its == null) {
                        return null;
                    }

                    for (ShoppingCartItem item : its) {
                        // Items without a warning code are skipped before the code comparison.
                        if (TextUtils.isEmpty(item.getWarningCode())) {
                            continue;
                        }
                        if ("300015".equals(item.getWarningCode()) || "300023".equals(item.getWarningCode())
                                || "300024".equals(item.getWarningCode())) {
                            items.add(item);
                        }

                    }
                }
            }
        }
        return items;
    }

    /**
     * Same pattern as showModifyNumError, with a fallback message meaning delete failed and
     * CartResultConfirmListener handling the confirm.
     */
    void showDeleteError(ResultVO resultVO) {
        String error = CartUtils.getErrorMessage(resultVO);
        String msg = TextUtils.isEmpty(error) ? "删除失败" : error;
        DialogHelper.showConfirmDialog(getActivity(), "温馨提示", msg, "确定", null,
                new CartResultConfirmListener(this, resultVO), null);
    }

    /**
     * Deletes the invalid items chosen from the delete-invalid link, with progress shown;
     * CartItemDeleteHandler receives the reply.
     */
    void deleteInvalidItems(List<String> ids) {
        RequestBuilder rb = AppContext.requestBuilder();
        HashMap<String, Object> params = new HashMap<String, Object>();
        params.put("deleteIds", new Gson().toJson(ids));
        params.put("sessionId", DataStorage.getString("cart.session_id", ""));
        showProgress();
        rb.request("/shoppingmobile/cart/deleteItem", params, new CartResultType(this).getType());
        rb.callback(new CartItemDeleteHandler(this));
        rb.execute();
    }

    /**
     * 过滤掉未选中的不可结算的商品
     */
    private void removeUncheckedItems(List<ShoppingCartItem> items) {
        // Only an explicit false removes an item. An item absent from the selection map gets null,
        // stays in the list and still blocks checkout. For example, [A, B] with map {A:false}
        // leaves [B].
        if (items != null) {
            Map<String, Boolean> states = getSelectionMap();
            Iterator<ShoppingCartItem> it = items.iterator();
            while (it.hasNext()) {
                Boolean checked = states.get(it.next().getId());
                if (Boolean.FALSE.equals(checked)) {// 去处未选中的不可结算的商品
                    it.remove();
                }
            }
        }
    }

    private void setBottomCheckAll(boolean value) {
        bottomView.setEditMode(value);
    }


    /**
     * Seven item types count as normal. Any other type returns false, for example the gift and
     * price-promotion types handled in confirmDeleteItem.
     */
    static boolean isNormalItem(ShoppingCartItem item) {
        return item.getItemType() == ShoppingCartItemType.ITEM || item.getItemType() == ShoppingCartItemType.LANDING_ITEM
                || item.getItemType() == ShoppingCartItemType.COMBINATION_ITEM
                || item.getItemType() == ShoppingCartItemType.SALE_ITEM
                || item.getItemType() == ShoppingCartItemType.ORIGINAL_ITEM
                || item.getItemType() == ShoppingCartItemType.SALE_AND_ORIGINAL_ITEM
                || item.getItemType() == ShoppingCartItemType.POINT_ITEM;
    }

    /**
     * Adds up quantities, not rows. Items with nums 2 and 3 give 5, which the popup shows as
     * "共5件". Null or empty input gives 0.
     */
    private static int getTotalNum(List<ShoppingCartItem> items) {
        int num = 0;
        if (!CollectionUtils.isEmpty(items)) {
            for (ShoppingCartItem item : items) {
                num = num + item.getNum();
            }
        }
        return num;
    }

    /**
     * Merges each bag view's selection map in bag order. A later bag's entry overwrites an earlier
     * one with the same id.
     */
    final Map<String, Boolean> getSelectionMap() {
        Map<String, Boolean> states = new LinkedHashMap<String, Boolean>();
        int count = bagsLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = bagsLayout.getChildAt(i);
            if (child instanceof CartBagView) {
                CartBagView bag = (CartBagView) child;
                states.putAll(bag.getCheckedItems());
            }
        }

        return states;
    }

    /**
     * Picks the noun for the confirmation text by item type: gift, promotion or product.
     * CartItemDeleteConfirmListener receives the item.
     */
    void confirmDeleteItem(ShoppingCartItem item) {
        String msg;
        if (item.getItemType() == ShoppingCartItemType.GIFT_ITEM) {
            msg = String.format("是否要删除该%s呢？", "赠品");
        } else if (item.getItemType() == ShoppingCartItemType.PRICE_PROMO_ITEM) {
            msg = String.format("是否要删除该%s呢？", "活动");
        } else {
            msg = String.format("是否要删除该%s呢？", "商品");
        }

        DialogHelper.showConfirmDialog(getActivity(), "温馨提示", msg, "确定",
                "取消", new CartItemDeleteConfirmListener(this, item), null);
    }

    /**
     * Builds the "cart_submit" analytics payload. With null, it uses every bag view's quantities
     * and the cart summary total. Otherwise it maps each item's pmId to its quantity and adds up
     * the non-null amounts, so 10.50 and 4.00 give total_amount "14.50". Items sharing a pmId keep
     * the last quantity. Any exception is logged, and whatever was put so far is returned.
     */
    private HashMap<String, Object> buildAnalyticsParams(List<ShoppingCartItem> selectItems) {
        HashMap<String, Object> params = new HashMap<String, Object>();
        try {
            Map<String, Integer> items = new LinkedHashMap<String, Integer>();
            BigDecimal country = new BigDecimal(0);
            if (selectItems == null) {
                items = getItemNumMap();
                country = cart.getSummary().getAmount().getMoney();
            } else {
                for (ShoppingCartItem item : selectItems) {
                    if (item.getAmount() != null) {
                        country = country.add(item.getAmount().getMoney());
                    }
                    items.put(String.valueOf(item.getPmId()), item.getNum());
                }
            }

            params.put("items", new Gson().toJson(items));
            params.put("total_amount", String.valueOf(country));
        } catch (Exception ex) {
            Logger.e(ex);
        }
        return params;
    }

    /**
     * Merges each bag view's item-to-quantity map in bag order.
     */
    private Map<String, Integer> getItemNumMap() {
        Map<String, Integer> items = new LinkedHashMap<String, Integer>();
        int count = bagsLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = bagsLayout.getChildAt(i);
            if (child instanceof CartBagView) {
                CartBagView bag = (CartBagView) child;
                items.putAll(bag.getItemQuantities());
            }
        }

        return items;
    }

    /**
     * Same merge as getSelectionMap, but over the bag views' checked states, which the delete and
     * favorite actions use.
     */
    final Map<String, Boolean> getCheckedItemMap() {
        Map<String, Boolean> ids = new LinkedHashMap<String, Boolean>();
        int count = bagsLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = bagsLayout.getChildAt(i);
            if (child instanceof CartBagView) {
                CartBagView bag = (CartBagView) child;
                ids.putAll(bag.getCheckedStates());
            }
        }

        return ids;
    }

    /**
     * Keeps only the keys whose value is true; null and false are both left out.
     */
    final ArrayList<String> getCheckedIds() {
        ArrayList<String> ids = new ArrayList<String>();
        Map<String, Boolean> states = getCheckedItemMap();
        for (Map.Entry<String, Boolean> entry : states.entrySet()) {
            if (entry.getValue() != null && entry.getValue()) {
                ids.add(entry.getKey());
            }
        }
        return ids;
    }

    /**
     * 返回一个待提交的结算商品的选中状态的map
     */
    protected final Map<String, Boolean> buildSelectionMap(boolean isChecked) {
        // Maps every top-level item id to the given state, so true gives {id1:true, id2:true}. It
        // returns null when there is no result or its return code is not "0".
        Map<String, Boolean> map = new HashMap<String, Boolean>();
        if (cartResult != null && "0".equals(cartResult.getRtn_code())) {
            List<ShoppingBag> bags = cartResult.getData().getBags();
            if (bags != null && bags.size() > 0) {
                int s = bags.size();
                for (int i = 0; i < s; i++) {
                    ShoppingBag bag = bags.get(i);
                    List<ShoppingItemGroup> groups = bag.getItemGroups();
                    if (groups != null && groups.size() > 0) {
                        int s2 = groups.size();
                        for (int j = 0; j < s2; j++) {
                            ShoppingItemGroup group = groups.get(j);
                            List<ShoppingCartItem> items = group.getItems();
                            if (items != null && items.size() > 0) {
                                int s3 = items.size();
                                for (int y = 0; y < s3; y++) {
                                    ShoppingCartItem item = items.get(y);
                                    if (item != null) {
                                        map.put(item.getId(), isChecked);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            map = null;
        }
        return map;
    }

    /**
     * Changes the alpha of the whole activity window; 0.6 is used behind the checkout popup.
     */
    public final void setWindowAlpha(float a) {
        WindowManager.LayoutParams lp = getActivity().getWindow().getAttributes();
        lp.alpha = a;
        getActivity().getWindow().setAttributes(lp);
    }

    @Override
    public void finish() {
        // onDestroyView clears the same cache URI as this method.
        super.finish();

        // 离开购物车的时候清除购物车页面缓存的数据
        clearCache(Uri.parse("res://com.mivilor.main.app.cart/" + R.raw.cart));
    }

    @SuppressWarnings("unchecked")
    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        switch (msg.what) {
            case EVENT_REFRESH_CART:
                // The selection map comes from refreshCartDelayed, and common data is prefetched
                // only when the map is non-null.
                Map<String, Boolean> map = (Map<String, Boolean>) msg.obj;
                if (map != null) {
                    AppUtils.prefetchCommonData();
                }
                HashMap<String, Object> params = new HashMap<String, Object>();
                // Gson writes a null map as the text "null", so reloads without a selection still
                // send the parameter.
                params.put("checkbox", new Gson().toJson(map));
                params.put("sessionId", DataStorage.getString("cart.session_id", ""));
                params.put("cityId", CoreSettings.getCityId(getActivity()));
                params.put("countyId", CoreSettings.getCountyId(getActivity()));


                RequestBuilder rb = AppContext.requestBuilder();
                // The cart request uses the client cache expiry and CartLoadHandler receives it;
                // the refresh button is then hidden.
                rb.cacheExpiry(com.mivilor.main.core.util.AppUtils.getCacheExpiryMillis());
                rb.request("/shoppingmobile/cart/getCart", params, new CartTypeToken(this).getType());
                rb.callback(new CartLoadHandler(this));
                rb.execute();
                refreshButton.setVisibility(View.GONE);


                RequestBuilder rb2 = AppContext.requestBuilder();
                // The activity request has no parameters and comes back through handler under
                // EVENT_UPDATE_ACTIVITY, reaching the next case of this switch.
                rb2.request("/shoppingmobile/cart/getActivity", null, new ActivityVoTypeToken(this).getType());
                rb2.callbackHandler(handler, EVENT_UPDATE_ACTIVITY);
                rb2.execute();

                break;
            case EVENT_UPDATE_ACTIVITY:
                ResultVO<ActivityVo> resultVO = (ResultVO<ActivityVo>) msg.obj;
                if (resultVO != null) {
                    ActivityVo activityVo = resultVO.getData();
                    if (activityVo != null) {
                        ActivityVo.ResultData resultData = activityVo.getResultData();
                        if (resultData != null) {
                            bottomView.showActivityMessage(resultData.getActivity());
                            // This break leaves the switch and skips hideActivity. A null at any
                            // level on the way falls through and hides the banner instead.
                            break;
                        }
                    }
                }
                bottomView.hideActivity();
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts in the empty layout so the bags and bottom bar stay hidden before the first load,
        // but hides the empty view too, so nothing reads as empty until data arrives.
        updateEmptyState(true, false);
        emptyView.setVisibility(View.GONE);
    }


    @SuppressWarnings("unchecked")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.go_to_checkout_btn) {// 分仓弹框的结算按钮
            // A missing or empty list for the chosen key, including the initial -1, shows a toast
            // and keeps the popup open.
            if (cart.getCheckoutTypeCartItems() == null
                    || cart.getCheckoutTypeCartItems().get(selectedCheckoutIndex) == null
                    || cart.getCheckoutTypeCartItems().get(selectedCheckoutIndex).size() <= 0) {
                UiUtils.showToastMessage("请勾选其中一项去结算");
                return;
            }
            if (buyPopup != null) {
                buyPopup.dismiss();
            }
            List<ShoppingCartItem> items = (List<ShoppingCartItem>) cart.getCheckoutTypeCartItems().get(
                    selectedCheckoutIndex);
            if (items != null && items.size() > 0) {
                StringBuilder sb = new StringBuilder();
                if (items != null && items.size() > 0) {
                    int s = items.size();
                    for (int i = 0; i < s; i++) {
                        if (items.get(i) == null || items.get(i).getId() == null) {
                            continue;
                        }
                        // Each item becomes "id=1" and the entries are joined by commas, so ids a
                        // and b give "a=1,b=1". Items with no id are skipped.
                        sb.append(items.get(i).getId()).append('=').append(1);
                        if (i < s - 1) {
                            sb.append(',');
                        }
                    }
                }
                String checkBoxString = sb.toString();
                HashMap<String, String> params = new HashMap<String, String>();
                params.put("fastBuyFlag", "0");
                params.put("checkboxStr", checkBoxString);
                params.put("sessionId", DataStorage.getString("cart.session_id", ""));

                // Opens checkout through the URL intent with fastBuyFlag "0", and reports only
                // this group's items to analytics.
                startActivity(getUrlIntent(
                        "yhd://checkout", "cart", params));

                EventReporter.reportEventWithParams("cart_submit",
                        buildAnalyticsParams(items));

                com.mivilor.main.core.util.AppUtils.prefetchCommonData();
            }
            // Reset whether or not checkout started, so the next popup begins with no choice.
            selectedCheckoutIndex = -1;
        } else if (id == R.id.back_to_cart_btn) { // 返回购物车按钮
            if (buyPopup != null) {
                buyPopup.dismiss();
            }
            selectedCheckoutIndex = -1;
        } else if (id == R.id.cart_delete_btn) {// 删除按钮
            // Delete acts on the checked ids and asks for confirmation first.
            // RemoveConfirmListener receives the id list, and an empty selection only shows a
            // toast.
            CartTracker.trackCartRemove();
            ArrayList<String> ids = getCheckedIds();
            if (ids.size() > 0) {
                DialogHelper.showConfirmDialog(getActivity(), "提示", "您要删除这些商品吗？", "是",
                        "否", new RemoveConfirmListener(this, ids), null);
            } else {
                UiUtils.showToastResId(R.string.cart_try_to_remove_null);
            }
        } else if (id == R.id.cart_add_favorite_btn) {// 批量收藏按钮
            // Batch favorite requires login; guests are sent to the login screen instead.
            if (UserSession.isLoggedIn()) {
                if (getCheckedIds().size() > 0) {
                    addSelectedToFavorite();
                } else {
                    UiUtils.showToastResId(R.string.cart_try_to_remove_null);
                }
            } else {
                AppContext.login(getActivity(), null);
            }
        } else if (id == R.id.cart_submit_btn) {// 结算按钮
            CartTracker.trackCartMenu();
            // Checkout checks run in order: login, a non-empty selection, blocking items, then
            // split or direct checkout.
            if (!UserSession.isLoggedIn()) {
                AppContext.login(getActivity(), null);
                return;
            }

            if (getSelectedNum() == 0) {
                UiUtils.showToastMessage("未选择结算商品");
                return;
            }


            Logger.e("统计：购物车去结算按钮点击事件点击");


            // Blocking items the user has not explicitly unchecked stop checkout, and only the
            // first one is reported in the dialog.
            List<ShoppingCartItem> unavailables = getUnavailableItems();
            removeUncheckedItems(unavailables);

            if (unavailables != null && unavailables.size() != 0) {
                // 去结算需要判断是否有不可结算的商品
                if (unavailables != null) {
                    String msg = null;
                    ShoppingCartItem item = unavailables.get(0);
                    if ("300015".equals(item.getWarningCode())) {
                        msg = String.format("您购物车中的\"%s\"已下架，请删除后结算", item.getName());
                    } else if ("300023".equals(item.getWarningCode())) {
                        // The limit messages take the first message value of the matching tip as
                        // the allowed count. A value "2" puts 2 into the daily-limit text.
                        ShoppingCartTip tip = CartUtils.findWarningTip(cartResult.getData().getTips(), item);
                        msg = String.format("您购物车中的\"%s\"每日限购%s件，请修改数量后结算", item.getName(), tip.getMsgValues().get(0));
                    } else if ("300024".equals(item.getWarningCode())) {
                        ShoppingCartTip tip = CartUtils.findWarningTip(cartResult.getData().getTips(), item);
                        msg = String.format("您购物车中的\"%s\"每周限购%s件，请修改数量后结算", item.getName(), tip.getMsgValues().get(0));
                    }

                    // The dialog only informs: it has OK and Cancel buttons and no listeners.
                    DialogHelper.showConfirmDialog(getActivity(), "温馨提示", msg, this.getResources()
                                    .getString(android.R.string.ok), "取消", null,
                            null);
                }
            } else {
                // 判断是否需要进入分仓页面
                if (cart.getCheckoutTypes() != null && cart.getCheckoutTypes().size() > 1) {
                    View menuView = inflater.inflate(
                            R.layout.cart_global_buy_pop, null);
                    buyPopup = new PopupWindow(menuView,
                            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
                    buyPopup.setBackgroundDrawable(new BitmapDrawable());
                    buyPopup.setFocusable(true);
                    buyPopup.setOutsideTouchable(false);
                    buyPopup.setOnDismissListener(new CartPopupDismissListener(this));
                    TextView title = (TextView) menuView
                            .findViewById(R.id.global_buy_title);
                    // The title is the HTML from buildCheckoutTypeTip, so the highlighted font tag
                    // renders in color.
                    title.setText(Html.fromHtml(buildCheckoutTypeTip(cart.getCheckoutTypes()).toString()));
                    Button cancel = (Button) menuView
                            .findViewById(R.id.back_to_cart_btn);
                    setOnclickListener(cancel);

                    Button submit = (Button) menuView
                            .findViewById(R.id.go_to_checkout_btn);
                    setOnclickListener(submit);


                    LinearLayout radio1 = (LinearLayout) menuView
                            .findViewById(R.id.global_buy_yhd_linear);
                    final ImageView checkbox_1 = (ImageView) menuView
                            .findViewById(R.id.radio_check_1);
                    final TextView select_num_1 = (TextView) menuView
                            .findViewById(R.id.buy_num_1);

                    LinearLayout radio2 = (LinearLayout) menuView
                            .findViewById(R.id.global_buy_mall_linear);
                    final ImageView checkbox_2 = (ImageView) menuView
                            .findViewById(R.id.radio_check_2);
                    final TextView select_num_2 = (TextView) menuView
                            .findViewById(R.id.buy_num_2);

                    LinearLayout radio3 = (LinearLayout) menuView
                            .findViewById(R.id.common_product_linear);
                    final ImageView checkbox_3 = (ImageView) menuView
                            .findViewById(R.id.radio_check_3);
                    final TextView select_num_3 = (TextView) menuView
                            .findViewById(R.id.buy_num_3);

                    // Each row shows its group's total quantity and is hidden when that group is
                    // null or empty. With no map, all three rows are hidden. Row 1 shows type 1,
                    // row 2 type 2 and row 3 type 0, in the same order as the title.
                    Map<Integer, List<ShoppingCartItem>> items = cart.getCheckoutTypeCartItems();
                    if (items != null) {
                        if (items.get(1) != null && items.get(1).size() > 0) {
                            select_num_1.setText("共" + getTotalNum(items.get(1)) + "件");
                        } else {
                            radio1.setVisibility(View.GONE);
                        }

                        if (items.get(2) != null && items.get(2).size() > 0) {
                            select_num_2.setText("共" + getTotalNum(items.get(2)) + "件");
                        } else {
                            radio2.setVisibility(View.GONE);
                        }

                        if (items.get(0) != null && items.get(0).size() > 0) {
                            select_num_3.setText("共" + getTotalNum(items.get(0)) + "件");
                        } else {
                            radio3.setVisibility(View.GONE);
                        }
                    } else {
                        radio1.setVisibility(View.GONE);
                        radio2.setVisibility(View.GONE);
                        radio3.setVisibility(View.GONE);
                    }

                    // Every row listener receives all three check images.
                    radio1.setOnClickListener(new CartPointFirstClickListener(this,
                            checkbox_1, checkbox_2, checkbox_3));

                    radio2.setOnClickListener(new CartPointSecondClickListener(this,
                            checkbox_1, checkbox_2, checkbox_3));

                    radio3.setOnClickListener(new CartPointThirdClickListener(this,
                            checkbox_1, checkbox_2, checkbox_3));

                    // Dims the window before the popup is shown centered over the decor view.
                    setWindowAlpha(0.6f);
                    buyPopup.setAnimationStyle(R.style.mypopwindow_anim_style);
                    buyPopup.showAtLocation(getActivity().getWindow().getDecorView(),
                            Gravity.CENTER, 0, 0);
                } else {
                    // With a single checkout type, the whole selection map is encoded and sent,
                    // and analytics covers the full cart.
                    String checkBoxString = CartUtils.encodeSelectionMap(getSelectionMap());
                    HashMap<String, String> params = new HashMap<String, String>();
                    params.put("fastBuyFlag", "0");
                    params.put("checkboxStr", checkBoxString);
                    params.put("sessionId", DataStorage.getString("cart.session_id", ""));

                    startActivity(getUrlIntent(
                            "yhd://checkout", "cart", params));

                    EventReporter.reportEventWithParams("cart_submit",
                            buildAnalyticsParams(null));

                    com.mivilor.main.core.util.AppUtils.prefetchCommonData();
                }
            }
        } else if (id == R.id.activity_login_button) {
            AppContext.login(getActivity(), null);
        } else if (id == R.id.tv_refresh) {// 加载更多
            // The refresh button reloads through the same debounced path, with no selection map.
            showProgress();
            AppUtils.prefetchCommonData();
            refreshCartDelayed(null);
        } else if (id == R.id.right_operation_rl) {// 编辑
            Logger.debug("编辑");
            CartTracker.trackCartCheck();
            // The label shows what the next tap does: "完成" while editing and "编辑" otherwise.
            // Leaving edit mode also hides the keyboard.
            if (editMode) {
                mRightOperationDes.setText("编辑");
                UiUtils.hideKeyboard(v);
            } else {
                mRightOperationDes.setText("完成");
            }
            editMode = !editMode;
            applyEditMode(editMode);
        } else if (id == R.id.tv_delete_warning_items) {// 删除失效商品
            // Works only when warning items exist. The confirmation passes their ids to
            // ClearConfirmListener, and cancelling goes to CancelDialogListener.
            List<String> warningIds = CartUtils.getWarningItemIds(cart);
            if (CollectionUtils.isNotEmpty(warningIds)) {
                CartTracker.trackCartSwitch();
                DialogHelper.showConfirmDialog(getActivity(), "", getString(R.string
                        .cart_delete_warning_item_dlg_msg), "确定", "取消", new ClearConfirmListener(this,
                        warningIds), new CancelDialogListener(this));
            }
        } else {
            // Any other id is handled by the base class.
            super.onClick(v);
        }
    }

    @Override
    public boolean onContextItemSelected(MenuItem item) {
        // Finds selectedItem's position for the tracking call. point starts at 1 and grows once
        // per group passed without a match. present restarts in each group and counts the entries
        // before the match, across items, binding items, gifts and price promotions in that order.
        // For example, if the match is the second gift in the second group, which has 3 items and
        // 1 binding item, then point is 2 and present is 3+1+1 = 5.
        int id = item.getItemId();
        //收藏商品计数
        int point = 1;//主商品在最前，起始为1
        int present = 0;//从第一个赠品开始计算
        boolean found = false;

        //二维循环找出被选中商品的位置
        //注意，当被操作商品为主商品是present为上次循环赠品数，point为本次主商品点计数，总和为主商品位置
        //被操作商品为赠品时point为确定的主商品点，present为总共(包括上游主商品)赠品点数，最终和为
        //赠品位置
        String thisId = selectedItem.getId();
        // Ids are compared ignoring case. If nothing matches, point ends one past the number of
        // groups walked.
        for (ShoppingBag bag : cart.getBags()) {
            for (ShoppingItemGroup group : bag.getItemGroups()) {
                present = 0;
                for (ShoppingCartItem cartItem : group.getItems()) {
                    if (String.valueOf(thisId).equalsIgnoreCase(cartItem.getId())) {
                        found = true;
                        break;
                    }
                    present++;
                }
                if (found) {
                    break;
                }
                for (ShoppingCartItem cartItem : group.getBindingItems()) {
                    if (String.valueOf(thisId).equalsIgnoreCase(cartItem.getId())) {
                        found = true;
                        break;
                    }
                    present++;
                }
                if (found) {
                    break;
                }
                for (ShoppingCartItem cartItem : group.getGifts()) {
                    if (String.valueOf(thisId).equalsIgnoreCase(cartItem.getId())) {
                        found = true;
                        break;
                    }
                    present++;
                }
                if (found) {
                    break;
                }
                for (ShoppingCartItem cartItem : group.getPricePromotions()) {
                    if (String.valueOf(thisId).equalsIgnoreCase(cartItem.getId())) {
                        found = true;
                        break;
                    }
                    present++;
                }
                if (found) {
                    break;
                }
                point++;
            }
            if (found) {
                break;
            }
        }

        // Delete and favorite both report the computed position first; favorite also requires
        // login.
        if (id == R.id.cart_del) {
            CartTracker.trackCartTrade(point, present);
            confirmDeleteItem(selectedItem);
        } else if (id == R.id.cart_collect) {
            CartTracker.trackCartDelivery(point, present);
            if (UserSession.isLoggedIn()) {
                ShoppingCartItem cartItem = selectedItem;
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("userToken", UserSession.getUserToken());
                params.put("provinceId", CoreSettings.getProvinceId());
                params.put("productId", cartItem.getProductId());
                params.put("merchantId", cartItem.getMerchantId());
                params.put("favoriteType", 0);

                RequestBuilder rb = AppContext.requestBuilder();
                // The single favorite request is wrapped by RequestParams under "addFavorite", and
                // FavoriteAddHandler also receives the item.
                rb.request("/myyhdmobile/favorite/addFavorite?", RequestParams.build("addFavorite",
                        params), new FavoriteAddTypeToken(this).getType());
                rb.callback(new FavoriteAddHandler(this, cartItem));
                rb.execute();
            } else {
                AppContext.login(getActivity(), null);
            }
        }
        // Always delegates to the base class after handling.
        return super.onContextItemSelected(item);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registers for the login and cart-add events that onEvent handles. It keeps the inflater
        // for the scroll content and the checkout popup, and sets the edit label from the current
        // mode in opaque red-orange.
        super.onCreate(savedInstanceState);
        register(EVENT_LOGIN, EVENT_CARTADD);
        inflater = getLayoutInflater(savedInstanceState);
        setActionBar();
        mTitleName.setText("购物车");
        setOnclickListener(mRightLayout);
        mRightLayout.setVisibility(View.VISIBLE);
        if (editMode) {
            mRightOperationDes.setText("完成");
        } else {
            mRightOperationDes.setText("编辑");
        }
        mRightOperationDes.setTextColor(0xffff3c25);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Each action-bar view is touched only when present. showOperation controls both the icon
        // and the label.
        if (mRightOperationDes != null) {
            if (editMode) {
                mRightOperationDes.setText("完成");
            } else {
                mRightOperationDes.setText("编辑");
            }
        }
        if (mRightOperationImageView != null) {
            if (showOperation) {
                mRightOperationImageView.setVisibility(View.VISIBLE);
                mRightOperationDes.setVisibility(View.VISIBLE);
            } else {
                mRightOperationImageView.setVisibility(View.GONE);
                mRightOperationDes.setVisibility(View.GONE);
            }
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root layout holds the bottom bar, refresh button and empty view. The scroll content
        // comes from a separate parent layout inflated below, so those fields point into that
        // parent, not into rootView.
        rootView = (RelativeLayout) inflater.inflate(R.layout.cart_fragment_root, null, false);
        refreshButton = (TextView) rootView.findViewById(R.id.tv_refresh);
        bottomView = (CartBottomView) rootView.findViewById(R.id.cart_bottom_linear);

        bottomView.setListener(cartListener);
        setOnclickListener(refreshButton);

        // 删除失效商品的提示文字，尾部高亮
        deleteWarningView = (TextView) rootView.findViewById(R.id.tv_delete_warning_items);
        // The tail string must occur inside the line string, because its index becomes the span
        // start. The tail is colored opaque blue (56, 147, 255).
        String lineText = getString(R.string.cart_delete_warning_item);
        String warningItemText = getString(R.string.cart_delete_warning_item_tail);
        SpannableString spantext = new SpannableString(lineText);
        spantext.setSpan(new ForegroundColorSpan(Color.argb(255, 56, 147,
                        255)), lineText.indexOf(warningItemText),
                lineText.indexOf(warningItemText) + warningItemText.length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        deleteWarningView.setText(spantext);

        pullRefreshView = (PullToRefreshScrollView) rootView
                .findViewById(R.id.cart_scroll);
        pullRefreshView.a(new CartRefreshListener(this));
        ((FloatScrollView) pullRefreshView.j()).setFadingEdgeLength(0);
        ((FloatScrollView) pullRefreshView.j()).setVerticalFadingEdgeEnabled(false);

        scrollView = pullRefreshView.j();
        // The scroll view gets a gray background with fading edges turned off.
        scrollView.setBackgroundResource(R.color.cart_background_gray);
        scrollView.setFadingEdgeLength(0);
        LinearLayout parent = (LinearLayout) this.inflater.inflate(
                R.layout.cart_parent_view, null);
        // The empty view lives in the root layout while the bags live in the scroll content, so
        // the two can be switched independently.
        emptyView = (CartEmptyView) rootView.findViewById(R.id.cart_empty_linear);
        // 登录按钮监听
        emptyView.loginButton.setOnClickListener(new CartCheckoutListener(this));

        bagsLayout = (LinearLayout) parent.findViewById(R.id.layout_bags);
        crossPromotionDivider = parent.findViewById(R.id.cart_cross_promotion_devider);
        crossPromotionParent = (LinearLayout) parent
                .findViewById(R.id.cart_cross_promotion_parent);
        crossPromotionLayout = (LinearLayout) parent.findViewById(R.id.cart_cross_promotion_layout);
        recommendView = (CartRecommendView) parent
                .findViewById(R.id.recommend_view);
        redemptionView = (CartRecommendView) parent
                .findViewById(R.id.redemption_view);
        scrollView.addView(parent);

        // This fragment's onClick handles the login, submit, delete and add-favorite buttons and
        // the delete-invalid link.
        setOnclickListener(bottomView.loginButton);
        setOnclickListener(bottomView.submitButton);
        setOnclickListener(bottomView.deleteButton);
        setOnclickListener(bottomView.addFavoriteButton);

        setOnclickListener(deleteWarningView);


        AppActivityMessage resultData = new AppActivityMessage();
        resultData.setMessage("双11火力全开，满200元，减30元");

        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Clears the cart page cache whenever the view is torn down, not only on finish.
        super.onDestroyView();

        clearCache(Uri.parse("res://com.mivilor.main.app.cart/" + R.raw.cart));
    }

    @Override
    public void onEvent(String eventType, Bundle args) {
        // Login shows progress before the reload, while a cart add reloads without it. Both go
        // through the debounced path.
        if (EVENT_LOGIN.equals(eventType)) {
            showProgress();
            AppUtils.prefetchCommonData();
            refreshCartDelayed(null);
        } else if (EVENT_CARTADD.equalsIgnoreCase(eventType)
                && "0".equals(args.get(eventType))) {
            AppUtils.prefetchCommonData();
            refreshCartDelayed(null);
        }
        // The base class sees every event after this handling.
        super.onEvent(eventType, args);
    }

    @Override
    public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard when the fragment pauses.
        UiUtils.hideKeyboard(rootView);
    }

    @Override
    public void onResume() {
        // Shows progress and schedules a reload on every resume. The back icon is enabled only
        // when the host's finishOnBack is false. The host must be a CartActivity for the cast to
        // succeed.
        showProgress();
        if (!((CartActivity) getActivity()).finishOnBack) {
            mLeftOperationImageView.setBackgroundResource(R.drawable.back_normal);
            mLeftOperationImageView.setEnabled(true);
        } else {
            mLeftOperationImageView.setEnabled(false);
        }

        actionBar.setDisplayHomeAsUpEnabled(false);
        refreshCartDelayed(null);
        super.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
    }
}
