/*
 * Builds the cart block for one item group by filling three child containers: the main item list,
 * the gift rows and the full-reduction promotion rows. setItemGroup creates one row per Item,
 * picks the row class by item type for the main list, and hands the current listener and cart to
 * each row as it is built, so setMobileCart and setOnCartOperationListener must be called before
 * it. Rows are appended and never cleared, so every call adds to what earlier calls added. Checked
 * counts, check maps, check state and edit mode are read or pushed down by walking the children of
 * those containers.
 */
package com.mivilor.main.view.cart;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.mivilor.main.R;
import com.mivilor.util.CartHelper;
import com.prinevo.shoppingmobileinterface.enums.ItemType;
import com.prinevo.shoppingmobileinterface.vo.cart.Item;
import com.prinevo.shoppingmobileinterface.vo.cart.ItemGroup;
import com.prinevo.shoppingmobileinterface.vo.cart.MobileCart;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 商品分组信息试图
 */
public class CartItemGroupView extends LinearLayout {

    /**
     * Cart passed to each promotion row when it is created; if it is still null then, those rows
     * keep null.
     */
    private MobileCart mMobileCart;
    /**
     * Stored by setItemGroup before any rows are built, because addPricePromotions reads its
     * amount.
     */
    private ItemGroup mItemGroup;

    /**
     * 商品
     */
    private LinearLayout mItemsLayout;

    /**
     * 满减与赠品
     */
    private View mPricePromotionsAndGiftsLayout;

    /**
     * 赠品
     */
    private LinearLayout mGiftsLayout;

    /**
     * 满减
     */
    private LinearLayout mPricePromotionsLayout;

    public CartItemGroupView(Context context) {
        this(context, null);
    }

    public CartItemGroupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates with attachToRoot true, so the layout's views become children of this
        // LinearLayout; in layout-editor preview the lookups are skipped and the container fields
        // stay null.
        LayoutInflater.from(context).inflate(R.layout.view_cart_itemgroup, this, true);
        if (!isInEditMode()) {
            mItemsLayout = (LinearLayout) findViewById(R.id.layout_items);
            mPricePromotionsAndGiftsLayout = findViewById(R.id.layout_ricepromotions_gifts);
            mGiftsLayout = (LinearLayout) findViewById(R.id.layout_gifts);
            mPricePromotionsLayout = (LinearLayout) findViewById(R.id.layout_pricepromotions);
        }
    }

    /**
     * A null or empty list returns before any visibility change, so the shared gifts/promotions
     * area is only ever made visible by a non-empty list.
     */
    private void addGifts(List<Item> items) {

        if (items == null || items.size() == 0) {
            return;
        }

        mPricePromotionsAndGiftsLayout.setVisibility(VISIBLE);
        mGiftsLayout.setVisibility(VISIBLE);

        for (Item item : items) {
            final CartItemGiftView itemView = new CartItemGiftView(getContext());
            itemView.setOnCartOperationListener(mOnCartOperationListener);
            itemView.setItem(item);
            // Keeps the row's left, top and bottom padding and sets its right padding to zero.
            itemView.mRootView.setPadding(itemView.mRootView.getPaddingLeft(), itemView.mRootView.getPaddingTop(), 0,
                    itemView.mRootView.getPaddingBottom());
            mGiftsLayout.addView(itemView);
        }

    }

    /**
     * Unlike the gift and promotion lists, items is iterated with no null check, so it must not be
     * null; an item whose type matches none of the branches gets no row.
     */
    private void addItems(List<Item> items) {

        for (Item item : items) {
            if (item.getType() == ItemType.ITEM || item.getType() == ItemType.LANDING_ITEM
                    || item.getType() == ItemType.POINT_ITEM) {
                // 单件商品,创建单件商品控件
                final CartItemSingleView itemView = new CartItemSingleView(getContext());
                // Only single rows are given a root type, and it is the item's own type, so
                // setRootItemType hides none of their controls here.
                itemView.setRootItemType(item.getType());
                itemView.setOnCartOperationListener(mOnCartOperationListener);
                itemView.setItem(item);
                mItemsLayout.addView(itemView);
            }else if(item.getType() == ItemType.SALE_AND_ORIGINAL_ITEM){
                // 换购主品
                final CartItemSaleAndOriginalView itemView = new CartItemSaleAndOriginalView(getContext());
                itemView.setOnCartOperationListener(mOnCartOperationListener);
                itemView.setItem(item);
                mItemsLayout.addView(itemView);
            }else if (item.getType() == ItemType.UNION_ITEM) {
                // 联合商品
                final CartItemUnionView itemView = new CartItemUnionView(getContext());
                itemView.setOnCartOperationListener(mOnCartOperationListener);
                itemView.setItem(item);
                mItemsLayout.addView(itemView);
            }else if(item.getType() == ItemType.COMBINATION_ITEM){
                // 组合商品
                final CartItemCombinationView itemView = new CartItemCombinationView(getContext());
                itemView.setOnCartOperationListener(mOnCartOperationListener);
                itemView.setItem(item);
                mItemsLayout.addView(itemView);
            }
        }
    }

    private void addPricePromotions(List<Item> items) {

        if (items == null || items.size() == 0) {
            return;
        }

        mPricePromotionsAndGiftsLayout.setVisibility(VISIBLE);
        mPricePromotionsLayout.setVisibility(VISIBLE);

        for (Item item : items) {
            final CartItemPricePromoView itemView = new CartItemPricePromoView(getContext());
            itemView.setOnCartOperationListener(mOnCartOperationListener);
            itemView.setMobileCart(mMobileCart);
            itemView.setItem(item);
            itemView.mRootView.setPadding(itemView.mRootView.getPaddingLeft(), itemView.mRootView.getPaddingTop(), 0,
                    itemView.mRootView.getPaddingBottom());
            mPricePromotionsLayout.addView(itemView);

            // When the group has an amount, it overwrites the price text of every promotion row in
            // this group, so all of them show the same group amount.
            if(mItemGroup.getAmount() != null && mItemGroup.getAmount().getMoney() != null){
                CartHelper.setPriceText(itemView.mPriceTV, mItemGroup.getAmount().getMoney());
            }
        }
    }

    /**
     * Counts only main item rows; gift and promotion rows are not included. The cast needs every
     * child of mItemsLayout to be a CartItemBaseView.
     */
    public int getItemCheckedCount() {
        int count = mItemsLayout.getChildCount();
        int checkedCount = 0;
        for (int i = 0; i < count; ++i) {
            checkedCount += ((CartItemBaseView)mItemsLayout.getChildAt(i)).getItemCheckedCount();
        }
        return checkedCount;
    }

    public Map<String, Boolean> getItemChecks() {
        // LinkedHashMap keeps row order; if two rows return the same key, the later row's value
        // replaces the earlier one.
        Map<String, Boolean> itemChecks = new LinkedHashMap<String, Boolean>();
        int count = mItemsLayout.getChildCount();
        for (int i = 0; i < count; ++i) {
            itemChecks.putAll(((CartItemBaseView) mItemsLayout.getChildAt(i)).getItemChecks());
        }
        return itemChecks;
    }

    /**
     * Reaches only the main item rows; gift and promotion rows keep their state.
     */
    public void setChecked(boolean checked) {
        int count = mItemsLayout.getChildCount();
        for (int i = 0; i < count; ++i) {
            ((CartItemBaseView) mItemsLayout.getChildAt(i)).setChecked(checked);
        }
    }

    /**
     * Unlike setChecked, edit mode is pushed to all three containers, each child cast to the row
     * class that container holds.
     */
    public void setEditable(boolean editable) {
        int count = mItemsLayout.getChildCount();
        for (int i = 0; i < count; ++i) {
            ((CartItemBaseView) mItemsLayout.getChildAt(i)).setEditable(editable);
        }

        count = mGiftsLayout.getChildCount();
        for (int i = 0; i < count; ++i) {
            ((CartItemGiftView) mGiftsLayout.getChildAt(i)).setEditable(editable);
        }

        count = mPricePromotionsLayout.getChildCount();
        for (int i = 0; i < count; ++i) {
            ((CartItemPricePromoView) mPricePromotionsLayout.getChildAt(i)).setEditable(editable);
        }
    }

    public void setItemGroup(ItemGroup itemGroup) {
        mItemGroup = itemGroup;
        // Order: main items, then gifts, then promotions; each call appends to its own container.
        addItems(itemGroup.getItems());
        addGifts(itemGroup.getGifts());
        addPricePromotions(itemGroup.getPricePromotions());
    }

    public void setMobileCart(MobileCart mobileCart) {
        mMobileCart = mobileCart;
    }

    /**
     * Read only when a row is created, so replacing it later does not reach rows already built.
     */
    private OnCartOperationListener mOnCartOperationListener;

    public void setOnCartOperationListener(OnCartOperationListener l) {
        mOnCartOperationListener = l;
    }

}
