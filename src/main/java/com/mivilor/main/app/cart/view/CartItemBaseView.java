/*
 * Abstract base for cart item rows. The constructor calls the subclass's initViews to build the
 * content, then bindViews looks up the shared child ids and attaches click listener objects that
 * each receive this view. It holds the bound item, its type, a CartItemListener and a manual edit
 * flag. It exposes single-entry maps keyed by item id for the checked state and the delete
 * selection, plus a pmId-to-quantity map. item must be set before the getters that read it are
 * called.
 */
package com.mivilor.main.app.cart.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mivilor.main.app.cart.CartResources.IdRes;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItem;
import com.mivilor.main.app.cart.vo.output.ShoppingCartItemType;

import java.util.HashMap;
import java.util.Map;

public abstract class CartItemBaseView extends RelativeLayout {

    /**
     * 根元素
     */
    protected View rootView;
    /**
     * 勾选框
     */
    protected CheckBox checkBox;
    /**
     * 删除按钮或删除状态勾选框
     */
    protected Button deleteButton;
    /**
     * 图片与名称容器
     */
    protected View picNameAnchor;
    /**
     * 勾选框容器
     */
    protected View checkAnchor;
    /**
     * 价格容器
     */
    protected View priceLayout;
    /**
     * 原价
     */
    protected TextView originalPriceView;
    /**
     * 促销价
     */
    protected TextView priceView;
    /**
     * 警告
     */
    protected TextView warningView;
    /**
     * 数量选择控制
     */
    protected CartNumView numView;
    /**
     * 凑单
     */
    protected TextView gatherView;

    /**
     * Set only through setEditChecked and independent of the check box's state.
     */
    private boolean editChecked;
    protected ShoppingCartItem item;
    protected CartItemListener listener;
    protected ShoppingCartItemType itemType;

    public CartItemBaseView(Context context) {
        this(context, null);
    }

    public CartItemBaseView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Runs from the base constructor, before the subclass's field initializers. Fields assigned
     * here can be overwritten when those initializers run afterwards.
     */
    protected abstract void initViews();

    public CartItemBaseView(Context context, AttributeSet attrs,
                            int defStyle) {
        super(context, attrs, defStyle);

        initViews();

        // In a layout editor preview the views are built but not looked up or wired.
        if (!isInEditMode()) {
            bindViews();
        }
    }

    public final void setListener(CartItemListener listener) {
        this.listener = listener;
    }

    public void setItemType(ShoppingCartItemType itemType) {
        this.itemType = itemType;
    }

    public void setChecked2(boolean checked) {
        checkBox.setChecked(checked);
    }

    protected void bindViews() {
        checkAnchor = findViewById(IdRes.anchor_check);
        picNameAnchor = findViewById(IdRes.anchor_pic_name);
        rootView = findViewById(IdRes.layout_root);
        checkBox = (CheckBox) findViewById(IdRes.cb_checked);
        deleteButton = (Button) findViewById(IdRes.btn_delete);
        priceLayout = findViewById(IdRes.layout_price);
        originalPriceView = (TextView) findViewById(IdRes.tv_originalprice);
        priceView = (TextView) findViewById(IdRes.tv_price);
        warningView = (TextView) findViewById(IdRes.tv_warning);
        numView = (CartNumView) findViewById(IdRes.view_cartnumview);
        gatherView = (TextView) findViewById(IdRes.tv_gather);

        // deleteButton is the only looked-up view used without a null check, so every subclass
        // layout must contain btn_delete; the other anchors are optional.
        deleteButton.setOnClickListener(new CartItemCheckClickListener(this));
        if (warningView != null)
            warningView.setOnClickListener(new CartItemNoopClickListener(this));
        if (checkBox != null) checkBox.setOnClickListener(new CartItemCheckedClickListener(this));
        if (checkAnchor != null) checkAnchor.setOnClickListener(new CartItemRowClickListener(this));
        if (picNameAnchor != null)
            picNameAnchor.setOnClickListener(new CartItemDeleteClickListener(this));
    }


    /**
     * CheckBox is a subclass of Button, so the delete view may be a check box; the call does
     * nothing when it is a plain button.
     */
    public void setDeleteChecked(boolean checked) {
        if (deleteButton instanceof CheckBox) {
            ((CheckBox) deleteButton).setChecked(checked);
        }
    }

    public final ShoppingCartItem getItem() {
        return item;
    }

    public void setEditChecked(boolean checked) { //手动勾选
        editChecked = checked;
    }

    public boolean isChecked2() {
        return checkBox.isChecked();
    }

    public final boolean isEditChecked() {
        return editChecked;
    }

    /**
     * Counts the item's quantity only when its check box is ticked; for example, 3 units give 3
     * when checked and 0 when not.
     */
    public int getNum() {
        return (isChecked2() ? item.getNum() : 0);
    }

    /**
     * The map has one entry, item id to the current check box state.
     */
    public final Map<String, Boolean> getCheckedMap() {
        Map<String, Boolean> map = new HashMap<String, Boolean>();
        map.put(item.getId(), isChecked2());

        return map;
    }

    /**
     * Reads the checked flag from the item model rather than the check box, unlike getCheckedMap.
     * It returns an empty map when the item is not checked, and the pmId key is converted with
     * String.valueOf.
     */
    public final Map<String, Integer> getPmIdNumMap() {
        Map<String, Integer> map = new HashMap<String, Integer>();
        if (item.isChecked()) {
            map.put(String.valueOf(item.getPmId()), item.getNum());
        }
        return map;
    }

    public Map<String, Boolean> getDeleteCheckedMap() {
        Map<String, Boolean> map = new HashMap<String, Boolean>();
        // Records false when the delete view is not a check box.
        map.put(item.getId(), (deleteButton instanceof CheckBox ? ((CheckBox) deleteButton).isChecked() : false));
        return map;
    }

}
