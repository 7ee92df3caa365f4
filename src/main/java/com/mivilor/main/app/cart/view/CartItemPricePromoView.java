/*
 * Shows a price-promotion row. setItem chooses the cash or discount color scheme from the
 * promotion's content type, and it builds the label from the promotion and the item quantity.
 * bindViews finds the children and registers this view for root clicks and context menus. Context
 * menus are handed to the inherited listener with the stored item. getNum always returns 0.
 */
package com.mivilor.main.app.cart.view;

import android.content.Context;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mivilor.main.app.cart.CartResources;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItem;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemPromotion;

public final class CartItemPricePromoView extends CartItemBaseView
  implements View.OnCreateContextMenuListener, View.OnClickListener {

  public CartItemPricePromoView(final Context context) {
    super(context);
  }

  private LinearLayout priceLayout2;
  private TextView nameView, joinedView;
  // 促销标识
  private ImageView indicatorView;
  private View upLine, downLine;

  @Override
  protected final void initViews() {
    LayoutInflater.from(getContext()).inflate(
      CartResources.LayoutRes.cart_item_pricepromo_view, this);

  }

  /**
   * Applies one visibility value to both separator lines.
   */
  public final void setLineVisibility(final int visibility) {
    upLine.setVisibility(visibility);
    downLine.setVisibility(visibility);
  }

  /**
   * A null promotion leaves every text, color and background as it was.
   */
  public final void setItem(final ShoppingCartItem item) {
    this.item = item;

    final ShoppingCartItemPromotion promotion = item.getPromotion();
    if (promotion != null) {

      // 根據活動類型，確定使用「折扣」還是「加購價」顯色，加購只有15
      int typeValue = promotion.getContentType();
      boolean cash = false;
      boolean choose = false;
      // Types 4, 7 and 8 set cash, and 15 sets choose. Types 1, 2, 9, 10, 16, 17 and any unlisted
      // type leave both false, which falls to the discount scheme.
      switch (typeValue) {
        case 4:
          cash = true;
          break;
        case 7:
          cash = true;
          break;
        case 8:
          cash = true;
          break;
        case 1:
          cash = false;
          break;
        case 2:
          cash = false;
          break;
        case 9:
          cash = false;
          break;
        case 10:
          cash = false;
          break;
        case 16:
          cash = false;
          break;
        case 17:
          cash = false;
          break;
        case 15:
          choose = true;
          break;
      }

      // Cash and choose both use the cash background, text colors and indicator; everything else
      // uses the discount set.
      if (cash || choose) {
        priceLayout2
          .setBackgroundResource(CartResources.DrawableRes.cart_cash_bg);
        nameView.setTextColor(getResources().getColor(
          CartResources.ColorRes.cart_cash_tv_color));
        joinedView.setTextColor(getResources().getColor(
          CartResources.ColorRes.cart_cash_tv_color));
        indicatorView
          .setBackgroundResource(CartResources.DrawableRes.cart_cash_indicator);
      } else {
        priceLayout2
          .setBackgroundResource(CartResources.DrawableRes.cart_discount_bg);
        nameView.setTextColor(getResources().getColor(
          CartResources.ColorRes.cart_discount_tv_color));
        joinedView.setTextColor(getResources().getColor(
          CartResources.ColorRes.cart_discount_tv_color));
        indicatorView
          .setBackgroundResource(CartResources.DrawableRes.cart_discount_indicator);
      }

      // Choose promotions show the content and condition values, e.g. 10 and 3 give " 10元任选3件".
      // Others show the display name, with "x" and the count appended when the quantity is not 1,
      // e.g. name N with quantity 2 gives " Nx2".
      if (choose) {
        String chooseString = " " + promotion.getContentValue() + "元任选"
            + promotion.getConditionValue() + "件";
        nameView.setText(chooseString);
      } else {
        if (item.getNum() != 1) {
          nameView.setText(" " + promotion.getDisplayName() + "x"
            + item.getNum());
        } else {
          nameView.setText(" " + promotion.getDisplayName());
        }
      }

    }
  }

  /**
   * Also points the inherited originalPriceView at this layout's tv_originalprice, then registers
   * this view for root clicks and context menus.
   */
  @Override
  protected final void bindViews() {
    super.bindViews();
    priceLayout2 = (LinearLayout) this
      .findViewById(CartResources.IdRes.cart_price_linear);
    nameView = (TextView) this.findViewById(CartResources.IdRes.tv_name);
    indicatorView = (ImageView) this
      .findViewById(CartResources.IdRes.cart_promotion_indicator);
    originalPriceView = (TextView) this
      .findViewById(CartResources.IdRes.tv_originalprice);
    upLine = this.findViewById(CartResources.IdRes.up_line);
    downLine = this.findViewById(CartResources.IdRes.down_line);
    joinedView = (TextView) this.findViewById(CartResources.IdRes.tv_joined);

    rootView.setOnClickListener(this);
    rootView.setOnCreateContextMenuListener(this);

  }

  /**
   * The delete button is visible only in edit mode.
   */
  @Override
  public final void setEditChecked(final boolean editChecked) {

    if (editChecked) {
      deleteButton.setVisibility(View.VISIBLE);
    } else {
      deleteButton.setVisibility(View.GONE);
    }

  }

  @Override
  public final int getNum() {
    return 0;
  }

  @Override
  public final void onClick(final View v) {
    if (v.getId() == CartResources.IdRes.layout_root) {
      item.getPromotion();
    }
  }

  /**
   * Passes the root view's context menu to the listener together with the bound item.
   */
  @Override
  public final void onCreateContextMenu(final ContextMenu menu,
                                        final View view, final ContextMenu.ContextMenuInfo menuInfo) {
    listener.onItemContextMenu(menu, view, menuInfo, item);

  }

}
