/*
 * Builds one cart item group on screen: it inflates a layout with four child containers (items,
 * binding items, gifts and price promotions) and fills them from a ShoppingItemGroup in bindGroup.
 * Each item gets a child view chosen by its item type. Each item is stamped with its group, block
 * and index position, and binding items and gifts are numbered after the regular items so the
 * indexes continue across the lists. The listener and promotion color must be set before
 * bindGroup, because it hands the listener to every child it creates and paints the promotion
 * container with the color. The other public methods walk the created children to push a check,
 * edit or select state to them, or to collect quantities and per-key flag maps.
 */
package com.mivilor.main.app.cart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mivilor.main.app.cart.CartResources;
import com.mivilor.main.app.cart.CartUtils;
import com.mivilor.main.app.cart.vo.output.ShoppingCart;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItem;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemType;
import com.mivilor.main.app.cart.vo.output.ShoppingItemGroup;
import com.mivilor.main.core.app.AppContext;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 购物车商品分组View
 */
public class CartItemGroupView extends LinearLayout {
    /**
     * Holds the rows for regular items and their extended-warranty rows; most query methods read
     * state only from this container's children.
     */
    private LinearLayout itemsLayout;
    private LinearLayout bindingLayout;
    private View giftsAndPromotionsLayout;
    private LinearLayout giftsLayout;
    private LinearLayout pricePromotionsLayout;

    private ShoppingCart cart;
    private ShoppingItemGroup itemGroup;
    private CartItemListener listener;

    /**
     * Used as index offsets when numbering binding items and gifts; each count is only assigned
     * when its list is non-null, otherwise it keeps its previous value (0 on a new view).
     */
    private int itemCount = 0;
    private int bindingItemCount = 0;
    private int groupPosition;
    private int blockPosition;
    /**
     * Background color for the price promotion container; it stays 0 unless setPromotionColor is
     * called before bindGroup.
     */
    private int promotionColor;

    public CartItemGroupView(Context context) {
        this(context, null);
    }

    public CartItemGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attaching to this view makes the inflated children its own children; in the layout
        // editor the lookups are skipped and the container fields stay null.
        LayoutInflater.from(context).inflate(CartResources.LayoutRes.cart_itemgroup_view, this, true);
        if (!isInEditMode()) {
            itemsLayout = (LinearLayout) findViewById(CartResources.IdRes.layout_items);
            bindingLayout = (LinearLayout) findViewById(CartResources.IdRes.layout_binding_items);
            giftsAndPromotionsLayout = findViewById(CartResources.IdRes.layout_pricepromotions_gifts);
            giftsLayout = (LinearLayout) findViewById(CartResources.IdRes.layout_gifts);
            pricePromotionsLayout = (LinearLayout) findViewById(CartResources.IdRes.layout_pricepromotions);
        }
    }

    public void setPromotionColor(int promotionColor) {
        this.promotionColor = promotionColor;
    }

    public void setListener(CartItemListener listener) {
        this.listener = listener;
    }

    public void setCart(ShoppingCart cart) {
        this.cart = cart;
    }

    /**
     * Positions run on across the lists: with 3 items and 2 binding items, the binding items get
     * indexes 3 and 4 and the first gift gets 5.
     */
    public void bindGroup(ShoppingItemGroup itemGroup, int groupPosition, int blockPosition) {
        this.itemGroup = itemGroup;
        this.groupPosition = groupPosition;
        this.blockPosition = blockPosition;

        if (itemGroup.getItems() != null) {
            itemCount = itemGroup.getItems().size();
        }
        if (itemGroup.getBindingItems() != null) {
            bindingItemCount = itemGroup.getBindingItems().size();
        }

        List<ShoppingCartItem> items = itemGroup.getItems();
        if (null != items && items.size() > 0) {
            int size = items.size();
            for (int i = 0; i < size; i++) {
                ShoppingCartItem item = items.get(i);
                item.setPositon(groupPosition, blockPosition, i);

                // These three types share the single-item row with the line and divider rules
                // below; the other branches use their own views.
                if (item.getItemType() == ShoppingCartItemType.ITEM
                        || item.getItemType() == ShoppingCartItemType.LANDING_ITEM
                        || item.getItemType() == ShoppingCartItemType.POINT_ITEM) {
                    CartItemSingleView itemSingleView = new CartItemSingleView(getContext());
                    itemSingleView.setItemType(item.getItemType());
                    itemSingleView.setListener(listener);
                    itemSingleView.bindItem(item);
                    // Both flags reduce to "list is non-null and non-empty".
                    boolean hasGifts = itemGroup.getGifts() != null
                            && !(itemGroup.getGifts() != null && itemGroup.getGifts().size() == 0);
                    boolean hasPricePromotions = itemGroup.getPricePromotions() != null
                            && !(itemGroup.getPricePromotions() != null && itemGroup.getPricePromotions().size() == 0);
                    // The arguments 4 and 0 are the int values of View.INVISIBLE and View.VISIBLE.
                    // Without promotions both lines are hidden. With promotions the first row
                    // hides only its first line, and later rows show both.
                    if (!hasPricePromotions) {
                        itemSingleView.setLineVisibility(4, 4);
                    } else {
                        if (i == 0) {
                            itemSingleView.setLineVisibility(4, 0);
                        } else {
                            itemSingleView.setLineVisibility(0, 0);
                        }
                    }

                    // 只有一个商品且没有优惠时不显示分割线
                    if (size == 1 && !hasPricePromotions) {
                        itemSingleView.setDividerVisibility(GONE);
                    } else {
                        itemSingleView.setDividerVisibility(VISIBLE);
                    }
                    // 最后一个商品后面还有嵌套商品、优惠或赠品时显示分割线
                    if (i == size - 1) {
                        boolean hasSuit = item.getNestedItems() != null && item.getNestedItems().size() > 0;
                        if (hasSuit || hasPricePromotions || hasGifts) {
                            itemSingleView.setDividerVisibility(VISIBLE);
                        }
                        else {
                            itemSingleView.setDividerVisibility(GONE);
                        }
                    }

                    itemsLayout.addView(itemSingleView);

                    // The timer shows only when the end date is less than 24 hours away
                    // (86,400,000 ms) and still in the future; for example, 2 hours left
                    // (7,200,000 ms) starts it. A past end date shows the "activity over" warning.
                    // Exactly 0 ms left, or a day or more, hides the timer without a warning. With
                    // no end date, the timer's visibility is left untouched.
                    if (item.getItemType() == ShoppingCartItemType.LANDING_ITEM) {
                        RemainTimeView timer = itemSingleView.getRemainTimer();
                        if (item.getEndDate() != null) {
                            long leftTime = item.getEndDate().getTime() - AppContext.getCurrentTime();
                            if (leftTime < 24 * 3600 * 1000 && leftTime > 0) {
                                timer.setVisibility(VISIBLE);
                                timer.setRemainTime(leftTime);
                                // 倒计时事件监听
                                timer.setTimeoutListener(new PromotionCountdownListener(this, timer, itemSingleView, i, size));
                            } else {
                                if (leftTime < 0) {
                                    itemSingleView.warningView.setVisibility(VISIBLE);
                                    itemSingleView.warningView.setText(CartResources.StringRes.cart_lp_activity_over);
                                }
                                timer.setVisibility(GONE);
                            }
                        }
                    }
                } else if (item.getItemType() == ShoppingCartItemType.SALE_AND_ORIGINAL_ITEM) {
                    // Sale-and-original items get one combined view, with none of the line or
                    // divider handling above.
                    GroupCartItemView groupCartItemView = new GroupCartItemView(getContext());
                    groupCartItemView.setListener(listener);
                    groupCartItemView.setItem(item);
                    itemsLayout.addView(groupCartItemView);
                } else if (item.getItemType() == ShoppingCartItemType.UNION_ITEM) {
                    // A union item adds two children for the same item: its row and a
                    // price-promotion row. getItemCounts, getItemFlags and getCheckedStates skip
                    // that second child so the item's entries are read only once.
                    UnionItemView unionItemView = new UnionItemView(getContext());
                    unionItemView.setListener(listener);
                    unionItemView.setItem(item);
                    itemsLayout.addView(unionItemView);

                    CartItemPricePromoView promoView = new CartItemPricePromoView(getContext());
                    promoView.setListener(listener);
                    promoView.setItem(item);
                    promoView.setLineVisibility(0);
                    itemsLayout.addView(promoView);
                } else if (item.getItemType() == ShoppingCartItemType.COMBINATION_ITEM) {
                    // A combination item adds its selectable row, followed by a detail view built
                    // from its nested items.
                    CartSingleItemView selectComponentsView = new CartSingleItemView(getContext());
                    selectComponentsView.setListener(listener);
                    selectComponentsView.setItem(item);
                    itemsLayout.addView(selectComponentsView);

                    CartItemCombinationDetailView itemCombinationDetailView = new CartItemCombinationDetailView(
                            getContext());
                    itemCombinationDetailView.setListener(listener);
                    itemCombinationDetailView.bindNestedItems(item);
                    itemsLayout.addView(itemCombinationDetailView);
                } else if (item.getItemType() == ShoppingCartItemType.PRESENT) {
                    CartItemSingleView itemSingleView = new CartItemSingleView(getContext());
                    itemSingleView.setItemType(item.getItemType());
                    itemSingleView.setListener(listener);
                    itemSingleView.bindItem(item);
                    itemSingleView.setLineVisibility(4, 4);
                    // 商品列表中的赠品不可修改数量
                    itemSingleView.numView.setEnabled(false);
                    itemsLayout.addView(itemSingleView);
                } else {
                    // Any other type falls back to a plain single row with both lines hidden.
                    CartItemSingleView itemSingleView = new CartItemSingleView(getContext());
                    itemSingleView.setItemType(item.getItemType());
                    itemSingleView.setListener(listener);
                    itemSingleView.bindItem(item);
                    itemSingleView.setLineVisibility(4, 4);
                    itemsLayout.addView(itemSingleView);
                }

                // Only nested items whose type value is 16 get a row here. These rows go into
                // itemsLayout directly after their parent, and their checkbox copies the parent's
                // checked state.
                if (item.getNestedItems() != null && item.getNestedItems().size() > 0) {
                    int NestedItemsSize = item.getNestedItems().size();
                    for (int j = 0; j < NestedItemsSize; j++) {
                        ShoppingCartItem shoppingCartItem = (ShoppingCartItem) item.getNestedItems().get(j);
                        // 延保服务
                        if (shoppingCartItem.getTypeValue() == 16) {
                            shoppingCartItem.setExtendedWarranty(true);
                            CartItemGiftView giftView = new CartItemGiftView(getContext());
                            giftView.setListener(listener);
                            giftView.setItem(shoppingCartItem);
                            giftView.showLimitInfo("延保服务", CartResources.DrawableRes.cart_unready_tag_ext_bg);
                            giftView.hideDividers();
                            // Keeps the left, top and bottom padding and clears only the right
                            // padding; the binding, gift and promotion rows below do the same.
                            giftView.rootView.setPadding(giftView.rootView.getPaddingLeft(), giftView.rootView
                                            .getPaddingTop(), 0, giftView.rootView.getPaddingBottom()
                            );
                            if (j == NestedItemsSize - 1) {
                                // 显示分割线
                                giftView.setDividerType(-1);
                            } else {
                                giftView.setDividerType(2);
                            }
                            giftView.checkBox.setChecked(item.isChecked());
                            itemsLayout.addView(giftView);
                        }
                    }
                }
            }
        }

        List<ShoppingCartItem> bindingItems = itemGroup.getBindingItems();
        if (null != bindingItems && bindingItems.size() > 0) {
            // Binding items are flagged as binding, and their checkbox is hidden, so they cannot
            // be checked one by one.
            bindingLayout.setVisibility(VISIBLE);
            int size = bindingItems.size();
            for (int i = 0; i < size; i++) {
                ShoppingCartItem item = bindingItems.get(i);
                item.setPositon(groupPosition, blockPosition, itemCount + i);
                item.setBinding(true);
                CartItemGiftView bindingView = new CartItemGiftView(getContext());
                bindingView.setListener(listener);
                bindingView.hideDividers();
                bindingView.rootView
                        .setPadding(bindingView.rootView.getPaddingLeft(), bindingView.rootView
                                .getPaddingTop(), 0, bindingView.rootView.getPaddingBottom());
                bindingView.checkBox.setVisibility(INVISIBLE);
                bindingView.setItem(item);
                bindingView.showLimitInfo("搭售品", CartResources.DrawableRes.cart_itemtype_binding);
                if (i == size - 1) {
                    bindingView.setDividerType(-1);
                } else {
                    bindingView.setDividerType(2);
                }
                bindingLayout.addView(bindingView);
            }
        } else {
            bindingLayout.setVisibility(GONE);
        }

        List<ShoppingCartItem> gifts = itemGroup.getGifts();
        // The shared gifts-and-promotions container is made visible if either gifts or promotions
        // exist; when neither exists, its visibility is left as inflated.
        if (!(null == gifts || gifts.size() == 0)) {
            giftsAndPromotionsLayout.setVisibility(VISIBLE);
            giftsLayout.setVisibility(VISIBLE);
            int size = gifts.size();
            for (int i = 0; i < size; i++) {
                ShoppingCartItem item = gifts.get(i);
                // Gifts are numbered after items and binding items: with 3 items and 2 binding
                // items, the gifts start at index 5.
                item.setPositon(groupPosition, blockPosition, itemCount + bindingItemCount + i);
                CartItemGiftView giftView = new CartItemGiftView(getContext());
                giftView.setListener(listener);
                giftView.setItem(item);
                giftView.showLimitInfo("赠品", CartResources.DrawableRes.cart_unready_tag_cash_bg);
                if (i == size - 1) {
                    giftView.setDividerType(-1);
                } else {
                    giftView.setDividerType(2);
                }
                giftView.hideDividers();
                giftView
                        .rootView.setPadding(giftView.rootView.getPaddingLeft(), giftView.rootView
                        .getPaddingTop(), 0, giftView.rootView.getPaddingBottom());
                giftsLayout.addView(giftView);
            }
        }

        List<ShoppingCartItem> promotions = itemGroup.getPricePromotions();
        if (!(null == promotions || promotions.size() == 0)) {
            giftsAndPromotionsLayout.setVisibility(VISIBLE);
            pricePromotionsLayout.setVisibility(VISIBLE);
            // Promotion rows are not stamped with a position, unlike the other three lists.
            pricePromotionsLayout.setBackgroundColor(promotionColor);

            BigDecimal itemsWithoutPromotion = BigDecimal.ZERO;

            List<ShoppingCartItem> askProcureItem = itemGroup.getItems();
            if (null != askProcureItem && askProcureItem.size() > 0) {
                for (ShoppingCartItem item : askProcureItem) {
                    itemsWithoutPromotion = itemsWithoutPromotion.add(item.getAmount().getMoney());
                }
            }
            int size = promotions.size();
            for (int i = 0; i < size; i++) {
                ShoppingCartItem item = promotions.get(i);
                CartItemPricePromoView pricePromoView = new CartItemPricePromoView(getContext());
                pricePromoView.setListener(listener);
                pricePromoView.setItem(item);
                // Only the last promotion row gets line visibility 0; earlier rows keep whatever
                // their view sets by default.
                if (i == size - 1) {
                    pricePromoView.setLineVisibility(0);
                }
                pricePromoView.rootView.setPadding(pricePromoView.rootView.getPaddingLeft(), pricePromoView
                        .rootView.getPaddingTop(), 0, pricePromoView.rootView.getPaddingBottom());
                pricePromotionsLayout.addView(pricePromoView);
                // Every promotion row's price text is set to the group's total amount, not to that
                // row's own amount, and only when the group has an amount.
                if (itemGroup.getAmount() != null && itemGroup.getAmount().getMoney() != null) {
                    CartUtils.setPriceText(pricePromoView.priceView, itemGroup.getAmount().getMoney());
                }
            }
        }
    }

    /**
     * Reaches only CartItemBaseView children of the items container; binding, gift and promotion
     * rows are not changed.
     */
    public void setAllChecked(boolean checked) {
        int count = itemsLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = itemsLayout.getChildAt(i);
            if (view instanceof CartItemBaseView) {
                CartItemBaseView baseView = (CartItemBaseView) view;
                baseView.setChecked2(checked);
            }
        }
    }

    /**
     * 获取商品数量.
     */
    public Map<String, Integer> getItemCounts() {
        // A HashMap does not keep child order, and when two children report the same key, the
        // later child's value wins.
        Map<String, Integer> itemCountsMap = new HashMap<String, Integer>();
        int count = itemsLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = itemsLayout.getChildAt(i);
            if (view instanceof CartItemBaseView) {
                CartItemBaseView base = (CartItemBaseView) view;
                if (base.getItem().getItemType() == ShoppingCartItemType.UNION_ITEM && base instanceof CartItemPricePromoView)
                    continue;
                itemCountsMap.putAll(base.getPmIdNumMap());
            }

        }
        return itemCountsMap;
    }

    /**
     * Passes the flag to each item row's setDeleteChecked; the other containers are not touched.
     */
    public void setAllEditable(boolean editable) {
        int count = itemsLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = itemsLayout.getChildAt(i);
            if (view instanceof CartItemBaseView) {
                CartItemBaseView baseView = (CartItemBaseView) view;
                baseView.setDeleteChecked(editable);
            }
        }
    }

    public Map<String, Boolean> getItemFlags() {
        // LinkedHashMap keeps the order in which children add their keys; a repeated key keeps its
        // first position but takes the later value.
        Map<String, Boolean> checkedFlagMap = new LinkedHashMap<String, Boolean>();
        int count = itemsLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = itemsLayout.getChildAt(i);
            if (view instanceof CartItemBaseView) {
                CartItemBaseView base = (CartItemBaseView) view;
                if (base.getItem().getItemType() == ShoppingCartItemType.UNION_ITEM && base instanceof CartItemPricePromoView)
                    continue;
                checkedFlagMap.putAll(base.getDeleteCheckedMap());
            }
        }
        return checkedFlagMap;
    }

    /**
     * Unlike the other setters, this reaches all four containers. The gift and promotion children
     * are cast without a type check, so those containers must hold only the views bindGroup adds
     * there.
     */
    public void setAllSelectable(boolean selected) {
        int count = itemsLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = itemsLayout.getChildAt(i);
            if (view instanceof CartItemBaseView) {
                CartItemBaseView baseView = (CartItemBaseView) view;
                baseView.setEditChecked(selected);
            }
        }

        count = bindingLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = bindingLayout.getChildAt(i);
            if (view instanceof CartItemGiftView) {
                CartItemGiftView giftView = (CartItemGiftView) view;
                giftView.setEditChecked(selected);
            }
        }

        count = giftsLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            CartItemGiftView giftView = (CartItemGiftView) giftsLayout.getChildAt(i);
            giftView.setEditChecked(selected);
        }

        count = pricePromotionsLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            CartItemPricePromoView pricePromoView = (CartItemPricePromoView) pricePromotionsLayout.getChildAt(i);
            pricePromoView.setEditChecked(selected);
        }
    }

    /**
     * 获取该商品组的商品数量
     */
    public int getTotalQuantity() {
        int totalQuantity = 0;

        int count = itemsLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = itemsLayout.getChildAt(i);
            if (view instanceof CartItemBaseView) {
                CartItemBaseView baseView = (CartItemBaseView) view;
                totalQuantity += baseView.getNum();
            }
        }

        count = bindingLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = bindingLayout.getChildAt(i);
            if (view instanceof CartItemGiftView) {
                CartItemGiftView giftView = (CartItemGiftView) view;
                totalQuantity += giftView.getNum();
            }
        }

        count = giftsLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = giftsLayout.getChildAt(i);
            if (view instanceof CartItemGiftView) {
                CartItemGiftView giftView = (CartItemGiftView) view;
                totalQuantity += giftView.getNum();
            }

        }

        return totalQuantity;
    }

    public Map<String, Boolean> getCheckedStates() {
        // Same walk as getItemFlags, but it merges each row's checked map instead of its
        // delete-checked map.
        Map<String, Boolean> checkedStateMap = new LinkedHashMap<String, Boolean>();
        int count = itemsLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            View view = itemsLayout.getChildAt(i);
            if (view instanceof CartItemBaseView) {
                CartItemBaseView base = (CartItemBaseView) view;
                if (base.getItem().getItemType() == ShoppingCartItemType.UNION_ITEM && base instanceof CartItemPricePromoView)
                    continue;
                checkedStateMap.putAll(base.getCheckedMap());
            }
        }
        return checkedStateMap;
    }


}
