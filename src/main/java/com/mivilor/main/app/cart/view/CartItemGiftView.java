/*
 * Renders one gift or bound cart line. bindViews looks up the child views, and setItem stores the
 * item, then fills quantity, picture, stock mask and price from it. showLimitInfo, setEditChecked
 * and getNum read that stored item, so setItem must run before them. Row clicks and context menus
 * go to the inherited listener together with the current item. The change button opens the
 * promotion chooser through ChangePromotionClickListener.
 */
package com.mivilor.main.app.cart.view;

import android.content.Context;
import android.text.Html;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.app.cart.CartResources;
import com.mivilor.main.app.cart.CartUtils;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItem;
import com.mivilor.main.core.util.BitmapUtil;

import java.math.BigDecimal;

public final class CartItemGiftView extends CartItemBaseView
  implements View.OnClickListener, View.OnCreateContextMenuListener {

  public CartItemGiftView(final Context context) {
    super(context);
  }

  private TextView tvName, tvNum, tvPrice, limitInfo;
  private View layoutPrice, upLine, downLine;
  private ImageView picView;
  private View fullDivider;
  private View singleDivider;
  private Button changeButton;
  //缺货遮罩
  private ViewGroup warningMaskLayout;
  private TextView warningMaskDes;

  @Override
  protected final void initViews() {
    LayoutInflater.from(getContext())
      .inflate(CartResources.LayoutRes.cart_item_gift_view, this);
  }

  /**
   * Mode codes for setDividerType; any other value leaves both dividers as they were.
   */
  private static final int DISABLE_DEVIDER = -1;
  private static final int SHOW_FULL_DEVIDER = 1;
  private static final int SHOW_SINGLE_DEVIDER = 2;

  public final void setDividerType(final int type) {
    switch (type) {
      case DISABLE_DEVIDER:
        fullDivider.setVisibility(View.GONE);
        singleDivider.setVisibility(View.GONE);
        break;
      case SHOW_FULL_DEVIDER:
        fullDivider.setVisibility(View.VISIBLE);
        singleDivider.setVisibility(View.GONE);
        break;
      case SHOW_SINGLE_DEVIDER:
        fullDivider.setVisibility(View.GONE);
        singleDivider.setVisibility(View.VISIBLE);
        break;
    }
  }

  public final void setItem(final ShoppingCartItem item) {
    // Stored first because showLimitInfo, setEditChecked, getNum, the context menu and the change
    // button's listener all read this field later.
    this.item = item;

    // 更改按钮
    if (item.getPromotion() != null
        && item.getPromotion().getRedemptionSelectType() == 2) {
      // The change button shows only when a promotion exists and its redemption select type is 2;
      // a null promotion hides it.
      changeButton.setVisibility(View.VISIBLE);
    } else {
      changeButton.setVisibility(View.GONE);
    }

    // Extended-warranty lines show a fixed count text instead of the picker, e.g. a count of 3
    // becomes "3份". Other lines set the same kind of text but keep it hidden and show the picker.
    if (item.isExtendedWarranty()) {
      tvNum.setText(item.getNum() + "份");
      tvNum.setVisibility(View.VISIBLE);
      numView.setVisibility(View.GONE);
    } else {
      tvNum.setText(item.getNum() + "件");
      tvNum.setVisibility(View.GONE);
      numView.setVisibility(View.VISIBLE);
      // The picker is reset and disabled, so it shows the count read-only. Its mode, stock limits
      // and minimum are applied before its number text is set.
      numView.reset();
      numView.setEnabled(false);
      numView.setMode(item.getItemSaleType());
      numView.setStockLimit(Long.valueOf(item.getNum()));
      //验证库存，设置最大购买数量
      numView.setStockLimit(item.getCurrentRealStockNum());
      numView.setMinNum(item.getShoppingCount());
      numView.setNumText(item.getNum());
    }

    BitmapUtil.getInstance().displayImage(picView, item.getPic());

    CartUtils.updateStockWarningMask(item, warningMaskLayout, warningMaskDes);

    // Warranty lines take the total amount as it is; other lines multiply the unit price by the
    // quantity, e.g. 12.50 x 3 = 37.50.
    BigDecimal price;
    if (item.isExtendedWarranty()) {
      price = item.getAmount().getMoney();
    } else {
      price = item.getPrice().getMoney()
        .multiply(new BigDecimal(item.getNum()));
    }
    // 显示选择赠品时不显示原价
    if (item.isBinding() || item.isExtendedWarranty()) {
      CartUtils.setPriceText(tvPrice, price);
      tvPrice.setVisibility(View.VISIBLE);
      originalPriceView.setVisibility(View.GONE);
    } else {
      // Lines that are neither bound nor warranty show the same computed total in
      // originalPriceView and hide tvPrice.
      CartUtils.setPriceText(originalPriceView, price);
      tvPrice.setVisibility(View.GONE);
      originalPriceView.setVisibility(View.VISIBLE);
    }
    //加入点击事件
    changeButton.setOnClickListener(new ChangePromotionClickListener(this));
  }

  /**
   * Shows the label with the given background and white text, then rebuilds the name around it. It
   * dereferences the stored item, so setItem must come first.
   */
  public final void showLimitInfo(final String text, final int drawableRes) {
    limitInfo.setText(text);
    limitInfo.setBackgroundResource(drawableRes);
    limitInfo.setTextColor(getResources()
      .getColor(CartResources.ColorRes.white));
    limitInfo.setVisibility(View.VISIBLE);

    // 填充名称
    String name = item.getName();
    // Type 16 moves the name to the line below the label. Any other type puts the label text and
    // four non-breaking spaces in a font-color span before the name and parses the result as HTML,
    // which pushes the name's first line to the right.
    if (item.getTypeValue() == 16)
    {
      name = "\n" + name;
      tvName.setText(name);
    } else {
      name = "<font color='#00ffffff'>" + text + "&nbsp;&nbsp;&nbsp;&nbsp;</font>"
          + name;
      tvName.setText(Html.fromHtml(name));
    }
  }

  /**
   * The base class binds its own views first; this method then finds the gift-specific children
   * and registers this view for root clicks and for the anchor's context menu.
   */
  @Override
  protected final void bindViews() {
    super.bindViews();
    limitInfo = (TextView) this.findViewById(CartResources.IdRes.cart_limit_info);
    tvName = (TextView) this.findViewById(CartResources.IdRes.tv_name);
    tvNum = (TextView) this.findViewById(CartResources.IdRes.tv_num);
    layoutPrice = this.findViewById(CartResources.IdRes.layout_price);
    tvPrice = (TextView) this.findViewById(CartResources.IdRes.tv_price);
    picView = (ImageView) this.findViewById(CartResources.IdRes.iv_pic);
    upLine = this.findViewById(CartResources.IdRes.up_line);
    downLine = this.findViewById(CartResources.IdRes.down_line);
    changeButton = (Button) this.findViewById(CartResources.IdRes.btn_change_product);
    rootView.setOnClickListener(this);
    picNameAnchor.setOnCreateContextMenuListener(this);
    fullDivider = (View) this
      .findViewById(CartResources.IdRes.full_devider);
    singleDivider = (View) this
      .findViewById(CartResources.IdRes.single_devider);

    //缺货遮罩
    warningMaskLayout = (ViewGroup) this.findViewById(CartResources.IdRes.warning_mask_layout);
    warningMaskDes = (TextView) this.findViewById(CartResources.IdRes.warning_mask_des);
  }

  /**
   * In edit mode the price block shows only for bound items; outside edit mode it always shows.
   * The delete button stays hidden in both modes.
   */
  @Override
  public final void setEditChecked(final boolean editChecked) {
    if (editChecked) {
      deleteButton.setVisibility(View.GONE);
      //切换促销时显示价格
      if (item.isBinding()) {
        layoutPrice.setVisibility(VISIBLE);
      } else {
        layoutPrice.setVisibility(GONE);
      }
    } else {
      deleteButton.setVisibility(View.GONE);
      layoutPrice.setVisibility(VISIBLE);
    }

  }

  /**
   * Returns the quantity only for a checked item, e.g. a checked line of 3 gives 3 and an
   * unchecked one gives 0.
   */
  @Override
  public final int getNum() {

    return item.isChecked() ? item.getNum() : 0;

  }

  public final void hideDividers() {
    upLine.setVisibility(View.INVISIBLE);
    downLine.setVisibility(View.INVISIBLE);
  }

  /**
   * A root tap reaches the listener unless the item is an extended warranty; a null item still
   * passes through. Nothing happens when no listener is set.
   */
  @Override
  public final void onClick(final View view) {
    if (view.getId() == CartResources.IdRes.layout_root) {
      if (listener != null && (item == null || !item.isExtendedWarranty())) {
        listener.onItemClick(item);
      }
    }
  }

  /**
   * Passes the anchor's context menu to the listener along with the bound item.
   */
  @Override
  public final void onCreateContextMenu(final ContextMenu menu,
                                        final View view, final ContextMenu.ContextMenuInfo menuInfo) {
    listener.onItemContextMenu(menu, view, menuInfo, item);
  }
}
