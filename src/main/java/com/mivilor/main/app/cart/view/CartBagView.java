/*
 * Builds and drives the cart section for one merchant's shopping bag: setBag fills the header, the
 * delivery-fee row, the coupon banner and a series of child containers with item, redemption,
 * gift, reduction, warning and promotion views made from the bag's lists. Each child gets an index
 * made by offsetting its list position by the sizes of the lists added before it, so the lists are
 * added in a fixed order. The check-all and edit check-all boxes push their state down to the
 * children, while the inner BagItemListener reads child state back to update those boxes. setCart
 * and setItemListener must run before setBag, because the children copy the cart and listeners
 * when they are created.
 */
package com.mivilor.main.app.cart.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.cart.CartResources;
import com.mivilor.main.app.cart.CartUtils;
import com.mivilor.main.app.cart.enums.CartCodeDialogMsg;
import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.app.cart.vo.output.CartPromotionRemind;
import com.mivilor.main.app.cart.vo.output.ShoppingBag;
import com.mivilor.main.app.cart.vo.output.ShoppingCart;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItem;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemPromotion;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemType;
import com.mivilor.main.app.cart.vo.output.ShoppingItemGroup;
import com.mivilor.main.app.cart.vo.output.ShoppingSummary;
import com.mivilor.main.core.app.AppContext;
import com.mivilor.main.core.logging.Logger;
import com.mivilor.main.core.net.request.RequestBuilder;

import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A LinearLayout that inflates its own layout and is the click listener for its check boxes, its
 * merchant name row and the fee link; all bag content is added later by setBag.
 */
public class CartBagView extends LinearLayout implements View.OnClickListener {
    /**
     * Bag last passed to setBag; onClick, refreshCoupon and loadMerchantUrl read it, so they need
     * setBag to have run first.
     */
    ShoppingBag bag;
    /**
     * Index of this bag within the cart, given to setBag; it becomes the first part of every child
     * position and, plus one, the 1-based index sent to CartTracker.
     */
    int position;

    private CheckBox checkAllBox;
    private CheckBox editCheckAllBox;
    private RelativeLayout nameLayout;
    private TextView merchantNameView;
    private ImageView merchantIconView;
    private View merchantCheckAnchor;
    private View deliveryFeeLayout;
    private LinearLayout deliveryFeeLinear;
    private TextView coudanFeeDescView;

    private LinearLayout itemGroupsLayout;
    private LinearLayout redemptionsLayout;
    private LinearLayout giftsLayout;
    private LinearLayout reductCashesLayout;

    private LinearLayout warningItemsLayout;
    private LinearLayout readyPromotionsLayout;
    private LinearLayout buyMorePromotionsLayout;

    private ViewGroup couponLayout;
    private View couponReadyView;
    private View couponUnreadyView;
    private TextView couponDesView;

    /**
     * Listener handed directly to redemption, gift, reduction and promotion views.
     */
    private CartItemListener itemListener;
    /**
     * Wrapper around itemListener given to item groups and warning rows, so their changes also
     * resync this bag's check-all boxes; it is created only by setItemListener and is null until
     * then.
     */
    private BagItemListener itemGroupListener;
    /**
     * Cart copied into each item group and read for its tips when addWarningItems builds warning
     * messages.
     */
    private ShoppingCart cart;

    /**
     * Set only by addItemGroups to the group count; addReductCashes uses its parity to pick the
     * background that continues the alternating group colours.
     */
    int itemGroupCount;
    /**
     * List counts taken in setBag and summed as position offsets: 3 groups, 2 redemptions, 1 gift
     * and 1 reduction give redemption positions 3 and 4, gift 5, reduction 6, and warning items
     * starting at 7. Each count changes only when its list is non-null.
     */
    private int itemGroupsSize = 0;
    private int redemptionsSize = 0;
    private int giftsSize = 0;
    private int reductCashesSize = 0;

    /**
     * Number of ready promotions; buy-more promotions take their indices after these.
     */
    private int readyPromotionsSize = 0;

    public CartBagView(Context context) {
        this(context, null);
    }

    /**
     * Inflating with attachToRoot true makes the layout's views children of this LinearLayout. In
     * a layout editor preview the lookups and listeners are skipped, so every view field stays
     * null there.
     */
    public CartBagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(CartResources.LayoutRes.cart_bag_view, this, true);

        if (!isInEditMode()) {
            checkAllBox = (CheckBox) findViewById(CartResources.IdRes.cb_checked);
            editCheckAllBox = (CheckBox) findViewById(CartResources.IdRes.cb_edit_checked);
            nameLayout = (RelativeLayout) findViewById(CartResources.IdRes.name_linear);
            merchantNameView = (TextView) findViewById(CartResources.IdRes.tv_merchantname);
            merchantIconView = (ImageView) findViewById(CartResources.IdRes.iv_merchantname);
            merchantCheckAnchor = findViewById(CartResources.IdRes.anchor_check_merchantname);
            deliveryFeeLayout = findViewById(CartResources.IdRes.layout_deliveryfee);
            deliveryFeeLinear = (LinearLayout) findViewById(CartResources.IdRes.yhd_bag_delivery_fee_linear);
            coudanFeeDescView = (TextView) findViewById(CartResources.IdRes.cart_coudan_fee_des_tv);

            itemGroupsLayout = (LinearLayout) findViewById(CartResources.IdRes.layout_itemgroups);
            redemptionsLayout = (LinearLayout) findViewById(CartResources.IdRes.layout_redemptions);
            giftsLayout = (LinearLayout) findViewById(CartResources.IdRes.layout_gifts);
            reductCashesLayout = (LinearLayout) findViewById(CartResources.IdRes.layout_reductcaches);

            warningItemsLayout = (LinearLayout) findViewById(CartResources.IdRes.layout_warningitems);
            readyPromotionsLayout = (LinearLayout) findViewById(CartResources.IdRes.layout_ready_price_promotions);
            buyMorePromotionsLayout = (LinearLayout) findViewById(CartResources.IdRes.layout_buy_more_price_promotions);

            couponLayout = (ViewGroup) findViewById(CartResources.IdRes.layout_cart_coupon);
            couponReadyView = findViewById(CartResources.IdRes.cart_coupon_status_ready);
            couponUnreadyView = findViewById(CartResources.IdRes.cart_coupon_status_unready);
            couponDesView = (TextView) findViewById(CartResources.IdRes.cart_coupon_des);

            // The unready coupon marker gets its listener in showCoupon and the fee link gets its
            // listener in setBag, so only these three views are wired here.
            checkAllBox.setOnClickListener(this);
            editCheckAllBox.setOnClickListener(this);
            nameLayout.setOnClickListener(this);
        }
    }

    private static String priceHtml(Long price) {
        return "<font color=\"#ff7362\">\uffe5" + price + "</font>";
    }

    /**
     * Shows the coupon banner only when a remind exists and its merchant id matches this bag;
     * otherwise the banner is hidden. The text fills a string resource with the threshold and
     * deduct prices, and the remaining differ amount picks the ready or unready marker.
     */
    private void showCoupon(CartPromotionRemind cartPromotionRemind) {
        if (cartPromotionRemind != null) {
            Long merchantId = bag.getMerchantId();
            // A bag merchant id of 0 or null means the real id is the first entry of
            // getMerchantIds(). If that lookup throws, the exception is printed and the id is kept.
            if (Long.valueOf(0).equals(merchantId) || merchantId == null) {
                try {
                    merchantId = (Long) bag.getMerchantIds().iterator().next();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // A remind merchant id of -1 applies to the self-operated bag
            if ((bag.isYhdMerchant() && (cartPromotionRemind.getMerchantId().longValue() == -1L))
                    || (merchantId != null
                    && cartPromotionRemind.getMerchantId().longValue() == merchantId.longValue())) {

                Long thresholdAmount = cartPromotionRemind.getThresholdAmount();
                Long deductAmount = cartPromotionRemind.getDeductAmount();
                String text = AppContext.context.getString(CartResources.StringRes.cart_coupon_des,
                        priceHtml(thresholdAmount), priceHtml(deductAmount));

                couponDesView.setText(Html.fromHtml(text));

                // A positive differ amount shows the unready marker and makes it clickable through
                // CouponClickListener; a null or zero amount shows the ready marker instead.
                if (cartPromotionRemind.getDifferAmount() != null
                        && cartPromotionRemind.getDifferAmount() > 0) {
                    couponUnreadyView.setVisibility(VISIBLE);
                    couponUnreadyView.setOnClickListener(new CouponClickListener(this));
                    couponReadyView.setVisibility(GONE);
                } else {
                    couponUnreadyView.setVisibility(GONE);
                    couponReadyView.setVisibility(VISIBLE);
                }

                couponLayout.setVisibility(VISIBLE);
            } else {
                // On a merchant id mismatch the banner is hidden and an error text from a string
                // resource is logged.
                couponLayout.setVisibility(GONE);
                Logger.e(AppContext.context.
                        getString(CartResources.StringRes.cart_coupon_err_log_merchant_id_mismatch));
            }
        } else {
            couponLayout.setVisibility(GONE);
        }
    }

    /**
     * Re-reads the bag's current promotion remind and redraws only the coupon banner, without
     * rebuilding the other sections.
     */
    public final void refreshCoupon() {
        showCoupon(bag.getCartPromotionRemind());
    }

    /**
     * Both listeners are replaced together; views already built by setBag keep the listener
     * objects they were given earlier.
     */
    public final void setItemListener(CartItemListener listener) {
        this.itemListener = listener;
        itemGroupListener = new BagItemListener(listener);
    }

    /**
     * Binds a bag and builds every section. Child views are appended without clearing the
     * containers, so a second call adds to the views built by the first. The cart and listeners
     * must already be set, since the children copy them here.
     */
    public final void setBag(ShoppingBag bag, int pos) {
        position = pos;
        this.bag = bag;

        // The self-operated bag shows a fixed label instead of the merchant name.
        String str = bag.isYhdMerchant() ? "\u6837\u4f8b\u5546\u5e97\u81ea\u8425" : bag.getMerchantName();
        merchantNameView.setText(str);

        TextView deliveryFeeView = findViewById(CartResources.IdRes.tv_deliveryfee);
        View coudanFeeView = findViewById(CartResources.IdRes.layout_deliveryfee_coudan);
        // The fee link row is looked up here rather than in the constructor; onClick routes its
        // clicks by view id.
        coudanFeeView.setOnClickListener(this);

        ShoppingSummary summary = bag.getSummary();
        if (summary != null) {
            String deliveryDesc = summary.getDeliveryDesc();
            // Three fee cases: a null fee shows empty text and hides the fee link, a zero fee
            // shows a fixed label in the free colour, and any other fee shows the amount with the
            // fee link and the delivery description. compareTo is used so a zero of any scale,
            // such as 0.00, counts as zero.
            if (summary.getDeliveryFee() == null) {
                deliveryFeeView.setText("");
                deliveryFeeView.setVisibility(VISIBLE);
                coudanFeeView.setVisibility(GONE);
                showDeliveryDesc("");
            } else if (BigDecimal.ZERO.compareTo(summary.getDeliveryFee()) == 0) {
                deliveryFeeView.setTextColor(getResources().getColor(
                        CartResources.ColorRes.cart_deliveryfee_free));
                deliveryFeeView.setText("\u514d\u90ae");
                deliveryFeeView.setVisibility(VISIBLE);
                coudanFeeView.setVisibility(GONE);
                showDeliveryDesc("");
            } else {
                String deliveryFee = "\uffe5" + String.valueOf(summary.getDeliveryFee().doubleValue());
                StringBuilder stringBuider = new StringBuilder();
                stringBuider.append("\u8fd0\u8d39").append(deliveryFee);
                if (bag.isYhdMerchant()) {
                    // Self-operated bags add the weight in kilograms after the fee, for example
                    // (1.5kg); this suffix stays outside the colour span.
                    String weight = String.valueOf(summary.getWeight().doubleValue());
                    stringBuider.append("(").append(weight).append("kg)");
                }
                Spannable wordtoSpan = new SpannableString(stringBuider);
                // The colour span starts right after the two-character label and covers exactly
                // the fee text: with the four-character fee text for 8.0 it spans indices 2 to 6.
                // SPAN_EXCLUSIVE_INCLUSIVE lets text later inserted at the span's end take the
                // colour too.
                wordtoSpan.setSpan(new ForegroundColorSpan(getResources().getColor(
                        CartResources.ColorRes.cart_price_2)), "\u8fd0\u8d39".length(),
                        "\u8fd0\u8d39".length() + deliveryFee.length(),
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                deliveryFeeView.setText(wordtoSpan);
                deliveryFeeView.setVisibility(VISIBLE);
                coudanFeeView.setVisibility(VISIBLE);
                showDeliveryDesc(deliveryDesc);
            }
        } else {
            // With no summary showDeliveryDesc is not called, so the description row keeps
            // whatever visibility it had before.
            deliveryFeeView.setText("");
            deliveryFeeView.setVisibility(VISIBLE);
            coudanFeeView.setVisibility(GONE);
        }

        // The merchant icon shows only for bags that are not self-operated, the same bags whose
        // name row opens the merchant page in onClick.
        if (!bag.isYhdMerchant()) {
            merchantIconView.setVisibility(VISIBLE);
        } else {
            merchantIconView.setVisibility(GONE);
        }

        // These counts are set before any add method runs, because each add method offsets
        // positions by the counts of earlier lists and addWarningItems uses all four.
        if (bag.getItemGroups() != null) {
            itemGroupsSize = bag.getItemGroups().size();
        }
        if (bag.getRedemptions() != null) {
            redemptionsSize = bag.getRedemptions().size();
        }
        if (bag.getGifts() != null) {
            giftsSize = bag.getGifts().size();
        }
        if (bag.getReductCashes() != null) {
            reductCashesSize = bag.getReductCashes().size();
        }

        // The call order matches the offset order used for positions; reordering these calls would
        // put positions out of step with the rows.
        addItemGroups(bag.getItemGroups());
        addRedemptions(bag.getRedemptions());
        addGifts(bag.getGifts());
        addReductCashes(bag.getReductCashes());
        addWarningItems(bag.getWarningItems());

        // Ready promotions come first because addBuyMorePromotions offsets by readyPromotionsSize.
        addReadyPromotions(bag.getBagReadyPricePromotions());
        addBuyMorePromotions(bag.getBagBuyMorePricePromotions());

        // The check-all state is read from the item groups built above, so this step must follow
        // addItemGroups.
        Map<String, Boolean> checkeds = getCheckedItems();
        if (CartUtils.isAllChecked(checkeds)) {
            checkAllBox.setChecked(true);
        } else {
            checkAllBox.setChecked(false);
        }
        // The fee row is hidden when the check-all box is not visible or when nothing is checked.
        updateDeliveryFeeVisibility(checkAllBox.getVisibility() != VISIBLE, CartUtils.isNoneChecked(checkeds));
        showCoupon(bag.getCartPromotionRemind());
    }

    /**
     * Must be called before setBag; the cart is copied into each group and its tips are read for
     * warning rows.
     */
    public final void setCart(ShoppingCart cart) {
        this.cart = cart;
    }

    /**
     * Switches between the normal and edit check-all boxes; INVISIBLE rather than GONE keeps each
     * box's space so the header does not shift. The fee row is hidden in edit mode, and each child
     * container is told the new mode.
     */
    public final void setEditMode(boolean edit) {
        checkAllBox.setVisibility(edit ? INVISIBLE : VISIBLE);
        editCheckAllBox.setVisibility(edit ? VISIBLE : INVISIBLE);
        updateDeliveryFeeVisibility(edit, CartUtils.isNoneChecked(getCheckedItems()));
        int size = itemGroupsLayout.getChildCount();
        for (int i = 0; i < size; i++) {
            ((CartItemGroupView) itemGroupsLayout.getChildAt(i)).setAllSelectable(edit);
        }

        size = redemptionsLayout.getChildCount();
        for (int i = 0; i < size; i++) {
            ((CartItemSingleView) redemptionsLayout.getChildAt(i)).setEditChecked(edit);
        }

        size = giftsLayout.getChildCount();
        for (int i = 0; i < size; i++) {
            ((CartItemGiftView) giftsLayout.getChildAt(i)).setEditChecked(edit);
        }

        size = reductCashesLayout.getChildCount();
        for (int i = 0; i < size; i++) {
            ((CartItemPricePromoView) reductCashesLayout.getChildAt(i)).setEditChecked(edit);
        }

        size = warningItemsLayout.getChildCount();
        for (int i = 0; i < size; i++) {
            // Only CartItemBaseView children are updated; any other child types that
            // addWarningItems adds here are skipped.
            if (warningItemsLayout.getChildAt(i) instanceof CartItemBaseView) {
                ((CartItemBaseView) warningItemsLayout.getChildAt(i)).setEditChecked(edit);
            }
        }
    }

    /**
     * Merges the checked flags of every item group in child order; the LinkedHashMap keeps that
     * order, and a key seen twice keeps the later value. Only groups are read, so redemptions,
     * gifts, reductions and warning rows never affect the normal check-all box.
     */
    public final Map<String, Boolean> getCheckedItems() {
        Map<String, Boolean> items = new LinkedHashMap<String, Boolean>();
        int size = itemGroupsLayout.getChildCount();
        for (int i = 0; i < size; i++) {
            items.putAll(((CartItemGroupView) itemGroupsLayout.getChildAt(i)).getCheckedStates());
        }

        return items;
    }

    /**
     * Sets the edit check-all box and applies the same flag to each group and to each warning row
     * that is a CartItemBaseView; unlike applyEditCheckAll it does not notify itemListener.
     */
    public final void setEditAllChecked(boolean c) {
        editCheckAllBox.setChecked(c);

        int size = itemGroupsLayout.getChildCount();
        for (int i = 0; i < size; i++) {
            View childView = itemGroupsLayout.getChildAt(i);
            if (childView instanceof GroupCartItemView) {
                ((GroupCartItemView) itemGroupsLayout.getChildAt(i)).setDeleteChecked(c);
            } else if (childView instanceof CartItemGroupView) {
                ((CartItemGroupView) itemGroupsLayout.getChildAt(i)).setAllEditable(c);
            }
        }

        size = warningItemsLayout.getChildCount();
        for (int i = 0; i < size; i++) {
            View childView = warningItemsLayout.getChildAt(i);
            if (childView instanceof CartItemBaseView) {
                ((CartItemBaseView) childView).setDeleteChecked(c);
            }
        }
    }

    /**
     * Collects item counts from every group into one map in child order; a repeated key keeps the
     * later value.
     */
    public final Map<String, Integer> getItemQuantities() {
        Map<String, Integer> items = new LinkedHashMap<String, Integer>();
        int size = itemGroupsLayout.getChildCount();
        for (int i = 0; i < size; i++) {
            items.putAll(((CartItemGroupView) itemGroupsLayout.getChildAt(i)).getItemCounts());
        }

        return items;
    }

    /**
     * Edit-mode counterpart of getCheckedItems: merges delete flags from groups and from warning
     * rows that are CartItemBaseView. BagItemListener passes this map to CartUtils.isAllChecked to
     * set the edit check-all box.
     */
    public final Map<String, Boolean> getCheckedStates() {
        Map<String, Boolean> items = new LinkedHashMap<String, Boolean>();
        int size = itemGroupsLayout.getChildCount();
        for (int i = 0; i < size; i++) {
            View childView = itemGroupsLayout.getChildAt(i);
            if (childView instanceof GroupCartItemView) {
                items.putAll(((GroupCartItemView) itemGroupsLayout.getChildAt(i)).getDeleteCheckedMap());
            } else if (childView instanceof CartItemGroupView) {
                items.putAll(((CartItemGroupView) itemGroupsLayout.getChildAt(i)).getItemFlags());
            }
        }

        size = warningItemsLayout.getChildCount();
        for (int i = 0; i < size; i++) {
            View childView = warningItemsLayout.getChildAt(i);
            if (childView instanceof CartItemBaseView) {
                items.putAll(((CartItemBaseView) childView).getDeleteCheckedMap());
            }
        }
        return items;
    }

    /**
     * Sums each group's total quantity and each gift's number; redemptions, reductions and warning
     * rows add nothing. For example, groups totalling 3 and 2 plus one gift of 1 give 6.
     */
    public final int getSelectedCount() {
        int quantity = 0;
        int size = itemGroupsLayout.getChildCount();
        for (int i = 0; i < size; i++) {
            quantity += ((CartItemGroupView) itemGroupsLayout.getChildAt(i)).getTotalQuantity();
        }

        size = giftsLayout.getChildCount();
        for (int i = 0; i < size; i++) {
            quantity += ((CartItemGiftView) giftsLayout.getChildAt(i)).getNum();
        }

        return quantity;
    }

    @Override
    public void onClick(View v) {
        // Routes clicks from the fee link, the merchant name row and the two check-all boxes by
        // view id; the tracked branches send the 1-based bag index.
        int viewId = v.getId();
        if (viewId == CartResources.IdRes.layout_deliveryfee_coudan) {
            CartTracker.trackCartItem(position + 1, 3);
            // Self-operated bags open a coudan page built from the checked items; other bags load
            // the merchant URL.
            if (bag.isYhdMerchant()) {
                HashMap<String, String> params = new HashMap<String, String>();
                // pmIds becomes a comma list of the pmIds of checked items across all groups, for
                // example 11,42 when items 11 and 42 are checked. merchantId ends as the merchant
                // of the last checked item, or 0 when nothing is checked.
                String pmIds = "";
                long merchantId = 0L;
                List<ShoppingItemGroup> items = bag.getItemGroups();
                if (items != null && items.size() > 0) {
                    int groupsize = items.size();
                    for (int jsize = 0; jsize < groupsize; jsize++) {
                        List<ShoppingCartItem> itemList = items.get(jsize).getItems();
                        if (itemList != null && itemList.size() > 0) {
                            int itemSize = itemList.size();
                            for (int i = 0; i < itemSize; i++) {
                                ShoppingCartItem item = itemList.get(i);
                                if (item.isChecked()) {
                                    pmIds += (TextUtils.isEmpty(pmIds) ? "" : ",") + item.getPmId();
                                    merchantId = item.getMerchantId();
                                }
                            }
                        }
                    }
                }

                params.put("pmIds", pmIds);
                params.put("merchantId", String.valueOf(merchantId));
                // The intent carries the pmIds and merchantId params and is started with the
                // view's context, which the cast requires to be an Activity.
                Intent inten = AppContext.buildIntent("yhd://coudan/", "cart", params);
                AppContext.startActivity((Activity) getContext(), inten);
            } else {
                loadMerchantUrl(bag);
            }
        } else if (viewId == CartResources.IdRes.name_linear) {
            // For a self-operated bag the name row click is only tracked and opens nothing.
            CartTracker.trackCartItem(position + 1, 2);
            if (!bag.isYhdMerchant()) {
                loadMerchantUrl(bag);
            }
        } else if (viewId == CartResources.IdRes.cb_checked) {
            // A CheckBox toggles its state before its click listener runs, so applyCheckAll reads
            // the new value.
            CartTracker.trackCartItem(position + 1, 1);
            applyCheckAll();
        } else if (viewId == CartResources.IdRes.cb_edit_checked) {
            applyEditCheckAll();
        }
    }

    /**
     * Requests the merchant's H5 URL with brandId set to the bag's merchant id, using the same
     * fallback to the first entry of getMerchantIds() as showCoupon. The response type comes from
     * CartBagResultTypeToken, and the result goes to a CartBagMessageHandler holding the bag.
     */
    private void loadMerchantUrl(ShoppingBag shoppingBag) {
        RequestBuilder requestBuilder = AppContext.getRequestBuilder();
        Map<String, Object> map = new HashMap<String, Object>();
        Long merchantId = shoppingBag.getMerchantId();
        if (Long.valueOf(0).equals(merchantId) || merchantId == null) {
            try {
                merchantId = (Long) shoppingBag.getMerchantIds().iterator().next();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // If the fallback lookup fails, brandId keeps the original 0 or null value.
        map.put("brandId", merchantId);

        Type token = new CartBagResultTypeToken(CartBagView.this).getType();
        requestBuilder.setRequest("/mobileservice/getMerchantH5Url", map, token);

        requestBuilder.setCallback(new CartBagMessageHandler(this, shoppingBag));
        requestBuilder.execute();
    }

    /**
     * A null or empty description hides the description row and clears its text.
     */
    private void showDeliveryDesc(String deliveryDesc) {
        if (!TextUtils.isEmpty(deliveryDesc)) {
            deliveryFeeLinear.setVisibility(VISIBLE);
            coudanFeeDescView.setText(deliveryDesc);
        } else {
            deliveryFeeLinear.setVisibility(GONE);
            coudanFeeDescView.setText("");
        }
    }

    /**
     * In edit mode the fee row is always INVISIBLE; otherwise it is visible only when
     * unselectedAll is false. INVISIBLE keeps its space in the layout.
     */
    private void updateDeliveryFeeVisibility(boolean editModel, boolean unselectedAll) {
        if (editModel) {
            deliveryFeeLayout.setVisibility(INVISIBLE);
        } else {
            deliveryFeeLayout.setVisibility(unselectedAll ? INVISIBLE : VISIBLE);
        }
    }

    /**
     * Creates one CartItemGroupView per group, setting the listener and cart before bindGroup,
     * which gets the bag position and the group index.
     */
    private void addItemGroups(List<ShoppingItemGroup> shoppingItemGroup) {
        if (shoppingItemGroup != null) {
            itemGroupCount = shoppingItemGroup.size();
            CartItemGroupView cartItemgroup;
            for (int i = 0; i < itemGroupCount; i++) {
                cartItemgroup = new CartItemGroupView(getContext());
                cartItemgroup.setListener(itemGroupListener);
                cartItemgroup.setCart(cart);
                cartItemgroup.bindGroup(shoppingItemGroup.get(i), position, i);
                // Even indices use bg_1 and odd ones bg_0, so groups alternate: index 0 bg_1, 1
                // bg_0, 2 bg_1.
                cartItemgroup.setPromotionColor(i % 2 == 0 ? CartResources.ColorRes.cart_itemgroup_bg_1 : CartResources.ColorRes.cart_itemgroup_bg_0);
                cartItemgroup.setBackgroundResource(i % 2 == 0 ? CartResources.ColorRes.cart_itemgroup_bg_1 : CartResources.ColorRes.cart_itemgroup_bg_0);
                itemGroupsLayout.addView(cartItemgroup);
            }
        }
    }

    /**
     * Redemption rows take positions right after the groups: with 3 groups they get 3, 4 and so
     * on. Their price uses the cart_price_2 colour, the same as the delivery fee amount.
     */
    private void addRedemptions(List<ShoppingCartItem> redemptions) {
        if (redemptions != null) {
            int size = 0;
            for (ShoppingCartItem item : redemptions) {
                CartItemSingleView cartItemsingle = new CartItemSingleView(getContext());
                cartItemsingle.setLineVisibility(INVISIBLE, INVISIBLE);
                cartItemsingle.bindItem(item);
                item.setPositon(position, size + itemGroupsSize, 0);
                cartItemsingle.setListener(itemListener);
                cartItemsingle.priceView.setTextColor(getResources().getColor(CartResources.ColorRes.cart_price_2));
                redemptionsLayout.addView(cartItemsingle);
                ++size;
            }
        }
    }

    /**
     * Gift rows take positions after groups and redemptions; the last gift gets divider type -1
     * and the others 2. Each row shows a limit tag with a fixed label on the cash tag background.
     */
    private void addGifts(List<ShoppingCartItem> gifts) {
        if (gifts != null) {
            int len = gifts.size();

            for (int i = 0; i < len; i++) {
                ShoppingCartItem item = gifts.get(i);
                CartItemGiftView cartItemgift = new CartItemGiftView(getContext());
                cartItemgift.setListener(itemListener);
                cartItemgift.hideDividers();
                cartItemgift.setItem(item);
                item.setPositon(position, i + itemGroupsSize + redemptionsSize, 0);

                if (i == len - 1) {
                    cartItemgift.setDividerType(-1);
                } else {
                    cartItemgift.setDividerType(2);
                }
                cartItemgift.showLimitInfo("\u8d60\u54c1", CartResources.DrawableRes.cart_unready_tag_cash_bg);
                giftsLayout.addView(cartItemgift);
            }
        }
    }

    private void addReductCashes(List<ShoppingCartItem> reductCashes) {
        if (reductCashes != null) {
            int len = reductCashes.size();
            for (int i = 0; i < len; i++) {
                ShoppingCartItem item = reductCashes.get(i);
                CartItemPricePromoView cartItemreduction = new CartItemPricePromoView(getContext());
                cartItemreduction.setListener(itemListener);
                cartItemreduction.setItem(item);
                item.setPositon(position, i + itemGroupsSize + redemptionsSize + giftsSize, 0);
                // With an odd itemGroupCount the last group used bg_1, so reductions take bg_0: 3
                // groups give bg_1, bg_0, bg_1, then bg_0 here. When there is no group list the
                // count stays 0 and bg_1 is used.
                cartItemreduction.setBackgroundResource(itemGroupCount % 2 == 0 ? CartResources.ColorRes.cart_itemgroup_bg_1 : CartResources.ColorRes.cart_itemgroup_bg_0);
                cartItemreduction.setLineVisibility(INVISIBLE);
                reductCashesLayout.addView(cartItemreduction);

                // When the summary, its amount and the money all exist, each reduction row's price
                // is set to the bag summary money, so every row shows the same value.
                if (bag.getSummary() != null
                        && bag.getSummary().getAmount() != null
                        && bag.getSummary().getAmount().getMoney() != null) {
                    CartUtils.setPriceText(cartItemreduction.priceView, bag.getSummary().getAmount().getMoney());
                }
            }
        }
    }

    /**
     * Applies the check-all box's new state to every group, then notifies itemListener once with a
     * newly constructed ShoppingCartItem rather than any item of the bag.
     */
    private void applyCheckAll() {
        int size = itemGroupsLayout.getChildCount();
        for (int i = 0; i < size; i++) {
            ((CartItemGroupView) itemGroupsLayout.getChildAt(i)).setAllChecked(checkAllBox.isChecked());
        }
        if (itemListener != null) {
            itemListener.onItemCheckChanged(new ShoppingCartItem(), checkAllBox.isChecked());
        }
    }

    /**
     * Builds warning rows by item type: plain, landing and point items; sale-and-original items;
     * union items; and combination items, which add a summary row and a detail view. Items of any
     * other type get a position but no row. Each row hides its check box and shows a message built
     * from the cart tips.
     */
    private void addWarningItems(List<ShoppingCartItem> warningItems) {
        if (warningItems != null && warningItems != null && warningItems.size() > 0) {
            ShoppingCartItem item;
            int len = warningItems.size();
            for (int i = 0; i < len; i++) {
                item = warningItems.get(i);
                // Warning positions continue after the four earlier lists: with a total of 7,
                // warning items get 7, 8 and so on.
                item.setPositon(position, getTotalItemCount() + i, 0);

                if (item.getItemType() == ShoppingCartItemType.ITEM
                        || item.getItemType() == ShoppingCartItemType.LANDING_ITEM
                        || item.getItemType() == ShoppingCartItemType.POINT_ITEM) {
                    CartItemSingleView warningItem = new CartItemSingleView(getContext());
                    warningItem.setItemType(item.getItemType());
                    warningItem.setListener(itemGroupListener);
                    warningItem.bindItem(item);
                    warningItem.setLineVisibility(INVISIBLE, INVISIBLE);
                    warningItem.checkBox.setVisibility(INVISIBLE);
                    warningItem.disableCheck();
                    warningItem.warningView.setVisibility(VISIBLE);
                    warningItem.nameView.setTextColor(getResources().getColor(
                            CartResources.ColorRes.tip_text_color));
                    String msg = CartUtils.getWarningMessage(cart.getTips(), item);
                    // An item counts as sold out when its message equals the PM_NOT_EXISTS dialog
                    // message or its real stock is exactly 0; a null stock does not match.
                    // Sold-out rows show a fixed label instead of the message.
                    if (CartCodeDialogMsg.PM_NOT_EXISTS.dialogMsg.equals(msg)
                            || Long.valueOf(0).equals(item.getCurrentRealStockNum())) {
                        warningItem.warningView.setText("\u5546\u54c1\u5df2\u552e\u5b8c");
                    } else {
                        warningItem.warningView.setText(msg);
                    }
                    // Only this row type hides the divider of the last warning row.
                    if (i == len - 1) {
                        warningItem.setDividerVisibility(INVISIBLE);
                    }
                    warningItem.setBackgroundResource(CartResources.ColorRes.cart_itemgroup_bg_1);

                    // Sold-out rows of this type also replace the quantity view with a button that
                    // has a fixed label and opens the similar-items listener.
                    if (CartCodeDialogMsg.PM_NOT_EXISTS.dialogMsg.equals(msg)
                            || Long.valueOf(0).equals(item.getCurrentRealStockNum())) {
                        warningItem.changeProductButton.setText("\u627e\u76f8\u4f3c");
                        warningItem.changeProductButton.setVisibility(VISIBLE);
                        warningItem.numView.setVisibility(GONE);
                        // This local shadows the position field and holds a 1-based index: with a
                        // total of 7 and i at 0 it is 8.
                        int position = getTotalItemCount() + i + 1;
                        warningItem.changeProductButton.setOnClickListener(
                                new CartBagSimilarClickListener(CartBagView.this, position, item));
                    }
                    warningItemsLayout.addView(warningItem);
                } else if (item.getItemType() == ShoppingCartItemType.SALE_AND_ORIGINAL_ITEM) {
                    GroupCartItemView warningItem = new GroupCartItemView(getContext());
                    warningItem.setListener(itemGroupListener);
                    warningItem.disableCheck();
                    warningItem.setItem(item);
                    warningItem.checkBox.setVisibility(INVISIBLE);
                    warningItem.warningView.setVisibility(VISIBLE);
                    String msg = CartUtils.getWarningMessage(cart.getTips(), item);
                    if (CartCodeDialogMsg.PM_NOT_EXISTS.dialogMsg.equals(msg)
                            || Long.valueOf(0).equals(item.getCurrentRealStockNum())) {
                        warningItem.warningView.setText("\u5546\u54c1\u5df2\u552e\u5b8c");
                    } else {
                        warningItem.warningView.setText(msg);
                    }

                    warningItem.setBackgroundResource(CartResources.ColorRes.cart_itemgroup_bg_1);
                    warningItemsLayout.addView(warningItem);
                } else if (item.getItemType() == ShoppingCartItemType.UNION_ITEM) {
                    UnionItemView unionDetailItemView = new UnionItemView(getContext());
                    unionDetailItemView.setListener(itemGroupListener);
                    unionDetailItemView.setItem(item);
                    unionDetailItemView.checkBox.setVisibility(INVISIBLE);
                    unionDetailItemView.warningView.setVisibility(VISIBLE);
                    String msg = CartUtils.getWarningMessage(cart.getTips(), item);
                    if (CartCodeDialogMsg.PM_NOT_EXISTS.dialogMsg.equals(msg)
                            || Long.valueOf(0).equals(item.getCurrentRealStockNum())) {
                        unionDetailItemView.warningView.setText("\u5546\u54c1\u5df2\u552e\u5b8c");
                    } else {
                        unionDetailItemView.warningView.setText(msg);
                    }
                    unionDetailItemView.setBackgroundResource(CartResources.ColorRes.cart_itemgroup_bg_1);
                    warningItemsLayout.addView(unionDetailItemView);
                } else if (item.getItemType() == ShoppingCartItemType.COMBINATION_ITEM) {
                    CartSingleItemView cartSingleItem = new CartSingleItemView(getContext());
                    cartSingleItem.setListener(itemGroupListener);
                    cartSingleItem.setItem(item);
                    cartSingleItem.checkBox.setVisibility(INVISIBLE);
                    cartSingleItem.setWarning(CartUtils.getWarningMessage(cart.getTips(), item));
                    cartSingleItem.hideCheckBox();
                    cartSingleItem.setBackgroundResource(CartResources.ColorRes.cart_itemgroup_bg_1);
                    warningItemsLayout.addView(cartSingleItem);
                    CartItemCombinationDetailView cartItemDetails = new CartItemCombinationDetailView(getContext());
                    cartItemDetails.setListener(itemGroupListener);
                    cartItemDetails.bindNestedItems(item);
                    warningItemsLayout.addView(cartItemDetails);
                }
            }
        }
    }

    /**
     * Sum of the four list counts taken in setBag; warning positions start at this value.
     */
    private int getTotalItemCount() {
        return itemGroupsSize + redemptionsSize + giftsSize + reductCashesSize;
    }

    /**
     * Each ready promotion gets position (bag, -1, i); the container is hidden when the list is
     * null or empty.
     */
    private void addReadyPromotions(List<ShoppingCartItemPromotion> promotions) {
        if (promotions != null && promotions.size() != 0) {
            readyPromotionsSize = promotions.size();

            PromotionItemView promotionView;
            ShoppingCartItemPromotion promotion;
            for (int i = 0; i < readyPromotionsSize; i++) {
                promotion = promotions.get(i);
                promotion.setPosition(position, -1, i);
                promotionView = new PromotionItemView(getContext());
                promotionView.setReady(true);
                promotionView.setListener(itemListener);
                promotionView.bindPromotion(promotion);
                readyPromotionsLayout.addView(promotionView);
            }

            readyPromotionsLayout.setVisibility(VISIBLE);
        } else {
            readyPromotionsLayout.setVisibility(GONE);
        }
    }

    private void addBuyMorePromotions(List<ShoppingCartItemPromotion> promotions) {
        if (promotions != null && promotions.size() != 0) {
            int len = promotions.size();

            PromotionItemView promotionView;
            ShoppingCartItemPromotion promotion;
            for (int i = 0; i < len; i++) {
                promotion = promotions.get(i);
                // Buy-more indices continue after the ready ones: with 2 ready promotions they are
                // 2, 3 and so on. Only the last row hides its divider.
                promotion.setPosition(position, -1, i + readyPromotionsSize);
                promotionView = new PromotionItemView(getContext());
                promotionView.setReady(false);
                promotionView.setListener(itemListener);
                promotionView.bindPromotion(promotion);
                if (i == len - 1) {
                    promotionView.hideSingleDivider();
                }
                buyMorePromotionsLayout.addView(promotionView);
            }
            buyMorePromotionsLayout.setVisibility(VISIBLE);
        } else {
            buyMorePromotionsLayout.setVisibility(GONE);
        }

    }

    /**
     * Edit-mode counterpart of applyCheckAll: gives the box's new state to every group's edit flag
     * and to each CartItemBaseView warning row's delete flag, then reports once through
     * onItemSelectChanged with a newly constructed item.
     */
    private void applyEditCheckAll() {
        int i = 0;
        int size = itemGroupsLayout.getChildCount();
        for (i = 0; i < size; i++) {
            ((CartItemGroupView) itemGroupsLayout.getChildAt(i)).setAllEditable(editCheckAllBox.isChecked());
        }
        size = warningItemsLayout.getChildCount();
        for (i = 0; i < size; i++) {
            View childView = warningItemsLayout.getChildAt(i);
            if (childView instanceof CartItemBaseView) {
                ((CartItemBaseView) childView).setDeleteChecked(editCheckAllBox.isChecked());
            }
        }

        if (itemListener != null) {
            itemListener.onItemSelectChanged(new ShoppingCartItem(), editCheckAllBox.isChecked());
        }
    }

    /**
     * Each overridden callback first calls the DelegatingCartItemListener implementation, built
     * with the outer listener, then resyncs this bag's check-all boxes from child state.
     */
    private final class BagItemListener extends DelegatingCartItemListener {
        public BagItemListener(CartItemListener listener) {
            super(listener);
        }

        @Override
        public final void onItemCheckChanged(ShoppingCartItem item, boolean selected) {
            super.onItemCheckChanged(item, selected);
            // The normal box is checked when CartUtils.isAllChecked holds and cleared only when
            // isNoneChecked holds; when neither holds it keeps its previous state.
            Map<String, Boolean> states = getCheckedItems();
            if (CartUtils.isAllChecked(states)) {
                checkAllBox.setChecked(true);
            } else {
                if (CartUtils.isNoneChecked(states)) {
                    checkAllBox.setChecked(false);
                }
            }
        }

        @Override
        public final void onPromotionClick(ShoppingCartItemPromotion promotion) {
            super.onPromotionClick(promotion);
        }

        @Override
        public final void onItemSelectChanged(ShoppingCartItem item, boolean selected) {
            super.onItemSelectChanged(item, selected);
            Map<String, Boolean> states = getCheckedStates();
            // The edit box is set directly from CartUtils.isAllChecked on the edit-mode flags of
            // groups and warning rows.
            editCheckAllBox.setChecked(CartUtils.isAllChecked(states));
        }
    }
}
