package com.mivilor.main.cart;

import android.content.Intent;
import android.view.ContextMenu;
import android.view.View;

import com.mivilor.main.R;
import com.mivilor.main.product.ProductSummary;
import com.mivilor.main.view.cart.CartNumView;
import com.mivilor.main.view.cart.OnCartOperationListener;
import com.prinevo.shoppingmobileinterface.vo.cart.Item;

/**
 * Routes the item views' events to CartActivity: a changed check reloads the cart with the new
 * check state, a quantity change or delete goes to the server, a tap opens the product.
 */
final class CartOperationListener implements OnCartOperationListener {
    final CartActivity activity;

    CartOperationListener(CartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckBoxClick(Item item, boolean isChecked) {
        activity.refreshCart(activity.getCheckedItems());
    }

    @Override
    public final void onClickItem(Item item) {
        Intent intent = new Intent(activity, ProductSummary.class);
        intent.putExtra("PRODUCT_ID", item.getProductId());
        activity.startActivity(intent);
    }

    /**
     * The long-pressed item is kept until the menu closes; its delete entry is handled in
     * onContextItemSelected.
     */
    @Override
    public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo, Item item) {
        activity.contextItem = item;
        menu.add(0, R.id.cart_del, 0, "删除");
    }

    @Override
    public final void onDeleteItem(Item item) {
        activity.confirmDeleteItem(item);
    }

    /**
     * The item views pass the chosen number first and the item's type value last.
     */
    @Override
    public final void onModifyNum(Item item, int oldValue, int newValue, int listType) {
        activity.modifyItemNum(item, oldValue, listType);
    }

    /**
     * Outside edit mode only one number field is editable at a time.
     */
    @Override
    public final void onNumEditableChanged(CartNumView cartNumView, boolean editable) {
        if (!activity.editMode && activity.cartNumView != null && activity.cartNumView != cartNumView) {
            activity.cartNumView.setEditable(false);
        }
        activity.cartNumView = cartNumView;
    }
}
