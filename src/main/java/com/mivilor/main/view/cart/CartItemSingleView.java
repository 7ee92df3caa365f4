/*
 * Row for one product showing its name, thumbnail, prices, quantity stepper, type badge and a
 * stock note. setItem fills all of these from the Item and installs a stepper listener that
 * forwards quantity changes to the cart listener. setRootItemType narrows the row's controls when
 * it sits inside a union, combination or trade-up parent, and the stored root type then decides
 * whether long-press menus on the warning text and the picture/name anchor reach the listener.
 * Checked state is read from and written straight to the checkbox.
 */
package com.mivilor.main.view.cart;

import android.content.Context;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mivilor.main.R;
import com.mivilor.util.CartHelper;
import com.mivilor.util.CommonUtils;
import com.mivilor.util.ImageCache;
import com.prinevo.shoppingmobileinterface.enums.ItemType;
import com.prinevo.shoppingmobileinterface.vo.cart.Item;

import java.math.BigDecimal;

/**
 * 单个商品信息视图
 */
public class CartItemSingleView extends CartItemBaseView implements View.OnCreateContextMenuListener {

    private TextView mNameTV;
    private ImageView mPicIV;

    public CartItemSingleView(Context context) {
        super(context);
    }

    @Override
    protected void inflate() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_cart_item_single, this, true);
    }

    @Override
    protected void init() {
        super.init();
        mNameTV = (TextView) findViewById(R.id.tv_name);
        mPicIV = (ImageView) findViewById(R.id.iv_pic);
        setupContextMenu();
    }

    private void setupContextMenu() {
        // Both views forward to the same handler, so either one offers the same menu for this
        // row's item.
        mWarningTV.setOnCreateContextMenuListener(this);
        mAnchorPicName.setOnCreateContextMenuListener(this);
    }

    @Override
    public BigDecimal getOriginalPrice() {
        // Zero when the item has no original price; otherwise original price times quantity, for
        // example 8.00 with num 2 gives 16.00.
        BigDecimal originalPrice = BigDecimal.ZERO;
        if (mItem.getOriginalPrice() != null) {
            originalPrice = mItem.getOriginalPrice().multiply(new BigDecimal(mItem.getNum()));
        }
        return originalPrice;
    }

    @Override
    public boolean isChecked() {
        return mCheckBox.isChecked();
    }

    @Override
    public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
        // The menu reaches the listener under a trade-up parent or under any root type other than
        // union and combination; rows inside union or combination parents get no menu from the
        // listener.
        if (mRootItemType == ItemType.SALE_AND_ORIGINAL_ITEM) {
            mOnCartOperationListener.onCreateContextMenu(menu, v, menuInfo, mItem);
        } else if (mRootItemType != ItemType.UNION_ITEM && mRootItemType != ItemType.COMBINATION_ITEM) {
            // 非联合商品和非组合商品可以进行删除和移动操作，否则不可以删除和移动
            mOnCartOperationListener.onCreateContextMenu(menu, v, menuInfo, mItem);
        }
    }

    @Override
    public void setChecked(boolean checked) {
        mCheckBox.setChecked(checked);
    }

    @Override
    public void setEditable(boolean editable) {
        // super runs first, then this row sets its checkbox and delete button and puts the stepper
        // into the same edit mode.
        super.setEditable(editable);

        if (editable) {
            mCheckBox.setVisibility(GONE);
            mDeleteBtn.setVisibility(VISIBLE);
        } else {
            mCheckBox.setVisibility(VISIBLE);
            mDeleteBtn.setVisibility(GONE);
        }
        mNumView.setEditable(editable);
    }

    @Override
    public void setItem(Item item) {
        mItem = item;

        mCheckBox.setChecked(mItem.getChecked());

        CartHelper.setItemPrice(item, mPriceTV, mOriginalPriceTV);

        mNameTV.setText(item.getName());

        // Both the base and the displayed quantity start at the item's quantity; the stock check
        // below compares against the displayed one.
        mNumView.setBaseNum(item.getNum());
        mNumView.setDisplayNum(item.getNum());

        // The thumbnail URL is sized to the cart picture dimension, and the view's tag holds the
        // URL requested for it.
        int size = getResources().getDimensionPixelOffset(R.dimen.cart_iv_pic_size);
        String pic = CommonUtils.getThumbnailUrl(item.getPic(), size);
        mPicIV.setTag(pic);
        ImageCache.getInstance().displayImage2(mPicIV, pic);

        // Shown only when the gather flag is set, stock is known and below the shown quantity;
        // stock 2 with quantity 3 shows it, and the fresh flag picks the text. Nothing here hides
        // it again.
        if (item.getGather() && item.getCurrentRealStockNum() != null
                && item.getCurrentRealStockNum() < mNumView.getDisplayNum()) {
            if (item.getFresh()) {
                mGatherTV.setText("可预订，送货时间约延时2天");
            } else {
                mGatherTV.setText("需向供应商采购，入库后立即给您发货");
            }
            mGatherTV.setVisibility(VISIBLE);
        }

        // Default badge colours are applied first; only the redemption branch replaces them.
        mItemTypeTV.setTextColor(getResources().getColor(R.color.cart_itemtype_landing_text));
        mItemTypeTV.setBackgroundResource(R.drawable.cart_itemtype_landing);
        // 优先vip
        if (item.getVip()) {
            mItemTypeTV.setVisibility(VISIBLE);
            mItemTypeTV.setText(item.getVipTag());
            mPriceTV.setTextColor(getResources().getColor(R.color.cart_price_2));
        } else if (item.getGroupon()) {
            mItemTypeTV.setVisibility(VISIBLE);
            mItemTypeTV.setText("团购");
            mPriceTV.setTextColor(getResources().getColor(R.color.cart_price_2));
        }
        ItemType type = item.getType();
        // Plain items keep whatever badge the VIP or groupon step set.
        if (type == ItemType.ITEM) {
        } else if (type == ItemType.LANDING_ITEM) {
            // 独享商品只可以购买一件
            mItemTypeTV.setVisibility(VISIBLE);
            mItemTypeTV.setText("独享价");
            // Disabling the stepper keeps a landing item at its current quantity.
            mNumView.setEnabled(false);
            mPriceTV.setTextColor(getResources().getColor(R.color.cart_price_2));
        } else if (type == ItemType.POINT_ITEM) {
            mItemTypeTV.setVisibility(VISIBLE);
            mItemTypeTV.setText("积分兑换");
            mPriceTV.setTextColor(getResources().getColor(R.color.cart_price_2));
        } else if (type == ItemType.REDEMPTION_ITEM) {
            mItemTypeTV.setVisibility(VISIBLE);
            mItemTypeTV.setText("换购");
            mItemTypeTV.setTextColor(getResources().getColor(R.color.cart_itemtype_redemption_text));
            mItemTypeTV.setBackgroundResource(R.drawable.cart_itemtype_redemption);
            mPriceTV.setTextColor(getResources().getColor(R.color.cart_price_2));
        }

        mNumView.setOnNumChangeListener(new CartNumView.OnNumChangeListener() {
            @Override
            public void onNumChange(int num, int currNum) {
                if (mOnCartOperationListener != null) {
                    // Passes num and currNum on unchanged, along with the item's type value.
                    mOnCartOperationListener.onModifyNum(mItem, num, currNum, mItem.getTypeValue());
                }
            }

            @Override
            public void onNumEditableChanged(CartNumView numView, boolean editable) {
                if (mOnCartOperationListener != null) {
                    mOnCartOperationListener.onNumEditableChanged(numView, editable);
                }
            }
        });
    }

    @Override
    public void setRootItemType(ItemType type) {
        // Stored for onCreateContextMenu. Under a trade-up parent only the checkbox is hidden;
        // under union or combination the checkbox, delete button, stepper and include section are
        // hidden. setEditable shows the checkbox or delete button again, so a parent that needs
        // them hidden must hide them again after calling it.
        mRootItemType = type;
        // 联合商品之间不能全选删除，换购主品下面的商品不能单独删除或全选删除
        if (type == ItemType.SALE_AND_ORIGINAL_ITEM) {
            mCheckBox.setVisibility(GONE);
        } else if (type == ItemType.UNION_ITEM || type == ItemType.COMBINATION_ITEM) {
            mCheckBox.setVisibility(GONE);
            mDeleteBtn.setVisibility(GONE);
            mNumView.setVisibility(GONE);
            findViewById(R.id.include).setVisibility(GONE);
        }

    }
}
