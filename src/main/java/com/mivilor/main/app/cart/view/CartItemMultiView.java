/*
 * Container row that holds other cart item views inside its layout_items LinearLayout and shares
 * one item with them. After every measure pass it stretches the warning view and the check anchor
 * to the row's full measured height, so they span all stacked children.
 */
package com.mivilor.main.app.cart.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.mivilor.main.app.cart.CartResources;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItem;

public abstract class CartItemMultiView extends CartItemBaseView {
  protected LinearLayout itemsContainer;

  public CartItemMultiView(final Context context) {
    super(context);
  }

  @Override
  protected final void initViews() {
    LayoutInflater.from(getContext())
      .inflate(CartResources.LayoutRes.cart_item_multi_view, this);
  }

  /**
   * Adds to the container that bindViews looks up, so it works only after binding.
   */
  public final void addItemView(final CartItemBaseView itemView) {
    itemsContainer.addView(itemView);
  }

  public void setItem(final ShoppingCartItem item) {
    this.item = item;
  }

  @Override
  protected void bindViews() {
    super.bindViews();
    itemsContainer = (LinearLayout) this
      .findViewById(CartResources.IdRes.layout_items);
    // The warning view's context menu goes through MultiViewContextMenuListener, which reports
    // this view's item.
    warningView
      .setOnCreateContextMenuListener(new MultiViewContextMenuListener(this));
  }

  @Override
  protected void onMeasure(final int widthMeasureSpec,
                           final int heightMeasureSpec) {
    // The heights are copied only after super.onMeasure has set the measured height they read.
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    warningView.setHeight(getMeasuredHeight());
    checkAnchor.setMinimumHeight(getMeasuredHeight());
  }


}
