/*
 * Builds one bag (merchant group) of the shopping cart: setBag fills child layouts with item-group
 * rows, redemption rows, gift rows, price-promotion rows and warning rows, and also sets the
 * merchant name and the delivery-fee line. The image loader, the MobileCart and the listener have
 * to be set before setBag, because the rows are built with them. The bag check box and the
 * item-group rows keep each other in step: a tap on the box pushes its state down to every group,
 * and an item check inside a group updates the box through the delegate. setEditable switches
 * every row between edit mode and checkout mode.
 */
package com.mivilor.main.view.cart;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.main.foodcabinet.FoodCabinetActivity;
import com.mivilor.main.mall.MallShopH5Activity;
import com.mivilor.util.CartHelper;
import com.mivilor.util.ImageLoaderUtil;
import com.mivilor.util.UserPrefs;
import com.prinevo.shoppingmobileinterface.enums.ItemType;
import com.prinevo.shoppingmobileinterface.vo.cart.Bag;
import com.prinevo.shoppingmobileinterface.vo.cart.Item;
import com.prinevo.shoppingmobileinterface.vo.cart.ItemGroup;
import com.prinevo.shoppingmobileinterface.vo.cart.MobileCart;
import com.prinevo.shoppingmobileinterface.vo.cart.Summary;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class CartBagView extends LinearLayout implements View.OnClickListener {

    /**
     * Bag-level check box. It is hidden in edit mode, and setBag and the merchant-name tap treat
     * its visibility as the current edit state.
     */
    CheckBox mCheckBox;
    /**
     * Handed to item-group and price-promotion rows, and its tips give the text of the warning
     * rows, so it must be set before setBag.
     */
    private MobileCart mMobileCart;
    private TextView mMerchantNameTV;
    private LinearLayout mItemGroupsLayout;
    private LinearLayout mRedemptionsLayout;
    private LinearLayout mGiftsLayout;
    private LinearLayout mReductCachesLayout;
    private LinearLayout mWarningItemsLayout;
    /**
     * The bag last passed to setBag. setDeliveryFee, the price-promotion rows, the gift count and
     * the freight-top-up tap all read it.
     */
    private Bag mBag;
    private ImageLoaderUtil mImageLoaderUtil;
    private View mAnchorCheckMerchantName;
    private View mDeliveryfeeLayout;

    private OnCartOperationListener mOnCartOperationListener;
    /**
     * Only item-group rows get this wrapper. Checks made inside those groups therefore update the
     * bag box, while every other row reports straight to the outer listener.
     */
    private MyOnCartOperationListenerDelegate mOnCartOperationListenerDelegate;

    /**
     * Forwards each item check to the wrapped listener and then re-syncs the bag box from all item
     * checks.
     */
    class MyOnCartOperationListenerDelegate extends OnCartOperationListenerDelegate {

        public MyOnCartOperationListenerDelegate(OnCartOperationListener onCartOperationListener) {
            super(onCartOperationListener);
        }

        @Override
        public void onCheckBoxClick(Item item, boolean isChecked) {
            // The outer listener is told first. The bag box is adjusted only afterwards.
            super.onCheckBoxClick(item, isChecked);

            Map<String, Boolean> itemChecks = getItemChecks();
            // If every item is checked the box is checked, and if none is checked it is cleared. A
            // mixed state such as {true, true, false} leaves the box as it was.
            if (CartHelper.allTrue(itemChecks)) {
                mCheckBox.setChecked(true);
            } else if (CartHelper.noneTrue(itemChecks)) {
                mCheckBox.setChecked(false);
            }
        }
    }

    public CartBagView(Context context) {
        this(context, null);
    }

    /**
     * Inflates the bag layout into this view. In the layout editor it returns before looking up
     * children, so all view fields stay null there.
     */
    public CartBagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_cart_bag, this, true);
        if (isInEditMode()) {
            return;
        }
        mCheckBox = (CheckBox) findViewById(R.id.cb_checked);
        mMerchantNameTV = (TextView) findViewById(R.id.tv_merchantname);
        mAnchorCheckMerchantName = findViewById(R.id.anchor_check_merchantname);
        mDeliveryfeeLayout = findViewById(R.id.layout_deliveryfee);
        mItemGroupsLayout = (LinearLayout) findViewById(R.id.layout_itemgroups);
        mRedemptionsLayout = (LinearLayout) findViewById(R.id.layout_redemptions);
        mGiftsLayout = (LinearLayout) findViewById(R.id.layout_gifts);
        mReductCachesLayout = (LinearLayout) findViewById(R.id.layout_reductcaches);
        mWarningItemsLayout = (LinearLayout) findViewById(R.id.layout_warningitems);

        // The check box and the anchor beside the merchant name both go through onClick, which
        // tells them apart by view id.
        mCheckBox.setOnClickListener(this);
        mAnchorCheckMerchantName.setOnClickListener(this);
    }

    private void addGifts(List<Item> gifts) {
        for (Item gift : gifts) {
            CartItemGiftView cartItemGiftView = new CartItemGiftView(getContext());
            cartItemGiftView.setImageLoaderUtil(mImageLoaderUtil);
            cartItemGiftView.setOnCartOperationListener(mOnCartOperationListener);
            cartItemGiftView.setItem(gift);
            mGiftsLayout.addView(cartItemGiftView);
        }
    }

    /**
     * Builds one group row per ItemGroup and appends it to whatever the layout already holds.
     */
    private void addItemGroups(List<ItemGroup> itemGroups) {
        int size = itemGroups.size();
        for (int i = 0; i < size; i++) {
            ItemGroup itemGroup = itemGroups.get(i);
            CartItemGroupView cartItemGroupView = new CartItemGroupView(getContext());
            cartItemGroupView.setOnCartOperationListener(mOnCartOperationListenerDelegate);
            cartItemGroupView.setMobileCart(mMobileCart);
            cartItemGroupView.setItemGroup(itemGroup);
            // Backgrounds alternate by index: groups 0 and 2 get bg_0, groups 1 and 3 get bg_1.
            cartItemGroupView.setBackgroundResource(i % 2 == 0 ? R.color.cart_itemgroup_bg_0 : R.color.cart_itemgroup_bg_1);

            mItemGroupsLayout.addView(cartItemGroupView);
        }
    }

    private void addRedemptions(List<Item> redemptions) {
        for (Item redemption : redemptions) {
            CartItemSingleView cartItemRedemption = new CartItemSingleView(getContext());
            cartItemRedemption.setImageLoaderUtil(mImageLoaderUtil);
            cartItemRedemption.setItem(redemption);
            cartItemRedemption.setOnCartOperationListener(mOnCartOperationListener);
            // Redemption rows show their price in the cart_price_2 colour.
            cartItemRedemption.mPriceTV.setTextColor(getResources().getColor(R.color.cart_price_2));
            mRedemptionsLayout.addView(cartItemRedemption);
        }
    }

    /** 满减商品 **/
    private void addReductCaches(List<Item> reductCashes) {
        for (Item reductCache : reductCashes) {
            CartItemPricePromoView cartItemPricePromo = new CartItemPricePromoView(getContext());
            cartItemPricePromo.setImageLoaderUtil(mImageLoaderUtil);
            cartItemPricePromo.setOnCartOperationListener(mOnCartOperationListener);
            cartItemPricePromo.setMobileCart(mMobileCart);
            cartItemPricePromo.setItem(reductCache);
            mReductCachesLayout.addView(cartItemPricePromo);
            // When the bag summary carries a money amount, setPriceText is called on each
            // promotion row with that bag amount, after setItem has already run.
            if (mBag.getSummary() != null && mBag.getSummary().getAmount() != null && mBag.getSummary().getAmount().getMoney() != null) {
                CartHelper.setPriceText(cartItemPricePromo.mPriceTV, mBag.getSummary().getAmount().getMoney());
            }
        }
    }

    private void addWarningItems(List<Item> warningItems) {
        for (Item warningItem : warningItems) {
            // The row class is chosen by item type. Only the single-item row receives the root
            // item type, and a warning item of any type not listed here gets no row.
            if (warningItem.getType() == ItemType.ITEM || warningItem.getType() == ItemType.LANDING_ITEM || warningItem.getType() == ItemType.POINT_ITEM) {
                CartItemSingleView cartItemWarningSingle = new CartItemSingleView(getContext());
                cartItemWarningSingle.setImageLoaderUtil(mImageLoaderUtil);
                cartItemWarningSingle.setRootItemType(warningItem.getType());
                cartItemWarningSingle.setOnCartOperationListener(mOnCartOperationListener);
                cartItemWarningSingle.setItem(warningItem);
                cartItemWarningSingle.mWarningTV.setVisibility(VISIBLE);
                // The warning text comes from the cart's tips for this item, which needs
                // mMobileCart to be set.
                cartItemWarningSingle.mWarningTV.setText(CartHelper.getTipMessage(mMobileCart.getTips(), warningItem));
                mWarningItemsLayout.addView(cartItemWarningSingle);
            } else if (warningItem.getType() == ItemType.SALE_AND_ORIGINAL_ITEM) {
                CartItemSaleAndOriginalView cartItemSaleAndOriginal = new CartItemSaleAndOriginalView(getContext());
                cartItemSaleAndOriginal.setImageLoaderUtil(mImageLoaderUtil);
                cartItemSaleAndOriginal.setOnCartOperationListener(mOnCartOperationListener);
                cartItemSaleAndOriginal.setItem(warningItem);
                cartItemSaleAndOriginal.mWarningTV.setVisibility(VISIBLE);
                cartItemSaleAndOriginal.mWarningTV.setText(CartHelper.getTipMessage(mMobileCart.getTips(), warningItem));

                mWarningItemsLayout.addView(cartItemSaleAndOriginal);
            } else if (warningItem.getType() == ItemType.UNION_ITEM) {
                CartItemUnionView cartItemUnion = new CartItemUnionView(getContext());
                cartItemUnion.setImageLoaderUtil(mImageLoaderUtil);
                cartItemUnion.setOnCartOperationListener(mOnCartOperationListener);
                cartItemUnion.setItem(warningItem);
                cartItemUnion.mWarningTV.setVisibility(VISIBLE);
                cartItemUnion.mWarningTV.setText(CartHelper.getTipMessage(mMobileCart.getTips(), warningItem));

                mWarningItemsLayout.addView(cartItemUnion);
            } else if (warningItem.getType() == ItemType.COMBINATION_ITEM) {
                CartItemCombinationView cartItemCombination = new CartItemCombinationView(getContext());
                cartItemCombination.setImageLoaderUtil(mImageLoaderUtil);
                cartItemCombination.setOnCartOperationListener(mOnCartOperationListener);
                cartItemCombination.setItem(warningItem);
                cartItemCombination.mWarningTV.setVisibility(VISIBLE);
                cartItemCombination.mWarningTV.setText(CartHelper.getTipMessage(mMobileCart.getTips(), warningItem));

                mWarningItemsLayout.addView(cartItemCombination);
            }
        }
    }

    /**
     * Pushes the box state into every group row, then reports it with a null item, which stands
     * for the whole bag rather than one item.
     */
    private void onCheckedChanged() {
        int childCount = mItemGroupsLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            CartItemGroupView itemGroupView = (CartItemGroupView) mItemGroupsLayout.getChildAt(i);
            itemGroupView.setChecked(mCheckBox.isChecked());
        }
        if (mOnCartOperationListener != null) {
            mOnCartOperationListener.onCheckBoxClick(null, mCheckBox.isChecked());
        }
    }

    /**
     * Shows one of three delivery-fee states: free, a fee amount with a top-up entry, or "fee not
     * included".
     */
    private void setDeliveryFee() {
        TextView tvDeliveryFee = (TextView) findViewById(R.id.tv_deliveryfee);
        View tvDeliveryFeeFree = findViewById(R.id.tv_deliveryfee_free);
        View vDeliveryFeeDivider = findViewById(R.id.v_deliveryfee_divider);
        View layoutDeliveryFeeCoudan = findViewById(R.id.layout_deliveryfee_coudan);
        // The top-up entry is wired on every call, even when it stays hidden.
        layoutDeliveryFeeCoudan.setOnClickListener(this);
        Summary summary = mBag.getSummary();
        if (UserPrefs.getInstance().isLoggedIn() && summary.getDeliveryFee() != null) {
            // compareTo is used instead of equals because BigDecimal.equals also compares scale,
            // so 0.00 would not equal ZERO.
            if(BigDecimal.ZERO.compareTo(summary.getDeliveryFee()) == 0) {
                tvDeliveryFeeFree.setVisibility(VISIBLE);
            } else {
                // A fee of 8.50 gives "运费￥8.5", because doubleValue drops the trailing zero.
                String str = "运费" + "￥" + summary.getDeliveryFee().doubleValue();
                SpannableString sp = new SpannableString(str);
                // The span starts at index 2, just past the two-character label, so only the
                // currency sign and the amount are coloured.
                sp.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.cart_price_2)), 2, str.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                tvDeliveryFee.setText(sp);
                tvDeliveryFee.setVisibility(VISIBLE);
                vDeliveryFeeDivider.setVisibility(VISIBLE);
                layoutDeliveryFeeCoudan.setVisibility(VISIBLE);
            }

        } else {
            // Used when the user is logged out or the summary has no fee.
            tvDeliveryFee.setText("未含运费");
            tvDeliveryFee.setVisibility(VISIBLE);
        }
    }

    /**
     * The fee row is visible only outside edit mode and only when at least one item is checked.
     */
    private void setupDeliveryfeeLayout(boolean editable, boolean noneChecked) {
        mDeliveryfeeLayout.setVisibility(editable ? GONE : noneChecked ? GONE : VISIBLE);
    }


    /**
     * Adds up the checked counts reported by each group row.
     */
    public int getItemCheckedCount() {
        int itemCheckedCount = 0;
        int childCount = mItemGroupsLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            CartItemGroupView cartItemGroupView = (CartItemGroupView) mItemGroupsLayout.getChildAt(i);
            itemCheckedCount += cartItemGroupView.getItemCheckedCount();
        }
        return itemCheckedCount;
    }

    /** Every item of the bag's groups, checked or not (one check an item). */
    public int getCartBagItemsCount() {
        // Counts distinct keys, since duplicate item keys across groups collapse into one entry.
        return getItemChecks().size();
    }

    /** The gifts of the bag and of its item groups. */
    public int getCartBagGiftsCount() {
        int count = 0;
        // Before setBag there is no bag, so the count is 0.
        if (mBag == null) {
            return count;
        }
        if (mBag.getGifts() != null) {
            count += mBag.getGifts().size();
        }
        if (mBag.getItemGroups() != null) {
            for (ItemGroup group : mBag.getItemGroups()) {
                if (group.getGifts() != null) {
                    count += group.getGifts().size();
                }
            }
        }
        return count;
    }

    /** The picture loader that the bag's item rows (made by setBag) show their pictures with. */
    public void setImageLoaderUtil(ImageLoaderUtil imageLoaderUtil) {
        mImageLoaderUtil = imageLoaderUtil;
    }

    /**
     * A LinkedHashMap keeps the items in group order. If two groups report the same key, putAll
     * keeps the later group's value.
     */
    public Map<String, Boolean> getItemChecks() {
        Map<String, Boolean> itemChecks = new LinkedHashMap<String, Boolean>();
        int childCount = mItemGroupsLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            CartItemGroupView cartItemGroupView = (CartItemGroupView) mItemGroupsLayout.getChildAt(i);
            itemChecks.putAll(cartItemGroupView.getItemChecks());
        }
        return itemChecks;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cb_checked:
                onCheckedChanged();
                break;
            case R.id.anchor_check_merchantname:
                // In edit mode the box is hidden, so a tap on the merchant name does nothing.
                if (mCheckBox.getVisibility() == View.GONE) {
                    return;
                }
                // Changing the box in code does not fire its click listener, so onCheckedChanged
                // is called explicitly.
                mCheckBox.setChecked(!mCheckBox.isChecked());
                onCheckedChanged();
                break;
            case R.id.layout_deliveryfee_coudan:
                Bag bag = mBag;
                // Merchants flagged by getYhdMerchant open the food cabinet page, and their
                // merchant ids are ignored.
                if (bag.getYhdMerchant()) {
                    FoodCabinetActivity.start(getContext(), 0);
                    return;
                }
                // Without a merchant id there is no shop page to open, so the tap is dropped.
                if (bag.getMerchantIds() == null || bag.getMerchantIds().size() == 0) {
                    return;
                }
                // Only the first id in iteration order is used.
                MallShopH5Activity.start(getContext(), bag.getMerchantIds().iterator().next(), bag.getMerchantName());
                break;
        }
    }

    /**
     * Order matters: merchant name and fee come first, then every row type, and the box is synced
     * only once all group rows exist.
     */
    public void setBag(Bag bag) {
        mBag = bag;

        // Merchants flagged by getYhdMerchant show a fixed label instead of their merchant name.
        mMerchantNameTV.setText(bag.getYhdMerchant() ? "示例商城自营" : bag.getMerchantName());
        setDeliveryFee();

        addItemGroups(bag.getItemGroups());
        addRedemptions(bag.getRedemptions());
        addGifts(bag.getGifts());
        addReductCaches(bag.getReductCashes());
        addWarningItems(bag.getWarningItems());

        Map<String, Boolean> itemChecks = getItemChecks();
        // Unlike the delegate, this path always clears the box unless every item is checked.
        if (CartHelper.allTrue(itemChecks)) {
            mCheckBox.setChecked(true);
        } else {
            mCheckBox.setChecked(false);
        }
        // Edit mode is inferred from whether the box is hidden.
        setupDeliveryfeeLayout(mCheckBox.getVisibility() == GONE, CartHelper.noneTrue(itemChecks));
    }

    /**
     * Sets the box and every group row but does not notify the listener, unlike onCheckedChanged.
     */
    public void setChecked(boolean checked) {
        mCheckBox.setChecked(checked);
        int childCount = mItemGroupsLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            CartItemGroupView cartItemGroupView = (CartItemGroupView) mItemGroupsLayout.getChildAt(i);
            cartItemGroupView.setChecked(checked);
        }
    }

    public void setEditable(boolean editable) {
        // Hiding the box also marks edit mode for the merchant-name tap and for setBag.
        mCheckBox.setVisibility(editable ? GONE : VISIBLE);
        setupDeliveryfeeLayout(editable, CartHelper.noneTrue(getItemChecks()));

        int childCount = mItemGroupsLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            CartItemGroupView cartItemGroupView = (CartItemGroupView) mItemGroupsLayout.getChildAt(i);
            cartItemGroupView.setEditable(editable);
        }

        int redemptionCount = mRedemptionsLayout.getChildCount();
        for (int i = 0; i < redemptionCount; i++) {
            // Each cast relies on the layout holding only rows made by the matching add method.
            CartItemSingleView cartItemSingleView = (CartItemSingleView) mRedemptionsLayout.getChildAt(i);
            cartItemSingleView.setEditable(editable);
        }

        int giftCount = mGiftsLayout.getChildCount();
        for (int i = 0; i < giftCount; i++) {
            CartItemGiftView cartItemGiftView = (CartItemGiftView) mGiftsLayout.getChildAt(i);
            cartItemGiftView.setEditable(editable);
        }

        int reductCacheCount = mReductCachesLayout.getChildCount();
        for (int i = 0; i < reductCacheCount; i++) {
            CartItemPricePromoView cartItemPricePromoView = (CartItemPricePromoView) mReductCachesLayout.getChildAt(i);
            cartItemPricePromoView.setEditable(editable);
        }

        int warningItemCount = mWarningItemsLayout.getChildCount();
        for (int i = 0; i < warningItemCount; i++) {
            // Every warning row type has to be a CartItemBaseView for this cast to succeed.
            CartItemBaseView cartItemBaseView = (CartItemBaseView) mWarningItemsLayout.getChildAt(i);
            cartItemBaseView.setEditable(editable);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) cartItemBaseView.mWarningTV.getLayoutParams();
            // In edit mode the warning text leaves room for the delete button. With a 60px button
            // and 10px spacing the right margin is 80px, and outside edit mode it is 0.
            layoutParams.rightMargin = editable ? (getResources().getDimensionPixelSize(R.dimen.cart_btn_delete_width) + getResources().getDimensionPixelSize(R.dimen.cart_spacing) * 2) : 0;
            cartItemBaseView.mWarningTV.setLayoutParams(layoutParams);
        }
    }

    public void setMobileCart(MobileCart mobileCart) {
        mMobileCart = mobileCart;
    }

    /**
     * A new delegate is made on each call, and rows built earlier keep the old one, so this must
     * run before setBag.
     */
    public void setOnCartOperationListener(OnCartOperationListener onCartOperationListener) {
        mOnCartOperationListener = onCartOperationListener;
        mOnCartOperationListenerDelegate = new MyOnCartOperationListenerDelegate(mOnCartOperationListener);
    }
}
