/*
 * Routes cart item events to CartFragment through its shared fields and methods. Check and
 * quantity changes end in a delayed cart refresh, deletion goes through the fragment's
 * confirmation, and onItemDelete opens a product detail intent. Tracking calls send 1-based bag,
 * group and item positions with an action code: 1 for onItemDelete, 2 for a single check change, 3
 * for a quantity change.
 */
package com.mivilor.main.app.cart;

import android.content.Intent;
import android.text.TextUtils;
import android.view.ContextMenu;
import android.view.View;

import com.mivilor.main.app.cart.stats.CartTracker;
import com.mivilor.main.app.cart.view.CartItemListener;
import com.mivilor.main.app.cart.view.CartNumView;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItem;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemPromotion;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemType;
import com.mivilor.main.core.logging.Logger;

import java.util.HashMap;
import java.util.Map;

/**
 * 购物车item事件监听
 */
final class CartItemActionListener implements CartItemListener {
    final CartFragment fragment;

    CartItemActionListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemContextMenu(ContextMenu menu, View view,
                                        ContextMenu.ContextMenuInfo menuInfo, ShoppingCartItem item) {
        // Keeps the item whose context menu is open in the fragment's shared selectedItem field.
        fragment.selectedItem = item;
        // Delete is offered for every item; the add-to-favorite entry, ordered after it, appears
        // only for items that CartFragment.isNormalItem accepts.
        menu.add(0, CartResources.IdRes.cart_del, 0, CartResources.StringRes.cart_del);
        if (CartFragment.isNormalItem(item)) {
            menu.add(0, CartResources.IdRes.cart_collect, 1, CartResources.StringRes.cart_add_favorite);
        }
    }

    @Override
    public final void onNumViewAction(CartNumView view, boolean b) {
        // Outside edit mode, the previously active number view is refreshed before cartNumView
        // switches to the new one; in edit mode the old view is left untouched.
        if (!fragment.editMode && fragment.cartNumView != null) {
            fragment.cartNumView.refreshView();
        }

        fragment.cartNumView = view;
        Logger.e("统计：购物车数量选择按钮点击事件点击");
    }

    @Override
    public final void onItemClick(ShoppingCartItem item) {
        fragment.confirmDeleteItem(item);
    }

    @Override
    public final void onItemNumChanged(ShoppingCartItem item, int position, int oldNum, int newNum) {
        if (fragment.isFinished()) {
            return;
        }
        // Positions are 0-based, so the first item of the first group in the first bag is tracked
        // as 1, 1, 1.
        CartTracker.trackCartOrder(
                item.getBagPositon() + 1,
                item.getGroupPosition() + 1,
                item.getItemPosition() + 1,
                3);
        fragment.modifyItemNum(item, oldNum, newNum);
    }

    @Override
    public final void onItemCheckChanged(ShoppingCartItem item, boolean checked) {
        if (item != null) {
            Map<String, Boolean> itemMap = fragment.getSelectionMap();
            fragment.refreshCartDelayed(itemMap);
            // 勾选的统计
            CartTracker.trackCartOrder(
                    item.getBagPositon() + 1,
                    item.getGroupPosition() + 1,
                    item.getItemPosition() + 1,
                    2);
        } else {
            // A null item stands for the select-all toggle, so the map is built from the checked
            // flag.
            Map<String, Boolean> itemMap = fragment.buildSelectionMap(checked);
            fragment.refreshCartDelayed(itemMap);
        }
    }

    @Override
    public final void onPromotionClick(ShoppingCartItemPromotion promotion) {
        fragment.addPromotion(promotion);
    }

    @Override
    public final void onItemDelete(ShoppingCartItem item) {
        CartTracker.trackCartOrder(item.getBagPositon() + 1,
                item.getGroupPosition() + 1,
                item.getItemPosition() + 1,
                1);

        // 跳转到product detail
        HashMap<String, String> datas = new HashMap<String, String>();
        datas.put("pmId", String.valueOf(item.getPmId()));

        //赠品、换购商品不发送附加参数
        if (item.getItemType() == ShoppingCartItemType.GIFT_ITEM
                || item.getItemType() == ShoppingCartItemType.REDEMPTION_ITEM) {
        } else {
            ShoppingCartItemPromotion promotion = item.getPromotion();
            String prId = null;
            if (promotion != null) {
                // The promotion parameter joins the promotion id and the level id with a suffix
                // chosen by item type; promotion 12 at level 3 gives 12_3_landingpage for landing
                // items and 12_3_normal otherwise.
                if (item.getItemType() == ShoppingCartItemType.LANDING_ITEM) {
                    prId = promotion.getPromotionId()
                            + "_" + promotion.getPromotionLevelId() + "_landingpage";
                } else {
                    prId = promotion.getPromotionId()
                            + "_" + promotion.getPromotionLevelId() + "_normal";
                }
            }
            if (!TextUtils.isEmpty(prId)) {
                datas.put("promotionId", prId);
            }
            if (TextUtils.isEmpty(prId)) {
            }
        }
        Intent intent = fragment.getUrlIntent("yhd://productdetail", "cart", datas);
        fragment.startActivity(intent);
    }

    @Override
    public final void onItemSelectChanged(ShoppingCartItem itemLayout, boolean selected) {
        if (itemLayout == null) {
            fragment.setAllBagsChecked(selected);
        } else {
            // Otherwise the bottom select-all box is recomputed from the checked-item map so it
            // matches the individual checks.
            Map<String, Boolean> checkedItemMap = fragment.getCheckedItemMap();
            boolean isAllChecked = CartUtils.isAllChecked(checkedItemMap);
            fragment.bottomView.allEditCheckBox.setChecked(isAllChecked);
        }
    }
}
